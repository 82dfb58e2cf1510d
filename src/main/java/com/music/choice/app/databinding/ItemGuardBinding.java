/*
 * Binds the three children of item_guard, two TextViews and an ImageView, under a ConstraintLayout
 * root. Both inflate overloads end in bind. bind checks guarded_content_label,
 * guarded_content_summary and imageView in that order, and it throws a NullPointerException with
 * the resource name of the first one that is missing. getRoot returns the root for attaching or
 * display.
 */
package com.music.choice.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.music.choice.app.R;

public final class ItemGuardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView guardedContentLabel;

  @NonNull
  public final TextView guardedContentSummary;

  @NonNull
  public final ImageView imageView;

  private ItemGuardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView guardedContentLabel, @NonNull TextView guardedContentSummary,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.guardedContentLabel = guardedContentLabel;
    this.guardedContentSummary = guardedContentSummary;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params. addView runs below just when attachToParent
    // is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_guard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.guarded_content_label;
      TextView guardedContentLabel = ViewBindings.findChildViewById(rootView, id);
      if (guardedContentLabel == null) {
        break missingId;
      }

      id = R.id.guarded_content_summary;
      TextView guardedContentSummary = ViewBindings.findChildViewById(rootView, id);
      if (guardedContentSummary == null) {
        break missingId;
      }

      // This id is imageView in mixed case, unlike the snake_case ids above, and the lookup uses
      // it exactly as written.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new ItemGuardBinding((ConstraintLayout) rootView, guardedContentLabel,
          guardedContentSummary, imageView);
    }
    // Example: if only guarded_content_summary is missing, the label check passes, id becomes
    // R.id.guarded_content_summary, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

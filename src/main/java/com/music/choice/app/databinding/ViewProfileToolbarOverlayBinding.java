/*
 * Binds view_profile_toolbar_overlay, a ConstraintLayout root with seven required children, to
 * public final fields. Instances come only from bind, reached directly or at the end of inflate.
 * bind looks up the children in field order and throws a NullPointerException naming the first id
 * it cannot find, so every field of a built instance is non-null.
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

public final class ViewProfileToolbarOverlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cancelLayout;

  @NonNull
  public final TextView ccpaClose;

  @NonNull
  public final ConstraintLayout doneLayout;

  @NonNull
  public final TextView donePillText;

  @NonNull
  public final TextView doneText;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView title;

  /**
   * Private, so only bind can build instances, and only after its null checks.
   */
  private ViewProfileToolbarOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cancelLayout, @NonNull TextView ccpaClose,
      @NonNull ConstraintLayout doneLayout, @NonNull TextView donePillText,
      @NonNull TextView doneText, @NonNull ImageView logo, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelLayout = cancelLayout;
    this.ccpaClose = ccpaClose;
    this.doneLayout = doneLayout;
    this.donePillText = donePillText;
    this.doneText = doneText;
    this.logo = logo;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that was passed to bind, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ViewProfileToolbarOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileToolbarOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; the root is attached below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_profile_toolbar_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileToolbarOverlayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out skips the return and leaves id on the failed lookup. For example, with
    // cancel_layout, ccpa_close and done_layout present but done_pill_text absent, id is
    // R.id.done_pill_text and done_text, logo and title are not checked.
    missingId: {
      id = R.id.cancel_layout;
      ConstraintLayout cancelLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelLayout == null) {
        break missingId;
      }

      id = R.id.ccpa_close;
      TextView ccpaClose = ViewBindings.findChildViewById(rootView, id);
      if (ccpaClose == null) {
        break missingId;
      }

      id = R.id.done_layout;
      ConstraintLayout doneLayout = ViewBindings.findChildViewById(rootView, id);
      if (doneLayout == null) {
        break missingId;
      }

      id = R.id.done_pill_text;
      TextView donePillText = ViewBindings.findChildViewById(rootView, id);
      if (donePillText == null) {
        break missingId;
      }

      id = R.id.done_text;
      TextView doneText = ViewBindings.findChildViewById(rootView, id);
      if (doneText == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException, even after
      // all seven children were found.
      return new ViewProfileToolbarOverlayBinding((ConstraintLayout) rootView, cancelLayout,
          ccpaClose, doneLayout, donePillText, doneText, logo, title);
    }
    // This is reached only through a break, so id is always one of the seven ids above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the toast layout: `inflate` builds it from the layout resource and `bind` resolves the
 * close icon, its separate click target and the message text by id. The root itself is also
 * exposed as `toastLayout`, so that field and `getRoot` return the same object. Any missing child
 * makes `bind` throw with that child's resource name rather than return a binding.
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

public final class ToastLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * A separate view from the `close` image; both must be present for binding to succeed.
   */
  @NonNull
  public final View closeClickable;

  @NonNull
  public final TextView message;

  /**
   * Same object as the root; no lookup is done for it.
   */
  @NonNull
  public final ConstraintLayout toastLayout;

  private ToastLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull View closeClickable, @NonNull TextView message,
      @NonNull ConstraintLayout toastLayout) {
    this.rootView = rootView;
    this.close = close;
    this.closeClickable = closeClickable;
    this.message = message;
    this.toastLayout = toastLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the optional `addView` below is the only attach step; `parent` must
    // be non-null if `attachToParent` is true.
    View root = inflater.inflate(R.layout.toast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks is close, close_clickable, message; the first missing one in that order is
    // the one reported.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.close_clickable;
      View closeClickable = ViewBindings.findChildViewById(rootView, id);
      if (closeClickable == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The root is reused instead of searched for, so this step cannot fail on a missing id, only
      // on a root that is not a `ConstraintLayout`.
      ConstraintLayout toastLayout = (ConstraintLayout) rootView;

      return new ToastLayoutBinding((ConstraintLayout) rootView, close, closeClickable, message,
          toastLayout);
    }
    // `id` still holds the failed lookup because each step sets it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

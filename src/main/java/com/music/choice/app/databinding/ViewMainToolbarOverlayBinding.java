/*
 * Binds view_main_toolbar_overlay, a ConstraintLayout root that doubles as mainToolbarOverlay,
 * with required logo and title children. inflate always ends in bind. bind checks logo, then
 * title, and throws on the first one absent, so a built instance holds only non-null views.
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

public final class ViewMainToolbarOverlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ConstraintLayout mainToolbarOverlay;

  @NonNull
  public final TextView title;

  private ViewMainToolbarOverlayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView logo,
      @NonNull ConstraintLayout mainToolbarOverlay, @NonNull TextView title) {
    this.rootView = rootView;
    this.logo = logo;
    this.mainToolbarOverlay = mainToolbarOverlay;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainToolbarOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainToolbarOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; attachment happens next and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_main_toolbar_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainToolbarOverlayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // The root itself is mainToolbarOverlay, so it is cast rather than looked up and id is left
      // unchanged. A root of another type throws ClassCastException before title is checked.
      ConstraintLayout mainToolbarOverlay = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // getRoot and mainToolbarOverlay return the same object.
      return new ViewMainToolbarOverlayBinding((ConstraintLayout) rootView, logo,
          mainToolbarOverlay, title);
    }
    // id names logo if that lookup failed, otherwise title, since logo is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

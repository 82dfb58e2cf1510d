/*
 * Binds the toolbar overlay layout to typed references to its views, so callers reach the avatar,
 * back title, both logos and spacer without their own lookups. Both inflate overloads end in bind,
 * which resolves every child once and either returns a complete binding or throws, so a binding
 * never holds a null view.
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

public final class ViewToolbarOverlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView backTitle;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView mvpdLogo;

  /**
   * This is the same object as rootView because bind casts the root itself instead of looking up a
   * child, so getRoot() and this field refer to one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout toolbarOverlay;

  @NonNull
  public final View toolbarSpacer;

  private ViewToolbarOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarImage, @NonNull TextView backTitle, @NonNull ImageView logo,
      @NonNull ImageView mvpdLogo, @NonNull ConstraintLayout toolbarOverlay,
      @NonNull View toolbarSpacer) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.backTitle = backTitle;
    this.logo = logo;
    this.mvpdLogo = mvpdLogo;
    this.toolbarOverlay = toolbarOverlay;
    this.toolbarSpacer = toolbarSpacer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while inflating unattached still builds the root's layout params for that
    // parent, and attaching then happens once, through addView. If attachToParent is true, parent
    // must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_toolbar_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarOverlayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be reported by name.
    int id;
    // Views are looked up in a fixed order, and the first one not found breaks out with id still
    // set to its resource id. For example, a layout lacking the logo view stops at the third
    // lookup, and the message names the logo id.
    missingId: {
      id = R.id.avatar_image;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.back_title;
      TextView backTitle = ViewBindings.findChildViewById(rootView, id);
      if (backTitle == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.mvpd_logo;
      ImageView mvpdLogo = ViewBindings.findChildViewById(rootView, id);
      if (mvpdLogo == null) {
        break missingId;
      }

      // The root view must itself be a ConstraintLayout, or this cast throws ClassCastException
      // before the spacer is checked.
      ConstraintLayout toolbarOverlay = (ConstraintLayout) rootView;

      id = R.id.toolbar_spacer;
      View toolbarSpacer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSpacer == null) {
        break missingId;
      }

      return new ViewToolbarOverlayBinding((ConstraintLayout) rootView, avatarImage, backTitle,
          logo, mvpdLogo, toolbarOverlay, toolbarSpacer);
    }
    // getResourceName returns the full "package:type/entry" form, so the exception text points at
    // the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

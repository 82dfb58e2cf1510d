/*
 * Binds the view_dialog_toolbar layout, whose root is a Toolbar that also serves as the
 * dialogToolbar field, plus one required logo child. inflate always ends in bind, which throws a
 * NullPointerException naming the logo id when that child is missing.
 */
package com.music.choice.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.music.choice.app.R;

public final class ViewDialogToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar dialogToolbar;

  @NonNull
  public final ImageView logo;

  private ViewDialogToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar dialogToolbar,
      @NonNull ImageView logo) {
    this.rootView = rootView;
    this.dialogToolbar = dialogToolbar;
    this.logo = logo;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is done below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_dialog_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogToolbarBinding bind(@NonNull View rootView) {
    // No lookup is needed for dialogToolbar because the root is that view; a root that is not a
    // Toolbar throws ClassCastException here.
    Toolbar dialogToolbar = (Toolbar) rootView;

    int id;
    missingId: {
      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      return new ViewDialogToolbarBinding((Toolbar) rootView, dialogToolbar, logo);
    }
    // This is reached only when logo is missing, so id is always R.id.logo here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

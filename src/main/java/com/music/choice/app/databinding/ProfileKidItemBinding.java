/*
 * Wraps the profile kid item layout, exposing two ImageViews, two TextViews and a nested
 * ConstraintLayout inside a ConstraintLayout root. bind looks up all five children by id in a
 * fixed order and stops at the first missing one, reporting its resource name. Both inflate
 * overloads end in bind, so a built instance holds all five views or is never created.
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

public final class ProfileKidItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView kidName;

  @NonNull
  public final TextView rowTitle;

  @NonNull
  public final ConstraintLayout updateProfile;

  private ProfileKidItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull ImageView avatarImage, @NonNull TextView kidName, @NonNull TextView rowTitle,
      @NonNull ConstraintLayout updateProfile) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.avatarImage = avatarImage;
    this.kidName = kidName;
    this.rowTitle = rowTitle;
    this.updateProfile = updateProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileKidItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileKidItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater read its layout params; attaching is done by addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.profile_kid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileKidItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run arrow, avatar_image, kid_name, row_title, update_profile; if avatar_image and
    // row_title are both missing, the message names avatar_image, since the first null breaks out
    // at once.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.kid_name;
      TextView kidName = ViewBindings.findChildViewById(rootView, id);
      if (kidName == null) {
        break missingId;
      }

      id = R.id.row_title;
      TextView rowTitle = ViewBindings.findChildViewById(rootView, id);
      if (rowTitle == null) {
        break missingId;
      }

      id = R.id.update_profile;
      // Unlike the root aliases in sibling bindings, updateProfile is found by id, so it is a
      // child ConstraintLayout distinct from getRoot().
      ConstraintLayout updateProfile = ViewBindings.findChildViewById(rootView, id);
      if (updateProfile == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the layout's top; another root type throws
      // ClassCastException after all five lookups succeed.
      return new ProfileKidItemBinding((ConstraintLayout) rootView, arrow, avatarImage, kidName,
          rowTitle, updateProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

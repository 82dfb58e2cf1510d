/*
 * Binds item_hero, whose ConstraintLayout root holds two ShapeableImageViews and two TextViews.
 * bind looks up four child ids. The fifth field, itemLayout, is the root itself, so the holder has
 * five public views but only four of them can be reported missing. inflate builds the tree and
 * passes it to bind, and any absent child makes bind throw a NullPointerException naming its id.
 */
package com.music.choice.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.music.choice.app.R;

public final class ItemHeroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView heroImage;

  @NonNull
  public final ShapeableImageView heroImageBackground;

  /**
   * This is the same object as rootView, so changes made through itemLayout affect the view that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView subtitleLine;

  @NonNull
  public final TextView titleLine;

  private ItemHeroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView heroImage,
      @NonNull ShapeableImageView heroImageBackground,
      @NonNull ConstraintLayout itemLayout,
      @NonNull TextView subtitleLine,
      @NonNull TextView titleLine) {
    this.rootView = rootView;
    this.heroImage = heroImage;
    this.heroImageBackground = heroImageBackground;
    this.itemLayout = itemLayout;
    this.subtitleLine = subtitleLine;
    this.titleLine = titleLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. When attachToParent is true, addView is called
    // on it, so it must not be null.
    View root = inflater.inflate(R.layout.item_hero, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeroBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.hero_image;
      ShapeableImageView heroImage = ViewBindings.findChildViewById(rootView, id);
      if (heroImage == null) {
        break missingId;
      }

      id = R.id.hero_image_background;
      ShapeableImageView heroImageBackground = ViewBindings.findChildViewById(rootView, id);
      if (heroImageBackground == null) {
        break missingId;
      }

      // The root view itself is the item layout.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      // The cast just above runs after the two image lookups but before these. A root of another
      // type therefore fails with a ClassCastException before subtitle_line is searched.
      id = R.id.subtitle_line;
      TextView subtitleLine = ViewBindings.findChildViewById(rootView, id);
      if (subtitleLine == null) {
        break missingId;
      }

      id = R.id.title_line;
      TextView titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      return new ItemHeroBinding((ConstraintLayout) rootView, heroImage, heroImageBackground,
          itemLayout, subtitleLine, titleLine);
    }
    // Example: with hero_image present but hero_image_background absent, id still holds
    // R.id.hero_image_background when the block exits, and that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

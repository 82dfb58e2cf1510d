/*
 * Binds the artist header layout, giving typed access to the artist name text, the blurred
 * background image and the center circle image. `inflate` builds the layout and hands it to
 * `bind`, which resolves each child by id in turn. The root is exposed both through `getRoot` and
 * as `headerLayout`, which are the same object. If any child is absent, `bind` throws instead of
 * returning a binding.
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

public final class ViewArtistHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView artistName;

  @NonNull
  public final ImageView blurImage;

  @NonNull
  public final ImageView centerCircle;

  /**
   * Same object as the root; it is obtained by a cast, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout headerLayout;

  private ViewArtistHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView artistName,
      @NonNull ImageView blurImage, @NonNull ImageView centerCircle,
      @NonNull ConstraintLayout headerLayout) {
    this.rootView = rootView;
    this.artistName = artistName;
    this.blurImage = blurImage;
    this.centerCircle = centerCircle;
    this.headerLayout = headerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewArtistHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewArtistHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; attaching to `parent` happens only in the branch below, which
    // needs `parent` non-null.
    View root = inflater.inflate(R.layout.view_artist_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewArtistHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Checks run artist_name, blur_image, center_circle; with both images missing, the exception
    // names `blur_image`.
    missingId: {
      id = R.id.artist_name;
      TextView artistName = ViewBindings.findChildViewById(rootView, id);
      if (artistName == null) {
        break missingId;
      }

      id = R.id.blur_image;
      ImageView blurImage = ViewBindings.findChildViewById(rootView, id);
      if (blurImage == null) {
        break missingId;
      }

      id = R.id.center_circle;
      ImageView centerCircle = ViewBindings.findChildViewById(rootView, id);
      if (centerCircle == null) {
        break missingId;
      }

      // Cannot trigger the missing-id path; the root is cast directly.
      ConstraintLayout headerLayout = (ConstraintLayout) rootView;

      return new ViewArtistHeaderBinding((ConstraintLayout) rootView, artistName, blurImage,
          centerCircle, headerLayout);
    }
    // Only reached through a break, so `id` is the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

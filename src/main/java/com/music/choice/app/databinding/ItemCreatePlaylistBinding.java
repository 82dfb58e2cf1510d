/*
 * Binds the eight children of item_create_playlist (three ImageViews, two nested ConstraintLayouts
 * and three TextViews) to public final fields on a single holder. Callers create it through
 * inflate, which inflates the layout and defers to bind, or they call bind on a root that is
 * already inflated. bind checks each id in turn and throws a NullPointerException naming the first
 * one it cannot find, so the holder never carries a null field. getRoot returns the top-level
 * ConstraintLayout.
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

public final class ItemCreatePlaylistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final ImageView detailList;

  @NonNull
  public final ConstraintLayout guardLayout;

  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView rating;

  @NonNull
  public final ImageView removeVideo;

  @NonNull
  public final TextView subText;

  /**
   * Private; the only caller is bind, which passes views already proven non-null.
   */
  private ItemCreatePlaylistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView contentImage, @NonNull ImageView detailList,
      @NonNull ConstraintLayout guardLayout, @NonNull ConstraintLayout imageLayout,
      @NonNull TextView primaryText, @NonNull TextView rating, @NonNull ImageView removeVideo,
      @NonNull TextView subText) {
    this.rootView = rootView;
    this.contentImage = contentImage;
    this.detailList = detailList;
    this.guardLayout = guardLayout;
    this.imageLayout = imageLayout;
    this.primaryText = primaryText;
    this.rating = rating;
    this.removeVideo = removeVideo;
    this.subText = subText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreatePlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreatePlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only shapes layout params. It must be non-null when attachToParent is true,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.item_create_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreatePlaylistBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.content_image;
      ImageView contentImage = ViewBindings.findChildViewById(rootView, id);
      if (contentImage == null) {
        break missingId;
      }

      id = R.id.detail_list;
      ImageView detailList = ViewBindings.findChildViewById(rootView, id);
      if (detailList == null) {
        break missingId;
      }

      // The guard_layout and image_layout ids also appear in item_content_two_line. Each lookup
      // searches only under the rootView it is given, so each binding finds its own copies.
      id = R.id.guard_layout;
      ConstraintLayout guardLayout = ViewBindings.findChildViewById(rootView, id);
      if (guardLayout == null) {
        break missingId;
      }

      id = R.id.image_layout;
      ConstraintLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.primary_text;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.rating;
      TextView rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.remove_video;
      ImageView removeVideo = ViewBindings.findChildViewById(rootView, id);
      if (removeVideo == null) {
        break missingId;
      }

      id = R.id.sub_text;
      TextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws a ClassCastException for a root of another type, even
      // though all children were found.
      return new ItemCreatePlaylistBinding((ConstraintLayout) rootView, contentImage, detailList,
          guardLayout, imageLayout, primaryText, rating, removeVideo, subText);
    }
    // Example: a root missing only rating passes the first five checks, then breaks with id set to
    // R.id.rating, and that id is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

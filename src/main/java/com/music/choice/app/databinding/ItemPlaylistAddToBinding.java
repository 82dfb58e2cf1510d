/*
 * Binds the item_playlist_add_to layout, exposing its guard and image layouts, the playlist name
 * and sub text, a search image, and the root. inflate produces the view tree and delegates to
 * bind. bind looks up five children in a fixed order and stops at the first missing one, throwing
 * an exception that carries that view's resource name. The root is used twice: once as rootView
 * and once as playlistLayout.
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

/**
 * 通过 ViewBindings 生成的 binding 类：
 * - 显式类型安全（无反射）
 */
public final class ItemPlaylistAddToBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout guardLayout;

  @NonNull
  public final ConstraintLayout imageLayout;

  /**
   * Same object as rootView; bind assigns the cast root here instead of searching for a child with
   * this name.
   */
  @NonNull
  public final ConstraintLayout playlistLayout;

  @NonNull
  public final TextView playlistName;

  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final TextView subText;

  private ItemPlaylistAddToBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout guardLayout, @NonNull ConstraintLayout imageLayout,
      @NonNull ConstraintLayout playlistLayout, @NonNull TextView playlistName,
      @NonNull ImageView searchImage, @NonNull TextView subText) {
    this.rootView = rootView;
    this.guardLayout = guardLayout;
    this.imageLayout = imageLayout;
    this.playlistLayout = playlistLayout;
    this.playlistName = playlistName;
    this.searchImage = searchImage;
    this.subText = subText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaylistAddToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaylistAddToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only used to produce correct layout params; attachment happens below. If
    // attachToParent is true, parent must not be null.
    View view = inflater.inflate(R.layout.item_playlist_add_to, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemPlaylistAddToBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, on failure, the throw below resolves the missing view's
    // id to its resource name through getResourceName.
    int id;
    missingId: {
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

      // If the root is not a ConstraintLayout, this cast throws ClassCastException before the
      // remaining children are checked.
      ConstraintLayout playlistLayout = (ConstraintLayout) rootView;
      id = R.id.playlist_name;
      TextView playlistName = ViewBindings.findChildViewById(rootView, id);
      if (playlistName == null) {
        break missingId;
      }

      id = R.id.search_image;
      ImageView searchImage = ViewBindings.findChildViewById(rootView, id);
      if (searchImage == null) {
        break missingId;
      }

      // Last lookup: reaching the return means all five children were found, and the same root is
      // passed both as rootView and as playlistLayout.
      id = R.id.sub_text;
      TextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      return new ItemPlaylistAddToBinding((ConstraintLayout) rootView, guardLayout, imageLayout,
          playlistLayout, playlistName, searchImage, subText);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name,
    // for example a name ending in id/sub_text when that lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

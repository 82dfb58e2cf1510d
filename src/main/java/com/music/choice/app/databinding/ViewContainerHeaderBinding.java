/*
 * Binds the container header layout used for a playlist-style header: name and subtitle texts, a
 * rating text, an image, an editable name field, play and shuffle buttons, and a spacer view.
 * `inflate` creates the tree and passes it to `bind`, which first casts the root and then resolves
 * eight children by id. The root is kept both as `rootView` and as `containerCl`. Any missing
 * child makes `bind` throw with that child's resource name, so a returned binding always has every
 * field set.
 */
package com.music.choice.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.music.choice.app.R;

public final class ViewContainerHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root, obtained by a cast in `bind` rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout containerCl;

  @NonNull
  public final TextView containerName;

  @NonNull
  public final TextView containerSubtitle;

  @NonNull
  public final Button playPlaylist;

  @NonNull
  public final ImageView playlistImage;

  /**
   * An editable text field, unlike the read-only `containerName` text.
   */
  @NonNull
  public final EditText playlistNameEdit;

  @NonNull
  public final TextView rating;

  @NonNull
  public final Button shufflePlaylist;

  /**
   * A plain `View` with no narrower type, resolved by id like the other children.
   */
  @NonNull
  public final View toolbarSpacer;

  private ViewContainerHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerCl, @NonNull TextView containerName,
      @NonNull TextView containerSubtitle, @NonNull Button playPlaylist,
      @NonNull ImageView playlistImage, @NonNull EditText playlistNameEdit, @NonNull TextView rating,
      @NonNull Button shufflePlaylist, @NonNull View toolbarSpacer) {
    this.rootView = rootView;
    this.containerCl = containerCl;
    this.containerName = containerName;
    this.containerSubtitle = containerSubtitle;
    this.playPlaylist = playPlaylist;
    this.playlistImage = playlistImage;
    this.playlistNameEdit = playlistNameEdit;
    this.rating = rating;
    this.shufflePlaylist = shufflePlaylist;
    this.toolbarSpacer = toolbarSpacer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContainerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContainerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the `addView` below attaches only when asked, and then `parent`
    // must be non-null.
    View root = inflater.inflate(R.layout.view_container_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContainerHeaderBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a `ConstraintLayout` fails with
    // `ClassCastException` even when every child exists.
    ConstraintLayout containerCl = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // Lookups run container_name, container_subtitle, play_playlist, playlist_image,
      // playlist_name_edit, rating, shuffle_playlist, toolbar_spacer. With rating and
      // toolbar_spacer both absent, the error names `rating`, because the block exits at the first
      // null.
      id = R.id.container_name;
      TextView containerName = ViewBindings.findChildViewById(rootView, id);
      if (containerName == null) {
        break missingId;
      }

      id = R.id.container_subtitle;
      TextView containerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (containerSubtitle == null) {
        break missingId;
      }

      id = R.id.play_playlist;
      Button playPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (playPlaylist == null) {
        break missingId;
      }

      id = R.id.playlist_image;
      ImageView playlistImage = ViewBindings.findChildViewById(rootView, id);
      if (playlistImage == null) {
        break missingId;
      }

      id = R.id.playlist_name_edit;
      // The declared type `EditText` is what the found view is cast to, so the layout's view with
      // this id must be an `EditText` or a subclass.
      EditText playlistNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (playlistNameEdit == null) {
        break missingId;
      }

      id = R.id.rating;
      TextView rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.shuffle_playlist;
      Button shufflePlaylist = ViewBindings.findChildViewById(rootView, id);
      if (shufflePlaylist == null) {
        break missingId;
      }

      id = R.id.toolbar_spacer;
      View toolbarSpacer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSpacer == null) {
        break missingId;
      }

      return new ViewContainerHeaderBinding((ConstraintLayout) rootView, containerCl, containerName,
          containerSubtitle, playPlaylist, playlistImage, playlistNameEdit, rating, shufflePlaylist,
          toolbarSpacer);
    }
    // `id` holds the lookup that failed, since each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

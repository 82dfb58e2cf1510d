/*
 * Gives typed access to R.layout.fragment_play_now_playlist: a RecyclerView for the playlist, its
 * title, and the ConstraintLayout root. inflate creates the tree and passes the root to bind. bind
 * exposes the root twice, as getRoot and as videoListParent, and looks up the other two views by
 * ID, failing on the first one that is missing.
 */
package com.music.choice.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.music.choice.app.R;

public final class FragmentPlayNowPlaylistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object that getRoot returns, and it is exposed as a public field as well.
   */
  @NonNull
  public final ConstraintLayout videoListParent;

  @NonNull
  public final RecyclerView videoPlaylist;

  @NonNull
  public final TextView videoPlaylistTitle;

  private FragmentPlayNowPlaylistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout videoListParent, @NonNull RecyclerView videoPlaylist,
      @NonNull TextView videoPlaylistTitle) {
    this.rootView = rootView;
    this.videoListParent = videoListParent;
    this.videoPlaylist = videoPlaylist;
    this.videoPlaylistTitle = videoPlaylistTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayNowPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayNowPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets bind receive the layout's own root. The parent is still
    // used for layout params, and the view is added to it only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_play_now_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayNowPlaylistBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID for the error below.
    int id;
    missingId: {
      // The root is cast instead of looked up because findChildViewById searches only the root's
      // descendants and would never return the root itself. A root that is not a ConstraintLayout
      // throws ClassCastException here, before any lookup.
      ConstraintLayout videoListParent = (ConstraintLayout) rootView;

      id = R.id.video_playlist;
      // If this returns null, the title is never searched for, and the message below names
      // video_playlist.
      RecyclerView videoPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (videoPlaylist == null) {
        break missingId;
      }

      id = R.id.video_playlist_title;
      TextView videoPlaylistTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoPlaylistTitle == null) {
        break missingId;
      }

      return new FragmentPlayNowPlaylistBinding((ConstraintLayout) rootView, videoListParent,
          videoPlaylist, videoPlaylistTitle);
    }
    // id holds the last ID tried, which is the one that was not found. The root cast above does
    // not assign id, so a failure can only name video_playlist or video_playlist_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

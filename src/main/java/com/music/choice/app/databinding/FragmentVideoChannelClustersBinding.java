/*
 * Wraps the fragment_video_channel_clusters layout and exposes its root ConstraintLayout twice, as
 * the root and as recentlyPlayedArtistFragment. It also exposes a RecyclerView of video channels.
 * Both inflate paths end in bind, which casts the root, finds the one child list, and throws
 * naming that list if it is absent.
 */
package com.music.choice.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.music.choice.app.R;

public final class FragmentVideoChannelClustersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; it is taken from the root rather than looked up.
   */
  @NonNull
  public final ConstraintLayout recentlyPlayedArtistFragment;

  @NonNull
  public final RecyclerView videoChannelsList;

  private FragmentVideoChannelClustersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout recentlyPlayedArtistFragment,
      @NonNull RecyclerView videoChannelsList) {
    this.rootView = rootView;
    this.recentlyPlayedArtistFragment = recentlyPlayedArtistFragment;
    this.videoChannelsList = videoChannelsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoChannelClustersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoChannelClustersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which bind needs for its cast;
    // attaching, when asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_video_channel_clusters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoChannelClustersBinding bind(@NonNull View rootView) {
    // The root layout itself is the recently played artist fragment view.
    ConstraintLayout recentlyPlayedArtistFragment = (ConstraintLayout) rootView;

    // The root cast above runs before this lookup, so a root of another type fails with
    // ClassCastException before the list is searched. With only one lookup, id can only hold
    // video_channels_list when the block is left.
    int id;
    missingId: {
      id = R.id.video_channels_list;
      RecyclerView videoChannelsList = ViewBindings.findChildViewById(rootView, id);
      if (videoChannelsList == null) {
        break missingId;
      }

      // The same cast root is passed twice, once as rootView and once as
      // recentlyPlayedArtistFragment.
      return new FragmentVideoChannelClustersBinding((ConstraintLayout) rootView,
          recentlyPlayedArtistFragment, videoChannelsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

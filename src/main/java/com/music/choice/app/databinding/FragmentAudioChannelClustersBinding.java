/*
 * Binds fragment_audio_channel_clusters, which has one required child, audio_channels_list, under
 * a ConstraintLayout root. bind checks that id directly, without a labeled block, and throws at
 * once if it is missing. The root is then stored both as rootView and as
 * recentlyPlayedArtistFragment.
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

public final class FragmentAudioChannelClustersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView audioChannelsList;

  /**
   * Not a looked-up child: bind fills it with the root itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout recentlyPlayedArtistFragment;

  private FragmentAudioChannelClustersBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView audioChannelsList,
      @NonNull ConstraintLayout recentlyPlayedArtistFragment) {
    this.rootView = rootView;
    this.audioChannelsList = audioChannelsList;
    this.recentlyPlayedArtistFragment = recentlyPlayedArtistFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioChannelClustersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses parent only to build layout params, and addView attaches afterwards, so
   * parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static FragmentAudioChannelClustersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_audio_channel_clusters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioChannelClustersBinding bind(@NonNull View rootView) {
    // With a single required view, the check throws in place, and this id is the only one the
    // error can name.
    int id = R.id.audio_channels_list;
    RecyclerView audioChannelsList = ViewBindings.findChildViewById(rootView, id);
    if (audioChannelsList == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Both casts of rootView throw ClassCastException if the layout root is not a
    // ConstraintLayout.
    ConstraintLayout recentlyPlayedArtistFragment = (ConstraintLayout)rootView;

    return new FragmentAudioChannelClustersBinding((ConstraintLayout) rootView, audioChannelsList,
        recentlyPlayedArtistFragment);
  }

}

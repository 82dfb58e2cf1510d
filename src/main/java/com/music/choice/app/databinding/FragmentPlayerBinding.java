/*
 * Gives typed access to R.layout.fragment_player. The fields are the player view, an overlay
 * image, two fragment containers, the root layout, and two nested bindings for included layouts.
 * bind looks up each child by ID in field order and wraps the two included roots with their own
 * binding classes. It stops at the first view that is absent, and the error names that view.
 */
package com.music.choice.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.music.choice.app.R;

public final class FragmentPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView channelOverlay;

  @NonNull
  public final FragmentContainerView errorSlateFragment;

  @NonNull
  public final FragmentContainerView guardSlateFragment;

  /**
   * This is a nested binding. The slide show's inner views are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final MediaPlayerSlideShowBinding mediaPlayerSlideShow;

  /**
   * Refers to the same ConstraintLayout as rootView.
   */
  @NonNull
  public final ConstraintLayout playerLayout;

  @NonNull
  public final ProgressSpinnerBinding playerProgressSpinner;

  @NonNull
  public final StyledPlayerView playerView;

  private FragmentPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView channelOverlay, @NonNull FragmentContainerView errorSlateFragment,
      @NonNull FragmentContainerView guardSlateFragment,
      @NonNull MediaPlayerSlideShowBinding mediaPlayerSlideShow,
      @NonNull ConstraintLayout playerLayout, @NonNull ProgressSpinnerBinding playerProgressSpinner,
      @NonNull StyledPlayerView playerView) {
    this.rootView = rootView;
    this.channelOverlay = channelOverlay;
    this.errorSlateFragment = errorSlateFragment;
    this.guardSlateFragment = guardSlateFragment;
    this.mediaPlayerSlideShow = mediaPlayerSlideShow;
    this.playerLayout = playerLayout;
    this.playerProgressSpinner = playerProgressSpinner;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. Attaching is done separately so that bind gets this
    // layout's root and not the parent. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.channel_overlay;
      ImageView channelOverlay = ViewBindings.findChildViewById(rootView, id);
      if (channelOverlay == null) {
        break missingId;
      }

      id = R.id.error_slate_fragment;
      FragmentContainerView errorSlateFragment = ViewBindings.findChildViewById(rootView, id);
      if (errorSlateFragment == null) {
        break missingId;
      }

      id = R.id.guard_slate_fragment;
      FragmentContainerView guardSlateFragment = ViewBindings.findChildViewById(rootView, id);
      if (guardSlateFragment == null) {
        break missingId;
      }

      id = R.id.media_player_slide_show;
      // Only the included layout's root is found here, as a plain View.
      // MediaPlayerSlideShowBinding.bind then resolves that layout's own children.
      View mediaPlayerSlideShow = ViewBindings.findChildViewById(rootView, id);
      if (mediaPlayerSlideShow == null) {
        break missingId;
      }
      // This runs before the remaining lookups. Anything MediaPlayerSlideShowBinding.bind throws
      // therefore surfaces before a later missing view such as player_view would be reported.
      MediaPlayerSlideShowBinding binding_mediaPlayerSlideShow = MediaPlayerSlideShowBinding.bind(mediaPlayerSlideShow);

      // Taken from the root by cast, since findChildViewById never returns the root itself. It
      // does not touch id, so it cannot be named in the error message.
      ConstraintLayout playerLayout = (ConstraintLayout) rootView;

      id = R.id.player_progress_spinner;
      View playerProgressSpinner = ViewBindings.findChildViewById(rootView, id);
      if (playerProgressSpinner == null) {
        break missingId;
      }
      // The included spinner layout gets its own binding. The same ordering applies: its failures
      // come before the player_view check below.
      ProgressSpinnerBinding binding_playerProgressSpinner = ProgressSpinnerBinding.bind(playerProgressSpinner);

      id = R.id.player_view;
      StyledPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as playerLayout, so both fields refer to one
      // ConstraintLayout.
      return new FragmentPlayerBinding((ConstraintLayout) rootView, channelOverlay,
          errorSlateFragment, guardSlateFragment, binding_mediaPlayerSlideShow, playerLayout,
          binding_playerProgressSpinner, playerView);
    }
    // Reached only by a break. id is the ID whose lookup returned null, and getResourceName turns
    // it into a readable package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

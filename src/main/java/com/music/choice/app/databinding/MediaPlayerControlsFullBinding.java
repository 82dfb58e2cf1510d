/*
 * Inflates media_player_controls_full, the full-size player overlay, and binds thirteen children.
 * These include custom MediaPlayerButton views for pause, play, next and previous, a
 * PlayerProgress view, text fields for duration, progress and ttla, a close image, a gradient
 * view, a closed-caption button, and an overlay ConstraintLayout. live_layout is bound through a
 * nested MediaLiveViewBinding. bind looks children up in a fixed order and throws a
 * NullPointerException naming the first missing ID. The ConstraintLayout root is cast only after
 * every lookup succeeds.
 */
package com.music.choice.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.music.choice.app.R;
import com.music.choice.app.view.ui.player.MediaPlayerButton;
import com.music.choice.app.view.ui.player.PlayerProgress;

public final class MediaPlayerControlsFullBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView duration;

  @NonNull
  public final MediaPlayerButton exoPause;

  @NonNull
  public final MediaPlayerButton exoPlay;

  /**
   * Typed as a plain View, so any view class in the layout under this ID passes the lookup.
   */
  @NonNull
  public final View fullScreenTtlaGradient;

  /**
   * A nested binding rather than a view; the live TextView is reached through liveLayout.liveText.
   */
  @NonNull
  public final MediaLiveViewBinding liveLayout;

  @NonNull
  public final ImageButton mediaClosedCaption;

  /**
   * A child found by ID, not the root; getRoot() returns a separate ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout playerOverlay;

  /**
   * PlayerProgress is a separate class from the DefaultTimeBar used by the basic controls.
   */
  @NonNull
  public final PlayerProgress playerProgress;

  @NonNull
  public final TextView progress;

  @NonNull
  public final MediaPlayerButton skipNext;

  @NonNull
  public final MediaPlayerButton skipPrev;

  @NonNull
  public final TextView ttla;

  private MediaPlayerControlsFullBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull TextView duration, @NonNull MediaPlayerButton exoPause,
      @NonNull MediaPlayerButton exoPlay, @NonNull View fullScreenTtlaGradient,
      @NonNull MediaLiveViewBinding liveLayout, @NonNull ImageButton mediaClosedCaption,
      @NonNull ConstraintLayout playerOverlay, @NonNull PlayerProgress playerProgress,
      @NonNull TextView progress, @NonNull MediaPlayerButton skipNext,
      @NonNull MediaPlayerButton skipPrev, @NonNull TextView ttla) {
    this.rootView = rootView;
    this.close = close;
    this.duration = duration;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.fullScreenTtlaGradient = fullScreenTtlaGradient;
    this.liveLayout = liveLayout;
    this.mediaClosedCaption = mediaClosedCaption;
    this.playerOverlay = playerOverlay;
    this.playerProgress = playerProgress;
    this.progress = progress;
    this.skipNext = skipNext;
    this.skipPrev = skipPrev;
    this.ttla = ttla;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaPlayerControlsFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaPlayerControlsFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns this layout's root. Attaching to the parent, if
    // requested, happens next.
    View root = inflater.inflate(R.layout.media_player_controls_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaPlayerControlsFullBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order. With close present and both duration and ttla missing, the
      // message names duration.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      MediaPlayerButton exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      MediaPlayerButton exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.full_screen_ttla_gradient;
      View fullScreenTtlaGradient = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenTtlaGradient == null) {
        break missingId;
      }

      id = R.id.live_layout;
      // Fetched as a plain View because it is the root of the included media_live_view layout.
      View liveLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveLayout == null) {
        break missingId;
      }
      // MediaLiveViewBinding.bind requires this view to be a ConstraintLayout that contains
      // live_text. If live_text is missing, its exception escapes from here and names live_text,
      // not live_layout. All lookups after this point are then skipped.
      MediaLiveViewBinding binding_liveLayout = MediaLiveViewBinding.bind(liveLayout);

      id = R.id.media_closed_caption;
      ImageButton mediaClosedCaption = ViewBindings.findChildViewById(rootView, id);
      if (mediaClosedCaption == null) {
        break missingId;
      }

      // Bound as a child overlay; it is a different object from the root returned by getRoot().
      id = R.id.player_overlay;
      ConstraintLayout playerOverlay = ViewBindings.findChildViewById(rootView, id);
      if (playerOverlay == null) {
        break missingId;
      }

      id = R.id.player_progress;
      PlayerProgress playerProgress = ViewBindings.findChildViewById(rootView, id);
      if (playerProgress == null) {
        break missingId;
      }

      id = R.id.progress;
      TextView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.skipNext;
      MediaPlayerButton skipNext = ViewBindings.findChildViewById(rootView, id);
      if (skipNext == null) {
        break missingId;
      }

      id = R.id.skipPrev;
      MediaPlayerButton skipPrev = ViewBindings.findChildViewById(rootView, id);
      if (skipPrev == null) {
        break missingId;
      }

      id = R.id.ttla;
      TextView ttla = ViewBindings.findChildViewById(rootView, id);
      if (ttla == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, only after all
      // thirteen lookups have passed.
      return new MediaPlayerControlsFullBinding((ConstraintLayout) rootView, close, duration,
          exoPause, exoPlay, fullScreenTtlaGradient, binding_liveLayout, mediaClosedCaption,
          playerOverlay, playerProgress, progress, skipNext, skipPrev, ttla);
    }
    // id holds the last ID assigned before the break, which names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates media_player_controls_expanded, a LinearLayout-rooted control panel, and binds two
 * nested LinearLayouts plus seven ImageButtons for pause, play, closed captions, fullscreen,
 * queue, next and previous. bind fetches each child by ID in a fixed order and builds the binding
 * only when all of them are found. The first missing ID is reported in a NullPointerException. The
 * root itself is kept twice, as rootView and as controlsLayout.
 */
package com.music.choice.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.music.choice.app.R;

public final class MediaPlayerControlsExpandedBinding implements ViewBinding {
  /**
   * Holds the same object as controlsLayout; both are set from the root view that bind receives.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout controlsLayout;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final LinearLayout mediaActionsLayout;

  @NonNull
  public final ImageButton mediaClosedCaption;

  @NonNull
  public final ImageButton mediaFullscreen;

  @NonNull
  public final LinearLayout playerButtons;

  @NonNull
  public final ImageButton queue;

  @NonNull
  public final ImageButton skipNext;

  @NonNull
  public final ImageButton skipPrev;

  private MediaPlayerControlsExpandedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout controlsLayout, @NonNull ImageButton exoPause,
      @NonNull ImageButton exoPlay, @NonNull LinearLayout mediaActionsLayout,
      @NonNull ImageButton mediaClosedCaption, @NonNull ImageButton mediaFullscreen,
      @NonNull LinearLayout playerButtons, @NonNull ImageButton queue,
      @NonNull ImageButton skipNext, @NonNull ImageButton skipPrev) {
    this.rootView = rootView;
    this.controlsLayout = controlsLayout;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.mediaActionsLayout = mediaActionsLayout;
    this.mediaClosedCaption = mediaClosedCaption;
    this.mediaFullscreen = mediaFullscreen;
    this.playerButtons = playerButtons;
    this.queue = queue;
    this.skipNext = skipNext;
    this.skipPrev = skipPrev;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaPlayerControlsExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaPlayerControlsExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns this layout's root; attaching to the parent is a
    // separate step.
    View root = inflater.inflate(R.layout.media_player_controls_expanded, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaPlayerControlsExpandedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before any child is
      // looked up.
      LinearLayout controlsLayout = (LinearLayout) rootView;

      // The lookup order decides which ID is reported when several are missing: with exo_pause
      // present and both exo_play and queue absent, the message names exo_play.
      id = R.id.exo_pause;
      ImageButton exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageButton exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.media_actions_layout;
      LinearLayout mediaActionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediaActionsLayout == null) {
        break missingId;
      }

      // The closed-caption and fullscreen buttons are looked up directly in this layout, not
      // through a MediaControlsButtonBarBinding as in the basic controls.
      id = R.id.media_closed_caption;
      ImageButton mediaClosedCaption = ViewBindings.findChildViewById(rootView, id);
      if (mediaClosedCaption == null) {
        break missingId;
      }

      id = R.id.media_fullscreen;
      ImageButton mediaFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (mediaFullscreen == null) {
        break missingId;
      }

      // player_buttons and media_actions_layout are bound only as containers; their button
      // children are looked up separately from the root below.
      id = R.id.player_buttons;
      LinearLayout playerButtons = ViewBindings.findChildViewById(rootView, id);
      if (playerButtons == null) {
        break missingId;
      }

      id = R.id.queue;
      ImageButton queue = ViewBindings.findChildViewById(rootView, id);
      if (queue == null) {
        break missingId;
      }

      // skipNext and skipPrev are resource names written in camel case, unlike the other IDs in
      // this layout.
      id = R.id.skipNext;
      ImageButton skipNext = ViewBindings.findChildViewById(rootView, id);
      if (skipNext == null) {
        break missingId;
      }

      id = R.id.skipPrev;
      ImageButton skipPrev = ViewBindings.findChildViewById(rootView, id);
      if (skipPrev == null) {
        break missingId;
      }

      // rootView is passed twice: once cast as the root and once as the controlsLayout value
      // already taken from it.
      return new MediaPlayerControlsExpandedBinding((LinearLayout) rootView, controlsLayout,
          exoPause, exoPlay, mediaActionsLayout, mediaClosedCaption, mediaFullscreen, playerButtons,
          queue, skipNext, skipPrev);
    }
    // id still holds the last ID assigned before the break, which is the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates media_player_controls_mini, the compact player bar, and binds pause, play and next
 * MediaPlayerButton views plus a nested MediaLiveViewBinding for the included live indicator. bind
 * looks up exo_pause, exo_play, live_layout and skipNext in that order. The live_layout view is
 * handed to MediaLiveViewBinding.bind, which performs its own check. Any missing ID throws a
 * NullPointerException naming it. The ConstraintLayout root is also stored as miniButtonsLayout.
 */
package com.music.choice.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.music.choice.app.R;
import com.music.choice.app.view.ui.player.MediaPlayerButton;

public final class MediaPlayerControlsMiniBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediaPlayerButton exoPause;

  @NonNull
  public final MediaPlayerButton exoPlay;

  /**
   * A nested binding; the live text is reached as liveLayout.liveText.
   */
  @NonNull
  public final MediaLiveViewBinding liveLayout;

  /**
   * Holds the same object as the root, because bind assigns it from rootView.
   */
  @NonNull
  public final ConstraintLayout miniButtonsLayout;

  @NonNull
  public final MediaPlayerButton skipNext;

  private MediaPlayerControlsMiniBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediaPlayerButton exoPause, @NonNull MediaPlayerButton exoPlay,
      @NonNull MediaLiveViewBinding liveLayout, @NonNull ConstraintLayout miniButtonsLayout,
      @NonNull MediaPlayerButton skipNext) {
    this.rootView = rootView;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.liveLayout = liveLayout;
    this.miniButtonsLayout = miniButtonsLayout;
    this.skipNext = skipNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaPlayerControlsMiniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaPlayerControlsMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns this layout's root for bind. A requested attach is done
    // below.
    View root = inflater.inflate(R.layout.media_player_controls_mini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaPlayerControlsMiniBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.live_layout;
      // Fetched as a plain View because it is the root of the included media_live_view layout.
      View liveLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveLayout == null) {
        break missingId;
      }
      // Throws from inside the nested bind if the included view lacks live_text, so skipNext is
      // never checked in that case.
      MediaLiveViewBinding binding_liveLayout = MediaLiveViewBinding.bind(liveLayout);

      // The root is cast partway through the lookups. A root of the wrong type therefore throws
      // ClassCastException only if exo_pause, exo_play and live_layout were all found; a failed
      // lookup before that point reports the missing ID instead.
      ConstraintLayout miniButtonsLayout = (ConstraintLayout) rootView;

      id = R.id.skipNext;
      MediaPlayerButton skipNext = ViewBindings.findChildViewById(rootView, id);
      if (skipNext == null) {
        break missingId;
      }

      // The same root is passed twice, as the binding root and as miniButtonsLayout.
      return new MediaPlayerControlsMiniBinding((ConstraintLayout) rootView, exoPause, exoPlay,
          binding_liveLayout, miniButtonsLayout, skipNext);
    }
    // id names whichever lookup returned null, for example skipNext when the first three lookups
    // succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

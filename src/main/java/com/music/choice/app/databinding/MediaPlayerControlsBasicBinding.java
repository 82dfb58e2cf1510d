/*
 * Inflates media_player_controls_basic and binds a DefaultTimeBar progress bar together with a
 * nested MediaControlsButtonBarBinding. bind checks exo_progress first and then
 * media_controls_buttons. It passes the view found for media_controls_buttons to
 * MediaControlsButtonBarBinding.bind, which runs its own lookups. A missing ID at either level
 * ends in a NullPointerException. The ConstraintLayout root is cast only when the binding is
 * built.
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

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.music.choice.app.R;

public final class MediaPlayerControlsBasicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final MediaControlsButtonBarBinding mediaControlsButtons;

  private MediaPlayerControlsBasicBinding(@NonNull ConstraintLayout rootView,
      @NonNull DefaultTimeBar exoProgress,
      @NonNull MediaControlsButtonBarBinding mediaControlsButtons) {
    this.rootView = rootView;
    this.exoProgress = exoProgress;
    this.mediaControlsButtons = mediaControlsButtons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaPlayerControlsBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaPlayerControlsBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.media_player_controls_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaPlayerControlsBasicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      // media_controls_buttons is fetched as a plain View because it is the root of the included
      // button-bar layout; its typed children come from the nested binding.
      id = R.id.media_controls_buttons;
      View mediaControlsButtons = ViewBindings.findChildViewById(rootView, id);
      if (mediaControlsButtons == null) {
        break missingId;
      }
      // The nested bind throws on its own if the included view lacks media_closed_caption or
      // media_fullscreen. That exception leaves this method directly, with the message naming the
      // child ID, not media_controls_buttons.
      MediaControlsButtonBarBinding binding_mediaControlsButtons = MediaControlsButtonBarBinding.bind(mediaControlsButtons);

      // The root is cast only once every lookup has succeeded, so a root of the wrong type shows
      // up as ClassCastException at this point.
      return new MediaPlayerControlsBasicBinding((ConstraintLayout) rootView, exoProgress,
          binding_mediaControlsButtons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates media_controls_button_bar and binds its two ImageButton children, one for closed
 * captions and one for fullscreen. bind looks them up in that order, and the first one missing
 * stops the process with a NullPointerException naming its ID. The ConstraintLayout root is kept
 * only as the value returned by getRoot(). MediaPlayerControlsBasicBinding also calls bind on an
 * included view, so that included root must satisfy the same requirements.
 */
package com.music.choice.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.music.choice.app.R;

public final class MediaControlsButtonBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton mediaClosedCaption;

  @NonNull
  public final ImageButton mediaFullscreen;

  private MediaControlsButtonBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton mediaClosedCaption, @NonNull ImageButton mediaFullscreen) {
    this.rootView = rootView;
    this.mediaClosedCaption = mediaClosedCaption;
    this.mediaFullscreen = mediaFullscreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaControlsButtonBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaControlsButtonBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attach is false; the optional attach to the parent is
    // done separately below.
    View root = inflater.inflate(R.layout.media_controls_button_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaControlsButtonBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both buttons are missing, only media_closed_caption is reported, because it is checked
      // first.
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

      // The root is cast only after both lookups succeed, so a root that is not a ConstraintLayout
      // throws ClassCastException here rather than earlier.
      return new MediaControlsButtonBarBinding((ConstraintLayout) rootView, mediaClosedCaption,
          mediaFullscreen);
    }
    // id holds whichever lookup failed, and its resource name becomes the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the media_player_error_slate layout: an exclamation triangle
 * image, an error message text, a retry button and a retry label. Both inflate overloads build the
 * tree from that layout and pass its root to bind. bind looks up each child by id and returns a
 * binding only when all four exist; otherwise it throws. The root must itself be an
 * ErrorSlateLayout, and that one object is exposed both by getRoot and by endSlateMotionLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.music.choice.app.R;
import com.music.choice.app.view.ui.errorslate.ErrorSlateLayout;

public final class MediaPlayerErrorSlateBinding implements ViewBinding {
  @NonNull
  private final ErrorSlateLayout rootView;

  @NonNull
  public final ErrorSlateLayout endSlateMotionLayout;

  @NonNull
  public final ImageView exclamationTriangle;

  @NonNull
  public final TextView mediaPlaybackErrorMessage;

  @NonNull
  public final ImageButton retryButton;

  @NonNull
  public final TextView retryLabel;

  private MediaPlayerErrorSlateBinding(@NonNull ErrorSlateLayout rootView,
      @NonNull ErrorSlateLayout endSlateMotionLayout, @NonNull ImageView exclamationTriangle,
      @NonNull TextView mediaPlaybackErrorMessage, @NonNull ImageButton retryButton,
      @NonNull TextView retryLabel) {
    this.rootView = rootView;
    this.endSlateMotionLayout = endSlateMotionLayout;
    this.exclamationTriangle = exclamationTriangle;
    this.mediaPlaybackErrorMessage = mediaPlaybackErrorMessage;
    this.retryButton = retryButton;
    this.retryLabel = retryLabel;
  }

  @Override
  @NonNull
  public ErrorSlateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaPlayerErrorSlateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaPlayerErrorSlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the parent only supplies layout params; attaching is
    // done below by hand. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.media_player_error_slate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the returned binding wraps the same root that is now in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static MediaPlayerErrorSlateBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one error path, with id still holding the
    // id that was tried last.
    missingId: {
      // Throws ClassCastException if the inflated or supplied root is not an ErrorSlateLayout.
      ErrorSlateLayout endSlateMotionLayout = (ErrorSlateLayout) rootView;

      id = R.id.exclamation_triangle;
      ImageView exclamationTriangle = ViewBindings.findChildViewById(rootView, id);
      if (exclamationTriangle == null) {
        break missingId;
      }

      id = R.id.media_playback_error_message;
      TextView mediaPlaybackErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (mediaPlaybackErrorMessage == null) {
        break missingId;
      }

      id = R.id.retry_button;
      ImageButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.retry_label;
      TextView retryLabel = ViewBindings.findChildViewById(rootView, id);
      if (retryLabel == null) {
        break missingId;
      }

      return new MediaPlayerErrorSlateBinding((ErrorSlateLayout) rootView, endSlateMotionLayout,
          exclamationTriangle, mediaPlaybackErrorMessage, retryButton, retryLabel);
    }
    // For example, if retry_button is absent, id still equals R.id.retry_button, so the message
    // names that entry in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

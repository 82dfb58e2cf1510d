/*
 * Binds view_playlist_toolbar_overlay, a ConstraintLayout root that is also exposed as
 * viewPlaylistToolbarOverlay, with four required children. inflate always ends in bind. bind looks
 * up the children in field order and throws a NullPointerException naming the first missing id, so
 * no partly filled instance is ever built.
 */
package com.music.choice.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.music.choice.app.R;

public final class ViewPlaylistToolbarOverlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout viewPlaylistToolbarOverlay;

  private ViewPlaylistToolbarOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionButton, @NonNull ImageView closeIcon, @NonNull ImageView logo,
      @NonNull TextView titleText, @NonNull ConstraintLayout viewPlaylistToolbarOverlay) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.closeIcon = closeIcon;
    this.logo = logo;
    this.titleText = titleText;
    this.viewPlaylistToolbarOverlay = viewPlaylistToolbarOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlaylistToolbarOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlaylistToolbarOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes layout params; when attachToParent is true it must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.view_playlist_toolbar_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlaylistToolbarOverlayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break here skips the return, and id then holds the id of the failed lookup. With
    // action_button and close_icon present but logo absent, id is R.id.logo and title_text is
    // never searched for.
    missingId: {
      id = R.id.action_button;
      TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast comes after the lookups, so a missing child is reported before a wrong root type
      // raises ClassCastException. id is not changed because the root needs no lookup.
      ConstraintLayout viewPlaylistToolbarOverlay = (ConstraintLayout) rootView;

      return new ViewPlaylistToolbarOverlayBinding((ConstraintLayout) rootView, actionButton,
          closeIcon, logo, titleText, viewPlaylistToolbarOverlay);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

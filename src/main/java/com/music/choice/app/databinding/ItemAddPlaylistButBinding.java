/*
 * Wraps the item_add_playlist_but layout, exposing its root LinearLayout and a single MCButton.
 * Both inflate methods end in bind, which finds that one button and throws naming add_playlist if
 * it is absent.
 */
package com.music.choice.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.music.choice.app.R;
import com.music.choice.app.view.ui.MCButton;

public final class ItemAddPlaylistButBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's MCButton, so the view with id add_playlist must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MCButton addPlaylist;

  private ItemAddPlaylistButBinding(@NonNull LinearLayout rootView,
      @NonNull MCButton addPlaylist) {
    this.rootView = rootView;
    this.addPlaylist = addPlaylist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddPlaylistButBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddPlaylistButBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the LinearLayout root is returned for bind; attaching, when
    // asked for, is done on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_add_playlist_but, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddPlaylistButBinding bind(@NonNull View rootView) {
    // The id is stored before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.add_playlist;
      MCButton addPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (addPlaylist == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ItemAddPlaylistButBinding((LinearLayout) rootView, addPlaylist);
    }
    // Only one lookup precedes this, so id here can only be add_playlist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

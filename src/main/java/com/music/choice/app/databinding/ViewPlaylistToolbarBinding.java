/*
 * Binds view_playlist_toolbar, a layout whose root Toolbar is the only bound view, so getRoot and
 * playlistToolbar return the same object. bind does no child lookups and fails only on a null root
 * or one that is not a Toolbar.
 */
package com.music.choice.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.music.choice.app.R;

public final class ViewPlaylistToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar playlistToolbar;

  private ViewPlaylistToolbarBinding(@NonNull Toolbar rootView,
      @NonNull Toolbar playlistToolbar) {
    this.rootView = rootView;
    this.playlistToolbar = playlistToolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlaylistToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlaylistToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout params here; if attachToParent is true, parent must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.view_playlist_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlaylistToolbarBinding bind(@NonNull View rootView) {
    // This check runs even though the parameter is marked @NonNull, because that annotation is not
    // enforced at runtime; a null root fails here with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    Toolbar playlistToolbar = (Toolbar) rootView;

    return new ViewPlaylistToolbarBinding((Toolbar) rootView, playlistToolbar);
  }
}

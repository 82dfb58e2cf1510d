/*
 * Holds the two children of item_fav_playlists_section, a SearchHeader and a RecyclerView, under a
 * LinearLayout root. bind finds favorite_playlist_header and then playlist_favorite_limit_5_rv,
 * and it builds the holder only if both exist. Otherwise it throws a NullPointerException naming
 * the first missing id. Both inflate overloads create the view tree and route through bind, so
 * every path yields fully populated fields.
 */
package com.music.choice.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.music.choice.app.R;
import com.music.choice.app.view.ui.search.SearchHeader;

public final class ItemFavPlaylistsSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as the app's SearchHeader class, so the view with that id must be a SearchHeader or a
   * subclass. Any other class fails with a ClassCastException when bind assigns it.
   */
  @NonNull
  public final SearchHeader favoritePlaylistHeader;

  @NonNull
  public final RecyclerView playlistFavoriteLimit5Rv;

  private ItemFavPlaylistsSectionBinding(@NonNull LinearLayout rootView,
      @NonNull SearchHeader favoritePlaylistHeader,
      @NonNull RecyclerView playlistFavoriteLimit5Rv) {
    this.rootView = rootView;
    this.favoritePlaylistHeader = favoritePlaylistHeader;
    this.playlistFavoriteLimit5Rv = playlistFavoriteLimit5Rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavPlaylistsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavPlaylistsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root. When attaching is requested,
    // addView does it below, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fav_playlists_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavPlaylistsSectionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.favorite_playlist_header;
      SearchHeader favoritePlaylistHeader = ViewBindings.findChildViewById(rootView, id);
      if (favoritePlaylistHeader == null) {
        break missingId;
      }

      id = R.id.playlist_favorite_limit_5_rv;
      RecyclerView playlistFavoriteLimit5Rv = ViewBindings.findChildViewById(rootView, id);
      if (playlistFavoriteLimit5Rv == null) {
        break missingId;
      }

      return new ItemFavPlaylistsSectionBinding((LinearLayout) rootView, favoritePlaylistHeader,
          playlistFavoriteLimit5Rv);
    }
    // Example: if only playlist_favorite_limit_5_rv is missing, the header check passes first, and
    // id then holds that RecyclerView's id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

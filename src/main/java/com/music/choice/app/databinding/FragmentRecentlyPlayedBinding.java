/*
 * Wraps the recently played layout and exposes the artist list and its title text. bind requires
 * both, checking the list first, and throws naming the first absent id. inflate builds the tree
 * under a ConstraintLayout root and delegates to bind.
 */
package com.music.choice.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.music.choice.app.R;

public final class FragmentRecentlyPlayedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recentlyPlayedArtistList;

  @NonNull
  public final TextView recentlyPlayedArtistTitle;

  private FragmentRecentlyPlayedBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recentlyPlayedArtistList,
      @NonNull TextView recentlyPlayedArtistTitle) {
    this.rootView = rootView;
    this.recentlyPlayedArtistList = recentlyPlayedArtistList;
    this.recentlyPlayedArtistTitle = recentlyPlayedArtistTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecentlyPlayedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecentlyPlayedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. Attachment is done afterwards, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_recently_played, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If the list is found but the title is absent, id is R.id.recently_played_artist_title at the
   * break, and that name goes into the message.
   */
  @NonNull
  public static FragmentRecentlyPlayedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recently_played_artist_list;
      RecyclerView recentlyPlayedArtistList = ViewBindings.findChildViewById(rootView, id);
      if (recentlyPlayedArtistList == null) {
        break missingId;
      }

      id = R.id.recently_played_artist_title;
      TextView recentlyPlayedArtistTitle = ViewBindings.findChildViewById(rootView, id);
      if (recentlyPlayedArtistTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another type fails here with
      // ClassCastException.
      return new FragmentRecentlyPlayedBinding((ConstraintLayout) rootView,
          recentlyPlayedArtistList, recentlyPlayedArtistTitle);
    }
    // Works because every lookup assigns id before searching, so id names the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the top artists layout: the root ConstraintLayout plus a list and a title found beneath
 * it. inflate creates the view tree and passes its root to bind, and bind can also take an
 * existing root. If the list or the title is missing, bind throws with that view's id name.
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

public final class FragmentTopArtistsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind sets it to the root itself, so this field and getRoot refer to one
   * object.
   */
  @NonNull
  public final ConstraintLayout topArtistFragment;

  @NonNull
  public final RecyclerView topArtistsList;

  @NonNull
  public final TextView topArtistsTitle;

  private FragmentTopArtistsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout topArtistFragment, @NonNull RecyclerView topArtistsList,
      @NonNull TextView topArtistsTitle) {
    this.rootView = rootView;
    this.topArtistFragment = topArtistFragment;
    this.topArtistsList = topArtistsList;
    this.topArtistsTitle = topArtistsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopArtistsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopArtistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_top_artists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopArtistsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any id is checked.
      ConstraintLayout topArtistFragment = (ConstraintLayout) rootView;

      // The list is checked before the title, so if both are absent the message names
      // top_artists_list.
      id = R.id.top_artists_list;
      RecyclerView topArtistsList = ViewBindings.findChildViewById(rootView, id);
      if (topArtistsList == null) {
        break missingId;
      }

      id = R.id.top_artists_title;
      TextView topArtistsTitle = ViewBindings.findChildViewById(rootView, id);
      if (topArtistsTitle == null) {
        break missingId;
      }

      return new FragmentTopArtistsBinding((ConstraintLayout) rootView, topArtistFragment,
          topArtistsList, topArtistsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the two TextViews of item_downloads_header, empty_tv and
 * my_playlist_header, held under a LinearLayout root. Unlike most bindings in this package, the
 * root and the getRoot return type are LinearLayout, so bind casts to that type. inflate builds
 * the tree and passes it to bind, which throws a NullPointerException naming the first of the two
 * ids it fails to find.
 */
package com.music.choice.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.music.choice.app.R;

public final class ItemDownloadsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final TextView myPlaylistHeader;

  private ItemDownloadsHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyTv,
      @NonNull TextView myPlaylistHeader) {
    this.rootView = rootView;
    this.emptyTv = emptyTv;
    this.myPlaylistHeader = myPlaylistHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params. It is required when attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_downloads_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadsHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.empty_tv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.my_playlist_header;
      TextView myPlaylistHeader = ViewBindings.findChildViewById(rootView, id);
      if (myPlaylistHeader == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException here.
      return new ItemDownloadsHeaderBinding((LinearLayout) rootView, emptyTv, myPlaylistHeader);
    }
    // Example: if empty_tv is absent, the search stops at once, so my_playlist_header is never
    // checked and only empty_tv is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the item_artist_square layout so callers reach its five child views through typed final
 * fields instead of doing their own lookups. Both inflate overloads build the view tree and hand
 * the root to bind. bind resolves each child by id in the order the fields are declared, and it
 * constructs the holder only when every child is present. If any child is absent, bind throws a
 * NullPointerException naming the first missing id, so a layout edit that drops or renames one of
 * these views fails at bind time rather than later.
 */
package com.music.choice.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.music.choice.app.R;

public final class ItemArtistSquareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView artistImage;

  @NonNull
  public final ImageView artistMoreActionsButton;

  @NonNull
  public final AppCompatToggleButton favoriteButton;

  @NonNull
  public final ConstraintLayout favoriteButtonLayout;

  @NonNull
  public final TextView subTitle;

  /**
   * Private, so instances come only from bind, after every view passed to it has been checked as
   * non-null.
   */
  private ItemArtistSquareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView artistImage, @NonNull ImageView artistMoreActionsButton,
      @NonNull AppCompatToggleButton favoriteButton,
      @NonNull ConstraintLayout favoriteButtonLayout, @NonNull TextView subTitle) {
    this.rootView = rootView;
    this.artistImage = artistImage;
    this.artistMoreActionsButton = artistMoreActionsButton;
    this.favoriteButton = favoriteButton;
    this.favoriteButtonLayout = favoriteButtonLayout;
    this.subTitle = subTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArtistSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the XML are not applied and the
    // root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArtistSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater uses parent only to build layout params. Any attaching
    // happens below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_artist_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArtistSquareBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.artist_image;
      ImageView artistImage = ViewBindings.findChildViewById(rootView, id);
      if (artistImage == null) {
        break missingId;
      }

      id = R.id.artist_more_actions_button;
      ImageView artistMoreActionsButton = ViewBindings.findChildViewById(rootView, id);
      if (artistMoreActionsButton == null) {
        break missingId;
      }

      id = R.id.favorite_button;
      AppCompatToggleButton favoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteButton == null) {
        break missingId;
      }

      id = R.id.favorite_button_layout;
      ConstraintLayout favoriteButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (favoriteButtonLayout == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      return new ItemArtistSquareBinding((ConstraintLayout) rootView, artistImage,
          artistMoreActionsButton, favoriteButton, favoriteButtonLayout, subTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the id in package:type/entry form, which makes the message point to
    // the exact layout id that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

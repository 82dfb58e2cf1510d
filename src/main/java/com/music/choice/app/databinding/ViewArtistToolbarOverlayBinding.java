/*
 * Binds the artist toolbar overlay layout: a close icon inside its own layout, a collapsed title
 * inside a title layout, and an options icon inside an ellipses layout. `inflate` creates the tree
 * and `bind` resolves all six children by id, in a fixed order, before building the binding. Every
 * child is required; the first one that is absent stops the lookups and makes `bind` throw a
 * `NullPointerException` with its resource name. `getRoot` returns the outer `ConstraintLayout`.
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

public final class ViewArtistToolbarOverlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * Looked up by its own id, separately from the `close` image it is paired with.
   */
  @NonNull
  public final ConstraintLayout closeLayout;

  @NonNull
  public final TextView collapsedTitle;

  /**
   * A container resolved by id, distinct from the `options` icon field.
   */
  @NonNull
  public final ConstraintLayout ellipsesLayout;

  @NonNull
  public final ImageView options;

  @NonNull
  public final ConstraintLayout titleLayout;

  private ViewArtistToolbarOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull ConstraintLayout closeLayout,
      @NonNull TextView collapsedTitle, @NonNull ConstraintLayout ellipsesLayout,
      @NonNull ImageView options, @NonNull ConstraintLayout titleLayout) {
    this.rootView = rootView;
    this.close = close;
    this.closeLayout = closeLayout;
    this.collapsedTitle = collapsedTitle;
    this.ellipsesLayout = ellipsesLayout;
    this.options = options;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewArtistToolbarOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewArtistToolbarOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that `addView` below is the only attach; `parent` must be non-null
    // when `attachToParent` is true.
    View root = inflater.inflate(R.layout.view_artist_toolbar_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewArtistToolbarOverlayBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups in order: close, close_layout, collapsed_title, ellipses_layout, options,
    // title_layout. If options and title_layout are both missing, the message names `options`,
    // since the block exits at the first null.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.close_layout;
      // `findChildViewById` returns the view cast to the declared local type, so an id on a
      // different view type fails with a `ClassCastException`, not the missing-id error.
      ConstraintLayout closeLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeLayout == null) {
        break missingId;
      }

      id = R.id.collapsed_title;
      TextView collapsedTitle = ViewBindings.findChildViewById(rootView, id);
      if (collapsedTitle == null) {
        break missingId;
      }

      id = R.id.ellipses_layout;
      ConstraintLayout ellipsesLayout = ViewBindings.findChildViewById(rootView, id);
      if (ellipsesLayout == null) {
        break missingId;
      }

      id = R.id.options;
      ImageView options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      return new ViewArtistToolbarOverlayBinding((ConstraintLayout) rootView, close, closeLayout,
          collapsedTitle, ellipsesLayout, options, titleLayout);
    }
    // Reached only through a break, so `id` holds the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

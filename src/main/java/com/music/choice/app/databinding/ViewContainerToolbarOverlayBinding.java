/*
 * Binds the nine required child views of the view_container_toolbar_overlay layout, which has a
 * ConstraintLayout root, to public final fields. Callers can inflate the layout through inflate,
 * which always finishes by calling bind, or pass an already inflated root straight to bind. bind
 * looks up each child by id in field order and throws as soon as one is absent, so a returned
 * instance has every field set. No field is reassigned after construction.
 */
package com.music.choice.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.music.choice.app.R;

public final class ViewContainerToolbarOverlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelBut;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout closeLayout;

  @NonNull
  public final Button doneBut;

  @NonNull
  public final ConstraintLayout ellipsesLayout;

  @NonNull
  public final ImageView options;

  @NonNull
  public final TextView scrolledPlaylistTitle;

  @NonNull
  public final ConstraintLayout scrolledPlaylistTitleLayout;

  @NonNull
  public final View toolbarSpacer;

  /**
   * Private, so instances come only from bind, which has already checked every view it passes for
   * null.
   */
  private ViewContainerToolbarOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelBut, @NonNull ImageView close, @NonNull ConstraintLayout closeLayout,
      @NonNull Button doneBut, @NonNull ConstraintLayout ellipsesLayout,
      @NonNull ImageView options, @NonNull TextView scrolledPlaylistTitle,
      @NonNull ConstraintLayout scrolledPlaylistTitleLayout, @NonNull View toolbarSpacer) {
    this.rootView = rootView;
    this.cancelBut = cancelBut;
    this.close = close;
    this.closeLayout = closeLayout;
    this.doneBut = doneBut;
    this.ellipsesLayout = ellipsesLayout;
    this.options = options;
    this.scrolledPlaylistTitle = scrolledPlaylistTitle;
    this.scrolledPlaylistTitleLayout = scrolledPlaylistTitleLayout;
    this.toolbarSpacer = toolbarSpacer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContainerToolbarOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContainerToolbarOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater take layout params from
    // parent without attaching the root. The attach happens below only when asked for, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.view_container_toolbar_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContainerToolbarOverlayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break out of this labelled block skips the return and falls through to the throw, with
    // id still holding the id of the first lookup that came back null. For example, if cancel_but
    // is found but close is not, id equals R.id.close and the views after it are never looked up.
    missingId: {
      id = R.id.cancel_but;
      Button cancelBut = ViewBindings.findChildViewById(rootView, id);
      if (cancelBut == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.close_layout;
      ConstraintLayout closeLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeLayout == null) {
        break missingId;
      }

      id = R.id.done_but;
      Button doneBut = ViewBindings.findChildViewById(rootView, id);
      if (doneBut == null) {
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

      id = R.id.scrolled_playlist_title;
      TextView scrolledPlaylistTitle = ViewBindings.findChildViewById(rootView, id);
      if (scrolledPlaylistTitle == null) {
        break missingId;
      }

      id = R.id.scrolled_playlist_title_layout;
      ConstraintLayout scrolledPlaylistTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrolledPlaylistTitleLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_spacer;
      View toolbarSpacer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSpacer == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout; any other root type throws
      // ClassCastException here, even after all nine children were found.
      return new ViewContainerToolbarOverlayBinding((ConstraintLayout) rootView, cancelBut, close,
          closeLayout, doneBut, ellipsesLayout, options, scrolledPlaylistTitle,
          scrolledPlaylistTitleLayout, toolbarSpacer);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

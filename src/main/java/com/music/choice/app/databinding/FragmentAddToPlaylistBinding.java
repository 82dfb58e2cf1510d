/*
 * Binds the fragment_add_to_playlist layout to typed references for all ten of its required
 * children. These are an add-playlist button and its container, a title bar, a collapsed title, a
 * done button, an empty-state label, a divider, a nested loading-spinner binding, a toast
 * container and the content list. inflate inflates the layout unattached, attaches it on request
 * and calls bind. bind resolves the children one at a time in a fixed order and throws a
 * NullPointerException naming the first missing ID, so a partial binding is never returned.
 */
package com.music.choice.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.music.choice.app.R;
import com.music.choice.app.view.ui.MCButton;

public final class FragmentAddToPlaylistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MCButton addAPlaylist;

  @NonNull
  public final ConstraintLayout addPlaylistLayout;

  @NonNull
  public final TextView collapsedTitle;

  @NonNull
  public final Button doneBut;

  @NonNull
  public final TextView emptyTv;

  /**
   * Held as a plain View, so bind only checks that this child exists and applies no narrower cast.
   */
  @NonNull
  public final View hrSpacer;

  /**
   * Unlike the other fields, this is a nested binding object, and the spinner view itself is
   * reached through its getRoot.
   */
  @NonNull
  public final ProgressSpinnerBinding searchResultLoadingSpinner;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final LinearLayout toastLl;

  @NonNull
  public final RecyclerView userContentList;

  private FragmentAddToPlaylistBinding(@NonNull ConstraintLayout rootView,
      @NonNull MCButton addAPlaylist, @NonNull ConstraintLayout addPlaylistLayout,
      @NonNull TextView collapsedTitle, @NonNull Button doneBut, @NonNull TextView emptyTv,
      @NonNull View hrSpacer, @NonNull ProgressSpinnerBinding searchResultLoadingSpinner,
      @NonNull ConstraintLayout titleBar, @NonNull LinearLayout toastLl,
      @NonNull RecyclerView userContentList) {
    this.rootView = rootView;
    this.addAPlaylist = addAPlaylist;
    this.addPlaylistLayout = addPlaylistLayout;
    this.collapsedTitle = collapsedTitle;
    this.doneBut = doneBut;
    this.emptyTv = emptyTv;
    this.hrSpacer = hrSpacer;
    this.searchResultLoadingSpinner = searchResultLoadingSpinner;
    this.titleBar = titleBar;
    this.toastLl = toastLl;
    this.userContentList = userContentList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddToPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddToPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout parameters. Attaching happens separately below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_add_to_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddToPlaylistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookup order matches field declaration order, and when several children are missing only the
    // first one in this order is reported. For example, with both done_but and toast_ll absent,
    // the message names done_but.
    missingId: {
      id = R.id.add_a_playlist;
      MCButton addAPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (addAPlaylist == null) {
        break missingId;
      }

      id = R.id.add_playlist_layout;
      ConstraintLayout addPlaylistLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPlaylistLayout == null) {
        break missingId;
      }

      id = R.id.collapsed_title;
      TextView collapsedTitle = ViewBindings.findChildViewById(rootView, id);
      if (collapsedTitle == null) {
        break missingId;
      }

      id = R.id.done_but;
      Button doneBut = ViewBindings.findChildViewById(rootView, id);
      if (doneBut == null) {
        break missingId;
      }

      id = R.id.empty_tv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.hr_spacer;
      View hrSpacer = ViewBindings.findChildViewById(rootView, id);
      if (hrSpacer == null) {
        break missingId;
      }

      id = R.id.search_result_loading_spinner;
      View searchResultLoadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (searchResultLoadingSpinner == null) {
        break missingId;
      }
      // The spinner child is wrapped in its own binding only after the null check above confirms
      // it exists.
      ProgressSpinnerBinding binding_searchResultLoadingSpinner = ProgressSpinnerBinding.bind(searchResultLoadingSpinner);

      id = R.id.title_bar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.toast_ll;
      LinearLayout toastLl = ViewBindings.findChildViewById(rootView, id);
      if (toastLl == null) {
        break missingId;
      }

      id = R.id.user_content_list;
      RecyclerView userContentList = ViewBindings.findChildViewById(rootView, id);
      if (userContentList == null) {
        break missingId;
      }

      // All ten lookups have succeeded by this point, so every argument is non-null, matching the
      // @NonNull fields. The root is cast to ConstraintLayout and fails with ClassCastException if
      // the layout root is another type.
      return new FragmentAddToPlaylistBinding((ConstraintLayout) rootView, addAPlaylist,
          addPlaylistLayout, collapsedTitle, doneBut, emptyTv, hrSpacer,
          binding_searchResultLoadingSpinner, titleBar, toastLl, userContentList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

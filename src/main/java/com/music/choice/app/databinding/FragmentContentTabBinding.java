/*
 * Binds a tab layout made of a user content list, a linear layout with title and subtitle text
 * views, and an included loading spinner. inflate produces the view tree and defers to bind. bind
 * resolves each required child in a fixed order and wraps the spinner in ProgressSpinnerBinding.
 * Any required child missing from the tree causes a NullPointerException carrying that child's
 * resource name.
 */
package com.music.choice.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.music.choice.app.R;

public final class FragmentContentTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptySubtitleTv;

  @NonNull
  public final TextView emptyTitleTv;

  /**
   * A wrapper binding around the included spinner layout; the spinner's own views are reached
   * through it, not through this class.
   */
  @NonNull
  public final ProgressSpinnerBinding searchResultLoadingSpinner;

  @NonNull
  public final RecyclerView userContentList;

  private FragmentContentTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emptyLayout, @NonNull TextView emptySubtitleTv,
      @NonNull TextView emptyTitleTv,
      @NonNull ProgressSpinnerBinding searchResultLoadingSpinner,
      @NonNull RecyclerView userContentList) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.emptySubtitleTv = emptySubtitleTv;
    this.emptyTitleTv = emptyTitleTv;
    this.searchResultLoadingSpinner = searchResultLoadingSpinner;
    this.userContentList = userContentList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContentTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and attaching is done separately below.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_content_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContentTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order of checks: empty_layout, empty_subtitle_tv, empty_title_tv,
    // search_result_loading_spinner, user_content_list. If several are missing, only the earliest
    // in this order is reported.
    missingId: {
      id = R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.empty_subtitle_tv;
      TextView emptySubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (emptySubtitleTv == null) {
        break missingId;
      }

      id = R.id.empty_title_tv;
      TextView emptyTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitleTv == null) {
        break missingId;
      }

      id = R.id.search_result_loading_spinner;
      View searchResultLoadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (searchResultLoadingSpinner == null) {
        break missingId;
      }
      // The nested bind runs before the list lookup, so a failure inside it surfaces even when
      // user_content_list is also missing.
      ProgressSpinnerBinding binding_searchResultLoadingSpinner = ProgressSpinnerBinding.bind(searchResultLoadingSpinner);

      id = R.id.user_content_list;
      RecyclerView userContentList = ViewBindings.findChildViewById(rootView, id);
      if (userContentList == null) {
        break missingId;
      }

      // The root is cast instead of searched for, and a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new FragmentContentTabBinding((ConstraintLayout) rootView, emptyLayout,
          emptySubtitleTv, emptyTitleTv, binding_searchResultLoadingSpinner, userContentList);
    }
    // With user_content_list absent, for example, the message ends in id/user_content_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

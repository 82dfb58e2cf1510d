/*
 * Connects the fragment_history_tab layout to typed fields: a LinearLayout, two TextViews, a
 * nested progress binding and a RecyclerView under a ConstraintLayout root. The inflate overloads
 * build the tree and hand its root to bind. bind resolves the children in alphabetical order of id
 * name and wraps the view under progress_bar in a ProgressSpinnerBinding. It throws naming the
 * first id it cannot find, so a caller gets either a complete binding or an exception.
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

public final class FragmentHistoryTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout emptyLl;

  @NonNull
  public final TextView emptySubtitleTv;

  @NonNull
  public final TextView emptyTitleTv;

  /**
   * Holds the object that ProgressSpinnerBinding.bind returns for the view under progress_bar, not
   * that view itself.
   */
  @NonNull
  public final ProgressSpinnerBinding progressBar;

  @NonNull
  public final RecyclerView userHistoryList;

  private FragmentHistoryTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emptyLl, @NonNull TextView emptySubtitleTv,
      @NonNull TextView emptyTitleTv, @NonNull ProgressSpinnerBinding progressBar,
      @NonNull RecyclerView userHistoryList) {
    this.rootView = rootView;
    this.emptyLl = emptyLl;
    this.emptySubtitleTv = emptySubtitleTv;
    this.emptyTitleTv = emptyTitleTv;
    this.progressBar = progressBar;
    this.userHistoryList = userHistoryList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes get no parent LayoutParams and the tree
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_history_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryTabBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.empty_ll;
      LinearLayout emptyLl = ViewBindings.findChildViewById(rootView, id);
      if (emptyLl == null) {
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

      id = R.id.progress_bar;
      // Kept as a plain View because it is only handed on to ProgressSpinnerBinding.bind below.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // Built before user_history_list is checked; if that later lookup fails, this nested binding
      // is dropped and the exception names user_history_list.
      ProgressSpinnerBinding binding_progressBar = ProgressSpinnerBinding.bind(progressBar);

      id = R.id.user_history_list;
      RecyclerView userHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (userHistoryList == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after every lookup has succeeded, so a root of the
      // wrong type that also lacks a child reports the missing child first.
      return new FragmentHistoryTabBinding((ConstraintLayout) rootView, emptyLl, emptySubtitleTv,
          emptyTitleTv, binding_progressBar, userHistoryList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_all_tab layout to typed fields: a content RecyclerView, an empty-state
 * container with its title and subtitle, and a progress spinner include. inflate builds the view
 * tree and passes its root to bind, which resolves every id in order and constructs the instance.
 * All five children are required, so a returned binding has no null fields, while any missing id
 * makes bind throw.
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

public final class FragmentAllTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final LinearLayout emptyLl;

  @NonNull
  public final TextView emptySubtitleTv;

  @NonNull
  public final TextView emptyTitleTv;

  /**
   * Holds the binding that wraps the progress_bar include, not the raw included view.
   */
  @NonNull
  public final ProgressSpinnerBinding progressBar;

  private FragmentAllTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView contentList, @NonNull LinearLayout emptyLl,
      @NonNull TextView emptySubtitleTv, @NonNull TextView emptyTitleTv,
      @NonNull ProgressSpinnerBinding progressBar) {
    this.rootView = rootView;
    this.contentList = contentList;
    this.emptyLl = emptyLl;
    this.emptySubtitleTv = emptySubtitleTv;
    this.emptyTitleTv = emptyTitleTv;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root stays detached and has no parent-derived layout params.
   */
  @NonNull
  public static FragmentAllTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used by the inflater only to build layout params; attaching happens through
   * addView. A null parent is therefore allowed only when attachToParent is false.
   */
  @NonNull
  public static FragmentAllTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_all_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in field order and stops at the first one missing. For example, if both empty_ll
   * and empty_title_tv are absent, the exception names empty_ll.
   */
  @NonNull
  public static FragmentAllTabBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first required view that is absent.
    int id;
    missingId: {
      id = R.id.content_list;
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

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
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always gets a non-null view.
      ProgressSpinnerBinding binding_progressBar = ProgressSpinnerBinding.bind(progressBar);

      // The cast throws ClassCastException when the layout root is not a ConstraintLayout, which
      // the typed getRoot depends on.
      return new FragmentAllTabBinding((ConstraintLayout) rootView, contentList, emptyLl,
          emptySubtitleTv, emptyTitleTv, binding_progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

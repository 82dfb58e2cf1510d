/*
 * Wraps the queue layout: the content list, the empty-state text, and an included spinner that is
 * exposed as its own binding. bind looks these up in that order and wraps the spinner view through
 * ProgressSpinnerBinding.bind. It throws naming the first absent id, and inflate builds the tree
 * and delegates to bind.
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

public final class FragmentQueueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView contentRv;

  @NonNull
  public final TextView emptyTv;

  /**
   * A nested binding rather than a view, so the spinner's own children are reached through this
   * object.
   */
  @NonNull
  public final ProgressSpinnerBinding loadingSpinner;

  private FragmentQueueBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView contentRv, @NonNull TextView emptyTv,
      @NonNull ProgressSpinnerBinding loadingSpinner) {
    this.rootView = rootView;
    this.contentRv = contentRv;
    this.emptyTv = emptyTv;
    this.loadingSpinner = loadingSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQueueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. Attachment happens afterwards, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_queue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQueueBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_rv;
      RecyclerView contentRv = ViewBindings.findChildViewById(rootView, id);
      if (contentRv == null) {
        break missingId;
      }

      id = R.id.empty_tv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      // The spinner is found as a plain View because it is handed on to
      // ProgressSpinnerBinding.bind, and only the resulting binding is kept.
      id = R.id.loading_spinner;
      View loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }
      ProgressSpinnerBinding binding_loadingSpinner = ProgressSpinnerBinding.bind(loadingSpinner);

      return new FragmentQueueBinding((ConstraintLayout) rootView, contentRv, emptyTv,
          binding_loadingSpinner);
    }
    // id holds the failed lookup. For example, with the list found but empty_tv absent, the
    // message names empty_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps the item_mixed_row layout and exposes typed references to its content list,
 * heading, progress spinner and root ConstraintLayout. inflate builds the view tree and hands it
 * to bind. Callers holding an already inflated view can call bind directly. bind resolves each
 * required child in a fixed order and throws as soon as one is absent, so every constructed
 * instance has all of its fields set.
 */
package com.music.choice.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.music.choice.app.R;
import com.music.choice.app.view.ui.search.SearchHeader;

/**
 * 通过 ViewBindings 生成的 binding 类：
 * - 显式类型安全（无反射）
 */
public final class ItemMixedRowBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; hContentLayout refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final ConstraintLayout hContentLayout;

  @NonNull
  public final SearchHeader heading;

  /**
   * Holds a binding for an included layout, built from the view with id progress_spinner rather
   * than the raw view.
   */
  @NonNull
  public final ProgressSpinnerBinding progressSpinner;

  private ItemMixedRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView contentList, @NonNull ConstraintLayout hContentLayout,
      @NonNull SearchHeader heading, @NonNull ProgressSpinnerBinding progressSpinner) {
    this.rootView = rootView;
    this.contentList = contentList;
    this.hContentLayout = hContentLayout;
    this.heading = heading;
    this.progressSpinner = progressSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMixedRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMixedRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater use the parent's layout params and leaves
    // attachment to the next step; with attachToParent true, parent must be non-null or addView
    // throws a NullPointerException.
    View view = inflater.inflate(R.layout.item_mixed_row, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemMixedRowBinding bind(@NonNull View rootView) {
    // id always holds the id of the most recent lookup, so a break out of the labelled block lets
    // the throw below name exactly the view that was missing.
    int id;
    missingId: {
      id = R.id.content_list;
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      // The root itself serves as hContentLayout, so this cast fails with ClassCastException if
      // the layout root is not a ConstraintLayout.
      ConstraintLayout hContentLayout = (ConstraintLayout) rootView;
      id = R.id.heading;
      SearchHeader heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.progress_spinner;
      View progressSpinner = ViewBindings.findChildViewById(rootView, id);
      if (progressSpinner == null) {
        break missingId;
      }
      // The nested bind runs its own lookups inside the spinner view and can throw its own
      // missing-view exception.
      ProgressSpinnerBinding progressSpinnerBinding = ProgressSpinnerBinding.bind(progressSpinner);

      return new ItemMixedRowBinding((ConstraintLayout)rootView, contentList, hContentLayout, heading,
          progressSpinnerBinding);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

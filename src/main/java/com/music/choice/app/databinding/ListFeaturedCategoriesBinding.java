/*
 * Inflates the list_featured_categories layout and keeps typed references to its root
 * ConstraintLayout, a RecyclerView and a TextView. Both inflate overloads end in bind, which looks
 * up each required child by ID and builds the binding only when every lookup succeeds. Otherwise
 * it throws a NullPointerException that names the missing resource. The root view is also stored
 * as featuredFragment, so both fields refer to the same object.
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

public final class ListFeaturedCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout featuredFragment;

  @NonNull
  public final RecyclerView featuredList;

  @NonNull
  public final TextView featuredTabTitle;

  private ListFeaturedCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout featuredFragment, @NonNull RecyclerView featuredList,
      @NonNull TextView featuredTabTitle) {
    this.rootView = rootView;
    this.featuredFragment = featuredFragment;
    this.featuredList = featuredList;
    this.featuredTabTitle = featuredTabTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListFeaturedCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListFeaturedCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params, with attach set to false. That way
    // inflate returns the layout's own root rather than the parent, and bind receives the right
    // view.
    View root = inflater.inflate(R.layout.list_featured_categories, parent, false);
    if (attachToParent) {
      // A null parent throws here, so a caller may pass null only together with attachToParent
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFeaturedCategoriesBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a failed lookup breaks out with id still holding the resource that was not
    // found, and the code after the block reports it.
    missingId: {
      // The cast requires the layout root to be a ConstraintLayout; any other root throws
      // ClassCastException before any child lookup.
      ConstraintLayout featuredFragment = (ConstraintLayout) rootView;

      id = R.id.featured_list;
      RecyclerView featuredList = ViewBindings.findChildViewById(rootView, id);
      if (featuredList == null) {
        break missingId;
      }

      id = R.id.featured_tab_title;
      TextView featuredTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (featuredTabTitle == null) {
        break missingId;
      }

      return new ListFeaturedCategoriesBinding((ConstraintLayout) rootView, featuredFragment,
          featuredList, featuredTabTitle);
    }
    // Converts the integer ID into its full resource name for the message, for example the entry
    // featured_tab_title when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

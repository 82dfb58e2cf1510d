/*
 * Binds a layout that is a single RecyclerView with no children to look up. bind only checks and
 * casts the root, then stores it as both the root and featuredList.
 */
package com.music.choice.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.music.choice.app.R;

public final class FragmentFeaturedBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView featuredList;

  private FragmentFeaturedBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView featuredList) {
    this.rootView = rootView;
    this.featuredList = featuredList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_featured, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeaturedBinding bind(@NonNull View rootView) {
    // A null root throws here with the message rootView, before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup happens, so no missing-view message can arise. A root that is not a
    // RecyclerView throws ClassCastException instead.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new FragmentFeaturedBinding((RecyclerView) rootView, recyclerView);
  }
}

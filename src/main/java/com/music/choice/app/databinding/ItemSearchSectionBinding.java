/*
 * Binds the item_search_section layout, a LinearLayout root holding a SearchHeader and a
 * RecyclerView. inflate creates the view and passes it to bind. bind looks up heading2 and then
 * search_items_rv, and throws with the resource name of whichever is missing first.
 */
package com.music.choice.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.music.choice.app.R;
import com.music.choice.app.view.ui.search.SearchHeader;

/**
 * 通过 ViewBindings 生成的 binding 类：
 * - 显式类型安全（无反射）
 */
public final class ItemSearchSectionBinding implements ViewBinding {
  /**
   * The root is a LinearLayout here, not a ConstraintLayout, so bind casts to that type and
   * getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchHeader heading2;

  @NonNull
  public final RecyclerView searchItemsRv;

  private ItemSearchSectionBinding(@NonNull LinearLayout rootView,
      @NonNull SearchHeader heading2, @NonNull RecyclerView searchItemsRv) {
    this.rootView = rootView;
    this.heading2 = heading2;
    this.searchItemsRv = searchItemsRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; a non-null parent is needed if attachToParent is true,
    // because addView is then called on it.
    View view = inflater.inflate(R.layout.item_search_section, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemSearchSectionBinding bind(@NonNull View rootView) {
    // Set before each lookup so that a break leaves it naming the view that was not found.
    int id;
    missingId: {
      id = R.id.heading2;
      // The SearchHeader type is inferred from the assignment, so a view of another class under
      // heading2 throws ClassCastException.
      SearchHeader heading2 = ViewBindings.findChildViewById(rootView, id);
      if (heading2 == null) {
        break missingId;
      }

      id = R.id.search_items_rv;
      RecyclerView searchItemsRv = ViewBindings.findChildViewById(rootView, id);
      if (searchItemsRv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails with ClassCastException here, after both children
      // were found.
      return new ItemSearchSectionBinding((LinearLayout) rootView, heading2, searchItemsRv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

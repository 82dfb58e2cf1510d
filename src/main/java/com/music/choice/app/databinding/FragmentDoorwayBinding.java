/*
 * Binds the doorway layout, whose root is a SwipeRefreshLayout that contains a RecyclerView of
 * rows. bind casts the root first, then looks up the single required list and throws, naming its
 * id, if it is absent.
 */
package com.music.choice.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.music.choice.app.R;

public final class FragmentDoorwayBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Same object as rootView, because both come from the root view.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rowList;

  private FragmentDoorwayBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView rowList) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rowList = rowList;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoorwayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoorwayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params, and the view is attached below only when
    // asked.
    View root = inflater.inflate(R.layout.fragment_doorway, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoorwayBinding bind(@NonNull View rootView) {
    // This cast happens before the labeled block, so a root of the wrong type throws
    // ClassCastException before any id lookup runs.
    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

    int id;
    // row_list is the only lookup, so leaving this block always reports row_list.
    missingId: {
      id = R.id.row_list;
      RecyclerView rowList = ViewBindings.findChildViewById(rootView, id);
      if (rowList == null) {
        break missingId;
      }

      return new FragmentDoorwayBinding((SwipeRefreshLayout) rootView, refreshLayout, rowList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

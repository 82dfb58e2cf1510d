/*
 * Binds a layout whose root is the toolbar itself and which has no child views to look up.
 * `inflate` builds the layout and `bind` checks the root and casts it. Both `getRoot` and
 * `containerToolbar` return that same `Toolbar`.
 */
package com.music.choice.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.music.choice.app.R;

public final class ViewContainerToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar containerToolbar;

  private ViewContainerToolbarBinding(@NonNull Toolbar rootView,
      @NonNull Toolbar containerToolbar) {
    this.rootView = rootView;
    this.containerToolbar = containerToolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContainerToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContainerToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the `addView` below is the only attach step and requires a non-null
    // `parent`.
    View root = inflater.inflate(R.layout.view_container_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContainerToolbarBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only failure check, and its message names the argument
    // rather than a view id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a `Toolbar` fails here with `ClassCastException`.
    Toolbar containerToolbar = (Toolbar) rootView;

    return new ViewContainerToolbarBinding((Toolbar) rootView, containerToolbar);
  }
}

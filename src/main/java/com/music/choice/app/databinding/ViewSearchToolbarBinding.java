/*
 * Binds view_search_toolbar, where the Toolbar root is the only bound view, returned both by
 * getRoot and as searchToolbar. bind looks up no children, so it fails only on a null root or a
 * root that is not a Toolbar.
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

public final class ViewSearchToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar searchToolbar;

  private ViewSearchToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar searchToolbar) {
    this.rootView = rootView;
    this.searchToolbar = searchToolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent shapes the root's layout params only; the root is added below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_search_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchToolbarBinding bind(@NonNull View rootView) {
    // Checked at runtime because @NonNull is only an annotation; the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    Toolbar searchToolbar = (Toolbar) rootView;

    return new ViewSearchToolbarBinding((Toolbar) rootView, searchToolbar);
  }
}

/*
 * Binds the empty_content layout, a ConstraintLayout with no bound children. inflate inflates it
 * and optionally attaches it. bind then checks the root and exposes it twice, through getRoot and
 * through the public emptyLayout field.
 */
package com.music.choice.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.music.choice.app.R;

public final class EmptyContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field refers to the same view as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout emptyLayout;

  private EmptyContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyLayout) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyContentBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-ID path, so this null check is the only failure
    // bind reports itself. A root of another type throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConstraintLayout emptyLayout = (ConstraintLayout) rootView;

    return new EmptyContentBinding((ConstraintLayout) rootView, emptyLayout);
  }
}

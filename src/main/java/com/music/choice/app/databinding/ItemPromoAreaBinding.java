/*
 * Wraps the item_promo_area layout, whose root ConstraintLayout is the only view it exposes.
 * inflate creates the view and passes it to bind. bind performs no child lookups; it only
 * null-checks and casts the root.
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

/**
 * 通过 ViewBindings 生成的 binding 类：
 * - 显式类型安全（无反射）
 */
public final class ItemPromoAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemPromoAreaBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromoAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromoAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.item_promo_area, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemPromoAreaBinding bind(@NonNull View rootView) {
    // No child lookup runs here to touch rootView, so without this check a null root would be
    // stored and returned by getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any other view class throws ClassCastException here.
    return new ItemPromoAreaBinding((ConstraintLayout) rootView);
  }
}

/*
 * Gives typed access to the item_overflow layout: an arrow image, an icon, a title text and the
 * root ConstraintLayout, which also serves as overflowLayout. inflate creates the views and passes
 * them to bind. bind resolves arrow, icon and title in that order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.music.choice.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.music.choice.app.R;

/**
 * 通过 ViewBindings 生成的 binding 类：
 * - 显式类型安全（无反射）
 */
public final class ItemOverflowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout overflowLayout;

  @NonNull
  public final TextView title;

  private ItemOverflowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull ImageView icon, @NonNull ConstraintLayout overflowLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.icon = icon;
    this.overflowLayout = overflowLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOverflowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOverflowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added below only on request; with attachToParent true, a
    // null parent fails at addView.
    View view = inflater.inflate(R.layout.item_overflow, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemOverflowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arrow;
      // The result type is inferred from the assignment, so a view with this id but of another
      // class fails with ClassCastException instead of returning null.
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // overflowLayout is the root cast to ConstraintLayout, not a searched child, so it and
      // rootView end up as the same object.
      ConstraintLayout overflowLayout = (ConstraintLayout) rootView;
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemOverflowBinding((ConstraintLayout) rootView, arrow, icon, overflowLayout, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

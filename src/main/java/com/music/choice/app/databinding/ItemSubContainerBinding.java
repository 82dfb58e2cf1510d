/*
 * Binds the item_sub_container layout, exposing a plain View under channel_color, a TextView for
 * the subtab name, and the root ConstraintLayout. inflate creates the views and calls bind. bind
 * finds the two children in order and throws a NullPointerException naming the first one missing.
 */
package com.music.choice.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
public final class ItemSubContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class under the channel_color id is accepted.
   */
  @NonNull
  public final View channelColor;

  @NonNull
  public final TextView subtabName;

  private ItemSubContainerBinding(@NonNull ConstraintLayout rootView, @NonNull View channelColor,
      @NonNull TextView subtabName) {
    this.rootView = rootView;
    this.channelColor = channelColor;
    this.subtabName = subtabName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; addView below does so only on request and needs a
    // non-null parent.
    View view = inflater.inflate(R.layout.item_sub_container, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemSubContainerBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so that the exception after the block names the
    // missing view.
    int id;
    missingId: {
      id = R.id.channel_color;
      View channelColor = ViewBindings.findChildViewById(rootView, id);
      if (channelColor == null) {
        break missingId;
      }

      id = R.id.subtab_name;
      // Fails with ClassCastException instead of null if the view under subtab_name is not a
      // TextView.
      TextView subtabName = ViewBindings.findChildViewById(rootView, id);
      if (subtabName == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a non-ConstraintLayout root throws
      // ClassCastException here.
      return new ItemSubContainerBinding((ConstraintLayout) rootView, channelColor, subtabName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

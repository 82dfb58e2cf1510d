/*
 * Binds the item_tile_grid layout: a hero image inside an image layout, main and sub titles, a
 * more-actions button inside an ellipsis layout, an included guard layout, and the root
 * ConstraintLayout. inflate produces the view tree and forwards it to bind. bind resolves six ids
 * in a fixed order, wrapping the included view in ItemGuardBinding. The first missing view ends
 * the process with an exception naming its id.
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
public final class ItemTileGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ellipsisLayout;

  @NonNull
  public final ImageView heroImage;

  @NonNull
  public final ConstraintLayout imageLayout;

  /**
   * Holds a nested binding for the included layout, built from the view with id item_guard rather
   * than the raw view.
   */
  @NonNull
  public final ItemGuardBinding itemGuard;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final ImageView moreActionsButton;

  @NonNull
  public final TextView subTitle;

  private ItemTileGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ellipsisLayout, @NonNull ImageView heroImage,
      @NonNull ConstraintLayout imageLayout, @NonNull ItemGuardBinding itemGuard,
      @NonNull TextView mainTitle, @NonNull ImageView moreActionsButton,
      @NonNull TextView subTitle) {
    this.rootView = rootView;
    this.ellipsisLayout = ellipsisLayout;
    this.heroImage = heroImage;
    this.imageLayout = imageLayout;
    this.itemGuard = itemGuard;
    this.mainTitle = mainTitle;
    this.moreActionsButton = moreActionsButton;
    this.subTitle = subTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTileGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTileGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends its layout params; the view is added to it below only when attachToParent is
    // true, and a null parent fails at that point.
    View view = inflater.inflate(R.layout.item_tile_grid, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemTileGridBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so a break leaves the id of the missing view for the exception
    // message.
    int id;
    missingId: {
      id = R.id.ellipsis_layout;
      ConstraintLayout ellipsisLayout = ViewBindings.findChildViewById(rootView, id);
      if (ellipsisLayout == null) {
        break missingId;
      }

      id = R.id.hero_image;
      ImageView heroImage = ViewBindings.findChildViewById(rootView, id);
      if (heroImage == null) {
        break missingId;
      }

      id = R.id.image_layout;
      ConstraintLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.item_guard;
      // The included layout is found first as a plain View and only then wrapped in its binding.
      View itemGuard = ViewBindings.findChildViewById(rootView, id);
      if (itemGuard == null) {
        break missingId;
      }
      // The nested bind does its own child lookups and throws its own exception if one is missing,
      // before any of the later ids here are checked.
      ItemGuardBinding itemGuardBinding = ItemGuardBinding.bind(itemGuard);

      id = R.id.main_title;
      TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.more_actions_button;
      ImageView moreActionsButton = ViewBindings.findChildViewById(rootView, id);
      if (moreActionsButton == null) {
        break missingId;
      }

      // This id is camelCase (subTitle) while the others use underscores; it must match the name
      // in the layout exactly.
      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root is cast last, so a
      // non-ConstraintLayout root throws ClassCastException here.
      return new ItemTileGridBinding((ConstraintLayout) rootView, ellipsisLayout, heroImage,
          imageLayout, itemGuardBinding, mainTitle, moreActionsButton, subTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

/*
 * Wraps the product info card title layout, exposing a cost TextView, a title TextView and the
 * ConstraintLayout root. bind looks up the two text views in order and fails on the first one
 * missing; planLayout is not looked up but taken from the root, so it needs no id of its own.
 * Every inflate call goes through bind, so fields are checked once at creation.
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

public final class ProductInfoCardTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView packageCostTextView;

  @NonNull
  public final TextView packageTitleTextView;

  @NonNull
  public final ConstraintLayout planLayout;

  private ProductInfoCardTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView packageCostTextView, @NonNull TextView packageTitleTextView,
      @NonNull ConstraintLayout planLayout) {
    this.rootView = rootView;
    this.packageCostTextView = packageCostTextView;
    this.packageTitleTextView = packageTitleTextView;
    this.planLayout = planLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductInfoCardTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductInfoCardTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.product_info_card_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductInfoCardTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, so if both text views are missing, the message names
    // packageCostTextView, the first one checked.
    missingId: {
      id = R.id.packageCostTextView;
      TextView packageCostTextView = ViewBindings.findChildViewById(rootView, id);
      if (packageCostTextView == null) {
        break missingId;
      }

      id = R.id.packageTitleTextView;
      TextView packageTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (packageTitleTextView == null) {
        break missingId;
      }

      // planLayout is the root itself, so planLayout and getRoot() return the same object.
      // ViewBindings.findChildViewById searches below the root, not the root, which is why the
      // root is cast rather than looked up by id.
      ConstraintLayout planLayout = (ConstraintLayout) rootView;

      return new ProductInfoCardTitleBinding((ConstraintLayout) rootView, packageCostTextView,
          packageTitleTextView, planLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

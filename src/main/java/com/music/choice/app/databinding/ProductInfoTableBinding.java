/*
 * Wraps the product info table layout: a ConstraintLayout root holding two ConstraintLayouts, a
 * RecyclerView for the description rows and a ProductInfoCardTitle view. bind looks up four
 * children by id in a fixed order and stops at the first missing one, reporting its resource name.
 * plusInfoCardListLinearLayout is not looked up; it is the root, so it and getRoot() share one
 * object. Both inflate overloads end in bind.
 */
package com.music.choice.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.music.choice.app.R;
import com.music.choice.app.view.ui.productpage.ProductInfoCardTitle;

public final class ProductInfoTableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout planCheck;

  @NonNull
  public final ConstraintLayout planLayout;

  @NonNull
  public final RecyclerView plusInfoCardDescriptionRv;

  @NonNull
  public final ConstraintLayout plusInfoCardListLinearLayout;

  @NonNull
  public final ProductInfoCardTitle plusInfoCardTitle;

  private ProductInfoTableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout planCheck, @NonNull ConstraintLayout planLayout,
      @NonNull RecyclerView plusInfoCardDescriptionRv,
      @NonNull ConstraintLayout plusInfoCardListLinearLayout,
      @NonNull ProductInfoCardTitle plusInfoCardTitle) {
    this.rootView = rootView;
    this.planCheck = planCheck;
    this.planLayout = planLayout;
    this.plusInfoCardDescriptionRv = plusInfoCardDescriptionRv;
    this.plusInfoCardListLinearLayout = plusInfoCardListLinearLayout;
    this.plusInfoCardTitle = plusInfoCardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductInfoTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductInfoTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is fine only when attachToParent is false; otherwise addView below throws.
    View root = inflater.inflate(R.layout.product_info_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductInfoTableBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order of checks is plan_check, plan_layout, plus_info_card_description_rv,
    // plus_info_card_title; with plan_layout and the title both missing, the exception names
    // plan_layout.
    missingId: {
      id = R.id.plan_check;
      ConstraintLayout planCheck = ViewBindings.findChildViewById(rootView, id);
      if (planCheck == null) {
        break missingId;
      }

      id = R.id.plan_layout;
      ConstraintLayout planLayout = ViewBindings.findChildViewById(rootView, id);
      if (planLayout == null) {
        break missingId;
      }

      id = R.id.plus_info_card_description_rv;
      RecyclerView plusInfoCardDescriptionRv = ViewBindings.findChildViewById(rootView, id);
      if (plusInfoCardDescriptionRv == null) {
        break missingId;
      }

      // Despite the name, this is the root cast to ConstraintLayout, not a LinearLayout found by
      // id; id is left unchanged here and the next line overwrites it.
      ConstraintLayout plusInfoCardListLinearLayout = (ConstraintLayout) rootView;

      id = R.id.plus_info_card_title;
      // The lookup's generic result is assigned as ProductInfoCardTitle, so a view with this id of
      // any other class throws ClassCastException instead of reaching the null check.
      ProductInfoCardTitle plusInfoCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (plusInfoCardTitle == null) {
        break missingId;
      }

      return new ProductInfoTableBinding((ConstraintLayout) rootView, planCheck, planLayout,
          plusInfoCardDescriptionRv, plusInfoCardListLinearLayout, plusInfoCardTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the plus info card row layout, a LinearLayout root with one required TextView for plan
 * details. Inflation always goes through bind, which finds the TextView or throws with the missing
 * id's resource name, so a bound instance never holds a null field.
 */
package com.music.choice.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.music.choice.app.R;

public final class PlusInfoCardRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView plusInfoPlanDetails;

  private PlusInfoCardRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView plusInfoPlanDetails) {
    this.rootView = rootView;
    this.plusInfoPlanDetails = plusInfoPlanDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlusInfoCardRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlusInfoCardRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView gives the same result as attaching
    // directly; a null parent is only allowed when attachToParent is false.
    View root = inflater.inflate(R.layout.plus_info_card_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlusInfoCardRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.plus_info_plan_details;
      TextView plusInfoPlanDetails = ViewBindings.findChildViewById(rootView, id);
      if (plusInfoPlanDetails == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; binding a view whose root is another
      // type throws ClassCastException here.
      return new PlusInfoCardRowBinding((LinearLayout) rootView, plusInfoPlanDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

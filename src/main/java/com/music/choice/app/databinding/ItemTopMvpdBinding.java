/*
 * Binds the item_top_mvpd layout, a LinearLayout root holding a single ImageView under mvpd_image.
 * inflate creates the view and passes it to bind. bind finds that one child or throws with its
 * resource name.
 */
package com.music.choice.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.music.choice.app.R;

/**
 * 通过 ViewBindings 生成的 binding 类：
 * - 显式类型安全（无反射）
 */
public final class ItemTopMvpdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mvpdImage;

  /**
   * Private so that instances only come from bind, after the image was found.
   */
  private ItemTopMvpdBinding(@NonNull LinearLayout rootView, @NonNull ImageView mvpdImage) {
    this.rootView = rootView;
    this.mvpdImage = mvpdImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopMvpdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopMvpdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added below only on request; with attachToParent true,
    // parent must be non-null.
    View view = inflater.inflate(R.layout.item_top_mvpd, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemTopMvpdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mvpd_image;
      // The ImageView type is inferred from the assignment, so a view of another class under
      // mvpd_image fails with ClassCastException.
      ImageView mvpdImage = ViewBindings.findChildViewById(rootView, id);
      if (mvpdImage == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ItemTopMvpdBinding((LinearLayout) rootView, mvpdImage);
    }
    // The local variable shares its name with the block label, which Java allows because labels
    // and variables use separate namespaces; it holds the resolved name of the single id that can
    // fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

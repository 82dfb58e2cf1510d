/*
 * Connects the fragment_guard_slate layout to typed view fields. Either inflate overload builds
 * the tree and passes its root to bind. bind looks up each required child by id and throws on the
 * first one that is missing. Only bind calls the private constructor, so every field is non-null.
 * The root appears twice, as getRoot and as guardSlateMotionLayout.
 */
package com.music.choice.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.music.choice.app.R;
import com.music.choice.app.view.ui.guardslate.GuardSlateLayout;

public final class FragmentGuardSlateBinding implements ViewBinding {
  @NonNull
  private final GuardSlateLayout rootView;

  @NonNull
  public final TextView allContentTv;

  @NonNull
  public final GuardSlateLayout guardSlateMotionLayout;

  @NonNull
  public final ImageView shieldIcon;

  private FragmentGuardSlateBinding(@NonNull GuardSlateLayout rootView,
      @NonNull TextView allContentTv, @NonNull GuardSlateLayout guardSlateMotionLayout,
      @NonNull ImageView shieldIcon) {
    this.rootView = rootView;
    this.allContentTv = allContentTv;
    this.guardSlateMotionLayout = guardSlateMotionLayout;
    this.shieldIcon = shieldIcon;
  }

  @Override
  @NonNull
  public GuardSlateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuardSlateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuardSlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false because LayoutInflater returns the parent, not the new layout, when it
    // attaches; adding root by hand afterwards keeps root as the inflated layout, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_guard_slate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuardSlateBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.all_content_tv;
      TextView allContentTv = ViewBindings.findChildViewById(rootView, id);
      if (allContentTv == null) {
        break missingId;
      }

      // This cast comes after the all_content_tv check, so a root of another type that also lacks
      // that child reports the missing view rather than a ClassCastException.
      GuardSlateLayout guardSlateMotionLayout = (GuardSlateLayout) rootView;

      id = R.id.shield_icon;
      ImageView shieldIcon = ViewBindings.findChildViewById(rootView, id);
      if (shieldIcon == null) {
        break missingId;
      }

      return new FragmentGuardSlateBinding((GuardSlateLayout) rootView, allContentTv,
          guardSlateMotionLayout, shieldIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the mc_button layout and exposes its ConstraintLayout root together with one TextView
 * child. Inflation always passes through bind, which requires the profile_button_text child and
 * throws a NullPointerException naming that ID if it is absent. The root is also stored as
 * mcButton, so mcButton and getRoot() return the same view.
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

public final class McButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mcButton;

  @NonNull
  public final TextView profileButtonText;

  private McButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mcButton, @NonNull TextView profileButtonText) {
    this.rootView = rootView;
    this.mcButton = mcButton;
    this.profileButtonText = profileButtonText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return this layout's root, which bind needs.
    // Attaching to the parent, when requested, happens on the next step.
    View root = inflater.inflate(R.layout.mc_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting before any lookup means a root of another type fails with ClassCastException, not
      // with the missing-view exception.
      ConstraintLayout mcButton = (ConstraintLayout) rootView;

      id = R.id.profile_button_text;
      TextView profileButtonText = ViewBindings.findChildViewById(rootView, id);
      if (profileButtonText == null) {
        break missingId;
      }

      return new McButtonBinding((ConstraintLayout) rootView, mcButton, profileButtonText);
    }
    // Only one lookup exists, so on this path id is always R.id.profile_button_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

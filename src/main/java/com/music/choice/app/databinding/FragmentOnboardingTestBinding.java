/*
 * Binds the fragment_onboarding_test layout: a ConstraintLayout root, a title TextView and five
 * Buttons with IDs enterPin through enterPin5. inflate expands the layout and passes the root to
 * bind. bind resolves the six children in field order and returns a binding only if every one
 * exists; otherwise it throws a NullPointerException with the name of the first missing ID.
 */
package com.music.choice.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.music.choice.app.R;

public final class FragmentOnboardingTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five button fields are separate views; their order here matches the lookup order in bind
   * and the constructor parameters.
   */
  @NonNull
  public final Button enterPin;

  @NonNull
  public final Button enterPin2;

  @NonNull
  public final Button enterPin3;

  @NonNull
  public final Button enterPin4;

  @NonNull
  public final Button enterPin5;

  @NonNull
  public final TextView title;

  private FragmentOnboardingTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button enterPin, @NonNull Button enterPin2, @NonNull Button enterPin3,
      @NonNull Button enterPin4, @NonNull Button enterPin5, @NonNull TextView title) {
    this.rootView = rootView;
    this.enterPin = enterPin;
    this.enterPin2 = enterPin2;
    this.enterPin3 = enterPin3;
    this.enterPin4 = enterPin4;
    this.enterPin5 = enterPin5;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the caller must supply a non-null parent. The inflated root, not
   * parent, is what bind receives.
   */
  @NonNull
  public static FragmentOnboardingTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onboarding_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingTestBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, and a failed search breaks out with id still set
    // to that view.
    missingId: {
      id = R.id.enterPin;
      Button enterPin = ViewBindings.findChildViewById(rootView, id);
      if (enterPin == null) {
        break missingId;
      }

      id = R.id.enterPin2;
      Button enterPin2 = ViewBindings.findChildViewById(rootView, id);
      if (enterPin2 == null) {
        break missingId;
      }

      id = R.id.enterPin3;
      Button enterPin3 = ViewBindings.findChildViewById(rootView, id);
      if (enterPin3 == null) {
        break missingId;
      }

      id = R.id.enterPin4;
      Button enterPin4 = ViewBindings.findChildViewById(rootView, id);
      if (enterPin4 == null) {
        break missingId;
      }

      id = R.id.enterPin5;
      Button enterPin5 = ViewBindings.findChildViewById(rootView, id);
      if (enterPin5 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentOnboardingTestBinding((ConstraintLayout) rootView, enterPin, enterPin2,
          enterPin3, enterPin4, enterPin5, title);
    }
    // Example: with enterPin and enterPin2 present but enterPin3 absent, control leaves the block
    // at the third check and the message names enterPin3. Later views such as title are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

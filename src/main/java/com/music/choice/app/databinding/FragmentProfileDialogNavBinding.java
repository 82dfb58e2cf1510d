/*
 * Gives typed access to R.layout.fragment_profile_dialog_nav. It holds a LinearLayout and two
 * included toolbar layouts, each wrapped in its own binding class. inflate passes the new root to
 * bind, which finds the LinearLayout and the two included roots by ID in order and binds each
 * included root as it is found. It stops and throws at the first view that is missing.
 */
package com.music.choice.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.music.choice.app.R;

public final class FragmentProfileDialogNavBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout toastLl;

  /**
   * This is a nested binding. The toolbar's inner views are reached through it, not through fields
   * of this class.
   */
  @NonNull
  public final ViewProfileToolbarBinding viewProfileToolbar;

  @NonNull
  public final ViewProfileToolbarOverlayBinding viewProfileToolbarOverlay;

  private FragmentProfileDialogNavBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout toastLl, @NonNull ViewProfileToolbarBinding viewProfileToolbar,
      @NonNull ViewProfileToolbarOverlayBinding viewProfileToolbarOverlay) {
    this.rootView = rootView;
    this.toastLl = toastLl;
    this.viewProfileToolbar = viewProfileToolbar;
    this.viewProfileToolbarOverlay = viewProfileToolbarOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileDialogNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileDialogNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params, so bind receives this layout's root and not the
    // parent. Attaching is done separately, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_dialog_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileDialogNavBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID for the error below.
    int id;
    missingId: {
      // Lookups stop at the first missing view. If toast_ll is absent, neither toolbar is searched
      // for or bound.
      id = R.id.toast_ll;
      LinearLayout toastLl = ViewBindings.findChildViewById(rootView, id);
      if (toastLl == null) {
        break missingId;
      }

      id = R.id.view_profile_toolbar;
      // Only the included toolbar's root is located here. ViewProfileToolbarBinding.bind then
      // resolves its inner views.
      View viewProfileToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileToolbar == null) {
        break missingId;
      }
      // This runs before the overlay lookup. Anything it throws surfaces before a missing
      // view_profile_toolbar_overlay would be reported.
      ViewProfileToolbarBinding binding_viewProfileToolbar = ViewProfileToolbarBinding.bind(viewProfileToolbar);

      id = R.id.view_profile_toolbar_overlay;
      View viewProfileToolbarOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileToolbarOverlay == null) {
        break missingId;
      }
      ViewProfileToolbarOverlayBinding binding_viewProfileToolbarOverlay = ViewProfileToolbarOverlayBinding.bind(viewProfileToolbarOverlay);

      // The cast requires the layout root to be a ConstraintLayout. Any other root class throws
      // ClassCastException once all three lookups and both nested binds have succeeded.
      return new FragmentProfileDialogNavBinding((ConstraintLayout) rootView, toastLl,
          binding_viewProfileToolbar, binding_viewProfileToolbarOverlay);
    }
    // id holds the ID whose lookup returned null. getResourceName gives its readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_main layout to typed view references. inflate inflates the layout without
 * attaching it, adds it to a parent when asked, and then passes the root to bind. bind looks up
 * each required child by ID, wraps the splash, toolbar and overlay children in their own nested
 * bindings, and throws if any child is absent. The root ConstraintLayout also serves as
 * mainActivityConstraintLayout, so those two fields hold the same view.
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

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of looking up
   * a child.
   */
  @NonNull
  public final ConstraintLayout mainActivityConstraintLayout;

  @NonNull
  public final FragmentSplashBinding splashLayout;

  @NonNull
  public final LinearLayout toastLl;

  @NonNull
  public final ViewToolbarBinding toolbar;

  @NonNull
  public final ViewMainToolbarOverlayBinding viewMainToolbarOverlay;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainActivityConstraintLayout,
      @NonNull FragmentSplashBinding splashLayout, @NonNull LinearLayout toastLl,
      @NonNull ViewToolbarBinding toolbar,
      @NonNull ViewMainToolbarOverlayBinding viewMainToolbarOverlay) {
    this.rootView = rootView;
    this.mainActivityConstraintLayout = mainActivityConstraintLayout;
    this.splashLayout = splashLayout;
    this.toastLl = toastLl;
    this.toolbar = toolbar;
    this.viewMainToolbarOverlay = viewMainToolbarOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the returned root as the layout's own
    // view rather than the parent. When attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in a fixed order, and the first missing child breaks out of this labelled block
    // with id still set to that child's ID. The code after the block turns that ID into the
    // exception message.
    missingId: {
      ConstraintLayout mainActivityConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.splash_layout;
      View splashLayout = ViewBindings.findChildViewById(rootView, id);
      if (splashLayout == null) {
        break missingId;
      }
      // The splash child is wrapped in its nested binding only after the null check above confirms
      // it exists.
      FragmentSplashBinding binding_splashLayout = FragmentSplashBinding.bind(splashLayout);

      id = R.id.toast_ll;
      LinearLayout toastLl = ViewBindings.findChildViewById(rootView, id);
      if (toastLl == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      id = R.id.view_main_toolbar_overlay;
      View viewMainToolbarOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewMainToolbarOverlay == null) {
        break missingId;
      }
      ViewMainToolbarOverlayBinding binding_viewMainToolbarOverlay = ViewMainToolbarOverlayBinding.bind(viewMainToolbarOverlay);

      return new ActivityMainBinding((ConstraintLayout) rootView, mainActivityConstraintLayout,
          binding_splashLayout, toastLl, binding_toolbar, binding_viewMainToolbarOverlay);
    }
    // getResourceName turns the failing numeric ID into its resource name, so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

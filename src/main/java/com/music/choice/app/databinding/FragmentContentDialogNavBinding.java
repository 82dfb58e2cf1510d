/*
 * Binds a dialog navigation layout that holds a linear layout and two included toolbar layouts,
 * each wrapped in its own binding class. inflate creates the tree and passes it to bind. bind
 * checks toast_ll, then the toolbar, then the overlay, wrapping each included view once it is
 * found. The first missing id ends binding with a NullPointerException naming it.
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

public final class FragmentContentDialogNavBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout toastLl;

  /**
   * A nested binding object rather than a View, built from the included toolbar view.
   */
  @NonNull
  public final ViewContainerToolbarBinding viewContainerToolbar;

  @NonNull
  public final ViewContainerToolbarOverlayBinding viewContainerToolbarOverlay;

  private FragmentContentDialogNavBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout toastLl, @NonNull ViewContainerToolbarBinding viewContainerToolbar,
      @NonNull ViewContainerToolbarOverlayBinding viewContainerToolbarOverlay) {
    this.rootView = rootView;
    this.toastLl = toastLl;
    this.viewContainerToolbar = viewContainerToolbar;
    this.viewContainerToolbarOverlay = viewContainerToolbarOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContentDialogNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContentDialogNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. With attachToParent true the parent must be
    // non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_content_dialog_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContentDialogNavBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every search, so leaving the block by break reports exactly the id that
    // was being looked for.
    missingId: {
      id = R.id.toast_ll;
      LinearLayout toastLl = ViewBindings.findChildViewById(rootView, id);
      if (toastLl == null) {
        break missingId;
      }

      id = R.id.view_container_toolbar;
      View viewContainerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewContainerToolbar == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so the nested bind never receives a null view
      // from this method.
      ViewContainerToolbarBinding binding_viewContainerToolbar = ViewContainerToolbarBinding.bind(viewContainerToolbar);

      id = R.id.view_container_toolbar_overlay;
      View viewContainerToolbarOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewContainerToolbarOverlay == null) {
        break missingId;
      }
      // Checked after the toolbar, so when both are missing the message names
      // view_container_toolbar.
      ViewContainerToolbarOverlayBinding binding_viewContainerToolbarOverlay = ViewContainerToolbarOverlayBinding.bind(viewContainerToolbarOverlay);

      // The root is cast, not searched, and anything other than a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentContentDialogNavBinding((ConstraintLayout) rootView, toastLl,
          binding_viewContainerToolbar, binding_viewContainerToolbarOverlay);
    }
    // Produces a message such as one ending in id/toast_ll when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

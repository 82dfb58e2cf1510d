/*
 * Wraps the room dialog navigation layout: a toast container and two included toolbar layouts,
 * each exposed as its own binding object. bind finds the toast container, then each toolbar view
 * in turn, and wraps each through its binding's bind as soon as it is found. The first absent id
 * stops binding with an exception. inflate creates the tree and delegates to bind.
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

public final class FragmentRoomDialogNavBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout toastLl;

  /**
   * A nested binding, so the included toolbar's own children are reached through this object
   * rather than by id lookups here.
   */
  @NonNull
  public final ViewContainerToolbarBinding viewContainerToolbar;

  @NonNull
  public final ViewRoomToolbarOverlayBinding viewRoomToolbarOverlay;

  private FragmentRoomDialogNavBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout toastLl, @NonNull ViewContainerToolbarBinding viewContainerToolbar,
      @NonNull ViewRoomToolbarOverlayBinding viewRoomToolbarOverlay) {
    this.rootView = rootView;
    this.toastLl = toastLl;
    this.viewContainerToolbar = viewContainerToolbar;
    this.viewRoomToolbarOverlay = viewRoomToolbarOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomDialogNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomDialogNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. Attachment is done afterwards, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_room_dialog_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomDialogNavBinding bind(@NonNull View rootView) {
    int id;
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
      // The toolbar view is wrapped right after it is found, before the overlay is looked up, so
      // this call runs even when the overlay later proves absent.
      ViewContainerToolbarBinding binding_viewContainerToolbar = ViewContainerToolbarBinding.bind(viewContainerToolbar);

      id = R.id.view_room_toolbar_overlay;
      View viewRoomToolbarOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewRoomToolbarOverlay == null) {
        break missingId;
      }
      ViewRoomToolbarOverlayBinding binding_viewRoomToolbarOverlay = ViewRoomToolbarOverlayBinding.bind(viewRoomToolbarOverlay);

      return new FragmentRoomDialogNavBinding((ConstraintLayout) rootView, toastLl,
          binding_viewContainerToolbar, binding_viewRoomToolbarOverlay);
    }
    // id holds the failed lookup. For example, with toast_ll and the toolbar found but the overlay
    // absent, the message names view_room_toolbar_overlay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

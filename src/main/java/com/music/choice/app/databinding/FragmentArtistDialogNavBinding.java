/*
 * Binds fragment_artist_dialog_nav, a ConstraintLayout root holding a toast LinearLayout and two
 * included toolbar layouts, to typed fields. inflate creates the tree and calls bind. bind
 * requires all three children, wraps the two includes in their own binding classes, and throws
 * NullPointerException naming the first id it cannot find.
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

public final class FragmentArtistDialogNavBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout toastLl;

  /**
   * Binding created by bind from the view found under view_artist_toolbar_overlay, not the raw
   * view itself.
   */
  @NonNull
  public final ViewArtistToolbarOverlayBinding viewArtistToolbarOverlay;

  /**
   * Binding created from the view found under view_container_toolbar.
   */
  @NonNull
  public final ViewContainerToolbarBinding viewContainerToolbar;

  private FragmentArtistDialogNavBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout toastLl,
      @NonNull ViewArtistToolbarOverlayBinding viewArtistToolbarOverlay,
      @NonNull ViewContainerToolbarBinding viewContainerToolbar) {
    this.rootView = rootView;
    this.toastLl = toastLl;
    this.viewArtistToolbarOverlay = viewArtistToolbarOverlay;
    this.viewContainerToolbar = viewContainerToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArtistDialogNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout params during inflation, and addView attaches it
   * afterwards. attachToParent with a null parent fails at addView.
   */
  @NonNull
  public static FragmentArtistDialogNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_artist_dialog_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArtistDialogNavBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first required view that is absent.
    int id;
    // Order affects only the error reported: toast_ll is checked first, then the overlay, then the
    // container toolbar.
    missingId: {
      id = R.id.toast_ll;
      LinearLayout toastLl = ViewBindings.findChildViewById(rootView, id);
      if (toastLl == null) {
        break missingId;
      }

      id = R.id.view_artist_toolbar_overlay;
      View viewArtistToolbarOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewArtistToolbarOverlay == null) {
        break missingId;
      }
      ViewArtistToolbarOverlayBinding binding_viewArtistToolbarOverlay = ViewArtistToolbarOverlayBinding.bind(viewArtistToolbarOverlay);

      id = R.id.view_container_toolbar;
      View viewContainerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewContainerToolbar == null) {
        break missingId;
      }
      ViewContainerToolbarBinding binding_viewContainerToolbar = ViewContainerToolbarBinding.bind(viewContainerToolbar);

      // rootView is cast to ConstraintLayout, so a different root type throws ClassCastException
      // before any binding is returned.
      return new FragmentArtistDialogNavBinding((ConstraintLayout) rootView, toastLl,
          binding_viewArtistToolbarOverlay, binding_viewContainerToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

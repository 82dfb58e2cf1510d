/*
 * Binds fragment_ccpa, a ConstraintLayout root with a WebView and two included profile toolbar
 * layouts, to typed fields. inflate creates the tree and calls bind. bind checks each of the three
 * ids in turn, throwing NullPointerException with the resource name of the first one missing. It
 * then wraps both includes in their own binding classes before building the instance.
 */
package com.music.choice.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.music.choice.app.R;

public final class FragmentCcpaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView ccpaWebview;

  /**
   * Binding built from the view under view_profile_toolbar rather than the view itself.
   */
  @NonNull
  public final ViewProfileToolbarBinding viewProfileToolbar;

  @NonNull
  public final ViewProfileToolbarOverlayBinding viewProfileToolbarOverlay;

  private FragmentCcpaBinding(@NonNull ConstraintLayout rootView, @NonNull WebView ccpaWebview,
      @NonNull ViewProfileToolbarBinding viewProfileToolbar,
      @NonNull ViewProfileToolbarOverlayBinding viewProfileToolbarOverlay) {
    this.rootView = rootView;
    this.ccpaWebview = ccpaWebview;
    this.viewProfileToolbar = viewProfileToolbar;
    this.viewProfileToolbarOverlay = viewProfileToolbarOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCcpaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent lets the inflater build correct layout params, and addView attaches afterwards.
   * parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static FragmentCcpaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ccpa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup repeats its own throw instead of sharing a labeled block. id is reassigned before
   * each lookup, so the message always names the view just checked.
   */
  @NonNull
  public static FragmentCcpaBinding bind(@NonNull View rootView) {
    int id = R.id.ccpa_webview;
    WebView ccpaWebview = ViewBindings.findChildViewById(rootView, id);
    if (ccpaWebview == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.view_profile_toolbar;
    View viewProfileToolbar = ViewBindings.findChildViewById(rootView, id);
    if (viewProfileToolbar == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Runs only after the null check above, so the nested bind gets a non-null view.
    ViewProfileToolbarBinding viewProfileToolbarBinding = ViewProfileToolbarBinding.bind(viewProfileToolbar);

    id = R.id.view_profile_toolbar_overlay;
    View viewProfileToolbarOverlay = ViewBindings.findChildViewById(rootView, id);
    if (viewProfileToolbarOverlay == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Same pattern for the overlay include: wrapped only once its lookup has succeeded.
    ViewProfileToolbarOverlayBinding viewPtofileToolbarOverlayBinding =
        ViewProfileToolbarOverlayBinding.bind(viewProfileToolbarOverlay);

    // The root cast throws ClassCastException when fragment_ccpa's root is not a ConstraintLayout.
    return new FragmentCcpaBinding((ConstraintLayout) rootView, ccpaWebview,
        viewProfileToolbarBinding, viewPtofileToolbarOverlayBinding);
  }

}

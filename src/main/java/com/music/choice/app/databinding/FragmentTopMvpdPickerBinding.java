/*
 * Binds a layout whose root is a NestedScrollView into typed fields. Some views are optional: bind
 * looks them up but stores null when they are absent instead of failing, and the matching fields
 * are marked @Nullable. Required views go through the null-check-and-break pattern, so a missing
 * one ends in an exception naming its id. The root is cast once and stored both as the root and as
 * topMvpdPickerRootScrollView.
 */
package com.music.choice.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.music.choice.app.R;
import com.music.choice.app.view.ui.MCButton;
import com.music.choice.app.view.ui.authentication.FastScrollRecyclerView;

public final class FragmentTopMvpdPickerBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @Nullable
  public final ConstraintLayout allMvpdLayout;

  @Nullable
  public final FastScrollRecyclerView allMvpdRecycleView;

  @NonNull
  public final ProgressSpinnerBinding loadingSpinner;

  /**
   * Either null, when no loading_spinner_all view was found, or the wrapped binding of that view.
   */
  @Nullable
  public final ProgressSpinnerBinding loadingSpinnerAll;

  @Nullable
  public final ImageView logo;

  @NonNull
  public final MCButton retryButton;

  @Nullable
  public final View separatorView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @Nullable
  public final TextView titleAllMvpd;

  @NonNull
  public final RecyclerView topMvpdList;

  @NonNull
  public final ConstraintLayout topMvpdPickerRoot;

  /**
   * The same object as rootView, not a child looked up by id.
   */
  @NonNull
  public final NestedScrollView topMvpdPickerRootScrollView;

  @NonNull
  public final MCButton viewAllProviders;

  private FragmentTopMvpdPickerBinding(@NonNull NestedScrollView rootView,
      @Nullable ConstraintLayout allMvpdLayout, @Nullable FastScrollRecyclerView allMvpdRecycleView,
      @NonNull ProgressSpinnerBinding loadingSpinner,
      @Nullable ProgressSpinnerBinding loadingSpinnerAll, @Nullable ImageView logo,
      @NonNull MCButton retryButton, @Nullable View separatorView, @NonNull TextView subtitle,
      @NonNull TextView title, @Nullable TextView titleAllMvpd, @NonNull RecyclerView topMvpdList,
      @NonNull ConstraintLayout topMvpdPickerRoot,
      @NonNull NestedScrollView topMvpdPickerRootScrollView, @NonNull MCButton viewAllProviders) {
    this.rootView = rootView;
    this.allMvpdLayout = allMvpdLayout;
    this.allMvpdRecycleView = allMvpdRecycleView;
    this.loadingSpinner = loadingSpinner;
    this.loadingSpinnerAll = loadingSpinnerAll;
    this.logo = logo;
    this.retryButton = retryButton;
    this.separatorView = separatorView;
    this.subtitle = subtitle;
    this.title = title;
    this.titleAllMvpd = titleAllMvpd;
    this.topMvpdList = topMvpdList;
    this.topMvpdPickerRoot = topMvpdPickerRoot;
    this.topMvpdPickerRootScrollView = topMvpdPickerRootScrollView;
    this.viewAllProviders = viewAllProviders;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopMvpdPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopMvpdPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the NestedScrollView root that bind expects.
    View root = inflater.inflate(R.layout.fragment_top_mvpd_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Optional lookups still assign id but never break, so id matters only for the required lookups.
   * For example, with both logo and retry_button absent, the logo lookup simply continues, the
   * retry_button lookup breaks, and the message names retry_button.
   */
  @NonNull
  public static FragmentTopMvpdPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.all_mvpd_layout;
      // There is no null check here: an absent all_mvpd_layout leaves this null, and binding goes
      // on.
      ConstraintLayout allMvpdLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.all_mvpd_recycle_view;
      FastScrollRecyclerView allMvpdRecycleView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.loading_spinner;
      View loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }
      ProgressSpinnerBinding binding_loadingSpinner = ProgressSpinnerBinding.bind(loadingSpinner);

      id = R.id.loading_spinner_all;
      View loadingSpinnerAll = ViewBindings.findChildViewById(rootView, id);
      ProgressSpinnerBinding binding_loadingSpinnerAll;
      // Wrapping is skipped for an absent view, so ProgressSpinnerBinding.bind is never called
      // with null; loading_spinner above, by contrast, is required and breaks when missing.
      if (loadingSpinnerAll == null) {
        binding_loadingSpinnerAll = null;
      } else {
        binding_loadingSpinnerAll = ProgressSpinnerBinding.bind(loadingSpinnerAll);
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);

      id = R.id.retry_button;
      MCButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.separator_view;
      View separatorView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_all_mvpd;
      TextView titleAllMvpd = ViewBindings.findChildViewById(rootView, id);

      id = R.id.top_mvpd_list;
      RecyclerView topMvpdList = ViewBindings.findChildViewById(rootView, id);
      if (topMvpdList == null) {
        break missingId;
      }

      id = R.id.top_mvpd_picker_root;
      ConstraintLayout topMvpdPickerRoot = ViewBindings.findChildViewById(rootView, id);
      if (topMvpdPickerRoot == null) {
        break missingId;
      }

      // The cast sits among the lookups, so a root of the wrong class throws ClassCastException
      // before view_all_providers is checked.
      NestedScrollView topMvpdPickerRootScrollView = (NestedScrollView) rootView;

      id = R.id.view_all_providers;
      MCButton viewAllProviders = ViewBindings.findChildViewById(rootView, id);
      if (viewAllProviders == null) {
        break missingId;
      }

      return new FragmentTopMvpdPickerBinding((NestedScrollView) rootView, allMvpdLayout,
          allMvpdRecycleView, binding_loadingSpinner, binding_loadingSpinnerAll, logo, retryButton,
          separatorView, subtitle, title, titleAllMvpd, topMvpdList, topMvpdPickerRoot,
          topMvpdPickerRootScrollView, viewAllProviders);
    }
    // Reached only through a break, and only required lookups break, so the message always names a
    // required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

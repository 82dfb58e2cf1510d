/*
 * Binds the views of the fragment_all_mvpd_picker layout to typed fields so callers skip repeated
 * id lookups. Either inflate overload builds the view tree and passes its root to bind. bind looks
 * up each child by id, wraps the two spinner includes in ProgressSpinnerBinding, and builds one
 * instance. Only allMvpdRecycleView and loadingSpinnerAll are required. Every other field is null
 * when its id is absent from the view tree, so callers must null-check those before use.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.music.choice.app.R;
import com.music.choice.app.view.ui.MCButton;
import com.music.choice.app.view.ui.authentication.FastScrollRecyclerView;

public final class FragmentAllMvpdPickerBinding implements ViewBinding {
  /**
   * Kept as a plain View rather than a ConstraintLayout, so bind never casts the root and accepts
   * a root of any view type.
   */
  @NonNull
  private final View rootView;

  @Nullable
  public final ConstraintLayout allMvpdLayout;

  /**
   * Required: bind throws if all_mvpd_recycle_view is missing, so this is never null in a returned
   * binding.
   */
  @NonNull
  public final FastScrollRecyclerView allMvpdRecycleView;

  @Nullable
  public final ConstraintLayout linearLayout;

  /**
   * Null when the loading_spinner include is absent; when it is present, this wraps the view found
   * under that id.
   */
  @Nullable
  public final ProgressSpinnerBinding loadingSpinner;

  /**
   * Required, unlike loadingSpinner: bind throws if loading_spinner_all is missing.
   */
  @NonNull
  public final ProgressSpinnerBinding loadingSpinnerAll;

  @Nullable
  public final ImageView logo;

  @Nullable
  public final View marginView;

  @Nullable
  public final MCButton retryButton;

  @Nullable
  public final View separatorView;

  @Nullable
  public final View separatorView2;

  @Nullable
  public final TextView subtitle;

  @Nullable
  public final TextView title;

  @Nullable
  public final TextView titleAllMvpd;

  @Nullable
  public final ConstraintLayout topMvpdLayout;

  @Nullable
  public final RecyclerView topMvpdList;

  @Nullable
  public final MCButton viewAllProviders;

  /**
   * Private, so instances come only from bind, which has already checked the two required views;
   * every argument is stored as given.
   */
  private FragmentAllMvpdPickerBinding(@NonNull View rootView,
      @Nullable ConstraintLayout allMvpdLayout, @NonNull FastScrollRecyclerView allMvpdRecycleView,
      @Nullable ConstraintLayout linearLayout, @Nullable ProgressSpinnerBinding loadingSpinner,
      @NonNull ProgressSpinnerBinding loadingSpinnerAll, @Nullable ImageView logo,
      @Nullable View marginView, @Nullable MCButton retryButton, @Nullable View separatorView,
      @Nullable View separatorView2, @Nullable TextView subtitle, @Nullable TextView title,
      @Nullable TextView titleAllMvpd, @Nullable ConstraintLayout topMvpdLayout,
      @Nullable RecyclerView topMvpdList, @Nullable MCButton viewAllProviders) {
    this.rootView = rootView;
    this.allMvpdLayout = allMvpdLayout;
    this.allMvpdRecycleView = allMvpdRecycleView;
    this.linearLayout = linearLayout;
    this.loadingSpinner = loadingSpinner;
    this.loadingSpinnerAll = loadingSpinnerAll;
    this.logo = logo;
    this.marginView = marginView;
    this.retryButton = retryButton;
    this.separatorView = separatorView;
    this.separatorView2 = separatorView2;
    this.subtitle = subtitle;
    this.title = title;
    this.titleAllMvpd = titleAllMvpd;
    this.topMvpdLayout = topMvpdLayout;
    this.topMvpdList = topMvpdList;
    this.viewAllProviders = viewAllProviders;
  }

  /**
   * Returns the exact view bind received, whether it came from inflate or from a caller's existing
   * view.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no parent-derived layout params and is left unattached.
   */
  @NonNull
  public static FragmentAllMvpdPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attachToRoot false, so the inflater builds the root's
   * layout params from parent but returns the root itself rather than parent. Attaching is then
   * done by addView. parent must be non-null whenever attachToParent is true, or addView is called
   * on null and throws NullPointerException.
   */
  @NonNull
  public static FragmentAllMvpdPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_all_mvpd_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view tree, not only on one from inflate, and resolves children
   * in field order.
   */
  @NonNull
  public static FragmentAllMvpdPickerBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first required view that is absent;
    // optional views may be null.
    int id;
    // id is set before every lookup, so after a break it still holds the id that failed. Optional
    // lookups overwrite it too but never break.
    missingId: {
      id = R.id.all_mvpd_layout;
      ConstraintLayout allMvpdLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.all_mvpd_recycle_view;
      FastScrollRecyclerView allMvpdRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (allMvpdRecycleView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      ConstraintLayout linearLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.loading_spinner;
      View loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      ProgressSpinnerBinding loadingSpinnerBinding = null;
      // Wraps the include only when it exists, so ProgressSpinnerBinding.bind is never called with
      // null here.
      if (loadingSpinner != null) {
        loadingSpinnerBinding = ProgressSpinnerBinding.bind(loadingSpinner);
      }

      id = R.id.loading_spinner_all;
      View loadingSpinnerAll = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinnerAll == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a real view.
      ProgressSpinnerBinding loadingSpinnerAllBinding = ProgressSpinnerBinding.bind(loadingSpinnerAll);

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);

      id = R.id.margin_view;
      View marginView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.retry_button;
      MCButton retryButton = ViewBindings.findChildViewById(rootView, id);

      id = R.id.separator_view;
      View separatorView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.separator_view2;
      View separatorView2 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);

      id = R.id.title_all_mvpd;
      TextView titleAllMvpd = ViewBindings.findChildViewById(rootView, id);

      id = R.id.top_mvpd_layout;
      ConstraintLayout topMvpdLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.top_mvpd_list;
      RecyclerView topMvpdList = ViewBindings.findChildViewById(rootView, id);

      id = R.id.view_all_providers;
      MCButton viewAllProviders = ViewBindings.findChildViewById(rootView, id);

      return new FragmentAllMvpdPickerBinding(rootView, allMvpdLayout, allMvpdRecycleView,
          linearLayout, loadingSpinnerBinding, loadingSpinnerAllBinding, logo, marginView,
          retryButton, separatorView, separatorView2, subtitle, title, titleAllMvpd, topMvpdLayout,
          topMvpdList, viewAllProviders);
    }
    // Reached only by a break. For example, if all_mvpd_recycle_view is absent, id still equals
    // R.id.all_mvpd_recycle_view and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

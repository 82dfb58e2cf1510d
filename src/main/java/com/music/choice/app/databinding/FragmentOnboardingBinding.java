/*
 * Binds the fragment_onboarding layout, which holds a ViewPager, an MCPageIndicator, a footer
 * ConstraintLayout and a skip TextView. inflate expands the layout and hands its root to bind.
 * bind looks up the four children in a fixed order and either returns a binding with all of them
 * or throws, naming the first one absent. Callers reach the pager and indicator through the public
 * fields.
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
import androidx.viewpager.widget.ViewPager;

import com.music.choice.app.R;
import com.music.choice.app.view.ui.MCPageIndicator;

public final class FragmentOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout onboardingFooterLayout;

  @NonNull
  public final MCPageIndicator onboardingPageIndicator;

  @NonNull
  public final ViewPager onboardingViewPager;

  @NonNull
  public final TextView skipOnboarding;

  private FragmentOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout onboardingFooterLayout,
      @NonNull MCPageIndicator onboardingPageIndicator, @NonNull ViewPager onboardingViewPager,
      @NonNull TextView skipOnboarding) {
    this.rootView = rootView;
    this.onboardingFooterLayout = onboardingFooterLayout;
    this.onboardingPageIndicator = onboardingPageIndicator;
    this.onboardingViewPager = onboardingViewPager;
    this.skipOnboarding = skipOnboarding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is dereferenced only when attachToParent is true. The layout is never attached inside
   * LayoutInflater.inflate itself, so bind always receives the inflated root.
   */
  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so the value left behind on a break is the ID that failed.
    int id;
    missingId: {
      id = R.id.onboarding_footer_layout;
      ConstraintLayout onboardingFooterLayout = ViewBindings.findChildViewById(rootView, id);
      if (onboardingFooterLayout == null) {
        break missingId;
      }

      id = R.id.onboarding_page_indicator;
      MCPageIndicator onboardingPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (onboardingPageIndicator == null) {
        break missingId;
      }

      id = R.id.onboarding_view_pager;
      ViewPager onboardingViewPager = ViewBindings.findChildViewById(rootView, id);
      if (onboardingViewPager == null) {
        break missingId;
      }

      id = R.id.skip_onboarding;
      TextView skipOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (skipOnboarding == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the root cast requires a
      // ConstraintLayout.
      return new FragmentOnboardingBinding((ConstraintLayout) rootView, onboardingFooterLayout,
          onboardingPageIndicator, onboardingViewPager, skipOnboarding);
    }
    // For example, if onboarding_view_pager is missing, the footer and indicator were already
    // found, the skip lookup never runs, and the error names onboarding_view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the three required views of R.layout.fragment_not_authenticated, two text
 * views and a sign-in button. inflate builds the tree and hands its root to bind, which resolves
 * each child by ID, stops at the first absent one, and otherwise returns a holder whose public
 * fields and getRoot expose the views.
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

public final class FragmentNotAuthenticatedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView haveATvProviderTextView;

  @NonNull
  public final Button signInButton;

  @NonNull
  public final TextView signInTvTextView;

  private FragmentNotAuthenticatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView haveATvProviderTextView, @NonNull Button signInButton,
      @NonNull TextView signInTvTextView) {
    this.rootView = rootView;
    this.haveATvProviderTextView = haveATvProviderTextView;
    this.signInButton = signInButton;
    this.signInTvTextView = signInTvTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotAuthenticatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotAuthenticatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below so that bind receives
    // this layout's root rather than the parent, which an attaching inflate would return. A true
    // attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_not_authenticated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotAuthenticatedBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID for the error below.
    int id;
    missingId: {
      // The lookups run in field order and stop at the first missing view. For example, if
      // have_a_tv_provider_text_view is present but sign_in_button is absent, id is left at
      // R.id.sign_in_button and the exception names that view.
      id = R.id.have_a_tv_provider_text_view;
      TextView haveATvProviderTextView = ViewBindings.findChildViewById(rootView, id);
      if (haveATvProviderTextView == null) {
        break missingId;
      }

      id = R.id.sign_in_button;
      Button signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.sign_in_tv_text_view;
      TextView signInTvTextView = ViewBindings.findChildViewById(rootView, id);
      if (signInTvTextView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. A root of another class passed to
      // bind throws ClassCastException here, and only after all three lookups have succeeded.
      return new FragmentNotAuthenticatedBinding((ConstraintLayout) rootView,
          haveATvProviderTextView, signInButton, signInTvTextView);
    }
    // id still holds the ID of the lookup that returned null, because each lookup reassigns it
    // just before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

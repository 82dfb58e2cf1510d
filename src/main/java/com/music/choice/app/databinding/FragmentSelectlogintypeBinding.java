/*
 * Binds the seven child views of the fragment_selectlogintype layout, whose root is a
 * LinearLayout, to typed final fields: three MCButtons, a RelativeLayout, a plain View and two
 * TextViews. inflate builds the tree and passes its root to bind. bind checks each id in
 * declaration order and returns a binding only when every view exists, otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.music.choice.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.music.choice.app.R;
import com.music.choice.app.view.ui.MCButton;

public final class FragmentSelectlogintypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView already;

  @NonNull
  public final MCButton createProfile;

  /**
   * Typed as plain View, so any view with id divider_view satisfies this lookup and no cast can
   * fail for it.
   */
  @NonNull
  public final View dividerView;

  /**
   * Bound as a RelativeLayout, not a button type, so the view with id google_continue must be a
   * RelativeLayout or a subclass of it.
   */
  @NonNull
  public final RelativeLayout googleContinue;

  @NonNull
  public final TextView mcTitle;

  /**
   * The id sign_in is a Button in the PIN entry binding but an MCButton here. Each layout's view
   * must match the field type of its own binding.
   */
  @NonNull
  public final MCButton signIn;

  @NonNull
  public final MCButton skip;

  /**
   * Private, so every instance comes from bind, after all seven views are found.
   */
  private FragmentSelectlogintypeBinding(@NonNull LinearLayout rootView, @NonNull TextView already,
      @NonNull MCButton createProfile, @NonNull View dividerView,
      @NonNull RelativeLayout googleContinue, @NonNull TextView mcTitle, @NonNull MCButton signIn,
      @NonNull MCButton skip) {
    this.rootView = rootView;
    this.already = already;
    this.createProfile = createProfile;
    this.dividerView = dividerView;
    this.googleContinue = googleContinue;
    this.mcTitle = mcTitle;
    this.signIn = signIn;
    this.skip = skip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectlogintypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectlogintypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. With attachToParent true, addView is called on parent,
    // so parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_selectlogintype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectlogintypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves id on the first view that was not found. Only a complete pass reaches the
    // return.
    missingId: {
      id = R.id.already;
      TextView already = ViewBindings.findChildViewById(rootView, id);
      if (already == null) {
        break missingId;
      }

      id = R.id.create_profile;
      MCButton createProfile = ViewBindings.findChildViewById(rootView, id);
      if (createProfile == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.google_continue;
      RelativeLayout googleContinue = ViewBindings.findChildViewById(rootView, id);
      if (googleContinue == null) {
        break missingId;
      }

      id = R.id.mc_title;
      TextView mcTitle = ViewBindings.findChildViewById(rootView, id);
      if (mcTitle == null) {
        break missingId;
      }

      id = R.id.sign_in;
      MCButton signIn = ViewBindings.findChildViewById(rootView, id);
      if (signIn == null) {
        break missingId;
      }

      id = R.id.skip;
      MCButton skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. A root of any other type throws ClassCastException
      // here.
      return new FragmentSelectlogintypeBinding((LinearLayout) rootView, already, createProfile,
          dividerView, googleContinue, mcTitle, signIn, skip);
    }
    // Example: if skip is missing, the six earlier lookups succeed and id stays at R.id.skip, so
    // the message ends with id/skip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

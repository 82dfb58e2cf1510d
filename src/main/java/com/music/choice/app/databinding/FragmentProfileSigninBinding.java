/*
 * Binds the twelve child views of the fragment_profile_signin layout, whose root is a ScrollView,
 * to typed final fields. These include text fields, labels, a progress bar, a ConstraintLayout and
 * a FragmentContainerView. The inflate methods build the tree and pass its root to bind. bind
 * resolves the views in declaration order and builds the binding only when all twelve exist,
 * otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.music.choice.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.music.choice.app.R;

public final class FragmentProfileSigninBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming root to ScrollView, so the layout's top view must
   * be one.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText emailEt;

  @NonNull
  public final TextView emailTitle;

  @NonNull
  public final TextView forgotPin;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * pin1 to pin4 use the same pin_1 to pin_4 ids as the PIN creation binding. Each binding looks
   * them up under its own root, so the two sets of fields are different view objects.
   */
  @NonNull
  public final EditText pin1;

  @NonNull
  public final EditText pin2;

  @NonNull
  public final EditText pin3;

  @NonNull
  public final EditText pin4;

  @NonNull
  public final ConstraintLayout pinSetCl;

  @NonNull
  public final TextView pinTitle;

  @NonNull
  public final TextView restoreSubscriptionTv;

  /**
   * Only the container view is held here. This class adds no fragment to it.
   */
  @NonNull
  public final FragmentContainerView settingsFooterFragment;

  /**
   * Private, reached only from bind after all twelve lookups succeed.
   */
  private FragmentProfileSigninBinding(@NonNull ScrollView rootView, @NonNull EditText emailEt,
      @NonNull TextView emailTitle, @NonNull TextView forgotPin, @NonNull ProgressBar pbLoading,
      @NonNull EditText pin1, @NonNull EditText pin2, @NonNull EditText pin3, @NonNull EditText pin4,
      @NonNull ConstraintLayout pinSetCl, @NonNull TextView pinTitle,
      @NonNull TextView restoreSubscriptionTv,
      @NonNull FragmentContainerView settingsFooterFragment) {
    this.rootView = rootView;
    this.emailEt = emailEt;
    this.emailTitle = emailTitle;
    this.forgotPin = forgotPin;
    this.pbLoading = pbLoading;
    this.pin1 = pin1;
    this.pin2 = pin2;
    this.pin3 = pin3;
    this.pin4 = pin4;
    this.pinSetCl = pinSetCl;
    this.pinTitle = pinTitle;
    this.restoreSubscriptionTv = restoreSubscriptionTv;
    this.settingsFooterFragment = settingsFooterFragment;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is left unattached and gets no container layout parameters.
   */
  @NonNull
  public static FragmentProfileSigninBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only shapes layout parameters. Attaching happens through addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_signin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileSigninBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups run from email_et to settings_footer_fragment. A break leaves id on the first
    // view that was not found, and the code after the block reports it.
    missingId: {
      id = R.id.email_et;
      EditText emailEt = ViewBindings.findChildViewById(rootView, id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.email_title;
      TextView emailTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailTitle == null) {
        break missingId;
      }

      id = R.id.forgot_pin;
      TextView forgotPin = ViewBindings.findChildViewById(rootView, id);
      if (forgotPin == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.pin_1;
      EditText pin1 = ViewBindings.findChildViewById(rootView, id);
      if (pin1 == null) {
        break missingId;
      }

      id = R.id.pin_2;
      EditText pin2 = ViewBindings.findChildViewById(rootView, id);
      if (pin2 == null) {
        break missingId;
      }

      id = R.id.pin_3;
      EditText pin3 = ViewBindings.findChildViewById(rootView, id);
      if (pin3 == null) {
        break missingId;
      }

      id = R.id.pin_4;
      EditText pin4 = ViewBindings.findChildViewById(rootView, id);
      if (pin4 == null) {
        break missingId;
      }

      id = R.id.pin_set_cl;
      ConstraintLayout pinSetCl = ViewBindings.findChildViewById(rootView, id);
      if (pinSetCl == null) {
        break missingId;
      }

      id = R.id.pin_title;
      TextView pinTitle = ViewBindings.findChildViewById(rootView, id);
      if (pinTitle == null) {
        break missingId;
      }

      id = R.id.restore_subscription_tv;
      TextView restoreSubscriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (restoreSubscriptionTv == null) {
        break missingId;
      }

      // If this last lookup is the one that fails, all eleven before it were found, and the
      // exception names settings_footer_fragment.
      id = R.id.settings_footer_fragment;
      FragmentContainerView settingsFooterFragment = ViewBindings.findChildViewById(rootView, id);
      if (settingsFooterFragment == null) {
        break missingId;
      }

      return new FragmentProfileSigninBinding((ScrollView) rootView, emailEt, emailTitle, forgotPin,
          pbLoading, pin1, pin2, pin3, pin4, pinSetCl, pinTitle, restoreSubscriptionTv,
          settingsFooterFragment);
    }
    // Example: with pb_loading missing, email_et, email_title and forgot_pin are found and id
    // stays at R.id.pb_loading, so the message ends with id/pb_loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

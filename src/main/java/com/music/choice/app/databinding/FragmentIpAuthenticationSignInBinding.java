/*
 * Binds the views of the fragment_ip_authentication_sign_in layout to typed fields: username and
 * password fields, a remember-me switch and a sign-in button. inflate expands the layout and
 * passes its root to bind. bind looks up every required child by ID and either returns a binding
 * holding all of them or throws, naming the first ID it could not find. The root must be a
 * ScrollView, which getRoot returns.
 */
package com.music.choice.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.music.choice.app.R;

public final class FragmentIpAuthenticationSignInBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final TextView passwordTitle;

  /**
   * Wraps an included layout, so its own child views are reached through this nested binding
   * rather than through a plain View.
   */
  @NonNull
  public final ProgressSpinnerBinding progressSpinner;

  @NonNull
  public final SwitchCompat rememberMe;

  @NonNull
  public final LinearLayout rememberMeContainer;

  @NonNull
  public final Button signIn;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView unTitle;

  @NonNull
  public final EditText usernameEt;

  private FragmentIpAuthenticationSignInBinding(@NonNull ScrollView rootView,
      @NonNull EditText passwordEt, @NonNull TextView passwordTitle,
      @NonNull ProgressSpinnerBinding progressSpinner, @NonNull SwitchCompat rememberMe,
      @NonNull LinearLayout rememberMeContainer, @NonNull Button signIn, @NonNull TextView title,
      @NonNull TextView unTitle, @NonNull EditText usernameEt) {
    this.rootView = rootView;
    this.passwordEt = passwordEt;
    this.passwordTitle = passwordTitle;
    this.progressSpinner = progressSpinner;
    this.rememberMe = rememberMe;
    this.rememberMeContainer = rememberMeContainer;
    this.signIn = signIn;
    this.title = title;
    this.unTitle = unTitle;
    this.usernameEt = usernameEt;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIpAuthenticationSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToParent false and added by hand, so the inflated root, not
   * the parent, is what reaches bind. When attachToParent is true, parent must not be null.
   */
  @NonNull
  public static FragmentIpAuthenticationSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ip_authentication_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIpAuthenticationSignInBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up so that, after a break out of the labeled block, it still names
    // the view that was missing.
    int id;
    missingId: {
      id = R.id.password_et;
      EditText passwordEt = ViewBindings.findChildViewById(rootView, id);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.id.password_title;
      TextView passwordTitle = ViewBindings.findChildViewById(rootView, id);
      if (passwordTitle == null) {
        break missingId;
      }

      // The included spinner is found as a plain View and then wrapped by
      // ProgressSpinnerBinding.bind before the remaining lookups run.
      id = R.id.progress_spinner;
      View progressSpinner = ViewBindings.findChildViewById(rootView, id);
      if (progressSpinner == null) {
        break missingId;
      }
      ProgressSpinnerBinding binding_progressSpinner = ProgressSpinnerBinding.bind(progressSpinner);

      id = R.id.remember_me;
      SwitchCompat rememberMe = ViewBindings.findChildViewById(rootView, id);
      if (rememberMe == null) {
        break missingId;
      }

      id = R.id.remember_me_container;
      LinearLayout rememberMeContainer = ViewBindings.findChildViewById(rootView, id);
      if (rememberMeContainer == null) {
        break missingId;
      }

      id = R.id.sign_in;
      Button signIn = ViewBindings.findChildViewById(rootView, id);
      if (signIn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.un_title;
      TextView unTitle = ViewBindings.findChildViewById(rootView, id);
      if (unTitle == null) {
        break missingId;
      }

      id = R.id.username_et;
      EditText usernameEt = ViewBindings.findChildViewById(rootView, id);
      if (usernameEt == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast fails with ClassCastException if
      // the layout root is not a ScrollView.
      return new FragmentIpAuthenticationSignInBinding((ScrollView) rootView, passwordEt,
          passwordTitle, binding_progressSpinner, rememberMe, rememberMeContainer, signIn, title,
          unTitle, usernameEt);
    }
    // Lookups run in a fixed order and stop at the first null. For example, if sign_in is absent,
    // the first five views were found and the message gives sign_in's full resource name in the
    // package:id/sign_in form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

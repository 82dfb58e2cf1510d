/*
 * Builds the navigation requests of the forgot-password screen: two argument-free actions, one
 * back to sign-in and one on to the follow-up screen, plus the actions shared through
 * MainDirections.
 */
package com.music.choice.app.view.ui.authentication;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.music.choice.app.MainDirections;
import com.music.choice.app.R;

public class ForgotPasswordFragmentDirections {
  private ForgotPasswordFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionForgotPasswordFragmentToSignInFragment() {
    // ActionOnlyNavDirections carries the action id with an empty argument Bundle, so neither
    // destination receives values from this screen.
    return new ActionOnlyNavDirections(R.id.action_ForgotPasswordFragment_to_SignInFragment);
  }

  @NonNull
  public static NavDirections actionForgotPasswordFragmentToForgotPasswordFollowUpFragment() {
    return new ActionOnlyNavDirections(R.id.action_ForgotPasswordFragment_to_forgotPasswordFollowUpFragment);
  }

  @NonNull
  public static NavDirections actionGlobalAboutFragment() {
    return MainDirections.actionGlobalAboutFragment();
  }

  @NonNull
  public static MainDirections.ActionGlobalGenericWebViewFragment actionGlobalGenericWebViewFragment(
      @NonNull String inURL) {
    return MainDirections.actionGlobalGenericWebViewFragment(inURL);
  }

  @NonNull
  public static NavDirections actionNavigateToDoorwayGraph() {
    return MainDirections.actionNavigateToDoorwayGraph();
  }
}

/*
 * Exposes the navigation actions of the forgot-password follow-up screen, each forwarded unchanged
 * to MainDirections, since the screen has no actions of its own.
 */
package com.music.choice.app.view.ui.authentication;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.music.choice.app.MainDirections;

public class ForgotPasswordFollowUpFragmentDirections {
  private ForgotPasswordFollowUpFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalAboutFragment() {
    return MainDirections.actionGlobalAboutFragment();
  }

  @NonNull
  public static MainDirections.ActionGlobalGenericWebViewFragment actionGlobalGenericWebViewFragment(
      @NonNull String inURL) {
    // The URL is handed straight to MainDirections, which builds the web-view action around it.
    return MainDirections.actionGlobalGenericWebViewFragment(inURL);
  }

  @NonNull
  public static NavDirections actionNavigateToDoorwayGraph() {
    return MainDirections.actionNavigateToDoorwayGraph();
  }
}

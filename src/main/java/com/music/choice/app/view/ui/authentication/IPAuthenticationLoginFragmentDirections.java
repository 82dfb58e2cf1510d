/*
 * Lists the navigation actions that leave the IP authentication login screen. One action goes to
 * the main fragment and carries no arguments. The three global actions delegate to MainDirections,
 * so this screen exposes them under its own name.
 */
package com.music.choice.app.view.ui.authentication;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.music.choice.app.MainDirections;
import com.music.choice.app.R;

public class IPAuthenticationLoginFragmentDirections {
  private IPAuthenticationLoginFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionIpAuthenticationFragmentToMainFragment() {
    // ActionOnlyNavDirections carries only the action id, with an empty argument bundle.
    return new ActionOnlyNavDirections(R.id.action_ipAuthenticationFragment_to_mainFragment);
  }

  @NonNull
  public static NavDirections actionGlobalAboutFragment() {
    return MainDirections.actionGlobalAboutFragment();
  }

  @NonNull
  public static MainDirections.ActionGlobalGenericWebViewFragment actionGlobalGenericWebViewFragment(
      @Nullable String appLinkURI) {
    // appLinkURI may be null and is passed through unchanged.
    return MainDirections.actionGlobalGenericWebViewFragment(appLinkURI);
  }

  @NonNull
  public static NavDirections actionNavigateToDoorwayGraph() {
    return MainDirections.actionNavigateToDoorwayGraph();
  }
}

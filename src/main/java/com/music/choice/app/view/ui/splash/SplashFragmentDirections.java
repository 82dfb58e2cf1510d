/*
 * Supplies the navigation actions usable from the splash screen: a local, argument-free action to
 * account sign-in, and three global actions built by MainDirections.
 */
package com.music.choice.app.view.ui.splash;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.music.choice.app.MainDirections;
import com.music.choice.app.R;

/**
 * Actions leaving the splash screen; the global ones forward to MainDirections.
 */
public class SplashFragmentDirections {
  private SplashFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSplashFragmentToAccountSignInFragment() {
    // No arguments are needed, so the action holds only its destination id.
    return new ActionOnlyNavDirections(R.id.action_splashFragment_to_AccountSignInFragment);
  }

  @NonNull
  public static NavDirections actionGlobalAboutFragment() {
    return MainDirections.actionGlobalAboutFragment();
  }

  @NonNull
  public static MainDirections.ActionGlobalGenericWebViewFragment actionGlobalGenericWebViewFragment(@NonNull String url) {
    // The url goes straight to MainDirections, and the returned action keeps its specific type
    // rather than plain NavDirections.
    return MainDirections.actionGlobalGenericWebViewFragment(url);
  }

  @NonNull
  public static NavDirections actionNavigateToDoorwayGraph() {
    return MainDirections.actionNavigateToDoorwayGraph();
  }

}

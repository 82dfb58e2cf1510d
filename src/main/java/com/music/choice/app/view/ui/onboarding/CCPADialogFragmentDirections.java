/*
 * Navigation directions available from the CCPA dialog. All three methods forward to
 * MainDirections global actions, so this class adds no action ids or logic of its own.
 */
package com.music.choice.app.view.ui.onboarding;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.music.choice.app.MainDirections;

public class CCPADialogFragmentDirections {
  private CCPADialogFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalAboutFragment() {
    return MainDirections.actionGlobalAboutFragment();
  }

  @NonNull
  public static MainDirections.ActionGlobalGenericWebViewFragment actionGlobalGenericWebViewFragment(
      @NonNull String url) {
    // The url is passed through to MainDirections unchanged.
    return MainDirections.actionGlobalGenericWebViewFragment(url);
  }

  @NonNull
  public static NavDirections actionNavigateToDoorwayGraph() {
    return MainDirections.actionNavigateToDoorwayGraph();
  }
}

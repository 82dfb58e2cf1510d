/*
 * Gives the profile about screen the same three global actions, each returned directly from
 * MainDirections, so the about, web view and doorway graph actions share one definition with the
 * other screens.
 */
package com.music.choice.app.view.ui.profile;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.music.choice.app.MainDirections;

public class ProfileAboutFragmentDirections {
  private ProfileAboutFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalAboutFragment() {
    return MainDirections.actionGlobalAboutFragment();
  }

  @NonNull
  public static MainDirections.ActionGlobalGenericWebViewFragment actionGlobalGenericWebViewFragment(
      @NonNull String url) {
    return MainDirections.actionGlobalGenericWebViewFragment(url);
  }

  @NonNull
  public static NavDirections actionNavigateToDoorwayGraph() {
    return MainDirections.actionNavigateToDoorwayGraph();
  }
}

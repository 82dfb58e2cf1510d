/*
 * Navigation directions from the profile settings screen, limited to the about and web-view global
 * actions, both delegated to ProfileGraphDirections so their action ids and arguments are defined
 * in one place.
 */
package com.music.choice.app.view.ui.profile;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.music.choice.app.ProfileGraphDirections;

public class ProfileSettingsFragmentDirections {
  private ProfileSettingsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalAboutFragment() {
    return ProfileGraphDirections.actionGlobalAboutFragment();
  }

  @NonNull
  public static ProfileGraphDirections.ActionGlobalGenericWebViewFragment actionGlobalGenericWebViewFragment(
      @NonNull String url) {
    return ProfileGraphDirections.actionGlobalGenericWebViewFragment(url);
  }
}

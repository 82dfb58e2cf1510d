/*
 * Exposes the profile graph's global actions to the screen in this file, forwarding every call to
 * ProfileGraphDirections so it shares the same action ids and argument handling.
 */
package com.music.choice.app.view.ui.profile;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.music.choice.app.ProfileGraphDirections;

public class ProfileSTBCodeFragmentDirections {
  private ProfileSTBCodeFragmentDirections() {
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

  /**
   * Forwards the six required PIN screen arguments unchanged; ottLogin cannot be set through this
   * factory.
   */
  @NonNull
  public static ProfileGraphDirections.ActionGlobalProfilePinFragment actionGlobalProfilePinFragment(
      @NonNull String email, @NonNull String name, boolean isProfile,
      @NonNull String displayCode, @NonNull String kidProfileId, @NonNull String avatar) {
    return ProfileGraphDirections.actionGlobalProfilePinFragment(email, name, isProfile,
        displayCode, kidProfileId, avatar);
  }

  /**
   * Returns the graph-level action object as is, with no arguments.
   */
  @NonNull
  public static ProfileGraphDirections.ActionGlobalSelectLoginTypeFragment actionGlobalSelectLoginTypeFragment(
      ) {
    return ProfileGraphDirections.actionGlobalSelectLoginTypeFragment();
  }
}

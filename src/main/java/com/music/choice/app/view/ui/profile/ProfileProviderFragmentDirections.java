/*
 * Gives the provider screen the profile graph's global actions by passing each call straight to
 * ProfileGraphDirections, so the action ids and argument checks are the ones defined there.
 */
package com.music.choice.app.view.ui.profile;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.music.choice.app.ProfileGraphDirections;

public class ProfileProviderFragmentDirections {
  private ProfileProviderFragmentDirections() {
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
   * Passes the six PIN screen arguments in the order ProfilePinFragmentArgs.Builder takes them;
   * ottLogin is not among them.
   */
  @NonNull
  public static ProfileGraphDirections.ActionGlobalProfilePinFragment actionGlobalProfilePinFragment(
      @NonNull String email, @NonNull String name, boolean isProfile,
      @NonNull String displayCode, @NonNull String kidProfileId, @NonNull String avatar) {
    return ProfileGraphDirections.actionGlobalProfilePinFragment(email, name, isProfile,
        displayCode, kidProfileId, avatar);
  }

  /**
   * Takes no arguments and returns the ProfileGraphDirections action object unchanged.
   */
  @NonNull
  public static ProfileGraphDirections.ActionGlobalSelectLoginTypeFragment actionGlobalSelectLoginTypeFragment(
      ) {
    return ProfileGraphDirections.actionGlobalSelectLoginTypeFragment();
  }
}

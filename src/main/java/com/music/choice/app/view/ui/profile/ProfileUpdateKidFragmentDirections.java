/*
 * Lists the navigation actions available from the kid profile update screen. Each static method
 * forwards its arguments to the matching global action in ProfileGraphDirections and returns that
 * result. The private constructor keeps the class from being instantiated.
 */
package com.music.choice.app.view.ui.profile;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.music.choice.app.ProfileGraphDirections;

public class ProfileUpdateKidFragmentDirections {
  private ProfileUpdateKidFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalAboutFragment() {
    // This action takes no arguments and is returned as the plain NavDirections type.
    return ProfileGraphDirections.actionGlobalAboutFragment();
  }

  @NonNull
  public static ProfileGraphDirections.ActionGlobalSelectLoginTypeFragment actionGlobalSelectLoginTypeFragment(
      ) {
    return ProfileGraphDirections.actionGlobalSelectLoginTypeFragment();
  }

  @NonNull
  public static ProfileGraphDirections.ActionGlobalGenericWebViewFragment actionGlobalGenericWebViewFragment(
      @NonNull String url) {
    return ProfileGraphDirections.actionGlobalGenericWebViewFragment(url);
  }

  @NonNull
  public static ProfileGraphDirections.ActionGlobalProfilePinFragment actionGlobalProfilePinFragment(
      @NonNull String email, @NonNull String name, boolean isProfile,
      @NonNull String displayCode, @NonNull String kidProfileId, @NonNull String avatar) {
    // All six values are forwarded in the order they are received.
    return ProfileGraphDirections.actionGlobalProfilePinFragment(email, name, isProfile, displayCode, kidProfileId, avatar);
  }
}

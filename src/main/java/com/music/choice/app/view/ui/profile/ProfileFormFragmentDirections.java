/*
 * Creates the navigation actions that leave the profile form: a local action to the avatar picker
 * and two global actions taken from ProfileGraphDirections.
 */
package com.music.choice.app.view.ui.profile;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.music.choice.app.ProfileGraphDirections;
import com.music.choice.app.R;

public class ProfileFormFragmentDirections {
  private ProfileFormFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionProfileFormFragmentToAvatarPickerFragment() {
    // Carries only the action id, so the avatar picker receives no arguments from here.
    return new ActionOnlyNavDirections(R.id.action_profileFormFragment_to_avatarPickerFragment);
  }

  @NonNull
  public static NavDirections actionGlobalAboutFragment() {
    return ProfileGraphDirections.actionGlobalAboutFragment();
  }

  @NonNull
  public static ProfileGraphDirections.ActionGlobalGenericWebViewFragment actionGlobalGenericWebViewFragment(
      @NonNull String url) {
    // Delegates to the graph-level action, so the url argument is handled in one place.
    return ProfileGraphDirections.actionGlobalGenericWebViewFragment(url);
  }
}

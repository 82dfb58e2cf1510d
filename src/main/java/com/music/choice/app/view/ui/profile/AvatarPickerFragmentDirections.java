/*
 * Exposes two global navigation actions for the avatar picker screen by delegating to
 * ProfileGraphDirections rather than to MainDirections, which the other screens' directions here
 * use.
 */
package com.music.choice.app.view.ui.profile;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.music.choice.app.ProfileGraphDirections;

public class AvatarPickerFragmentDirections {
  private AvatarPickerFragmentDirections() {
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

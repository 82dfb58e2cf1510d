/*
 * Reads and writes the profile-type screen's single flag. fromBundle stores the Bundle's value, or
 * false when the key is absent, in a private map. The getter unboxes it, and toBundle writes it
 * back under the same key.
 */
package com.music.choice.app.view.ui.onboarding;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments for the profile-type screen: one "isAdultLoggedIn" flag, false when absent.
 */
public class ProfileTypeFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ProfileTypeFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ProfileTypeFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ProfileTypeFragmentArgs __result = new ProfileTypeFragmentArgs();
    bundle.setClassLoader(ProfileTypeFragmentArgs.class.getClassLoader());
    // Only the key's presence is checked; for example, a key holding false and a missing key both
    // give false, and a key holding true gives true.
    if (bundle.containsKey("isAdultLoggedIn")) {
      boolean isAdultLoggedIn;
      isAdultLoggedIn = bundle.getBoolean("isAdultLoggedIn");
      __result.arguments.put("isAdultLoggedIn", isAdultLoggedIn);
    } else {
      __result.arguments.put("isAdultLoggedIn", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsAdultLoggedIn() {
    // Unboxes the stored Boolean; fromBundle stores one on both branches, so this does not see
    // null.
    return (boolean) arguments.get("isAdultLoggedIn");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Always writes the key, so a round trip turns a missing flag into an explicit false.
    __result.putBoolean("isAdultLoggedIn", getIsAdultLoggedIn());
    return __result;
  }

  @Override
  public String toString() {
    return "ProfileTypeFragmentArgs{"
        + "isAdultLoggedIn=" + getIsAdultLoggedIn()
        + "}";
  }
}

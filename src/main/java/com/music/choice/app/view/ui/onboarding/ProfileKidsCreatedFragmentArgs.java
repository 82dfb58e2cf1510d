/*
 * Reads and writes the kid-profile-created screen's one argument, the email. fromBundle turns both
 * an absent key and a stored null into an empty string and keeps the result in a private map.
 * getEmail and toBundle read from that map.
 */
package com.music.choice.app.view.ui.onboarding;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments for the kid-profile-created screen: the "email" the confirmation was sent to, empty
 * when absent.
 */
public class ProfileKidsCreatedFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ProfileKidsCreatedFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ProfileKidsCreatedFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ProfileKidsCreatedFragmentArgs __result = new ProfileKidsCreatedFragmentArgs();
    bundle.setClassLoader(ProfileKidsCreatedFragmentArgs.class.getClassLoader());
    String email = bundle.containsKey("email") ? bundle.getString("email") : "";
    // Maps null to "" so getEmail, marked non-null, never returns null even when the key was
    // present with a null value.
    __result.arguments.put("email", email == null ? "" : email);
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getEmail() {
    return (String) arguments.get("email");
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes the key even when the email is empty, so a round trip turns an absent key into an
    // explicit one.
    __result.putString("email", getEmail());
    return __result;
  }

  @Override
  public String toString() {
    return "ProfileKidsCreatedFragmentArgs{"
        + "email=" + getEmail()
        + "}";
  }
}

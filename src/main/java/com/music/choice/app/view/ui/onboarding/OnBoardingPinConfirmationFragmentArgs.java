/*
 * Reads and writes the PIN confirmation screen's arguments. fromBundle is the only way to build
 * one: it requires the profile, fills defaults for update and id, and stores all three in a
 * private map. The getters cast values back out of that map, and toBundle writes them under the
 * same keys, so a fromBundle then toBundle round trip keeps the values.
 */
package com.music.choice.app.view.ui.onboarding;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.music.choice.app.model.ProfileCreate;

import java.util.HashMap;

/**
 * Arguments for the older PIN confirmation screen: the profile carrying the first PIN, the update
 * flag and the profile id ("0" for a new profile).
 */
public class OnBoardingPinConfirmationFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private OnBoardingPinConfirmationFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OnBoardingPinConfirmationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OnBoardingPinConfirmationFragmentArgs __result = new OnBoardingPinConfirmationFragmentArgs();
    // The class loader is set before getSerializable so the Bundle can resolve the profile's class
    // while unpacking it.
    bundle.setClassLoader(OnBoardingPinConfirmationFragmentArgs.class.getClassLoader());
    // A missing key and a key holding null both end up as null here and throw the same exception
    // below.
    ProfileCreate profile = bundle.containsKey("profile") ? (ProfileCreate) bundle.getSerializable("profile") : null;
    if (profile == null) {
      throw new IllegalArgumentException("Required argument \"profile\" is missing or null.");
    }
    __result.arguments.put("profile", profile);
    // Short-circuits: with no "update" key the result is false and getBoolean is not called; a
    // stored true gives true.
    __result.arguments.put("update", bundle.containsKey("update") && bundle.getBoolean("update"));
    // With no "id" key the id is "0", the value for a new profile.
    __result.arguments.put("id", bundle.containsKey("id") ? bundle.getString("id") : "0");
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public ProfileCreate getProfile() {
    return (ProfileCreate) arguments.get("profile");
  }

  @SuppressWarnings("unchecked")
  public boolean getUpdate() {
    // Unboxes the stored Boolean; fromBundle always stores one, so this never sees null.
    return (boolean) arguments.get("update");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getId() {
    return (String) arguments.get("id");
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    __result.putSerializable("profile", getProfile());
    __result.putBoolean("update", getUpdate());
    __result.putString("id", getId());
    return __result;
  }

  @Override
  public String toString() {
    return "OnBoardingPinConfirmationFragmentArgs{"
        + "profile=" + getProfile()
        + ", update=" + getUpdate()
        + ", id=" + getId()
        + "}";
  }
}

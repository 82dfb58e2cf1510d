/*
 * Reads and writes the PIN creation screen's arguments. fromBundle requires the profile, defaults
 * update, id and avatar, and keeps all four in a private map. The getters cast out of that map,
 * and toBundle writes the same four keys back. These keys match the ones the profile form's
 * navigation action puts in its Bundle, so that Bundle can be read here.
 */
package com.music.choice.app.view.ui.onboarding;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.garmetia.core.models.profiles.ProfileCreate;

import java.util.HashMap;

/**
 * Arguments for the PIN creation screen: the profile to create (or whose PIN changes), the update
 * flag, the profile id and its avatar. Missing optional keys take their defaults.
 */
public class OnBoardingPinCreationFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private OnBoardingPinCreationFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OnBoardingPinCreationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OnBoardingPinCreationFragmentArgs __result = new OnBoardingPinCreationFragmentArgs();
    bundle.setClassLoader(OnBoardingPinCreationFragmentArgs.class.getClassLoader());
    // Unlike the confirmation screen's arguments, a missing key and a stored null give different
    // messages, though both throw.
    if (bundle.containsKey("profile")) {
      ProfileCreate profile = (ProfileCreate) bundle.getSerializable("profile");
      if (profile == null) {
        throw new IllegalArgumentException("Argument \"profile\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("profile", profile);
    } else {
      throw new IllegalArgumentException("Required argument \"profile\" is missing and does not have an android:defaultValue");
    }
    // With no "update" key this is false; for example, a Bundle holding only "profile" gives
    // update=false, id="0" and avatar "".
    __result.arguments.put("update", bundle.containsKey("update") && bundle.getBoolean("update"));
    __result.arguments.put("id", bundle.containsKey("id") ? bundle.getString("id") : "0");
    // A present "avatar" key is taken exactly as stored; the empty-string default applies only
    // when the key is absent.
    __result.arguments.put("avatar", bundle.containsKey("avatar") ? bundle.getString("avatar") : "");
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public ProfileCreate getProfile() {
    return (ProfileCreate) arguments.get("profile");
  }

  @SuppressWarnings("unchecked")
  public boolean getUpdate() {
    return (boolean) arguments.get("update");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getId() {
    return (String) arguments.get("id");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getAvatar() {
    return (String) arguments.get("avatar");
  }

  @NonNull
  public Bundle toBundle() {
    // All four keys are written, including defaults that were missing from the source Bundle, so
    // after a round trip the missing keys become explicit.
    Bundle __result = new Bundle();
    __result.putSerializable("profile", getProfile());
    __result.putBoolean("update", getUpdate());
    __result.putString("id", getId());
    __result.putString("avatar", getAvatar());
    return __result;
  }

  @Override
  public String toString() {
    return "OnBoardingPinCreationFragmentArgs{"
        + "profile=" + getProfile()
        + ", update=" + getUpdate()
        + ", id=" + getId()
        + ", avatar=" + getAvatar()
        + "}";
  }
}

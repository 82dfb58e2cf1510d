/*
 * Builds the navigation action from the old profile form to PIN creation. The factory passes
 * profile, update flag, id and avatar to a private constructor that rejects null for profile, id
 * and avatar and stores all four in a map. getArguments turns the map into a Bundle whose keys
 * OnBoardingPinCreationFragmentArgs.fromBundle reads back, and that reader requires the profile.
 */
package com.music.choice.app.view.ui.onboarding;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.music.choice.app.R;
import com.garmetia.core.models.profiles.ProfileCreate;

import java.util.HashMap;

/**
 * Navigation actions that leave the old onboarding profile form.
 */
public class ProfileFormFragmentDirections {
  private ProfileFormFragmentDirections() {
  }

  /**
   * This is the only way to build the action; three of its four arguments must be non-null.
   */
  @NonNull
  public static ActionProfileFormFragmentToProfilePinCreation actionProfileFormFragmentToProfilePinCreation(
      @NonNull ProfileCreate profile, boolean update, @NonNull String id, @NonNull String avatar) {
    return new ActionProfileFormFragmentToProfilePinCreation(profile, update, id, avatar);
  }

  @SuppressWarnings("unchecked")
  public static class ActionProfileFormFragmentToProfilePinCreation implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionProfileFormFragmentToProfilePinCreation(@NonNull ProfileCreate profile,
        boolean update, @NonNull String id, @NonNull String avatar) {
      // Checks happen in argument order, profile then id then avatar, and the first null throws
      // before the later values are stored.
      if (profile == null) {
        throw new IllegalArgumentException("Argument \"profile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("profile", profile);
      this.arguments.put("update", update);
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("id", id);
      if (avatar == null) {
        throw new IllegalArgumentException("Argument \"avatar\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("avatar", avatar);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle on every call; the profile goes in with putSerializable, so it must be
      // serializable for the Bundle to be written.
      Bundle __result = new Bundle();
      __result.putSerializable("profile", (ProfileCreate) arguments.get("profile"));
      __result.putBoolean("update", (boolean) arguments.get("update"));
      __result.putString("id", (String) arguments.get("id"));
      __result.putString("avatar", (String) arguments.get("avatar"));
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_profileFormFragment_to_profilePinCreation;
    }
  }
}

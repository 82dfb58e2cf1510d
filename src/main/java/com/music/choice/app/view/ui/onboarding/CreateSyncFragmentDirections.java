/*
 * Builds the single navigation action from the create-or-sync screen to the profile form. The
 * static factory passes its four values to the action's private constructor, which rejects a null
 * id and stores all four in a private map. getArguments copies that map into a Bundle, and
 * getActionId names the navigation action to run.
 */
package com.music.choice.app.view.ui.onboarding;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.music.choice.app.R;
import com.garmetia.core.models.profiles.SocialPrePopulate;

import java.util.HashMap;

/**
 * Navigation actions that leave the create-or-sync screen.
 */
public class CreateSyncFragmentDirections {
  private CreateSyncFragmentDirections() {
  }

  /**
   * This is the only way to get the action, because its constructor is private; social may be null
   * but id may not.
   */
  @NonNull
  public static ActionCreateSyncFragmentToProfileFormFragment actionCreateSyncFragmentToProfileFormFragment(
      boolean edit, boolean isKid, @NonNull String id, @Nullable SocialPrePopulate social) {
    return new ActionCreateSyncFragmentToProfileFormFragment(edit, isKid, id, social);
  }

  @SuppressWarnings("unchecked")
  public static class ActionCreateSyncFragmentToProfileFormFragment implements NavDirections {
    /**
     * Holds the four values by key until getArguments copies them out; nothing changes it after
     * construction.
     */
    private final HashMap arguments = new HashMap();

    private ActionCreateSyncFragmentToProfileFormFragment(boolean edit, boolean isKid,
        @NonNull String id, @Nullable SocialPrePopulate social) {
      this.arguments.put("edit", edit);
      this.arguments.put("isKid", isKid);
      // A null id fails here, when the action is built, and not later when the Bundle is read;
      // edit and isKid are already stored, but the object is never returned.
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("id", id);
      this.arguments.put("social", social);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle on every call, so changes made to a returned Bundle never reach the stored
      // map.
      Bundle __result = new Bundle();
      __result.putBoolean("edit", (boolean) arguments.get("edit"));
      __result.putBoolean("isKid", (boolean) arguments.get("isKid"));
      __result.putString("id", (String) arguments.get("id"));
      __result.putSerializable("social", (SocialPrePopulate) arguments.get("social"));
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_createSyncFragment_to_profileFormFragment;
    }
  }
}

/*
 * Reads the profile update screen's two optional arguments from a Bundle, with defaults of "0" for
 * id and false for isKid, and writes them back with toBundle. fromBundle fills both map entries on
 * every path that does not throw, so the getters never meet a missing key.
 */
package com.music.choice.app.view.ui.profile;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ProfileUpdateFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ProfileUpdateFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ProfileUpdateFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ProfileUpdateFragmentArgs __result = new ProfileUpdateFragmentArgs();
    bundle.setClassLoader(ProfileUpdateFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("id")) {
      String id;
      id = bundle.getString("id");
      // A present but null id is rejected, while an absent id falls back to "0".
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("id", id);
    } else {
      __result.arguments.put("id", "0");
    }
    if (bundle.containsKey("isKid")) {
      boolean isKid;
      isKid = bundle.getBoolean("isKid");
      __result.arguments.put("isKid", isKid);
    } else {
      __result.arguments.put("isKid", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getId() {
    return (String) arguments.get("id");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsKid() {
    // The unboxing cast holds because fromBundle always stores a Boolean under "isKid".
    return (boolean) arguments.get("isKid");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("id")) {
      String id = (String) arguments.get("id");
      __result.putString("id", id);
    } else {
      __result.putString("id", "0");
    }
    if (arguments.containsKey("isKid")) {
      boolean isKid = (boolean) arguments.get("isKid");
      __result.putBoolean("isKid", isKid);
    } else {
      __result.putBoolean("isKid", false);
    }
    return __result;
  }
}

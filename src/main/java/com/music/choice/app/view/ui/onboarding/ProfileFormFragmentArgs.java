/*
 * Reads and writes the old profile form's arguments. fromBundle gives both flags false, the id "0"
 * and social null when their keys are absent, rejects an id key holding null, and stores the
 * results in a private map. The getters cast out of that map, and toBundle writes the same four
 * keys back. Both navigation actions that reach the form put these keys in their Bundles.
 */
package com.music.choice.app.view.ui.onboarding;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.garmetia.core.models.profiles.SocialPrePopulate;

import java.util.HashMap;

/**
 * Arguments for the old onboarding profile form: edit mode, kid profile, the profile id ("0" for
 * a new one) and the social account that prefills a new profile. Missing keys take their defaults.
 */
public class ProfileFormFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ProfileFormFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ProfileFormFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ProfileFormFragmentArgs __result = new ProfileFormFragmentArgs();
    bundle.setClassLoader(ProfileFormFragmentArgs.class.getClassLoader());
    // Each flag defaults to false on its own; for example, a Bundle holding only "isKid"=true
    // gives edit=false and isKid=true.
    __result.arguments.put("edit", bundle.containsKey("edit") && bundle.getBoolean("edit"));
    __result.arguments.put("isKid", bundle.containsKey("isKid") && bundle.getBoolean("isKid"));
    // An absent key gives "0"; a present key that holds null gets past the ternary and is rejected
    // just below.
    String id = bundle.containsKey("id") ? bundle.getString("id") : "0";
    if (id == null) {
      throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
    }
    __result.arguments.put("id", id);
    // social ends up null either way: when the key is absent or when it holds null.
    __result.arguments.put("social", bundle.containsKey("social") ? (SocialPrePopulate) bundle.getSerializable("social") : null);
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getEdit() {
    return (boolean) arguments.get("edit");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsKid() {
    return (boolean) arguments.get("isKid");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getId() {
    return (String) arguments.get("id");
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public SocialPrePopulate getSocial() {
    return (SocialPrePopulate) arguments.get("social");
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    __result.putBoolean("edit", getEdit());
    __result.putBoolean("isKid", getIsKid());
    __result.putString("id", getId());
    // A null social is still written under its key, so reading this Bundle back with fromBundle
    // gives null again.
    __result.putSerializable("social", getSocial());
    return __result;
  }

  @Override
  public String toString() {
    return "ProfileFormFragmentArgs{"
        + "edit=" + getEdit()
        + ", isKid=" + getIsKid()
        + ", id=" + getId()
        + ", social=" + getSocial()
        + "}";
  }
}

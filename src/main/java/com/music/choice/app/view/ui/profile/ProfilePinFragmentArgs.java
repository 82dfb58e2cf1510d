/*
 * Holds the PIN screen's arguments in one map keyed by argument name, and moves them between that
 * map and a Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle read six required
 * arguments and the optional ottLogin. They throw IllegalArgumentException when a required
 * argument is missing or a required string is null. toBundle and toSavedStateHandle write the map
 * back out under the same keys, so what one pair reads the other pair writes. The nested Builder
 * fills its own map, and build copies that map into a new instance.
 */
package com.music.choice.app.view.ui.profile;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ProfilePinFragmentArgs implements NavArgs {
  /**
   * Values are Strings or autoboxed Booleans under literal argument names; the getters, equals,
   * hashCode and toString all read from this map by those same keys.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two factories, which then fill the map one argument at a time.
   */
  private ProfilePinFragmentArgs() {
  }

  /**
   * Used by Builder.build; putAll copies the builder's entries into this instance's own map, so
   * later setter calls on the builder leave an instance already built unchanged.
   */
  private ProfilePinFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads the arguments in a fixed order (email, name, isProfile, displayCode, kidProfileId,
   * avatar, ottLogin) and stops at the first failure, so when several are missing the exception
   * names the earliest one in that order.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static ProfilePinFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ProfilePinFragmentArgs __result = new ProfilePinFragmentArgs();
    // Gives the bundle this class's class loader before any value is read, for unparcelling its
    // contents.
    bundle.setClassLoader(ProfilePinFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("email")) {
      String email;
      email = bundle.getString("email");
      // containsKey is true even when the key maps to null, so a present-but-null string is caught
      // here rather than by the missing-key branch.
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("email", email);
    } else {
      throw new IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("name")) {
      String name;
      name = bundle.getString("name");
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("name", name);
    } else {
      throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isProfile")) {
      boolean isProfile;
      // getBoolean returns false when the value under the key is not a boolean, so a wrongly typed
      // isProfile reads as false instead of throwing.
      isProfile = bundle.getBoolean("isProfile");
      __result.arguments.put("isProfile", isProfile);
    } else {
      throw new IllegalArgumentException("Required argument \"isProfile\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("displayCode")) {
      String displayCode;
      displayCode = bundle.getString("displayCode");
      if (displayCode == null) {
        throw new IllegalArgumentException("Argument \"displayCode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("displayCode", displayCode);
    } else {
      throw new IllegalArgumentException("Required argument \"displayCode\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("kidProfileId")) {
      String kidProfileId;
      kidProfileId = bundle.getString("kidProfileId");
      if (kidProfileId == null) {
        throw new IllegalArgumentException("Argument \"kidProfileId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("kidProfileId", kidProfileId);
    } else {
      throw new IllegalArgumentException("Required argument \"kidProfileId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("avatar")) {
      String avatar;
      avatar = bundle.getString("avatar");
      if (avatar == null) {
        throw new IllegalArgumentException("Argument \"avatar\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("avatar", avatar);
    } else {
      throw new IllegalArgumentException("Required argument \"avatar\" is missing and does not have an android:defaultValue");
    }
    // ottLogin is the only optional argument; when it is absent it defaults to false, so the
    // result always holds all seven keys.
    if (bundle.containsKey("ottLogin")) {
      boolean ottLogin;
      ottLogin = bundle.getBoolean("ottLogin");
      __result.arguments.put("ottLogin", ottLogin);
    } else {
      __result.arguments.put("ottLogin", false);
    }
    return __result;
  }

  /**
   * Applies the same checks in the same order as fromBundle, reading from a SavedStateHandle
   * instead; no class loader step is involved.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static ProfilePinFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ProfilePinFragmentArgs __result = new ProfilePinFragmentArgs();
    if (savedStateHandle.contains("email")) {
      String email;
      email = savedStateHandle.get("email");
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("email", email);
    } else {
      throw new IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("name")) {
      String name;
      name = savedStateHandle.get("name");
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("name", name);
    } else {
      throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isProfile")) {
      boolean isProfile;
      // get returns the stored object, and assigning it to a boolean unboxes it, so isProfile must
      // be stored as a Boolean.
      isProfile = savedStateHandle.get("isProfile");
      __result.arguments.put("isProfile", isProfile);
    } else {
      throw new IllegalArgumentException("Required argument \"isProfile\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("displayCode")) {
      String displayCode;
      displayCode = savedStateHandle.get("displayCode");
      if (displayCode == null) {
        throw new IllegalArgumentException("Argument \"displayCode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("displayCode", displayCode);
    } else {
      throw new IllegalArgumentException("Required argument \"displayCode\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("kidProfileId")) {
      String kidProfileId;
      kidProfileId = savedStateHandle.get("kidProfileId");
      if (kidProfileId == null) {
        throw new IllegalArgumentException("Argument \"kidProfileId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("kidProfileId", kidProfileId);
    } else {
      throw new IllegalArgumentException("Required argument \"kidProfileId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("avatar")) {
      String avatar;
      avatar = savedStateHandle.get("avatar");
      if (avatar == null) {
        throw new IllegalArgumentException("Argument \"avatar\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("avatar", avatar);
    } else {
      throw new IllegalArgumentException("Required argument \"avatar\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("ottLogin")) {
      boolean ottLogin;
      ottLogin = savedStateHandle.get("ottLogin");
      __result.arguments.put("ottLogin", ottLogin);
    } else {
      __result.arguments.put("ottLogin", false);
    }
    return __result;
  }

  /**
   * Casts the value stored under "email"; the factories and the Builder setters reject null for
   * it.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public String getEmail() {
    return (String) arguments.get("email");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getName() {
    return (String) arguments.get("name");
  }

  /**
   * Unboxes the stored Boolean; both factories and the six-argument Builder constructor always
   * store one for isProfile.
   */
  @SuppressWarnings("unchecked")
  public boolean getIsProfile() {
    return (boolean) arguments.get("isProfile");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getDisplayCode() {
    return (String) arguments.get("displayCode");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getKidProfileId() {
    return (String) arguments.get("kidProfileId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getAvatar() {
    return (String) arguments.get("avatar");
  }

  /**
   * Unboxes the stored ottLogin; both factories always store it, defaulting to false.
   */
  @SuppressWarnings("unchecked")
  public boolean getOttLogin() {
    return (boolean) arguments.get("ottLogin");
  }

  /**
   * Writes each argument present in the map under its own key with the matching Bundle type, so
   * fromBundle can read the result back; ottLogin is always written, falling back to false when
   * the map has no entry for it.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("email")) {
      String email = (String) arguments.get("email");
      __result.putString("email", email);
    }
    if (arguments.containsKey("name")) {
      String name = (String) arguments.get("name");
      __result.putString("name", name);
    }
    if (arguments.containsKey("isProfile")) {
      boolean isProfile = (boolean) arguments.get("isProfile");
      __result.putBoolean("isProfile", isProfile);
    }
    if (arguments.containsKey("displayCode")) {
      String displayCode = (String) arguments.get("displayCode");
      __result.putString("displayCode", displayCode);
    }
    if (arguments.containsKey("kidProfileId")) {
      String kidProfileId = (String) arguments.get("kidProfileId");
      __result.putString("kidProfileId", kidProfileId);
    }
    if (arguments.containsKey("avatar")) {
      String avatar = (String) arguments.get("avatar");
      __result.putString("avatar", avatar);
    }
    if (arguments.containsKey("ottLogin")) {
      boolean ottLogin = (boolean) arguments.get("ottLogin");
      __result.putBoolean("ottLogin", ottLogin);
    } else {
      __result.putBoolean("ottLogin", false);
    }
    return __result;
  }

  /**
   * Mirrors toBundle for a SavedStateHandle, so fromSavedStateHandle can read the result back;
   * ottLogin again falls back to false.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("email")) {
      String email = (String) arguments.get("email");
      __result.set("email", email);
    }
    if (arguments.containsKey("name")) {
      String name = (String) arguments.get("name");
      __result.set("name", name);
    }
    if (arguments.containsKey("isProfile")) {
      boolean isProfile = (boolean) arguments.get("isProfile");
      __result.set("isProfile", isProfile);
    }
    if (arguments.containsKey("displayCode")) {
      String displayCode = (String) arguments.get("displayCode");
      __result.set("displayCode", displayCode);
    }
    if (arguments.containsKey("kidProfileId")) {
      String kidProfileId = (String) arguments.get("kidProfileId");
      __result.set("kidProfileId", kidProfileId);
    }
    if (arguments.containsKey("avatar")) {
      String avatar = (String) arguments.get("avatar");
      __result.set("avatar", avatar);
    }
    if (arguments.containsKey("ottLogin")) {
      boolean ottLogin = (boolean) arguments.get("ottLogin");
      __result.set("ottLogin", ottLogin);
    } else {
      __result.set("ottLogin", false);
    }
    return __result;
  }

  /**
   * Two instances are equal when, for each argument in turn, both have or both lack the key and
   * the values match, with strings compared by equals and booleans by ==; the getClass check means
   * a subclass instance never equals this one.
   */
  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ProfilePinFragmentArgs that = (ProfilePinFragmentArgs) object;
    if (arguments.containsKey("email") != that.arguments.containsKey("email")) {
      return false;
    }
    if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
      return false;
    }
    if (arguments.containsKey("name") != that.arguments.containsKey("name")) {
      return false;
    }
    if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
      return false;
    }
    if (arguments.containsKey("isProfile") != that.arguments.containsKey("isProfile")) {
      return false;
    }
    if (getIsProfile() != that.getIsProfile()) {
      return false;
    }
    if (arguments.containsKey("displayCode") != that.arguments.containsKey("displayCode")) {
      return false;
    }
    if (getDisplayCode() != null ? !getDisplayCode().equals(that.getDisplayCode()) : that.getDisplayCode() != null) {
      return false;
    }
    if (arguments.containsKey("kidProfileId") != that.arguments.containsKey("kidProfileId")) {
      return false;
    }
    if (getKidProfileId() != null ? !getKidProfileId().equals(that.getKidProfileId()) : that.getKidProfileId() != null) {
      return false;
    }
    if (arguments.containsKey("avatar") != that.arguments.containsKey("avatar")) {
      return false;
    }
    if (getAvatar() != null ? !getAvatar().equals(that.getAvatar()) : that.getAvatar() != null) {
      return false;
    }
    if (arguments.containsKey("ottLogin") != that.arguments.containsKey("ottLogin")) {
      return false;
    }
    if (getOttLogin() != that.getOttLogin()) {
      return false;
    }
    return true;
  }

  /**
   * Folds the seven values in the same order as equals: each step multiplies the running total by
   * 31 and adds the next value's hash. Strings use String.hashCode and booleans add 1 for true and
   * 0 for false. Int overflow wraps silently. For example, changing only ottLogin from false to
   * true raises the result by exactly 1, because it is the last value added.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
    result = 31 * result + (getName() != null ? getName().hashCode() : 0);
    result = 31 * result + (getIsProfile() ? 1 : 0);
    result = 31 * result + (getDisplayCode() != null ? getDisplayCode().hashCode() : 0);
    result = 31 * result + (getKidProfileId() != null ? getKidProfileId().hashCode() : 0);
    result = 31 * result + (getAvatar() != null ? getAvatar().hashCode() : 0);
    result = 31 * result + (getOttLogin() ? 1 : 0);
    return result;
  }

  /**
   * Prints every value as stored, e.g. ProfilePinFragmentArgs{email=..., name=..., isProfile=true,
   * ..., ottLogin=false}.
   */
  @Override
  public String toString() {
    return "ProfilePinFragmentArgs{"
        + "email=" + getEmail()
        + ", name=" + getName()
        + ", isProfile=" + getIsProfile()
        + ", displayCode=" + getDisplayCode()
        + ", kidProfileId=" + getKidProfileId()
        + ", avatar=" + getAvatar()
        + ", ottLogin=" + getOttLogin()
        + "}";
  }

  /**
   * Collects arguments in its own map and copies them on each build, so one builder can produce
   * several instances that share no state.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from an existing instance's map, copied so that setter calls here leave that instance
     * unchanged.
     */
    public Builder(ProfilePinFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Takes every required argument and applies the same null checks as the factories; ottLogin is
     * not put here and stays absent until setOttLogin is called.
     */
    public Builder(@NonNull String email, @NonNull String name, boolean isProfile,
        @NonNull String displayCode, @NonNull String kidProfileId, @NonNull String avatar) {
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("email", email);
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("name", name);
      this.arguments.put("isProfile", isProfile);
      if (displayCode == null) {
        throw new IllegalArgumentException("Argument \"displayCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("displayCode", displayCode);
      if (kidProfileId == null) {
        throw new IllegalArgumentException("Argument \"kidProfileId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("kidProfileId", kidProfileId);
      if (avatar == null) {
        throw new IllegalArgumentException("Argument \"avatar\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("avatar", avatar);
    }

    /**
     * Each call makes a fresh instance from the builder's current map.
     */
    @NonNull
    public ProfilePinFragmentArgs build() {
      ProfilePinFragmentArgs result = new ProfilePinFragmentArgs(arguments);
      return result;
    }

    /**
     * Rejects null as the constructor does and returns this so calls can be chained, e.g. new
     * Builder(args).setEmail(x).setAvatar(y).build().
     */
    @NonNull
    public Builder setEmail(@NonNull String email) {
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("email", email);
      return this;
    }

    @NonNull
    public Builder setName(@NonNull String name) {
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("name", name);
      return this;
    }

    /**
     * A primitive needs no null check; the value is autoboxed into the map.
     */
    @NonNull
    public Builder setIsProfile(boolean isProfile) {
      this.arguments.put("isProfile", isProfile);
      return this;
    }

    @NonNull
    public Builder setDisplayCode(@NonNull String displayCode) {
      if (displayCode == null) {
        throw new IllegalArgumentException("Argument \"displayCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("displayCode", displayCode);
      return this;
    }

    @NonNull
    public Builder setKidProfileId(@NonNull String kidProfileId) {
      if (kidProfileId == null) {
        throw new IllegalArgumentException("Argument \"kidProfileId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("kidProfileId", kidProfileId);
      return this;
    }

    @NonNull
    public Builder setAvatar(@NonNull String avatar) {
      if (avatar == null) {
        throw new IllegalArgumentException("Argument \"avatar\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("avatar", avatar);
      return this;
    }

    @NonNull
    public Builder setOttLogin(boolean ottLogin) {
      this.arguments.put("ottLogin", ottLogin);
      return this;
    }

    /**
     * Builder getters read the builder's current map, so they reflect any setter calls made since
     * construction.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getEmail() {
      return (String) arguments.get("email");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getName() {
      return (String) arguments.get("name");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsProfile() {
      return (boolean) arguments.get("isProfile");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDisplayCode() {
      return (String) arguments.get("displayCode");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getKidProfileId() {
      return (String) arguments.get("kidProfileId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAvatar() {
      return (String) arguments.get("avatar");
    }

    @SuppressWarnings("unchecked")
    public boolean getOttLogin() {
      return (boolean) arguments.get("ottLogin");
    }
  }
}

/*
 * Builds the navigation actions the profile dialog graph exposes globally. The about action
 * carries no arguments. The web view, PIN and login-type actions each keep their arguments in a
 * raw HashMap filled by the constructor and setters, copy them into a new Bundle in getArguments,
 * and base equals, hashCode and toString on the map plus the action id. Required String arguments
 * are checked for null both in the constructor and in their setters. The optional ottLogin flag is
 * stored only when its setter is called and otherwise reads as false. The login-type action stores
 * that flag under ott_login, while the PIN action uses ottLogin.
 */
package com.music.choice.app;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import java.util.HashMap;

/**
 * Global actions of the profile dialog graph (profile_graph).
 */
public class ProfileGraphDirections {
  private ProfileGraphDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalAboutFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_aboutFragment);
  }

  /**
   * A null url throws IllegalArgumentException from the constructor.
   */
  @NonNull
  public static ActionGlobalGenericWebViewFragment actionGlobalGenericWebViewFragment(@NonNull String url) {
    return new ActionGlobalGenericWebViewFragment(url);
  }

  /**
   * All five Strings must be non-null, and isProfile is a primitive, so every required argument is
   * in the map once construction succeeds. ottLogin is added afterwards through setOttLogin.
   */
  @NonNull
  public static ActionGlobalProfilePinFragment actionGlobalProfilePinFragment(@NonNull String email, @NonNull String name, boolean isProfile, @NonNull String displayCode, @NonNull String kidProfileId, @NonNull String avatar) {
    return new ActionGlobalProfilePinFragment(email, name, isProfile, displayCode, kidProfileId, avatar);
  }

  @NonNull
  public static ActionGlobalSelectLoginTypeFragment actionGlobalSelectLoginTypeFragment() {
    // Takes no arguments; its only argument, ott_login, is optional and defaults to false.
    return new ActionGlobalSelectLoginTypeFragment();
  }

  public static class ActionGlobalGenericWebViewFragment implements NavDirections {
    /**
     * Holds only the url, set by the constructor and setUrl.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalGenericWebViewFragment(@NonNull String url) {
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalGenericWebViewFragment setUrl(@NonNull String url) {
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true after construction, since the constructor stores the url.
      if (arguments.containsKey("url")) {
        String url = (String) arguments.get("url");
        __result.putString("url", url);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_genericWebViewFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUrl() {
      return (String) arguments.get("url");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Because getClass is compared, this action is never equal to MainDirections' class of the
      // same name, even with an identical url.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalGenericWebViewFragment that = (ActionGlobalGenericWebViewFragment) object;
      if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
        return false;
      }
      if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalGenericWebViewFragment(actionId=" + getActionId() + "){"
          + "url=" + getUrl()
          + "}";
    }
  }
  public static class ActionGlobalProfilePinFragment implements NavDirections {
    /**
     * Map from argument name to value. The constructor fills email, name, isProfile, displayCode,
     * kidProfileId and avatar; ottLogin appears only after setOttLogin.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalProfilePinFragment(@NonNull String email, @NonNull String name, boolean isProfile, @NonNull String displayCode, @NonNull String kidProfileId, @NonNull String avatar) {
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("email", email);
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("name", name);
      // isProfile is a primitive, so it needs no null check and is boxed to a Boolean in the map.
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

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalProfilePinFragment setEmail(@NonNull String email) {
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("email", email);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalProfilePinFragment setName(@NonNull String name) {
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("name", name);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalProfilePinFragment setIsProfile(boolean isProfile) {
      this.arguments.put("isProfile", isProfile);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalProfilePinFragment setDisplayCode(@NonNull String displayCode) {
      if (displayCode == null) {
        throw new IllegalArgumentException("Argument \"displayCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("displayCode", displayCode);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalProfilePinFragment setKidProfileId(@NonNull String kidProfileId) {
      if (kidProfileId == null) {
        throw new IllegalArgumentException("Argument \"kidProfileId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("kidProfileId", kidProfileId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalProfilePinFragment setAvatar(@NonNull String avatar) {
      if (avatar == null) {
        throw new IllegalArgumentException("Argument \"avatar\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("avatar", avatar);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalProfilePinFragment setOttLogin(boolean ottLogin) {
      this.arguments.put("ottLogin", ottLogin);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // For the six constructor arguments these presence checks always pass, because each is
      // stored whenever construction succeeds.
      if (arguments.containsKey("email")) {
        String email = (String) arguments.get("email");
        __result.putString("email", email);
      }
      if (arguments.containsKey("name")) {
        String name = (String) arguments.get("name");
        __result.putString("name", name);
      }
      if (arguments.containsKey("isProfile")) {
        // The value was stored from a primitive, so unboxing here never meets null.
        boolean isProfile = (Boolean) arguments.get("isProfile");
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
      // ottLogin is the only argument with a default: when it was never set, false is written, so
      // the Bundle always has the key.
      if (arguments.containsKey("ottLogin")) {
        boolean ottLogin = (Boolean) arguments.get("ottLogin");
        __result.putBoolean("ottLogin", ottLogin);
      } else {
        __result.putBoolean("ottLogin", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_profilePinFragment;
    }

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
      // Unboxes without a null check. The constructor always stores isProfile, so the cast value
      // is never null.
      return (Boolean) arguments.get("isProfile");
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
      // An absent ottLogin reads as false, matching the default getArguments writes.
      Boolean ottLogin = (Boolean) arguments.get("ottLogin");
      return ottLogin != null && ottLogin;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalProfilePinFragment that = (ActionGlobalProfilePinFragment) object;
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
      // Presence is compared as well as value. An action given setOttLogin(false) is therefore not
      // equal to one where the flag was never set, although both return false and produce the same
      // Bundle.
      if (arguments.containsKey("ottLogin") != that.arguments.containsKey("ottLogin")) {
        return false;
      }
      if (getOttLogin() != that.getOttLogin()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds in each argument in order and then the action id, multiplying by 31 at each step.
      // The two ottLogin cases that equals separates get the same hash, which is allowed because
      // unequal objects may share a hash.
      int result = 1;
      result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
      result = 31 * result + (getName() != null ? getName().hashCode() : 0);
      result = 31 * result + (getIsProfile() ? 1 : 0);
      result = 31 * result + (getDisplayCode() != null ? getDisplayCode().hashCode() : 0);
      result = 31 * result + (getKidProfileId() != null ? getKidProfileId().hashCode() : 0);
      result = 31 * result + (getAvatar() != null ? getAvatar().hashCode() : 0);
      result = 31 * result + (getOttLogin() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalProfilePinFragment(actionId=" + getActionId() + "){"
          + "email=" + getEmail()
          + ", name=" + getName()
          + ", isProfile=" + getIsProfile()
          + ", displayCode=" + getDisplayCode()
          + ", kidProfileId=" + getKidProfileId()
          + ", avatar=" + getAvatar()
          + ", ottLogin=" + getOttLogin()
          + "}";
    }
  }
  public static class ActionGlobalSelectLoginTypeFragment implements NavDirections {
    /**
     * Empty after construction; only setOttLogin adds an entry.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalSelectLoginTypeFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalSelectLoginTypeFragment setOttLogin(boolean ottLogin) {
      // The key is ott_login, with an underscore, unlike the ottLogin key the PIN action uses, so
      // the two actions do not share a key.
      this.arguments.put("ott_login", ottLogin);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // An unset flag is written as false, so the Bundle always has ott_login.
      if (arguments.containsKey("ott_login")) {
        boolean ottLogin = (Boolean) arguments.get("ott_login");
        __result.putBoolean("ott_login", ottLogin);
      } else {
        __result.putBoolean("ott_login", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_selectLoginTypeFragment;
    }

    @SuppressWarnings("unchecked")
    
    public boolean getOttLogin() {
      Boolean ottLogin = (Boolean) arguments.get("ott_login");
      // A missing value reads as false.
      return ottLogin != null && ottLogin;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalSelectLoginTypeFragment that = (ActionGlobalSelectLoginTypeFragment) object;
      // As in the PIN action, an explicit false and an unset flag compare unequal but hash the
      // same.
      if (arguments.containsKey("ott_login") != that.arguments.containsKey("ott_login")) {
        return false;
      }
      if (getOttLogin() != that.getOttLogin()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Hashes the flag as 1 or 0 and then the action id.
      result = 31 * result + (getOttLogin() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalSelectLoginTypeFragment(actionId=" + getActionId() + "){"
          + "ottLogin=" + getOttLogin()
          + "}";
    }
  }
}

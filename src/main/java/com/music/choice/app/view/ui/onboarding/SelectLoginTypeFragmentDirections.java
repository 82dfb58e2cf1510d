/*
 * Builds the navigation requests that leave the login-type selection screen. Each static method
 * returns a NavDirections whose action id picks the destination and whose getArguments() Bundle
 * carries the values passed to it. Action-only routes use ActionOnlyNavDirections, three global
 * routes are delegated to MainDirections, and the rest get a nested class that keeps its arguments
 * in a private HashMap. Callers take an object from a static method, may chain setters to change
 * or add arguments, and then pass it to navigation, which reads getActionId() and getArguments().
 * Each static call returns a new object, so no argument state is shared between requests.
 */
package com.music.choice.app.view.ui.onboarding;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.music.choice.app.MainDirections;
import com.music.choice.app.R;
import com.garmetia.core.models.products.MSO;

import java.io.Serializable;
import java.util.HashMap;

public class SelectLoginTypeFragmentDirections {
  /**
   * The private constructor keeps this holder of static methods from being instantiated.
   */
  private SelectLoginTypeFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSelectLoginTypeFragmentToProfileFormFragment() {
    // No arguments are carried, so the destination gets an empty Bundle and only the action id
    // identifies the route.
    return new ActionOnlyNavDirections(R.id.action_selectLoginTypeFragment_to_profileFormFragment);
  }

  @NonNull
  public static ActionSelectLoginTypeFragmentToProfileSigninFragment actionSelectLoginTypeFragmentToProfileSigninFragment(
      ) {
    // All three arguments of this route are optional, so the object starts with an empty map and
    // getArguments() supplies the defaults.
    return new ActionSelectLoginTypeFragmentToProfileSigninFragment();
  }

  @NonNull
  public static ActionSelectLoginTypeFragmentToProfilePinFragment actionSelectLoginTypeFragmentToProfilePinFragment(
      @NonNull String email, @NonNull String name, boolean isProfile, @NonNull String displayCode,
      @NonNull String kidProfileId, @NonNull String avatar) {
    // The six values are required and are null-checked in the constructor. ottLogin is not a
    // parameter here: set it afterwards with setOttLogin, or it is sent as false.
    return new ActionSelectLoginTypeFragmentToProfilePinFragment(email, name, isProfile, displayCode, kidProfileId, avatar);
  }

  @NonNull
  public static ActionSelectLoginTypeFragmentToMvpdLoginFragment actionSelectLoginTypeFragmentToMvpdLoginFragment(
      @NonNull MSO mso) {
    // A null mso throws IllegalArgumentException here, before any Bundle is built or navigation is
    // attempted.
    return new ActionSelectLoginTypeFragmentToMvpdLoginFragment(mso);
  }

  @NonNull
  public static ActionSelectLoginTypeFragmentToIpAuthenticationFragment actionSelectLoginTypeFragmentToIpAuthenticationFragment(
      @NonNull MSO mso) {
    // Takes the same required mso as the MVPD login route but has a different action id, so the
    // two objects are never equal even with the same mso.
    return new ActionSelectLoginTypeFragmentToIpAuthenticationFragment(mso);
  }

  @NonNull
  public static NavDirections actionGlobalAboutFragment() {
    // Global actions are taken from MainDirections, so this screen offers them without action ids
    // of its own.
    return MainDirections.actionGlobalAboutFragment();
  }

  @NonNull
  public static MainDirections.ActionGlobalGenericWebViewFragment actionGlobalGenericWebViewFragment(
      @NonNull String url) {
    // The url requirement and its checks belong to the MainDirections action that is returned
    // unchanged.
    return MainDirections.actionGlobalGenericWebViewFragment(url);
  }

  @NonNull
  public static NavDirections actionNavigateToDoorwayGraph() {
    return MainDirections.actionNavigateToDoorwayGraph();
  }

  @SuppressWarnings("unchecked")
  public static class ActionSelectLoginTypeFragmentToProfileSigninFragment implements NavDirections {
    /**
     * Raw map from Bundle key to value. A key is present only once its setter has run, and equals
     * compares that presence as well as the value.
     */
    private final HashMap arguments = new HashMap();

    private ActionSelectLoginTypeFragmentToProfileSigninFragment() {
    }

    @NonNull
    public ActionSelectLoginTypeFragmentToProfileSigninFragment setMso(@Nullable MSO mso) {
      // Null is accepted and stored as a present key, unlike the MVPD and IP routes, whose setMso
      // rejects null.
      this.arguments.put("mso", mso);
      return this;
    }

    @NonNull
    public ActionSelectLoginTypeFragmentToProfileSigninFragment setRestoringSubscription(
        boolean restoringSubscription) {
      // Stored under the same snake_case key that getArguments copies into the Bundle.
      this.arguments.put("restoring_subscription", restoringSubscription);
      return this;
    }

    @NonNull
    public ActionSelectLoginTypeFragmentToProfileSigninFragment setOttLogin(boolean ottLogin) {
      // Any value set here, true or false, makes the key present, which equals treats as different
      // from leaving it unset.
      this.arguments.put("ott_login", ottLogin);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so edits to a returned Bundle do not reach this
      // object's map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("mso")) {
        MSO mso = (MSO) arguments.get("mso");
        // The test is on the MSO class at run time. A Parcelable MSO, or a null value, is written
        // with putParcelable; casting null always succeeds, so an mso explicitly set to null
        // becomes a null Parcelable entry.
        if (Parcelable.class.isAssignableFrom(MSO.class) || mso == null) {
          __result.putParcelable("mso", Parcelable.class.cast(mso));
        } else if (Serializable.class.isAssignableFrom(MSO.class)) {
          __result.putSerializable("mso", Serializable.class.cast(mso));
        } else {
          // Reached only when a non-null mso is set and MSO is neither Parcelable nor
          // Serializable. The failure appears when the Bundle is built, not when setMso is called.
          throw new UnsupportedOperationException(MSO.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset mso is still written as a null entry, so this Bundle always contains the "mso"
        // key.
        __result.putSerializable("mso", null);
      }
      if (arguments.containsKey("restoring_subscription")) {
        boolean restoringSubscription = (boolean) arguments.get("restoring_subscription");
        __result.putBoolean("restoring_subscription", restoringSubscription);
      } else {
        // Unset flags default to false, so the Bundle always holds both booleans.
        __result.putBoolean("restoring_subscription", false);
      }
      if (arguments.containsKey("ott_login")) {
        boolean ottLogin = (boolean) arguments.get("ott_login");
        __result.putBoolean("ott_login", ottLogin);
      } else {
        __result.putBoolean("ott_login", false);
      }
      // Example: after only setOttLogin(true), the Bundle holds mso=null,
      // restoring_subscription=false and ott_login=true.
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public MSO getMso() {
      return (MSO) arguments.get("mso");
    }

    @SuppressWarnings("unchecked")
    public boolean getRestoringSubscription() {
      // Boolean.TRUE.equals turns an absent key into false, which matches the default written by
      // getArguments and avoids unboxing a null.
      return Boolean.TRUE.equals(arguments.get("restoring_subscription"));
    }

    @SuppressWarnings("unchecked")
    public boolean getOttLogin() {
      return Boolean.TRUE.equals(arguments.get("ott_login"));
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSelectLoginTypeFragmentToProfileSigninFragment that = (ActionSelectLoginTypeFragmentToProfileSigninFragment) object;
      // Presence is checked before the value, so an object with setMso(null) is not equal to one
      // where mso was never set, even though both return null from getMso().
      if (arguments.containsKey("mso") != that.arguments.containsKey("mso")) {
        return false;
      }
      if (getMso() != null ? !getMso().equals(that.getMso()) : that.getMso() != null) {
        return false;
      }
      if (arguments.containsKey("restoring_subscription") != that.arguments.containsKey("restoring_subscription")) {
        return false;
      }
      // Both getters fall back to false, so once presence has matched, plain boolean comparison is
      // enough.
      if (getRestoringSubscription() != that.getRestoringSubscription()) {
        return false;
      }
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
      // Uses the 31 * result + field pattern without key presence. setOttLogin(false) and an unset
      // flag therefore hash alike while equals tells them apart, which the hashCode contract
      // allows.
      result = 31 * result + (getMso() != null ? getMso().hashCode() : 0);
      result = 31 * result + (getRestoringSubscription() ? 1 : 0);
      result = 31 * result + (getOttLogin() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints getter values, so an unset flag shows as false and an unset mso as null.
      return "ActionSelectLoginTypeFragmentToProfileSigninFragment(actionId=" + getActionId() + "){"
          + "mso=" + getMso()
          + ", restoringSubscription=" + getRestoringSubscription()
          + ", ottLogin=" + getOttLogin()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_selectLoginTypeFragment_to_profileSigninFragment;
    }
  }

  @SuppressWarnings("unchecked")
  public static class ActionSelectLoginTypeFragmentToProfilePinFragment implements NavDirections {
    /**
     * After construction six keys are always present. Only ottLogin can be missing.
     */
    private final HashMap arguments = new HashMap();

    private ActionSelectLoginTypeFragmentToProfilePinFragment(@NonNull String email,
        @NonNull String name, boolean isProfile, @NonNull String displayCode,
        @NonNull String kidProfileId, @NonNull String avatar) {
      // Each required String is checked before it is stored. The first null stops construction,
      // and the IllegalArgumentException names that argument.
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("email", email);
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("name", name);
      // isProfile is a primitive, so it needs no null check and is autoboxed into the map.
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
    public ActionSelectLoginTypeFragmentToProfilePinFragment setEmail(@NonNull String email) {
      // The setters repeat the constructor's null checks, so the required keys never hold null.
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("email", email);
      return this;
    }

    @NonNull
    public ActionSelectLoginTypeFragmentToProfilePinFragment setName(@NonNull String name) {
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("name", name);
      return this;
    }

    @NonNull
    public ActionSelectLoginTypeFragmentToProfilePinFragment setIsProfile(boolean isProfile) {
      this.arguments.put("isProfile", isProfile);
      return this;
    }

    @NonNull
    public ActionSelectLoginTypeFragmentToProfilePinFragment setDisplayCode(
        @NonNull String displayCode) {
      if (displayCode == null) {
        throw new IllegalArgumentException("Argument \"displayCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("displayCode", displayCode);
      return this;
    }

    @NonNull
    public ActionSelectLoginTypeFragmentToProfilePinFragment setKidProfileId(
        @NonNull String kidProfileId) {
      if (kidProfileId == null) {
        throw new IllegalArgumentException("Argument \"kidProfileId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("kidProfileId", kidProfileId);
      return this;
    }

    @NonNull
    public ActionSelectLoginTypeFragmentToProfilePinFragment setAvatar(@NonNull String avatar) {
      if (avatar == null) {
        throw new IllegalArgumentException("Argument \"avatar\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("avatar", avatar);
      return this;
    }

    @NonNull
    public ActionSelectLoginTypeFragmentToProfilePinFragment setOttLogin(boolean ottLogin) {
      // This route stores the flag under "ottLogin", not the "ott_login" key of the sign-in
      // action, so the two keys are not interchangeable.
      this.arguments.put("ottLogin", ottLogin);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // For the six required keys these containsKey tests always pass because the constructor
      // stored them. Only ottLogin needs the false default below.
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
      // Casting the boxed value to boolean would throw NullPointerException on a missing key,
      // which the constructor rules out.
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
      // Unlike getIsProfile, this reads an optional key and returns false when it was never set.
      return Boolean.TRUE.equals(arguments.get("ottLogin"));
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSelectLoginTypeFragmentToProfilePinFragment that = (ActionSelectLoginTypeFragmentToProfilePinFragment) object;
      if (arguments.containsKey("email") != that.arguments.containsKey("email")) {
        return false;
      }
      // Strings are compared with equals and the null case is handled on both sides, though the
      // setters keep these values non-null.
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
      // Same class implies the same constant id, so this test adds nothing once getClass() has
      // matched.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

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
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSelectLoginTypeFragmentToProfilePinFragment(actionId=" + getActionId() + "){"
          + "email=" + getEmail()
          + ", name=" + getName()
          + ", isProfile=" + getIsProfile()
          + ", displayCode=" + getDisplayCode()
          + ", kidProfileId=" + getKidProfileId()
          + ", avatar=" + getAvatar()
          + ", ottLogin=" + getOttLogin()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_selectLoginTypeFragment_to_profilePinFragment;
    }
  }

  @SuppressWarnings("unchecked")
  public static class ActionSelectLoginTypeFragmentToMvpdLoginFragment implements NavDirections {
    /**
     * Holds only "mso", which is present and non-null from construction on.
     */
    private final HashMap arguments = new HashMap();

    private ActionSelectLoginTypeFragmentToMvpdLoginFragment(@NonNull MSO mso) {
      if (mso == null) {
        throw new IllegalArgumentException("Argument \"mso\" is marked as non-null but was passed a null value.");
      }
      // Stored only after the check, so a failed construction leaves no object behind.
      this.arguments.put("mso", mso);
    }

    @NonNull
    public ActionSelectLoginTypeFragmentToMvpdLoginFragment setMso(@NonNull MSO mso) {
      if (mso == null) {
        throw new IllegalArgumentException("Argument \"mso\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mso", mso);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // There is no else branch: the constructor guarantees the key, so unlike the sign-in route
      // no null default is ever written.
      if (arguments.containsKey("mso")) {
        MSO mso = (MSO) arguments.get("mso");
        // mso is non-null here, so the branch depends only on whether the MSO class is Parcelable
        // or Serializable, and every call takes the same branch.
        if (Parcelable.class.isAssignableFrom(MSO.class) || mso == null) {
          __result.putParcelable("mso", Parcelable.class.cast(mso));
        } else if (Serializable.class.isAssignableFrom(MSO.class)) {
          __result.putSerializable("mso", Serializable.class.cast(mso));
        } else {
          throw new UnsupportedOperationException(MSO.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MSO getMso() {
      // Never null: both the constructor and setMso reject null.
      return (MSO) arguments.get("mso");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSelectLoginTypeFragmentToMvpdLoginFragment that = (ActionSelectLoginTypeFragmentToMvpdLoginFragment) object;
      if (arguments.containsKey("mso") != that.arguments.containsKey("mso")) {
        return false;
      }
      if (getMso() != null ? !getMso().equals(that.getMso()) : that.getMso() != null) {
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
      // Example: with an mso hash h and action id a, result goes from 1 to 31 + h and then to 961
      // + 31h + a, with int overflow wrapping silently.
      result = 31 * result + (getMso() != null ? getMso().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSelectLoginTypeFragmentToMvpdLoginFragment(actionId=" + getActionId() + "){"
          + "mso=" + getMso()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_selectLoginTypeFragment_to_mvpdLoginFragment;
    }
  }

  @SuppressWarnings("unchecked")
  public static class ActionSelectLoginTypeFragmentToIpAuthenticationFragment implements NavDirections {
    /**
     * Same layout as the MVPD route: one required, non-null mso in a raw map.
     */
    private final HashMap arguments = new HashMap();

    private ActionSelectLoginTypeFragmentToIpAuthenticationFragment(@NonNull MSO mso) {
      if (mso == null) {
        throw new IllegalArgumentException("Argument \"mso\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mso", mso);
    }

    @NonNull
    public ActionSelectLoginTypeFragmentToIpAuthenticationFragment setMso(@NonNull MSO mso) {
      if (mso == null) {
        throw new IllegalArgumentException("Argument \"mso\" is marked as non-null but was passed a null value.");
      }
      // Replaces the mso from the constructor; the key stays present and non-null throughout.
      this.arguments.put("mso", mso);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("mso")) {
        MSO mso = (MSO) arguments.get("mso");
        // As in the MVPD route, a non-null mso means the MSO class alone decides between
        // putParcelable and putSerializable.
        if (Parcelable.class.isAssignableFrom(MSO.class) || mso == null) {
          __result.putParcelable("mso", Parcelable.class.cast(mso));
        } else if (Serializable.class.isAssignableFrom(MSO.class)) {
          __result.putSerializable("mso", Serializable.class.cast(mso));
        } else {
          throw new UnsupportedOperationException(MSO.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MSO getMso() {
      return (MSO) arguments.get("mso");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSelectLoginTypeFragmentToIpAuthenticationFragment that = (ActionSelectLoginTypeFragmentToIpAuthenticationFragment) object;
      if (arguments.containsKey("mso") != that.arguments.containsKey("mso")) {
        return false;
      }
      // The presence check above cannot differ between two objects here, so the mso values decide
      // equality.
      if (getMso() != null ? !getMso().equals(that.getMso()) : that.getMso() != null) {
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
      result = 31 * result + (getMso() != null ? getMso().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSelectLoginTypeFragmentToIpAuthenticationFragment(actionId=" + getActionId() + "){"
          + "mso=" + getMso()
          + "}";
    }

    @Override
    public int getActionId() {
      // This id is all that separates the request from an MVPD login with the same mso once both
      // are reduced to an id and a Bundle.
      return R.id.action_selectLoginTypeFragment_to_ipAuthenticationFragment;
    }
  }
}

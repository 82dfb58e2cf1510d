/*
 * Builds the navigation actions available from the profile sign-in screen. The main-screen action
 * carries no arguments. The MVPD-login and IP-authentication actions each wrap a required MSO, and
 * three global actions are forwarded to MainDirections. Each action class keeps its MSO in a map,
 * rejects null in both constructor and setter, and writes the MSO into a fresh Bundle from
 * getArguments. Each also reports a fixed action id that takes part in equals and hashCode.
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

public class ProfileSigninFragmentDirections {
  /**
   * The private constructor blocks instantiation from outside; every member is static or nested.
   */
  private ProfileSigninFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionProfileSigninFragmentToMainFragment() {
    // ActionOnlyNavDirections carries just the action id, so the destination receives an empty
    // argument set.
    return new ActionOnlyNavDirections(R.id.action_profileSigninFragment_to_mainFragment);
  }

  @NonNull
  public static ActionProfileSigninFragmentToMvpdLoginFragment actionProfileSigninFragmentToMvpdLoginFragment(
      @NonNull MSO mso) {
    // Passing null throws IllegalArgumentException from the action's constructor; the @NonNull
    // annotation alone is not checked at run time.
    return new ActionProfileSigninFragmentToMvpdLoginFragment(mso);
  }

  @NonNull
  public static ActionProfileSigninFragmentToIpAuthenticationFragment actionProfileSigninFragmentToIpAuthenticationFragment(
      @NonNull MSO mso) {
    return new ActionProfileSigninFragmentToIpAuthenticationFragment(mso);
  }

  @NonNull
  public static NavDirections actionGlobalAboutFragment() {
    // Forwards to MainDirections, so the id and arguments are whatever that class defines.
    return MainDirections.actionGlobalAboutFragment();
  }

  @NonNull
  public static MainDirections.ActionGlobalGenericWebViewFragment actionGlobalGenericWebViewFragment(
      @Nullable String url) {
    // The url may be null; it is handed on unchanged.
    return MainDirections.actionGlobalGenericWebViewFragment(url);
  }

  @NonNull
  public static NavDirections actionNavigateToDoorwayGraph() {
    return MainDirections.actionNavigateToDoorwayGraph();
  }

  public static class ActionProfileSigninFragmentToMvpdLoginFragment implements NavDirections {
    /**
     * Holds only the mso key; the map lets getArguments test presence the same way the args
     * classes do.
     */
    private final HashMap arguments = new HashMap();

    private ActionProfileSigninFragmentToMvpdLoginFragment(@NonNull MSO mso) {
      // Runtime guard matching the @NonNull contract, so a stored mso is never null.
      if (mso == null) {
        throw new IllegalArgumentException("Argument \"mso\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mso", mso);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionProfileSigninFragmentToMvpdLoginFragment setMso(@NonNull MSO mso) {
      if (mso == null) {
        throw new IllegalArgumentException("Argument \"mso\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mso", mso);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // Builds a new Bundle on each call, so callers may modify the result without affecting this
      // action.
      Bundle __result = new Bundle();
      // The constructor and setMso always store a non-null mso, so this branch always runs and the
      // type of MSO decides whether it is written as Parcelable or Serializable.
      if (arguments.containsKey("mso")) {
        MSO mso = (MSO) arguments.get("mso");
        if (Parcelable.class.isAssignableFrom(MSO.class) || mso == null) {
          __result.putParcelable("mso", (Parcelable) Parcelable.class.cast(mso));
        } else if (Serializable.class.isAssignableFrom(MSO.class)) {
          __result.putSerializable("mso", (Serializable) Serializable.class.cast(mso));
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionProfileSigninFragmentToMvpdLoginFragment that = (ActionProfileSigninFragmentToMvpdLoginFragment) object;
      if (arguments.containsKey("mso") != that.arguments.containsKey("mso")) {
        return false;
      }
      // The MSO comparison delegates to MSO.equals; the action id is also compared.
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
      // With MSO hash h this gives 31*(31*1+h)+actionId, that is 961+31h+actionId, in int
      // arithmetic that may wrap.
      result = 31 * result + (getMso() != null ? getMso().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionProfileSigninFragmentToMvpdLoginFragment(actionId=" + getActionId() + "){"
          + "mso=" + getMso()
          + "}";
    }

    @Override
    public int getActionId() {
      // Constant navigation action id; NavController uses it to pick the destination, and equals
      // and hashCode include it.
      return R.id.action_profileSigninFragment_to_mvpdLoginFragment;
    }
  }

  /**
   * Same structure as the MVPD-login action with a different action id; instances of the two
   * classes never compare equal, since equals first requires the same class.
   */
  public static class ActionProfileSigninFragmentToIpAuthenticationFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionProfileSigninFragmentToIpAuthenticationFragment(@NonNull MSO mso) {
      // Rejects null for the same reason as the MVPD-login action: every later read assumes a
      // present, non-null mso.
      if (mso == null) {
        throw new IllegalArgumentException("Argument \"mso\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mso", mso);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionProfileSigninFragmentToIpAuthenticationFragment setMso(@NonNull MSO mso) {
      if (mso == null) {
        throw new IllegalArgumentException("Argument \"mso\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mso", mso);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("mso")) {
        MSO mso = (MSO) arguments.get("mso");
        // Chooses Parcelable when MSO implements it, otherwise Serializable; if MSO is neither,
        // navigation fails here with UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(MSO.class) || mso == null) {
          __result.putParcelable("mso", (Parcelable) Parcelable.class.cast(mso));
        } else if (Serializable.class.isAssignableFrom(MSO.class)) {
          __result.putSerializable("mso", (Serializable) Serializable.class.cast(mso));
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionProfileSigninFragmentToIpAuthenticationFragment that = (ActionProfileSigninFragmentToIpAuthenticationFragment) object;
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
      result = 31 * result + (getMso() != null ? getMso().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionProfileSigninFragmentToIpAuthenticationFragment(actionId=" + getActionId() + "){"
          + "mso=" + getMso()
          + "}";
    }

    @Override
    public int getActionId() {
      // Constant id for the IP-authentication action, read by NavController and by equals and
      // hashCode.
      return R.id.action_profileSigninFragment_to_ipAuthenticationFragment;
    }
  }
}

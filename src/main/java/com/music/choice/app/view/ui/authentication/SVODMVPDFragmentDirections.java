/*
 * Lists the navigation actions available from the SVOD MVPD screen. The profile sign-in action is
 * a mutable NavDirections object. Its three optional arguments (mso, restoring_subscription and
 * ott_login) are set through chained setters into a map. getArguments turns that map into a Bundle
 * and fills in a default for any argument left unset. The other three actions delegate to
 * MainDirections unchanged.
 */
package com.music.choice.app.view.ui.authentication;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.music.choice.app.MainDirections;
import com.music.choice.app.R;
import com.garmetia.core.models.products.MSO;

import java.io.Serializable;
import java.util.HashMap;

public class SVODMVPDFragmentDirections {
  private SVODMVPDFragmentDirections() {
  }

  @NonNull
  public static ActionSVODMVPDFragmentToProfileSigninFragment actionSVODMVPDFragmentToProfileSigninFragment(
      ) {
    // Starts with no arguments set. Until the setters are called, getArguments supplies null for
    // mso and false for both flags.
    return new ActionSVODMVPDFragmentToProfileSigninFragment();
  }

  @NonNull
  public static NavDirections actionGlobalAboutFragment() {
    return MainDirections.actionGlobalAboutFragment();
  }

  @NonNull
  public static MainDirections.ActionGlobalGenericWebViewFragment actionGlobalGenericWebViewFragment(
      @Nullable String appLinkURI) {
    return MainDirections.actionGlobalGenericWebViewFragment(appLinkURI);
  }

  @NonNull
  public static NavDirections actionNavigateToDoorwayGraph() {
    return MainDirections.actionNavigateToDoorwayGraph();
  }

  public static class ActionSVODMVPDFragmentToProfileSigninFragment implements NavDirections {
    /**
     * Only keys written by the setters appear here, so an unset argument can be told apart from
     * one explicitly set to its default. equals() relies on this.
     */
    private final HashMap arguments = new HashMap();

    private ActionSVODMVPDFragmentToProfileSigninFragment() {
    }

    @NonNull
    public ActionSVODMVPDFragmentToProfileSigninFragment setMso(MSO mso) {
      // Accepts null, unlike the IP login arguments, so mso is optional on this route.
      this.arguments.put("mso", mso);
      return this;
    }

    @NonNull
    public ActionSVODMVPDFragmentToProfileSigninFragment setRestoringSubscription(
        boolean restoringSubscription) {
      // The boolean is autoboxed into the map, and setting false still records the key.
      this.arguments.put("restoring_subscription", restoringSubscription);
      return this;
    }

    @NonNull
    public ActionSVODMVPDFragmentToProfileSigninFragment setOttLogin(boolean ottLogin) {
      this.arguments.put("ott_login", ottLogin);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("mso")) {
        MSO mso = (MSO) arguments.get("mso");
        // A null MSO takes this Parcelable branch, because putParcelable accepts null.
        if (Parcelable.class.isAssignableFrom(MSO.class) || mso == null) {
          __result.putParcelable("mso", (Parcelable) Parcelable.class.cast(mso));
        } else if (Serializable.class.isAssignableFrom(MSO.class)) {
          __result.putSerializable("mso", (Serializable) Serializable.class.cast(mso));
        } else {
          throw new UnsupportedOperationException(MSO.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset mso still writes the key with a null value, so the destination always finds
        // "mso" in the Bundle.
        __result.putSerializable("mso", null);
      }
      if (arguments.containsKey("restoring_subscription")) {
        boolean restoringSubscription = (boolean) arguments.get("restoring_subscription");
        __result.putBoolean("restoring_subscription", restoringSubscription);
      } else {
        // Defaults to false when the flag was never set, and ott_login below follows the same
        // rule.
        __result.putBoolean("restoring_subscription", false);
      }
      if (arguments.containsKey("ott_login")) {
        boolean ottLogin = (boolean) arguments.get("ott_login");
        __result.putBoolean("ott_login", ottLogin);
      } else {
        __result.putBoolean("ott_login", false);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_SVODMVPDFragment_to_profileSigninFragment;
    }

    @SuppressWarnings("unchecked")
    public MSO getMso() {
      return (MSO) arguments.get("mso");
    }

    @SuppressWarnings("unchecked")
    public boolean getRestoringSubscription() {
      // Boolean.TRUE.equals returns false both for a missing key and for an explicit false, so
      // this getter cannot tell the two apart.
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
      ActionSVODMVPDFragmentToProfileSigninFragment that = (ActionSVODMVPDFragmentToProfileSigninFragment) object;
      // Key presence is compared before values. So a direction with ott_login explicitly set to
      // false differs from one where it was never set, even though both getters return false.
      if (arguments.containsKey("mso") != that.arguments.containsKey("mso")) {
        return false;
      }
      if (getMso() != null ? !getMso().equals(that.getMso()) : that.getMso() != null) {
        return false;
      }
      if (arguments.containsKey("restoring_subscription") != that.arguments.containsKey("restoring_subscription")) {
        return false;
      }
      if (getRestoringSubscription() != that.getRestoringSubscription()) {
        return false;
      }
      if (arguments.containsKey("ott_login") != that.arguments.containsKey("ott_login")) {
        return false;
      }
      if (getOttLogin() != that.getOttLogin()) {
        return false;
      }
      // getActionId returns the same constant for every instance, so this check never fails
      // between two objects of this class.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Example with mso null, restoringSubscription true and ottLogin false: 31*1+0 = 31, then
      // 31*31+1 = 962, then 962*31+0 = 29822, then 29822*31 plus the action id. Key presence is
      // ignored here, so the unequal set-false and unset cases share a hash, which the
      // equals/hashCode contract allows.
      int result = 1;
      result = 31 * result + (getMso() != null ? getMso().hashCode() : 0);
      result = 31 * result + (getRestoringSubscription() ? 1 : 0);
      result = 31 * result + (getOttLogin() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the getter values, so an unset flag and one explicitly set to false both show as
      // false.
      return "ActionSVODMVPDFragmentToProfileSigninFragment(actionId=" + getActionId() + "){"
          + "mso=" + getMso()
          + ", restoringSubscription=" + getRestoringSubscription()
          + ", ottLogin=" + getOttLogin()
          + "}";
    }
  }
}

/*
 * Offers a static factory for each navigation action that leaves the PIN screen. Two actions take
 * no arguments and wrap their action id in ActionOnlyNavDirections. Two take a required MSO and
 * return a nested class that keeps it in a map and writes it into a Bundle when navigation asks
 * for arguments. The three global actions return whatever the matching MainDirections factory
 * builds.
 */
package com.music.choice.app.view.ui.profile;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.music.choice.app.MainDirections;
import com.music.choice.app.R;
import com.garmetia.core.models.products.MSO;

import java.io.Serializable;
import java.util.HashMap;

public class ProfilePinFragmentDirections {
  /**
   * The private constructor keeps this class a holder of static factories only.
   */
  private ProfilePinFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionProfilePinFragmentToProfileHomeFragment() {
    return new ActionOnlyNavDirections(R.id.action_profilePinFragment_to_profileHomeFragment);
  }

  @NonNull
  public static NavDirections actionProfilePinFragmentToMainFragment() {
    return new ActionOnlyNavDirections(R.id.action_profilePinFragment_to_mainFragment);
  }

  /**
   * The returned object can still be changed with setMso before it is handed to navigation.
   */
  @NonNull
  public static ActionProfilePinFragmentToIpAuthenticationFragment actionProfilePinFragmentToIpAuthenticationFragment(
      @NonNull MSO mso) {
    return new ActionProfilePinFragmentToIpAuthenticationFragment(mso);
  }

  @NonNull
  public static ActionProfilePinFragmentToMvpdLoginFragment actionProfilePinFragmentToMvpdLoginFragment(
      @NonNull MSO mso) {
    return new ActionProfilePinFragmentToMvpdLoginFragment(mso);
  }

  /**
   * Delegates, so this screen uses the same global action and action id as MainDirections.
   */
  @NonNull
  public static NavDirections actionGlobalAboutFragment() {
    return MainDirections.actionGlobalAboutFragment();
  }

  @NonNull
  public static MainDirections.ActionGlobalGenericWebViewFragment actionGlobalGenericWebViewFragment(
      @NonNull String url) {
    return MainDirections.actionGlobalGenericWebViewFragment(url);
  }

  @NonNull
  public static NavDirections actionNavigateToDoorwayGraph() {
    return MainDirections.actionNavigateToDoorwayGraph();
  }

  /**
   * Carries one MSO for the IP authentication action; equals and hashCode include the action id,
   * so this never equals the MVPD login action even with the same MSO.
   */
  public static class ActionProfilePinFragmentToIpAuthenticationFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from the outer factory, which requires an MSO up front.
     */
    private ActionProfilePinFragmentToIpAuthenticationFragment(@NonNull MSO mso) {
      if (mso == null) {
        throw new IllegalArgumentException("Argument \"mso\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mso", mso);
    }

    /**
     * Replaces the MSO, rejecting null, and returns this for chaining.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionProfilePinFragmentToIpAuthenticationFragment setMso(@NonNull MSO mso) {
      if (mso == null) {
        throw new IllegalArgumentException("Argument \"mso\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mso", mso);
      return this;
    }

    /**
     * Chooses how to store the MSO from its declared class, not the runtime object: Parcelable
     * first, then Serializable, otherwise UnsupportedOperationException when navigation asks for
     * the arguments. The branch taken is therefore the same on every call.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("mso")) {
        MSO mso = (MSO) arguments.get("mso");
        // The null case would take the Parcelable branch, but the constructor and setMso both
        // reject null, so the map never holds null here.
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

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionProfilePinFragmentToIpAuthenticationFragment that = (ActionProfilePinFragmentToIpAuthenticationFragment) object;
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

    /**
     * Starts at 1, multiplies by 31 and adds the MSO hash, then multiplies by 31 again and adds
     * the action id integer.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getMso() != null ? getMso().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionProfilePinFragmentToIpAuthenticationFragment(actionId=" + getActionId() + "){"
          + "mso=" + getMso()
          + "}";
    }

    /**
     * The fixed action id ties every instance of this class to one navigation action, and equals
     * compares it.
     */
    @Override
    public int getActionId() {
      return R.id.action_profilePinFragment_to_ipAuthenticationFragment;
    }
  }

  /**
   * Has the same shape as the IP authentication action but leads to the MVPD login destination;
   * only the action id and the name in toString differ.
   */
  public static class ActionProfilePinFragmentToMvpdLoginFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionProfilePinFragmentToMvpdLoginFragment(@NonNull MSO mso) {
      if (mso == null) {
        throw new IllegalArgumentException("Argument \"mso\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mso", mso);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionProfilePinFragmentToMvpdLoginFragment setMso(@NonNull MSO mso) {
      if (mso == null) {
        throw new IllegalArgumentException("Argument \"mso\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mso", mso);
      return this;
    }

    /**
     * Uses the same storage rule as the IP authentication action: Parcelable, then Serializable,
     * else UnsupportedOperationException.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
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

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionProfilePinFragmentToMvpdLoginFragment that = (ActionProfilePinFragmentToMvpdLoginFragment) object;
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

    /**
     * Mixes the MSO hash and the action id with the same 31-multiplier steps as the IP
     * authentication action.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getMso() != null ? getMso().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionProfilePinFragmentToMvpdLoginFragment(actionId=" + getActionId() + "){"
          + "mso=" + getMso()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_profilePinFragment_to_mvpdLoginFragment;
    }
  }
}

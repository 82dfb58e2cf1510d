/*
 * Builds the navigation actions that leave the welcome screen. Two actions carry only a
 * destination id, one carries an account form state plus optional legacy profile details, and
 * three global actions are forwarded to MainDirections. Callers hand the returned NavDirections to
 * a NavController, which reads getActionId and getArguments. The action that carries arguments
 * keeps its values in a map until getArguments copies them into a Bundle.
 */
package com.music.choice.app.view.ui.authentication;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.music.choice.app.MainDirections;
import com.music.choice.app.R;
import com.music.choice.app.view.ui.onboarding.AccountDetailsViewModel.AccountFormState;
import com.garmetia.core.models.profiles.LegacyProfileDetails;

import java.io.Serializable;
import java.util.HashMap;

public class WelcomeFragmentDirections {
  private WelcomeFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionWelcomeFragmentToTopMVPDPickerFragment() {
    // ActionOnlyNavDirections supplies an empty argument bundle, so the picker receives nothing
    // from this screen.
    return new ActionOnlyNavDirections(R.id.action_WelcomeFragment_to_topMVPDPickerFragment);
  }

  @NonNull
  public static NavDirections actionWelcomeFragmentToSignInFragment() {
    return new ActionOnlyNavDirections(R.id.action_WelcomeFragment_to_SignInFragment);
  }

  @NonNull
  public static ActionWelcomeFragmentToAccountFormFragment actionWelcomeFragmentToAccountFormFragment(
      @NonNull AccountFormState accountFormState) {
    // Only the required state is taken here; legacy profile details are added afterwards through
    // setLegacyProfileDetails on the returned object.
    return new ActionWelcomeFragmentToAccountFormFragment(accountFormState);
  }

  @NonNull
  public static NavDirections actionGlobalAboutFragment() {
    // Delegates to the app-wide directions, so this screen fires the global about action with the
    // same id and arguments as every other screen.
    return MainDirections.actionGlobalAboutFragment();
  }

  @NonNull
  public static MainDirections.ActionGlobalGenericWebViewFragment actionGlobalGenericWebViewFragment(
      String url) {
    // The url is passed through without a null check; MainDirections decides what a null url
    // means.
    return MainDirections.actionGlobalGenericWebViewFragment(url);
  }

  @NonNull
  public static NavDirections actionNavigateToDoorwayGraph() {
    return MainDirections.actionNavigateToDoorwayGraph();
  }

  public static class ActionWelcomeFragmentToAccountFormFragment implements NavDirections {
    /**
     * Raw map keyed by argument name. Whether a key is present, and not only its value, records
     * whether an argument was set; getArguments and equals both depend on that distinction.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Instances come only from actionWelcomeFragmentToAccountFormFragment. The explicit null check
     * enforces the annotation at run time, because Java callers can still pass null.
     */
    private ActionWelcomeFragmentToAccountFormFragment(@NonNull AccountFormState accountFormState) {
      if (accountFormState == null) {
        throw new IllegalArgumentException("Argument \"accountFormState\" is marked as non-null but was passed a null value.");
      }
      arguments.put("accountFormState", accountFormState);
    }

    @NonNull
    public ActionWelcomeFragmentToAccountFormFragment setAccountFormState(
        @NonNull AccountFormState accountFormState) {
      if (accountFormState == null) {
        throw new IllegalArgumentException("Argument \"accountFormState\" is marked as non-null but was passed a null value.");
      }
      // Overwrites the stored state and returns this so setters can be chained.
      this.arguments.put("accountFormState", accountFormState);
      return this;
    }

    @NonNull
    public ActionWelcomeFragmentToAccountFormFragment setLegacyProfileDetails(
        @Nullable LegacyProfileDetails legacyProfileDetails) {
      // Null is stored as a real entry, so the key counts as present and getArguments takes the
      // first branch, writing a null Parcelable.
      this.arguments.put("legacyProfileDetails", legacyProfileDetails);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on each call, so later setter calls do not change bundles already
      // handed out.
      Bundle __result = new Bundle();
      if (arguments.containsKey("accountFormState")) {
        AccountFormState accountFormState = (AccountFormState) arguments.get("accountFormState");
        // The storage method follows the declared class, not the value. A null value always goes
        // through putParcelable because null fits either kind, and a class that is neither
        // Parcelable nor Serializable throws.
        if (Parcelable.class.isAssignableFrom(AccountFormState.class) || accountFormState == null) {
          __result.putParcelable("accountFormState", Parcelable.class.cast(accountFormState));
        } else if (Serializable.class.isAssignableFrom(AccountFormState.class)) {
          __result.putSerializable("accountFormState", Serializable.class.cast(accountFormState));
        } else {
          throw new UnsupportedOperationException(AccountFormState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("legacyProfileDetails")) {
        LegacyProfileDetails legacyProfileDetails = (LegacyProfileDetails) arguments.get("legacyProfileDetails");
        if (Parcelable.class.isAssignableFrom(LegacyProfileDetails.class) || legacyProfileDetails == null) {
          __result.putParcelable("legacyProfileDetails", Parcelable.class.cast(legacyProfileDetails));
        } else if (Serializable.class.isAssignableFrom(LegacyProfileDetails.class)) {
          __result.putSerializable("legacyProfileDetails", Serializable.class.cast(legacyProfileDetails));
        } else {
          throw new UnsupportedOperationException(LegacyProfileDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When the legacy profile was never set, the key is still written with null, so the
        // destination always finds it. accountFormState needs no such branch because the
        // constructor always sets it.
        __result.putSerializable("legacyProfileDetails", null);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Constant resource id of the graph action; the NavController uses it to find the account
      // form destination.
      return R.id.action_WelcomeFragment_to_AccountFormFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AccountFormState getAccountFormState() {
      // Non-null for every instance, since both the constructor and the setter reject null.
      return (AccountFormState) arguments.get("accountFormState");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public LegacyProfileDetails getLegacyProfileDetails() {
      // Returns null both when the value was never set and when it was set to null; only equals
      // tells the two apart.
      return (LegacyProfileDetails) arguments.get("legacyProfileDetails");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionWelcomeFragmentToAccountFormFragment that = (ActionWelcomeFragmentToAccountFormFragment) object;
      // Key presence is compared before values. An instance whose legacy details are unset
      // therefore differs from one where they were set explicitly to null, although both getters
      // return null.
      if (arguments.containsKey("accountFormState") != that.arguments.containsKey("accountFormState")) {
        return false;
      }
      if (getAccountFormState() != null ? !getAccountFormState().equals(that.getAccountFormState()) : that.getAccountFormState() != null) {
        return false;
      }
      if (arguments.containsKey("legacyProfileDetails") != that.arguments.containsKey("legacyProfileDetails")) {
        return false;
      }
      if (getLegacyProfileDetails() != null ? !getLegacyProfileDetails().equals(that.getLegacyProfileDetails()) : that.getLegacyProfileDetails() != null) {
        return false;
      }
      // getActionId returns a constant, so this check never differs between two instances of this
      // class.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Key presence is not hashed, so unset and null legacy details hash alike; equal objects
      // still share a hash, which keeps hashCode consistent with equals.
      result = 31 * result + (getAccountFormState() != null ? getAccountFormState().hashCode() : 0);
      result = 31 * result + (getLegacyProfileDetails() != null ? getLegacyProfileDetails().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionWelcomeFragmentToAccountFormFragment(actionId=" + getActionId() + "){"
          + "accountFormState=" + getAccountFormState()
          + ", legacyProfileDetails=" + getLegacyProfileDetails()
          + "}";
    }
  }
}

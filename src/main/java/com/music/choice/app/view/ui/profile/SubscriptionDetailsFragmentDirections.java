/*
 * Builds the navigation actions that leave the subscription details screen, each as a
 * NavDirections value that pairs an action id with a Bundle of arguments. The static factory
 * methods create the two screen-specific actions and pass the three global actions through to
 * MainDirections. Each action class keeps its arguments in a private HashMap, fills it through
 * chained setters, and converts it to a Bundle in getArguments, which the navigation library reads
 * along with getActionId. Missing optional arguments are written with defaults: 0 for navigateTo
 * and null for legacyProfileDetails.
 */
package com.music.choice.app.view.ui.profile;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.music.choice.app.MainDirections;
import com.music.choice.app.MainDirections.ActionGlobalGenericWebViewFragment;
import com.music.choice.app.R;
import com.music.choice.app.view.ui.onboarding.AccountDetailsViewModel.AccountFormState;
import com.garmetia.core.models.profiles.LegacyProfileDetails;

import java.io.Serializable;
import java.util.HashMap;

public class SubscriptionDetailsFragmentDirections {
  /**
   * Private so the class is used only through its static methods.
   */
  private SubscriptionDetailsFragmentDirections() {
  }

  @NonNull
  public static ActionSubscriptionDetailsFragmentToMainFragment actionSubscriptionDetailsFragmentToMainFragment(
      ) {
    // navigateTo starts unset; the caller may chain setNavigateTo before navigating.
    return new ActionSubscriptionDetailsFragmentToMainFragment();
  }

  @NonNull
  public static ActionSubscriptionDetailsFragmentToAccountFormFragment actionSubscriptionDetailsFragmentToAccountFormFragment(
      @NonNull AccountFormState accountFormState) {
    // A null accountFormState throws IllegalArgumentException here, in the action's constructor.
    return new ActionSubscriptionDetailsFragmentToAccountFormFragment(accountFormState);
  }

  /**
   * The global actions below only forward to MainDirections, so callers of this screen can reach
   * them through the same class.
   */
  @NonNull
  public static NavDirections actionGlobalAboutFragment() {
    return MainDirections.actionGlobalAboutFragment();
  }

  @NonNull
  public static ActionGlobalGenericWebViewFragment actionGlobalGenericWebViewFragment(
      @NonNull String url) {
    return MainDirections.actionGlobalGenericWebViewFragment(url);
  }

  @NonNull
  public static NavDirections actionNavigateToDoorwayGraph() {
    return MainDirections.actionNavigateToDoorwayGraph();
  }

  public static class ActionSubscriptionDetailsFragmentToMainFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionSubscriptionDetailsFragmentToMainFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionSubscriptionDetailsFragmentToMainFragment setNavigateTo(int navigateTo) {
      // The int is boxed into the map; getArguments and getNavigateTo unbox it again with an int
      // cast.
      this.arguments.put("navigateTo", navigateTo);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("navigateTo")) {
        int navigateTo = (int) arguments.get("navigateTo");
        __result.putInt("navigateTo", navigateTo);
      } else {
        // Fills in 0 when setNavigateTo was never called, so the receiving screen always finds an
        // int under the key.
        __result.putInt("navigateTo", 0);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public int getNavigateTo() {
      return arguments.containsKey("navigateTo") ? (int) arguments.get("navigateTo") : 0;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSubscriptionDetailsFragmentToMainFragment that = (ActionSubscriptionDetailsFragmentToMainFragment) object;
      // Compares key presence, so an action after setNavigateTo(0) is not equal to an untouched
      // one, even though both produce the same Bundle.
      if (arguments.containsKey("navigateTo") != that.arguments.containsKey("navigateTo")) {
        return false;
      }
      if (getNavigateTo() != that.getNavigateTo()) {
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
      // With navigateTo 2 this step gives 31 * 1 + 2 = 33, and the next line gives 33 * 31 plus
      // the action id, that is 1023 plus the id.
      result = 31 * result + (getNavigateTo());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSubscriptionDetailsFragmentToMainFragment(actionId=" + getActionId() + "){"
          + "navigateTo=" + getNavigateTo()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_subscriptionDetailsFragment_to_mainFragment;
    }
  }

  public static class ActionSubscriptionDetailsFragmentToAccountFormFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionSubscriptionDetailsFragmentToAccountFormFragment(
        @NonNull AccountFormState accountFormState) {
      // Checked at runtime because the @NonNull annotation does not stop a null from being passed.
      if (accountFormState == null) {
        throw new IllegalArgumentException("Argument \"accountFormState\" is marked as non-null but was passed a null value.");
      }
      // After construction this key is always present, since setAccountFormState also rejects
      // null, so getArguments never skips it.
      this.arguments.put("accountFormState", accountFormState);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionSubscriptionDetailsFragmentToAccountFormFragment setAccountFormState(
        @NonNull AccountFormState accountFormState) {
      if (accountFormState == null) {
        throw new IllegalArgumentException("Argument \"accountFormState\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accountFormState", accountFormState);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionSubscriptionDetailsFragmentToAccountFormFragment setLegacyProfileDetails(
        @Nullable LegacyProfileDetails legacyProfileDetails) {
      // Unlike accountFormState, null is accepted and stored, leaving the key present with a null
      // value.
      this.arguments.put("legacyProfileDetails", legacyProfileDetails);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("accountFormState")) {
        AccountFormState accountFormState = (AccountFormState) arguments.get("accountFormState");
        // Chooses storage by the declared type: Parcelable if the type implements it, otherwise
        // Serializable, otherwise the call throws; the null test cannot pass here because the
        // constructor and setter reject null.
        if (Parcelable.class.isAssignableFrom(AccountFormState.class) || accountFormState == null) {
          __result.putParcelable("accountFormState", (Parcelable) Parcelable.class.cast(accountFormState));
        } else if (Serializable.class.isAssignableFrom(AccountFormState.class)) {
          __result.putSerializable("accountFormState", (Serializable) Serializable.class.cast(accountFormState));
        } else {
          throw new UnsupportedOperationException(AccountFormState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("legacyProfileDetails")) {
        LegacyProfileDetails legacyProfileDetails = (LegacyProfileDetails) arguments.get("legacyProfileDetails");
        if (Parcelable.class.isAssignableFrom(LegacyProfileDetails.class) || legacyProfileDetails == null) {
          __result.putParcelable("legacyProfileDetails", (Parcelable) Parcelable.class.cast(legacyProfileDetails));
        } else if (Serializable.class.isAssignableFrom(LegacyProfileDetails.class)) {
          __result.putSerializable("legacyProfileDetails", (Serializable) Serializable.class.cast(legacyProfileDetails));
        } else {
          throw new UnsupportedOperationException(LegacyProfileDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Written as null when setLegacyProfileDetails was never called, so the key is always in
        // the returned Bundle.
        __result.putSerializable("legacyProfileDetails", null);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AccountFormState getAccountFormState() {
      // Never null for instances built through this class, as the constructor and setter both
      // reject null.
      return (AccountFormState) arguments.get("accountFormState");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public LegacyProfileDetails getLegacyProfileDetails() {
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
      ActionSubscriptionDetailsFragmentToAccountFormFragment that = (ActionSubscriptionDetailsFragmentToAccountFormFragment) object;
      if (arguments.containsKey("accountFormState") != that.arguments.containsKey("accountFormState")) {
        return false;
      }
      if (getAccountFormState() != null ? !getAccountFormState().equals(that.getAccountFormState()) : that.getAccountFormState() != null) {
        return false;
      }
      // Key presence matters here too: setLegacyProfileDetails(null) makes an action unequal to
      // one where it was never called.
      if (arguments.containsKey("legacyProfileDetails") != that.arguments.containsKey("legacyProfileDetails")) {
        return false;
      }
      if (getLegacyProfileDetails() != null ? !getLegacyProfileDetails().equals(that.getLegacyProfileDetails()) : that.getLegacyProfileDetails() != null) {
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
      result = 31 * result + (getAccountFormState() != null ? getAccountFormState().hashCode() : 0);
      result = 31 * result + (getLegacyProfileDetails() != null ? getLegacyProfileDetails().hashCode() : 0);
      // Each field's hash is folded in with the 31 multiplier, and a null field adds 0 at its
      // step.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSubscriptionDetailsFragmentToAccountFormFragment(actionId=" + getActionId() + "){"
          + "accountFormState=" + getAccountFormState()
          + ", legacyProfileDetails=" + getLegacyProfileDetails()
          + "}";
    }

    @Override
    public int getActionId() {
      // The id of the navigation action to the account form destination, which a NavController
      // reads together with getArguments when navigating.
      return R.id.action_subscriptionDetailsFragment_to_accountFormFragment;
    }
  }
}

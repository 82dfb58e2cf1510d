/*
 * Builds the navigation actions that leave the account details screen, each pairing a fixed R.id
 * action id with the arguments its destination takes. The three action classes have private
 * constructors, so their static factory methods are the only way to create them. Required
 * arguments are passed to the factory and optional ones through chained setters that return the
 * same instance. Each action keeps its arguments in a private map and turns them into a Bundle in
 * getArguments, which a NavController reads when navigating. Destinations with no arguments use
 * ActionOnlyNavDirections, and global actions are forwarded to MainDirections.
 */
package com.music.choice.app.view.ui.profile;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.music.choice.app.MainDirections;
import com.music.choice.app.R;
import com.music.choice.app.util.accounts.AccountSubscriptionGathererResult;
import com.music.choice.app.view.ui.onboarding.AccountDetailsViewModel.AccountFormState;
import com.garmetia.core.models.products.MSO;
import com.garmetia.core.models.profiles.LegacyProfileDetails;

import java.io.Serializable;
import java.util.HashMap;

public class AccountDetailsFragmentDirections {
  private AccountDetailsFragmentDirections() {
  }

  /**
   * Takes no parameters because the subscription argument is optional; call setSubscription on the
   * result to attach one.
   */
  @NonNull
  public static ActionAccountDetailsFragmentToSubscriptionDetailsFragment actionAccountDetailsFragmentToSubscriptionDetailsFragment(
      ) {
    return new ActionAccountDetailsFragmentToSubscriptionDetailsFragment();
  }

  @NonNull
  public static ActionAccountDetailsFragmentToAccountFormFragment actionAccountDetailsFragmentToAccountFormFragment(
      @NonNull AccountFormState accountFormState) {
    return new ActionAccountDetailsFragmentToAccountFormFragment(accountFormState);
  }

  /**
   * This destination takes no arguments, so an action-only direction carrying just the action id
   * is enough.
   */
  @NonNull
  public static NavDirections actionAccountDetailsFragmentToTopMVPDFragment() {
    return new ActionOnlyNavDirections(R.id.action_accountDetailsFragment_to_topMVPDFragment);
  }

  @NonNull
  public static ActionAccountDetailsFragmentToMvpdLoginFragment actionAccountDetailsFragmentToMvpdLoginFragment(
      @NonNull MSO mso) {
    return new ActionAccountDetailsFragmentToMvpdLoginFragment(mso);
  }

  /**
   * Global actions are forwarded unchanged to MainDirections, so their action ids and arguments
   * are defined there, and callers here get them from this class.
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
   * Action to the subscription details screen with one optional, nullable subscription argument.
   */
  public static class ActionAccountDetailsFragmentToSubscriptionDetailsFragment implements NavDirections {
    @NonNull
    private final HashMap arguments = new HashMap();

    private ActionAccountDetailsFragmentToSubscriptionDetailsFragment(
        ) {
    }

    /**
     * Returns this, so the call can be chained onto the factory method before the action is passed
     * on.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionAccountDetailsFragmentToSubscriptionDetailsFragment setSubscription(
        @Nullable AccountSubscriptionGathererResult subscription) {
      this.arguments.put("subscription", subscription);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("subscription")) {
        AccountSubscriptionGathererResult subscription = (AccountSubscriptionGathererResult) arguments.get("subscription");
        // The branch depends on the class, with a null value forced onto putParcelable, where
        // Parcelable.class.cast(null) yields null. If AccountSubscriptionGathererResult implements
        // neither interface, any non-null value throws UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(AccountSubscriptionGathererResult.class) || subscription == null) {
          __result.putParcelable("subscription", Parcelable.class.cast(subscription));
        } else if (Serializable.class.isAssignableFrom(AccountSubscriptionGathererResult.class)) {
          __result.putSerializable("subscription", Serializable.class.cast(subscription));
        } else {
          throw new UnsupportedOperationException(AccountSubscriptionGathererResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Without setSubscription the key is still written with a null value, so every bundle
        // returned here contains "subscription".
        __result.putSerializable("subscription", null);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public AccountSubscriptionGathererResult getSubscription() {
      return (AccountSubscriptionGathererResult) arguments.get("subscription");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAccountDetailsFragmentToSubscriptionDetailsFragment that = (ActionAccountDetailsFragmentToSubscriptionDetailsFragment) object;
      // Key presence is compared first. An action whose subscription was set to null therefore
      // differs from a fresh one, though both return null from getSubscription and hash alike.
      if (arguments.containsKey("subscription") != that.arguments.containsKey("subscription")) {
        return false;
      }
      if (getSubscription() != null ? !getSubscription().equals(that.getSubscription()) : that.getSubscription() != null) {
        return false;
      }
      // The action id is one constant for this class, and getClass already matched, so this check
      // never splits two instances of it.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getSubscription() != null ? getSubscription().hashCode() : 0);
      // Mixes in the action id so the hash covers every field equals compares.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAccountDetailsFragmentToSubscriptionDetailsFragment(actionId=" + getActionId() + "){"
          + "subscription=" + getSubscription()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_accountDetailsFragment_to_subscriptionDetailsFragment;
    }
  }

  /**
   * Action to the account form screen; accountFormState is required and non-null, while
   * legacyProfileDetails is optional and may be null.
   */
  public static class ActionAccountDetailsFragmentToAccountFormFragment implements NavDirections {
    @NonNull
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionAccountDetailsFragmentToAccountFormFragment(
        @NonNull AccountFormState accountFormState) {
      // @NonNull is not enforced at runtime, so this check fails a null argument here with
      // IllegalArgumentException instead of storing it in the map.
      if (accountFormState == null) {
        throw new IllegalArgumentException("Argument \"accountFormState\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accountFormState", accountFormState);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionAccountDetailsFragmentToAccountFormFragment setAccountFormState(
        @NonNull AccountFormState accountFormState) {
      // Repeats the constructor's check, so no path can replace the required state with null.
      if (accountFormState == null) {
        throw new IllegalArgumentException("Argument \"accountFormState\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accountFormState", accountFormState);
      return this;
    }

    /**
     * Unlike setAccountFormState, this accepts null and stores it under the key, which then counts
     * as set in equals.
     */
    @NonNull
    public ActionAccountDetailsFragmentToAccountFormFragment setLegacyProfileDetails(
        @Nullable LegacyProfileDetails legacyProfileDetails) {
      this.arguments.put("legacyProfileDetails", legacyProfileDetails);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always stores accountFormState, so this branch runs for every instance. It
      // has no else, unlike legacyProfileDetails below.
      if (arguments.containsKey("accountFormState")) {
        AccountFormState accountFormState = (AccountFormState) arguments.get("accountFormState");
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
        // An unset legacyProfileDetails is written as a null entry, so the key is present in every
        // bundle returned here.
        __result.putSerializable("legacyProfileDetails", null);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AccountFormState getAccountFormState() {
      // Non-null because the constructor and setAccountFormState, the only writers of this key,
      // both reject null.
      return (AccountFormState) arguments.get("accountFormState");
    }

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
      ActionAccountDetailsFragmentToAccountFormFragment that = (ActionAccountDetailsFragmentToAccountFormFragment) object;
      if (arguments.containsKey("accountFormState") != that.arguments.containsKey("accountFormState")) {
        return false;
      }
      if (getAccountFormState() != null ? !getAccountFormState().equals(that.getAccountFormState()) : that.getAccountFormState() != null) {
        return false;
      }
      // A legacyProfileDetails set to null and one never set compare unequal here, though both
      // getters return null.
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
      // For two actions with state hash h and no legacy details, result goes 1, then 31 + h, then
      // 31 * (31 + h), and ends as 961 * (31 + h) + id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAccountDetailsFragmentToAccountFormFragment(actionId=" + getActionId() + "){"
          + "accountFormState=" + getAccountFormState()
          + ", legacyProfileDetails=" + getLegacyProfileDetails()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_accountDetailsFragment_to_accountFormFragment;
    }
  }

  /**
   * Action to the MVPD login screen carrying one required, non-null mso argument.
   */
  public static class ActionAccountDetailsFragmentToMvpdLoginFragment implements NavDirections {
    @NonNull
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionAccountDetailsFragmentToMvpdLoginFragment(@NonNull MSO mso) {
      // Rejects null when the action is created, so getMso can be declared @NonNull.
      if (mso == null) {
        throw new IllegalArgumentException("Argument \"mso\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mso", mso);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionAccountDetailsFragmentToMvpdLoginFragment setMso(@NonNull MSO mso) {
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
      // The constructor always stores mso and setMso rejects null, so the key is always present
      // and no else branch is needed.
      if (arguments.containsKey("mso")) {
        MSO mso = (MSO) arguments.get("mso");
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
      ActionAccountDetailsFragmentToMvpdLoginFragment that = (ActionAccountDetailsFragmentToMvpdLoginFragment) object;
      // Key presence always matches for instances of this class, since both constructors store
      // mso; the value comparison below decides equality.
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
      // Combines the mso hash with the action id in the same order equals compares them.
      result = 31 * result + (getMso() != null ? getMso().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAccountDetailsFragmentToMvpdLoginFragment(actionId=" + getActionId() + "){"
          + "mso=" + getMso()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed id of this action in the navigation graph; equals, hashCode and toString all include
      // it.
      return R.id.action_accountDetailsFragment_to_mvpdLoginFragment;
    }
  }
}

/*
 * Builds the navigation requests the sign-in screen can issue: each static method returns a
 * NavDirections that pairs an action id with an argument Bundle for a NavController to read.
 * Actions without arguments use ActionOnlyNavDirections, and actions shared with other screens
 * forward to MainDirections. The three nested classes collect required or optional arguments in a
 * private HashMap through chained setters. A nested class turns that map into a Bundle only when
 * getArguments is called, filling defaults for keys never set, and builds equals, hashCode and
 * toString from the same map plus the action id.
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
import com.garmetia.core.constants.ProductType;
import com.garmetia.core.models.profiles.LegacyProfileDetails;

import java.io.Serializable;
import java.util.HashMap;

public class AccountSignInFragmentDirections {
  private AccountSignInFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionAccountSignInFragmentToForgotPasswordFragment() {
    // Carries only the action id; ActionOnlyNavDirections supplies an empty argument Bundle, so
    // the forgot-password destination receives no values from here.
    return new ActionOnlyNavDirections(R.id.action_AccountSignInFragment_to_ForgotPasswordFragment);
  }

  @NonNull
  public static ActionAccountSignInFragmentToMainFragment actionAccountSignInFragmentToMainFragment(
      ) {
    // Returns a builder with nothing set; callers may chain setNavigateTo before navigating,
    // otherwise the destination reads navigateTo as 0.
    return new ActionAccountSignInFragmentToMainFragment();
  }

  @NonNull
  public static ActionAccountSignInFragmentToAccountDetailsFragment actionAccountSignInFragmentToAccountDetailsFragment(
      ) {
    return new ActionAccountSignInFragmentToAccountDetailsFragment();
  }

  @NonNull
  public static ActionAccountSignInFragmentToAccountFormFragment actionAccountSignInFragmentToAccountFormFragment(
      @NonNull AccountFormState accountFormState) {
    // The form state is required, so it is taken at construction rather than through a setter, and
    // a null value fails right away in the constructor.
    return new ActionAccountSignInFragmentToAccountFormFragment(accountFormState);
  }

  @NonNull
  public static NavDirections actionGlobalAboutFragment() {
    // Forwards to MainDirections so this screen exposes the shared actions without building its
    // own objects.
    return MainDirections.actionGlobalAboutFragment();
  }

  @NonNull
  public static MainDirections.ActionGlobalGenericWebViewFragment actionGlobalGenericWebViewFragment(
      @NonNull String inURL) {
    return MainDirections.actionGlobalGenericWebViewFragment(inURL);
  }

  @NonNull
  public static NavDirections actionNavigateToDoorwayGraph() {
    return MainDirections.actionNavigateToDoorwayGraph();
  }

  public static class ActionAccountSignInFragmentToMainFragment implements NavDirections {
    /**
     * Maps argument name to value and holds only arguments that were set; a missing key means the
     * setter was never called, and equals tells that apart from a key stored with the default
     * value.
     */
    private final HashMap arguments = new HashMap();

    private ActionAccountSignInFragmentToMainFragment() {
    }

    @NonNull
    public ActionAccountSignInFragmentToMainFragment setNavigateTo(int navigateTo) {
      // The int is boxed into the map; getNavigateTo and getArguments unbox it again with a cast.
      this.arguments.put("navigateTo", navigateTo);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The bundle always gets navigateTo, so the destination never finds the key missing:
      // setNavigateTo(2) yields navigateTo=2, and an untouched builder yields navigateTo=0.
      if (arguments.containsKey("navigateTo")) {
        int navigateTo = (int) arguments.get("navigateTo");
        __result.putInt("navigateTo", navigateTo);
      } else {
        __result.putInt("navigateTo", 0);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_AccountSignInFragment_to_mainFragment;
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
      ActionAccountSignInFragmentToMainFragment that = (ActionAccountSignInFragmentToMainFragment) object;
      // A builder whose navigateTo was never set is unequal to one set explicitly to 0, even
      // though getNavigateTo returns 0 for both; hashCode still gives them the same value.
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
      // Folds the argument and the action id with multiplier 31: for navigateTo 2 the result is 31
      // * (31 + 2) + actionId, that is 1023 + actionId.
      result = 31 * result + getNavigateTo();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAccountSignInFragmentToMainFragment(actionId=" + getActionId() + "){"
          + "navigateTo=" + getNavigateTo()
          + "}";
    }
  }

  /**
   * Builder for the account-details action, whose single optional argument is a product type that
   * may also be set explicitly to null.
   */
  public static class ActionAccountSignInFragmentToAccountDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionAccountSignInFragmentToAccountDetailsFragment() {
    }

    @NonNull
    public ActionAccountSignInFragmentToAccountDetailsFragment setSubscribeToProduct(
        @Nullable ProductType subscribeToProduct) {
      this.arguments.put("subscribe_to_product", subscribeToProduct);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The write method is chosen by the declared class, not by the value. If ProductType
      // implements Parcelable, or the stored value is null, it goes through putParcelable. A
      // Serializable type, which includes any enum, goes through putSerializable. Any other type
      // throws UnsupportedOperationException when the bundle is built, not when the setter runs.
      if (arguments.containsKey("subscribe_to_product")) {
        ProductType subscribeToProduct = (ProductType) arguments.get("subscribe_to_product");
        if (Parcelable.class.isAssignableFrom(ProductType.class) || subscribeToProduct == null) {
          __result.putParcelable("subscribe_to_product", Parcelable.class.cast(subscribeToProduct));
        } else if (Serializable.class.isAssignableFrom(ProductType.class)) {
          __result.putSerializable("subscribe_to_product", Serializable.class.cast(subscribeToProduct));
        } else {
          throw new UnsupportedOperationException(ProductType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When the setter was never called the key is still written with null, so the destination
        // always finds subscribe_to_product and reads null.
        __result.putSerializable("subscribe_to_product", null);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_AccountSignInFragment_to_accountDetailsFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public ProductType getSubscribeToProduct() {
      // Returns null both when the value is unset and when it was set to null; only equals tells
      // those cases apart, through containsKey.
      return (ProductType) arguments.get("subscribe_to_product");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAccountSignInFragmentToAccountDetailsFragment that = (ActionAccountSignInFragmentToAccountDetailsFragment) object;
      if (arguments.containsKey("subscribe_to_product") != that.arguments.containsKey("subscribe_to_product")) {
        return false;
      }
      if (getSubscribeToProduct() != null ? !getSubscribeToProduct().equals(that.getSubscribeToProduct()) : that.getSubscribeToProduct() != null) {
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
      // A null product adds 0, so an unset or null product hashes to 31 * 31 + actionId, that is
      // 961 + actionId.
      result = 31 * result + (getSubscribeToProduct() != null ? getSubscribeToProduct().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAccountSignInFragmentToAccountDetailsFragment(actionId=" + getActionId() + "){"
          + "subscribeToProduct=" + getSubscribeToProduct()
          + "}";
    }
  }

  /**
   * Builder for the account-form action; accountFormState is required, and legacyProfileDetails is
   * optional.
   */
  public static class ActionAccountSignInFragmentToAccountFormFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionAccountSignInFragmentToAccountFormFragment(@NonNull AccountFormState accountFormState) {
      // The @NonNull annotation is not enforced at runtime, so this explicit check is what rejects
      // null and keeps accountFormState always present in the map.
      if (accountFormState == null) {
        throw new IllegalArgumentException("Argument \"accountFormState\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accountFormState", accountFormState);
    }

    @NonNull
    public ActionAccountSignInFragmentToAccountFormFragment setAccountFormState(
        @NonNull AccountFormState accountFormState) {
      if (accountFormState == null) {
        throw new IllegalArgumentException("Argument \"accountFormState\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accountFormState", accountFormState);
      return this;
    }

    @NonNull
    public ActionAccountSignInFragmentToAccountFormFragment setLegacyProfileDetails(
        @Nullable LegacyProfileDetails legacyProfileDetails) {
      this.arguments.put("legacyProfileDetails", legacyProfileDetails);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always stores a non-null accountFormState, so this branch always runs and
      // no default is needed for this key.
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
      // legacyProfileDetails uses the same order as accountFormState, checked against its own
      // declared class: Parcelable first, then Serializable, otherwise an exception.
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
        // An unset legacyProfileDetails is written as null, so the key is always in the bundle.
        __result.putSerializable("legacyProfileDetails", null);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_AccountSignInFragment_to_AccountFormFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AccountFormState getAccountFormState() {
      // Never null, because the constructor and setAccountFormState both reject null before
      // storing.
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
      ActionAccountSignInFragmentToAccountFormFragment that = (ActionAccountSignInFragmentToAccountFormFragment) object;
      // Each argument is compared first by presence and then by value, so two builders with the
      // same form state differ if only one of them had setLegacyProfileDetails(null) called.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds the form state, the profile details (0 when null) and the action id in that order;
      // key presence is not part of the hash, so builders that equals separates can still collide.
      result = 31 * result + (getAccountFormState() != null ? getAccountFormState().hashCode() : 0);
      result = 31 * result + (getLegacyProfileDetails() != null ? getLegacyProfileDetails().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAccountSignInFragmentToAccountFormFragment(actionId=" + getActionId() + "){"
          + "accountFormState=" + getAccountFormState()
          + ", legacyProfileDetails=" + getLegacyProfileDetails()
          + "}";
    }
  }
}

/*
 * Builds the navigation actions that lead away from the account form screen. Each static method
 * returns a NavDirections pairing an action id with its argument bundle. Actions without arguments
 * use ActionOnlyNavDirections, the three global actions delegate to MainDirections, and three
 * nested classes each carry one optional argument in a private map set through a chained setter.
 * Each nested class turns its map into a Bundle in getArguments, substituting a default when the
 * argument was never set. Each also defines equality over both the argument and the action id.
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
import com.garmetia.core.constants.ProductType;

import java.io.Serializable;
import java.util.HashMap;

public class AccountFormFragmentDirections {
  /**
   * Private, so the class serves only as a holder of static factories.
   */
  private AccountFormFragmentDirections() {
  }

  @NonNull
  public static ActionAccountFormFragmentToMainFragment actionAccountFormFragmentToMainFragment() {
    // Returns a fresh mutable action on each call, so setting navigateTo on one does not affect
    // another.
    return new ActionAccountFormFragmentToMainFragment();
  }

  @NonNull
  public static ActionAccountFormFragmentToAccountDetailsFragment actionAccountFormFragmentToAccountDetailsFragment() {
    return new ActionAccountFormFragmentToAccountDetailsFragment();
  }

  @NonNull
  public static NavDirections actionAccountFormFragmentToAccountSignInFragment() {
    // No arguments travel with this action, so the action id alone is enough.
    return new ActionOnlyNavDirections(R.id.action_accountFormFragment_to_AccountSignInFragment);
  }

  @NonNull
  public static NavDirections actionAccountFormFragmentToCCPADialogFragment() {
    return new ActionOnlyNavDirections(R.id.action_accountFormFragment_to_CCPADialogFragment);
  }

  @NonNull
  public static ActionAccountFormFragmentToSubscriptionDetailsFragment actionAccountFormFragmentToSubscriptionDetailsFragment() {
    return new ActionAccountFormFragmentToSubscriptionDetailsFragment();
  }

  @NonNull
  public static NavDirections actionGlobalAboutFragment() {
    // Delegates to MainDirections, so this global action and its arguments are defined in one
    // place.
    return MainDirections.actionGlobalAboutFragment();
  }

  @NonNull
  public static MainDirections.ActionGlobalGenericWebViewFragment actionGlobalGenericWebViewFragment(
      @NonNull String url) {
    // Passes url straight through to MainDirections, which builds the action and its argument
    // bundle.
    return MainDirections.actionGlobalGenericWebViewFragment(url);
  }

  @NonNull
  public static NavDirections actionNavigateToDoorwayGraph() {
    return MainDirections.actionNavigateToDoorwayGraph();
  }

  public static class ActionAccountFormFragmentToMainFragment implements NavDirections {
    /**
     * Holds navigateTo only after setNavigateTo has been called. An empty map means the default 0
     * is used.
     */
    private final HashMap arguments = new HashMap();

    private ActionAccountFormFragmentToMainFragment() {
    }

    @NonNull
    public ActionAccountFormFragmentToMainFragment setNavigateTo(int navigateTo) {
      // The int is boxed into the map and unboxed again in getArguments and getNavigateTo.
      this.arguments.put("navigateTo", navigateTo);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("navigateTo")) {
        // Present only after setNavigateTo, so the unboxing cast always finds an Integer here.
        int navigateTo = (int) arguments.get("navigateTo");
        __result.putInt("navigateTo", navigateTo);
      } else {
        // An unset value is written as 0, the same default getNavigateTo reports, so the target
        // always receives an int under this key.
        __result.putInt("navigateTo", 0);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_accountFormFragment_to_mainFragment;
    }

    @SuppressWarnings("unchecked")
    public int getNavigateTo() {
      // Returns 0 when unset, matching the value getArguments writes in that case.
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
      ActionAccountFormFragmentToMainFragment that = (ActionAccountFormFragmentToMainFragment) object;
      // Presence is compared first, so an action with navigateTo explicitly set to 0 is not equal
      // to one left unset, even though both report 0.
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
      // Uses only the values, so the explicit-0 and unset cases hash alike while being unequal,
      // which the contract permits.
      result = 31 * result + getNavigateTo();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAccountFormFragmentToMainFragment(actionId=" + getActionId() + "){"
          + "navigateTo=" + getNavigateTo()
          + "}";
    }
  }

  public static class ActionAccountFormFragmentToAccountDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionAccountFormFragmentToAccountDetailsFragment() {
    }

    @NonNull
    public ActionAccountFormFragmentToAccountDetailsFragment setSubscribeToProduct(
        @Nullable ProductType subscribe_to_product) {
      // Null is accepted and stored, which makes the key present with a null value.
      this.arguments.put("subscribe_to_product", subscribe_to_product);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("subscribe_to_product")) {
        ProductType subscribe_to_product = (ProductType) arguments.get("subscribe_to_product");
        // The branch depends on ProductType's declared type, except that a null value always takes
        // putParcelable, which stores null under the key.
        if (Parcelable.class.isAssignableFrom(ProductType.class) || subscribe_to_product == null) {
          __result.putParcelable("subscribe_to_product", (Parcelable) Parcelable.class.cast(subscribe_to_product));
        } else if (Serializable.class.isAssignableFrom(ProductType.class)) {
          __result.putSerializable("subscribe_to_product", (Serializable) Serializable.class.cast(subscribe_to_product));
        } else {
          throw new UnsupportedOperationException(ProductType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An argument that was never set is still written as a null entry, so the receiver finds
        // the key with no product.
        __result.putSerializable("subscribe_to_product", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_accountFormFragment_to_accountDetailsFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public ProductType getSubscribeToProduct() {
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
      ActionAccountFormFragmentToAccountDetailsFragment that = (ActionAccountFormFragmentToAccountDetailsFragment) object;
      // An explicitly set null and a never-set product are unequal here, though both getters
      // return null.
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
      // Null counts as 0, and the action id is mixed in after the argument.
      result = 31 * result + (getSubscribeToProduct() != null ? getSubscribeToProduct().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAccountFormFragmentToAccountDetailsFragment(actionId=" + getActionId() + "){"
          + "subscribeToProduct=" + getSubscribeToProduct()
          + "}";
    }
  }

  public static class ActionAccountFormFragmentToSubscriptionDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionAccountFormFragmentToSubscriptionDetailsFragment() {
    }

    @NonNull
    public ActionAccountFormFragmentToSubscriptionDetailsFragment setSubscription(
        @Nullable AccountSubscriptionGathererResult subscription) {
      // Null is stored as a present key, just like setSubscribeToProduct.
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
        // A null subscription always goes through putParcelable as a null entry, whatever the
        // declared type.
        if (Parcelable.class.isAssignableFrom(AccountSubscriptionGathererResult.class) || subscription == null) {
          __result.putParcelable("subscription", (Parcelable) Parcelable.class.cast(subscription));
        } else if (Serializable.class.isAssignableFrom(AccountSubscriptionGathererResult.class)) {
          __result.putSerializable("subscription", (Serializable) Serializable.class.cast(subscription));
        } else {
          throw new UnsupportedOperationException(AccountSubscriptionGathererResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset subscription is written as null, so the bundle always contains this key.
        __result.putSerializable("subscription", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_accountFormFragment_to_subscriptionDetailsFragment;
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
      ActionAccountFormFragmentToSubscriptionDetailsFragment that = (ActionAccountFormFragmentToSubscriptionDetailsFragment) object;
      // Presence is compared first, so an explicit null and an unset subscription make the actions
      // unequal.
      if (arguments.containsKey("subscription") != that.arguments.containsKey("subscription")) {
        return false;
      }
      if (getSubscription() != null ? !getSubscription().equals(that.getSubscription()) : that.getSubscription() != null) {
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
      result = 31 * result + (getSubscription() != null ? getSubscription().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAccountFormFragmentToSubscriptionDetailsFragment(actionId=" + getActionId() + "){"
          + "subscription=" + getSubscription()
          + "}";
    }
  }
}

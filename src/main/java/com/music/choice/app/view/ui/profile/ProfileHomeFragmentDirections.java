/*
 * Builds the navigation requests that leave the profile home screen. Each static method returns
 * one of two kinds of request. Routes without arguments get an ActionOnlyNavDirections that
 * carries only a resource action id. Routes with arguments get a nested NavDirections class whose
 * chained setters record values in a private HashMap. When navigation calls getArguments, each
 * nested class copies that map into a Bundle and fills in defaults for keys that were never set.
 * The two global actions are passed on to ProfileGraphDirections, so the graph-wide action ids are
 * reached from this screen too.
 */
package com.music.choice.app.view.ui.profile;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.music.choice.app.ProfileGraphDirections;
import com.music.choice.app.R;
import com.music.choice.app.view.ui.onboarding.AccountDetailsViewModel;
import com.garmetia.core.constants.ProductType;
import com.garmetia.core.models.profiles.LegacyProfileDetails;
import com.garmetia.core.room.entities.ConsumerProfile;

import java.io.Serializable;
import java.util.HashMap;

public class ProfileHomeFragmentDirections {
  /**
   * The class holds only static members, so the private constructor stops anyone from creating an
   * instance.
   */
  private ProfileHomeFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionProfileHomeFragmentToProfileSettingsFragment() {
    // The destination receives an empty argument set, because this action carries no arguments.
    return new ActionOnlyNavDirections(R.id.action_profile_home_fragment_to_profile_settings_fragment);
  }

  @NonNull
  public static ActionProfileHomeFragmentToAccountDetailsFragment actionProfileHomeFragmentToAccountDetailsFragment(
      ) {
    // The returned builder starts empty. If setSubscribeToProduct is never called, getArguments
    // still writes the subscribe_to_product key, with a null value.
    return new ActionProfileHomeFragmentToAccountDetailsFragment();
  }

  @NonNull
  public static ActionProfileHomeFragmentToProfilePickerFragment actionProfileHomeFragmentToProfilePickerFragment(
      ) {
    // If neither setter is called, the Bundle carries id "" and showContext false.
    return new ActionProfileHomeFragmentToProfilePickerFragment();
  }

  @NonNull
  public static NavDirections actionProfileHomeFragmentToTopMVPDFragment() {
    return new ActionOnlyNavDirections(R.id.action_profile_home_fragment_to_topMVPDFragment);
  }

  @NonNull
  public static ActionProfileHomeFragmentToProfileFormFragment actionProfileHomeFragmentToProfileFormFragment(
      ) {
    // If neither setter is called, the Bundle carries a null profile and the form state EDIT.
    return new ActionProfileHomeFragmentToProfileFormFragment();
  }

  @NonNull
  public static ActionProfileHomeFragmentToAccountFormFragment actionProfileHomeFragmentToAccountFormFragment(
      @NonNull AccountDetailsViewModel.AccountFormState accountFormState) {
    // accountFormState is the only required argument on these routes, so it is taken here rather
    // than through a setter, and the constructor rejects null.
    return new ActionProfileHomeFragmentToAccountFormFragment(accountFormState);
  }

  @NonNull
  public static NavDirections actionGlobalAboutFragment() {
    // Passes this call to the graph-level action, so this screen and the others in the graph share
    // one action id.
    return ProfileGraphDirections.actionGlobalAboutFragment();
  }

  @NonNull
  public static ProfileGraphDirections.ActionGlobalGenericWebViewFragment actionGlobalGenericWebViewFragment(
      @NonNull String urlText) {
    // urlText is handed unchanged to the graph-level builder.
    return ProfileGraphDirections.actionGlobalGenericWebViewFragment(urlText);
  }

  public static class ActionProfileHomeFragmentToProfilePickerFragment implements NavDirections {
    /**
     * Holds only the arguments a setter has stored. Whether a key is present is what separates
     * "set" from "use the default", and both getArguments and equals depend on that difference.
     */
    private final HashMap arguments = new HashMap();

    private ActionProfileHomeFragmentToProfilePickerFragment() {
    }

    @NonNull
    public ActionProfileHomeFragmentToProfilePickerFragment setId(@NonNull String id) {
      // @NonNull is not enforced at run time, so a null from Java is rejected here instead of
      // reaching the Bundle.
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("id", id);
      return this;
    }

    @NonNull
    public ActionProfileHomeFragmentToProfilePickerFragment setShowContext(boolean showContext) {
      // The boolean is boxed to a Boolean when it goes into the map, and getArguments unboxes it
      // again.
      this.arguments.put("showContext", showContext);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // A present key copies its stored value, and an absent key writes the default. For example,
      // a builder that only called setShowContext(true) produces id "" and showContext true.
      if (arguments.containsKey("id")) {
        String id = (String) arguments.get("id");
        __outBundle.putString("id", id);
      } else {
        __outBundle.putString("id", "");
      }
      if (arguments.containsKey("showContext")) {
        // The cast unboxes the Boolean that setShowContext stored. No other code in this class
        // writes this key.
        boolean showContext = (boolean) arguments.get("showContext");
        __outBundle.putBoolean("showContext", showContext);
      } else {
        __outBundle.putBoolean("showContext", false);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getId() {
      // Returns null when setId was never called, while getArguments writes "" for that same case.
      return (String) arguments.get("id");
    }

    @SuppressWarnings("unchecked")
    public boolean getShowContext() {
      // Boolean.TRUE.equals returns false for an unset key, where unboxing a null would throw a
      // NullPointerException.
      return Boolean.TRUE.equals(arguments.get("showContext"));
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionProfileHomeFragmentToProfilePickerFragment that = (ActionProfileHomeFragmentToProfilePickerFragment) object;
      // Presence is compared before value. A builder given setId("") is therefore not equal to one
      // where setId was never called, even though both produce id "" in the Bundle.
      if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
        return false;
      }
      if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
        return false;
      }
      // The same presence rule applies here: setShowContext(false) and never calling the setter
      // compare unequal.
      if (arguments.containsKey("showContext") != that.arguments.containsKey("showContext")) {
        return false;
      }
      if (getShowContext() != that.getShowContext()) {
        return false;
      }
      // Each class returns a fixed action id, so two instances that reach this point always match
      // here.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Only values are hashed, not key presence. Objects equal under the stricter equals still
      // hash the same. For an untouched builder: 31*1+0 = 31, then 31*31+0 = 961, then 29791 +
      // actionId.
      result = 31 * result + (getId() != null ? getId().hashCode() : 0);
      result = 31 * result + (getShowContext() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The text includes the action id and the getter values. An unset id is shown as null, not
      // as the "" that the Bundle would carry.
      return "ActionProfileHomeFragmentToProfilePickerFragment(actionId=" + getActionId() + "){"
          + "id=" + getId()
          + ", showContext=" + getShowContext()
          + "}";
    }

    @Override
    @IdRes
    public int getActionId() {
      // This resource id names the action in the navigation graph, and equals and hashCode include
      // it.
      return R.id.action_profile_home_fragment_to_profilePickerFragment;
    }
  }

  public static class ActionProfileHomeFragmentToProfileFormFragment implements NavDirections {
    /**
     * The argument map follows the same rule as the other builders: a key exists only after its
     * setter has been called.
     */
    private final HashMap arguments = new HashMap();

    private ActionProfileHomeFragmentToProfileFormFragment() {
    }

    @NonNull
    public ActionProfileHomeFragmentToProfileFormFragment setProfile(
        @Nullable ConsumerProfile profile) {
      // A null profile is accepted and still creates the key. equals then treats it as different
      // from never calling setProfile, although in both cases the Bundle gets a null "profile".
      this.arguments.put("profile", profile);
      return this;
    }

    @NonNull
    public ActionProfileHomeFragmentToProfileFormFragment setProfileFormState(
        @NonNull ProfileFormViewModel.ProfileFormState profileFormState) {
      // @NonNull is not enforced at run time, so a null from Java is rejected here.
      if (profileFormState == null) {
        throw new IllegalArgumentException("Argument \"profileFormState\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("profileFormState", profileFormState);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("profile")) {
        ConsumerProfile profile = (ConsumerProfile) arguments.get("profile");
        // The check runs on the declared class, not on the runtime object. It picks putParcelable
        // when ConsumerProfile implements Parcelable. The "|| profile == null" part also sends
        // null through putParcelable, because Class.cast accepts null for any type.
        if (Parcelable.class.isAssignableFrom(ConsumerProfile.class) || profile == null) {
          __outBundle.putParcelable("profile", (Parcelable) Parcelable.class.cast(profile));
        } else if (Serializable.class.isAssignableFrom(ConsumerProfile.class)) {
          __outBundle.putSerializable("profile", (Serializable) Serializable.class.cast(profile));
        } else {
          // This is reached only when ConsumerProfile is neither Parcelable nor Serializable, and
          // it fails when getArguments runs, not when setProfile is called.
          throw new UnsupportedOperationException(ConsumerProfile.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // The key is written even when unset, so the receiving side always finds "profile", with a
        // null value.
        __outBundle.putSerializable("profile", null);
      }
      if (arguments.containsKey("profileFormState")) {
        ProfileFormViewModel.ProfileFormState profileFormState = (ProfileFormViewModel.ProfileFormState) arguments.get("profileFormState");
        if (Parcelable.class.isAssignableFrom(ProfileFormViewModel.ProfileFormState.class) || profileFormState == null) {
          __outBundle.putParcelable("profileFormState", (Parcelable) Parcelable.class.cast(profileFormState));
        } else if (Serializable.class.isAssignableFrom(ProfileFormViewModel.ProfileFormState.class)) {
          __outBundle.putSerializable("profileFormState", (Serializable) Serializable.class.cast(profileFormState));
        } else {
          throw new UnsupportedOperationException(ProfileFormViewModel.ProfileFormState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When setProfileFormState was never called, the default EDIT is written with
        // putSerializable.
        __outBundle.putSerializable("profileFormState", ProfileFormViewModel.ProfileFormState.EDIT);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public ConsumerProfile getProfile() {
      return (ConsumerProfile) arguments.get("profile");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ProfileFormViewModel.ProfileFormState getProfileFormState() {
      // Returns null when the setter was never called, even though the Bundle carries EDIT in that
      // case.
      return (ProfileFormViewModel.ProfileFormState) arguments.get("profileFormState");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionProfileHomeFragmentToProfileFormFragment that = (ActionProfileHomeFragmentToProfileFormFragment) object;
      if (arguments.containsKey("profile") != that.arguments.containsKey("profile")) {
        return false;
      }
      // Null-aware comparison, because setProfile accepts null and an unset key also reads as
      // null.
      if (getProfile() != null ? !getProfile().equals(that.getProfile()) : that.getProfile() != null) {
        return false;
      }
      if (arguments.containsKey("profileFormState") != that.arguments.containsKey("profileFormState")) {
        return false;
      }
      if (getProfileFormState() != null ? !getProfileFormState().equals(that.getProfileFormState()) : that.getProfileFormState() != null) {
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
      result = 31 * result + (getProfile() != null ? getProfile().hashCode() : 0);
      result = 31 * result + (getProfileFormState() != null ? getProfileFormState().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionProfileHomeFragmentToProfileFormFragment(actionId=" + getActionId() + "){"
          + "profile=" + getProfile()
          + ", profileFormState=" + getProfileFormState()
          + "}";
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_profile_home_fragment_to_profileFormFragment;
    }
  }

  public static class ActionProfileHomeFragmentToAccountFormFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Because the constructor requires this value, every instance holds a non-null
     * "accountFormState". This is why getArguments has no default branch for that key.
     */
    private ActionProfileHomeFragmentToAccountFormFragment(
        @NonNull AccountDetailsViewModel.AccountFormState accountFormState) {
      if (accountFormState == null) {
        throw new IllegalArgumentException("Argument \"accountFormState\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accountFormState", accountFormState);
    }

    @NonNull
    public ActionProfileHomeFragmentToAccountFormFragment setAccountFormState(
        @NonNull AccountDetailsViewModel.AccountFormState accountFormState) {
      // The setter repeats the null check, so replacing the value cannot break the non-null rule
      // the constructor set up.
      if (accountFormState == null) {
        throw new IllegalArgumentException("Argument \"accountFormState\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accountFormState", accountFormState);
      return this;
    }

    @NonNull
    public ActionProfileHomeFragmentToAccountFormFragment setLegacyProfileDetails(
        @Nullable LegacyProfileDetails legacyProfileDetails) {
      // A null here still creates the key, which matters to equals but not to the Bundle contents.
      this.arguments.put("legacyProfileDetails", legacyProfileDetails);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // The key is always present because of the constructor, so the else branch that other
      // builders have for their defaults is absent here.
      if (arguments.containsKey("accountFormState")) {
        AccountDetailsViewModel.AccountFormState accountFormState = (AccountDetailsViewModel.AccountFormState) arguments.get("accountFormState");
        if (Parcelable.class.isAssignableFrom(AccountDetailsViewModel.AccountFormState.class) || accountFormState == null) {
          __outBundle.putParcelable("accountFormState", (Parcelable) Parcelable.class.cast(accountFormState));
        } else if (Serializable.class.isAssignableFrom(AccountDetailsViewModel.AccountFormState.class)) {
          __outBundle.putSerializable("accountFormState", (Serializable) Serializable.class.cast(accountFormState));
        } else {
          throw new UnsupportedOperationException(AccountDetailsViewModel.AccountFormState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("legacyProfileDetails")) {
        LegacyProfileDetails legacyProfileDetails = (LegacyProfileDetails) arguments.get("legacyProfileDetails");
        if (Parcelable.class.isAssignableFrom(LegacyProfileDetails.class) || legacyProfileDetails == null) {
          __outBundle.putParcelable("legacyProfileDetails", (Parcelable) Parcelable.class.cast(legacyProfileDetails));
        } else if (Serializable.class.isAssignableFrom(LegacyProfileDetails.class)) {
          __outBundle.putSerializable("legacyProfileDetails", (Serializable) Serializable.class.cast(legacyProfileDetails));
        } else {
          throw new UnsupportedOperationException(LegacyProfileDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When no legacy details were set, the key is still written, with a null value.
        __outBundle.putSerializable("legacyProfileDetails", null);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AccountDetailsViewModel.AccountFormState getAccountFormState() {
      // Never null, because both the constructor and the setter reject null.
      return (AccountDetailsViewModel.AccountFormState) arguments.get("accountFormState");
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
      ActionProfileHomeFragmentToAccountFormFragment that = (ActionProfileHomeFragmentToAccountFormFragment) object;
      // Both sides always hold this key, so the presence check always passes and the value
      // comparison on the next lines decides.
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
      result = 31 * result + (getAccountFormState() != null ? getAccountFormState().hashCode() : 0);
      result = 31 * result + (getLegacyProfileDetails() != null ? getLegacyProfileDetails().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionProfileHomeFragmentToAccountFormFragment(actionId=" + getActionId() + "){"
          + "accountFormState=" + getAccountFormState()
          + ", legacyProfileDetails=" + getLegacyProfileDetails()
          + "}";
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_profile_home_fragment_to_accountFormFragment;
    }
  }

  public static class ActionProfileHomeFragmentToAccountDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionProfileHomeFragmentToAccountDetailsFragment() {
    }

    @NonNull
    public ActionProfileHomeFragmentToAccountDetailsFragment setSubscribeToProduct(
        @Nullable ProductType subscribeToProduct) {
      // The Bundle key is "subscribe_to_product", not the camel-case Java name, so the destination
      // has to read this exact key.
      this.arguments.put("subscribe_to_product", subscribeToProduct);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("subscribe_to_product")) {
        ProductType subscribeToProduct = (ProductType) arguments.get("subscribe_to_product");
        // ProductType is routed the same way as the other object arguments: putParcelable when it
        // is Parcelable or the value is null, putSerializable when it is Serializable, and an
        // exception otherwise.
        if (Parcelable.class.isAssignableFrom(ProductType.class) || subscribeToProduct == null) {
          __outBundle.putParcelable("subscribe_to_product", (Parcelable) Parcelable.class.cast(subscribeToProduct));
        } else if (Serializable.class.isAssignableFrom(ProductType.class)) {
          __outBundle.putSerializable("subscribe_to_product", (Serializable) Serializable.class.cast(subscribeToProduct));
        } else {
          throw new UnsupportedOperationException(ProductType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When no product was chosen, the key is written with a null value instead of being left
        // out.
        __outBundle.putSerializable("subscribe_to_product", null);
      }
      return __outBundle;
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
      ActionProfileHomeFragmentToAccountDetailsFragment that = (ActionProfileHomeFragmentToAccountDetailsFragment) object;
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
      // For an unset or null product this reduces to 31*(31*1+0) + actionId, which is 961 +
      // actionId.
      result = 31 * result + (getSubscribeToProduct() != null ? getSubscribeToProduct().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionProfileHomeFragmentToAccountDetailsFragment(actionId=" + getActionId() + "){"
          + "subscribeToProduct=" + getSubscribeToProduct()
          + "}";
    }

    @Override
    @IdRes
    public int getActionId() {
      // This action id feeds equals, hashCode and toString as well as navigation.
      return R.id.action_profile_home_fragment_to_account_details_fragment;
    }
  }
}

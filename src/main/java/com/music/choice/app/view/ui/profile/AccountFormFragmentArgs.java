/*
 * Carries the navigation arguments for the account form screen: a required account form state and
 * an optional legacy profile details object, both held in one untyped map keyed by argument name.
 * Instances come from a Bundle or SavedStateHandle through the static readers, or from the
 * Builder. They go back out through toBundle or toSavedStateHandle using the same key strings, so
 * readers and writers must agree on those names. Every read path requires the form state to be
 * present and non-null, while the legacy details fall back to null when absent. Equality, hashing
 * and toString work through the typed getters.
 */
package com.music.choice.app.view.ui.profile;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.music.choice.app.view.ui.onboarding.AccountDetailsViewModel;
import com.garmetia.core.models.profiles.LegacyProfileDetails;

import java.io.Serializable;
import java.util.HashMap;

public class AccountFormFragmentArgs implements NavArgs {
  /**
   * Each value is stored under its argument name. A key can be present with a null value, which
   * equals treats as different from an absent key.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Starts empty because the static readers fill the map themselves.
   */
  private AccountFormFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private AccountFormFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries, so later builder changes do not reach this instance. The value
    // objects themselves are shared, not copied.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AccountFormFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AccountFormFragmentArgs __result = new AccountFormFragmentArgs();
    // Sets the class loader before any get so the bundle can resolve app-defined classes when it
    // unparcels the stored values.
    bundle.setClassLoader(AccountFormFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("accountFormState")) {
      // The check is on the declared class, not the value, so it gives the same answer on every
      // call. The else branch runs only if the form state type is neither Parcelable nor
      // Serializable.
      if (Parcelable.class.isAssignableFrom(AccountDetailsViewModel.AccountFormState.class) || Serializable.class.isAssignableFrom(AccountDetailsViewModel.AccountFormState.class)) {
        // bundle.get returns whatever was stored, so a value of another type under this key fails
        // at this cast with ClassCastException.
        AccountDetailsViewModel.AccountFormState accountFormState = (AccountDetailsViewModel.AccountFormState) bundle.get("accountFormState");
        if (accountFormState == null) {
          throw new IllegalArgumentException("Argument \"accountFormState\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("accountFormState", accountFormState);
      } else {
        throw new UnsupportedOperationException(AccountDetailsViewModel.AccountFormState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A bundle without the key fails at once instead of producing an instance whose non-null
      // getter would return null.
      throw new IllegalArgumentException("Required argument \"accountFormState\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("legacyProfileDetails")) {
      if (Parcelable.class.isAssignableFrom(LegacyProfileDetails.class) || Serializable.class.isAssignableFrom(LegacyProfileDetails.class)) {
        // Unlike the form state, a present-but-null value is accepted here and stored as null.
        LegacyProfileDetails legacyProfileDetails = (LegacyProfileDetails) bundle.get("legacyProfileDetails");
        __result.arguments.put("legacyProfileDetails", legacyProfileDetails);
      } else {
        throw new UnsupportedOperationException(LegacyProfileDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // The absent case is stored as an explicit null, so the key exists in the map and equals
      // sees it as set.
      __result.arguments.put("legacyProfileDetails", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AccountFormFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Uses the same key names and null rules as fromBundle, but skips the class-loader step and
    // the Parcelable/Serializable type check.
    AccountFormFragmentArgs __result = new AccountFormFragmentArgs();
    if (savedStateHandle.contains("accountFormState")) {
      // The generic get infers the target type, so a mismatched stored value surfaces as
      // ClassCastException at this assignment.
      AccountDetailsViewModel.AccountFormState accountFormState = savedStateHandle.get("accountFormState");
      if (accountFormState == null) {
        throw new IllegalArgumentException("Argument \"accountFormState\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("accountFormState", accountFormState);
    } else {
      throw new IllegalArgumentException("Required argument \"accountFormState\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("legacyProfileDetails")) {
      LegacyProfileDetails legacyProfileDetails = savedStateHandle.get("legacyProfileDetails");
      __result.arguments.put("legacyProfileDetails", legacyProfileDetails);
    } else {
      __result.arguments.put("legacyProfileDetails", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public AccountDetailsViewModel.AccountFormState getAccountFormState() {
    // Every construction path rejects null for this key and stores a value, so the result here is
    // non-null.
    return (AccountDetailsViewModel.AccountFormState) arguments.get("accountFormState");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public LegacyProfileDetails getLegacyProfileDetails() {
    // Returns null both when the key holds null and when it was never set; this getter cannot tell
    // the two apart.
    return (LegacyProfileDetails) arguments.get("legacyProfileDetails");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Writes each stored value under its key, choosing putParcelable or putSerializable by
    // declared type, so that fromBundle can read it back with bundle.get.
    Bundle __result = new Bundle();
    if (arguments.containsKey("accountFormState")) {
      AccountDetailsViewModel.AccountFormState accountFormState = (AccountDetailsViewModel.AccountFormState) arguments.get("accountFormState");
      // A null value always takes the Parcelable branch, because Class.cast of null succeeds and
      // putParcelable stores the null.
      if (Parcelable.class.isAssignableFrom(AccountDetailsViewModel.AccountFormState.class) || accountFormState == null) {
        __result.putParcelable("accountFormState", (Parcelable) Parcelable.class.cast(accountFormState));
      } else if (Serializable.class.isAssignableFrom(AccountDetailsViewModel.AccountFormState.class)) {
        __result.putSerializable("accountFormState", (Serializable) Serializable.class.cast(accountFormState));
      } else {
        throw new UnsupportedOperationException(AccountDetailsViewModel.AccountFormState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("legacyProfileDetails")) {
      LegacyProfileDetails legacyProfileDetails = (LegacyProfileDetails) arguments.get("legacyProfileDetails");
      // For example, legacy details set to null through the Builder end up as this key mapped to
      // null via putParcelable.
      if (Parcelable.class.isAssignableFrom(LegacyProfileDetails.class) || legacyProfileDetails == null) {
        __result.putParcelable("legacyProfileDetails", (Parcelable) Parcelable.class.cast(legacyProfileDetails));
      } else if (Serializable.class.isAssignableFrom(LegacyProfileDetails.class)) {
        __result.putSerializable("legacyProfileDetails", (Serializable) Serializable.class.cast(legacyProfileDetails));
      } else {
        throw new UnsupportedOperationException(LegacyProfileDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A never-set legacy key is still written as a null entry, so the receiving side finds the
      // key present.
      __result.putSerializable("legacyProfileDetails", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle, but stores values with set on a new SavedStateHandle, which
    // fromSavedStateHandle reads back under the same keys.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("accountFormState")) {
      AccountDetailsViewModel.AccountFormState accountFormState = (AccountDetailsViewModel.AccountFormState) arguments.get("accountFormState");
      if (Parcelable.class.isAssignableFrom(AccountDetailsViewModel.AccountFormState.class) || accountFormState == null) {
        __result.set("accountFormState", (Parcelable) Parcelable.class.cast(accountFormState));
      } else if (Serializable.class.isAssignableFrom(AccountDetailsViewModel.AccountFormState.class)) {
        __result.set("accountFormState", (Serializable) Serializable.class.cast(accountFormState));
      } else {
        throw new UnsupportedOperationException(AccountDetailsViewModel.AccountFormState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("legacyProfileDetails")) {
      LegacyProfileDetails legacyProfileDetails = (LegacyProfileDetails) arguments.get("legacyProfileDetails");
      if (Parcelable.class.isAssignableFrom(LegacyProfileDetails.class) || legacyProfileDetails == null) {
        __result.set("legacyProfileDetails", (Parcelable) Parcelable.class.cast(legacyProfileDetails));
      } else if (Serializable.class.isAssignableFrom(LegacyProfileDetails.class)) {
        __result.set("legacyProfileDetails", (Serializable) Serializable.class.cast(legacyProfileDetails));
      } else {
        throw new UnsupportedOperationException(LegacyProfileDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // As in toBundle, an unset legacy key is written as null rather than left out.
      __result.set("legacyProfileDetails", null);
    }
    return __result;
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
    AccountFormFragmentArgs that = (AccountFormFragmentArgs) object;
    // Key presence is compared before the values.
    if (arguments.containsKey("accountFormState") != that.arguments.containsKey("accountFormState")) {
      return false;
    }
    // Null-safe comparison that relies on the form state type's own equals.
    if (getAccountFormState() != null ? !getAccountFormState().equals(that.getAccountFormState()) : that.getAccountFormState() != null) {
      return false;
    }
    // Because presence is checked, an absent legacy key and a key stored as null count as unequal,
    // even though both getters return null.
    if (arguments.containsKey("legacyProfileDetails") != that.arguments.containsKey("legacyProfileDetails")) {
      return false;
    }
    if (getLegacyProfileDetails() != null ? !getLegacyProfileDetails().equals(that.getLegacyProfileDetails()) : that.getLegacyProfileDetails() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Mixes the two getter values with the 31 multiplier, counting null as 0. Key presence is
    // ignored, so the absent and stored-null cases are unequal but hash the same, which the
    // equals/hashCode contract permits.
    result = 31 * result + (getAccountFormState() != null ? getAccountFormState().hashCode() : 0);
    result = 31 * result + (getLegacyProfileDetails() != null ? getLegacyProfileDetails().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AccountFormFragmentArgs{"
        + "accountFormState=" + getAccountFormState()
        + ", legacyProfileDetails=" + getLegacyProfileDetails()
        + "}";
  }

  /**
   * Mutable staging area for the arguments. Each build() snapshots the map into a new instance, so
   * one builder can produce several instances with different values.
   */
  public static final class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull AccountFormFragmentArgs original) {
      // Copies the original's entries, including whether the legacy key is present, so calling
      // build() with no changes yields an instance equal to the original.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull AccountDetailsViewModel.AccountFormState accountFormState) {
      if (accountFormState == null) {
        throw new IllegalArgumentException("Argument \"accountFormState\" is marked as non-null but was passed a null value.");
      }
      // Only the form state is stored. The legacy key stays absent until setLegacyProfileDetails
      // is called, and toBundle then writes it as null.
      this.arguments.put("accountFormState", accountFormState);
    }

    @NonNull
    public AccountFormFragmentArgs build() {
      // The private constructor copies this map, so later setter calls do not alter the returned
      // instance.
      AccountFormFragmentArgs result = new AccountFormFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setAccountFormState(@NonNull AccountDetailsViewModel.AccountFormState accountFormState) {
      if (accountFormState == null) {
        throw new IllegalArgumentException("Argument \"accountFormState\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accountFormState", accountFormState);
      return this;
    }

    @NonNull
    public Builder setLegacyProfileDetails(@Nullable LegacyProfileDetails legacyProfileDetails) {
      // Null is accepted and makes the key present, which affects equals as described above.
      this.arguments.put("legacyProfileDetails", legacyProfileDetails);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AccountDetailsViewModel.AccountFormState getAccountFormState() {
      return (AccountDetailsViewModel.AccountFormState) arguments.get("accountFormState");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public LegacyProfileDetails getLegacyProfileDetails() {
      return (LegacyProfileDetails) arguments.get("legacyProfileDetails");
    }
  }
}

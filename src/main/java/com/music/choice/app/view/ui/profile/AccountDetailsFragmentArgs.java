/*
 * Carries the single optional argument "subscribe_to_product", a ProductType, for the account
 * details screen, in and out of a Bundle or a SavedStateHandle. fromBundle and
 * fromSavedStateHandle read the value from either container into the private arguments map. The
 * getter reads it from that map, and toBundle and toSavedStateHandle write it back under the same
 * key. Builder fills its own map and copies it into a new instance in build, so callers can create
 * or alter arguments without changing an existing instance. Both read paths store a missing key as
 * an explicit null, so the key is present in every instance those two factories return.
 */
package com.music.choice.app.view.ui.profile;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.garmetia.core.constants.ProductType;

import java.io.Serializable;
import java.util.HashMap;

public class AccountDetailsFragmentArgs implements NavArgs {
  /**
   * Keyed by the bundle key string, so one map serves every container. A key holding null still
   * counts as set, and equals compares that key presence separately from the value.
   */
  @NonNull
  private final HashMap arguments = new HashMap();

  private AccountDetailsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private AccountDetailsFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings({"unchecked", "deprecation"})
  public static AccountDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AccountDetailsFragmentArgs __result = new AccountDetailsFragmentArgs();
    // Sets the class loader before reading, so the stored ProductType can be rebuilt from the
    // bundle with the app's classes.
    bundle.setClassLoader(AccountDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("subscribe_to_product")) {
      ProductType subscribeToProduct;
      // The test is on the class, not the value, so for a given ProductType the branch is fixed.
      // If neither interface matches, reading throws UnsupportedOperationException even when the
      // stored value is null.
      if (Parcelable.class.isAssignableFrom(ProductType.class) || Serializable.class.isAssignableFrom(ProductType.class)) {
        subscribeToProduct = (ProductType) bundle.get("subscribe_to_product");
      } else {
        throw new UnsupportedOperationException(ProductType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("subscribe_to_product", subscribeToProduct);
    } else {
      // An absent key becomes an explicit null entry. An instance read from an empty bundle
      // therefore equals one whose stored value was null, because both keys are present and both
      // values are null.
      __result.arguments.put("subscribe_to_product", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings({"unchecked", "deprecation"})
  public static AccountDetailsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AccountDetailsFragmentArgs __result = new AccountDetailsFragmentArgs();
    if (savedStateHandle.contains("subscribe_to_product")) {
      ProductType subscribeToProduct;
      // The value is cast directly, with no interface check; a stored value of another type fails
      // here with ClassCastException.
      subscribeToProduct = (ProductType) savedStateHandle.get("subscribe_to_product");
      __result.arguments.put("subscribe_to_product", subscribeToProduct);
    } else {
      __result.arguments.put("subscribe_to_product", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public ProductType getSubscribeToProduct() {
    return (ProductType) arguments.get("subscribe_to_product");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("subscribe_to_product")) {
      ProductType subscribeToProduct = (ProductType) arguments.get("subscribe_to_product");
      // A null value takes the Parcelable branch whatever ProductType implements.
      // Parcelable.class.cast(null) returns null, and putParcelable then stores a null entry under
      // the key.
      if (Parcelable.class.isAssignableFrom(ProductType.class) || subscribeToProduct == null) {
        __result.putParcelable("subscribe_to_product", Parcelable.class.cast(subscribeToProduct));
      } else if (Serializable.class.isAssignableFrom(ProductType.class)) {
        __result.putSerializable("subscribe_to_product", Serializable.class.cast(subscribeToProduct));
      } else {
        throw new UnsupportedOperationException(ProductType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Reached only for an instance from a Builder whose setter was never called, or a copy of
      // one; the key is still written, with a null value.
      __result.putSerializable("subscribe_to_product", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("subscribe_to_product")) {
      ProductType subscribeToProduct = (ProductType) arguments.get("subscribe_to_product");
      // Same class-then-null dispatch as toBundle, so a bundle and a handle made from one instance
      // hold the same key and value.
      if (Parcelable.class.isAssignableFrom(ProductType.class) || subscribeToProduct == null) {
        __result.set("subscribe_to_product", Parcelable.class.cast(subscribeToProduct));
      } else if (Serializable.class.isAssignableFrom(ProductType.class)) {
        __result.set("subscribe_to_product", Serializable.class.cast(subscribeToProduct));
      } else {
        throw new UnsupportedOperationException(ProductType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("subscribe_to_product", null);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AccountDetailsFragmentArgs that = (AccountDetailsFragmentArgs) object;
    // An instance with the key set to null and one without the key are unequal here, even though
    // both return null from getSubscribeToProduct.
    if (arguments.containsKey("subscribe_to_product") != that.arguments.containsKey("subscribe_to_product")) {
      return false;
    }
    if (getSubscribeToProduct() != null ? !getSubscribeToProduct().equals(that.getSubscribeToProduct()) : that.getSubscribeToProduct() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Hashes only the value, so two instances that equals separates only by key presence share a
    // hash, which the equals/hashCode contract allows.
    result = 31 * result + (getSubscribeToProduct() != null ? getSubscribeToProduct().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AccountDetailsFragmentArgs{"
        + "subscribeToProduct=" + getSubscribeToProduct()
        + "}";
  }

  /**
   * build passes this map to the private constructor, which copies the entries with putAll. Later
   * setter calls on the Builder therefore leave instances already built unchanged.
   */
  public static final class Builder {
    @NonNull
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull AccountDetailsFragmentArgs original) {
      // Copies the original's entries, including whether the key is present at all, so a rebuilt
      // copy equals the original.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public AccountDetailsFragmentArgs build() {
      AccountDetailsFragmentArgs result = new AccountDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setSubscribeToProduct(@Nullable ProductType subscribeToProduct) {
      this.arguments.put("subscribe_to_product", subscribeToProduct);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public ProductType getSubscribeToProduct() {
      return (ProductType) arguments.get("subscribe_to_product");
    }
  }
}

/*
 * Carries the single optional subscription argument for the subscription details screen between
 * navigation Bundles, SavedStateHandle and typed code. Every path keeps the value in one HashMap
 * under the key "subscription". fromBundle and fromSavedStateHandle fill it and always write the
 * key, even when it is absent from the source, while the Builder writes it only when
 * setSubscription is called. toBundle and toSavedStateHandle read the map back out, choosing
 * Parcelable or Serializable storage by the declared type, and equals treats whether the key is
 * present as part of identity.
 */
package com.music.choice.app.view.ui.profile;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.music.choice.app.util.accounts.AccountSubscriptionGathererResult;

import java.io.Serializable;
import java.util.HashMap;

public class SubscriptionDetailsFragmentArgs implements NavArgs {
  /**
   * Holds at most the "subscription" entry; a null value and a missing key both make
   * getSubscription return null, but equals tells them apart.
   */
  private final HashMap arguments = new HashMap();

  private SubscriptionDetailsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SubscriptionDetailsFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries so that later setSubscription calls on that Builder do not
    // change this instance; the value object itself is shared, not copied.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SubscriptionDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SubscriptionDetailsFragmentArgs __result = new SubscriptionDetailsFragmentArgs();
    // Sets the class loader before reading so the bundle can resolve the app's own Parcelable or
    // Serializable class when it unpacks the value.
    bundle.setClassLoader(SubscriptionDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("subscription")) {
      // This test depends only on the declared type, so it gives the same answer for every bundle;
      // if the type is neither Parcelable nor Serializable, every call with the key present
      // throws.
      if (Parcelable.class.isAssignableFrom(AccountSubscriptionGathererResult.class) || Serializable.class.isAssignableFrom(AccountSubscriptionGathererResult.class)) {
        AccountSubscriptionGathererResult subscription = (AccountSubscriptionGathererResult) bundle.get("subscription");
        __result.arguments.put("subscription", subscription);
      } else {
        throw new UnsupportedOperationException(AccountSubscriptionGathererResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key is stored as an explicit null, so an instance read from an empty bundle has
      // the key present, unlike one from an empty Builder.
      __result.arguments.put("subscription", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SubscriptionDetailsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SubscriptionDetailsFragmentArgs __result = new SubscriptionDetailsFragmentArgs();
    // Mirrors fromBundle without the type check: a present key is cast straight to the
    // subscription type, and a missing one becomes an explicit null.
    if (savedStateHandle.contains("subscription")) {
      AccountSubscriptionGathererResult subscription = (AccountSubscriptionGathererResult) savedStateHandle.get("subscription");
      __result.arguments.put("subscription", subscription);
    } else {
      __result.arguments.put("subscription", null);
    }
    return __result;
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public AccountSubscriptionGathererResult getSubscription() {
    return (AccountSubscriptionGathererResult) arguments.get("subscription");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("subscription")) {
      AccountSubscriptionGathererResult subscription = (AccountSubscriptionGathererResult) arguments.get("subscription");
      // A null value takes the Parcelable branch because casting null always succeeds, so a null
      // subscription never reaches the Serializable branch or the exception.
      if (Parcelable.class.isAssignableFrom(AccountSubscriptionGathererResult.class) || subscription == null) {
        __result.putParcelable("subscription", (Parcelable) Parcelable.class.cast(subscription));
      } else if (Serializable.class.isAssignableFrom(AccountSubscriptionGathererResult.class)) {
        __result.putSerializable("subscription", (Serializable) Serializable.class.cast(subscription));
      } else {
        throw new UnsupportedOperationException(AccountSubscriptionGathererResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Reached only for instances from a Builder whose setSubscription was never called; the
      // bundle still gets the key, holding null.
      __result.putSerializable("subscription", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("subscription")) {
      AccountSubscriptionGathererResult subscription = (AccountSubscriptionGathererResult) arguments.get("subscription");
      if (Parcelable.class.isAssignableFrom(AccountSubscriptionGathererResult.class) || subscription == null) {
        __result.set("subscription", (Parcelable) Parcelable.class.cast(subscription));
      } else if (Serializable.class.isAssignableFrom(AccountSubscriptionGathererResult.class)) {
        __result.set("subscription", (Serializable) Serializable.class.cast(subscription));
      } else {
        throw new UnsupportedOperationException(AccountSubscriptionGathererResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("subscription", null);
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
    SubscriptionDetailsFragmentArgs that = (SubscriptionDetailsFragmentArgs) object;
    // Key presence counts: Builder().build() and fromBundle(new Bundle()) both return null from
    // getSubscription, yet they compare unequal, though their hash codes match.
    if (arguments.containsKey("subscription") != that.arguments.containsKey("subscription")) {
      return false;
    }
    if (getSubscription() != null ? !getSubscription().equals(that.getSubscription()) : that.getSubscription() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Hashes only the value, so instances that differ only in key presence share a hash; for a
    // null subscription the result is 31 * 1 + 0 = 31.
    result = 31 * result + (getSubscription() != null ? getSubscription().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SubscriptionDetailsFragmentArgs{"
        + "subscription=" + getSubscription()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(SubscriptionDetailsFragmentArgs original) {
      // Starts from a copy of an existing instance's entries, including a present-but-null key, so
      // build() reproduces that instance's equality state.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public SubscriptionDetailsFragmentArgs build() {
      SubscriptionDetailsFragmentArgs result = new SubscriptionDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSubscription(@Nullable AccountSubscriptionGathererResult subscription) {
      this.arguments.put("subscription", subscription);
      return this;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public AccountSubscriptionGathererResult getSubscription() {
      return (AccountSubscriptionGathererResult) arguments.get("subscription");
    }
  }
}

/*
 * Holds the navigation arguments for the IP authentication login screen: a single required MSO
 * under the key "mso". fromBundle and fromSavedStateHandle read the value back and throw
 * IllegalArgumentException when the key is missing or its value is null. toBundle and
 * toSavedStateHandle write it out, choosing Parcelable or Serializable storage from MSO's type.
 * The nested Builder creates an instance or copies one, and can replace the MSO before build().
 */
package com.music.choice.app.view.ui.authentication;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.garmetia.core.models.products.MSO;

import java.io.Serializable;
import java.util.HashMap;

public class IPAuthenticationLoginFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name, where "mso" is the only key ever stored. Values are read back
   * with casts, so a value of the wrong type fails with ClassCastException only when accessed.
   */
  private final HashMap arguments = new HashMap();

  private IPAuthenticationLoginFragmentArgs() {
  }

  private IPAuthenticationLoginFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to the builder's map leave this instance unchanged.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static IPAuthenticationLoginFragmentArgs fromBundle(@NonNull Bundle bundle) {
    IPAuthenticationLoginFragmentArgs __result = new IPAuthenticationLoginFragmentArgs();
    // The class loader is set before reading so the Bundle can unparcel the MSO object.
    bundle.setClassLoader(IPAuthenticationLoginFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("mso")) {
      // Runtime check that MSO can be stored in a Bundle at all. It throws before any value is
      // read.
      if (!Parcelable.class.isAssignableFrom(MSO.class) && !Serializable.class.isAssignableFrom(MSO.class)) {
        throw new UnsupportedOperationException(MSO.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A value of a different type under "mso" throws ClassCastException here.
      MSO mso = (MSO) bundle.get("mso");
      if (mso == null) {
        throw new IllegalArgumentException("Argument \"mso\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("mso", mso);
    } else {
      throw new IllegalArgumentException("Required argument \"mso\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static IPAuthenticationLoginFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    IPAuthenticationLoginFragmentArgs __result = new IPAuthenticationLoginFragmentArgs();
    if (savedStateHandle.contains("mso")) {
      MSO mso;
      mso = savedStateHandle.get("mso");
      // A missing key and a key holding null both throw, so callers cannot treat this argument as
      // optional.
      if (mso == null) {
        throw new IllegalArgumentException("Argument \"mso\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("mso", mso);
    } else {
      throw new IllegalArgumentException("Required argument \"mso\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public MSO getMso() {
    // Never null for instances made by the shown factory methods and Builders, since each of them
    // requires an MSO.
    return (MSO) arguments.get("mso");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("mso")) {
      MSO mso = (MSO) arguments.get("mso");
      // If MSO implements Parcelable, this first test picks Parcelable and Serializable is never
      // tried. A null value also takes this branch, because putParcelable accepts null.
      if (Parcelable.class.isAssignableFrom(MSO.class) || mso == null) {
        __result.putParcelable("mso", (Parcelable) Parcelable.class.cast(mso));
      } else if (Serializable.class.isAssignableFrom(MSO.class)) {
        __result.putSerializable("mso", (Serializable) Serializable.class.cast(mso));
      } else {
        // Reached only when MSO is neither Parcelable nor Serializable.
        throw new UnsupportedOperationException(MSO.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("mso")) {
      MSO mso = (MSO) arguments.get("mso");
      // Same type-based choice as toBundle, so a Bundle and a SavedStateHandle hold the same
      // representation.
      if (Parcelable.class.isAssignableFrom(MSO.class) || mso == null) {
        __result.set("mso", (Parcelable) Parcelable.class.cast(mso));
      } else if (Serializable.class.isAssignableFrom(MSO.class)) {
        __result.set("mso", (Serializable) Serializable.class.cast(mso));
      } else {
        throw new UnsupportedOperationException(MSO.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    IPAuthenticationLoginFragmentArgs that = (IPAuthenticationLoginFragmentArgs) object;
    // Checks that the key is present on both sides, then compares the values with MSO.equals. Two
    // separate instances holding equal MSO values are therefore equal.
    if (arguments.containsKey("mso") != that.arguments.containsKey("mso")) {
      return false;
    }
    if (getMso() != null ? !getMso().equals(that.getMso()) : that.getMso() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: an MSO whose hashCode is 7 gives 31*1+7 = 38. This matches equals because both
    // depend only on getMso().
    result = 31 * result + (getMso() != null ? getMso().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "IPAuthenticationLoginFragmentArgs{"
        + "mso=" + getMso()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * The map copy means edits to this builder never change the original.
     */
    public Builder(IPAuthenticationLoginFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Rejects null explicitly, because the NonNull annotation is not enforced at runtime for Java
     * callers.
     */
    public Builder(@NonNull MSO mso) {
      if (mso == null) {
        throw new IllegalArgumentException("Argument \"mso\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mso", mso);
    }

    @NonNull
    public IPAuthenticationLoginFragmentArgs build() {
      // Each build copies the map, so one builder can produce several independent instances.
      IPAuthenticationLoginFragmentArgs result = new IPAuthenticationLoginFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setMso(@NonNull MSO mso) {
      if (mso == null) {
        throw new IllegalArgumentException("Argument \"mso\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mso", mso);
      return this;
    }

    @NonNull
    public MSO getMso() {
      // Always non-null, because both builder constructors guarantee an MSO is present.
      return (MSO) arguments.get("mso");
    }
  }
}

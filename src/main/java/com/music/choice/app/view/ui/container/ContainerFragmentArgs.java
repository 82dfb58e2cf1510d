/*
 * Holds the required, non-null "containerData" argument of the container screen and converts it
 * between a Bundle, a SavedStateHandle and this object. Both readers throw
 * IllegalArgumentException when the key is missing or its value is null. The Builder also demands
 * the value at construction and in its setter. As a result, every instance holds the key with a
 * non-null value, and the writers copy it back under the same key.
 */
package com.music.choice.app.view.ui.container;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.music.choice.app.model.ContainerData;

import java.io.Serializable;
import java.util.HashMap;

public class ContainerFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; for this class it always holds a non-null "containerData"
   * entry.
   */
  private final HashMap arguments = new HashMap();

  private ContainerFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ContainerFragmentArgs(HashMap argumentsMap) {
    // Copies the Builder's entries, so the builder can keep changing after build() without
    // affecting this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ContainerFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ContainerFragmentArgs __result = new ContainerFragmentArgs();
    // Sets the class loader before any read so ContainerData, an app class, can be restored from
    // the bundle.
    bundle.setClassLoader(ContainerFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("containerData")) {
      // The check is on the declared type; a ContainerData class that is neither Parcelable nor
      // Serializable is rejected outright.
      if (Parcelable.class.isAssignableFrom(ContainerData.class) || Serializable.class.isAssignableFrom(ContainerData.class)) {
        ContainerData containerData = (ContainerData) bundle.get("containerData");
        // The key alone is not enough: a bundle holding {"containerData": null} fails here as
        // well.
        if (containerData == null) {
          throw new IllegalArgumentException("Argument \"containerData\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("containerData", containerData);
      } else {
        throw new UnsupportedOperationException(ContainerData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // There is no default value, so a missing key is an error rather than a null.
      throw new IllegalArgumentException("Required argument \"containerData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ContainerFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ContainerFragmentArgs __result = new ContainerFragmentArgs();
    if (savedStateHandle.contains("containerData")) {
      // SavedStateHandle.get is generic, so a stored value of the wrong type fails with a
      // ClassCastException at this assignment.
      ContainerData containerData = savedStateHandle.get("containerData");
      // Applies the same null rule as fromBundle, so both readers give the same guarantee.
      if (containerData == null) {
        throw new IllegalArgumentException("Argument \"containerData\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("containerData", containerData);
    } else {
      throw new IllegalArgumentException("Required argument \"containerData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ContainerData getContainerData() {
    // Non-null for every instance, because every path that fills the map rejects null.
    return (ContainerData) arguments.get("containerData");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // There is no else branch, unlike the optional argument in the artist class; the key is always
    // present here, so nothing else is ever needed.
    if (arguments.containsKey("containerData")) {
      ContainerData containerData = (ContainerData) arguments.get("containerData");
      // The declared class picks Parcelable or Serializable storage. The null test matters only if
      // a null had been stored, which the readers and Builder prevent.
      if (Parcelable.class.isAssignableFrom(ContainerData.class) || containerData == null) {
        __result.putParcelable("containerData", Parcelable.class.cast(containerData));
      } else if (Serializable.class.isAssignableFrom(ContainerData.class)) {
        __result.putSerializable("containerData", Serializable.class.cast(containerData));
      } else {
        throw new UnsupportedOperationException(ContainerData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("containerData")) {
      ContainerData containerData = (ContainerData) arguments.get("containerData");
      if (Parcelable.class.isAssignableFrom(ContainerData.class) || containerData == null) {
        // Mirrors toBundle, so fromSavedStateHandle can read the result back under the same key.
        __result.set("containerData", Parcelable.class.cast(containerData));
      } else if (Serializable.class.isAssignableFrom(ContainerData.class)) {
        __result.set("containerData", Serializable.class.cast(containerData));
      } else {
        throw new UnsupportedOperationException(ContainerData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    ContainerFragmentArgs that = (ContainerFragmentArgs) object;
    // Key presence is compared before values, matching the other argument classes, even though the
    // key is always present here.
    if (arguments.containsKey("containerData") != that.arguments.containsKey("containerData")) {
      return false;
    }
    if (getContainerData() != null ? !getContainerData().equals(that.getContainerData()) : that.getContainerData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The 31-multiplier combination of the single value's hash, so equal instances hash alike.
    result = 31 * result + (getContainerData() != null ? getContainerData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ContainerFragmentArgs{"
        + "containerData=" + getContainerData()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ContainerData containerData) {
      if (containerData == null) {
        throw new IllegalArgumentException("Argument \"containerData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("containerData", containerData);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ContainerFragmentArgs original) {
      // Copies the original's entries; changes made through this builder leave the original
      // untouched.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ContainerFragmentArgs build() {
      ContainerFragmentArgs result = new ContainerFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setContainerData(@NonNull ContainerData containerData) {
      // Keeps the non-null rule when a builder replaces the value.
      if (containerData == null) {
        throw new IllegalArgumentException("Argument \"containerData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("containerData", containerData);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ContainerData getContainerData() {
      return (ContainerData) arguments.get("containerData");
    }
  }
}

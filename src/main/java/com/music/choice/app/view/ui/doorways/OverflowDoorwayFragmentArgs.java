/*
 * Holds the single required CatalogContent argument, under the key "data", for the overflow
 * doorway destination. It can be read from a Bundle or a SavedStateHandle; either path rejects a
 * missing key or a null value with IllegalArgumentException. It can be written back to a Bundle or
 * a SavedStateHandle, choosing parcelable or serializable storage from CatalogContent's runtime
 * type. The nested Builder creates or copies instances and enforces the same non-null rule.
 */
package com.music.choice.app.view.ui.doorways;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.garmetia.core.models.content.CatalogContent;

import java.io.Serializable;
import java.util.HashMap;

public class OverflowDoorwayFragmentArgs implements NavArgs {
  /**
   * Contains only "data". Every construction path fills it, so getData does not see a missing key.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two from methods, which add "data" themselves or throw.
   */
  private OverflowDoorwayFragmentArgs() {
  }

  private OverflowDoorwayFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to a Builder's map do not alter an object already built
    // from it.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static OverflowDoorwayFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OverflowDoorwayFragmentArgs __result = new OverflowDoorwayFragmentArgs();
    // Gives the bundle this class's loader, so CatalogContent can be unmarshalled even where the
    // default loader cannot see the app's classes.
    bundle.setClassLoader(OverflowDoorwayFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("data")) {
      // A runtime type check. If CatalogContent were neither Parcelable nor Serializable, reading
      // fails with UnsupportedOperationException even though the key is present.
      if (Parcelable.class.isAssignableFrom(CatalogContent.class) || Serializable.class.isAssignableFrom(CatalogContent.class)) {
        CatalogContent data = (CatalogContent) bundle.get("data");
        if (data == null) {
          throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("data", data);
      } else {
        throw new UnsupportedOperationException(CatalogContent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key and a null value are both IllegalArgumentException but carry different
      // messages, which helps tell the two cases apart.
      throw new IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static OverflowDoorwayFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    OverflowDoorwayFragmentArgs __result = new OverflowDoorwayFragmentArgs();
    if (savedStateHandle.contains("data")) {
      // SavedStateHandle.get is generic, so the value is assigned without a cast and without the
      // Parcelable/Serializable check used for bundles.
      CatalogContent data = savedStateHandle.get("data");
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("data", data);
    } else {
      throw new IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public CatalogContent getData() {
    return (CatalogContent) arguments.get("data");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("data")) {
      CatalogContent data = (CatalogContent) arguments.get("data");
      // A null value takes the parcelable branch, because casting null never fails. In practice
      // the map never holds null here, since every path that stores "data" rejects null first.
      if (Parcelable.class.isAssignableFrom(CatalogContent.class) || data == null) {
        __result.putParcelable("data", Parcelable.class.cast(data));
      } else if (Serializable.class.isAssignableFrom(CatalogContent.class)) {
        __result.putSerializable("data", Serializable.class.cast(data));
      } else {
        throw new UnsupportedOperationException(CatalogContent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("data")) {
      CatalogContent data = (CatalogContent) arguments.get("data");
      if (Parcelable.class.isAssignableFrom(CatalogContent.class) || data == null) {
        __result.set("data", Parcelable.class.cast(data));
      } else if (Serializable.class.isAssignableFrom(CatalogContent.class)) {
        __result.set("data", Serializable.class.cast(data));
      } else {
        throw new UnsupportedOperationException(CatalogContent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    OverflowDoorwayFragmentArgs that = (OverflowDoorwayFragmentArgs) object;
    // Equality depends only on "data". This class has no action id to compare.
    if (arguments.containsKey("data") != that.arguments.containsKey("data")) {
      return false;
    }
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: data whose hashCode is 5 gives 31*1 + 5 = 36.
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OverflowDoorwayFragmentArgs{"
        + "data=" + getData()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies all entries of an existing instance, so one field can be changed without rebuilding
     * the rest.
     */
    public Builder(OverflowDoorwayFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull CatalogContent data) {
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("data", data);
    }

    @NonNull
    public OverflowDoorwayFragmentArgs build() {
      // The built object copies the builder's map, so the same builder can be modified and built
      // again without affecting earlier results.
      OverflowDoorwayFragmentArgs result = new OverflowDoorwayFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setData(@NonNull CatalogContent data) {
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("data", data);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CatalogContent getData() {
      return (CatalogContent) arguments.get("data");
    }
  }
}

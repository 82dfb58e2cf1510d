/*
 * Holds the two required string navigation arguments for the kid profile update screen: the
 * parent's first name and the kid's name. Values come in through fromBundle, fromSavedStateHandle
 * or the Builder. Each of these rejects a missing key or a null value with
 * IllegalArgumentException. The values are stored in one raw map, under the same string keys that
 * toBundle and toSavedStateHandle write back out. Equality, hashing and toString look only at
 * those two entries.
 */
package com.music.choice.app.view.ui.profile;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ProfileUpdateKidFragmentArgs implements NavArgs {
  /**
   * Maps each argument name to its String value. Because the map is raw, each getter casts on
   * read.
   */
  @SuppressWarnings("MismatchedReadAndWriteOfArray")
  private final HashMap arguments = new HashMap();

  /**
   * Used by the two static readers, which fill the map after construction.
   */
  private ProfileUpdateKidFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ProfileUpdateKidFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries into this instance's own map, so later builder setters cannot
    // change an instance that is already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ProfileUpdateKidFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ProfileUpdateKidFragmentArgs __result = new ProfileUpdateKidFragmentArgs();
    // Setting this class's loader before the first read lets the bundle unparcel its contents with
    // the app's classes.
    bundle.setClassLoader(ProfileUpdateKidFragmentArgs.class.getClassLoader());
    // The parent name is checked first, so when both keys are absent the exception names
    // parentFirstName.
    if (bundle.containsKey("parentFirstName")) {
      String parentFirstName;
      parentFirstName = bundle.getString("parentFirstName");
      if (parentFirstName == null) {
        throw new IllegalArgumentException("Argument \"parentFirstName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("parentFirstName", parentFirstName);
    } else {
      // An absent key fails here because there is no default. A key that is present but holds null
      // fails separately in the check above.
      throw new IllegalArgumentException("Required argument \"parentFirstName\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("kidName")) {
      String kidName;
      kidName = bundle.getString("kidName");
      if (kidName == null) {
        throw new IllegalArgumentException("Argument \"kidName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("kidName", kidName);
    } else {
      throw new IllegalArgumentException("Required argument \"kidName\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static ProfileUpdateKidFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ProfileUpdateKidFragmentArgs __result = new ProfileUpdateKidFragmentArgs();
    // These are the same two presence and null checks as fromBundle, applied to a
    // SavedStateHandle. No class loader step is needed here.
    if (savedStateHandle.contains("parentFirstName")) {
      String parentFirstName;
      parentFirstName = savedStateHandle.get("parentFirstName");
      if (parentFirstName == null) {
        throw new IllegalArgumentException("Argument \"parentFirstName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("parentFirstName", parentFirstName);
    } else {
      throw new IllegalArgumentException("Required argument \"parentFirstName\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("kidName")) {
      String kidName;
      kidName = savedStateHandle.get("kidName");
      if (kidName == null) {
        throw new IllegalArgumentException("Argument \"kidName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("kidName", kidName);
    } else {
      throw new IllegalArgumentException("Required argument \"kidName\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getParentFirstName() {
    // This returns null only if the key was never stored, which none of the public creation paths
    // allow.
    return (String) arguments.get("parentFirstName");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getKidName() {
    return (String) arguments.get("kidName");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Only keys present in the map are written. For instances made by this class, both keys are
    // always present.
    if (arguments.containsKey("parentFirstName")) {
      String parentFirstName = (String) arguments.get("parentFirstName");
      __result.putString("parentFirstName", parentFirstName);
    }
    if (arguments.containsKey("kidName")) {
      String kidName = (String) arguments.get("kidName");
      __result.putString("kidName", kidName);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("parentFirstName")) {
      String parentFirstName = (String) arguments.get("parentFirstName");
      __result.set("parentFirstName", parentFirstName);
    }
    if (arguments.containsKey("kidName")) {
      String kidName = (String) arguments.get("kidName");
      __result.set("kidName", kidName);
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
    ProfileUpdateKidFragmentArgs that = (ProfileUpdateKidFragmentArgs) object;
    // Key presence is compared before values, so one instance holding a key mapped to null and
    // another lacking that key are not equal.
    if (arguments.containsKey("parentFirstName") != that.arguments.containsKey("parentFirstName")) {
      return false;
    }
    if (getParentFirstName() != null ? !getParentFirstName().equals(that.getParentFirstName()) : that.getParentFirstName() != null) {
      return false;
    }
    if (arguments.containsKey("kidName") != that.arguments.containsKey("kidName")) {
      return false;
    }
    if (getKidName() != null ? !getKidName().equals(that.getKidName()) : that.getKidName() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // For example, if the parent name hashes to 5 and the kid name hashes to 7, the result is 31 ×
    // (31 × 1 + 5) + 7 = 1123.
    int result = 1;
    result = 31 * result + (getParentFirstName() != null ? getParentFirstName().hashCode() : 0);
    result = 31 * result + (getKidName() != null ? getKidName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ProfileUpdateKidFragmentArgs{"
        + "parentFirstName=" + getParentFirstName()
        + ", kidName=" + getKidName()
        + "}";
  }

  /**
   * Builds an args instance from either an existing instance or two required values. The setters
   * return the builder, so calls can be chained.
   */
  public static final class Builder {
    @SuppressWarnings("MismatchedReadAndWriteOfArray")
    private final HashMap arguments = new HashMap();

    public Builder(ProfileUpdateKidFragmentArgs original) {
      // Copies the original's entries, so edits made through this builder leave the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String parentFirstName, @NonNull String kidName) {
      if (parentFirstName == null) {
        throw new IllegalArgumentException("Argument \"parentFirstName\" is marked as non-null but was passed a null value.");
      }
      // The parent name is stored before the kid name is checked, but a null kid name still
      // throws, and the half-filled builder is never returned.
      this.arguments.put("parentFirstName", parentFirstName);
      if (kidName == null) {
        throw new IllegalArgumentException("Argument \"kidName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("kidName", kidName);
    }

    @NonNull
    public ProfileUpdateKidFragmentArgs build() {
      // The private constructor copies the map, so the builder can keep being modified and reused
      // for further builds.
      ProfileUpdateKidFragmentArgs result = new ProfileUpdateKidFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setParentFirstName(@NonNull String parentFirstName) {
      if (parentFirstName == null) {
        throw new IllegalArgumentException("Argument \"parentFirstName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("parentFirstName", parentFirstName);
      return this;
    }

    @NonNull
    public Builder setKidName(@NonNull String kidName) {
      if (kidName == null) {
        throw new IllegalArgumentException("Argument \"kidName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("kidName", kidName);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getParentFirstName() {
      return (String) arguments.get("parentFirstName");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getKidName() {
      return (String) arguments.get("kidName");
    }
  }
}

/*
 * Carries the two navigation arguments of the profile picker screen, a string id and a boolean
 * showContext, in a private map keyed by those names. fromBundle and fromSavedStateHandle read
 * incoming state, putting in "" and false for absent keys and rejecting an id key that holds null.
 * toBundle and toSavedStateHandle write the same two keys back out with the same defaults. The
 * nested Builder creates or copies an instance key by key, and equals, hashCode and toString all
 * read values through the getters.
 */
package com.music.choice.app.view.ui.profile;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ProfilePickerFragmentArgs implements NavArgs {
  /**
   * Values are stored boxed under their argument names and the getters cast them back, so each key
   * may only hold the type its getter expects.
   */
  private final HashMap arguments = new HashMap();

  private ProfilePickerFragmentArgs() {
  }

  private ProfilePickerFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries, so later calls on the builder do not change this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ProfilePickerFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ProfilePickerFragmentArgs __result = new ProfilePickerFragmentArgs();
    // Sets the bundle's class loader to this app's loader before any value is read from it.
    bundle.setClassLoader(ProfilePickerFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("id")) {
      String id;
      id = bundle.getString("id");
      // A key that is present but holds null is an error, while a missing key falls back to the
      // empty string below; for example, a bundle with no "id" gives getId() equal to "".
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("id", id);
    } else {
      __result.arguments.put("id", "");
    }
    if (bundle.containsKey("showContext")) {
      boolean showContext;
      // Bundle.getBoolean returns false when no boolean is stored under the key, which matches the
      // default used when the key is absent.
      showContext = bundle.getBoolean("showContext");
      __result.arguments.put("showContext", showContext);
    } else {
      __result.arguments.put("showContext", false);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ProfilePickerFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ProfilePickerFragmentArgs __result = new ProfilePickerFragmentArgs();
    if (savedStateHandle.contains("id")) {
      String id;
      id = savedStateHandle.get("id");
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("id", id);
    } else {
      __result.arguments.put("id", "");
    }
    if (savedStateHandle.contains("showContext")) {
      boolean showContext;
      // The stored object is unboxed into a primitive boolean here.
      showContext = savedStateHandle.get("showContext");
      __result.arguments.put("showContext", showContext);
    } else {
      __result.arguments.put("showContext", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getId() {
    return (String) arguments.get("id");
  }

  @SuppressWarnings("unchecked")
  public boolean getShowContext() {
    return (boolean) arguments.get("showContext");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Absent entries are written with the same defaults fromBundle uses, so toBundle followed by
    // fromBundle gives back an equal instance.
    if (arguments.containsKey("id")) {
      String id = (String) arguments.get("id");
      __result.putString("id", id);
    } else {
      __result.putString("id", "");
    }
    if (arguments.containsKey("showContext")) {
      boolean showContext = (boolean) arguments.get("showContext");
      __result.putBoolean("showContext", showContext);
    } else {
      __result.putBoolean("showContext", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Mirrors toBundle for SavedStateHandle, using the same keys and defaults so
    // fromSavedStateHandle can read the result back.
    if (arguments.containsKey("id")) {
      String id = (String) arguments.get("id");
      __result.set("id", id);
    } else {
      __result.set("id", "");
    }
    if (arguments.containsKey("showContext")) {
      boolean showContext = (boolean) arguments.get("showContext");
      __result.set("showContext", showContext);
    } else {
      __result.set("showContext", false);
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
    ProfilePickerFragmentArgs that = (ProfilePickerFragmentArgs) object;
    // Key presence is compared before the values, so two instances must have set the same keys to
    // be equal.
    if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
      return false;
    }
    if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
      return false;
    }
    if (arguments.containsKey("showContext") != that.arguments.containsKey("showContext")) {
      return false;
    }
    if (getShowContext() != that.getShowContext()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Combines id and then showContext with the usual 31 multiplier, over the same fields equals
    // compares; for example, id "" (hash 0) with showContext true gives 31 * (31 * 1 + 0) + 1 =
    // 962.
    result = 31 * result + (getId() != null ? getId().hashCode() : 0);
    result = 31 * result + (getShowContext() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ProfilePickerFragmentArgs{"
        + "id=" + getId()
        + ", showContext=" + getShowContext()
        + "}";
  }

  /**
   * Mutable helper for assembling arguments; build() passes its map to the private constructor,
   * which copies it.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ProfilePickerFragmentArgs original) {
      // Starts from a copy of an existing instance's entries so that single values can be
      // overridden before build().
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public ProfilePickerFragmentArgs build() {
      ProfilePickerFragmentArgs result = new ProfilePickerFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setId(@NonNull String id) {
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("id", id);
      return this;
    }

    @NonNull
    public Builder setShowContext(boolean showContext) {
      this.arguments.put("showContext", showContext);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getId() {
      return (String) arguments.get("id");
    }

    @SuppressWarnings("unchecked")
    public boolean getShowContext() {
      return (boolean) arguments.get("showContext");
    }
  }
}

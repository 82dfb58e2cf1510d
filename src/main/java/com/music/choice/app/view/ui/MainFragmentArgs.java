/*
 * Holds a single int navigation argument, navigateTo, in a map and converts it to and from a
 * Bundle or a SavedStateHandle. Every read falls back to 0 when the key is absent, so a missing
 * value and an explicit 0 report the same number. An args object has no setters once built. The
 * Builder copies a map, lets the caller set navigateTo, and passes its map to the private
 * constructor, which copies it again.
 */
package com.music.choice.app.view.ui;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("unchecked")
public class MainFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to boxed value. Only the key navigateTo is ever written.
   */
  private final HashMap arguments = new HashMap();

  private MainFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private MainFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static MainFragmentArgs fromBundle(Bundle bundle) {
    MainFragmentArgs __result = new MainFragmentArgs();
    // The class loader is set before any read so the bundle can unparcel its contents with this
    // app's classes.
    bundle.setClassLoader(MainFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("navigateTo")) {
      int navigateTo;
      navigateTo = bundle.getInt("navigateTo");
      __result.arguments.put("navigateTo", navigateTo);
    } else {
      // A missing key is stored as an explicit 0, so an object made by fromBundle or
      // fromSavedStateHandle always holds the key.
      __result.arguments.put("navigateTo", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static MainFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    MainFragmentArgs __result = new MainFragmentArgs();
    if (savedStateHandle.contains("navigateTo")) {
      int navigateTo;
      // Unboxes the stored value into an int. A null stored under this key throws
      // NullPointerException, and a value that is not an Integer throws ClassCastException.
      navigateTo = savedStateHandle.get("navigateTo");
      __result.arguments.put("navigateTo", navigateTo);
    } else {
      __result.arguments.put("navigateTo", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getNavigateTo() {
    // Returns 0 when the key was never set, for example in an object built from an empty Builder.
    return arguments.containsKey("navigateTo") ? (int) arguments.get("navigateTo") : 0;
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("navigateTo")) {
      int navigateTo = (int) arguments.get("navigateTo");
      __result.putInt("navigateTo", navigateTo);
    } else {
      // toBundle and toSavedStateHandle always write the key, using 0 when it is unset.
      __result.putInt("navigateTo", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("navigateTo")) {
      int navigateTo = (int) arguments.get("navigateTo");
      __result.set("navigateTo", navigateTo);
    } else {
      __result.set("navigateTo", 0);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    MainFragmentArgs that = (MainFragmentArgs) object;
    // Key presence is compared on its own. An args object from an empty Builder, which has no key,
    // is therefore not equal to one with navigateTo set to 0, even though both return 0.
    if (arguments.containsKey("navigateTo") != that.arguments.containsKey("navigateTo")) {
      return false;
    }
    if (getNavigateTo() != that.getNavigateTo()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Hashes only the value, so the two objects in the equals example hash alike, which equals
    // allows. For navigateTo 5, the hash is 31*1+5 = 36.
    result = 31 * result + getNavigateTo();
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "MainFragmentArgs{"
        + "navigateTo=" + getNavigateTo()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(MainFragmentArgs original) {
      // Copies the original's map, so later setNavigateTo calls leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public MainFragmentArgs build() {
      // The private constructor copies this map, so changing the Builder after build() does not
      // affect args that were already built.
      MainFragmentArgs result = new MainFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setNavigateTo(int navigateTo) {
      this.arguments.put("navigateTo", navigateTo);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getNavigateTo() {
      return arguments.containsKey("navigateTo") ? (int) arguments.get("navigateTo") : 0;
    }
  }
}

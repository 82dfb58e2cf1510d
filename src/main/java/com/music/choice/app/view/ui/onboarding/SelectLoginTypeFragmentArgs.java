/*
 * Holds one navigation argument, the ott_login boolean, for the login-type selection screen, and
 * moves it between a Bundle, a SavedStateHandle and a typed getter. Both readers store false when
 * the key is missing, and both writers emit false for a missing entry. The Builder starts from
 * existing args or empty, and build copies its map into a new instance.
 */
package com.music.choice.app.view.ui.onboarding;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SelectLoginTypeFragmentArgs implements NavArgs {
  /**
   * Raw map with the single key ott_login, its value boxed.
   */
  private final HashMap arguments = new HashMap();

  private SelectLoginTypeFragmentArgs() {
  }

  private SelectLoginTypeFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static SelectLoginTypeFragmentArgs fromBundle(Bundle bundle) {
    SelectLoginTypeFragmentArgs __result = new SelectLoginTypeFragmentArgs();
    bundle.setClassLoader(SelectLoginTypeFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("ott_login")) {
      boolean ottLogin;
      ottLogin = bundle.getBoolean("ott_login");
      __result.arguments.put("ott_login", ottLogin);
    } else {
      // A missing key defaults to false, so getOttLogin on args read this way never unboxes null.
      __result.arguments.put("ott_login", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static SelectLoginTypeFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    SelectLoginTypeFragmentArgs __result = new SelectLoginTypeFragmentArgs();
    if (savedStateHandle.contains("ott_login")) {
      boolean ottLogin;
      // Unboxes the stored object; a key present with a null value throws NullPointerException
      // here.
      ottLogin = savedStateHandle.get("ott_login");
      __result.arguments.put("ott_login", ottLogin);
    } else {
      __result.arguments.put("ott_login", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getOttLogin() {
    // Throws NullPointerException when the key is absent, which can only happen for args built by
    // a Builder that never set it.
    return (boolean) arguments.get("ott_login");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("ott_login")) {
      boolean ottLogin;
      ottLogin = (boolean) arguments.get("ott_login");
      __result.putBoolean("ott_login", ottLogin);
    } else {
      // Writes false for an absent key, so the Bundle always carries ott_login.
      __result.putBoolean("ott_login", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("ott_login")) {
      boolean ottLogin;
      ottLogin = (boolean) arguments.get("ott_login");
      __result.set("ott_login", ottLogin);
    } else {
      __result.set("ott_login", false);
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
    SelectLoginTypeFragmentArgs that = (SelectLoginTypeFragmentArgs) object;
    // Args lacking ott_login never equal args holding it, whatever the value.
    if (arguments.containsKey("ott_login") != that.arguments.containsKey("ott_login")) {
      return false;
    }
    if (getOttLogin() != that.getOttLogin()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: ottLogin true gives 31*1+1=32, and false gives 31.
    result = 31 * result + (getOttLogin() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SelectLoginTypeFragmentArgs{"
        + "ottLogin=" + getOttLogin()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(SelectLoginTypeFragmentArgs original) {
      // Copies the original's entries; setting a value on the builder leaves the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    public SelectLoginTypeFragmentArgs build() {
      // The new args copy the builder's map, so reusing the builder afterwards does not alter
      // them.
      SelectLoginTypeFragmentArgs result = new SelectLoginTypeFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setOttLogin(boolean ottLogin) {
      this.arguments.put("ott_login", ottLogin);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getOttLogin() {
      // Reads the builder's own map and throws NullPointerException until setOttLogin has run or
      // the builder was copied from args holding the key.
      return (boolean) arguments.get("ott_login");
    }
  }
}

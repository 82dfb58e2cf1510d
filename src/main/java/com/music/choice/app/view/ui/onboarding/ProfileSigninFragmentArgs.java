/*
 * Holds the three navigation arguments of the profile sign-in screen and converts them between a
 * Bundle, a SavedStateHandle and typed getters. The arguments are an MSO under "mso" and two
 * booleans under "restoring_subscription" and "ott_login". The readers fill every key, using null
 * for a missing MSO and false for a missing boolean, so args made by fromBundle or
 * fromSavedStateHandle answer all three getters. The writers emit all three keys back with the
 * same defaults. The Builder copies an existing map or starts empty before producing a new
 * instance.
 */
package com.music.choice.app.view.ui.onboarding;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.garmetia.core.models.products.MSO;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unchecked")
public class ProfileSigninFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by the argument names; booleans are stored boxed and unboxed by the getters, so
   * each key needs a value before a boolean getter runs.
   */
  private final HashMap arguments = new HashMap();

  private ProfileSigninFragmentArgs() {
  }

  private ProfileSigninFragmentArgs(HashMap argumentsMap) {
    // Copies the Builder's entries, so later Builder changes do not reach this instance; the MSO
    // object itself is shared, not cloned.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ProfileSigninFragmentArgs fromBundle(Bundle bundle) {
    ProfileSigninFragmentArgs __result = new ProfileSigninFragmentArgs();
    // Lets the Bundle unmarshal a parcelled MSO with the app's class loader before the mso key is
    // read.
    bundle.setClassLoader(ProfileSigninFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("mso")) {
      // The type check is on the MSO class itself, not the stored value; if MSO were neither
      // Parcelable nor Serializable, the read would throw even with the key present.
      if (Parcelable.class.isAssignableFrom(MSO.class) || Serializable.class.isAssignableFrom(MSO.class)) {
        MSO mso = (MSO) bundle.get("mso");
        __result.arguments.put("mso", mso);
      } else {
        throw new UnsupportedOperationException(MSO.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing mso becomes an explicit null entry, so containsKey stays true and equals treats
      // it like a stored null.
      __result.arguments.put("mso", null);
    }
    if (bundle.containsKey("restoring_subscription")) {
      boolean restoringSubscription = bundle.getBoolean("restoring_subscription");
      __result.arguments.put("restoring_subscription", restoringSubscription);
    } else {
      __result.arguments.put("restoring_subscription", false);
    }
    if (bundle.containsKey("ott_login")) {
      boolean ottLogin = bundle.getBoolean("ott_login");
      __result.arguments.put("ott_login", ottLogin);
    } else {
      __result.arguments.put("ott_login", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static ProfileSigninFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    ProfileSigninFragmentArgs __result = new ProfileSigninFragmentArgs();
    if (savedStateHandle.contains("mso")) {
      // Unlike fromBundle, there is no type check here; a non-MSO value under this key fails the
      // cast with ClassCastException.
      MSO mso = (MSO) savedStateHandle.get("mso");
      __result.arguments.put("mso", mso);
    } else {
      __result.arguments.put("mso", null);
    }
    if (savedStateHandle.contains("restoring_subscription")) {
      // The stored object is unboxed into a primitive; a key present with a null value throws
      // NullPointerException.
      boolean restoringSubscription = savedStateHandle.get("restoring_subscription");
      __result.arguments.put("restoring_subscription", restoringSubscription);
    } else {
      __result.arguments.put("restoring_subscription", false);
    }
    if (savedStateHandle.contains("ott_login")) {
      boolean ottLogin = savedStateHandle.get("ott_login");
      __result.arguments.put("ott_login", ottLogin);
    } else {
      __result.arguments.put("ott_login", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public MSO getMso() {
    return (MSO) arguments.get("mso");
  }

  @SuppressWarnings("unchecked")
  public boolean getRestoringSubscription() {
    return (boolean) arguments.get("restoring_subscription");
  }

  @SuppressWarnings("unchecked")
  public boolean getOttLogin() {
    return (boolean) arguments.get("ott_login");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("mso")) {
      MSO mso = (MSO) arguments.get("mso");
      // A null mso always goes through putParcelable, whatever MSO's type, so the key is written
      // holding null; a non-null one is written as Parcelable if MSO is, else as Serializable.
      if (Parcelable.class.isAssignableFrom(MSO.class) || mso == null) {
        __result.putParcelable("mso", (Parcelable) Parcelable.class.cast(mso));
      } else if (Serializable.class.isAssignableFrom(MSO.class)) {
        __result.putSerializable("mso", (Serializable) Serializable.class.cast(mso));
      } else {
        throw new UnsupportedOperationException(MSO.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Even without the key, the Bundle still gets an mso entry, holding null.
      __result.putSerializable("mso", null);
    }
    if (arguments.containsKey("restoring_subscription")) {
      boolean restoringSubscription = (boolean) arguments.get("restoring_subscription");
      __result.putBoolean("restoring_subscription", restoringSubscription);
    } else {
      __result.putBoolean("restoring_subscription", false);
    }
    if (arguments.containsKey("ott_login")) {
      boolean ottLogin = (boolean) arguments.get("ott_login");
      __result.putBoolean("ott_login", ottLogin);
    } else {
      __result.putBoolean("ott_login", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("mso")) {
      MSO mso = (MSO) arguments.get("mso");
      if (Parcelable.class.isAssignableFrom(MSO.class) || mso == null) {
        __result.set("mso", (Parcelable) Parcelable.class.cast(mso));
      } else if (Serializable.class.isAssignableFrom(MSO.class)) {
        __result.set("mso", (Serializable) Serializable.class.cast(mso));
      } else {
        throw new UnsupportedOperationException(MSO.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("mso", null);
    }
    if (arguments.containsKey("restoring_subscription")) {
      boolean restoringSubscription = (boolean) arguments.get("restoring_subscription");
      __result.set("restoring_subscription", restoringSubscription);
    } else {
      __result.set("restoring_subscription", false);
    }
    if (arguments.containsKey("ott_login")) {
      boolean ottLogin = (boolean) arguments.get("ott_login");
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
    ProfileSigninFragmentArgs that = (ProfileSigninFragmentArgs) object;
    // Presence is compared before value, so args lacking a key never equal args that hold null for
    // it.
    if (arguments.containsKey("mso") != that.arguments.containsKey("mso")) {
      return false;
    }
    // Null-safe comparison that relies on MSO.equals for non-null values.
    if (getMso() != null ? !getMso().equals(that.getMso()) : that.getMso() != null) {
      return false;
    }
    if (arguments.containsKey("restoring_subscription") != that.arguments.containsKey("restoring_subscription")) {
      return false;
    }
    if (getRestoringSubscription() != that.getRestoringSubscription()) {
      return false;
    }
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
    // Example: mso null, restoringSubscription true, ottLogin false gives 31*1+0=31, then
    // 31*31+1=962, then 31*962+0=29822.
    result = 31 * result + (getMso() != null ? getMso().hashCode() : 0);
    result = 31 * result + (getRestoringSubscription() ? 1 : 0);
    result = 31 * result + (getOttLogin() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ProfileSigninFragmentArgs{"
        + "mso=" + getMso()
        + ", restoringSubscription=" + getRestoringSubscription()
        + ", ottLogin=" + getOttLogin()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(ProfileSigninFragmentArgs original) {
      // Starts from a copy of the given args' map; setters then overwrite single keys without
      // touching the original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    public ProfileSigninFragmentArgs build() {
      // Keys never set stay absent, and a boolean getter on the built args would then unbox null
      // and throw NullPointerException; toBundle and toSavedStateHandle still write false for
      // them.
      ProfileSigninFragmentArgs result = new ProfileSigninFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setMso(@Nullable MSO mso) {
      // A null MSO is accepted and stored as an explicit null entry.
      this.arguments.put("mso", mso);
      return this;
    }

    @NonNull
    public Builder setRestoringSubscription(boolean restoringSubscription) {
      this.arguments.put("restoring_subscription", restoringSubscription);
      return this;
    }

    @NonNull
    public Builder setOttLogin(boolean ottLogin) {
      this.arguments.put("ott_login", ottLogin);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public MSO getMso() {
      return (MSO) arguments.get("mso");
    }

    @SuppressWarnings("unchecked")
    public boolean getRestoringSubscription() {
      // Reads the builder's own map, so it throws NullPointerException until
      // setRestoringSubscription has run or the builder was copied from args holding the key.
      return (boolean) arguments.get("restoring_subscription");
    }

    @SuppressWarnings("unchecked")
    public boolean getOttLogin() {
      return (boolean) arguments.get("ott_login");
    }
  }
}

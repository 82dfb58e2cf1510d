/*
 * Holds the single required "mso" navigation argument for the web-view screen and converts it to
 * and from a Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle read the value and
 * throw IllegalArgumentException when the key is absent or its value is null. toBundle and
 * toSavedStateHandle write the value back under the same key, so each reader can read what its
 * matching writer produced. The Builder either seeds the map with one MSO or copies another
 * instance's map, then hands it to the private copying constructor. equals and hashCode depend
 * only on the "mso" entry.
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

public class MVPDWebViewFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name, whose only key here is "mso"; equals looks at whether the key
   * is present as well as at its value.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by the static readers, which fill the map themselves after checking the value.
   */
  private MVPDWebViewFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private MVPDWebViewFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MVPDWebViewFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MVPDWebViewFragmentArgs __result = new MVPDWebViewFragmentArgs();
    // Setting the class loader before Bundle.get lets the stored MSO be rebuilt from the app's own
    // classes.
    bundle.setClassLoader(MVPDWebViewFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("mso")) {
      // The check depends only on MSO's declared type, so in a given build it either always passes
      // or always throws; the null check below still runs on each call.
      if (Parcelable.class.isAssignableFrom(MSO.class) || Serializable.class.isAssignableFrom(MSO.class)) {
        MSO mso = (MSO) bundle.get("mso");
        if (mso == null) {
          throw new IllegalArgumentException("Argument \"mso\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("mso", mso);
      } else {
        throw new UnsupportedOperationException(MSO.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"mso\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MVPDWebViewFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    MVPDWebViewFragmentArgs __result = new MVPDWebViewFragmentArgs();
    // Unlike fromBundle, there is no type check here; the stored object is cast to MSO by the
    // assignment.
    if (savedStateHandle.contains("mso")) {
      MSO mso;
      mso = savedStateHandle.get("mso");
      if (mso == null) {
        throw new IllegalArgumentException("Argument \"mso\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("mso", mso);
    } else {
      throw new IllegalArgumentException("Required argument \"mso\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public MSO getMso() {
    // Returns null only if the map lacks the key, which the readers and both Builder constructors
    // prevent by throwing first.
    return (MSO) arguments.get("mso");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("mso")) {
      MSO mso = (MSO) arguments.get("mso");
      // A null value goes through putParcelable whatever MSO implements; when MSO is both
      // Parcelable and Serializable, the Parcelable branch wins.
      if (Parcelable.class.isAssignableFrom(MSO.class) || mso == null) {
        __result.putParcelable("mso", Parcelable.class.cast(mso));
      } else if (Serializable.class.isAssignableFrom(MSO.class)) {
        __result.putSerializable("mso", Serializable.class.cast(mso));
      } else {
        throw new UnsupportedOperationException(MSO.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("mso")) {
      MSO mso = (MSO) arguments.get("mso");
      // Mirrors toBundle branch for branch, so fromSavedStateHandle can read back whatever this
      // stores.
      if (Parcelable.class.isAssignableFrom(MSO.class) || mso == null) {
        __result.set("mso", Parcelable.class.cast(mso));
      } else if (Serializable.class.isAssignableFrom(MSO.class)) {
        __result.set("mso", Serializable.class.cast(mso));
      } else {
        throw new UnsupportedOperationException(MSO.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    MVPDWebViewFragmentArgs that = (MVPDWebViewFragmentArgs) object;
    // A missing key and a key holding null both make getMso return null, so this check keeps those
    // two states unequal.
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
    // With result starting at 1, the hash is 31 + mso.hashCode(), or 31 when there is no value, so
    // instances that are equal hash alike.
    result = 31 * result + (getMso() != null ? getMso().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MVPDWebViewFragmentArgs{"
        + "mso=" + getMso()
        + "}";
  }

  /**
   * Assembles an instance step by step; each setter checks for null before storing, so built
   * instances always carry a non-null "mso".
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries, so setting values on this Builder leaves the original
     * unchanged.
     */
    public Builder(MVPDWebViewFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull MSO mso) {
      // The @NonNull annotation is not enforced at run time, so this explicit check is what
      // rejects null.
      if (mso == null) {
        throw new IllegalArgumentException("Argument \"mso\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mso", mso);
    }

    @NonNull
    public MVPDWebViewFragmentArgs build() {
      // The constructor copies the map, so the Builder can be changed and built again without
      // affecting instances it built earlier.
      MVPDWebViewFragmentArgs result = new MVPDWebViewFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setMso(@NonNull MSO mso) {
      if (mso == null) {
        throw new IllegalArgumentException("Argument \"mso\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mso", mso);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MSO getMso() {
      return (MSO) arguments.get("mso");
    }
  }
}

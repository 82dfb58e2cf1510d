/*
 * Holds the single required String argument "videoUrl" for the promo video screen and moves it
 * between a Bundle, a SavedStateHandle and this object. fromBundle and fromSavedStateHandle read
 * and check the value, and toBundle and toSavedStateHandle write it back. The Builder copies or
 * sets the value before build hands its map to the private constructor. The conversions, equals
 * and hashCode all look only at the "videoUrl" entry of the arguments map.
 */
package com.music.choice.app.view.ui.plus;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;
import java.util.HashMap;

public class PlusPromoVideoFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value. Entries are put only by the two readers and the copying
   * constructor.
   */
  private final HashMap arguments = new HashMap();

  private PlusPromoVideoFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private PlusPromoVideoFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries into this object's own map, so later setVideoUrl calls on the
    // builder leave built args unchanged.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings({"unchecked","deprecation"})
  public static PlusPromoVideoFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PlusPromoVideoFragmentArgs __result = new PlusPromoVideoFragmentArgs();
    // Sets this class's loader on the bundle before anything is read, so app-defined Parcelable
    // contents can be unmarshalled.
    bundle.setClassLoader(PlusPromoVideoFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("videoUrl")) {
      String videoUrl;
      videoUrl = bundle.getString("videoUrl");
      // A present key with a null value is rejected just like a missing key, though with a
      // different message.
      if (videoUrl == null) {
        throw new IllegalArgumentException("Argument \"videoUrl\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("videoUrl", videoUrl);
    } else {
      // There is no default, so a bundle without "videoUrl" fails here instead of yielding args
      // with a null url.
      throw new IllegalArgumentException("Required argument \"videoUrl\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings({"unchecked","deprecation"})
  public static PlusPromoVideoFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    PlusPromoVideoFragmentArgs __result = new PlusPromoVideoFragmentArgs();
    if (savedStateHandle.contains("videoUrl")) {
      String videoUrl;
      // Unlike fromBundle, there is no class loader step; the value is taken as a String as stored
      // in the handle.
      videoUrl = savedStateHandle.get("videoUrl");
      if (videoUrl == null) {
        throw new IllegalArgumentException("Argument \"videoUrl\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("videoUrl", videoUrl);
    } else {
      throw new IllegalArgumentException("Required argument \"videoUrl\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getVideoUrl() {
    return (String) arguments.get("videoUrl");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Every creation path stores "videoUrl" or throws, so in practice this test passes and the url
    // is always written.
    if (arguments.containsKey("videoUrl")) {
      String videoUrl = (String) arguments.get("videoUrl");
      __result.putString("videoUrl", videoUrl);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("videoUrl")) {
      String videoUrl = (String) arguments.get("videoUrl");
      __result.set("videoUrl", videoUrl);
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
    PlusPromoVideoFragmentArgs that = (PlusPromoVideoFragmentArgs) object;
    // Presence is compared first, so an object without the key differs from one that holds it,
    // even when both getters return null.
    if (arguments.containsKey("videoUrl") != that.arguments.containsKey("videoUrl")) {
      return false;
    }
    if (getVideoUrl() != null ? !getVideoUrl().equals(that.getVideoUrl()) : that.getVideoUrl() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With url hash h the result is 31 + h; a null url adds 0, giving 31.
    result = 31 * result + (getVideoUrl() != null ? getVideoUrl().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PlusPromoVideoFragmentArgs{"
        + "videoUrl=" + getVideoUrl()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull PlusPromoVideoFragmentArgs original) {
      // Starts from a copy of an existing object's entries, so one value can change without
      // touching the original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String videoUrl) {
      if (videoUrl == null) {
        throw new IllegalArgumentException("Argument \"videoUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoUrl", videoUrl);
    }

    @NonNull
    public PlusPromoVideoFragmentArgs build() {
      PlusPromoVideoFragmentArgs result = new PlusPromoVideoFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setVideoUrl(@NonNull String videoUrl) {
      if (videoUrl == null) {
        throw new IllegalArgumentException("Argument \"videoUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoUrl", videoUrl);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getVideoUrl() {
      return (String) arguments.get("videoUrl");
    }
  }
}

/*
 * Holds the two navigation arguments of the profile form screen: a nullable ConsumerProfile and a
 * non-null ProfileFormState. Both live in a raw HashMap keyed by the strings "profile" and
 * "profileFormState". Instances come from a Bundle or a SavedStateHandle through the static
 * readers, or from the nested Builder, and can be written back to either container. All four
 * conversions use the same keys and fall back to a null profile and the EDIT state when a key is
 * absent. Equality checks whether each key is present as well as its value, so the map's key set
 * is part of an instance's identity.
 */
package com.music.choice.app.view.ui.profile;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.garmetia.core.room.entities.ConsumerProfile;

import java.io.Serializable;
import java.util.HashMap;

public class ProfileFormFragmentArgs implements NavArgs {
  /**
   * Raw map read by every accessor. The readers always put both keys, but a Builder that skips a
   * setter leaves its key out, and toBundle, toSavedStateHandle and equals each react to that
   * absence.
   */
  private final HashMap arguments = new HashMap();

  private ProfileFormFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ProfileFormFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries into this instance's own map, so later changes to the builder
    // do not reach args already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ProfileFormFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ProfileFormFragmentArgs __result = new ProfileFormFragmentArgs();
    // Setting the class loader first lets the Bundle unmarshal app-defined Parcelable classes when
    // bundle.get is called below; without it those lookups can fail to find the class.
    bundle.setClassLoader(ProfileFormFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("profile")) {
      // The check runs on the class, not on the value, so it gives the same answer on every call.
      // If ConsumerProfile were neither Parcelable nor Serializable, any present key would throw
      // UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(ConsumerProfile.class) ||
          Serializable.class.isAssignableFrom(ConsumerProfile.class)) {
        // A key that is present with a null value is accepted and stored as null, the same outcome
        // as an absent key.
        ConsumerProfile profile = (ConsumerProfile) bundle.get("profile");
        __result.arguments.put("profile", profile);
      } else {
        throw new UnsupportedOperationException(ConsumerProfile.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("profile", null);
    }
    if (bundle.containsKey("profileFormState")) {
      if (Parcelable.class.isAssignableFrom(ProfileFormViewModel.ProfileFormState.class) ||
          Serializable.class.isAssignableFrom(ProfileFormViewModel.ProfileFormState.class)) {
        ProfileFormViewModel.ProfileFormState profileFormState = (ProfileFormViewModel.ProfileFormState) bundle.get("profileFormState");
        // Unlike the profile, an explicit null state is rejected: a present key holding null
        // throws IllegalArgumentException instead of falling back to EDIT.
        if (profileFormState == null) {
          throw new IllegalArgumentException("Argument \"profileFormState\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("profileFormState", profileFormState);
      } else {
        throw new UnsupportedOperationException(ProfileFormViewModel.ProfileFormState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent key defaults to EDIT, so a Bundle without it yields getProfileFormState() ==
      // EDIT.
      __result.arguments.put("profileFormState", ProfileFormViewModel.ProfileFormState.EDIT);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ProfileFormFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ProfileFormFragmentArgs __result = new ProfileFormFragmentArgs();
    // Reads the same keys without the class-loader and type checks. The typed get still casts the
    // result, so a value of another type stored under these keys fails with ClassCastException
    // here.
    if (savedStateHandle.contains("profile")) {
      ConsumerProfile profile = savedStateHandle.get("profile");
      __result.arguments.put("profile", profile);
    } else {
      __result.arguments.put("profile", null);
    }
    // Same rule as fromBundle: a present-but-null state throws, and an absent state becomes EDIT.
    if (savedStateHandle.contains("profileFormState")) {
      ProfileFormViewModel.ProfileFormState profileFormState = (ProfileFormViewModel.ProfileFormState) savedStateHandle.get("profileFormState");
      if (profileFormState == null) {
        throw new IllegalArgumentException("Argument \"profileFormState\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("profileFormState", profileFormState);
    } else {
      __result.arguments.put("profileFormState", ProfileFormViewModel.ProfileFormState.EDIT);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public ConsumerProfile getProfile() {
    // Returns null either when the profile was set to null or when its key is absent; callers
    // cannot tell the two apart from this getter.
    return (ConsumerProfile) arguments.get("profile");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ProfileFormViewModel.ProfileFormState getProfileFormState() {
    // For args made by fromBundle or fromSavedStateHandle this is never null, since both readers
    // store either a supplied non-null state or EDIT.
    return (ProfileFormViewModel.ProfileFormState) arguments.get("profileFormState");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("profile")) {
      ConsumerProfile profile = (ConsumerProfile) arguments.get("profile");
      // The null test sends a null profile down the Parcelable branch, so putParcelable stores an
      // explicit null under the key and the Serializable path is never tried for null.
      if (Parcelable.class.isAssignableFrom(ConsumerProfile.class) || profile == null) {
        __result.putParcelable("profile", (Parcelable) Parcelable.class.cast(profile));
      } else if (Serializable.class.isAssignableFrom(ConsumerProfile.class)) {
        __result.putSerializable("profile", (Serializable) Serializable.class.cast(profile));
      } else {
        throw new UnsupportedOperationException(ConsumerProfile.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent profile key is written as a null entry. A later fromBundle then sees the key
      // present and stores null, which is the same result as the absent case.
      __result.putSerializable("profile", null);
    }
    if (arguments.containsKey("profileFormState")) {
      ProfileFormViewModel.ProfileFormState profileFormState = (ProfileFormViewModel.ProfileFormState) arguments.get("profileFormState");
      if (Parcelable.class.isAssignableFrom(ProfileFormViewModel.ProfileFormState.class) || profileFormState == null) {
        __result.putParcelable("profileFormState", (Parcelable) Parcelable.class.cast(profileFormState));
      } else if (Serializable.class.isAssignableFrom(ProfileFormViewModel.ProfileFormState.class)) {
        __result.putSerializable("profileFormState", (Serializable) Serializable.class.cast(profileFormState));
      } else {
        throw new UnsupportedOperationException(ProfileFormViewModel.ProfileFormState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing state is written as EDIT, so reading the Bundle back gives the same state the
      // readers would have defaulted to.
      __result.putSerializable("profileFormState", ProfileFormViewModel.ProfileFormState.EDIT);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle key by key but writes into a new SavedStateHandle; the Parcelable and
    // Serializable casts only choose which set call receives the value.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("profile")) {
      ConsumerProfile profile = (ConsumerProfile) arguments.get("profile");
      if (Parcelable.class.isAssignableFrom(ConsumerProfile.class) || profile == null) {
        __result.set("profile", (Parcelable) Parcelable.class.cast(profile));
      } else if (Serializable.class.isAssignableFrom(ConsumerProfile.class)) {
        __result.set("profile", (Serializable) Serializable.class.cast(profile));
      } else {
        throw new UnsupportedOperationException(ConsumerProfile.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("profile", null);
    }
    if (arguments.containsKey("profileFormState")) {
      ProfileFormViewModel.ProfileFormState profileFormState = (ProfileFormViewModel.ProfileFormState) arguments.get("profileFormState");
      if (Parcelable.class.isAssignableFrom(ProfileFormViewModel.ProfileFormState.class) || profileFormState == null) {
        __result.set("profileFormState", (Parcelable) Parcelable.class.cast(profileFormState));
      } else if (Serializable.class.isAssignableFrom(ProfileFormViewModel.ProfileFormState.class)) {
        __result.set("profileFormState", (Serializable) Serializable.class.cast(profileFormState));
      } else {
        throw new UnsupportedOperationException(ProfileFormViewModel.ProfileFormState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("profileFormState", ProfileFormViewModel.ProfileFormState.EDIT);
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
    ProfileFormFragmentArgs that = (ProfileFormFragmentArgs) object;
    // Key presence is compared before the values. Args whose map lacks "profile" therefore differ
    // from args that map "profile" to null, even though getProfile() returns null for both.
    if (arguments.containsKey("profile") != that.arguments.containsKey("profile")) {
      return false;
    }
    if (getProfile() != null ? !getProfile().equals(that.getProfile()) : that.getProfile() != null) {
      return false;
    }
    if (arguments.containsKey("profileFormState") != that.arguments.containsKey("profileFormState")) {
      return false;
    }
    if (getProfileFormState() != null ? !getProfileFormState().equals(that.getProfileFormState()) : that.getProfileFormState() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes only the two values, seeded with 1 and multiplied by 31 per field. For a null profile
    // and a state whose hashCode is h, the result is 31 * (31 * 1 + 0) + h = 961 + h. Key presence
    // is ignored, so args that equals tells apart may share a hash, which the equals and hashCode
    // contract allows.
    int result = 1;
    result = 31 * result + (getProfile() != null ? getProfile().hashCode() : 0);
    result = 31 * result + (getProfileFormState() != null ? getProfileFormState().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ProfileFormFragmentArgs{"
        + "profile=" + getProfile()
        + ", profileFormState=" + getProfileFormState()
        + "}";
  }

  /**
   * Mutable builder over its own map. build copies that map, so one builder can produce several
   * independent args objects.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ProfileFormFragmentArgs original) {
      // Starts from a copy of an existing instance's entries, keeping which keys are present, so
      // changing one argument leaves the other as it was.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public ProfileFormFragmentArgs build() {
      ProfileFormFragmentArgs result = new ProfileFormFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setProfile(@Nullable ConsumerProfile profile) {
      // Accepts null and stores it under the key, which still counts as the key being present for
      // equals.
      this.arguments.put("profile", profile);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setProfileFormState(@NonNull ProfileFormViewModel.ProfileFormState profileFormState) {
      // Rejects null when it is set, so a null state cannot enter the map through this setter.
      if (profileFormState == null) {
        throw new IllegalArgumentException("Argument \"profileFormState\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("profileFormState", profileFormState);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public ConsumerProfile getProfile() {
      // Reads the builder's current map, so it reflects the setters called so far; an unset key
      // reads as null.
      return (ConsumerProfile) arguments.get("profile");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ProfileFormViewModel.ProfileFormState getProfileFormState() {
      return (ProfileFormViewModel.ProfileFormState) arguments.get("profileFormState");
    }
  }
}

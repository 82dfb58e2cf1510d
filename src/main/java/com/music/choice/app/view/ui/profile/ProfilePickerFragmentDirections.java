/*
 * Navigation entry points from the profile picker screen. Each static method returns a
 * NavDirections whose action id selects the edge in the navigation graph and whose getArguments()
 * bundle carries the destination's inputs. Two actions are defined here: one to the profile form,
 * with an optional profile and form state, and one to PIN creation, with four required values. The
 * about and web-view actions are delegated to ProfileGraphDirections. Arguments stay in a map
 * until getArguments() converts them, choosing Parcelable or Serializable storage for each type.
 */
package com.music.choice.app.view.ui.profile;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.music.choice.app.ProfileGraphDirections;
import com.music.choice.app.R;
import com.music.choice.app.view.ui.profile.ProfileFormViewModel.ProfileFormState;
import com.garmetia.core.models.profiles.ProfileCreate;
import com.garmetia.core.room.entities.ConsumerProfile;

import java.io.Serializable;
import java.util.HashMap;

public class ProfilePickerFragmentDirections {
  private ProfilePickerFragmentDirections() {
  }

  @NonNull
  public static ActionProfilePickerFragmentToProfileFormFragment
      actionProfilePickerFragmentToProfileFormFragment() {
    // Returns an action with no arguments set; getArguments() then supplies a null profile and the
    // EDIT form state, and setters can be chained onto the result before navigating.
    return new ActionProfilePickerFragmentToProfileFormFragment();
  }

  @NonNull
  public static ActionProfilePickerFragmentToOnBoardingPinCreationFragment actionProfilePickerFragmentToOnBoardingPinCreationFragment(
      @NonNull ProfileCreate profile, boolean update, @NonNull String id, @NonNull String avatar) {
    // All four values are checked for null in the constructor, so a bad call fails here and not at
    // the destination.
    return new ActionProfilePickerFragmentToOnBoardingPinCreationFragment(profile, update, id, avatar);
  }

  @NonNull
  public static NavDirections actionGlobalAboutFragment() {
    // Delegates to the shared graph directions so this global action uses one definition.
    return ProfileGraphDirections.actionGlobalAboutFragment();
  }

  @NonNull
  public static ProfileGraphDirections.ActionGlobalGenericWebViewFragment actionGlobalGenericWebViewFragment(
      @NonNull String url) {
    return ProfileGraphDirections.actionGlobalGenericWebViewFragment(url);
  }

  /**
   * Action to the profile form; both arguments are optional and are set through chained setters.
   */
  public static class ActionProfilePickerFragmentToProfileFormFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionProfilePickerFragmentToProfileFormFragment() {
    }

    @NonNull
    public ActionProfilePickerFragmentToProfileFormFragment setProfile(
        @Nullable ConsumerProfile profile) {
      // null is accepted and stored as a real entry, which getArguments() then writes as a null
      // parcelable.
      this.arguments.put("profile", profile);
      return this;
    }

    @NonNull
    public ActionProfilePickerFragmentToProfileFormFragment setProfileFormState(
        @NonNull ProfileFormState profileFormState) {
      // null is rejected here because getArguments() falls back to EDIT only when the key is
      // absent, not when it maps to null.
      if (profileFormState == null) {
        throw new IllegalArgumentException("Argument \"profileFormState\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("profileFormState", profileFormState);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("profile")) {
        ConsumerProfile profile = (ConsumerProfile) arguments.get("profile");
        // The storage type is chosen from the declared class, not from the instance, and a null
        // value takes the Parcelable branch because putParcelable accepts null; if ConsumerProfile
        // implements neither interface, building the bundle throws.
        if (Parcelable.class.isAssignableFrom(ConsumerProfile.class) || profile == null) {
          __result.putParcelable("profile", (Parcelable) Parcelable.class.cast(profile));
        } else if (Serializable.class.isAssignableFrom(ConsumerProfile.class)) {
          __result.putSerializable("profile", (Serializable) Serializable.class.cast(profile));
        } else {
          throw new UnsupportedOperationException(ConsumerProfile.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // With no profile set, the key is still written with a null value, so the destination
        // finds it present.
        __result.putSerializable("profile", null);
      }
      if (arguments.containsKey("profileFormState")) {
        ProfileFormState profileFormState = (ProfileFormState) arguments.get("profileFormState");
        // Same class-based choice between Parcelable and Serializable as for the profile above.
        if (Parcelable.class.isAssignableFrom(ProfileFormState.class) || profileFormState == null) {
          __result.putParcelable("profileFormState", (Parcelable) Parcelable.class.cast(profileFormState));
        } else if (Serializable.class.isAssignableFrom(ProfileFormState.class)) {
          __result.putSerializable("profileFormState", (Serializable) Serializable.class.cast(profileFormState));
        } else {
          throw new UnsupportedOperationException(ProfileFormState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Default form state used when setProfileFormState was never called.
        __result.putSerializable("profileFormState", ProfileFormState.EDIT);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public ConsumerProfile getProfile() {
      return (ConsumerProfile) arguments.get("profile");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ProfileFormState getProfileFormState() {
      return (ProfileFormState) arguments.get("profileFormState");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionProfilePickerFragmentToProfileFormFragment that = (ActionProfilePickerFragmentToProfileFormFragment) object;
      // Equality requires the same keys to be set with equal values, so an unset profile and a
      // profile explicitly set to null are not equal.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getProfile() != null ? getProfile().hashCode() : 0);
      result = 31 * result + (getProfileFormState() != null ? getProfileFormState().hashCode() : 0);
      // Hashes profile, form state and action id in that order, matching the fields equals
      // compares.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionProfilePickerFragmentToProfileFormFragment(actionId=" + getActionId() + "){"
          + "profile=" + getProfile()
          + ", profileFormState=" + getProfileFormState()
          + "}";
    }

    @Override
    public int getActionId() {
      // This resource id ties the action to its edge in the navigation graph; if the graph has no
      // such action, navigating with these directions fails.
      return R.id.action_profile_picker_fragment_to_profileFormFragment;
    }
  }

  /**
   * Action to PIN creation; all four arguments are fixed at construction and there are no setters.
   */
  public static class ActionProfilePickerFragmentToOnBoardingPinCreationFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionProfilePickerFragmentToOnBoardingPinCreationFragment(@NonNull ProfileCreate profile,
        boolean update, @NonNull String id, @NonNull String avatar) {
      if (profile == null) {
        throw new IllegalArgumentException("Argument \"profile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("profile", profile);
      // update is a primitive, so it needs no null check.
      this.arguments.put("update", update);
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("id", id);
      if (avatar == null) {
        throw new IllegalArgumentException("Argument \"avatar\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("avatar", avatar);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor stores all four keys or throws, so each branch below runs and the bundle
      // always carries profile, update, id and avatar.
      if (arguments.containsKey("profile")) {
        ProfileCreate profile = (ProfileCreate) arguments.get("profile");
        // Same class-based choice between Parcelable and Serializable as in the profile form
        // action; if ProfileCreate implements neither, building the bundle throws.
        if (Parcelable.class.isAssignableFrom(ProfileCreate.class) || profile == null) {
          __result.putParcelable("profile", (Parcelable) Parcelable.class.cast(profile));
        } else if (Serializable.class.isAssignableFrom(ProfileCreate.class)) {
          __result.putSerializable("profile", (Serializable) Serializable.class.cast(profile));
        } else {
          throw new UnsupportedOperationException(ProfileCreate.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("update")) {
        boolean update = (boolean) arguments.get("update");
        __result.putBoolean("update", update);
      }
      if (arguments.containsKey("id")) {
        String id = (String) arguments.get("id");
        __result.putString("id", id);
      }
      if (arguments.containsKey("avatar")) {
        String avatar = (String) arguments.get("avatar");
        __result.putString("avatar", avatar);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ProfileCreate getProfile() {
      return (ProfileCreate) arguments.get("profile");
    }

    @SuppressWarnings("unchecked")
    public boolean getUpdate() {
      return (boolean) arguments.get("update");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getId() {
      return (String) arguments.get("id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAvatar() {
      return (String) arguments.get("avatar");
    }

    @Override
    public int getActionId() {
      // Resource id of the graph edge to the PIN creation screen.
      return R.id.action_profile_picker_fragment_to_onBoardingPinCreationFragment;
    }
  }
}

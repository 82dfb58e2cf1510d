/*
 * Builds the three navigation actions out of the profile update screen. The first goes to PIN
 * creation with a required profile, an update flag and an id. The second goes to the profile form
 * with edit and kid flags, an id and an optional social prefill. The third is a plain action to
 * the STB code screen. Each action that carries arguments stores them in a name-keyed HashMap at
 * construction, and getArguments copies every entry into a Bundle when the navigation library
 * asks. Object arguments go into the Bundle as Parcelable or Serializable, depending on their
 * declared class.
 */
package com.music.choice.app.view.ui.profile;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.music.choice.app.R;
import com.garmetia.core.models.profiles.ProfileCreate;
import com.garmetia.core.models.profiles.SocialPrePopulate;

import java.io.Serializable;
import java.util.HashMap;

public class ProfileUpdateFragmentDirections {
  /**
   * Only static factory methods are offered, so no instances of this holder are made.
   */
  private ProfileUpdateFragmentDirections() {
  }

  @NonNull
  public static ActionProfileUpdateFragmentToOnBoardingPinCreationFragment actionProfileUpdateFragmentToOnBoardingPinCreationFragment(
      @NonNull ProfileCreate profile, boolean update, @NonNull String id) {
    return new ActionProfileUpdateFragmentToOnBoardingPinCreationFragment(profile, update, id);
  }

  @NonNull
  public static ActionProfileUpdateFragmentToProfileFormFragment actionProfileUpdateFragmentToProfileFormFragment(
      boolean edit, boolean isKid, @NonNull String id, @Nullable SocialPrePopulate social) {
    return new ActionProfileUpdateFragmentToProfileFormFragment(edit, isKid, id, social);
  }

  @NonNull
  public static NavDirections actionProfileUpdateFragmentToProfileSTBCodeFragment() {
    // There are no arguments to carry, so a generic action holding only the destination id is
    // enough.
    return new ActionOnlyNavDirections(R.id.action_profileUpdateFragment_to_profileSTBCodeFragment);
  }

  public static class ActionProfileUpdateFragmentToOnBoardingPinCreationFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionProfileUpdateFragmentToOnBoardingPinCreationFragment(@NonNull ProfileCreate profile,
        boolean update, @NonNull String id) {
      // profile is checked and stored before id is checked, but a null id still aborts
      // construction, so no half-filled action is ever returned.
      if (profile == null) {
        throw new IllegalArgumentException("Argument \"profile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("profile", profile);
      // The boolean is autoboxed into the raw map and unboxed again by getUpdate and getArguments.
      this.arguments.put("update", update);
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("id", id);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("profile")) {
        ProfileCreate profile = (ProfileCreate) arguments.get("profile");
        // The branch is chosen by ProfileCreate's declared type, so every profile is stored the
        // same way. The exception fires only if that type is neither Parcelable nor Serializable.
        if (Parcelable.class.isAssignableFrom(ProfileCreate.class) || profile == null) {
          __result.putParcelable("profile", (Parcelable) Parcelable.class.cast(profile));
        } else if (Serializable.class.isAssignableFrom(ProfileCreate.class)) {
          __result.putSerializable("profile", (Serializable) Serializable.class.cast(profile));
        } else {
          throw new UnsupportedOperationException(ProfileCreate.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // The constructor put every key tested here, so each containsKey check passes and all three
      // values reach the Bundle.
      if (arguments.containsKey("update")) {
        boolean update = (boolean) arguments.get("update");
        __result.putBoolean("update", update);
      }
      if (arguments.containsKey("id")) {
        String id = (String) arguments.get("id");
        __result.putString("id", id);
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

    @Override
    public int getActionId() {
      return R.id.action_profileUpdateFragment_to_onBoardingPinCreationFragment;
    }
  }

  public static class ActionProfileUpdateFragmentToProfileFormFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionProfileUpdateFragmentToProfileFormFragment(boolean edit, boolean isKid,
        @NonNull String id, @Nullable SocialPrePopulate social) {
      this.arguments.put("edit", edit);
      this.arguments.put("isKid", isKid);
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("id", id);
      // social is stored even when null, so the key exists and getArguments still writes a
      // "social" entry, as a null Parcelable.
      this.arguments.put("social", social);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("edit")) {
        boolean edit = (boolean) arguments.get("edit");
        __result.putBoolean("edit", edit);
      }
      if (arguments.containsKey("isKid")) {
        boolean isKid = (boolean) arguments.get("isKid");
        __result.putBoolean("isKid", isKid);
      }
      if (arguments.containsKey("id")) {
        String id = (String) arguments.get("id");
        __result.putString("id", id);
      }
      if (arguments.containsKey("social")) {
        SocialPrePopulate social = (SocialPrePopulate) arguments.get("social");
        // For a null social the first condition short-circuits to putParcelable with null,
        // whatever SocialPrePopulate's type. A non-null social is stored according to its declared
        // type.
        if (Parcelable.class.isAssignableFrom(SocialPrePopulate.class) || social == null) {
          __result.putParcelable("social", (Parcelable) Parcelable.class.cast(social));
        } else if (Serializable.class.isAssignableFrom(SocialPrePopulate.class)) {
          __result.putSerializable("social", (Serializable) Serializable.class.cast(social));
        } else {
          throw new UnsupportedOperationException(SocialPrePopulate.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getEdit() {
      return (boolean) arguments.get("edit");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsKid() {
      return (boolean) arguments.get("isKid");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getId() {
      return (String) arguments.get("id");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public SocialPrePopulate getSocial() {
      // May return null, since the constructor accepts a null social and stores it as is.
      return (SocialPrePopulate) arguments.get("social");
    }

    @Override
    public int getActionId() {
      return R.id.action_profileUpdateFragment_to_profileFormFragment;
    }
  }
}

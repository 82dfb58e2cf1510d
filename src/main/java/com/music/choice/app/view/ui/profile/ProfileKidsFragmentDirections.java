/*
 * Provides the navigation actions the kids profile screen can take, as AndroidX NavDirections. One
 * action leads to the profile home screen with no arguments, four graph-wide actions are forwarded
 * to ProfileGraphDirections, and one leads to the profile form through the nested
 * ActionProfileKidsFragmentToProfileFormFragment. That nested class keeps its four arguments in a
 * map, lets setters replace them, and turns them into a Bundle when getArguments is called.
 */
package com.music.choice.app.view.ui.profile;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.music.choice.app.ProfileGraphDirections;
import com.music.choice.app.R;
import com.garmetia.core.models.profiles.SocialPrePopulate;

import java.io.Serializable;
import java.util.HashMap;

public class ProfileKidsFragmentDirections {
  /**
   * Private, so the class serves only as a holder of static methods.
   */
  private ProfileKidsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionProfileKidsFragmentToProfileHomeFragment() {
    return new ActionOnlyNavDirections(R.id.action_profileKidsFragment_to_profileHomeFragment);
  }

  @NonNull
  public static ActionProfileKidsFragmentToProfileFormFragment actionProfileKidsFragmentToProfileFormFragment(
      boolean edit, boolean isKid, @NonNull String id, @Nullable SocialPrePopulate social) {
    return new ActionProfileKidsFragmentToProfileFormFragment(edit, isKid, id, social);
  }

  @NonNull
  public static NavDirections actionGlobalAboutFragment() {
    // Delegates to ProfileGraphDirections so callers can reach graph-wide actions through this
    // class; the returned objects are whatever that class builds.
    return ProfileGraphDirections.actionGlobalAboutFragment();
  }

  @NonNull
  public static ProfileGraphDirections.ActionGlobalGenericWebViewFragment actionGlobalGenericWebViewFragment(
      @NonNull String url) {
    return ProfileGraphDirections.actionGlobalGenericWebViewFragment(url);
  }

  @NonNull
  public static ProfileGraphDirections.ActionGlobalProfilePinFragment actionGlobalProfilePinFragment(
      String email, String name, boolean isProfile, String displayCode, String kidProfileId,
      String avatar) {
    return ProfileGraphDirections.actionGlobalProfilePinFragment(email, name, isProfile, displayCode, kidProfileId, avatar);
  }

  @NonNull
  public static ProfileGraphDirections.ActionGlobalSelectLoginTypeFragment actionGlobalSelectLoginTypeFragment(
      ) {
    return ProfileGraphDirections.actionGlobalSelectLoginTypeFragment();
  }

  public static class ActionProfileKidsFragmentToProfileFormFragment implements NavDirections {
    /**
     * Raw map from argument name to boxed value; its keys are the same strings used as Bundle keys
     * in getArguments, so a rename must change both.
     */
    private final HashMap arguments = new HashMap();

    private ActionProfileKidsFragmentToProfileFormFragment(boolean edit, boolean isKid,
        @NonNull String id, @Nullable SocialPrePopulate social) {
      // Booleans are autoboxed on put, and all four keys are set by this constructor, so the
      // getters below never unbox a missing entry.
      this.arguments.put("edit", edit);
      this.arguments.put("isKid", isKid);
      // The check runs after edit and isKid are stored, but the throw discards the half-filled
      // object, so no instance with a null id is ever returned.
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("id", id);
      this.arguments.put("social", social);
    }

    @NonNull
    public ActionProfileKidsFragmentToProfileFormFragment setEdit(boolean edit) {
      this.arguments.put("edit", edit);
      return this;
    }

    @NonNull
    public ActionProfileKidsFragmentToProfileFormFragment setIsKid(boolean isKid) {
      this.arguments.put("isKid", isKid);
      return this;
    }

    @NonNull
    public ActionProfileKidsFragmentToProfileFormFragment setId(@NonNull String id) {
      // Applies the same null rule as the constructor, so id stays non-null for the object's whole
      // life.
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("id", id);
      return this;
    }

    @NonNull
    public ActionProfileKidsFragmentToProfileFormFragment setSocial(
        @Nullable SocialPrePopulate social) {
      // Null is accepted and stored, so the social key stays present with a null value.
      this.arguments.put("social", social);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Because the constructor sets all four keys, each containsKey test here passes and the
      // Bundle always holds all four entries.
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
        // A null social is stored as a null Parcelable whatever its class; a non-null one goes in
        // as Parcelable if SocialPrePopulate implements it, else as Serializable, and if it
        // implements neither, the failure shows up here when the Bundle is built, not in the
        // constructor or setSocial.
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
    @Nullable
    public String getId() {
      return (String) arguments.get("id");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public SocialPrePopulate getSocial() {
      return (SocialPrePopulate) arguments.get("social");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionProfileKidsFragmentToProfileFormFragment that = (ActionProfileKidsFragmentToProfileFormFragment) object;
      // Two instances are equal only when each argument is present in both and holds the same
      // value; social is compared through SocialPrePopulate.equals.
      if (arguments.containsKey("edit") != that.arguments.containsKey("edit")) {
        return false;
      }
      if (getEdit() != that.getEdit()) {
        return false;
      }
      if (arguments.containsKey("isKid") != that.arguments.containsKey("isKid")) {
        return false;
      }
      if (getIsKid() != that.getIsKid()) {
        return false;
      }
      if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
        return false;
      }
      if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
        return false;
      }
      if (arguments.containsKey("social") != that.arguments.containsKey("social")) {
        return false;
      }
      if (getSocial() != null ? !getSocial().equals(that.getSocial()) : that.getSocial() != null) {
        return false;
      }
      // getActionId returns one fixed id, so this check never fails between two instances of this
      // class.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Combines the same values that equals compares, so equal objects hash alike. Example: edit
      // true gives 31*1+1 = 32, then isKid false gives 31*32+0 = 992, before id, social and the
      // action id are folded in the same way.
      int result = 1;
      result = 31 * result + (getEdit() ? 1 : 0);
      result = 31 * result + (getIsKid() ? 1 : 0);
      result = 31 * result + (getId() != null ? getId().hashCode() : 0);
      result = 31 * result + (getSocial() != null ? getSocial().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // A null social prints as the text null through string concatenation.
      return "ActionProfileKidsFragmentToProfileFormFragment(actionId=" + getActionId() + "){"
          + "edit=" + getEdit()
          + ", isKid=" + getIsKid()
          + ", id=" + getId()
          + ", social=" + getSocial()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_profileKidsFragment_to_profileFormFragment;
    }
  }
}

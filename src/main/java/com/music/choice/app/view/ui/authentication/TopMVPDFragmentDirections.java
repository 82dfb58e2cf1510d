/*
 * Offers the navigation actions leaving the top picker screen: to the login screen with a required
 * MSO, to the main screen with an optional int "navigateTo", to the full picker list with no
 * arguments, plus three global actions that delegate to MainDirections. The two actions with
 * arguments are nested classes that keep values in a string-keyed map and turn them into a Bundle
 * in getArguments. Their equals and hashCode combine the argument values with the fixed action id,
 * so two directions match only when both destination and arguments agree.
 */
package com.music.choice.app.view.ui.authentication;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.music.choice.app.MainDirections;
import com.music.choice.app.R;
import com.garmetia.core.models.products.MSO;

import java.io.Serializable;
import java.util.HashMap;

public class TopMVPDFragmentDirections {
  private TopMVPDFragmentDirections() {
  }

  /**
   * Fails fast with IllegalArgumentException on a null MSO, because the nested constructor checks
   * it.
   */
  @NonNull
  public static ActionTopMVPDPickerFragmentToMvpdLoginFragment actionTopMVPDPickerFragmentToMvpdLoginFragment(
      @NonNull MSO mso) {
    return new ActionTopMVPDPickerFragmentToMvpdLoginFragment(mso);
  }

  @NonNull
  public static ActionTopMVPDPickerFragmentToMainFragment actionTopMVPDPickerFragmentToMainFragment(
      ) {
    return new ActionTopMVPDPickerFragmentToMainFragment();
  }

  @NonNull
  public static NavDirections actionTopMVPDPickerFragmentToAllMVPDPickerFragment() {
    // This action carries no arguments, so a plain ActionOnlyNavDirections with just the id is
    // enough.
    return new ActionOnlyNavDirections(R.id.action_topMVPDPickerFragment_to_allMVPDPickerFragment);
  }

  @NonNull
  public static NavDirections actionGlobalAboutFragment() {
    return MainDirections.actionGlobalAboutFragment();
  }

  @NonNull
  public static MainDirections.ActionGlobalGenericWebViewFragment actionGlobalGenericWebViewFragment(
      @NonNull String url) {
    return MainDirections.actionGlobalGenericWebViewFragment(url);
  }

  @NonNull
  public static NavDirections actionNavigateToDoorwayGraph() {
    return MainDirections.actionNavigateToDoorwayGraph();
  }

  /**
   * Direction to the login screen; its map always holds a non-null "mso", because both the
   * constructor and setMso reject null.
   */
  public static class ActionTopMVPDPickerFragmentToMvpdLoginFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionTopMVPDPickerFragmentToMvpdLoginFragment(@NonNull MSO mso) {
      if (mso == null) {
        throw new IllegalArgumentException("Argument \"mso\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mso", mso);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionTopMVPDPickerFragmentToMvpdLoginFragment setMso(@NonNull MSO mso) {
      if (mso == null) {
        throw new IllegalArgumentException("Argument \"mso\" is marked as non-null but was passed a null value.");
      }
      // Returns this so calls can be chained; the new MSO replaces the earlier one.
      this.arguments.put("mso", mso);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("mso")) {
        MSO mso = (MSO) arguments.get("mso");
        // A null value goes through putParcelable whatever MSO implements; Parcelable is checked
        // before Serializable, so a type that is both is stored as Parcelable.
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
    public MSO getMso() {
      return (MSO) arguments.get("mso");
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
      ActionTopMVPDPickerFragmentToMvpdLoginFragment that = (ActionTopMVPDPickerFragmentToMvpdLoginFragment) object;
      if (arguments.containsKey("mso") != that.arguments.containsKey("mso")) {
        return false;
      }
      if (getMso() != null ? !getMso().equals(that.getMso()) : that.getMso() != null) {
        return false;
      }
      // The action id is constant for this class, so after the class check this comparison never
      // fails; it keeps equals in step with hashCode.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getMso() != null ? getMso().hashCode() : 0);
      // The result is 31 * (31 + msoHash) + actionId; with no MSO the hash is 31 * 31 + actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTopMVPDPickerFragmentToMvpdLoginFragment(actionId=" + getActionId() + "){"
          + "mso=" + getMso()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_topMVPDPickerFragment_to_mvpdLoginFragment;
    }
  }

  /**
   * Direction to the main screen; its only argument, "navigateTo", is optional and treated as 0
   * when unset.
   */
  public static class ActionTopMVPDPickerFragmentToMainFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionTopMVPDPickerFragmentToMainFragment() {
    }

    @NonNull
    public ActionTopMVPDPickerFragmentToMainFragment setNavigateTo(int navigateTo) {
      // The int is boxed into the raw map; getArguments and getNavigateTo unbox it again.
      this.arguments.put("navigateTo", navigateTo);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("navigateTo")) {
        int navigateTo = (int) arguments.get("navigateTo");
        __result.putInt("navigateTo", navigateTo);
      } else {
        // An unset value is still written as 0, so the destination always finds an int under
        // "navigateTo".
        __result.putInt("navigateTo", 0);
      }
      return __result;
    }

    public int getNavigateTo() {
      // Defaults to 0 when unset, matching what getArguments writes.
      if (!arguments.containsKey("navigateTo")) {
        return 0;
      }
      return (int) arguments.get("navigateTo");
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
      ActionTopMVPDPickerFragmentToMainFragment that = (ActionTopMVPDPickerFragmentToMainFragment) object;
      // Because of this presence check, an unset value and an explicit 0 are unequal even though
      // both read as 0 and hash the same.
      if (arguments.containsKey("navigateTo") != that.arguments.containsKey("navigateTo")) {
        return false;
      }
      if (getNavigateTo() != that.getNavigateTo()) {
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
      // The hash starts from 1, so an unset or zero value gives 31 * 31 + actionId.
      result = 31 * result + getNavigateTo();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTopMVPDPickerFragmentToMainFragment(actionId=" + getActionId() + "){"
          + "navigateTo=" + getNavigateTo()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_topMVPDPickerFragment_to_mainFragment;
    }
  }
}

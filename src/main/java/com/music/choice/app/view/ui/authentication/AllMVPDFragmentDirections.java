/*
 * Builds the navigation requests available from the MVPD picker screen. The one action specific to
 * this screen carries a required MSO argument. That argument is held in a private map, checked for
 * null in both the constructor and the setter, and written into a Bundle only when getArguments is
 * called. The other methods forward to MainDirections.
 */
package com.music.choice.app.view.ui.authentication;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.music.choice.app.MainDirections;
import com.music.choice.app.R;
import com.garmetia.core.models.products.MSO;

import java.io.Serializable;
import java.util.HashMap;

public class AllMVPDFragmentDirections {
  private AllMVPDFragmentDirections() {
  }

  @NonNull
  public static ActionAllMVPDPickerFragmentToMvpdLoginFragment actionAllMVPDPickerFragmentToMvpdLoginFragment(
      @NonNull MSO mso) {
    // The MSO is required, so it is taken at construction, and the returned builder already
    // carries it.
    return new ActionAllMVPDPickerFragmentToMvpdLoginFragment(mso);
  }

  @NonNull
  public static NavDirections actionGlobalAboutFragment() {
    return MainDirections.actionGlobalAboutFragment();
  }

  @NonNull
  public static MainDirections.ActionGlobalGenericWebViewFragment actionGlobalGenericWebViewFragment(
      @NonNull String inURL) {
    return MainDirections.actionGlobalGenericWebViewFragment(inURL);
  }

  @NonNull
  public static NavDirections actionNavigateToDoorwayGraph() {
    return MainDirections.actionNavigateToDoorwayGraph();
  }

  public static class ActionAllMVPDPickerFragmentToMvpdLoginFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionAllMVPDPickerFragmentToMvpdLoginFragment(@NonNull MSO mso) {
      // The check is explicit because @NonNull is not enforced at runtime; it keeps mso present
      // and non-null in the map.
      if (mso == null) {
        throw new IllegalArgumentException("Argument \"mso\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mso", mso);
    }

    @NonNull
    public ActionAllMVPDPickerFragmentToMvpdLoginFragment setMso(@NonNull MSO mso) {
      if (mso == null) {
        throw new IllegalArgumentException("Argument \"mso\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mso", mso);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("mso")) {
        MSO mso = (MSO) arguments.get("mso");
        // The branch depends on the declared MSO class. Parcelable types use putParcelable,
        // Serializable types, which include enums, use putSerializable, and any other type throws
        // UnsupportedOperationException when the bundle is built. Because mso is always stored,
        // the enclosing branch always runs.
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

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_allMVPDPickerFragment_to_mvpdLoginFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MSO getMso() {
      // Never null, because every path that stores mso rejects null first.
      return (MSO) arguments.get("mso");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAllMVPDPickerFragmentToMvpdLoginFragment that = (ActionAllMVPDPickerFragmentToMvpdLoginFragment) object;
      // Both sides always hold mso, so equality comes down to comparing the MSO values with equals
      // and then the action ids.
      if (arguments.containsKey("mso") != that.arguments.containsKey("mso")) {
        return false;
      }
      if (getMso() != null ? !getMso().equals(that.getMso()) : that.getMso() != null) {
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
      // The hash is 31 * (31 + mso.hashCode()) + actionId; mso is never null here, so the 0
      // fallback is not reached.
      result = 31 * result + (getMso() != null ? getMso().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAllMVPDPickerFragmentToMvpdLoginFragment(actionId=" + getActionId() + "){"
          + "mso=" + getMso()
          + "}";
    }
  }
}

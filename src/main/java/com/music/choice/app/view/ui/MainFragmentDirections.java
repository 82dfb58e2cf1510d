/*
 * Provides the navigation actions that lead away from the main fragment, as NavDirections values
 * for a NavController. Actions without arguments are ActionOnlyNavDirections that wrap a resource
 * id. The global actions are delegated to MainDirections, which defines their ids and arguments.
 * The one action that carries data, the self action, keeps navigateTo in a map and writes it into
 * the Bundle that getArguments returns.
 */
package com.music.choice.app.view.ui;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.music.choice.app.MainDirections;
import com.music.choice.app.R;

import java.util.HashMap;

public class MainFragmentDirections {
  /**
   * A private constructor, so the class is used only through its static methods.
   */
  private MainFragmentDirections() {
  }

  public static NavDirections actionMainFragmentToTopMVPDPickerFragment() {
    return new ActionOnlyNavDirections(R.id.action_mainFragment_to_topMVPDPickerFragment);
  }

  public static ActionMainFragmentSelf actionMainFragmentSelf() {
    return new ActionMainFragmentSelf();
  }

  public static NavDirections actionMainFragmentToSplashFragment() {
    return new ActionOnlyNavDirections(R.id.action_mainFragment_to_splashFragment);
  }

  public static NavDirections actionGlobalAboutFragment() {
    return MainDirections.actionGlobalAboutFragment();
  }

  public static MainDirections.ActionGlobalGenericWebViewFragment actionGlobalGenericWebViewFragment(
      String url) {
    // Passes the url on unchanged. Any handling of it happens in MainDirections.
    return MainDirections.actionGlobalGenericWebViewFragment(url);
  }

  public static NavDirections actionNavigateToDoorwayGraph() {
    return MainDirections.actionNavigateToDoorwayGraph();
  }

  /**
   * Self action carrying navigateTo. Until setNavigateTo is called, getArguments and
   * getNavigateTo give 0.
   */
  public static class ActionMainFragmentSelf implements NavDirections {
    /**
     * Holds the navigateTo key only after setNavigateTo has been called. Whether the key is
     * present matters to equals.
     */
    private final HashMap arguments = new HashMap();

    private ActionMainFragmentSelf() {
    }

    /**
     * Returns this so the call can be chained onto actionMainFragmentSelf(). Calling it again
     * replaces the earlier value.
     */
    public ActionMainFragmentSelf setNavigateTo(int navigateTo) {
      this.arguments.put("navigateTo", navigateTo);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("navigateTo")) {
        int navigateTo = (int) arguments.get("navigateTo");
        __result.putInt("navigateTo", navigateTo);
      } else {
        __result.putInt("navigateTo", 0);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public int getNavigateTo() {
      return arguments.containsKey("navigateTo") ? (int) arguments.get("navigateTo") : 0;
    }

    @Override
    public int getActionId() {
      return R.id.action_mainFragment_self;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMainFragmentSelf that = (ActionMainFragmentSelf) object;
      // Follows the same rule as MainFragmentArgs: an unset action is not equal to one set to 0,
      // although both put 0 in the Bundle.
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
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      result = 31 * result + getNavigateTo();
      // The action id is part of the hash. For navigateTo 2, the hash is (31+2)*31 + id = 1023 +
      // id, with int overflow wrapping.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionMainFragmentSelf(actionId=" + getActionId() + "){"
          + "navigateTo=" + getNavigateTo()
          + "}";
    }
  }
}

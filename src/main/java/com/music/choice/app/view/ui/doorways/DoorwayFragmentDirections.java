/*
 * Builds the navigation requests for the three actions leaving the doorway destination: one to the
 * doorway list and one back to the doorway destination itself, both carrying a content id, and one
 * to the my music destination with no arguments. Each factory method returns a new object. The two
 * argument-carrying classes share one pattern: a private map holds "contentId", getArguments
 * copies it into a fresh Bundle on every call, and getActionId returns the action's resource id.
 */
package com.music.choice.app.view.ui.doorways;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.music.choice.app.R;

import java.util.HashMap;

public class DoorwayFragmentDirections {
  private DoorwayFragmentDirections() {
  }

  public static ActionDoorwayFragmentToDoorwayListFragment actionDoorwayFragmentToDoorwayListFragment(
      String contentId) {
    return new ActionDoorwayFragmentToDoorwayListFragment(contentId);
  }

  public static NavDirections actionDoorwayFragmentToMyMusicFragment() {
    // No arguments travel with this action, so the plain ActionOnlyNavDirections wrapper holding
    // just the action id is enough.
    return new ActionOnlyNavDirections(R.id.action_doorwayFragment_to_myMusicFragment);
  }

  public static ActionDoorwayFragmentSelf actionDoorwayFragmentSelf(String contentId) {
    return new ActionDoorwayFragmentSelf(contentId);
  }

  public static class ActionDoorwayFragmentToDoorwayListFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionDoorwayFragmentToDoorwayListFragment(String contentId) {
      this.arguments.put("contentId", contentId);
    }

    @SuppressWarnings("unchecked")
    public ActionDoorwayFragmentToDoorwayListFragment setContentId(String contentId) {
      this.arguments.put("contentId", contentId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always puts the key, so the resulting Bundle always contains "contentId",
      // possibly mapped to null.
      if (arguments.containsKey("contentId")) {
        String contentId = (String) arguments.get("contentId");
        __result.putString("contentId", contentId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_doorwayFragment_to_doorwayListFragment;
    }

    @SuppressWarnings("unchecked")
    public String getContentId() {
      return (String) arguments.get("contentId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDoorwayFragmentToDoorwayListFragment that = (ActionDoorwayFragmentToDoorwayListFragment) object;
      if (arguments.containsKey("contentId") != that.arguments.containsKey("contentId")) {
        return false;
      }
      if (getContentId() != null ? !getContentId().equals(that.getContentId()) : that.getContentId() != null) {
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
      result = 31 * result + (getContentId() != null ? getContentId().hashCode() : 0);
      // Mixes in the action id after the content id: with a null id the result is 31 * 31 +
      // actionId, that is 961 plus the action's resource id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDoorwayFragmentToDoorwayListFragment(actionId=" + getActionId() + "){"
          + "contentId=" + getContentId()
          + "}";
    }
  }

  public static class ActionDoorwayFragmentSelf implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionDoorwayFragmentSelf(String contentId) {
      this.arguments.put("contentId", contentId);
    }

    @SuppressWarnings("unchecked")
    public ActionDoorwayFragmentSelf setContentId(String contentId) {
      this.arguments.put("contentId", contentId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("contentId")) {
        String contentId = (String) arguments.get("contentId");
        __result.putString("contentId", contentId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_doorwayFragment_self;
    }

    @SuppressWarnings("unchecked")
    public String getContentId() {
      return (String) arguments.get("contentId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDoorwayFragmentSelf that = (ActionDoorwayFragmentSelf) object;
      if (arguments.containsKey("contentId") != that.arguments.containsKey("contentId")) {
        return false;
      }
      if (getContentId() != null ? !getContentId().equals(that.getContentId()) : that.getContentId() != null) {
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
      // Same formula as the list action; a content id whose hash is h gives (31 + h) * 31 +
      // actionId.
      result = 31 * result + (getContentId() != null ? getContentId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDoorwayFragmentSelf(actionId=" + getActionId() + "){"
          + "contentId=" + getContentId()
          + "}";
    }
  }
}

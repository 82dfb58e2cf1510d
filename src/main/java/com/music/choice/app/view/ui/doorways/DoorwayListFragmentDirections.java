/*
 * Builds the navigation directions for the three actions that leave the doorway list screen. Two
 * of them carry a required contentId string, held in a per-instance map and copied into a Bundle
 * by getArguments when the navigator asks for it. The third carries no arguments, so it wraps only
 * its action id. For the two argument-carrying classes, equality and hashing combine contentId
 * with the action id, so two objects for the same action and content compare equal.
 */
package com.music.choice.app.view.ui.doorways;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.music.choice.app.R;

import java.util.HashMap;

public class DoorwayListFragmentDirections {
  /**
   * Private so the class is used only through its static factory methods.
   */
  private DoorwayListFragmentDirections() {
  }

  /**
   * Yields the action whose id is action_doorwayListFragment_self, which returns to this same
   * destination with a new contentId.
   */
  @NonNull
  public static ActionDoorwayListFragmentSelf actionDoorwayListFragmentSelf(
      @NonNull String contentId) {
    return new ActionDoorwayListFragmentSelf(contentId);
  }

  @NonNull
  public static ActionDoorwayListFragmentToDoorwayFragment actionDoorwayListFragmentToDoorwayFragment(
      @NonNull String contentId) {
    return new ActionDoorwayListFragmentToDoorwayFragment(contentId);
  }

  /**
   * With no arguments to pass, the action id alone is enough, so no dedicated class is needed.
   */
  @NonNull
  public static NavDirections actionDoorwayListFragmentToMyMusicFragment() {
    return new ActionOnlyNavDirections(R.id.action_doorwayListFragment_to_myMusicFragment);
  }

  @SuppressWarnings("WeakerAccess")
  public static class ActionDoorwayListFragmentSelf implements NavDirections {
    /**
     * Raw map from argument name to value. The constructor always puts "contentId" and nothing
     * removes it, so the key is present for the object's whole life.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionDoorwayListFragmentSelf(@NonNull String contentId) {
      this.arguments.put("contentId", contentId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionDoorwayListFragmentSelf setContentId(@NonNull String contentId) {
      // Replaces the stored value and returns this, so calls can be chained after the factory
      // method.
      this.arguments.put("contentId", contentId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The Bundle key must be exactly "contentId", the name the receiving destination reads its
      // argument under.
      if (arguments.containsKey("contentId")) {
        String contentId = (String) arguments.get("contentId");
        __result.putString("contentId", contentId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getContentId() {
      // Unchecked cast of the stored value; it is null only if a caller ignored @NonNull and
      // passed null.
      return (String) arguments.get("contentId");
    }

    @Override
    public int getActionId() {
      return R.id.action_doorwayListFragment_self;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionDoorwayListFragmentSelf that = (ActionDoorwayListFragmentSelf) object;
      // Key presence is compared first, then the values with a null-safe check, then the action
      // ids.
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
      // Example: a contentId whose hashCode is 97 gives 31*1+97 = 128, and the next line yields
      // 128*31 + actionId = 3968 + actionId.
      result = 31 * result + (getContentId() != null ? getContentId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Renders, for contentId "x", as ActionDoorwayListFragmentSelf(actionId=<id>){contentId=x}.
      return "ActionDoorwayListFragmentSelf(actionId=" + getActionId() + "){"
          + "contentId=" + getContentId()
          + "}";
    }
  }

  /**
   * Same shape as the self action; only the type name and the action id it reports differ.
   */
  @SuppressWarnings("WeakerAccess")
  public static class ActionDoorwayListFragmentToDoorwayFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionDoorwayListFragmentToDoorwayFragment(@NonNull String contentId) {
      this.arguments.put("contentId", contentId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionDoorwayListFragmentToDoorwayFragment setContentId(@NonNull String contentId) {
      this.arguments.put("contentId", contentId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("contentId")) {
        String contentId = (String) arguments.get("contentId");
        __result.putString("contentId", contentId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getContentId() {
      return (String) arguments.get("contentId");
    }

    @Override
    public int getActionId() {
      return R.id.action_doorwayListFragment_to_doorwayFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionDoorwayListFragmentToDoorwayFragment that = (ActionDoorwayListFragmentToDoorwayFragment) object;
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
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDoorwayListFragmentToDoorwayFragment(actionId=" + getActionId() + "){"
          + "contentId=" + getContentId()
          + "}";
    }
  }
}

/*
 * Describes the single navigation action from the sub-container list screen to the sub-container
 * playlist screen, pairing its action id from R with three arguments: int "id", and non-null
 * Strings "title" and "type". The static factory builds the action object, and its setters change
 * values in place and return it for chaining. getArguments then packs the current values into a
 * new Bundle under the same keys that SubContainerPlaylistFragmentArgs.fromBundle requires. A
 * NavController reads getActionId and getArguments when navigating with this object.
 */
package com.music.choice.app.view.ui.playnow;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import com.music.choice.app.R;
import java.io.Serializable;
import java.util.HashMap;

public class SubContainerListFragmentDirections {
  /**
   * Private constructor: the class serves only as a holder for the static factory and the nested
   * action type.
   */
  private SubContainerListFragmentDirections() {
  }

  @NonNull
  public static ActionSubContainerListFragmentToSubContainerPlaylistFragment actionSubContainerListFragmentToSubContainerPlaylistFragment(int id, @NonNull String title, @NonNull String type) {
    // All three arguments are required here; the constructor rejects a null title or type with
    // IllegalArgumentException.
    return new ActionSubContainerListFragmentToSubContainerPlaylistFragment(id, title, type);
  }

  public static class ActionSubContainerListFragmentToSubContainerPlaylistFragment implements NavDirections {
    /**
     * Current argument values keyed by Bundle key; id is stored as a boxed Integer.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSubContainerListFragmentToSubContainerPlaylistFragment(int id, @NonNull String title, @NonNull String type) {
      this.arguments.put("id", id);
      // title is validated before type, so when both are null the message names title.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionSubContainerListFragmentToSubContainerPlaylistFragment setId(int id) {
      // Mutates this object itself rather than returning a copy, so a reused action carries the
      // changed value afterwards.
      this.arguments.put("id", id);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionSubContainerListFragmentToSubContainerPlaylistFragment setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionSubContainerListFragmentToSubContainerPlaylistFragment setType(@NonNull String type) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so changing a Bundle a caller received does not alter
      // this action's values.
      Bundle __result = new Bundle();
      if (arguments.containsKey("id")) {
        int id = (Integer) arguments.get("id");
        __result.putInt("id", id);
      }
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      if (arguments.containsKey("type")) {
        String type = (String) arguments.get("type");
        __result.putString("type", type);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Same for every instance; it selects which navigation graph action, and so which
      // destination, navigate uses.
      return R.id.action_sub_container_list_fragment_to_sub_container_playlist_fragment;
    }

    @SuppressWarnings("unchecked")
    public int getId() {
      return (Integer) arguments.get("id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getType() {
      return (String) arguments.get("type");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionSubContainerListFragmentToSubContainerPlaylistFragment that = (ActionSubContainerListFragmentToSubContainerPlaylistFragment) object;
      // Key presence is compared before each value, the same way SubContainerListFragmentArgs
      // compares its arguments.
      if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
        return false;
      }
      if (getId() != that.getId()) {
        return false;
      }
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
        return false;
      }
      if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
        return false;
      }
      // Action id is compared last; it is constant for this class, so instances differ only by
      // their arguments.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + getId();
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getType() != null ? getType().hashCode() : 0);
      // Example: id 1, title "a", type "b" give 31+1 = 32, then 31*32+97 = 1089, then 31*1089+98 =
      // 33857, and finally 31*33857 plus the action id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints, for example, the action id in parentheses followed by {id=1, title=a, type=b}.
      return "ActionSubContainerListFragmentToSubContainerPlaylistFragment(actionId=" + getActionId() + "){"
          + "id=" + getId()
          + ", title=" + getTitle()
          + ", type=" + getType()
          + "}";
    }
  }
}

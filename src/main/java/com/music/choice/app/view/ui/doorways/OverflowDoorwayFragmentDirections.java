/*
 * Groups the actions that leave the overflow doorway screen. Two of them carry an optional
 * argument through their own NavDirections classes. Two carry none and use ActionOnlyNavDirections
 * with just an action id, and one global action is delegated to AuthOverflowGraphDirections.
 * contentId and data may be null and can be replaced after construction through a chained setter.
 * getArguments copies whatever the map holds into a new Bundle, and equals, hashCode and toString
 * treat two actions with the same id and argument as equal.
 */
package com.music.choice.app.view.ui.doorways;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.garmetia.core.models.content.CatalogContent;
import com.music.choice.app.AuthOverflowGraphDirections;
import com.music.choice.app.R;
import java.io.Serializable;
import java.util.HashMap;

/**
 * Actions leaving the "More" list: to a doorway, My Music, search or the no-connection screen.
 */
public class OverflowDoorwayFragmentDirections {
  private OverflowDoorwayFragmentDirections() {
  }

  @NonNull
  public static ActionOverflowDoorwayFragmentToDoorwayFragment2 actionOverflowDoorwayFragmentToDoorwayFragment2(@Nullable String contentId) {
    return new ActionOverflowDoorwayFragmentToDoorwayFragment2(contentId);
  }

  /**
   * Returns ActionOnlyNavDirections, whose arguments Bundle is empty, because this action takes no
   * arguments.
   */
  @NonNull
  public static NavDirections actionOverflowDoorwayFragmentToMyMusicFragment() {
    return new ActionOnlyNavDirections(R.id.action_overflowDoorwayFragment_to_myMusicFragment);
  }

  @NonNull
  public static NavDirections actionOverflowDoorwayFragmentToNoConnectionFragment2() {
    return new ActionOnlyNavDirections(R.id.action_overflowDoorwayFragment_to_noConnectionFragment2);
  }

  @NonNull
  public static ActionOverflowDoorwayFragmentToSearchFragment2 actionOverflowDoorwayFragmentToSearchFragment2(@Nullable CatalogContent data) {
    return new ActionOverflowDoorwayFragmentToSearchFragment2(data);
  }

  /**
   * Delegates to AuthOverflowGraphDirections, so the global action is also reachable through this
   * screen's directions class.
   */
  @NonNull
  public static NavDirections actionGlobalMyMusicFragment() {
    return AuthOverflowGraphDirections.actionGlobalMyMusicFragment();
  }

  public static class ActionOverflowDoorwayFragmentToDoorwayFragment2 implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionOverflowDoorwayFragmentToDoorwayFragment2(@Nullable String contentId) {
      // A null contentId is stored as an explicit null entry, so the key is present from
      // construction on.
      this.arguments.put("contentId", contentId);
    }

    /**
     * Replaces the stored value and returns this for chaining.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionOverflowDoorwayFragmentToDoorwayFragment2 setContentId(@Nullable String contentId) {
      this.arguments.put("contentId", contentId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is always present after construction, so a null contentId is still written to the
      // Bundle as a null String entry.
      if (arguments.containsKey("contentId")) {
        String contentId = (String) arguments.get("contentId");
        __result.putString("contentId", contentId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_overflowDoorwayFragment_to_doorwayFragment2;
    }

    @SuppressWarnings("unchecked")
    @Nullable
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
      ActionOverflowDoorwayFragmentToDoorwayFragment2 that = (ActionOverflowDoorwayFragmentToDoorwayFragment2) object;
      // Key presence is compared first, then the value, with null equal only to null, then the
      // action id.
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
      // Example: a null contentId gives 31 * 1 + 0 = 31, then 31 * 31 + actionId = 961 + actionId;
      // equal actions get the same sum because equals checks the same two inputs.
      int result = 1;
      result = 31 * result + (getContentId() != null ? getContentId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOverflowDoorwayFragmentToDoorwayFragment2(actionId=" + getActionId() + "){"
          + "contentId=" + getContentId()
          + "}";
    }
  }
  public static class ActionOverflowDoorwayFragmentToSearchFragment2 implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionOverflowDoorwayFragmentToSearchFragment2(@Nullable CatalogContent data) {
      // Stores data even when null, so getArguments always finds the key.
      this.arguments.put("data", data);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionOverflowDoorwayFragmentToSearchFragment2 setData(@Nullable CatalogContent data) {
      this.arguments.put("data", data);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("data")) {
        CatalogContent data = (CatalogContent) arguments.get("data");
        // A null value always goes to putParcelable, since Parcelable.class.cast(null) returns
        // null. A non-null value follows the declared-class test: Parcelable first, then
        // Serializable, else UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(CatalogContent.class) || data == null) {
          __result.putParcelable("data", Parcelable.class.cast(data));
        } else if (Serializable.class.isAssignableFrom(CatalogContent.class)) {
          __result.putSerializable("data", Serializable.class.cast(data));
        } else {
          throw new UnsupportedOperationException(CatalogContent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_overflowDoorwayFragment_to_searchFragment2;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public CatalogContent getData() {
      return (CatalogContent) arguments.get("data");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOverflowDoorwayFragmentToSearchFragment2 that = (ActionOverflowDoorwayFragmentToSearchFragment2) object;
      if (arguments.containsKey("data") != that.arguments.containsKey("data")) {
        return false;
      }
      // Equality of the data argument is whatever CatalogContent's own equals defines, checked
      // with the same null rule as contentId.
      if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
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
      // Uses getData().hashCode(), so hashCode agrees with equals only as far as CatalogContent's
      // equals and hashCode agree.
      result = 31 * result + (getData() != null ? getData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOverflowDoorwayFragmentToSearchFragment2(actionId=" + getActionId() + "){"
          + "data=" + getData()
          + "}";
    }
  }
}

/*
 * Carries the required content id for the doorway list destination under the key "contentId", with
 * the same conversions as the doorway fragment's arguments: readers from a Bundle or
 * SavedStateHandle that throw IllegalArgumentException when the key is missing, writers back to
 * both forms, and a Builder. The Bundle built by the doorway fragment's list action uses the same
 * key and putString, so fromBundle can read it back.
 */
package com.music.choice.app.view.ui.doorways;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DoorwayListFragmentArgs implements NavArgs {
  /**
   * Name-to-value map; entries may hold null, so containsKey, not a null check, decides whether
   * the argument is present.
   */
  private final HashMap arguments = new HashMap();

  private DoorwayListFragmentArgs() {
  }

  private DoorwayListFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries, so the new instance does not share its map with the builder.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static DoorwayListFragmentArgs fromBundle(Bundle bundle) {
    DoorwayListFragmentArgs __result = new DoorwayListFragmentArgs();
    // Sets the class loader before reading so that app-defined classes in the bundle can be
    // unmarshalled.
    bundle.setClassLoader(DoorwayListFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("contentId")) {
      String contentId;
      contentId = bundle.getString("contentId");
      __result.arguments.put("contentId", contentId);
    } else {
      throw new IllegalArgumentException("Required argument \"contentId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static DoorwayListFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    DoorwayListFragmentArgs __result = new DoorwayListFragmentArgs();
    // Only presence is tested; a handle holding the key with a null value is accepted and the
    // stored id is null.
    if (savedStateHandle.contains("contentId")) {
      String contentId;
      contentId = savedStateHandle.get("contentId");
      __result.arguments.put("contentId", contentId);
    } else {
      throw new IllegalArgumentException("Required argument \"contentId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getContentId() {
    return (String) arguments.get("contentId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("contentId")) {
      String contentId = (String) arguments.get("contentId");
      __result.putString("contentId", contentId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Writes the key into a new handle whenever the map holds it, carrying a null id through
    // unchanged.
    if (arguments.containsKey("contentId")) {
      String contentId = (String) arguments.get("contentId");
      __result.set("contentId", contentId);
    }
    return __result;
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
    DoorwayListFragmentArgs that = (DoorwayListFragmentArgs) object;
    // Instances differ if only one holds the key; after that the ids are compared, with null equal
    // only to null.
    if (arguments.containsKey("contentId") != that.arguments.containsKey("contentId")) {
      return false;
    }
    if (getContentId() != null ? !getContentId().equals(that.getContentId()) : that.getContentId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With an id whose hash is h the result is 31 + h; a null id gives 31.
    result = 31 * result + (getContentId() != null ? getContentId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DoorwayListFragmentArgs{"
        + "contentId=" + getContentId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(DoorwayListFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(String contentId) {
      this.arguments.put("contentId", contentId);
    }

    public DoorwayListFragmentArgs build() {
      // Each build call copies the builder's current map, so one Builder can produce several
      // independent instances.
      DoorwayListFragmentArgs result = new DoorwayListFragmentArgs(arguments);
      return result;
    }

    public Builder setContentId(String contentId) {
      this.arguments.put("contentId", contentId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getContentId() {
      return (String) arguments.get("contentId");
    }
  }
}

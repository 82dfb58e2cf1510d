/*
 * Carries the one required navigation argument of the doorway destination, a content id string
 * stored under the key "contentId" in a private map. fromBundle and fromSavedStateHandle read that
 * key and throw IllegalArgumentException when it is absent, while toBundle and toSavedStateHandle
 * write it back under the same key, so the key literal must stay identical across all of them. The
 * nested Builder is the other way to make an instance, starting from a content id or from an
 * existing instance.
 */
package com.music.choice.app.view.ui.doorways;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DoorwayFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; a value may be null, so presence is tested with
   * containsKey rather than by checking get for null.
   */
  private final HashMap arguments = new HashMap();

  private DoorwayFragmentArgs() {
  }

  /**
   * Copies the entries into this instance's own map, so later setContentId calls on the Builder
   * that supplied them do not change an instance already built.
   */
  private DoorwayFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static DoorwayFragmentArgs fromBundle(Bundle bundle) {
    DoorwayFragmentArgs __result = new DoorwayFragmentArgs();
    // Sets the class loader before any read so that values of app-defined classes in the bundle
    // can be unmarshalled.
    bundle.setClassLoader(DoorwayFragmentArgs.class.getClassLoader());
    // Only the key's presence is checked: a bundle mapping "contentId" to null is accepted and
    // yields getContentId() == null.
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
  public static DoorwayFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    DoorwayFragmentArgs __result = new DoorwayFragmentArgs();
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
    DoorwayFragmentArgs that = (DoorwayFragmentArgs) object;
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
    // Starts from 1 and folds in the content id's hash: a null id gives 31, and an id whose hash
    // is h gives 31 + h.
    result = 31 * result + (getContentId() != null ? getContentId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DoorwayFragmentArgs{"
        + "contentId=" + getContentId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(DoorwayFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(String contentId) {
      this.arguments.put("contentId", contentId);
    }

    public DoorwayFragmentArgs build() {
      DoorwayFragmentArgs result = new DoorwayFragmentArgs(arguments);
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

/*
 * Holds the two navigation arguments of the sub-container list screen, an int under key "tabId"
 * and a non-null String under "type", in a private map keyed by those Bundle keys. fromBundle
 * reads both values from an incoming Bundle and throws when either is absent. toBundle writes them
 * back under the same keys. Builder lets callers create or copy an instance and change values
 * before build. Every public way to obtain an instance either fills both keys or throws, so the
 * getters cast and unbox without checks.
 */
package com.music.choice.app.view.ui.playnow;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;
import java.util.HashMap;

public class SubContainerListFragmentArgs implements NavArgs {
  /**
   * Raw map from Bundle key to boxed value; the int is stored autoboxed as Integer and read back
   * by casting.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Only fromBundle uses this, and it fills the map before returning.
   */
  private SubContainerListFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SubContainerListFragmentArgs(HashMap argumentsMap) {
    // Copies the Builder's map, so later setter calls on that Builder do not change instances
    // already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SubContainerListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SubContainerListFragmentArgs __result = new SubContainerListFragmentArgs();
    // Set before any read so values in the Bundle are unmarshalled with this app's class loader.
    bundle.setClassLoader(SubContainerListFragmentArgs.class.getClassLoader());
    // tabId is checked first, so a Bundle missing both keys reports tabId in the exception.
    if (bundle.containsKey("tabId")) {
      int tabId;
      tabId = bundle.getInt("tabId");
      __result.arguments.put("tabId", tabId);
    } else {
      throw new IllegalArgumentException("Required argument \"tabId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("type")) {
      String type;
      type = bundle.getString("type");
      // getString returns null both for an explicit null value and for a non-String value under
      // the key, and either case is rejected here.
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("type", type);
    } else {
      throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getTabId() {
    // Unboxing cast that relies on tabId being present, which fromBundle and both Builder
    // constructors ensure.
    return (Integer) arguments.get("tabId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getType() {
    return (String) arguments.get("type");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Keys absent from the map are left out of the Bundle rather than written as defaults;
    // instances from fromBundle or Builder hold both keys, so both are written.
    if (arguments.containsKey("tabId")) {
      int tabId = (Integer) arguments.get("tabId");
      __result.putInt("tabId", tabId);
    }
    if (arguments.containsKey("type")) {
      String type = (String) arguments.get("type");
      __result.putString("type", type);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    SubContainerListFragmentArgs that = (SubContainerListFragmentArgs) object;
    // Presence of each key is compared before its value, so two instances differ when one lacks a
    // key the other holds.
    if (arguments.containsKey("tabId") != that.arguments.containsKey("tabId")) {
      return false;
    }
    if (getTabId() != that.getTabId()) {
      return false;
    }
    if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
      return false;
    }
    if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: tabId 3 and type "a" give 31*1+3 = 34, then 31*34+97 = 1151, since "a".hashCode()
    // is 97.
    result = 31 * result + getTabId();
    result = 31 * result + (getType() != null ? getType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SubContainerListFragmentArgs{"
        + "tabId=" + getTabId()
        + ", type=" + getType()
        + "}";
  }

  /**
   * Mutable builder over its own map, the only public way to create an instance other than
   * fromBundle.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull SubContainerListFragmentArgs original) {
      // Copies the original's entries, so setters here leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(int tabId, @NonNull String type) {
      this.arguments.put("tabId", tabId);
      // tabId is stored before type is checked, but the throw abandons the whole Builder, so no
      // partly filled builder is returned.
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
    }

    @NonNull
    public SubContainerListFragmentArgs build() {
      // Each call builds a separate instance from the map's current contents, so one Builder can
      // produce several variants.
      SubContainerListFragmentArgs result = new SubContainerListFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setTabId(int tabId) {
      this.arguments.put("tabId", tabId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setType(@NonNull String type) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public int getTabId() {
      // Reads back this builder's current value, reflecting any setTabId call since construction.
      return (Integer) arguments.get("tabId");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getType() {
      return (String) arguments.get("type");
    }
  }
}

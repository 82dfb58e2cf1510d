/*
 * Holds the two optional string arguments of the downloads screen, type and subType, and converts
 * them between a Bundle, a SavedStateHandle and this typed object. When fromBundle or
 * fromSavedStateHandle reads the arguments, an absent key falls back to an empty string. A key
 * that is present but null raises IllegalArgumentException, so objects built that way always
 * return non-null values from their getters. toBundle and toSavedStateHandle write back only the
 * keys held in the map. The Builder either copies an existing object or starts empty and is filled
 * by its setters.
 */
package com.music.choice.app.view.ui.mymusic;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;
import java.util.HashMap;

public class AllDownloadsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two from methods, which fill both keys themselves.
   */
  private AllDownloadsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private AllDownloadsFragmentArgs(HashMap argumentsMap) {
    // putAll copies the Builder's map, so later setter calls on that Builder do not reach objects
    // it has already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings({"unchecked","deprecation"})
  public static AllDownloadsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AllDownloadsFragmentArgs __result = new AllDownloadsFragmentArgs();
    // The class loader is set before the reads, as in the other Bundle-backed argument classes.
    bundle.setClassLoader(AllDownloadsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("type")) {
      String type;
      type = bundle.getString("type");
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("type", type);
    } else {
      // An absent key falls back to an empty string; only a present null is an error.
      __result.arguments.put("type", "");
    }
    if (bundle.containsKey("subType")) {
      String subType;
      subType = bundle.getString("subType");
      if (subType == null) {
        throw new IllegalArgumentException("Argument \"subType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("subType", subType);
    } else {
      __result.arguments.put("subType", "");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings({"unchecked","deprecation"})
  public static AllDownloadsFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    AllDownloadsFragmentArgs __result = new AllDownloadsFragmentArgs();
    if (savedStateHandle.contains("type")) {
      String type;
      type = savedStateHandle.get("type");
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("type", type);
    } else {
      __result.arguments.put("type", "");
    }
    // subType is read independently of type, so either one may be absent and default on its own.
    if (savedStateHandle.contains("subType")) {
      String subType;
      subType = savedStateHandle.get("subType");
      if (subType == null) {
        throw new IllegalArgumentException("Argument \"subType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("subType", subType);
    } else {
      __result.arguments.put("subType", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getType() {
    return (String) arguments.get("type");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getSubType() {
    return (String) arguments.get("subType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Keys are written only when present; with the no-arg Builder, an unset key is absent and is
    // left out of the Bundle entirely rather than written as an empty string.
    if (arguments.containsKey("type")) {
      String type = (String) arguments.get("type");
      __result.putString("type", type);
    }
    if (arguments.containsKey("subType")) {
      String subType = (String) arguments.get("subType");
      __result.putString("subType", subType);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("type")) {
      String type = (String) arguments.get("type");
      __result.set("type", type);
    }
    if (arguments.containsKey("subType")) {
      String subType = (String) arguments.get("subType");
      __result.set("subType", subType);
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
    AllDownloadsFragmentArgs that = (AllDownloadsFragmentArgs) object;
    // For each argument, key presence is checked before the value, so a Builder-made object
    // without type does not equal one read from a Bundle where type defaulted.
    if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
      return false;
    }
    if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
      return false;
    }
    if (arguments.containsKey("subType") != that.arguments.containsKey("subType")) {
      return false;
    }
    if (getSubType() != null ? !getSubType().equals(that.getSubType()) : that.getSubType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: type "x" (hash 120) and no subType give 31 * 1 + 120 = 151, then 31 * 151 + 0 =
    // 4681.
    result = 31 * result + (getType() != null ? getType().hashCode() : 0);
    result = 31 * result + (getSubType() != null ? getSubType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AllDownloadsFragmentArgs{"
        + "type=" + getType()
        + ", subType=" + getSubType()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull AllDownloadsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Starts with no keys, unlike fromBundle. getType and getSubType return null until the
     * matching setter is called, and build copies that state as is.
     */
    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public AllDownloadsFragmentArgs build() {
      AllDownloadsFragmentArgs result = new AllDownloadsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setType(@NonNull String type) {
      // Null is rejected, so a key set through the Builder always holds a non-null string.
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setSubType(@NonNull String subType) {
      if (subType == null) {
        throw new IllegalArgumentException("Argument \"subType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subType", subType);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getType() {
      return (String) arguments.get("type");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getSubType() {
      return (String) arguments.get("subType");
    }
  }
}

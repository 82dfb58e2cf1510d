/*
 * Holds the four navigation arguments of a content tab (type, isFavsOnly, contentId, subType) and
 * converts them to and from a Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle
 * fill an empty instance and throw IllegalArgumentException on the first missing key or null
 * string. The Builder fills all four keys through its constructor and copies its map into the
 * instance at build(). So every instance carries all four keys, and the getters, toBundle,
 * toSavedStateHandle, equals and hashCode rely on that.
 */
package com.music.choice.app.view.ui.mymusic;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ContentTabFragmentArgs implements NavArgs {
  /**
   * This is a raw map keyed by argument name. The string arguments are stored as String and
   * isFavsOnly as a boxed Boolean, which the getters cast back.
   */
  private final HashMap arguments = new HashMap();

  /**
   * This constructor leaves the map empty. Only the two static readers use it, and they fill every
   * key or throw.
   */
  private ContentTabFragmentArgs() {
  }

  /**
   * Copies the builder's entries instead of sharing its map, so later builder edits do not change
   * an instance already built.
   */
  private ContentTabFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ContentTabFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ContentTabFragmentArgs __result = new ContentTabFragmentArgs();
    // The class loader is set before any read, so entries that get unparceled from this Bundle
    // resolve against this class's loader.
    bundle.setClassLoader(ContentTabFragmentArgs.class.getClassLoader());
    // Keys are checked in order: type, isFavsOnly, contentId, subType. With both type and subType
    // missing, only the type message is thrown.
    if (bundle.containsKey("type")) {
      String type;
      type = bundle.getString("type");
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("type", type);
    } else {
      throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isFavsOnly")) {
      boolean isFavsOnly;
      // A primitive cannot be null, so no null check is needed. Bundle.getBoolean returns false
      // when the stored value is not a boolean.
      isFavsOnly = bundle.getBoolean("isFavsOnly");
      __result.arguments.put("isFavsOnly", isFavsOnly);
    } else {
      throw new IllegalArgumentException("Required argument \"isFavsOnly\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("contentId")) {
      String contentId;
      contentId = bundle.getString("contentId");
      if (contentId == null) {
        throw new IllegalArgumentException("Argument \"contentId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("contentId", contentId);
    } else {
      throw new IllegalArgumentException("Required argument \"contentId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("subType")) {
      String subType;
      subType = bundle.getString("subType");
      if (subType == null) {
        throw new IllegalArgumentException("Argument \"subType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("subType", subType);
    } else {
      throw new IllegalArgumentException("Required argument \"subType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ContentTabFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ContentTabFragmentArgs __result = new ContentTabFragmentArgs();
    if (savedStateHandle.contains("type")) {
      String type;
      // The generic get() is assigned straight to a String. A non-String value fails here with
      // ClassCastException, not the IllegalArgumentException below.
      type = savedStateHandle.get("type");
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("type", type);
    } else {
      throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isFavsOnly")) {
      boolean isFavsOnly;
      // The value is unboxed into a primitive, so a stored null gives NullPointerException rather
      // than an argument error.
      isFavsOnly = savedStateHandle.get("isFavsOnly");
      __result.arguments.put("isFavsOnly", isFavsOnly);
    } else {
      throw new IllegalArgumentException("Required argument \"isFavsOnly\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("contentId")) {
      String contentId;
      contentId = savedStateHandle.get("contentId");
      if (contentId == null) {
        throw new IllegalArgumentException("Argument \"contentId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("contentId", contentId);
    } else {
      throw new IllegalArgumentException("Required argument \"contentId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("subType")) {
      String subType;
      subType = savedStateHandle.get("subType");
      if (subType == null) {
        throw new IllegalArgumentException("Argument \"subType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("subType", subType);
    } else {
      throw new IllegalArgumentException("Required argument \"subType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getType() {
    // There is no containsKey guard because every instance holds all four keys.
    return (String) arguments.get("type");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsFavsOnly() {
    // Unboxing is safe because isFavsOnly is always present. If it were absent, this cast would
    // throw NullPointerException.
    return (boolean) arguments.get("isFavsOnly");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getContentId() {
    return (String) arguments.get("contentId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getSubType() {
    return (String) arguments.get("subType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // A new Bundle is built on each call. For example, args with isFavsOnly false give a Bundle
    // where getBoolean("isFavsOnly") is false, and fromBundle on it returns an instance equal to
    // this one.
    Bundle __result = new Bundle();
    if (arguments.containsKey("type")) {
      String type = (String) arguments.get("type");
      __result.putString("type", type);
    }
    if (arguments.containsKey("isFavsOnly")) {
      boolean isFavsOnly = (boolean) arguments.get("isFavsOnly");
      __result.putBoolean("isFavsOnly", isFavsOnly);
    }
    if (arguments.containsKey("contentId")) {
      String contentId = (String) arguments.get("contentId");
      __result.putString("contentId", contentId);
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
    // Mirrors toBundle but writes to a new SavedStateHandle, so the result round-trips through
    // fromSavedStateHandle.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("type")) {
      String type = (String) arguments.get("type");
      __result.set("type", type);
    }
    if (arguments.containsKey("isFavsOnly")) {
      boolean isFavsOnly = (boolean) arguments.get("isFavsOnly");
      __result.set("isFavsOnly", isFavsOnly);
    }
    if (arguments.containsKey("contentId")) {
      String contentId = (String) arguments.get("contentId");
      __result.set("contentId", contentId);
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
    // Uses an exact class match, not instanceof, so a subclass instance never equals this class.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ContentTabFragmentArgs that = (ContentTabFragmentArgs) object;
    // For each key, presence is compared before value, so an instance lacking a key cannot equal
    // one that has it.
    if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
      return false;
    }
    if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
      return false;
    }
    if (arguments.containsKey("isFavsOnly") != that.arguments.containsKey("isFavsOnly")) {
      return false;
    }
    // Compared as primitives, since the values are unboxed booleans.
    if (getIsFavsOnly() != that.getIsFavsOnly()) {
      return false;
    }
    if (arguments.containsKey("contentId") != that.arguments.containsKey("contentId")) {
      return false;
    }
    if (getContentId() != null ? !getContentId().equals(that.getContentId()) : that.getContentId() != null) {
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
    // Folds the four values with multiplier 31, so the result is ((31 + hType) * 31 + f) * 31 +
    // hContent, then * 31 + hSub. Here f is 1 for true and 0 for false. Equal arguments therefore
    // give equal hashes, consistent with equals.
    int result = 1;
    result = 31 * result + (getType() != null ? getType().hashCode() : 0);
    result = 31 * result + (getIsFavsOnly() ? 1 : 0);
    result = 31 * result + (getContentId() != null ? getContentId().hashCode() : 0);
    result = 31 * result + (getSubType() != null ? getSubType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ContentTabFragmentArgs{"
        + "type=" + getType()
        + ", isFavsOnly=" + getIsFavsOnly()
        + ", contentId=" + getContentId()
        + ", subType=" + getSubType()
        + "}";
  }

  /**
   * This is a mutable builder over its own map, separate from any instance's map.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries, so setters here never alter the original. Because the
     * original has all four keys, so does the builder.
     */
    public Builder(ContentTabFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Keys are put as they pass their checks. A null contentId throws after type and isFavsOnly
     * are stored, but the constructor then fails, so no builder escapes half-filled.
     */
    public Builder(@NonNull String type, boolean isFavsOnly, @NonNull String contentId,
        @NonNull String subType) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      this.arguments.put("isFavsOnly", isFavsOnly);
      if (contentId == null) {
        throw new IllegalArgumentException("Argument \"contentId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contentId", contentId);
      if (subType == null) {
        throw new IllegalArgumentException("Argument \"subType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subType", subType);
    }

    @NonNull
    public ContentTabFragmentArgs build() {
      // The private constructor copies the map, so one builder can be changed and built again
      // without affecting results already returned.
      ContentTabFragmentArgs result = new ContentTabFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setType(@NonNull String type) {
      // Null is rejected with the same message the static readers use, which keeps every built
      // instance free of null strings.
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      return this;
    }

    @NonNull
    public Builder setIsFavsOnly(boolean isFavsOnly) {
      // No check is needed for the primitive. The value is boxed into the map as a Boolean.
      this.arguments.put("isFavsOnly", isFavsOnly);
      return this;
    }

    @NonNull
    public Builder setContentId(@NonNull String contentId) {
      if (contentId == null) {
        throw new IllegalArgumentException("Argument \"contentId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contentId", contentId);
      return this;
    }

    @NonNull
    public Builder setSubType(@NonNull String subType) {
      if (subType == null) {
        throw new IllegalArgumentException("Argument \"subType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subType", subType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getType() {
      // Reads the builder's current state, which includes changes made by setters since
      // construction.
      return (String) arguments.get("type");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFavsOnly() {
      return (boolean) arguments.get("isFavsOnly");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getContentId() {
      return (String) arguments.get("contentId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSubType() {
      return (String) arguments.get("subType");
    }
  }
}

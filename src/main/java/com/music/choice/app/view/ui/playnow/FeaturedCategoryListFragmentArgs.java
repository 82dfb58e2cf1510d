/*
 * Carries a fragment's two required navigation arguments, a FeaturedCategory and a FeaturedTab,
 * between an Android Bundle and typed getters. fromBundle reads and checks both values from an
 * incoming Bundle, and toBundle writes them back under the same keys. The nested Builder assembles
 * or edits a set of values, and build copies them into a new instance. Every path shares one raw
 * HashMap keyed by the strings "featuredCategory" and "featuredTab", so those keys must match
 * across reading, writing, equality and hashing.
 */
package com.music.choice.app.view.ui.playnow;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.music.choice.app.model.FeaturedCategory;
import com.music.choice.app.model.FeaturedTab;

import java.io.Serializable;
import java.util.HashMap;

public class FeaturedCategoryListFragmentArgs implements NavArgs {
  /**
   * Values are held as Object and cast back in each getter, so a value of the wrong type under a
   * key would surface only as a ClassCastException at that cast.
   */
  private final HashMap arguments = new HashMap();

  private FeaturedCategoryListFragmentArgs() {
  }

  private FeaturedCategoryListFragmentArgs(HashMap argumentsMap) {
    // The entries are copied into this instance's own map, so later setter calls on the Builder
    // that supplied the map do not change an instance already built. The argument objects
    // themselves are shared, not copied.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static FeaturedCategoryListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FeaturedCategoryListFragmentArgs __result = new FeaturedCategoryListFragmentArgs();
    // Sets the class loader before any value is read, so a Bundle restored from a parcel can
    // locate app classes such as FeaturedCategory when it unparcels them.
    bundle.setClassLoader(FeaturedCategoryListFragmentArgs.class.getClassLoader());
    // Both arguments are required. A missing key or a null value throws IllegalArgumentException,
    // so any instance this method returns holds non-null values under both keys.
    if (bundle.containsKey("featuredCategory")) {
      // The check looks at the declared class, not at the stored value, so it gives the same
      // answer on every call. If FeaturedCategory were neither Parcelable nor Serializable, every
      // call would throw before reading.
      if (Parcelable.class.isAssignableFrom(FeaturedCategory.class) || Serializable.class.isAssignableFrom(FeaturedCategory.class)) {
        FeaturedCategory featuredCategory = (FeaturedCategory) bundle.get("featuredCategory");
        if (featuredCategory == null) {
          throw new IllegalArgumentException("Argument \"featuredCategory\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("featuredCategory", featuredCategory);
      } else {
        throw new UnsupportedOperationException(FeaturedCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"featuredCategory\" is missing and does not have an android:defaultValue");
    }
    // Same checks as for featuredCategory. Because featuredCategory is checked first, a Bundle
    // missing both keys reports only featuredCategory.
    if (bundle.containsKey("featuredTab")) {
      if (Parcelable.class.isAssignableFrom(FeaturedTab.class) || Serializable.class.isAssignableFrom(FeaturedTab.class)) {
        FeaturedTab featuredTab = (FeaturedTab) bundle.get("featuredTab");
        if (featuredTab == null) {
          throw new IllegalArgumentException("Argument \"featuredTab\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("featuredTab", featuredTab);
      } else {
        throw new UnsupportedOperationException(FeaturedTab.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"featuredTab\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public FeaturedCategory getFeaturedCategory() {
    // The @NonNull promise rests on fromBundle and the Builder constructors, which always store
    // both keys. An absent key would make this return null.
    return (FeaturedCategory) arguments.get("featuredCategory");
  }

  @NonNull
  public FeaturedTab getFeaturedTab() {
    return (FeaturedTab) arguments.get("featuredTab");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Writes each present key under the same name that fromBundle reads, so the resulting Bundle
    // can be passed back through fromBundle.
    Bundle __result = new Bundle();
    if (arguments.containsKey("featuredCategory")) {
      FeaturedCategory featuredCategory = (FeaturedCategory) arguments.get("featuredCategory");
      // Parcelable is tried first. A null value also takes this branch and is stored as a null
      // Parcelable under the key instead of throwing.
      if (Parcelable.class.isAssignableFrom(FeaturedCategory.class) || featuredCategory == null) {
        __result.putParcelable("featuredCategory", (Parcelable) Parcelable.class.cast(featuredCategory));
      } else if (Serializable.class.isAssignableFrom(FeaturedCategory.class)) {
        __result.putSerializable("featuredCategory", (Serializable) Serializable.class.cast(featuredCategory));
      } else {
        throw new UnsupportedOperationException(FeaturedCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("featuredTab")) {
      FeaturedTab featuredTab = (FeaturedTab) arguments.get("featuredTab");
      if (Parcelable.class.isAssignableFrom(FeaturedTab.class) || featuredTab == null) {
        __result.putParcelable("featuredTab", (Parcelable) Parcelable.class.cast(featuredTab));
      } else if (Serializable.class.isAssignableFrom(FeaturedTab.class)) {
        __result.putSerializable("featuredTab", (Serializable) Serializable.class.cast(featuredTab));
      } else {
        throw new UnsupportedOperationException(FeaturedTab.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    FeaturedCategoryListFragmentArgs that = (FeaturedCategoryListFragmentArgs) object;
    // Comparing containsKey separates an absent key from a key mapped to null, which the getters
    // alone cannot tell apart. The values are then compared with their own equals.
    if (arguments.containsKey("featuredCategory") != that.arguments.containsKey("featuredCategory")) {
      return false;
    }
    if (getFeaturedCategory() != null ? !getFeaturedCategory().equals(that.getFeaturedCategory()) : that.getFeaturedCategory() != null) {
      return false;
    }
    if (arguments.containsKey("featuredTab") != that.arguments.containsKey("featuredTab")) {
      return false;
    }
    if (getFeaturedTab() != null ? !getFeaturedTab().equals(that.getFeaturedTab()) : that.getFeaturedTab() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds both values with the multiplier 31, counting null as 0. For example, a category hash
    // of 5 and a tab hash of 7 give 31*(31*1+5)+7 = 31*36+7 = 1123. Equal instances therefore
    // always hash alike.
    result = 31 * result + (getFeaturedCategory() != null ? getFeaturedCategory().hashCode() : 0);
    result = 31 * result + (getFeaturedTab() != null ? getFeaturedTab().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Reads through the getters, so an absent argument prints as null.
    return "FeaturedCategoryListFragmentArgs{"
        + "featuredCategory=" + getFeaturedCategory()
        + ", featuredTab=" + getFeaturedTab()
        + "}";
  }

  /**
   * Mutable staging area for argument values. build copies the map, so the Builder can keep
   * changing and produce further instances without affecting earlier ones.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull FeaturedCategoryListFragmentArgs original) {
      // Starts from an existing instance's entries, so one argument can be changed while the other
      // is kept.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull FeaturedCategory featuredCategory, @NonNull FeaturedTab featuredTab) {
      // Each value is checked just before it is stored. A null tab therefore throws after the
      // category is already in the map, but the half-filled Builder never reaches the caller.
      if (featuredCategory == null) {
        throw new IllegalArgumentException("Argument \"featuredCategory\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("featuredCategory", featuredCategory);
      if (featuredTab == null) {
        throw new IllegalArgumentException("Argument \"featuredTab\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("featuredTab", featuredTab);
    }

    @NonNull
    public FeaturedCategoryListFragmentArgs build() {
      FeaturedCategoryListFragmentArgs result = new FeaturedCategoryListFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setFeaturedCategory(@NonNull FeaturedCategory featuredCategory) {
      // Rejects null with the same message fromBundle uses, then returns this so calls can be
      // chained.
      if (featuredCategory == null) {
        throw new IllegalArgumentException("Argument \"featuredCategory\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("featuredCategory", featuredCategory);
      return this;
    }

    @NonNull
    public Builder setFeaturedTab(@NonNull FeaturedTab featuredTab) {
      if (featuredTab == null) {
        throw new IllegalArgumentException("Argument \"featuredTab\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("featuredTab", featuredTab);
      return this;
    }

    @NonNull
    public FeaturedCategory getFeaturedCategory() {
      return (FeaturedCategory) arguments.get("featuredCategory");
    }

    @NonNull
    public FeaturedTab getFeaturedTab() {
      return (FeaturedTab) arguments.get("featuredTab");
    }
  }
}

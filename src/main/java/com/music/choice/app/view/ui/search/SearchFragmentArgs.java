/*
 * Carries the search screen's one optional argument, a CatalogContent under "data", between a
 * Bundle, a SavedStateHandle and this object. fromBundle and fromSavedStateHandle store null when
 * the key is absent. The converters write the value back using Parcelable or Serializable storage
 * chosen from the CatalogContent class. The Builder copies or sets the value before build. equals
 * and hashCode look only at "data".
 */
package com.music.choice.app.view.ui.search;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;
import com.garmetia.core.models.content.CatalogContent;
import java.io.Serializable;
import java.util.HashMap;

public class SearchFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private SearchFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SearchFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings({"unchecked","deprecation"})
  public static SearchFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SearchFragmentArgs __result = new SearchFragmentArgs();
    bundle.setClassLoader(SearchFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("data")) {
      CatalogContent data;
      // Checks the declared class rather than the value. When the check passes, the untyped,
      // deprecated get returns the stored object, which is then cast to CatalogContent.
      if (Parcelable.class.isAssignableFrom(CatalogContent.class) || Serializable.class.isAssignableFrom(CatalogContent.class)) {
        data = (CatalogContent) bundle.get("data");
      } else {
        throw new UnsupportedOperationException(CatalogContent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("data", data);
    } else {
      // Stores an explicit null entry, not a missing key, so getData returns null and toBundle
      // still writes a "data" entry.
      __result.arguments.put("data", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings({"unchecked","deprecation"})
  public static SearchFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    SearchFragmentArgs __result = new SearchFragmentArgs();
    if (savedStateHandle.contains("data")) {
      CatalogContent data;
      // The value is taken as CatalogContent with no class check, and a stored null is accepted as
      // is.
      data = savedStateHandle.get("data");
      __result.arguments.put("data", data);
    } else {
      __result.arguments.put("data", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public CatalogContent getData() {
    return (CatalogContent) arguments.get("data");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("data")) {
      CatalogContent data = (CatalogContent) arguments.get("data");
      // A null value always takes the Parcelable branch, storing a null entry under "data"
      // whatever CatalogContent's type.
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

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("data")) {
      CatalogContent data = (CatalogContent) arguments.get("data");
      if (Parcelable.class.isAssignableFrom(CatalogContent.class) || data == null) {
        // Uses the same branch choice as toBundle, but the handle receives the object itself
        // instead of a typed Bundle entry.
        __result.set("data", Parcelable.class.cast(data));
      } else if (Serializable.class.isAssignableFrom(CatalogContent.class)) {
        __result.set("data", Serializable.class.cast(data));
      } else {
        throw new UnsupportedOperationException(CatalogContent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    SearchFragmentArgs that = (SearchFragmentArgs) object;
    // Presence matters here: new Builder().build() has no "data" key, while fromBundle(new
    // Bundle()) stores a null one. The two are therefore unequal, though both getData calls return
    // null.
    if (arguments.containsKey("data") != that.arguments.containsKey("data")) {
      return false;
    }
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Both of those objects hash to 31, since a null data adds 0. Equal hashes for unequal objects
    // are allowed.
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SearchFragmentArgs{"
        + "data=" + getData()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull SearchFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Leaves the map empty, so build without setData yields args that lack the "data" key
     * entirely.
     */
    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public SearchFragmentArgs build() {
      SearchFragmentArgs result = new SearchFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setData(@Nullable CatalogContent data) {
      // Accepts null and stores the key with a null value, so the built args differ under equals
      // from args built without calling setData.
      this.arguments.put("data", data);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @Nullable
    public CatalogContent getData() {
      return (CatalogContent) arguments.get("data");
    }
  }
}

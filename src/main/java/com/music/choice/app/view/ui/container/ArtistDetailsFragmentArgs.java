/*
 * Holds the optional "artist" argument of the artist details screen and converts it between a
 * Bundle, a SavedStateHandle and this object. fromBundle and fromSavedStateHandle always leave the
 * key present, storing null when it is absent, so getArtist returns null rather than failing.
 * toBundle and toSavedStateHandle write the value back under the same key. Builder copies a map
 * into new instances, and only a Builder that never calls setArtist produces an instance without
 * the key.
 */
package com.music.choice.app.view.ui.container;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.garmetia.core.models.content.CatalogContent;

import java.io.Serializable;
import java.util.HashMap;

public class ArtistDetailsFragmentArgs implements NavArgs {
  /**
   * Key presence matters: equals compares it separately from the value.
   */
  private final HashMap arguments = new HashMap();

  private ArtistDetailsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ArtistDetailsFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to the Builder's map do not alter this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ArtistDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ArtistDetailsFragmentArgs __result = new ArtistDetailsFragmentArgs();
    // Sets the class loader before any read so the bundle can restore CatalogContent, an app class
    // the default loader may not resolve.
    bundle.setClassLoader(ArtistDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("artist")) {
      // The check is on the declared type. If CatalogContent were neither Parcelable nor
      // Serializable, every bundle containing the key would be rejected, even one holding null.
      if (Parcelable.class.isAssignableFrom(CatalogContent.class) || Serializable.class.isAssignableFrom(CatalogContent.class)) {
        CatalogContent artist = (CatalogContent) bundle.get("artist");
        __result.arguments.put("artist", artist);
      } else {
        throw new UnsupportedOperationException(CatalogContent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key becomes a null artist, which is what makes this argument optional.
      __result.arguments.put("artist", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ArtistDetailsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ArtistDetailsFragmentArgs __result = new ArtistDetailsFragmentArgs();
    if (savedStateHandle.contains("artist")) {
      // SavedStateHandle.get is generic, so no type check happens here; a value of another type
      // fails with a ClassCastException at this assignment.
      CatalogContent artist = savedStateHandle.get("artist");
      __result.arguments.put("artist", artist);
    } else {
      __result.arguments.put("artist", null);
    }
    return __result;
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public CatalogContent getArtist() {
    return (CatalogContent) arguments.get("artist");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("artist")) {
      CatalogContent artist = (CatalogContent) arguments.get("artist");
      if (Parcelable.class.isAssignableFrom(CatalogContent.class) || artist == null) {
        __result.putParcelable("artist", Parcelable.class.cast(artist));
      } else if (Serializable.class.isAssignableFrom(CatalogContent.class)) {
        __result.putSerializable("artist", Serializable.class.cast(artist));
      } else {
        throw new UnsupportedOperationException(CatalogContent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An unset artist is still written as a null key. For example, a Builder instance with no
      // artist produces {"artist": null}, and fromBundle reads that back with the key present.
      __result.putSerializable("artist", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("artist")) {
      CatalogContent artist = (CatalogContent) arguments.get("artist");
      if (Parcelable.class.isAssignableFrom(CatalogContent.class) || artist == null) {
        __result.set("artist", Parcelable.class.cast(artist));
      } else if (Serializable.class.isAssignableFrom(CatalogContent.class)) {
        __result.set("artist", Serializable.class.cast(artist));
      } else {
        throw new UnsupportedOperationException(CatalogContent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("artist", null);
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
    ArtistDetailsFragmentArgs that = (ArtistDetailsFragmentArgs) object;
    // Key presence is compared first. A Builder instance without setArtist is therefore not equal
    // to a fromBundle instance with no artist, although both getters return null.
    if (arguments.containsKey("artist") != that.arguments.containsKey("artist")) {
      return false;
    }
    if (getArtist() != null ? !getArtist().equals(that.getArtist()) : that.getArtist() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getArtist() != null ? getArtist().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ArtistDetailsFragmentArgs{"
        + "artist=" + getArtist()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ArtistDetailsFragmentArgs original) {
      // Copies the original's entries, so later builder changes leave the original untouched.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ArtistDetailsFragmentArgs build() {
      ArtistDetailsFragmentArgs result = new ArtistDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setArtist(@Nullable CatalogContent artist) {
      // Null is accepted and stored, so the key becomes present.
      this.arguments.put("artist", artist);
      return this;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public CatalogContent getArtist() {
      return (CatalogContent) arguments.get("artist");
    }
  }
}

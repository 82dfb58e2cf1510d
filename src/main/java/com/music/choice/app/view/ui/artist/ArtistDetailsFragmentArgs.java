package com.music.choice.app.view.ui.artist;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.garmetia.core.models.content.CatalogContent;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Arguments of the older artist page (generated-style, written by hand): one required "artist".
 */
public class ArtistDetailsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ArtistDetailsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ArtistDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ArtistDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ArtistDetailsFragmentArgs __result = new ArtistDetailsFragmentArgs();
    bundle.setClassLoader(ArtistDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("artist")) {
      if (Parcelable.class.isAssignableFrom(CatalogContent.class) || Serializable.class.isAssignableFrom(CatalogContent.class)) {
        CatalogContent artist = (CatalogContent) bundle.get("artist");
        if (artist == null) {
          throw new IllegalArgumentException("Argument \"artist\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("artist", artist);
      } else {
        throw new UnsupportedOperationException(CatalogContent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"artist\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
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

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ArtistDetailsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull CatalogContent artist) {
      if (artist == null) {
        throw new IllegalArgumentException("Argument \"artist\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("artist", artist);
    }

    @NonNull
    public ArtistDetailsFragmentArgs build() {
      ArtistDetailsFragmentArgs result = new ArtistDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setArtist(@NonNull CatalogContent artist) {
      if (artist == null) {
        throw new IllegalArgumentException("Argument \"artist\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("artist", artist);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CatalogContent getArtist() {
      return (CatalogContent) arguments.get("artist");
    }
  }
}

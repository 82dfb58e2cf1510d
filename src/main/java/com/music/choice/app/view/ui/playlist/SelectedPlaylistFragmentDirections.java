/*
 * The static factory hands a CatalogContent to the action's private constructor, which rejects
 * null. The navigation library then reads the fixed action id and the Bundle built by
 * getArguments, and equals and hashCode let two actions carrying equal artists compare equal.
 */
package com.music.choice.app.view.ui.playlist;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.music.choice.app.R;
import com.garmetia.core.models.content.CatalogContent;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Static factories for the navigation actions that leave the older playlist detail screen. The
 * class is never instantiated.
 */
public class SelectedPlaylistFragmentDirections {
  private SelectedPlaylistFragmentDirections() {
  }

  @NonNull
  public static ActionSelectedPlaylistFragmentToArtistDetailFragment actionSelectedPlaylistFragmentToArtistDetailFragment(
      @NonNull CatalogContent artist) {
    return new ActionSelectedPlaylistFragmentToArtistDetailFragment(artist);
  }

  /**
   * Action to the artist detail destination. It carries one required argument, "artist".
   */
  public static class ActionSelectedPlaylistFragmentToArtistDetailFragment implements NavDirections {
    /**
     * Holds the argument by name so getArguments, equals and hashCode all read from one place.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSelectedPlaylistFragmentToArtistDetailFragment(@NonNull CatalogContent artist) {
      // The check runs at runtime because the NonNull annotation alone does not stop a caller from
      // passing null.
      if (artist == null) {
        throw new IllegalArgumentException("Argument \"artist\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("artist", artist);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("artist")) {
        CatalogContent artist = (CatalogContent) arguments.get("artist");
        // The branch is chosen from the declared CatalogContent class, not the runtime object: a
        // Parcelable class goes in as a parcel, else a Serializable one is serialized, and a class
        // that is neither makes this call throw.
        if (Parcelable.class.isAssignableFrom(CatalogContent.class) || artist == null) {
          __outBundle.putParcelable("artist", (Parcelable) Parcelable.class.cast(artist));
        } else if (Serializable.class.isAssignableFrom(CatalogContent.class)) {
          __outBundle.putSerializable("artist", (Serializable) Serializable.class.cast(artist));
        } else {
          throw new UnsupportedOperationException(CatalogContent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CatalogContent getArtist() {
      return (CatalogContent) arguments.get("artist");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSelectedPlaylistFragmentToArtistDetailFragment that = (ActionSelectedPlaylistFragmentToArtistDetailFragment) object;
      // The action id is the same for every instance of this class, so in practice only the artist
      // decides equality.
      return arguments.equals(that.arguments) && getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Hash starts at 1 and mixes in the artist hash, or 0 for null, then the action id,
      // multiplying by 31 at each step.
      result = 31 * result + (getArtist() != null ? getArtist().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSelectedPlaylistFragmentToArtistDetailFragment(actionId=" + getActionId() + "){"
          + "artist=" + getArtist()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_selectedPlaylistFragment_to_artist_detail_fragment;
    }
  }
}

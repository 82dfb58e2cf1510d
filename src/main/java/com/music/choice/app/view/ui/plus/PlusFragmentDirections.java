/*
 * Builds the navigation action that leaves the Plus screen for artist detail, carrying one
 * required CatalogContent under the key "artist". The static factory creates the action, setArtist
 * can replace the value, and the navigation library reads getActionId and getArguments when it
 * navigates. Arguments sit in a raw HashMap keyed by argument name. getArguments turns that map
 * into a Bundle, choosing Parcelable or Serializable storage from the CatalogContent class itself.
 */
package com.music.choice.app.view.ui.plus;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.music.choice.app.R;
import com.garmetia.core.models.content.CatalogContent;

import java.io.Serializable;
import java.util.HashMap;
public class PlusFragmentDirections {
  /**
   * Only the static factory method creates actions, so the constructor is private.
   */
  private PlusFragmentDirections() {
  }

  @NonNull
  public static ActionPlusFragmentToArtistDetailFragment actionPlusFragmentToArtistDetailFragment(
      @NonNull CatalogContent artist) {
    return new ActionPlusFragmentToArtistDetailFragment(artist);
  }
  public static class ActionPlusFragmentToArtistDetailFragment implements NavDirections {
    /**
     * Keyed by argument name. The constructor and setArtist both reject null, so "artist" holds a
     * non-null value once the action exists.
     */
    private final HashMap arguments = new HashMap();

    private ActionPlusFragmentToArtistDetailFragment(@NonNull CatalogContent artist) {
      if (artist == null) {
        throw new IllegalArgumentException("Argument \"artist\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("artist", artist);
    }

    @NonNull
    public ActionPlusFragmentToArtistDetailFragment setArtist(@NonNull CatalogContent artist) {
      if (artist == null) {
        throw new IllegalArgumentException("Argument \"artist\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("artist", artist);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("artist")) {
        CatalogContent artist = (CatalogContent) arguments.get("artist");
        // The test looks at the declared class, not the instance, so every CatalogContent takes
        // the same branch. A null value would be written as a null Parcelable.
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
      ActionPlusFragmentToArtistDetailFragment that = (ActionPlusFragmentToArtistDetailFragment) object;
      if (arguments.containsKey("artist") != that.arguments.containsKey("artist")) {
        return false;
      }
      // Compares the artists with null in mind: two null artists count as equal, and the check
      // then moves on to the action id.
      if (getArtist() != null ? !getArtist().equals(that.getArtist()) : that.getArtist() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Standard 31-multiplier fold: with artist hash h and action id a, the result is 31 * (31 +
      // h) + a, with h = 0 for a null artist.
      result = 31 * result + (getArtist() != null ? getArtist().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPlusFragmentToArtistDetailFragment(actionId=" + getActionId() + "){"
          + "artist=" + getArtist()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_plusFragment_to_artistDetailFragment;
    }
  }
}

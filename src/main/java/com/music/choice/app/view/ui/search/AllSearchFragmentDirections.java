/*
 * Builds navigation requests that leave the search-results screen for three destinations, each
 * pairing an action id from R with its arguments. The two action classes that carry arguments have
 * private constructors, so the static methods here are the only way to create them. The third
 * action returns an ActionOnlyNavDirections with no arguments. Each action class keeps its values
 * in a HashMap and rejects null inputs in its constructor and setters. It turns the map into a
 * Bundle in getArguments, which the Navigation library reads together with getActionId.
 */
package com.music.choice.app.view.ui.search;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.music.choice.app.R;
import com.garmetia.core.models.content.CatalogContent;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only static factories, and the private constructor prevents instances.
 */
public class AllSearchFragmentDirections {
  private AllSearchFragmentDirections() {
  }

  /**
   * Returns a mutable object, so callers may still call setArtist before handing it to navigation.
   */
  @NonNull
  public static ActionAllSearchFragmentToArtistDetailFragment actionAllSearchFragmentToArtistDetailFragment(
      @NonNull CatalogContent artist) {
    return new ActionAllSearchFragmentToArtistDetailFragment(artist);
  }

  /**
   * No arguments travel with this action, so wrapping the id in ActionOnlyNavDirections is enough.
   */
  @NonNull
  public static NavDirections actionPlaylistToCreatePlaylistFragment() {
    return new ActionOnlyNavDirections(R.id.action_playlist_to_create_playlist_fragment);
  }

  /**
   * Arguments are passed straight through in the order Id, type, accessPoint. downloadsOnly is not
   * a parameter and can only be set afterwards with setDownloadsOnly.
   */
  @NonNull
  public static ActionAllSearchFragmentToSelectedPlaylistFragment actionAllSearchFragmentToSelectedPlaylistFragment(
      @NonNull String Id, @NonNull String type, @NonNull String accessPoint) {
    return new ActionAllSearchFragmentToSelectedPlaylistFragment(Id, type, accessPoint);
  }

  public static class ActionAllSearchFragmentToArtistDetailFragment implements NavDirections {
    /**
     * Holds the single "artist" key. The constructor always sets it, so getArtist returns non-null
     * for every instance.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionAllSearchFragmentToArtistDetailFragment(@NonNull CatalogContent artist) {
      if (artist == null) {
        throw new IllegalArgumentException("Argument \"artist\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("artist", artist);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionAllSearchFragmentToArtistDetailFragment setArtist(@NonNull CatalogContent artist) {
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
        // Parcelable wins when CatalogContent implements it. A null artist also takes this branch
        // and is stored as a null entry rather than reaching the exception.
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

    /**
     * Instances are equal only when both are this class, agree on whether "artist" is present and
     * on its value, and return the same action id.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAllSearchFragmentToArtistDetailFragment that = (ActionAllSearchFragmentToArtistDetailFragment) object;
      if (arguments.containsKey("artist") != that.arguments.containsKey("artist")) {
        return false;
      }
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
      // Combines the artist hash and the action id with the 31 multiplier. Starting from 1, an
      // artist hash of 4 and an action id of 10 give 31*1+4 = 35, then 31*35+10 = 1095.
      int result = 1;
      result = 31 * result + (getArtist() != null ? getArtist().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAllSearchFragmentToArtistDetailFragment(actionId=" + getActionId() + "){"
          + "artist=" + getArtist()
          + "}";
    }

    /**
     * Constant resource id that the Navigation library uses to find this action in the navigation
     * graph.
     */
    @Override
    public int getActionId() {
      return R.id.action_allSearchFragment_to_artist_detail_fragment;
    }
  }

  public static class ActionAllSearchFragmentToSelectedPlaylistFragment implements NavDirections {
    /**
     * Keys are "Id", "type" and "accessPoint", which the constructor sets, plus "downloadsOnly",
     * which is present only after setDownloadsOnly is called.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Checks and stores the three strings in order and throws IllegalArgumentException on the
     * first null, so no object is returned with a missing string.
     */
    @SuppressWarnings("unchecked")
    private ActionAllSearchFragmentToSelectedPlaylistFragment(@NonNull String Id,
        @NonNull String type, @NonNull String accessPoint) {
      if (Id == null) {
        throw new IllegalArgumentException("Argument \"Id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("Id", Id);
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      if (accessPoint == null) {
        throw new IllegalArgumentException("Argument \"accessPoint\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessPoint", accessPoint);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionAllSearchFragmentToSelectedPlaylistFragment setId(@NonNull String Id) {
      if (Id == null) {
        throw new IllegalArgumentException("Argument \"Id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("Id", Id);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionAllSearchFragmentToSelectedPlaylistFragment setType(@NonNull String type) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      return this;
    }

    /**
     * The parameter is a primitive boolean, so no null check is needed, and the value is boxed
     * into the map.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionAllSearchFragmentToSelectedPlaylistFragment setDownloadsOnly(
        boolean downloadsOnly) {
      this.arguments.put("downloadsOnly", downloadsOnly);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionAllSearchFragmentToSelectedPlaylistFragment setAccessPoint(
        @NonNull String accessPoint) {
      if (accessPoint == null) {
        throw new IllegalArgumentException("Argument \"accessPoint\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessPoint", accessPoint);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("Id")) {
        String Id = (String) arguments.get("Id");
        __outBundle.putString("Id", Id);
      }
      if (arguments.containsKey("type")) {
        String type = (String) arguments.get("type");
        __outBundle.putString("type", type);
      }
      // When setDownloadsOnly was never called, the Bundle still gets downloadsOnly=false, so the
      // receiving side always finds the key. The three strings are written only if present, and
      // the constructor always sets them.
      if (arguments.containsKey("downloadsOnly")) {
        boolean downloadsOnly = (boolean) arguments.get("downloadsOnly");
        __outBundle.putBoolean("downloadsOnly", downloadsOnly);
      } else {
        __outBundle.putBoolean("downloadsOnly", false);
      }
      if (arguments.containsKey("accessPoint")) {
        String accessPoint = (String) arguments.get("accessPoint");
        __outBundle.putString("accessPoint", accessPoint);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getId() {
      return (String) arguments.get("Id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getType() {
      return (String) arguments.get("type");
    }

    @SuppressWarnings("unchecked")
    public boolean getDownloadsOnly() {
      // Boolean.TRUE.equals returns false for a missing key instead of failing on a null unbox,
      // which matches the false default that getArguments writes.
      return Boolean.TRUE.equals(arguments.get("downloadsOnly"));
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAccessPoint() {
      return (String) arguments.get("accessPoint");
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
      ActionAllSearchFragmentToSelectedPlaylistFragment that = (ActionAllSearchFragmentToSelectedPlaylistFragment) object;
      if (arguments.containsKey("Id") != that.arguments.containsKey("Id")) {
        return false;
      }
      if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
        return false;
      }
      if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
        return false;
      }
      if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
        return false;
      }
      // Presence of downloadsOnly is compared before its value. An instance with
      // setDownloadsOnly(false) is therefore not equal to one where it was never set, although
      // getDownloadsOnly returns false for both.
      if (arguments.containsKey("downloadsOnly") != that.arguments.containsKey("downloadsOnly")) {
        return false;
      }
      if (getDownloadsOnly() != that.getDownloadsOnly()) {
        return false;
      }
      if (arguments.containsKey("accessPoint") != that.arguments.containsKey("accessPoint")) {
        return false;
      }
      if (getAccessPoint() != null ? !getAccessPoint().equals(that.getAccessPoint()) : that.getAccessPoint() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // The boolean contributes 1 or 0. With Id, type and accessPoint hashes of 2, 3 and 4,
      // downloadsOnly true and an action id of 0, the steps run 1→33→1026→31807→986021→30566651.
      int result = 1;
      result = 31 * result + (getId() != null ? getId().hashCode() : 0);
      result = 31 * result + (getType() != null ? getType().hashCode() : 0);
      result = 31 * result + (getDownloadsOnly() ? 1 : 0);
      result = 31 * result + (getAccessPoint() != null ? getAccessPoint().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAllSearchFragmentToSelectedPlaylistFragment(actionId=" + getActionId() + "){"
          + "Id=" + getId()
          + ", type=" + getType()
          + ", downloadsOnly=" + getDownloadsOnly()
          + ", accessPoint=" + getAccessPoint()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_allSearchFragment_to_selectedPlaylistFragment;
    }
  }
}

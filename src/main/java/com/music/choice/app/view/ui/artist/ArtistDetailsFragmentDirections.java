/*
 * Collects the three navigation actions that leave the artist details screen, each a NavDirections
 * object that pairs a fixed action id from R.id with a Bundle of arguments. The action classes
 * have private constructors, so the static factory methods are the only way to build them. Each
 * constructor checks its non-null arguments and stores them in a raw HashMap keyed by argument
 * name. getArguments later copies that map into a fresh Bundle under the same keys.
 */
package com.music.choice.app.view.ui.artist;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import com.garmetia.core.models.content.CatalogContent;
import java.io.Serializable;
import java.util.HashMap;
import com.music.choice.app.R;

/**
 * Actions out of ArtistDetailsFragment (generated-style, written by hand).
 */
public class ArtistDetailsFragmentDirections {
  /**
   * Private, so the class serves only as a holder for the static factory methods.
   */
  private ArtistDetailsFragmentDirections() {
  }

  /**
   * Arguments pass straight through; the null checks run in the action's constructor, so a null
   * type, contentId or subType fails here with IllegalArgumentException.
   */
  @NonNull
  public static ActionArtistDetailFragmentToContentTabFragment actionArtistDetailFragmentToContentTabFragment(@NonNull String type, boolean isFavsOnly, @NonNull String contentId, @NonNull String subType) {
    return new ActionArtistDetailFragmentToContentTabFragment(type, isFavsOnly, contentId, subType);
  }

  /**
   * Targets the artist details destination again, carrying the whole CatalogContent object rather
   * than an id.
   */
  @NonNull
  public static ActionArtistDetailFragmentToArtistDetailFragment actionArtistDetailFragmentToArtistDetailFragment(@NonNull CatalogContent artist) {
    return new ActionArtistDetailFragmentToArtistDetailFragment(artist);
  }

  @NonNull
  public static ActionArtistDetailFragmentToSelectedPlaylistFragment actionArtistDetailFragmentToSelectedPlaylistFragment(@NonNull String Id, @NonNull String type, @NonNull String accessPoint) {
    return new ActionArtistDetailFragmentToSelectedPlaylistFragment(Id, type, accessPoint);
  }

  public static class ActionArtistDetailFragmentToContentTabFragment implements NavDirections {
    /**
     * Raw map from argument name to value; values are boxed, so isFavsOnly is held as a Boolean
     * until getArguments unboxes it.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionArtistDetailFragmentToContentTabFragment(@NonNull String type, boolean isFavsOnly, @NonNull String contentId, @NonNull String subType) {
      // A null argument throws before the object is returned, so no action with a missing required
      // value can exist.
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

    @Override
    public int getActionId() {
      return R.id.action_artistDetailFragment_to_contentTabFragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      __result.putString("type", (String) arguments.get("type"));
      // The cast unboxes the Boolean stored by the constructor; it cannot be null because the
      // constructor always stores the primitive parameter.
      __result.putBoolean("isFavsOnly", (boolean) arguments.get("isFavsOnly"));
      __result.putString("contentId", (String) arguments.get("contentId"));
      __result.putString("subType", (String) arguments.get("subType"));
      return __result;
    }
  }

  public static class ActionArtistDetailFragmentToArtistDetailFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionArtistDetailFragmentToArtistDetailFragment(@NonNull CatalogContent artist) {
      if (artist == null) {
        throw new IllegalArgumentException("Argument \"artist\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("artist", artist);
    }

    @Override
    public int getActionId() {
      return R.id.action_artistDetailFragment_to_artistDetailFragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      CatalogContent artist = (CatalogContent) arguments.get("artist");
      // The type test is on the declared class CatalogContent, not on the instance, so every call
      // takes the same branch: putParcelable when it implements Parcelable, else putSerializable
      // when it is Serializable, else UnsupportedOperationException. A null artist would also go
      // to putParcelable, but the constructor already refuses null.
      if (Parcelable.class.isAssignableFrom(CatalogContent.class) || artist == null) {
        __result.putParcelable("artist", Parcelable.class.cast(artist));
      } else if (Serializable.class.isAssignableFrom(CatalogContent.class)) {
        __result.putSerializable("artist", Serializable.class.cast(artist));
      } else {
        throw new UnsupportedOperationException(CatalogContent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      return __result;
    }
  }

  public static class ActionArtistDetailFragmentToSelectedPlaylistFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionArtistDetailFragmentToSelectedPlaylistFragment(@NonNull String Id, @NonNull String type, @NonNull String accessPoint) {
      // Keys are the parameter names verbatim, capital included, and getArguments writes the
      // Bundle under the same strings.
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

    @Override
    public int getActionId() {
      return R.id.action_artistDetailFragment_to_selectedPlaylistFragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      __result.putString("Id", (String) arguments.get("Id"));
      __result.putString("type", (String) arguments.get("type"));
      __result.putString("accessPoint", (String) arguments.get("accessPoint"));
      return __result;
    }
  }
}

/*
 * Lists the navigation actions that start from the featured category list. The first is a global
 * action to the play-now screen, taken from AuthPlayNowGraphDirections. The second is a plain
 * action to the play-now fragment with no arguments. The third leads to the artist detail screen
 * and carries one CatalogContent value. That last action is a NavDirections object: getActionId
 * names the navigation resource to follow, and getArguments packs its map into a Bundle under the
 * key "artist".
 */
package com.music.choice.app.view.ui.playnow;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.music.choice.app.AuthPlayNowGraphDirections;
import com.music.choice.app.R;
import com.garmetia.core.models.content.CatalogContent;

import java.io.Serializable;
import java.util.HashMap;

public class FeaturedCategoryListFragmentDirections {
  /**
   * Holds only static factory methods, so no instance is ever created.
   */
  private FeaturedCategoryListFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalPlayNowFragment() {
    // Returns the graph-level action, so this action keeps the same id and arguments as the
    // graph's own definition.
    return AuthPlayNowGraphDirections.actionGlobalPlayNowFragment();
  }

  @NonNull
  public static NavDirections actionCategoryListFragmentToPlayNowFragment() {
    // Carries just the resource id, with an empty argument Bundle.
    return new ActionOnlyNavDirections(R.id.action_category_list_fragment_to_play_now_fragment);
  }

  @NonNull
  public static ActionFeaturedCategoryListFragmentToArtistDetailFragment actionFeaturedCategoryListFragmentToArtistDetailFragment(
      @NonNull CatalogContent artist) {
    return new ActionFeaturedCategoryListFragmentToArtistDetailFragment(artist);
  }

  public static class ActionFeaturedCategoryListFragmentToArtistDetailFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionFeaturedCategoryListFragmentToArtistDetailFragment(
        @NonNull CatalogContent artist) {
      // The artist is stored exactly as given. The @NonNull annotation, not a runtime check,
      // states that it must not be null.
      this.arguments.put("artist", artist);
    }

    @NonNull
    public ActionFeaturedCategoryListFragmentToArtistDetailFragment setArtist(
        @NonNull CatalogContent artist) {
      this.arguments.put("artist", artist);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Builds a new Bundle on every call from the current map, so a setArtist call made before
      // navigation is reflected in it.
      if (arguments.containsKey("artist")) {
        CatalogContent artist = (CatalogContent) arguments.get("artist");
        // Parcelable is preferred when CatalogContent implements it. A null artist also takes this
        // branch and is stored as a null Parcelable.
        if (Parcelable.class.isAssignableFrom(CatalogContent.class) || artist == null) {
          __result.putParcelable("artist", (Parcelable) Parcelable.class.cast(artist));
        } else if (Serializable.class.isAssignableFrom(CatalogContent.class)) {
          __result.putSerializable("artist", (Serializable) Serializable.class.cast(artist));
        } else {
          throw new UnsupportedOperationException(CatalogContent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_featured_category_list_fragment_to_artist_detail_fragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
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
      ActionFeaturedCategoryListFragmentToArtistDetailFragment that = (ActionFeaturedCategoryListFragmentToArtistDetailFragment) object;
      if (arguments.containsKey("artist") != that.arguments.containsKey("artist")) {
        return false;
      }
      if (getArtist() != null ? !getArtist().equals(that.getArtist()) : that.getArtist() != null) {
        return false;
      }
      // The action id is fixed for this class, but comparing it keeps equality tied to both the
      // destination and the argument.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Combines the artist's hash, with null counting as 0, and the action id using the
      // multiplier 31. For example, an artist hash of 4 and action id 100 give 31*(31*1+4)+100 =
      // 1085+100 = 1185.
      result = 31 * result + (getArtist() != null ? getArtist().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFeaturedCategoryListFragmentToArtistDetailFragment(actionId=" + getActionId() + "){"
          + "artist=" + getArtist()
          + "}";
    }
  }
}

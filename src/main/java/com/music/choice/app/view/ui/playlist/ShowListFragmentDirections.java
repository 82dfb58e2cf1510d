/*
 * Offers one navigation action from the show list screen to artist detail; the private constructor
 * rejects a null artist, and the action exposes its fixed action id and a Bundle holding the
 * artist.
 */
package com.music.choice.app.view.ui.playlist;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import java.util.HashMap;
import com.music.choice.app.R;
import com.garmetia.core.models.content.CatalogContent;

/**
 * Actions out of ShowListFragment (generated-style, written by hand).
 */
public class ShowListFragmentDirections {
  private ShowListFragmentDirections() {
  }

  @NonNull
  public static ActionShowListFragmentToArtistDetailFragment actionShowListFragmentToArtistDetailFragment(@NonNull CatalogContent artist) {
    return new ActionShowListFragmentToArtistDetailFragment(artist);
  }

  public static class ActionShowListFragmentToArtistDetailFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionShowListFragmentToArtistDetailFragment(@NonNull CatalogContent artist) {
      if (artist == null) {
        throw new IllegalArgumentException("Argument \"artist\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("artist", artist);
    }

    @Override
    public int getActionId() {
      return R.id.action_showListFragment_to_artistDetailFragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The artist is always stored with putSerializable under the key artist, the same key and
      // form that PlaylistArtistDetailsFragmentArgs reads with getSerializable.
      __result.putSerializable("artist", (java.io.Serializable) arguments.get("artist"));
      return __result;
    }
  }
}

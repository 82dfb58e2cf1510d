/*
 * Reads the artist navigation argument out of a Bundle and can write it into a new one; fromBundle
 * is the only way to build an instance, since the constructor is private.
 */
package com.music.choice.app.view.ui.playlist;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;
import com.garmetia.core.models.content.CatalogContent;
import java.util.HashMap;

/**
 * Arguments of PlaylistArtistDetailsFragment (generated-style, written by hand: the code reads fromBundle and the getters).
 */
public class PlaylistArtistDetailsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private PlaylistArtistDetailsFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PlaylistArtistDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PlaylistArtistDetailsFragmentArgs __result = new PlaylistArtistDetailsFragmentArgs();
    // The class loader is set before reading so the serialized CatalogContent can be resolved when
    // the bundle is unpacked.
    bundle.setClassLoader(PlaylistArtistDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("artist")) {
      __result.arguments.put("artist", (CatalogContent) bundle.getSerializable("artist"));
    } else {
      throw new IllegalArgumentException("Required argument \"artist\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public CatalogContent getArtist() {
    return (CatalogContent) arguments.get("artist");
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    __result.putSerializable("artist", getArtist());
    return __result;
  }
}

package com.music.choice.app.view.ui.artist;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import java.util.HashMap;
import com.music.choice.app.R;

/**
 * Actions out of ArtistDetailsFragment (generated-style, written by hand).
 */
public class ArtistDetailsFragmentDirections {
  private ArtistDetailsFragmentDirections() {
  }

  @NonNull
  public static ActionArtistDetailFragmentToContentTabFragment actionArtistDetailFragmentToContentTabFragment(@NonNull String type, boolean isFavsOnly, @NonNull String contentId, @NonNull String subType) {
    return new ActionArtistDetailFragmentToContentTabFragment(type, isFavsOnly, contentId, subType);
  }

  public static class ActionArtistDetailFragmentToContentTabFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionArtistDetailFragmentToContentTabFragment(@NonNull String type, boolean isFavsOnly, @NonNull String contentId, @NonNull String subType) {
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
      __result.putBoolean("isFavsOnly", (boolean) arguments.get("isFavsOnly"));
      __result.putString("contentId", (String) arguments.get("contentId"));
      __result.putString("subType", (String) arguments.get("subType"));
      return __result;
    }
  }
}

/*
 * Forwards the artist graph's doorway action so the artist details screen can trigger it with the
 * graph's own action id and arguments.
 */
package com.music.choice.app.view.ui.container;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.music.choice.app.ArtistGraphDirections;

public class ArtistDetailsFragmentDirections {
  private ArtistDetailsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionNavigateToDoorwayGraph() {
    return ArtistGraphDirections.actionNavigateToDoorwayGraph();
  }
}

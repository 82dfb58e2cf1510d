/*
 * Offers one static factory for the argument-free action_navigate_to_doorway_graph action; the
 * private constructor keeps the class from being instantiated.
 */
package com.music.choice.app;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * Global actions of the artist dialog graph (artist_graph).
 */
public class ArtistGraphDirections {
  private ArtistGraphDirections() {
  }

  @NonNull
  public static NavDirections actionNavigateToDoorwayGraph() {
    return new ActionOnlyNavDirections(R.id.action_navigate_to_doorway_graph);
  }

}

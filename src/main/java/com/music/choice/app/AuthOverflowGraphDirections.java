/*
 * Offers one static factory for the argument-free action_global_myMusicFragment action; the
 * private constructor keeps the class from being instantiated.
 */
package com.music.choice.app;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * Global actions of the "More" tab graph (auth_overflow_graph).
 */
public class AuthOverflowGraphDirections {
  private AuthOverflowGraphDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalMyMusicFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_myMusicFragment);
  }

}

/*
 * Provides a navigation action with no arguments. The navigation library resolves it through the
 * global play-now action id.
 */
package com.music.choice.app;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class AuthPlayNowGraphDirections {
  private AuthPlayNowGraphDirections() {
  }

  public static NavDirections actionGlobalPlayNowFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_play_now_fragment);
  }
}

/*
 * Provides navigation directions out of the no-connection screen: a local action to My Music and a
 * global one.
 */
package com.music.choice.app.view.ui.mymusic;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.music.choice.app.AuthOverflowGraphDirections;
import com.music.choice.app.R;

public class NoConnectionFragmentDirections {
  private NoConnectionFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionNoConnectionFragmentToMyMusicFragment() {
    return new ActionOnlyNavDirections(R.id.action_noConnectionFragment_to_myMusicFragment);
  }

  @NonNull
  public static NavDirections actionGlobalMyMusicFragment() {
    // Delegates to AuthOverflowGraphDirections, so this screen returns exactly the directions that
    // graph defines for its global My Music action.
    return AuthOverflowGraphDirections.actionGlobalMyMusicFragment();
  }
}

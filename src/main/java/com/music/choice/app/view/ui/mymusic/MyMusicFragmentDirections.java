/*
 * Supplies navigation directions for leaving the My Music screen. Each method wraps one action id
 * in an ActionOnlyNavDirections, which carries no arguments.
 */
package com.music.choice.app.view.ui.mymusic;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.music.choice.app.R;

public class MyMusicFragmentDirections {
  /**
   * Private, so the class is reached only through its static methods.
   */
  private MyMusicFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionMyMusicFragmentToAllDownloadsFragment() {
    return new ActionOnlyNavDirections(R.id.action_my_music_fragment_to_allDownloadsFragment);
  }

  @NonNull
  public static NavDirections actionMyMusicFragmentToContentTabFragment() {
    return new ActionOnlyNavDirections(R.id.action_my_music_fragment_to_contentTabFragment);
  }
}

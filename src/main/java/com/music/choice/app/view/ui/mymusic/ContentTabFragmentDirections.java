/*
 * Returns the NavDirections for the global my-music action by delegating to
 * AuthOverflowGraphDirections, and the private constructor blocks instantiation.
 */
package com.music.choice.app.view.ui.mymusic;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.music.choice.app.AuthOverflowGraphDirections;

public class ContentTabFragmentDirections {
  private ContentTabFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalMyMusicFragment() {
    return AuthOverflowGraphDirections.actionGlobalMyMusicFragment();
  }
}

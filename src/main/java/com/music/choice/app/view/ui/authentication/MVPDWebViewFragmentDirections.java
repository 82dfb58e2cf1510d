/*
 * Offers the global actions (about screen, generic web view with a url, doorway graph) from the
 * web-view screen by delegating each static method to MainDirections, so their ids and arguments
 * are defined once; the private constructor keeps this a holder of static methods.
 */
package com.music.choice.app.view.ui.authentication;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.music.choice.app.MainDirections;

public class MVPDWebViewFragmentDirections {
  private MVPDWebViewFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalAboutFragment() {
    return MainDirections.actionGlobalAboutFragment();
  }

  @NonNull
  public static MainDirections.ActionGlobalGenericWebViewFragment actionGlobalGenericWebViewFragment(
      @NonNull String url) {
    return MainDirections.actionGlobalGenericWebViewFragment(url);
  }

  @NonNull
  public static NavDirections actionNavigateToDoorwayGraph() {
    return MainDirections.actionNavigateToDoorwayGraph();
  }
}

package com.music.choice.app.view.ui.generic;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import com.music.choice.app.MainDirections;

/**
 * The web page screen has no actions of its own; the global ones forward to MainDirections.
 */
public class WebViewFragmentDirections {
  private WebViewFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalAboutFragment() {
    return MainDirections.actionGlobalAboutFragment();
  }

  @NonNull
  public static MainDirections.ActionGlobalGenericWebViewFragment actionGlobalGenericWebViewFragment(@NonNull String url) {
    return MainDirections.actionGlobalGenericWebViewFragment(url);
  }

  @NonNull
  public static NavDirections actionNavigateToDoorwayGraph() {
    return MainDirections.actionNavigateToDoorwayGraph();
  }

}

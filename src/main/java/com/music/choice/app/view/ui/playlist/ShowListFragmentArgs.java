/*
 * Recovers the show list screen's contentId and title from a navigation Bundle and rebuilds a
 * Bundle from them; fromBundle throws as soon as either key is absent, checking contentId first.
 */
package com.music.choice.app.view.ui.playlist;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;
import java.util.HashMap;

/**
 * Arguments of ShowListFragment (generated-style, written by hand: the code reads fromBundle and the getters).
 */
public class ShowListFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ShowListFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ShowListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ShowListFragmentArgs __result = new ShowListFragmentArgs();
    bundle.setClassLoader(ShowListFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("contentId")) {
      // Only the key's presence is checked: a key mapped to null is accepted and getContentId
      // later returns null.
      __result.arguments.put("contentId", bundle.getString("contentId"));
    } else {
      throw new IllegalArgumentException("Required argument \"contentId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("title")) {
      __result.arguments.put("title", bundle.getString("title"));
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getContentId() {
    return (String) arguments.get("contentId");
  }

  @SuppressWarnings("unchecked")
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Both keys are written every time, so a round trip through toBundle and fromBundle passes the
    // presence checks.
    __result.putString("contentId", getContentId());
    __result.putString("title", getTitle());
    return __result;
  }
}

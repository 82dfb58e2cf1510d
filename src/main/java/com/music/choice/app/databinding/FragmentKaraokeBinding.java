/*
 * Wraps the fragment_karaoke layout, whose FrameLayout root has no child views bound to fields, so
 * the binding exposes only getRoot. inflate expands the layout and bind wraps the result.
 */
package com.music.choice.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.music.choice.app.R;

public final class FragmentKaraokeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentKaraokeBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKaraokeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Adding the view by hand after inflating keeps the inflated FrameLayout as the value given to
   * bind. parent must be non-null if attachToParent is true.
   */
  @NonNull
  public static FragmentKaraokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_karaoke, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKaraokeBinding bind(@NonNull View rootView) {
    // With no children to look up, the only checks are this null test and the FrameLayout cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentKaraokeBinding((FrameLayout) rootView);
  }
}

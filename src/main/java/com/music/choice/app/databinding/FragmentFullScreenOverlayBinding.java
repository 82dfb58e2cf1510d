/*
 * Binds the full-screen overlay layout, a ConstraintLayout root that holds the full-screen player
 * overlay view. inflate builds the tree and passes it to bind. bind casts the root, then looks up
 * the single overlay child by id, and a NullPointerException names that id if it is absent.
 */
package com.music.choice.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.music.choice.app.R;
import com.music.choice.app.view.ui.player.PlayerFullScreenOverlayView;

public final class FragmentFullScreenOverlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind casts the root once and uses that cast for this field.
   */
  @NonNull
  public final ConstraintLayout fullScreenCl;

  @NonNull
  public final PlayerFullScreenOverlayView playerControlsFullOverlay;

  private FragmentFullScreenOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fullScreenCl,
      @NonNull PlayerFullScreenOverlayView playerControlsFullOverlay) {
    this.rootView = rootView;
    this.fullScreenCl = fullScreenCl;
    this.playerControlsFullOverlay = playerControlsFullOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullScreenOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullScreenOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_full_screen_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullScreenOverlayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root of the wrong type throws ClassCastException
      // ahead of the missing-view path.
      ConstraintLayout fullScreenCl = (ConstraintLayout) rootView;

      id = R.id.player_controls_full_overlay;
      // This is the only child lookup, so a break from this block always reports
      // player_controls_full_overlay.
      PlayerFullScreenOverlayView playerControlsFullOverlay = ViewBindings.findChildViewById(rootView, id);
      if (playerControlsFullOverlay == null) {
        break missingId;
      }

      return new FragmentFullScreenOverlayBinding((ConstraintLayout) rootView, fullScreenCl,
          playerControlsFullOverlay);
    }
    // The message ends in id/player_controls_full_overlay, the one id this method can report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to R.layout.fragment_player_controls_expanded: an icon, a label, a
 * ConstraintLayout used as the more button, a PlayerControlsExpandedView, and the root layout.
 * inflate passes the new root to bind, which resolves the four children by ID in field order,
 * reuses the root as playerControlsLayout, and throws naming the first child it cannot find.
 */
package com.music.choice.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.music.choice.app.R;
import com.music.choice.app.view.ui.player.PlayerControlsExpandedView;

public final class FragmentPlayerControlsExpandedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonIv;

  @NonNull
  public final TextView buttonLabel;

  /**
   * Typed as a ConstraintLayout, not a Button. If the layout gave this ID to another view class,
   * the assignment in bind would throw ClassCastException instead of reporting a missing view.
   */
  @NonNull
  public final ConstraintLayout moreButton;

  @NonNull
  public final PlayerControlsExpandedView playerControlsExpanded;

  @NonNull
  public final ConstraintLayout playerControlsLayout;

  private FragmentPlayerControlsExpandedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonIv, @NonNull TextView buttonLabel,
      @NonNull ConstraintLayout moreButton,
      @NonNull PlayerControlsExpandedView playerControlsExpanded,
      @NonNull ConstraintLayout playerControlsLayout) {
    this.rootView = rootView;
    this.buttonIv = buttonIv;
    this.buttonLabel = buttonLabel;
    this.moreButton = moreButton;
    this.playerControlsExpanded = playerControlsExpanded;
    this.playerControlsLayout = playerControlsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerControlsExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerControlsExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind needs this layout's root, which an attaching inflate would not return. So the parent
    // only supplies layout params, and attaching happens below. That step requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_player_controls_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerControlsExpandedBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID for the error below.
    int id;
    missingId: {
      // Lookups stop at the first absent view. For example, with button_iv and button_label
      // present but more_button missing, id stays at R.id.more_button and the exception names it.
      // player_controls_expanded is then never searched for.
      id = R.id.button_iv;
      ImageView buttonIv = ViewBindings.findChildViewById(rootView, id);
      if (buttonIv == null) {
        break missingId;
      }

      id = R.id.button_label;
      TextView buttonLabel = ViewBindings.findChildViewById(rootView, id);
      if (buttonLabel == null) {
        break missingId;
      }

      id = R.id.more_button;
      ConstraintLayout moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.player_controls_expanded;
      // The returned view is cast to the app's PlayerControlsExpandedView at this assignment. A
      // view of another class with this ID throws ClassCastException.
      PlayerControlsExpandedView playerControlsExpanded = ViewBindings.findChildViewById(rootView, id);
      if (playerControlsExpanded == null) {
        break missingId;
      }

      // This is the root itself, reached by cast because findChildViewById searches only
      // descendants. It is the same object as rootView.
      ConstraintLayout playerControlsLayout = (ConstraintLayout) rootView;

      return new FragmentPlayerControlsExpandedBinding((ConstraintLayout) rootView, buttonIv,
          buttonLabel, moreButton, playerControlsExpanded, playerControlsLayout);
    }
    // id holds the ID that failed. getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

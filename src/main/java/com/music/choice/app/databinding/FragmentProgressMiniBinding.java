/*
 * Wraps the mini progress layout, whose only named child is a PlayerProgressMini. bind requires
 * that child and throws naming its resource when it is absent, and inflate builds the tree and
 * then delegates to bind.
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
import com.music.choice.app.view.ui.player.PlayerProgressMini;

public final class FragmentProgressMiniBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlayerProgressMini playerProgress;

  private FragmentProgressMiniBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayerProgressMini playerProgress) {
    this.rootView = rootView;
    this.playerProgress = playerProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgressMiniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgressMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. Attachment is done afterwards, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_progress_mini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgressMiniBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup is typed by the variable it is assigned to, so a view with this id that is not
      // a PlayerProgressMini fails with ClassCastException rather than the missing-view error.
      id = R.id.player_progress;
      PlayerProgressMini playerProgress = ViewBindings.findChildViewById(rootView, id);
      if (playerProgress == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails at this cast with ClassCastException.
      return new FragmentProgressMiniBinding((ConstraintLayout) rootView, playerProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the media_player_progress layout, whose ConstraintLayout root must contain a single
 * required MCPlayerProgressBar with id exo_progress. The inflate overloads load the layout,
 * optionally add it to a parent and pass the root to bind, which finds the bar and returns the
 * binding or throws when it is absent.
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
import com.music.choice.app.view.ui.player.MCPlayerProgressBar;

public final class MediaPlayerProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MCPlayerProgressBar exoProgress;

  private MediaPlayerProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull MCPlayerProgressBar exoProgress) {
    this.rootView = rootView;
    this.exoProgress = exoProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaPlayerProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaPlayerProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while a non-null parent still supplies layout
    // params. Attaching happens below only when asked, and a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.media_player_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaPlayerProgressBinding bind(@NonNull View rootView) {
      // With one required view, the lookup and its error path sit inline rather than in a labeled
      // block.
      MCPlayerProgressBar exoProgress = (MCPlayerProgressBar) ViewBindings.findChildViewById(rootView, R.id.exo_progress);
      if (exoProgress == null) {
          String missingId = rootView.getResources().getResourceName(R.id.exo_progress);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new MediaPlayerProgressBinding((ConstraintLayout) rootView, exoProgress);
  }
}

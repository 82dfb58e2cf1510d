/*
 * Binds the expanded layout rooted in a ConstraintLayout, exposing its text, progress and option
 * views as typed fields. inflate creates the view tree and passes its root to bind. bind checks
 * each required id in order, wraps the live_view view in a MediaLiveViewBinding, and throws naming
 * the first id it cannot find. Every field is @NonNull, and ttlaExpandedLayout is the root itself
 * rather than a child looked up by id.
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
import com.music.choice.app.view.ui.player.PlayerProgress;

public final class FragmentTtlaExpandedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView duration;

  /**
   * Holds the result of MediaLiveViewBinding.bind on the live_view view, not the view itself.
   */
  @NonNull
  public final MediaLiveViewBinding liveView;

  @NonNull
  public final ImageView moreActionsButton;

  @NonNull
  public final ConstraintLayout optionsLayout;

  @NonNull
  public final PlayerProgress playerProgress;

  @NonNull
  public final TextView progress;

  @NonNull
  public final ConstraintLayout progressLayout;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * The same object as rootView; ttlaLayout below is a separate child found by id.
   */
  @NonNull
  public final ConstraintLayout ttlaExpandedLayout;

  @NonNull
  public final ConstraintLayout ttlaLayout;

  private FragmentTtlaExpandedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView duration, @NonNull MediaLiveViewBinding liveView,
      @NonNull ImageView moreActionsButton, @NonNull ConstraintLayout optionsLayout,
      @NonNull PlayerProgress playerProgress, @NonNull TextView progress,
      @NonNull ConstraintLayout progressLayout, @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull ConstraintLayout ttlaExpandedLayout, @NonNull ConstraintLayout ttlaLayout) {
    this.rootView = rootView;
    this.duration = duration;
    this.liveView = liveView;
    this.moreActionsButton = moreActionsButton;
    this.optionsLayout = optionsLayout;
    this.playerProgress = playerProgress;
    this.progress = progress;
    this.progressLayout = progressLayout;
    this.subtitle = subtitle;
    this.title = title;
    this.ttlaExpandedLayout = ttlaExpandedLayout;
    this.ttlaLayout = ttlaLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTtlaExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes the parent to the inflater but never attaches through it, then adds the root by hand
   * when asked, so bind always receives the layout's root; parent must be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static FragmentTtlaExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ttla_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of checks decides the error: with title and ttla_layout both missing, the title
   * lookup breaks first, so the message names title and ttla_layout is never tried.
   */
  @NonNull
  public static FragmentTtlaExpandedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.live_view;
      View liveView = ViewBindings.findChildViewById(rootView, id);
      if (liveView == null) {
        break missingId;
      }
      // Wrapped only after the null check, so MediaLiveViewBinding.bind always receives a real
      // view.
      MediaLiveViewBinding binding_liveView = MediaLiveViewBinding.bind(liveView);

      id = R.id.more_actions_button;
      ImageView moreActionsButton = ViewBindings.findChildViewById(rootView, id);
      if (moreActionsButton == null) {
        break missingId;
      }

      id = R.id.options_layout;
      ConstraintLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = R.id.player_progress;
      PlayerProgress playerProgress = ViewBindings.findChildViewById(rootView, id);
      if (playerProgress == null) {
        break missingId;
      }

      id = R.id.progress;
      TextView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      ConstraintLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast happens between the title and ttla_layout lookups, so a root of the wrong class
      // fails with ClassCastException before ttla_layout is looked up.
      ConstraintLayout ttlaExpandedLayout = (ConstraintLayout) rootView;

      id = R.id.ttla_layout;
      ConstraintLayout ttlaLayout = ViewBindings.findChildViewById(rootView, id);
      if (ttlaLayout == null) {
        break missingId;
      }

      return new FragmentTtlaExpandedBinding((ConstraintLayout) rootView, duration,
          binding_liveView, moreActionsButton, optionsLayout, playerProgress, progress,
          progressLayout, subtitle, title, ttlaExpandedLayout, ttlaLayout);
    }
    // id still holds the value assigned just before the failed lookup, and getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

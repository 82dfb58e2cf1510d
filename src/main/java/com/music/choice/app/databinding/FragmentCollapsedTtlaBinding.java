/*
 * Gives typed access to the collapsed player layout: title and subtitle text, an ellipsis
 * container, a more-actions icon, the mini player controls and a text container. Callers either
 * inflate the layout, optionally attaching it to a parent, or pass an existing root straight to
 * bind. Both paths end in bind, which resolves every required child by id in a fixed order and
 * fails fast, naming the first one absent. The root is exposed twice, through getRoot and as
 * playerMiniLayout.
 */
package com.music.choice.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.music.choice.app.R;
import com.music.choice.app.view.ui.player.PlayerControlsMiniView;

public final class FragmentCollapsedTtlaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView collapsedSubtitle;

  @NonNull
  public final TextView collapsedTitle;

  @NonNull
  public final LinearLayout ellipsisLayout;

  @NonNull
  public final ImageView moreActionsButton;

  @NonNull
  public final PlayerControlsMiniView playerControlsMini;

  /**
   * Refers to the same object as rootView, because bind fills both from one cast of the root.
   */
  @NonNull
  public final ConstraintLayout playerMiniLayout;

  @NonNull
  public final LinearLayout ttlaTextContainer;

  private FragmentCollapsedTtlaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView collapsedSubtitle, @NonNull TextView collapsedTitle,
      @NonNull LinearLayout ellipsisLayout, @NonNull ImageView moreActionsButton,
      @NonNull PlayerControlsMiniView playerControlsMini,
      @NonNull ConstraintLayout playerMiniLayout, @NonNull LinearLayout ttlaTextContainer) {
    this.rootView = rootView;
    this.collapsedSubtitle = collapsedSubtitle;
    this.collapsedTitle = collapsedTitle;
    this.ellipsisLayout = ellipsisLayout;
    this.moreActionsButton = moreActionsButton;
    this.playerControlsMini = playerControlsMini;
    this.playerMiniLayout = playerMiniLayout;
    this.ttlaTextContainer = ttlaTextContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollapsedTtlaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollapsedTtlaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so the root gets layout params that suit it.
    // Attaching happens below by hand, so attachToParent true needs a non-null parent for addView
    // to be called on.
    View root = inflater.inflate(R.layout.fragment_collapsed_ttla, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollapsedTtlaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching. A break out of this block therefore leaves
    // id holding the first view that was not found, and the code after the block reports it.
    missingId: {
      id = R.id.collapsed_subtitle;
      TextView collapsedSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (collapsedSubtitle == null) {
        break missingId;
      }

      id = R.id.collapsed_title;
      TextView collapsedTitle = ViewBindings.findChildViewById(rootView, id);
      if (collapsedTitle == null) {
        break missingId;
      }

      id = R.id.ellipsis_layout;
      LinearLayout ellipsisLayout = ViewBindings.findChildViewById(rootView, id);
      if (ellipsisLayout == null) {
        break missingId;
      }

      id = R.id.more_actions_button;
      ImageView moreActionsButton = ViewBindings.findChildViewById(rootView, id);
      if (moreActionsButton == null) {
        break missingId;
      }

      id = R.id.player_controls_mini;
      PlayerControlsMiniView playerControlsMini = ViewBindings.findChildViewById(rootView, id);
      if (playerControlsMini == null) {
        break missingId;
      }

      // The root is this view itself, so it is cast instead of searched for, since
      // findChildViewById looks only below the root. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout playerMiniLayout = (ConstraintLayout) rootView;

      id = R.id.ttla_text_container;
      LinearLayout ttlaTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (ttlaTextContainer == null) {
        break missingId;
      }

      return new FragmentCollapsedTtlaBinding((ConstraintLayout) rootView, collapsedSubtitle,
          collapsedTitle, ellipsisLayout, moreActionsButton, playerControlsMini, playerMiniLayout,
          ttlaTextContainer);
    }
    // getResourceName returns package:type/entry, so a missing subtitle gives a message ending in
    // id/collapsed_subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

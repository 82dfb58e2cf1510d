/*
 * Binds the item_queue layout and exposes fourteen child views plus the root ConstraintLayout:
 * images, text, repeat and shuffle buttons with their enclosing layouts, and several container
 * layouts. inflate creates the view tree and forwards it to bind. bind searches for each child in
 * alphabetical id order, from black_layer to upnext_layout. The first child that is absent ends
 * the search with a NullPointerException naming its id. Because the constructor is private and
 * reached only after all fourteen lookups succeed, every public field of an instance is non-null.
 */
package com.music.choice.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.music.choice.app.R;

/**
 * 通过 ViewBindings 生成的 binding 类：
 * - 显式类型安全（无反射）
 */
public final class ItemQueueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so bind accepts a view of any class under the black_layer id.
   */
  @NonNull
  public final View blackLayer;

  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView detailList;

  @NonNull
  public final ConstraintLayout guardLayout;

  @NonNull
  public final ConstraintLayout imageLayout;

  /**
   * Typed as ImageButton; the lookup of media_repeat fails with ClassCastException if the view
   * under that id is not an ImageButton.
   */
  @NonNull
  public final ImageButton mediaRepeat;

  @NonNull
  public final ImageButton mediaShuffle;

  @NonNull
  public final ImageView nowPlayingIcon;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final ConstraintLayout repeatLayout;

  @NonNull
  public final ConstraintLayout shuffleLayout;

  @NonNull
  public final TextView subText;

  @NonNull
  public final ConstraintLayout upnextLayout;

  private ItemQueueBinding(@NonNull ConstraintLayout rootView, @NonNull View blackLayer,
      @NonNull ImageView contentImage, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView detailList, @NonNull ConstraintLayout guardLayout,
      @NonNull ConstraintLayout imageLayout, @NonNull ImageButton mediaRepeat,
      @NonNull ImageButton mediaShuffle, @NonNull ImageView nowPlayingIcon,
      @NonNull TextView primaryText, @NonNull ConstraintLayout repeatLayout,
      @NonNull ConstraintLayout shuffleLayout, @NonNull TextView subText,
      @NonNull ConstraintLayout upnextLayout) {
    this.rootView = rootView;
    this.blackLayer = blackLayer;
    this.contentImage = contentImage;
    this.contentLayout = contentLayout;
    this.detailList = detailList;
    this.guardLayout = guardLayout;
    this.imageLayout = imageLayout;
    this.mediaRepeat = mediaRepeat;
    this.mediaShuffle = mediaShuffle;
    this.nowPlayingIcon = nowPlayingIcon;
    this.primaryText = primaryText;
    this.repeatLayout = repeatLayout;
    this.shuffleLayout = shuffleLayout;
    this.subText = subText;
    this.upnextLayout = upnextLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQueueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQueueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching; the addView below attaches it only when requested, and that step
    // requires a non-null parent.
    View view = inflater.inflate(R.layout.item_queue, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemQueueBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup across all fourteen steps, so a failure is reported for
    // the exact view, not the first or last one.
    int id;
    missingId: {
      id = R.id.black_layer;
      // Lookups run in the same order as the constructor's parameters; if two views are missing,
      // only the first in this order is reported.
      View blackLayer = ViewBindings.findChildViewById(rootView, id);
      if (blackLayer == null) {
        break missingId;
      }

      id = R.id.content_image;
      ImageView contentImage = ViewBindings.findChildViewById(rootView, id);
      if (contentImage == null) {
        break missingId;
      }

      // contentLayout is a child found by id, not the root, unlike the layouts that other bindings
      // take from the root.
      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.detail_list;
      ImageView detailList = ViewBindings.findChildViewById(rootView, id);
      if (detailList == null) {
        break missingId;
      }

      id = R.id.guard_layout;
      ConstraintLayout guardLayout = ViewBindings.findChildViewById(rootView, id);
      if (guardLayout == null) {
        break missingId;
      }

      id = R.id.image_layout;
      ConstraintLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.media_repeat;
      ImageButton mediaRepeat = ViewBindings.findChildViewById(rootView, id);
      if (mediaRepeat == null) {
        break missingId;
      }

      id = R.id.media_shuffle;
      ImageButton mediaShuffle = ViewBindings.findChildViewById(rootView, id);
      if (mediaShuffle == null) {
        break missingId;
      }

      id = R.id.now_playing_icon;
      ImageView nowPlayingIcon = ViewBindings.findChildViewById(rootView, id);
      if (nowPlayingIcon == null) {
        break missingId;
      }

      id = R.id.primary_text;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.repeat_layout;
      ConstraintLayout repeatLayout = ViewBindings.findChildViewById(rootView, id);
      if (repeatLayout == null) {
        break missingId;
      }

      id = R.id.shuffle_layout;
      ConstraintLayout shuffleLayout = ViewBindings.findChildViewById(rootView, id);
      if (shuffleLayout == null) {
        break missingId;
      }

      id = R.id.sub_text;
      TextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      id = R.id.upnext_layout;
      ConstraintLayout upnextLayout = ViewBindings.findChildViewById(rootView, id);
      if (upnextLayout == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order; many of them share a type, so a
      // swap would still compile and wire the wrong view to a field.
      return new ItemQueueBinding((ConstraintLayout) rootView, blackLayer, contentImage,
          contentLayout, detailList, guardLayout, imageLayout, mediaRepeat, mediaShuffle,
          nowPlayingIcon, primaryText, repeatLayout, shuffleLayout, subText, upnextLayout);
    }
    // getResourceName maps the failed id back to its name, for example an id ending in
    // upnext_layout when only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

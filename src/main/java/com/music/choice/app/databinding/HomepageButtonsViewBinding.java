/*
 * Wraps the homepage_buttons_view layout: a HorizontalScrollView root over several
 * ConstraintLayout groups, each paired with image and text views, plus a buttons layout and
 * further text views. Both inflate methods end in bind, which looks up the fourteen children one
 * after another and constructs the binding only when all of them are found. The first missing view
 * ends the search and is named in the thrown exception, so an existing binding never holds a null
 * field. Adding a view means keeping a field, a constructor parameter and a lookup in bind in
 * step.
 */
package com.music.choice.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.music.choice.app.R;

public final class HomepageButtonsViewBinding implements ViewBinding {
  /**
   * Typed as HorizontalScrollView, so the inflated layout root must be that class or a subclass
   * for bind to succeed.
   */
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final ConstraintLayout addPlaylistButtonLayout;

  @NonNull
  public final ImageView addPlaylistImg;

  @NonNull
  public final TextView addPlaylistText;

  @NonNull
  public final ConstraintLayout buttonsLayout;

  @NonNull
  public final ConstraintLayout myProductButtonLayout;

  @NonNull
  public final ImageView myProductImg;

  @NonNull
  public final TextView myProductText;

  @NonNull
  public final TextView productButton;

  @NonNull
  public final ConstraintLayout productSearchButtonLayout;

  @NonNull
  public final ImageView productSearchImg;

  @NonNull
  public final TextView productSearchText;

  @NonNull
  public final TextView queueText;

  @NonNull
  public final ConstraintLayout showQueueButtonLayout;

  @NonNull
  public final ImageView showQueueImg;

  /**
   * Private; it takes the root and the fourteen views in the same order in which bind finds them.
   */
  private HomepageButtonsViewBinding(@NonNull HorizontalScrollView rootView,
      @NonNull ConstraintLayout addPlaylistButtonLayout, @NonNull ImageView addPlaylistImg,
      @NonNull TextView addPlaylistText, @NonNull ConstraintLayout buttonsLayout,
      @NonNull ConstraintLayout myProductButtonLayout, @NonNull ImageView myProductImg,
      @NonNull TextView myProductText, @NonNull TextView productButton,
      @NonNull ConstraintLayout productSearchButtonLayout, @NonNull ImageView productSearchImg,
      @NonNull TextView productSearchText, @NonNull TextView queueText,
      @NonNull ConstraintLayout showQueueButtonLayout, @NonNull ImageView showQueueImg) {
    this.rootView = rootView;
    this.addPlaylistButtonLayout = addPlaylistButtonLayout;
    this.addPlaylistImg = addPlaylistImg;
    this.addPlaylistText = addPlaylistText;
    this.buttonsLayout = buttonsLayout;
    this.myProductButtonLayout = myProductButtonLayout;
    this.myProductImg = myProductImg;
    this.myProductText = myProductText;
    this.productButton = productButton;
    this.productSearchButtonLayout = productSearchButtonLayout;
    this.productSearchImg = productSearchImg;
    this.productSearchText = productSearchText;
    this.queueText = queueText;
    this.showQueueButtonLayout = showQueueButtonLayout;
    this.showQueueImg = showQueueImg;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomepageButtonsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach means the root gets no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomepageButtonsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns the scroll view root for bind; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.homepage_buttons_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomepageButtonsViewBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so a missing view can be named in the error.
    int id;
    // The block is left at the first null, so if add_playlist_img and show_queue_img were both
    // absent, id would still hold add_playlist_img and only that name reaches the message.
    missingId: {
      id = R.id.add_playlist_button_layout;
      // Each result is assigned to its declared type, so a view with this id but of another class
      // throws ClassCastException rather than coming back null.
      ConstraintLayout addPlaylistButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPlaylistButtonLayout == null) {
        break missingId;
      }

      id = R.id.add_playlist_img;
      ImageView addPlaylistImg = ViewBindings.findChildViewById(rootView, id);
      if (addPlaylistImg == null) {
        break missingId;
      }

      id = R.id.add_playlist_text;
      TextView addPlaylistText = ViewBindings.findChildViewById(rootView, id);
      if (addPlaylistText == null) {
        break missingId;
      }

      // buttons_layout is found like any other child; the scroll view root is never looked up and
      // is only cast at the return.
      id = R.id.buttons_layout;
      ConstraintLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.my_product_button_layout;
      ConstraintLayout myProductButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (myProductButtonLayout == null) {
        break missingId;
      }

      id = R.id.my_product_img;
      ImageView myProductImg = ViewBindings.findChildViewById(rootView, id);
      if (myProductImg == null) {
        break missingId;
      }

      id = R.id.my_product_text;
      TextView myProductText = ViewBindings.findChildViewById(rootView, id);
      if (myProductText == null) {
        break missingId;
      }

      id = R.id.product_button;
      TextView productButton = ViewBindings.findChildViewById(rootView, id);
      if (productButton == null) {
        break missingId;
      }

      id = R.id.product_search_button_layout;
      ConstraintLayout productSearchButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (productSearchButtonLayout == null) {
        break missingId;
      }

      id = R.id.product_search_img;
      ImageView productSearchImg = ViewBindings.findChildViewById(rootView, id);
      if (productSearchImg == null) {
        break missingId;
      }

      id = R.id.product_search_text;
      TextView productSearchText = ViewBindings.findChildViewById(rootView, id);
      if (productSearchText == null) {
        break missingId;
      }

      id = R.id.queue_text;
      TextView queueText = ViewBindings.findChildViewById(rootView, id);
      if (queueText == null) {
        break missingId;
      }

      id = R.id.show_queue_button_layout;
      ConstraintLayout showQueueButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (showQueueButtonLayout == null) {
        break missingId;
      }

      id = R.id.show_queue_img;
      ImageView showQueueImg = ViewBindings.findChildViewById(rootView, id);
      if (showQueueImg == null) {
        break missingId;
      }

      // The HorizontalScrollView cast runs only after all fourteen lookups succeed, so a root of
      // the wrong type still passes through every lookup before it throws ClassCastException.
      return new HomepageButtonsViewBinding((HorizontalScrollView) rootView,
          addPlaylistButtonLayout, addPlaylistImg, addPlaylistText, buttonsLayout,
          myProductButtonLayout, myProductImg, myProductText, productButton,
          productSearchButtonLayout, productSearchImg, productSearchText, queueText,
          showQueueButtonLayout, showQueueImg);
    }
    // id holds the one lookup that failed, turned into a full resource name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

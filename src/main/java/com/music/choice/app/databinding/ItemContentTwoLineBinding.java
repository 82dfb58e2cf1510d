/*
 * Exposes the fourteen children of item_content_two_line as typed final fields on one holder, so
 * callers can set text, images and the progress indicator without their own lookups. The inflate
 * overloads create the tree and pass its root to bind. bind resolves every id in the order the
 * fields are listed, and all fourteen must exist. The first absent view stops the search, and its
 * resource name goes into a NullPointerException, so the holder never carries a null field.
 */
package com.music.choice.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.music.choice.app.R;

public final class ItemContentTwoLineBinding implements ViewBinding {
  /**
   * The root is a ConstraintLayout, and bind casts to this type, so the layout's top-level element
   * must stay one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final LinearLayout arrowLayout;

  @NonNull
  public final ImageButton deleteDownload;

  @NonNull
  public final ConstraintLayout downloadLayout;

  /**
   * Typed as the Material CircularProgressIndicator, so the element with id download_progress must
   * be that class or a subclass. Any other class throws a ClassCastException when bind assigns it.
   */
  @NonNull
  public final CircularProgressIndicator downloadProgress;

  @NonNull
  public final ImageView downloaded;

  @NonNull
  public final LinearLayout ellipsisLayout;

  @NonNull
  public final ConstraintLayout guardLayout;

  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final ImageView moreActionsButton;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final TextView singleLineText;

  @NonNull
  public final TextView subText;

  /**
   * Takes fifteen views in the same order bind finds them. Only bind calls it, after every null
   * check has passed.
   */
  private ItemContentTwoLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowIcon, @NonNull LinearLayout arrowLayout,
      @NonNull ImageButton deleteDownload, @NonNull ConstraintLayout downloadLayout,
      @NonNull CircularProgressIndicator downloadProgress, @NonNull ImageView downloaded,
      @NonNull LinearLayout ellipsisLayout, @NonNull ConstraintLayout guardLayout,
      @NonNull ConstraintLayout imageLayout, @NonNull ImageView moreActionsButton,
      @NonNull TextView primaryText, @NonNull ImageView searchImage,
      @NonNull TextView singleLineText, @NonNull TextView subText) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.arrowLayout = arrowLayout;
    this.deleteDownload = deleteDownload;
    this.downloadLayout = downloadLayout;
    this.downloadProgress = downloadProgress;
    this.downloaded = downloaded;
    this.ellipsisLayout = ellipsisLayout;
    this.guardLayout = guardLayout;
    this.imageLayout = imageLayout;
    this.moreActionsButton = moreActionsButton;
    this.primaryText = primaryText;
    this.searchImage = searchImage;
    this.singleLineText = singleLineText;
    this.subText = subText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentTwoLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root's layout params from the XML are not
    // applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentTwoLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies layout params. Attaching is done by hand below, so
    // attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_content_two_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentTwoLineBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported.
    int id;
    // Every lookup writes id before searching, so after a break, id always names the view that was
    // not found.
    missingId: {
      id = R.id.arrow_icon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.arrow_layout;
      LinearLayout arrowLayout = ViewBindings.findChildViewById(rootView, id);
      if (arrowLayout == null) {
        break missingId;
      }

      id = R.id.delete_download;
      ImageButton deleteDownload = ViewBindings.findChildViewById(rootView, id);
      if (deleteDownload == null) {
        break missingId;
      }

      id = R.id.download_layout;
      ConstraintLayout downloadLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadLayout == null) {
        break missingId;
      }

      id = R.id.download_progress;
      CircularProgressIndicator downloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgress == null) {
        break missingId;
      }

      id = R.id.downloaded;
      ImageView downloaded = ViewBindings.findChildViewById(rootView, id);
      if (downloaded == null) {
        break missingId;
      }

      id = R.id.ellipsis_layout;
      LinearLayout ellipsisLayout = ViewBindings.findChildViewById(rootView, id);
      if (ellipsisLayout == null) {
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

      id = R.id.more_actions_button;
      ImageView moreActionsButton = ViewBindings.findChildViewById(rootView, id);
      if (moreActionsButton == null) {
        break missingId;
      }

      id = R.id.primary_text;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.search_image;
      ImageView searchImage = ViewBindings.findChildViewById(rootView, id);
      if (searchImage == null) {
        break missingId;
      }

      id = R.id.single_line_text;
      TextView singleLineText = ViewBindings.findChildViewById(rootView, id);
      if (singleLineText == null) {
        break missingId;
      }

      id = R.id.sub_text;
      TextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views.
      return new ItemContentTwoLineBinding((ConstraintLayout) rootView, arrowIcon, arrowLayout,
          deleteDownload, downloadLayout, downloadProgress, downloaded, ellipsisLayout,
          guardLayout, imageLayout, moreActionsButton, primaryText, searchImage, singleLineText,
          subText);
    }
    // Example: if the row has the five views before download_progress but lacks download_progress
    // itself, the search stops there. The message then reads "Missing required view with ID: "
    // followed by that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

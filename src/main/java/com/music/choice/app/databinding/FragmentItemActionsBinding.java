/*
 * Connects the fragment_item_actions layout to twenty-six typed fields. These are two ImageViews,
 * two TextViews, thirteen ContextRow views, a FavoriteRow, a ProgressBar, two LinearLayouts,
 * nested ConstraintLayouts, a plain View and a Guideline. Both inflate overloads end in bind,
 * which resolves twenty-five children by id in alphabetical order of id name and reuses the
 * ConstraintLayout root for the twenty-sixth field. A single missing child aborts the whole
 * binding with an exception naming that id, so each field of a returned instance is usable without
 * null checks.
 */
package com.music.choice.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.music.choice.app.R;
import com.music.choice.app.view.ui.ContextRow;
import com.music.choice.app.view.ui.playlist.FavoriteRow;

public final class FragmentItemActionsBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object also sits in contentActionsFragmentConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionsImage;

  @NonNull
  public final TextView actionsName;

  @NonNull
  public final ContextRow addToPlaylist;

  @NonNull
  public final ContextRow addToQueue;

  @NonNull
  public final LinearLayout buttonsLl;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout closeLayout;

  /**
   * Not looked up by id, because bind stores the root here, so this is identical to getRoot().
   */
  @NonNull
  public final ConstraintLayout contentActionsFragmentConstraintLayout;

  @NonNull
  public final ContextRow customize;

  @NonNull
  public final ContextRow delete;

  /**
   * Typed as a plain View, so any view class under divider_view satisfies bind; only its presence
   * is checked.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final ContextRow downloadBut;

  @NonNull
  public final ContextRow edit;

  /**
   * Typed FavoriteRow rather than ContextRow, so a view of another class under favorite makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final FavoriteRow favorite;

  /**
   * Required like every other child even though a Guideline only positions its siblings; leaving
   * it out of the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ContextRow info;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final ConstraintLayout mediaInfoLl;

  @NonNull
  public final TextView metadata;

  @NonNull
  public final ContextRow play;

  @NonNull
  public final ContextRow playNext;

  @NonNull
  public final ContextRow removeFromHistory;

  @NonNull
  public final ContextRow shuffle;

  @NonNull
  public final LinearLayout toastLl;

  @NonNull
  public final ContextRow viewArtist;

  @NonNull
  public final ContextRow viewPlaylist;

  /**
   * Private, so bind is the only way to obtain an instance. The call at the end of bind must pass
   * arguments in exactly this order, because thirteen parameters share the ContextRow type and a
   * swap would still type-check.
   */
  private FragmentItemActionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionsImage, @NonNull TextView actionsName,
      @NonNull ContextRow addToPlaylist, @NonNull ContextRow addToQueue,
      @NonNull LinearLayout buttonsLl, @NonNull ImageView close,
      @NonNull ConstraintLayout closeLayout,
      @NonNull ConstraintLayout contentActionsFragmentConstraintLayout,
      @NonNull ContextRow customize, @NonNull ContextRow delete, @NonNull View dividerView,
      @NonNull ContextRow downloadBut, @NonNull ContextRow edit, @NonNull FavoriteRow favorite,
      @NonNull Guideline guideline, @NonNull ContextRow info, @NonNull ProgressBar loadingPb,
      @NonNull ConstraintLayout mediaInfoLl, @NonNull TextView metadata, @NonNull ContextRow play,
      @NonNull ContextRow playNext, @NonNull ContextRow removeFromHistory,
      @NonNull ContextRow shuffle, @NonNull LinearLayout toastLl, @NonNull ContextRow viewArtist,
      @NonNull ContextRow viewPlaylist) {
    this.rootView = rootView;
    this.actionsImage = actionsImage;
    this.actionsName = actionsName;
    this.addToPlaylist = addToPlaylist;
    this.addToQueue = addToQueue;
    this.buttonsLl = buttonsLl;
    this.close = close;
    this.closeLayout = closeLayout;
    this.contentActionsFragmentConstraintLayout = contentActionsFragmentConstraintLayout;
    this.customize = customize;
    this.delete = delete;
    this.dividerView = dividerView;
    this.downloadBut = downloadBut;
    this.edit = edit;
    this.favorite = favorite;
    this.guideline = guideline;
    this.info = info;
    this.loadingPb = loadingPb;
    this.mediaInfoLl = mediaInfoLl;
    this.metadata = metadata;
    this.play = play;
    this.playNext = playNext;
    this.removeFromHistory = removeFromHistory;
    this.shuffle = shuffle;
    this.toastLl = toastLl;
    this.viewArtist = viewArtist;
    this.viewPlaylist = viewPlaylist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes get no LayoutParams and the
    // caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that root is the inflated layout rather than the parent LayoutInflater
    // would return on attach. addView then appends root as the parent's last child, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_item_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemActionsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.actions_image;
      // ViewBindings.findChildViewById searches the children of rootView and their subtrees, not
      // rootView itself, so the root's own id never satisfies a lookup.
      ImageView actionsImage = ViewBindings.findChildViewById(rootView, id);
      if (actionsImage == null) {
        break missingId;
      }

      id = R.id.actions_name;
      TextView actionsName = ViewBindings.findChildViewById(rootView, id);
      if (actionsName == null) {
        break missingId;
      }

      id = R.id.add_to_playlist;
      ContextRow addToPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (addToPlaylist == null) {
        break missingId;
      }

      id = R.id.add_to_queue;
      ContextRow addToQueue = ViewBindings.findChildViewById(rootView, id);
      if (addToQueue == null) {
        break missingId;
      }

      id = R.id.buttons_ll;
      LinearLayout buttonsLl = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLl == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.close_layout;
      ConstraintLayout closeLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeLayout == null) {
        break missingId;
      }

      // Sits between close_layout and customize in id order and cannot fail for lack of a view. A
      // root that is not a ConstraintLayout throws ClassCastException here, but only after the
      // first seven lookups pass.
      ConstraintLayout contentActionsFragmentConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.customize;
      ContextRow customize = ViewBindings.findChildViewById(rootView, id);
      if (customize == null) {
        break missingId;
      }

      id = R.id.delete;
      ContextRow delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.divider_view;
      // Stored as a View with no narrower type, so this lookup fails only when nothing in the tree
      // carries divider_view.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.download_but;
      ContextRow downloadBut = ViewBindings.findChildViewById(rootView, id);
      if (downloadBut == null) {
        break missingId;
      }

      id = R.id.edit;
      ContextRow edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.favorite;
      FavoriteRow favorite = ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.info;
      ContextRow info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.loading_pb;
      ProgressBar loadingPb = ViewBindings.findChildViewById(rootView, id);
      if (loadingPb == null) {
        break missingId;
      }

      id = R.id.media_info_ll;
      ConstraintLayout mediaInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (mediaInfoLl == null) {
        break missingId;
      }

      id = R.id.metadata;
      TextView metadata = ViewBindings.findChildViewById(rootView, id);
      if (metadata == null) {
        break missingId;
      }

      id = R.id.play;
      ContextRow play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.play_next;
      ContextRow playNext = ViewBindings.findChildViewById(rootView, id);
      if (playNext == null) {
        break missingId;
      }

      id = R.id.remove_from_history;
      ContextRow removeFromHistory = ViewBindings.findChildViewById(rootView, id);
      if (removeFromHistory == null) {
        break missingId;
      }

      id = R.id.shuffle;
      ContextRow shuffle = ViewBindings.findChildViewById(rootView, id);
      if (shuffle == null) {
        break missingId;
      }

      id = R.id.toast_ll;
      LinearLayout toastLl = ViewBindings.findChildViewById(rootView, id);
      if (toastLl == null) {
        break missingId;
      }

      id = R.id.view_artist;
      ContextRow viewArtist = ViewBindings.findChildViewById(rootView, id);
      if (viewArtist == null) {
        break missingId;
      }

      id = R.id.view_playlist;
      // view_playlist is the last check; once it passes, the remaining step only builds the
      // instance.
      ContextRow viewPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaylist == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned views. The arguments must stay in
      // constructor order; for example, swapping play and playNext would still type-check and bind
      // the wrong rows.
      return new FragmentItemActionsBinding((ConstraintLayout) rootView, actionsImage, actionsName,
          addToPlaylist, addToQueue, buttonsLl, close, closeLayout,
          contentActionsFragmentConstraintLayout, customize, delete, dividerView, downloadBut, edit,
          favorite, guideline, info, loadingPb, mediaInfoLl, metadata, play, playNext,
          removeFromHistory, shuffle, toastLl, viewArtist, viewPlaylist);
    }
    // id still holds the failing lookup; for example, with only toast_ll absent, twenty-two checks
    // pass and the message ends in com.music.choice.app:id/toast_ll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

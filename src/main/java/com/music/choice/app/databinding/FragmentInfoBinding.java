/*
 * Connects the fragment_info layout to its LinearLayout root, five InfoRow children and two
 * TextViews. The inflate overloads build the tree and pass the root to bind. bind looks up the
 * seven children in alphabetical order of id name and throws on the first one missing, so the
 * message names the earliest absent id in that order.
 */
package com.music.choice.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.music.choice.app.R;
import com.music.choice.app.view.ui.InfoRow;

public final class FragmentInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InfoRow album;

  @NonNull
  public final InfoRow artist;

  @NonNull
  public final TextView cancelBut;

  @NonNull
  public final InfoRow duration;

  @NonNull
  public final InfoRow label;

  /**
   * Bound from R.id.title, which is a different id from title_tv, the id behind titleTv, so the
   * two fields point at separate views.
   */
  @NonNull
  public final InfoRow title;

  @NonNull
  public final TextView titleTv;

  private FragmentInfoBinding(@NonNull LinearLayout rootView, @NonNull InfoRow album,
      @NonNull InfoRow artist, @NonNull TextView cancelBut, @NonNull InfoRow duration,
      @NonNull InfoRow label, @NonNull InfoRow title, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.album = album;
    this.artist = artist;
    this.cancelBut = cancelBut;
    this.duration = duration;
    this.label = label;
    this.title = title;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that root stays the returned layout, since LayoutInflater returns the
    // parent when it attaches. The parent then gets root through addView only when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.album;
      // Lookups search only the descendants of rootView, so a view with id album outside this tree
      // is never picked up. When ids are duplicated, the first match found wins.
      InfoRow album = ViewBindings.findChildViewById(rootView, id);
      if (album == null) {
        break missingId;
      }

      id = R.id.artist;
      InfoRow artist = ViewBindings.findChildViewById(rootView, id);
      if (artist == null) {
        break missingId;
      }

      id = R.id.cancel_but;
      TextView cancelBut = ViewBindings.findChildViewById(rootView, id);
      if (cancelBut == null) {
        break missingId;
      }

      id = R.id.duration;
      InfoRow duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.label;
      InfoRow label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.title;
      InfoRow title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new FragmentInfoBinding((LinearLayout) rootView, album, artist, cancelBut, duration,
          label, title, titleTv);
    }
    // id holds whichever lookup failed; for example, if only label is absent, album through
    // duration pass and the message ends in com.music.choice.app:id/label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

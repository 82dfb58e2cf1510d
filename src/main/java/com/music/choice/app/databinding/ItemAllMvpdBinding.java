/*
 * Wraps the item_all_mvpd layout, exposing its root LinearLayout, a header text view, an item
 * ConstraintLayout and a text view. Both inflate methods end in bind, which looks up the three
 * children in that order. It either builds a binding holding all of them or throws naming the
 * first one that is missing.
 */
package com.music.choice.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.music.choice.app.R;

public final class ItemAllMvpdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mvpdHeaderTextView;

  @NonNull
  public final ConstraintLayout mvpdItemLayout;

  @NonNull
  public final TextView mvpdTextView;

  private ItemAllMvpdBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mvpdHeaderTextView, @NonNull ConstraintLayout mvpdItemLayout,
      @NonNull TextView mvpdTextView) {
    this.rootView = rootView;
    this.mvpdHeaderTextView = mvpdHeaderTextView;
    this.mvpdItemLayout = mvpdItemLayout;
    this.mvpdTextView = mvpdTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllMvpdBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach leaves the root without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllMvpdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the root, rather than the parent, is returned and passed
    // to bind; a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_all_mvpd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllMvpdBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so a missing view can be named in the error.
    int id;
    // If only mvpd_text_view is missing, the first two lookups succeed and the message names
    // mvpd_text_view; if the header is missing, the search stops there and no later view is
    // checked.
    missingId: {
      id = R.id.mvpd_header_text_view;
      TextView mvpdHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (mvpdHeaderTextView == null) {
        break missingId;
      }

      id = R.id.mvpd_item_layout;
      // The result is assigned to ConstraintLayout, so a view with this id of another class throws
      // ClassCastException here rather than returning null.
      ConstraintLayout mvpdItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (mvpdItemLayout == null) {
        break missingId;
      }

      id = R.id.mvpd_text_view;
      TextView mvpdTextView = ViewBindings.findChildViewById(rootView, id);
      if (mvpdTextView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all three lookups.
      return new ItemAllMvpdBinding((LinearLayout) rootView, mvpdHeaderTextView, mvpdItemLayout,
          mvpdTextView);
    }
    // id holds the lookup that failed, turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the two children of item_channel_cluster, a TextView and an ImageView,
 * found under a ConstraintLayout root. Instances are built only through bind, which callers reach
 * either directly or through inflate. bind looks up channel_cluster_name and then container, and
 * it throws a NullPointerException naming whichever lookup fails first.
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

public final class ItemChannelClusterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView channelClusterName;

  @NonNull
  public final ImageView container;

  private ItemChannelClusterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView channelClusterName, @NonNull ImageView container) {
    this.rootView = rootView;
    this.channelClusterName = channelClusterName;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelClusterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelClusterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params to the root. The addView call below
    // must run only with a non-null parent.
    View root = inflater.inflate(R.layout.item_channel_cluster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelClusterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.channel_cluster_name;
      TextView channelClusterName = ViewBindings.findChildViewById(rootView, id);
      if (channelClusterName == null) {
        break missingId;
      }

      id = R.id.container;
      ImageView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // This cast throws a ClassCastException if bind is handed a root that is not a
      // ConstraintLayout, even when both children were found.
      return new ItemChannelClusterBinding((ConstraintLayout) rootView, channelClusterName,
          container);
    }
    // Example: if channel_cluster_name is found but container is not, id still holds
    // R.id.container, so that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

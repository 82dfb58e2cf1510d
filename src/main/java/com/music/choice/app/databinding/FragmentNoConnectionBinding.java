/*
 * Gives typed access to the views of R.layout.fragment_no_connection. inflate builds the view tree
 * and passes its root to bind, which finds the one required child button by ID and stores it with
 * the root in an immutable holder. Callers then use getRoot for the tree and the public
 * goDownloads field for the button.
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
import com.music.choice.app.view.ui.MCButton;

public final class FragmentNoConnectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MCButton goDownloads;

  private FragmentNoConnectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MCButton goDownloads) {
    this.rootView = rootView;
    this.goDownloads = goDownloads;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. Attaching is done by hand below
    // because inflating with attach set to true would return the parent instead of this layout's
    // root, which bind needs. Passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_no_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoConnectionBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.go_downloads;
      // findChildViewById searches the root's descendants and returns null when none has this ID.
      // A view that has the ID but is not an MCButton fails the assignment's cast with
      // ClassCastException.
      MCButton goDownloads = ViewBindings.findChildViewById(rootView, id);
      if (goDownloads == null) {
        break missingId;
      }

      return new FragmentNoConnectionBinding((ConstraintLayout) rootView, goDownloads);
    }
    // This line is reached only through the break, so id holds the ID that was not found.
    // getResourceName turns it into a readable name such as com.music.choice.app:id/go_downloads
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the fragment_under13 layout, exposing its root LinearLayout, a gotIt button and two text
 * views. Both inflate methods end in bind, which looks up the three children in turn. It either
 * returns a fully populated binding or throws naming the first view it did not find.
 */
package com.music.choice.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.music.choice.app.R;

public final class FragmentUnder13Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button gotIt;

  @NonNull
  public final TextView recommend;

  @NonNull
  public final TextView title;

  private FragmentUnder13Binding(@NonNull LinearLayout rootView, @NonNull Button gotIt,
      @NonNull TextView recommend, @NonNull TextView title) {
    this.rootView = rootView;
    this.gotIt = gotIt;
    this.recommend = recommend;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnder13Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is inflated without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnder13Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; the root is attached separately so that bind
    // receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_under13, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnder13Binding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so a missing view can be named in the error.
    int id;
    // The checks run in the order got_it, recommend, title. If both got_it and title are absent,
    // the error names got_it, because the block exits at the first null.
    missingId: {
      id = R.id.got_it;
      Button gotIt = ViewBindings.findChildViewById(rootView, id);
      if (gotIt == null) {
        break missingId;
      }

      id = R.id.recommend;
      TextView recommend = ViewBindings.findChildViewById(rootView, id);
      if (recommend == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new FragmentUnder13Binding((LinearLayout) rootView, gotIt, recommend, title);
    }
    // getResourceName turns the saved int id into its full resource name, of the form
    // package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

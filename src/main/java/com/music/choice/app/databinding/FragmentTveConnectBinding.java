/*
 * Wraps the fragment_tve_connect layout so callers get its root ConstraintLayout, two text views
 * and two buttons as typed fields. A caller can inflate the layout through either inflate method,
 * and both of them end in bind. A caller can also pass an already inflated root straight to bind.
 * bind looks up all four child views and builds the instance only when every one is found;
 * otherwise it throws, so a built binding never holds a null view.
 */
package com.music.choice.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.music.choice.app.R;

public final class FragmentTveConnectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView connectProvider;

  @NonNull
  public final TextView recommend;

  @NonNull
  public final Button signIn;

  @NonNull
  public final Button skipStep;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentTveConnectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView connectProvider, @NonNull TextView recommend, @NonNull Button signIn,
      @NonNull Button skipStep) {
    this.rootView = rootView;
    this.connectProvider = connectProvider;
    this.recommend = recommend;
    this.signIn = signIn;
    this.skipStep = skipStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTveConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the inflated root gets no layout params derived from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTveConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so the call returns the layout root
    // that bind needs while still using the parent to build its layout params. The root is added
    // on the next lines instead. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_tve_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTveConnectBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.connect_provider;
      TextView connectProvider = ViewBindings.findChildViewById(rootView, id);
      if (connectProvider == null) {
        break missingId;
      }

      id = R.id.recommend;
      TextView recommend = ViewBindings.findChildViewById(rootView, id);
      if (recommend == null) {
        break missingId;
      }

      id = R.id.sign_in;
      Button signIn = ViewBindings.findChildViewById(rootView, id);
      if (signIn == null) {
        break missingId;
      }

      id = R.id.skip_step;
      Button skipStep = ViewBindings.findChildViewById(rootView, id);
      if (skipStep == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentTveConnectBinding((ConstraintLayout) rootView, connectProvider, recommend,
          signIn, skipStep);
    }
    // id still holds the lookup that failed, so the message names the first missing view. For
    // example, when connect_provider is found but recommend is not, the name has the form
    // package:id/recommend.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

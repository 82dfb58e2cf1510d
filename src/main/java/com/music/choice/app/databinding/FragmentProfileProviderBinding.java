/*
 * Binds the providerName text and the signOut button of the fragment_profile_provider layout,
 * whose root is a LinearLayout. inflate creates the view tree and passes its root to bind. bind
 * resolves both views in order and throws a NullPointerException naming the first missing id.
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
import com.music.choice.app.view.ui.MCButton;

public final class FragmentProfileProviderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView providerName;

  @NonNull
  public final MCButton signOut;

  /**
   * Private, so instances come only from bind, after both views are found.
   */
  private FragmentProfileProviderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView providerName, @NonNull MCButton signOut) {
    this.rootView = rootView;
    this.providerName = providerName;
    this.signOut = signOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. With attachToParent true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_profile_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileProviderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.providerName;
      TextView providerName = ViewBindings.findChildViewById(rootView, id);
      if (providerName == null) {
        break missingId;
      }

      // Reached only when providerName was found. If signOut is missing, id holds R.id.signOut and
      // the message names that id.
      id = R.id.signOut;
      MCButton signOut = ViewBindings.findChildViewById(rootView, id);
      if (signOut == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other type throws ClassCastException
      // instead of returning.
      return new FragmentProfileProviderBinding((LinearLayout) rootView, providerName, signOut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_kids_confirm layout, a LinearLayout root holding one required TextView,
 * email_tv. inflate expands the layout and forwards its root to bind, which finds email_tv by ID
 * and either returns the binding or throws.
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

public final class FragmentKidsConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emailTv;

  private FragmentKidsConfirmBinding(@NonNull LinearLayout rootView, @NonNull TextView emailTv) {
    this.rootView = rootView;
    this.emailTv = emailTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKidsConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is only used when attachToParent is true, so null is accepted otherwise.
   */
  @NonNull
  public static FragmentKidsConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_kids_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKidsConfirmBinding bind(@NonNull View rootView) {
    // With only one required child, a single check replaces the labeled-block pattern used for the
    // larger layouts. The thrown message carries the full resource name of email_tv.
    TextView emailTv;
    int id = R.id.email_tv;
    emailTv = ViewBindings.findChildViewById(rootView, id);
    if (emailTv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new FragmentKidsConfirmBinding((LinearLayout) rootView, emailTv);
  }
}

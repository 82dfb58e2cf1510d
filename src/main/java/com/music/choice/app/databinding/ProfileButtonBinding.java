/*
 * Wraps the profile button layout, exposing its ConstraintLayout root twice, as getRoot() and as
 * profileButton, plus one required TextView. bind takes the root by cast and looks up only the
 * text view, throwing with its resource name if it is missing. Both inflate overloads end in bind,
 * so a built instance never holds a null field.
 */
package com.music.choice.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.music.choice.app.R;

public final class ProfileButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout profileButton;

  @NonNull
  public final TextView profileButtonText;

  private ProfileButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout profileButton, @NonNull TextView profileButtonText) {
    this.rootView = rootView;
    this.profileButton = profileButton;
    this.profileButtonText = profileButtonText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at addView; the inflater itself never
    // attaches.
    View root = inflater.inflate(R.layout.profile_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // profileButton is the root itself, cast rather than looked up, so clicks or styling set on
      // it apply to the whole layout.
      ConstraintLayout profileButton = (ConstraintLayout) rootView;

      // This id is assigned before the only break, which Java needs for id to be definitely
      // assigned where the message is built; a new break placed above this line would not compile.
      id = R.id.profile_button_text;
      TextView profileButtonText = ViewBindings.findChildViewById(rootView, id);
      if (profileButtonText == null) {
        break missingId;
      }

      return new ProfileButtonBinding((ConstraintLayout) rootView, profileButton,
          profileButtonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

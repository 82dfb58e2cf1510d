/*
 * Binds the four child views of the fragment_profile_pin_entry layout, whose root is a ScrollView,
 * to final fields. inflate builds the tree and hands its root to bind. bind looks up pin,
 * reset_pin, sign_in and title in that order and throws a NullPointerException naming the first
 * one it cannot find.
 */
package com.music.choice.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.music.choice.app.R;
import com.music.choice.app.view.ui.MCTextInputLayout;

public final class FragmentProfilePinEntryBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to ScrollView, so it must be one or a subclass.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as MCTextInputLayout, so a view with id pin of another type fails with a
   * ClassCastException at the lookup assignment.
   */
  @NonNull
  public final MCTextInputLayout pin;

  @NonNull
  public final TextView resetPin;

  @NonNull
  public final Button signIn;

  @NonNull
  public final TextView title;

  private FragmentProfilePinEntryBinding(@NonNull ScrollView rootView,
      @NonNull MCTextInputLayout pin, @NonNull TextView resetPin, @NonNull Button signIn,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.pin = pin;
    this.resetPin = resetPin;
    this.signIn = signIn;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfilePinEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfilePinEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout parameters. Attaching, when requested, is done by addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_pin_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfilePinEntryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.pin;
      MCTextInputLayout pin = ViewBindings.findChildViewById(rootView, id);
      if (pin == null) {
        break missingId;
      }

      id = R.id.reset_pin;
      TextView resetPin = ViewBindings.findChildViewById(rootView, id);
      if (resetPin == null) {
        break missingId;
      }

      id = R.id.sign_in;
      Button signIn = ViewBindings.findChildViewById(rootView, id);
      if (signIn == null) {
        break missingId;
      }

      // The id title is also used by other bindings in this package. The lookup searches only
      // under this rootView, so it finds this layout's own title.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentProfilePinEntryBinding((ScrollView) rootView, pin, resetPin, signIn,
          title);
    }
    // Example: if reset_pin is missing, pin is found first and id stays at R.id.reset_pin, so the
    // message ends with id/reset_pin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

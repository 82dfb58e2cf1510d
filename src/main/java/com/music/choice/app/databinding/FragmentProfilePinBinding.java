/*
 * Binds the fragment_profile_pin layout, rooted in a ConstraintLayout, to nine public view fields:
 * four EditTexts pin1 to pin4, two TextViews, a ProgressBar, a nested ConstraintLayout and an
 * MCProfileItem. inflate builds the tree and calls bind. bind resolves each ID in turn and throws
 * a NullPointerException naming the first missing one; otherwise it passes all nine to the private
 * constructor. The pin fields are four separate EditTexts with no object grouping them, so code
 * that reads or clears them must handle each one.
 */
package com.music.choice.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.music.choice.app.R;
import com.music.choice.app.view.ui.MCProfileItem;

public final class FragmentProfilePinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView forgotPin;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * pin1 to pin4 map to IDs pin_1 to pin_4, and each is an independent EditText.
   */
  @NonNull
  public final EditText pin1;

  @NonNull
  public final EditText pin2;

  @NonNull
  public final EditText pin3;

  @NonNull
  public final EditText pin4;

  @NonNull
  public final ConstraintLayout pinSetCl;

  @NonNull
  public final TextView pinTitle;

  @NonNull
  public final MCProfileItem profileItem;

  /**
   * Called only from bind, after every view has been found.
   */
  private FragmentProfilePinBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView forgotPin, @NonNull ProgressBar pbLoading, @NonNull EditText pin1,
      @NonNull EditText pin2, @NonNull EditText pin3, @NonNull EditText pin4,
      @NonNull ConstraintLayout pinSetCl, @NonNull TextView pinTitle,
      @NonNull MCProfileItem profileItem) {
    this.rootView = rootView;
    this.forgotPin = forgotPin;
    this.pbLoading = pbLoading;
    this.pin1 = pin1;
    this.pin2 = pin2;
    this.pin3 = pin3;
    this.pin4 = pin4;
    this.pinSetCl = pinSetCl;
    this.pinTitle = pinTitle;
    this.profileItem = profileItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfilePinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfilePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater does not attach. Parent still supplies layout params,
    // and attaching is left to the addView call below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_profile_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfilePinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out of this block to the throw after it, and id keeps the ID of the
    // view that was not found.
    missingId: {
      id = R.id.forgot_pin;
      TextView forgotPin = ViewBindings.findChildViewById(rootView, id);
      if (forgotPin == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // The pin lookups run in order from pin_1 to pin_4, so if pin_2 and pin_4 are both absent,
      // the error names pin_2.
      id = R.id.pin_1;
      EditText pin1 = ViewBindings.findChildViewById(rootView, id);
      if (pin1 == null) {
        break missingId;
      }

      id = R.id.pin_2;
      EditText pin2 = ViewBindings.findChildViewById(rootView, id);
      if (pin2 == null) {
        break missingId;
      }

      id = R.id.pin_3;
      EditText pin3 = ViewBindings.findChildViewById(rootView, id);
      if (pin3 == null) {
        break missingId;
      }

      id = R.id.pin_4;
      EditText pin4 = ViewBindings.findChildViewById(rootView, id);
      if (pin4 == null) {
        break missingId;
      }

      id = R.id.pin_set_cl;
      ConstraintLayout pinSetCl = ViewBindings.findChildViewById(rootView, id);
      if (pinSetCl == null) {
        break missingId;
      }

      id = R.id.pin_title;
      TextView pinTitle = ViewBindings.findChildViewById(rootView, id);
      if (pinTitle == null) {
        break missingId;
      }

      id = R.id.profile_item;
      MCProfileItem profileItem = ViewBindings.findChildViewById(rootView, id);
      if (profileItem == null) {
        break missingId;
      }

      // The cast is reached only after all nine lookups succeed; a root of another type throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentProfilePinBinding((ConstraintLayout) rootView, forgotPin, pbLoading, pin1,
          pin2, pin3, pin4, pinSetCl, pinTitle, profileItem);
    }
    // getResourceName gives the full name in package:type/entry form, for example
    // com.music.choice.app:id/pin_title, so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

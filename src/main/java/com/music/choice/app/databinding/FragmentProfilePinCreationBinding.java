/*
 * Binds the fifteen child views of the fragment_profile_pin_creation layout to typed final fields,
 * so callers never look them up themselves. A caller passes a LayoutInflater to one of the inflate
 * methods, which builds the view tree and hands its root to bind, or calls bind directly with a
 * root it already holds. bind resolves every view in a fixed order and constructs the object only
 * after all of them are found, so a returned binding never holds a null field. The first id that
 * cannot be found stops the lookups and is named in a NullPointerException.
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

public final class FragmentProfilePinCreationBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot. bind casts the root it is given to
   * ConstraintLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * pin1 to pin4 come from ids pin_1 to pin_4, and each pinNCon field comes from the matching
   * pin_N_con id. They are separate views, and this class does nothing to keep their contents in
   * step.
   */
  @NonNull
  public final EditText pin1;

  @NonNull
  public final EditText pin1Con;

  @NonNull
  public final EditText pin2;

  @NonNull
  public final EditText pin2Con;

  @NonNull
  public final EditText pin3;

  @NonNull
  public final EditText pin3Con;

  @NonNull
  public final EditText pin4;

  @NonNull
  public final EditText pin4Con;

  @NonNull
  public final ConstraintLayout pinConfirmCl;

  @NonNull
  public final TextView pinError;

  @NonNull
  public final ConstraintLayout pinSetCl;

  @NonNull
  public final TextView pinTitle;

  @NonNull
  public final TextView pinTitleCon;

  /**
   * The lookup is generic, so if the view with id profile_item is not an MCProfileItem, bind fails
   * with a ClassCastException at the assignment rather than on the null path.
   */
  @NonNull
  public final MCProfileItem profileItem;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private FragmentProfilePinCreationBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText pin1, @NonNull EditText pin1Con, @NonNull EditText pin2,
      @NonNull EditText pin2Con, @NonNull EditText pin3, @NonNull EditText pin3Con,
      @NonNull EditText pin4, @NonNull EditText pin4Con, @NonNull ConstraintLayout pinConfirmCl,
      @NonNull TextView pinError, @NonNull ConstraintLayout pinSetCl, @NonNull TextView pinTitle,
      @NonNull TextView pinTitleCon, @NonNull MCProfileItem profileItem,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.pin1 = pin1;
    this.pin1Con = pin1Con;
    this.pin2 = pin2;
    this.pin2Con = pin2Con;
    this.pin3 = pin3;
    this.pin3Con = pin3Con;
    this.pin4 = pin4;
    this.pin4Con = pin4Con;
    this.pinConfirmCl = pinConfirmCl;
    this.pinError = pinError;
    this.pinSetCl = pinSetCl;
    this.pinTitle = pinTitle;
    this.pinTitleCon = pinTitleCon;
    this.profileItem = profileItem;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout parameters from a container and is left
   * unattached.
   */
  @NonNull
  public static FragmentProfilePinCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfilePinCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here. Passing parent only lets it build layout
    // parameters suited to that container for the root.
    View root = inflater.inflate(R.layout.fragment_profile_pin_creation, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly.
    // The root is added as the last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing the exception is thrown while the
    // root already sits in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentProfilePinCreationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block with id still set to the view that was not
    // found. Only a full pass reaches the return inside it.
    missingId: {
      id = R.id.pin_1;
      EditText pin1 = ViewBindings.findChildViewById(rootView, id);
      if (pin1 == null) {
        break missingId;
      }

      id = R.id.pin_1_con;
      EditText pin1Con = ViewBindings.findChildViewById(rootView, id);
      if (pin1Con == null) {
        break missingId;
      }

      id = R.id.pin_2;
      EditText pin2 = ViewBindings.findChildViewById(rootView, id);
      if (pin2 == null) {
        break missingId;
      }

      id = R.id.pin_2_con;
      EditText pin2Con = ViewBindings.findChildViewById(rootView, id);
      if (pin2Con == null) {
        break missingId;
      }

      id = R.id.pin_3;
      EditText pin3 = ViewBindings.findChildViewById(rootView, id);
      if (pin3 == null) {
        break missingId;
      }

      id = R.id.pin_3_con;
      EditText pin3Con = ViewBindings.findChildViewById(rootView, id);
      if (pin3Con == null) {
        break missingId;
      }

      id = R.id.pin_4;
      EditText pin4 = ViewBindings.findChildViewById(rootView, id);
      if (pin4 == null) {
        break missingId;
      }

      id = R.id.pin_4_con;
      EditText pin4Con = ViewBindings.findChildViewById(rootView, id);
      if (pin4Con == null) {
        break missingId;
      }

      id = R.id.pin_confirm_cl;
      ConstraintLayout pinConfirmCl = ViewBindings.findChildViewById(rootView, id);
      if (pinConfirmCl == null) {
        break missingId;
      }

      id = R.id.pinError;
      TextView pinError = ViewBindings.findChildViewById(rootView, id);
      if (pinError == null) {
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

      id = R.id.pin_title_con;
      TextView pinTitleCon = ViewBindings.findChildViewById(rootView, id);
      if (pinTitleCon == null) {
        break missingId;
      }

      id = R.id.profile_item;
      MCProfileItem profileItem = ViewBindings.findChildViewById(rootView, id);
      if (profileItem == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new FragmentProfilePinCreationBinding((ConstraintLayout) rootView, pin1, pin1Con, pin2,
          pin2Con, pin3, pin3Con, pin4, pin4Con, pinConfirmCl, pinError, pinSetCl, pinTitle,
          pinTitleCon, profileItem, progressBar);
    }
    // Example: if pin_3 is absent, pin_1 through pin_2_con are found and id stays at R.id.pin_3.
    // getResourceName then turns it into a full name ending in id/pin_3, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

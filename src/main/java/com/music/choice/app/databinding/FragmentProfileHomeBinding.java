/*
 * Wraps the profile home layout so callers get typed handles to its rows, profile list,
 * add-profile controls and spinner instead of repeated id lookups. The inflate overloads build the
 * view tree and pass it to bind. bind finds each required child once and fails on the first absent
 * one; otherwise it builds a holder whose root is the layout's ScrollView. Fields are final and
 * set only at construction, so a holder stays tied to the tree it was bound from.
 */
package com.music.choice.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.music.choice.app.R;
import com.music.choice.app.view.ui.MCButton;
import com.music.choice.app.view.ui.MCProfileItem;
import com.music.choice.app.view.ui.MCRow;

public final class FragmentProfileHomeBinding implements ViewBinding {
  /**
   * Top of the inflated tree, reached only through getRoot so callers attach or detach the whole
   * layout as one view.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MCRow about;

  @NonNull
  public final MCRow account;

  @NonNull
  public final MCProfileItem addProfile;

  @NonNull
  public final LinearLayout addProfileLl;

  @NonNull
  public final MCRow help;

  @NonNull
  public final MCButton manageProfiles;

  @NonNull
  public final MCRow photoSubmission;

  /**
   * Holds a binding for the included spinner layout rather than a bare view, so the spinner's
   * inner views are reached through this object.
   */
  @NonNull
  public final ProgressSpinnerBinding profileTapSpinner;

  @NonNull
  public final RecyclerView profilesRv;

  @NonNull
  public final MCRow settings;

  /**
   * Private so that instances come only from bind, which has already found every argument in the
   * tree.
   */
  private FragmentProfileHomeBinding(@NonNull ScrollView rootView, @NonNull MCRow about,
      @NonNull MCRow account, @NonNull MCProfileItem addProfile,
      @NonNull LinearLayout addProfileLl, @NonNull MCRow help, @NonNull MCButton manageProfiles,
      @NonNull MCRow photoSubmission, @NonNull ProgressSpinnerBinding profileTapSpinner,
      @NonNull RecyclerView profilesRv, @NonNull MCRow settings) {
    this.rootView = rootView;
    this.about = about;
    this.account = account;
    this.addProfile = addProfile;
    this.addProfileLl = addProfileLl;
    this.help = help;
    this.manageProfiles = manageProfiles;
    this.photoSubmission = photoSubmission;
    this.profileTapSpinner = profileTapSpinner;
    this.profilesRv = profilesRv;
    this.settings = settings;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until it is added
   * somewhere.
   */
  @NonNull
  public static FragmentProfileHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attachment is
    // done separately below, so the same root is returned either way. A true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and the first absent view ends the search. For example, with about
   * present but account absent, id holds R.id.account when the block is left, and the message
   * names that entry.
   */
  @NonNull
  public static FragmentProfileHomeBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block is the only way to reach the throw; a full pass returns
    // from inside it.
    missingId: {
      id = R.id.about;
      MCRow about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.account;
      MCRow account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.add_profile;
      MCProfileItem addProfile = ViewBindings.findChildViewById(rootView, id);
      if (addProfile == null) {
        break missingId;
      }

      id = R.id.add_profile_ll;
      LinearLayout addProfileLl = ViewBindings.findChildViewById(rootView, id);
      if (addProfileLl == null) {
        break missingId;
      }

      id = R.id.help;
      MCRow help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.manage_profiles;
      MCButton manageProfiles = ViewBindings.findChildViewById(rootView, id);
      if (manageProfiles == null) {
        break missingId;
      }

      id = R.id.photo_submission;
      MCRow photoSubmission = ViewBindings.findChildViewById(rootView, id);
      if (photoSubmission == null) {
        break missingId;
      }

      id = R.id.profile_tap_spinner;
      View profileTapSpinner = ViewBindings.findChildViewById(rootView, id);
      if (profileTapSpinner == null) {
        break missingId;
      }
      ProgressSpinnerBinding binding_profileTapSpinner = ProgressSpinnerBinding.bind(profileTapSpinner);

      id = R.id.profiles_rv;
      RecyclerView profilesRv = ViewBindings.findChildViewById(rootView, id);
      if (profilesRv == null) {
        break missingId;
      }

      id = R.id.settings;
      MCRow settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ScrollView fails here with
      // ClassCastException rather than with the missing-view message.
      return new FragmentProfileHomeBinding((ScrollView) rootView, about, account, addProfile,
          addProfileLl, help, manageProfiles, photoSubmission, binding_profileTapSpinner, profilesRv,
          settings);
    }
    // getResourceName turns the saved id into its full resource name, so the error shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the profile picker layout, whose root is a NestedScrollView, and gives typed handles to
 * the profile list, empty-state text, progress bar, and add and skip controls. inflate builds the
 * tree and passes it to bind. bind checks each required child in turn and throws on the first
 * absent one; otherwise it builds a holder whose fields are fixed for that tree.
 */
package com.music.choice.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.music.choice.app.R;
import com.music.choice.app.view.ui.MCButton;
import com.music.choice.app.view.ui.MCProfileItem;

public final class FragmentProfilePickerBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MCProfileItem addProfile;

  @NonNull
  public final LinearLayout buttonsLl;

  @NonNull
  public final ConstraintLayout contentCl;

  /**
   * Refers to the same object as rootView. It is a public field, while rootView is reached through
   * getRoot.
   */
  @NonNull
  public final NestedScrollView nestedSv;

  @NonNull
  public final TextView noProfilesFound;

  @NonNull
  public final RecyclerView profileRv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MCButton skipBut;

  private FragmentProfilePickerBinding(@NonNull NestedScrollView rootView,
      @NonNull MCProfileItem addProfile, @NonNull LinearLayout buttonsLl,
      @NonNull ConstraintLayout contentCl, @NonNull NestedScrollView nestedSv,
      @NonNull TextView noProfilesFound, @NonNull RecyclerView profileRv,
      @NonNull ProgressBar progressBar, @NonNull MCButton skipBut) {
    this.rootView = rootView;
    this.addProfile = addProfile;
    this.buttonsLl = buttonsLl;
    this.contentCl = contentCl;
    this.nestedSv = nestedSv;
    this.noProfilesFound = noProfilesFound;
    this.profileRv = profileRv;
    this.progressBar = progressBar;
    this.skipBut = skipBut;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfilePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfilePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. Attachment is done separately, so the
    // returned root is the layout itself either way, and a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_profile_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in field order, except for nestedSv. For example, with add_profile and buttons_ll
   * found but content_cl absent, id is R.id.content_cl when the block breaks, and that name
   * appears in the message.
   */
  @NonNull
  public static FragmentProfilePickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_profile;
      MCProfileItem addProfile = ViewBindings.findChildViewById(rootView, id);
      if (addProfile == null) {
        break missingId;
      }

      id = R.id.buttons_ll;
      LinearLayout buttonsLl = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLl == null) {
        break missingId;
      }

      id = R.id.content_cl;
      ConstraintLayout contentCl = ViewBindings.findChildViewById(rootView, id);
      if (contentCl == null) {
        break missingId;
      }

      // No lookup is done because findChildViewById searches only below the root, and this scroll
      // view is the root itself. The cast throws ClassCastException if the root is another type.
      NestedScrollView nestedSv = (NestedScrollView) rootView;

      id = R.id.no_profiles_found;
      TextView noProfilesFound = ViewBindings.findChildViewById(rootView, id);
      if (noProfilesFound == null) {
        break missingId;
      }

      id = R.id.profile_rv;
      RecyclerView profileRv = ViewBindings.findChildViewById(rootView, id);
      if (profileRv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.skip_but;
      MCButton skipBut = ViewBindings.findChildViewById(rootView, id);
      if (skipBut == null) {
        break missingId;
      }

      // The same root is cast again and passed twice, once as rootView and once as nestedSv.
      return new FragmentProfilePickerBinding((NestedScrollView) rootView, addProfile, buttonsLl,
          contentCl, nestedSv, noProfilesFound, profileRv, progressBar, skipBut);
    }
    // id still holds the last id tried, which is the missing one, because every lookup assigns id
    // before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

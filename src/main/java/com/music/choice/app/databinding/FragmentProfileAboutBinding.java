/*
 * Gives typed access to R.layout.fragment_profile_about, whose root is a ScrollView. The fields
 * are six MCRow rows and three text views. inflate builds the tree and hands the root to bind,
 * which resolves all nine children by ID in field order. bind returns a holder only if every child
 * is found, and otherwise throws naming the first absent one.
 */
package com.music.choice.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.music.choice.app.R;
import com.music.choice.app.view.ui.MCRow;

public final class FragmentProfileAboutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView aboutTerms;

  @NonNull
  public final MCRow eulaRow;

  @NonNull
  public final MCRow mcForBusinessRow;

  @NonNull
  public final MCRow patentsRow;

  @NonNull
  public final MCRow privacyRow;

  @NonNull
  public final TextView rightsTv;

  @NonNull
  public final MCRow termsRow;

  @NonNull
  public final MCRow thirdRow;

  @NonNull
  public final TextView versionTv;

  private FragmentProfileAboutBinding(@NonNull ScrollView rootView, @NonNull TextView aboutTerms,
      @NonNull MCRow eulaRow, @NonNull MCRow mcForBusinessRow, @NonNull MCRow patentsRow,
      @NonNull MCRow privacyRow, @NonNull TextView rightsTv, @NonNull MCRow termsRow,
      @NonNull MCRow thirdRow, @NonNull TextView versionTv) {
    this.rootView = rootView;
    this.aboutTerms = aboutTerms;
    this.eulaRow = eulaRow;
    this.mcForBusinessRow = mcForBusinessRow;
    this.patentsRow = patentsRow;
    this.privacyRow = privacyRow;
    this.rightsTv = rightsTv;
    this.termsRow = termsRow;
    this.thirdRow = thirdRow;
    this.versionTv = versionTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // The return type is narrowed to ScrollView, so callers can use scroll methods without
    // casting.
    return rootView;
  }

  @NonNull
  public static FragmentProfileAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes root this layout's ScrollView rather than the parent. The
    // parent still supplies layout params, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileAboutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID for the error below.
    int id;
    missingId: {
      // Nine lookups run in field order. For example, if only version_tv is absent, the eight
      // earlier lookups succeed, id ends at R.id.version_tv, and the exception names it.
      id = R.id.about_terms;
      TextView aboutTerms = ViewBindings.findChildViewById(rootView, id);
      if (aboutTerms == null) {
        break missingId;
      }

      id = R.id.eula_row;
      // Each MCRow lookup is cast at the assignment. An ID that exists but belongs to a view of
      // another class throws ClassCastException, not the missing-view exception.
      MCRow eulaRow = ViewBindings.findChildViewById(rootView, id);
      if (eulaRow == null) {
        break missingId;
      }

      id = R.id.mc_for_business_row;
      MCRow mcForBusinessRow = ViewBindings.findChildViewById(rootView, id);
      if (mcForBusinessRow == null) {
        break missingId;
      }

      id = R.id.patents_row;
      MCRow patentsRow = ViewBindings.findChildViewById(rootView, id);
      if (patentsRow == null) {
        break missingId;
      }

      id = R.id.privacy_row;
      MCRow privacyRow = ViewBindings.findChildViewById(rootView, id);
      if (privacyRow == null) {
        break missingId;
      }

      id = R.id.rights_tv;
      TextView rightsTv = ViewBindings.findChildViewById(rootView, id);
      if (rightsTv == null) {
        break missingId;
      }

      id = R.id.terms_row;
      MCRow termsRow = ViewBindings.findChildViewById(rootView, id);
      if (termsRow == null) {
        break missingId;
      }

      id = R.id.third_row;
      MCRow thirdRow = ViewBindings.findChildViewById(rootView, id);
      if (thirdRow == null) {
        break missingId;
      }

      id = R.id.version_tv;
      TextView versionTv = ViewBindings.findChildViewById(rootView, id);
      if (versionTv == null) {
        break missingId;
      }

      // This assumes the layout root is a ScrollView. A root of another class throws
      // ClassCastException here, after every lookup has passed.
      return new FragmentProfileAboutBinding((ScrollView) rootView, aboutTerms, eulaRow,
          mcForBusinessRow, patentsRow, privacyRow, rightsTv, termsRow, thirdRow, versionTv);
    }
    // Reached only through a break, so id is the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

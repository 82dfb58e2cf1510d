/*
 * Wraps the profile settings layout and exposes the notification row, the Wi-Fi download row and
 * their containing LinearLayout as typed fields. bind checks the three children in order and
 * throws on the first absent one. inflate creates the tree with a ConstraintLayout root and
 * delegates to bind.
 */
package com.music.choice.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.music.choice.app.R;
import com.music.choice.app.view.ui.MCRow;

public final class FragmentProfileSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MCRow allowDownloadsWifi;

  @NonNull
  public final MCRow allowNotif;

  @NonNull
  public final LinearLayout rowsLl;

  private FragmentProfileSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MCRow allowDownloadsWifi, @NonNull MCRow allowNotif, @NonNull LinearLayout rowsLl) {
    this.rootView = rootView;
    this.allowDownloadsWifi = allowDownloadsWifi;
    this.allowNotif = allowNotif;
    this.rowsLl = rowsLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. Attachment happens afterwards, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If both rows exist but rows_ll is absent, id ends as R.id.rows_ll and the exception names it;
   * the rows already found are discarded.
   */
  @NonNull
  public static FragmentProfileSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.allow_downloads_wifi;
      MCRow allowDownloadsWifi = ViewBindings.findChildViewById(rootView, id);
      if (allowDownloadsWifi == null) {
        break missingId;
      }

      id = R.id.allow_notif;
      MCRow allowNotif = ViewBindings.findChildViewById(rootView, id);
      if (allowNotif == null) {
        break missingId;
      }

      id = R.id.rows_ll;
      LinearLayout rowsLl = ViewBindings.findChildViewById(rootView, id);
      if (rowsLl == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another type fails here with
      // ClassCastException.
      return new FragmentProfileSettingsBinding((ConstraintLayout) rootView, allowDownloadsWifi,
          allowNotif, rowsLl);
    }
    // id still holds the lookup that failed, because each lookup assigns id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

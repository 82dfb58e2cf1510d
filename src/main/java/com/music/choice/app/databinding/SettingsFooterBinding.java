/*
 * Wraps the settings footer layout so callers get its two text views as fields. `inflate` creates
 * the views from the layout resource, optionally attaches them, then delegates to `bind`, which
 * resolves both children by id. If either child is absent, `bind` throws a `NullPointerException`
 * naming that id instead of returning a partial binding.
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

public final class SettingsFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView helpSupport;

  @NonNull
  public final TextView privacyTerms;

  private SettingsFooterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView helpSupport,
      @NonNull TextView privacyTerms) {
    this.rootView = rootView;
    this.helpSupport = helpSupport;
    this.privacyTerms = privacyTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is done below so every path ends in the same
    // `bind` call.
    View root = inflater.inflate(R.layout.settings_footer, parent, false);
    // `parent` must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsFooterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, so if both children are missing the exception names
    // `help_support`, the first one checked.
    missingId: {
      id = R.id.help_support;
      TextView helpSupport = ViewBindings.findChildViewById(rootView, id);
      if (helpSupport == null) {
        break missingId;
      }

      id = R.id.privacy_terms;
      TextView privacyTerms = ViewBindings.findChildViewById(rootView, id);
      if (privacyTerms == null) {
        break missingId;
      }

      return new SettingsFooterBinding((ConstraintLayout) rootView, helpSupport, privacyTerms);
    }
    // Only a break lands here, and `id` then holds the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

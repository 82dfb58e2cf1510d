/*
 * Binds the browseoptions_layout layout, a ConstraintLayout root with one required RadioButton.
 * inflate builds the view tree unattached, adds it to the given parent only if attachToParent is
 * set, and then calls bind. bind looks up the RadioButton by ID and either returns the binding or
 * throws a NullPointerException carrying the missing view's resource name.
 */
package com.music.choice.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.music.choice.app.R;

public final class BrowseoptionsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton browseoptionsText;

  private BrowseoptionsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton browseoptionsText) {
    this.rootView = rootView;
    this.browseoptionsText = browseoptionsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowseoptionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowseoptionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent still supplies layout parameters during inflation, even though attaching
    // is left to the addView call below.
    View root = inflater.inflate(R.layout.browseoptions_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowseoptionsLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // There is only one lookup, so reaching the end of this block means browseoptions_text was not
    // found under rootView.
    missingId: {
      id = R.id.browseoptions_text;
      RadioButton browseoptionsText = ViewBindings.findChildViewById(rootView, id);
      if (browseoptionsText == null) {
        break missingId;
      }

      return new BrowseoptionsLayoutBinding((ConstraintLayout) rootView, browseoptionsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

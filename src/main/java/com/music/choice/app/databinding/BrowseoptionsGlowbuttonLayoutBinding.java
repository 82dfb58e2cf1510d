/*
 * Binds the browseoptions_glowbutton_layout layout, whose ConstraintLayout root holds a single
 * required MCGlowButton. inflate inflates the layout unattached, adds it to the parent only when
 * asked, and delegates to bind. bind finds the button by ID and pairs it with the root, or throws
 * a NullPointerException that names the missing ID.
 */
package com.music.choice.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.music.choice.app.R;
import com.music.choice.app.view.ui.MCGlowButton;

public final class BrowseoptionsGlowbuttonLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MCGlowButton browseOptionsButtonText;

  private BrowseoptionsGlowbuttonLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MCGlowButton browseOptionsButtonText) {
    this.rootView = rootView;
    this.browseOptionsButtonText = browseOptionsButtonText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowseoptionsGlowbuttonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowseoptionsGlowbuttonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching by hand keeps root as the inflated layout itself. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.browseoptions_glowbutton_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowseoptionsGlowbuttonLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.browse_options_button_text;
      // The found view gets its type from this assignment, so a view with this ID that is not an
      // MCGlowButton fails with ClassCastException instead of the missing-view exception.
      MCGlowButton browseOptionsButtonText = ViewBindings.findChildViewById(rootView, id);
      if (browseOptionsButtonText == null) {
        break missingId;
      }

      // This cast assumes the layout's root is a ConstraintLayout, and any other root type throws
      // ClassCastException.
      return new BrowseoptionsGlowbuttonLayoutBinding((ConstraintLayout) rootView,
          browseOptionsButtonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

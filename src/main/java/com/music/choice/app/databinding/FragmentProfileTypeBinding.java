/*
 * Binds the adultType and childType images and the title text of the fragment_profile_type layout,
 * whose root is a ConstraintLayout. inflate builds the tree and passes its root to bind. bind
 * looks up adult_type, child_type and title in that order and throws a NullPointerException naming
 * the first one it cannot find.
 */
package com.music.choice.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.music.choice.app.R;

public final class FragmentProfileTypeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to ConstraintLayout, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adultType;

  @NonNull
  public final ImageView childType;

  @NonNull
  public final TextView title;

  private FragmentProfileTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView adultType, @NonNull ImageView childType, @NonNull TextView title) {
    this.rootView = rootView;
    this.adultType = adultType;
    this.childType = childType;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters during inflation. Attaching is done by addView, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profile_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break leaves id on the view that was not found. The return is reached only when all
    // three lookups succeed.
    missingId: {
      id = R.id.adult_type;
      ImageView adultType = ViewBindings.findChildViewById(rootView, id);
      if (adultType == null) {
        break missingId;
      }

      id = R.id.child_type;
      ImageView childType = ViewBindings.findChildViewById(rootView, id);
      if (childType == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentProfileTypeBinding((ConstraintLayout) rootView, adultType, childType,
          title);
    }
    // Example: if child_type is absent, adult_type is found and id stays at R.id.child_type, so
    // the thrown message ends with id/child_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

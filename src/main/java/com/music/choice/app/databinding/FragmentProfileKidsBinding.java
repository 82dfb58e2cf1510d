/*
 * Binds the fragment_profile_kids layout, a ConstraintLayout root holding a RecyclerView and a
 * ProgressBar, to two public fields. inflate builds the tree and delegates to bind. bind looks up
 * kids_rv and then progressBar, throws on the first one that is absent, and otherwise builds the
 * binding.
 */
package com.music.choice.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.music.choice.app.R;

public final class FragmentProfileKidsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView kidsRv;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentProfileKidsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView kidsRv, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.kidsRv = kidsRv;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileKidsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileKidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching. Attachment, when requested, is done by
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_kids, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileKidsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block and leaves id set to the missing view's ID, which
    // the code after the block uses for the message.
    missingId: {
      id = R.id.kids_rv;
      RecyclerView kidsRv = ViewBindings.findChildViewById(rootView, id);
      if (kidsRv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException once both
      // lookups have succeeded.
      return new FragmentProfileKidsBinding((ConstraintLayout) rootView, kidsRv, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the favorite_row layout, a ConstraintLayout root holding a required toggle button and a
 * required text label. inflate inflates the layout without attaching it, adds it to the parent on
 * request and hands the root to bind. bind resolves the toggle first and the label second, so when
 * both are missing the exception names favorite_button.
 */
package com.music.choice.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.music.choice.app.R;

public final class FavoriteRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatToggleButton favoriteButton;

  @NonNull
  public final TextView favoriteText;

  private FavoriteRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatToggleButton favoriteButton, @NonNull TextView favoriteText) {
    this.rootView = rootView;
    this.favoriteButton = favoriteButton;
    this.favoriteText = favoriteText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.favorite_row, parent, false);
    // parent is marked @Nullable, yet this branch dereferences it, so callers that pass
    // attachToParent true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before searching, so a break leaves id pointing at the view that was not
    // found. The lines after the block can then report that view by name.
    missingId: {
      id = R.id.favorite_button;
      AppCompatToggleButton favoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteButton == null) {
        break missingId;
      }

      id = R.id.favorite_text;
      TextView favoriteText = ViewBindings.findChildViewById(rootView, id);
      if (favoriteText == null) {
        break missingId;
      }

      return new FavoriteRowBinding((ConstraintLayout) rootView, favoriteButton, favoriteText);
    }
    // The numeric ID is resolved against the root's resources, and the exception message is built
    // from the resulting name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the artist filter bar layout, whose root is a `LinearLayout` holding a horizontal scroll
 * view, a radio group and an "all" radio button. `inflate` creates the tree and `bind` resolves
 * the three children by id, exposing the root a second time as `filterLayout`. A missing child
 * makes `bind` throw a `NullPointerException` naming its id.
 */
package com.music.choice.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.music.choice.app.R;

public final class ViewArtistFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton allFilterBut;

  @NonNull
  public final RadioGroup filterGroup;

  /**
   * Same instance as the root, not a separate child view.
   */
  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final HorizontalScrollView mediaTypeButtonsSv;

  private ViewArtistFilterBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton allFilterBut, @NonNull RadioGroup filterGroup,
      @NonNull LinearLayout filterLayout,
      @NonNull HorizontalScrollView mediaTypeButtonsSv) {
    this.rootView = rootView;
    this.allFilterBut = allFilterBut;
    this.filterGroup = filterGroup;
    this.filterLayout = filterLayout;
    this.mediaTypeButtonsSv = mediaTypeButtonsSv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewArtistFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewArtistFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so that attaching happens at most once, below.
    View root = inflater.inflate(R.layout.view_artist_filter, parent, false);
    // Requires a non-null `parent` when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewArtistFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go all_filter_but, filter_group, media_type_buttons_sv; the exception names the
      // first missing one in that order.
      id = R.id.all_filter_but;
      RadioButton allFilterBut = ViewBindings.findChildViewById(rootView, id);
      if (allFilterBut == null) {
        break missingId;
      }

      id = R.id.filter_group;
      RadioGroup filterGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterGroup == null) {
        break missingId;
      }

      // This cast sits between lookups but does not change `id`, so a later failure still reports
      // the scroll view's id; a root of the wrong type fails here with `ClassCastException`
      // instead.
      LinearLayout filterLayout = (LinearLayout) rootView;

      id = R.id.media_type_buttons_sv;
      HorizontalScrollView mediaTypeButtonsSv = ViewBindings.findChildViewById(rootView, id);
      if (mediaTypeButtonsSv == null) {
        break missingId;
      }

      return new ViewArtistFilterBinding((LinearLayout) rootView, allFilterBut, filterGroup,
          filterLayout, mediaTypeButtonsSv);
    }
    // Entered only by a break, with `id` set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_artist_details layout to typed fields. These cover a pair of missing-details
 * text views, a scroll container, a swipe-refresh layout, a row list, and three included layouts,
 * each wrapped in its own binding class. inflate creates the view tree and delegates to bind,
 * which looks up children one by one and throws on the first absent id. All fields are non-null in
 * a returned instance. The root is cast to ConstraintLayout and stored twice, as rootView and as
 * motionArtist, so both refer to one object.
 */
package com.music.choice.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.music.choice.app.R;

public final class FragmentArtistDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView artistDetailsMissing;

  @NonNull
  public final TextView artistDetailsMissingTitle;

  @NonNull
  public final NestedScrollView contentSv;

  /**
   * Not a looked-up child: bind sets this by casting the root, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout motionArtist;

  /**
   * Binding around the progress_spinner include, built from the view found under that id.
   */
  @NonNull
  public final ProgressSpinnerBinding progressSpinner;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rowList;

  /**
   * Binding around the view_artist_filter include; its nested fields are reached through this
   * object.
   */
  @NonNull
  public final ViewArtistFilterBinding viewArtistFilter;

  @NonNull
  public final ViewArtistHeaderBinding viewArtistHeader;

  private FragmentArtistDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView artistDetailsMissing, @NonNull TextView artistDetailsMissingTitle,
      @NonNull NestedScrollView contentSv, @NonNull ConstraintLayout motionArtist,
      @NonNull ProgressSpinnerBinding progressSpinner, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView rowList, @NonNull ViewArtistFilterBinding viewArtistFilter,
      @NonNull ViewArtistHeaderBinding viewArtistHeader) {
    this.rootView = rootView;
    this.artistDetailsMissing = artistDetailsMissing;
    this.artistDetailsMissingTitle = artistDetailsMissingTitle;
    this.contentSv = contentSv;
    this.motionArtist = motionArtist;
    this.progressSpinner = progressSpinner;
    this.refreshLayout = refreshLayout;
    this.rowList = rowList;
    this.viewArtistFilter = viewArtistFilter;
    this.viewArtistHeader = viewArtistHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent, so the root stays detached and gets no parent-derived
   * layout params.
   */
  @NonNull
  public static FragmentArtistDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses parent only for layout params, and addView attaches afterwards. parent must
   * be non-null when attachToParent is true.
   */
  @NonNull
  public static FragmentArtistDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_artist_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order: artist_details_missing, artist_details_missing_title,
   * content_sv, progress_spinner, refreshLayout, row_list, view_artist_filter, view_artist_header.
   * The first null ends the block, and its id is reported.
   */
  @NonNull
  public static FragmentArtistDetailsBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first required view that is absent.
    int id;
    missingId: {
      id = R.id.artist_details_missing;
      TextView artistDetailsMissing = ViewBindings.findChildViewById(rootView, id);
      if (artistDetailsMissing == null) {
        break missingId;
      }

      id = R.id.artist_details_missing_title;
      TextView artistDetailsMissingTitle = ViewBindings.findChildViewById(rootView, id);
      if (artistDetailsMissingTitle == null) {
        break missingId;
      }

      id = R.id.content_sv;
      NestedScrollView contentSv = ViewBindings.findChildViewById(rootView, id);
      if (contentSv == null) {
        break missingId;
      }

      // No lookup and no id update here, because the root itself fills motionArtist. This step can
      // fail only through the cast, with ClassCastException.
      ConstraintLayout motionArtist = (ConstraintLayout) rootView;

      id = R.id.progress_spinner;
      View progressSpinner = ViewBindings.findChildViewById(rootView, id);
      if (progressSpinner == null) {
        break missingId;
      }
      // Each include is wrapped only after its own null check, so the nested bind always receives
      // a view.
      ProgressSpinnerBinding binding_progressSpinner = ProgressSpinnerBinding.bind(progressSpinner);

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.row_list;
      RecyclerView rowList = ViewBindings.findChildViewById(rootView, id);
      if (rowList == null) {
        break missingId;
      }

      id = R.id.view_artist_filter;
      View viewArtistFilter = ViewBindings.findChildViewById(rootView, id);
      if (viewArtistFilter == null) {
        break missingId;
      }
      ViewArtistFilterBinding binding_viewArtistFilter = ViewArtistFilterBinding.bind(viewArtistFilter);

      id = R.id.view_artist_header;
      View viewArtistHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewArtistHeader == null) {
        break missingId;
      }
      ViewArtistHeaderBinding binding_viewArtistHeader = ViewArtistHeaderBinding.bind(viewArtistHeader);

      return new FragmentArtistDetailsBinding((ConstraintLayout) rootView, artistDetailsMissing,
          artistDetailsMissingTitle, contentSv, motionArtist, binding_progressSpinner,
          refreshLayout, rowList, binding_viewArtistFilter, binding_viewArtistHeader);
    }
    // id still holds whichever lookup failed. For example, a layout lacking row_list yields a
    // message ending in that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

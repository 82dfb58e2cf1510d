/*
 * Wraps the fragment_video_playlist layout: its root ConstraintLayout, a no-results container, a
 * RecyclerView of videos and a nested ProgressSpinnerBinding for the spinner. Both inflate methods
 * end in bind, which resolves the children in order and wraps the spinner view in its own binding
 * before going on. A binding is built only when all three views are found; otherwise bind throws
 * naming the first missing one.
 */
package com.music.choice.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.music.choice.app.R;

public final class FragmentVideoPlaylistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout noResultsFoundContainer;

  /**
   * Holds the spinner's own binding rather than its view, so views inside the spinner are reached
   * through this field.
   */
  @NonNull
  public final ProgressSpinnerBinding videoListSpinner;

  @NonNull
  public final RecyclerView vodList;

  private FragmentVideoPlaylistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout noResultsFoundContainer,
      @NonNull ProgressSpinnerBinding videoListSpinner, @NonNull RecyclerView vodList) {
    this.rootView = rootView;
    this.noResultsFoundContainer = noResultsFoundContainer;
    this.videoListSpinner = videoListSpinner;
    this.vodList = vodList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not the parent, is returned and handed
    // to bind; the manual addView keeps the attach option working.
    View root = inflater.inflate(R.layout.fragment_video_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoPlaylistBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.no_results_found_container;
      ConstraintLayout noResultsFoundContainer = ViewBindings.findChildViewById(rootView, id);
      if (noResultsFoundContainer == null) {
        break missingId;
      }

      id = R.id.video_list_spinner;
      // Looked up as a plain View because it only feeds ProgressSpinnerBinding.bind. That call
      // comes after the null check, so it never receives null.
      View videoListSpinner = ViewBindings.findChildViewById(rootView, id);
      if (videoListSpinner == null) {
        break missingId;
      }
      // The spinner is bound before vod_list is looked up, so any exception from
      // ProgressSpinnerBinding.bind propagates before a missing vod_list could be reported.
      ProgressSpinnerBinding binding_videoListSpinner = ProgressSpinnerBinding.bind(videoListSpinner);

      id = R.id.vod_list;
      RecyclerView vodList = ViewBindings.findChildViewById(rootView, id);
      if (vodList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast, or ClassCastException is thrown after
      // all lookups succeed.
      return new FragmentVideoPlaylistBinding((ConstraintLayout) rootView,
          noResultsFoundContainer, binding_videoListSpinner, vodList);
    }
    // id names whichever of the three lookups came back null first, for example video_list_spinner
    // when the container was found but the spinner was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

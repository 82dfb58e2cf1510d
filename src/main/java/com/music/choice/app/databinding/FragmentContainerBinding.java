/*
 * Binds the container screen layout: a header and a loading spinner wrapped in their own binding
 * classes, plus a nested scroll view, two text views and a content list. inflate builds the view
 * tree and hands it to bind. bind finds each required child in a fixed order, wraps the two
 * included layouts and returns one object holding all of them. A required id missing from the tree
 * ends binding with a NullPointerException that names that id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.music.choice.app.R;

public final class FragmentContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a wrapper binding, not a View, so the header's own child views are reached through it.
   */
  @NonNull
  public final ViewContainerHeaderBinding containerHeader;

  /**
   * Same object as rootView, because bind assigns both from the root.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final NestedScrollView nestedSv;

  @NonNull
  public final TextView noSubtitleTv;

  @NonNull
  public final TextView noTitleTv;

  @NonNull
  public final RecyclerView playlistContentList;

  @NonNull
  public final ProgressSpinnerBinding searchResultLoadingSpinner;

  private FragmentContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewContainerHeaderBinding containerHeader,
      @NonNull ConstraintLayout containerLayout, @NonNull NestedScrollView nestedSv,
      @NonNull TextView noSubtitleTv, @NonNull TextView noTitleTv,
      @NonNull RecyclerView playlistContentList,
      @NonNull ProgressSpinnerBinding searchResultLoadingSpinner) {
    this.rootView = rootView;
    this.containerHeader = containerHeader;
    this.containerLayout = containerLayout;
    this.nestedSv = nestedSv;
    this.noSubtitleTv = noSubtitleTv;
    this.noTitleTv = noTitleTv;
    this.playlistContentList = playlistContentList;
    this.searchResultLoadingSpinner = searchResultLoadingSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done below. Passing true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order container_header, nested_sv, no_subtitle_tv, no_title_tv,
    // playlist_content_list, search_result_loading_spinner. The first one that is absent stops the
    // chain and is the one reported.
    missingId: {
      id = R.id.container_header;
      View containerHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerHeader == null) {
        break missingId;
      }
      // The found header view is wrapped by calling that class's own bind. Anything thrown inside
      // that call propagates straight out of it and does not pass through the throw at the end of
      // this method.
      ViewContainerHeaderBinding binding_containerHeader = ViewContainerHeaderBinding.bind(containerHeader);

      // The root is cast rather than looked up, because child lookups never return the root
      // itself. A root of another type throws ClassCastException here.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.nested_sv;
      NestedScrollView nestedSv = ViewBindings.findChildViewById(rootView, id);
      if (nestedSv == null) {
        break missingId;
      }

      id = R.id.no_subtitle_tv;
      TextView noSubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (noSubtitleTv == null) {
        break missingId;
      }

      id = R.id.no_title_tv;
      TextView noTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (noTitleTv == null) {
        break missingId;
      }

      id = R.id.playlist_content_list;
      RecyclerView playlistContentList = ViewBindings.findChildViewById(rootView, id);
      if (playlistContentList == null) {
        break missingId;
      }

      id = R.id.search_result_loading_spinner;
      View searchResultLoadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (searchResultLoadingSpinner == null) {
        break missingId;
      }
      // The spinner is wrapped the same way as the header, only after its id is confirmed present.
      ProgressSpinnerBinding binding_searchResultLoadingSpinner = ProgressSpinnerBinding.bind(searchResultLoadingSpinner);

      return new FragmentContainerBinding((ConstraintLayout) rootView, binding_containerHeader,
          containerLayout, nestedSv, noSubtitleTv, noTitleTv, playlistContentList,
          binding_searchResultLoadingSpinner);
    }
    // If the list is absent, for example, id still holds R.id.playlist_content_list, and the
    // message ends in id/playlist_content_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

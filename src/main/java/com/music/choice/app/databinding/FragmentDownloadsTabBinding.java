/*
 * Binds the downloads tab layout: a content list, a linear layout with title and subtitle text
 * views, and an included loading spinner wrapped in ProgressSpinnerBinding. inflate creates the
 * views and calls bind. bind checks each required id in turn and wraps the spinner. A missing
 * child ends binding with a NullPointerException that names the first id not found.
 */
package com.music.choice.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.music.choice.app.R;

public final class FragmentDownloadsTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView contentRv;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptySubtitleTv;

  @NonNull
  public final TextView emptyTitleTv;

  /**
   * This is a wrapper binding, not the spinner View itself.
   */
  @NonNull
  public final ProgressSpinnerBinding loadingSpinner;

  private FragmentDownloadsTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView contentRv, @NonNull LinearLayout emptyLayout,
      @NonNull TextView emptySubtitleTv, @NonNull TextView emptyTitleTv,
      @NonNull ProgressSpinnerBinding loadingSpinner) {
    this.rootView = rootView;
    this.contentRv = contentRv;
    this.emptyLayout = emptyLayout;
    this.emptySubtitleTv = emptySubtitleTv;
    this.emptyTitleTv = emptyTitleTv;
    this.loadingSpinner = loadingSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only, and attachToParent true requires a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.fragment_downloads_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadsTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run content_rv, empty_layout, empty_subtitle_tv, empty_title_tv, loading_spinner.
    // The first one absent stops the chain and is the one reported.
    missingId: {
      id = R.id.content_rv;
      RecyclerView contentRv = ViewBindings.findChildViewById(rootView, id);
      if (contentRv == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.empty_subtitle_tv;
      TextView emptySubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (emptySubtitleTv == null) {
        break missingId;
      }

      id = R.id.empty_title_tv;
      TextView emptyTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitleTv == null) {
        break missingId;
      }

      id = R.id.loading_spinner;
      View loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }
      // The spinner is wrapped only after its view is confirmed present, so the nested bind never
      // receives null from here.
      ProgressSpinnerBinding binding_loadingSpinner = ProgressSpinnerBinding.bind(loadingSpinner);

      // The root is cast rather than searched for, and a root that is not a ConstraintLayout
      // throws ClassCastException.
      return new FragmentDownloadsTabBinding((ConstraintLayout) rootView, contentRv, emptyLayout,
          emptySubtitleTv, emptyTitleTv, binding_loadingSpinner);
    }
    // A missing content_rv, for example, gives a message ending in id/content_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

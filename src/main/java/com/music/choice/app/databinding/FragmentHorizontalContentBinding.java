/*
 * Connects the fragment_horizontal_content layout to a RecyclerView, a title TextView and its
 * ConstraintLayout root. Both inflate paths end in bind, which checks content_list and then
 * content_title and throws naming the first absent id. A caller therefore gets either a full
 * binding or an exception, never a partly filled one.
 */
package com.music.choice.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.music.choice.app.R;

public final class FragmentHorizontalContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final TextView contentTitle;

  /**
   * An alias of rootView, because bind assigns the cast root here rather than finding a child by
   * id.
   */
  @NonNull
  public final ConstraintLayout hContentLayout;

  private FragmentHorizontalContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView contentList, @NonNull TextView contentTitle,
      @NonNull ConstraintLayout hContentLayout) {
    this.rootView = rootView;
    this.contentList = contentList;
    this.contentTitle = contentTitle;
    this.hContentLayout = hContentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHorizontalContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHorizontalContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the new root rather than the parent. The parent
    // only supplies LayoutParams and, when attachToParent is true, receives the root as its last
    // child through addView.
    View root = inflater.inflate(R.layout.fragment_horizontal_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHorizontalContentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.content_list;
      // A view found under content_list that is not a RecyclerView fails this assignment with
      // ClassCastException rather than with the missing-view exception.
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.content_title;
      TextView contentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      ConstraintLayout hContentLayout = (ConstraintLayout) rootView;

      return new FragmentHorizontalContentBinding((ConstraintLayout) rootView, contentList,
          contentTitle, hContentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Turns the search header layout into a typed holder of its views. `inflate` builds the view tree
 * from the layout resource and passes it to `bind`, which looks up each required child by id and
 * throws if any is absent. The resulting object keeps the root plus direct references to the
 * spinner binding, the action text and the title text, so callers never look views up themselves.
 */
package com.music.choice.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.music.choice.app.R;

public final class SearchHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Stored as a nested binding around the spinner child rather than as a plain view.
   */
  @NonNull
  public final ProgressSpinnerBinding clearHistorySpinner;

  @NonNull
  public final TextView headerAction;

  @NonNull
  public final TextView headerTitle;

  private SearchHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressSpinnerBinding clearHistorySpinner, @NonNull TextView headerAction,
      @NonNull TextView headerTitle) {
    this.rootView = rootView;
    this.clearHistorySpinner = clearHistorySpinner;
    this.headerAction = headerAction;
    this.headerTitle = headerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params while attaching stays under this method's
    // control just below.
    View root = inflater.inflate(R.layout.search_header, parent, false);
    // When `attachToParent` is true, `parent` must be non-null, since `addView` is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHeaderBinding bind(@NonNull View rootView) {
    // `id` always holds the most recent lookup, so a break reports the view that was actually
    // missing, for example `header_title` when only that one is absent.
    int id;
    missingId: {
      id = R.id.clear_history_spinner;
      View clearHistorySpinner = ViewBindings.findChildViewById(rootView, id);
      if (clearHistorySpinner == null) {
        break missingId;
      }
      ProgressSpinnerBinding binding_clearHistorySpinner = ProgressSpinnerBinding.bind(clearHistorySpinner);

      id = R.id.header_action;
      TextView headerAction = ViewBindings.findChildViewById(rootView, id);
      if (headerAction == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      return new SearchHeaderBinding((ConstraintLayout) rootView, binding_clearHistorySpinner,
          headerAction, headerTitle);
    }
    // Reached only through a break; `getResourceName` gives a name such as
    // `com.music.choice.app:id/header_action` for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

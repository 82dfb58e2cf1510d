/*
 * Holds typed references to the views of the search screen layout so callers skip repeated id
 * lookups. A caller either inflates the layout through one of the inflate overloads, both of which
 * end in bind, or passes an already inflated root straight to bind. bind looks up each child by id
 * in a fixed order and wraps the two spinner views in ProgressSpinnerBinding objects. It builds
 * the instance only when every lookup succeeds; otherwise it throws, naming the first id it could
 * not find.
 */
package com.music.choice.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.music.choice.app.R;
import com.music.choice.app.view.ui.search.SearchHeader;

public final class FragmentSearchBinding implements ViewBinding {
  /**
   * The same object bind received as its root, cast to ConstraintLayout; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton allFilterBut;

  /**
   * Holds the result of ProgressSpinnerBinding.bind on the view found under clear_history_spinner,
   * not that view itself; searchResultLoadingSpinner below is held the same way.
   */
  @NonNull
  public final ProgressSpinnerBinding clearHistorySpinner;

  @NonNull
  public final View dividerView;

  @NonNull
  public final SearchHeader heading;

  @NonNull
  public final TextView historyAction;

  @NonNull
  public final HorizontalScrollView mediaTypeSearchButtonsSv;

  @NonNull
  public final ConstraintLayout noResultsFoundContainer;

  @NonNull
  public final TextView noResultsFoundText;

  @NonNull
  public final ConstraintLayout recentSearchesContainer;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RadioGroup searchCatRg;

  @NonNull
  public final ConstraintLayout searchEntryContainer;

  @NonNull
  public final RadioGroup searchFilterRg;

  @NonNull
  public final HorizontalScrollView searchFilterSv;

  @NonNull
  public final RecyclerView searchHistoryResultsList;

  @NonNull
  public final NestedScrollView searchNsv;

  @NonNull
  public final ProgressSpinnerBinding searchResultLoadingSpinner;

  @NonNull
  public final RecyclerView searchResultsList;

  @NonNull
  public final SearchView searchView;

  /**
   * Private, so bind is the only way to get an instance; the constructor only copies references
   * that bind has already checked and checks nothing itself.
   */
  private FragmentSearchBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton allFilterBut,
      @NonNull ProgressSpinnerBinding clearHistorySpinner, @NonNull View dividerView,
      @NonNull SearchHeader heading, @NonNull TextView historyAction,
      @NonNull HorizontalScrollView mediaTypeSearchButtonsSv,
      @NonNull ConstraintLayout noResultsFoundContainer, @NonNull TextView noResultsFoundText,
      @NonNull ConstraintLayout recentSearchesContainer,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RadioGroup searchCatRg,
      @NonNull ConstraintLayout searchEntryContainer, @NonNull RadioGroup searchFilterRg,
      @NonNull HorizontalScrollView searchFilterSv,
      @NonNull RecyclerView searchHistoryResultsList, @NonNull NestedScrollView searchNsv,
      @NonNull ProgressSpinnerBinding searchResultLoadingSpinner,
      @NonNull RecyclerView searchResultsList, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.allFilterBut = allFilterBut;
    this.clearHistorySpinner = clearHistorySpinner;
    this.dividerView = dividerView;
    this.heading = heading;
    this.historyAction = historyAction;
    this.mediaTypeSearchButtonsSv = mediaTypeSearchButtonsSv;
    this.noResultsFoundContainer = noResultsFoundContainer;
    this.noResultsFoundText = noResultsFoundText;
    this.recentSearchesContainer = recentSearchesContainer;
    this.refreshLayout = refreshLayout;
    this.searchCatRg = searchCatRg;
    this.searchEntryContainer = searchEntryContainer;
    this.searchFilterRg = searchFilterRg;
    this.searchFilterSv = searchFilterSv;
    this.searchHistoryResultsList = searchHistoryResultsList;
    this.searchNsv = searchNsv;
    this.searchResultLoadingSpinner = searchResultLoadingSpinner;
    this.searchResultsList = searchResultsList;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is inflated without a container and receives no
   * layout params from one.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to the inflater and attaches by hand afterwards, so the view returned by
   * the inflater is the layout's own root rather than the parent, and that root is what bind
   * needs. parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each failed lookup breaks out of the labelled block, which skips the return and falls through
   * to the throw. For example, if all_filter_but and clear_history_spinner are found but
   * divider_view is not, the break happens at divider_view and the message names it, even if later
   * views are also absent.
   */
  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Declared outside the block so the id tried last survives the break and can be read on the
    // error path.
    int id;
    missingId: {
      id = R.id.all_filter_but;
      // findChildViewById searches below the root and returns null when nothing has the id; its
      // result is assigned to the declared type without a check, so a view of another class under
      // this id fails here with ClassCastException instead of taking the null break.
      RadioButton allFilterBut = ViewBindings.findChildViewById(rootView, id);
      if (allFilterBut == null) {
        break missingId;
      }

      id = R.id.clear_history_spinner;
      View clearHistorySpinner = ViewBindings.findChildViewById(rootView, id);
      if (clearHistorySpinner == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so ProgressSpinnerBinding.bind never receives
      // null.
      ProgressSpinnerBinding binding_clearHistorySpinner = ProgressSpinnerBinding.bind(clearHistorySpinner);

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.heading;
      SearchHeader heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.history_action;
      TextView historyAction = ViewBindings.findChildViewById(rootView, id);
      if (historyAction == null) {
        break missingId;
      }

      id = R.id.media_type_search_buttons_sv;
      HorizontalScrollView mediaTypeSearchButtonsSv = ViewBindings.findChildViewById(rootView, id);
      if (mediaTypeSearchButtonsSv == null) {
        break missingId;
      }

      id = R.id.no_results_found_container;
      ConstraintLayout noResultsFoundContainer = ViewBindings.findChildViewById(rootView, id);
      if (noResultsFoundContainer == null) {
        break missingId;
      }

      id = R.id.no_results_found_text;
      TextView noResultsFoundText = ViewBindings.findChildViewById(rootView, id);
      if (noResultsFoundText == null) {
        break missingId;
      }

      id = R.id.recent_searches_container;
      ConstraintLayout recentSearchesContainer = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchesContainer == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search_cat_rg;
      RadioGroup searchCatRg = ViewBindings.findChildViewById(rootView, id);
      if (searchCatRg == null) {
        break missingId;
      }

      id = R.id.search_entry_container;
      ConstraintLayout searchEntryContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchEntryContainer == null) {
        break missingId;
      }

      id = R.id.search_filter_rg;
      RadioGroup searchFilterRg = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterRg == null) {
        break missingId;
      }

      id = R.id.search_filter_sv;
      HorizontalScrollView searchFilterSv = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterSv == null) {
        break missingId;
      }

      id = R.id.search_history_results_list;
      RecyclerView searchHistoryResultsList = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryResultsList == null) {
        break missingId;
      }

      id = R.id.search_nsv;
      NestedScrollView searchNsv = ViewBindings.findChildViewById(rootView, id);
      if (searchNsv == null) {
        break missingId;
      }

      id = R.id.search_result_loading_spinner;
      View searchResultLoadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (searchResultLoadingSpinner == null) {
        break missingId;
      }
      // Same pattern as the clear history spinner: a plain View lookup, a null check, then the
      // wrap.
      ProgressSpinnerBinding binding_searchResultLoadingSpinner = ProgressSpinnerBinding.bind(searchResultLoadingSpinner);

      id = R.id.search_results_list;
      RecyclerView searchResultsList = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsList == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after every lookup has passed, so a root of another
      // class surfaces as ClassCastException rather than as the missing-id error.
      return new FragmentSearchBinding((ConstraintLayout) rootView, allFilterBut,
          binding_clearHistorySpinner, dividerView, heading, historyAction,
          mediaTypeSearchButtonsSv, noResultsFoundContainer, noResultsFoundText,
          recentSearchesContainer, refreshLayout, searchCatRg, searchEntryContainer, searchFilterRg,
          searchFilterSv, searchHistoryResultsList, searchNsv, binding_searchResultLoadingSpinner,
          searchResultsList, searchView);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return contract; callers never receive
    // a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

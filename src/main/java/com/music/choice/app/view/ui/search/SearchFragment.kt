/*
 * Runs the search screen. Two or more typed characters start a sectioned search through
 * SearchViewModel, and an empty box shows the user's search history, filtered by rating, with
 * swipe and clear-all actions. LiveData observers switch the screen between history mode and
 * results mode, and they rebuild a row of category buttons with one button per returned section.
 * Tapping a category lists it flat, paged 15 items at a time. Every request is built from
 * searchTerm, searchFilter, selectedFilterGroup and selectedCat, and viewModel must be set before
 * setupListeners runs.
 */
package com.music.choice.app.view.ui.search

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import androidx.appcompat.widget.SearchView
import androidx.core.view.children
import androidx.core.view.get
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.music.choice.app.R
import com.music.choice.app.databinding.FragmentSearchBinding
import com.music.choice.app.view.adapter.ContentRecyclerViewListAdapter
import com.music.choice.app.view.adapter.SearchSectionRecyclerViewAdapter
import com.music.choice.app.view.base.ContentBaseFragment
import com.music.choice.app.view.base.ContentBaseViewModel
import com.music.choice.app.view.helper.ViewUtils
import com.music.choice.app.view.ui.MCToast
import com.music.choice.app.view.ui.MCToastData
import com.garmetia.core.constants.ContentGroup
import com.garmetia.core.constants.ContentType
import com.garmetia.core.models.content.CatalogContent
import com.garmetia.core.models.content.FilterGroup

class SearchFragment : ContentBaseFragment() {

    /**
     * newInstance builds a fragment with no arguments, so onViewCreated skips the top filter setup
     * for it; holdPosition belongs to the class and is shared by every instance.
     */
    companion object {
        fun newInstance() = SearchFragment()
        var holdPosition = false
    }

    /**
     * Reads binding, so it may only be called after onCreateView has inflated the layout.
     */
    fun showKeyboard() = ViewUtils.showKeyboard(requireContext(), binding.searchView)

    /**
     * Set in onViewCreated before setupListeners, and every observer and listener below reads it.
     */
    internal lateinit var viewModel: SearchViewModel
    private lateinit var binding: FragmentSearchBinding
    /**
     * Root view kept across view recreations, so the layout is inflated once and later calls get
     * back the same views with their query text and lists.
     */
    private var searchFragmentView: View? = null
    /**
     * Sectioned adapter for the standard search, built only while null, so it survives view
     * recreation.
     */
    private var searchAdapter: SearchSectionRecyclerViewAdapter? = null
    /**
     * Internal, so code in this package can reach it, and it is rebuilt on each setupListeners
     * call.
     */
    internal var contentHistoryRecyclerViewListAdapter: ContentRecyclerViewListAdapter? = null
    /**
     * Flat adapter for one category, replaced on each getAllSearchResults call so pages of an
     * earlier category never mix in.
     */
    private var allSearchAdapter: ContentRecyclerViewListAdapter? = null
    /**
     * Content group sent with the standard search; refreshSearch resets it from the VOD flag on
     * every resume and refresh.
     */
    private var searchFilter: ContentGroup = ContentGroup.SEARCH_ALL
    /**
     * Updated only for text of two or more characters, so shortening the box to one or zero
     * characters leaves the last term here until the close button clears it.
     */
    private var searchTerm = ""
    /**
     * Internal name of the chosen top filter sent to the view model; empty means no filter.
     */
    private var selectedFilterGroup = ""
    /**
     * Display text of the chosen top filter, used to check the matching button again when the
     * filter row is rebuilt.
     */
    private var filterSelected = ""
    private var filterGroups: List<FilterGroup> = emptyList()
    /**
     * False between onPause and onResume, so filter clicks made by toggleSearchButtons change the
     * state without starting a search.
     */
    private var searchVisible = true
    /**
     * Null or SEARCH_ALL means the sectioned search; any other group makes refreshSearch reload
     * that category.
     */
    private var selectedCat: ContentGroup? = null
    /**
     * Every page loaded so far for the current category, in order; its size is the offset of the
     * next page request, and it is reset to null when a category load starts.
     */
    private var allContent: List<CatalogContent>? = null
    /**
     * Reset to 0 whenever the new term differs from previousSearch.
     */
    var itemSelected = 0
    /**
     * Keeps history items whose rating the user may access, plus items with rating id 0, then
     * shows the filtered list.
     */
    private val searchHistoryObserver = Observer<List<CatalogContent>> { hits ->
        val finalResults = mutableListOf<CatalogContent>()
        hits.forEach { content ->
            if (viewModel.userShouldHaveAccessToContentWithRatingID(content.tvRatingId) || content.tvRatingId == 0) {
                finalResults.add(content)
            }
        }
        populateHistorySearchList(contentHistoryRecyclerViewListAdapter, finalResults)
    }

    /**
     * Inflates only on the first call and returns the cached root afterwards, so binding keeps
     * pointing at the same views.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (searchFragmentView == null) {
            binding = FragmentSearchBinding.inflate(inflater, container, false)
            searchFragmentView = binding.root
        }
        return searchFragmentView
    }

    /**
     * Selects a single top filter again before refreshing, so the restored filter is part of the
     * refreshed search.
     */
    override fun onResume() {
        super.onResume()
        toggleSearchButtons(true)
        refreshSearch()
    }

    /**
     * Deselects a checked single top filter while searchVisible is false, so no search runs;
     * onResume selects it again.
     */
    override fun onPause() {
        super.onPause()
        toggleSearchButtons()
    }

    /**
     * Acts only when the filter row holds at most one button. Disabling clicks a checked button,
     * which its click listener treats as a deselect, and enabling clicks an unchecked one, which
     * selects it. Example: one filter is checked, so onPause clicks it and clears filterSelected;
     * onResume finds it unchecked, clicks it, sets the filter again and searches if a term is
     * present.
     */
    private fun toggleSearchButtons(enable: Boolean = false) {
        searchVisible = enable
        if (binding.searchFilterRg.childCount <= 1) {
            binding.searchFilterRg.children.forEach {
                (it as? RadioButton)?.let { radioButton ->
                    var recheck = radioButton.isChecked
                    if (enable) {
                        recheck = !recheck
                    }
                    if (recheck) {
                        radioButton.performClick()
                    }
                }
            }
        }
    }

    /**
     * viewModel is resolved first because a click fired while the filter buttons are built, and
     * every listener, read it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = resolveViewModel(SearchViewModel::class.java)
        //make sure that the doorway logos are set back
        viewModel.resetDoorwayLogo()

        // Without navigation arguments the top filter row is left untouched.
        arguments?.let { bundle ->
            val safeArg = SearchFragmentArgs.fromBundle(bundle)
            // Missing data gives an empty list, which leaves the filter row empty.
            this.filterGroups = safeArg.data?.filterGroups ?: emptyList()
            setupTopFilterRadioButtons(this.filterGroups)
        }
        setupListeners(view)
    }

    /**
     * Runs on every onViewCreated and wires the search box, close button, result and history
     * observers, history clearing, keyboard hiding and pull-to-refresh. Observers are bound to
     * viewLifecycleOwner, so they are dropped with the view.
     */
    private fun setupListeners(view: View) {
        if (searchAdapter == null) {
            searchAdapter = SearchSectionAdapterImpl(
                this,
                SearchClickListener(this),
                viewModel.activeDoorway
            )
        }
        binding.searchNsv.isNestedScrollingEnabled = false
        //make sure to clear current doorway data for theming
        viewModel.getDoorwayThemeData().postValue(null)
        contentHistoryRecyclerViewListAdapter = ContentRecyclerViewListAdapter(this, false)
        setupDownloadStates(contentHistoryRecyclerViewListAdapter!!)

        // Swipes on history rows are handled by SearchSwipeHandler through an ItemTouchHelper
        // attached to the history list.
        val recentSearchesItemSwipeCallback = SearchSwipeHandler(this, requireContext())
        val itemTouchHelper = ItemTouchHelper(recentSearchesItemSwipeCallback)
        binding.searchHistoryResultsList.apply {
            adapter = contentHistoryRecyclerViewListAdapter
            itemTouchHelper.attachToRecyclerView(binding.searchHistoryResultsList)
        }

        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false leaves submit to SearchView's default handling; searches already run
            // on every text change.
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            // Routes by length: 0 characters shows history, 1 hides everything, and 2 or more
            // searches. Example: typing r, o, c calls hideAll for r, then searches ro and then
            // roc.
            override fun onQueryTextChange(newText: String): Boolean {

                // only search from 2 characters on
                if (newText.length < 2) {
                    if (newText.length == 1) {
                        hideAll()
                    } else hideServicesResultsShowSearchHistory()
                    return false
                }

                // -- new search term --
                searchTerm = newText.trim()

                // Only a changed term resets the selection tracking, so retyping the same term
                // keeps it.
                if (searchTerm != previousSearch) {
                    previousSearch = searchTerm
                    // new search, clear item tracking
                    itemSelected = 0
                }

                // Two spaces pass the length check but trim to empty, so they land in the else
                // branch and show history.
                if (searchTerm.isNotEmpty()) {
                    resultSize = 0
                    // LiveData replays its last value to new observers, so leaving true here would
                    // wipe the query when the view is observed again.
                    viewModel.clearSearchTerm.postValue(false)
                    initialStandardSearch()
                } else {
                    hideServicesResultsShowSearchHistory()
                }

                return false
            }

        })
        // Display the recent history items
        if (resultSize == 0 && searchTerm == "") {
            // On first setup with nothing searched, the screen starts in history mode.
            hideServicesResultsShowSearchHistory()
        }

        // The SearchView's own close button is found by id so its click can report the abandoned
        // search first.
        val btn = binding.searchView.findViewById<ImageView>(
            R.id.search_close_btn
        )
        btn.setOnClickListener {
            // Sent while the query and resultSize still describe the abandoned search.
            viewModel.sendMixpanelSearchAbandoned(
                binding.searchView.query.toString(),
                resultSize
            )
            binding.searchView.setQuery("", false)
            searchTerm = ""
            hideServicesResultsShowSearchHistory()
            // Resetting the category makes the next refreshSearch run the sectioned search.
            selectedCat = ContentGroup.SEARCH_ALL
        }
        // Lets the view model clear the box; only a true value acts.
        viewModel.clearSearchTerm.observe(viewLifecycleOwner) {
            if (it == true) {
                binding.searchView.setQuery("", false)
                selectedCat = ContentGroup.SEARCH_ALL
            }
        }
        // Each page of category results goes to handleAllResultsReturned, which expects a non-null
        // list.
        viewModel.getAllSearchResultsLiveData().observe(viewLifecycleOwner) {
            handleAllResultsReturned(it!!)
        }
        // Results arriving after the box drops below two characters are ignored, so a late
        // response cannot replace the history view. A null list counts as no response and an empty
        // one as no matches; both show the no-results container over an empty sectioned list.
        viewModel.getSearchResultsLiveData().observe(viewLifecycleOwner) { hits ->
            binding.refreshLayout?.isRefreshing = false
            if (binding.searchView.query.length > 1) {
                if (hits != null) {
                    hideLoading()
                    if (hits.isNotEmpty()) {
                        // populateSearchList also rebuilds the category buttons and switches to
                        // results mode.
                        populateSearchList(searchAdapter, hits)
                        binding.noResultsFoundContainer.isVisible = false
                        setResultCount(hits)
                    } else {
                        populateSearchList(searchAdapter, listOf())
                        if (searchTerm.isNotEmpty() && resultSize == 0 || hits.isEmpty() == true) {
                            binding.noResultsFoundContainer.isVisible = true
                        }
                    }
                } else {
                    // no response
                    populateSearchList(searchAdapter, listOf())
                    binding.noResultsFoundContainer.isVisible = true
                }
            }
        }
        // The observer is attached before the load is requested, so the loaded history reaches it.
        viewModel.getSearchHistoryLiveData().observe(viewLifecycleOwner, searchHistoryObserver)
        viewModel.getUserSearchHistory()

        // Each tap drops earlier observers of the deletion flag before adding one, so repeated
        // taps do not stack handlers. The observer goes in before the delete request; a true
        // result hides the spinner, shows a toast and empties the history list.
        binding.historyAction.setOnClickListener {
            viewModel.getHistoryWasDeletedLiveData().removeObservers(viewLifecycleOwner)
            viewModel.getHistoryWasDeletedLiveData().observe(viewLifecycleOwner) {
                if (it == true) {
                    mainActivityInterface?.onShowToast(
                        MCToastData(
                            getString(R.string.recently_played_deleted),
                            MCToast.ToastType.SUCCESS
                        )
                    )
                    binding.clearHistorySpinner.pb.isVisible = false
                    populateHistorySearchList(contentHistoryRecyclerViewListAdapter, listOf())
                }
            }
            viewModel.deleteAllHistory()
            binding.clearHistorySpinner.pb.isVisible = true
        }
        // Returns false so the list still scrolls and receives the touch; only the keyboard is
        // hidden.
        binding.searchResultsList.setOnTouchListener(View.OnTouchListener { _, _ ->
            ViewUtils.hideKeyboard(
                requireActivity(),
                view
            )
            false
        })
        // refreshLayout is nullable in the binding, so every use goes through a safe call.
        binding.refreshLayout?.setOnRefreshListener {
            refreshSearch()
        }
    }

    /**
     * Uses the first response element as the page: its totalResultCount becomes resultSize and its
     * items are appended to allContent. Every accumulated item is stamped again with the active
     * doorway and a search origin. A new list is submitted each time, so ListAdapter diffs it
     * against the old one. Example: pages of 15 and 7 items leave 22, the next offset. An empty
     * response only hides the loading state.
     */
    private fun handleAllResultsReturned(response: List<CatalogContent>) {
        hideLoading()
        binding.refreshLayout?.isRefreshing = false
        if (response.isNotEmpty()) {
            binding.noResultsFoundContainer.isVisible = false
            resultSize = response[0].totalResultCount

            val tmpData = arrayListOf<CatalogContent>()
            allContent?.let { tmpData.addAll(it) }
            tmpData.addAll(response[0].items ?: listOf())

            tmpData.forEach { content ->
                content.origin?.setActiveDoorway(
                    viewModel.activeDoorway?.contentName,
                    viewModel.activeDoorway?.contentId,
                    viewModel.activeDoorway?.publishVersion
                )
                content.origin?.setDoorwayOrigin(
                    getString(R.string.search_title), getString(
                        R.string.search_title
                    ), null
                )

            }
            allContent = tmpData
            allSearchAdapter?.submitList(tmpData)
            allSearchAdapter?.let { this.setupDownloadStates(it) }
        }
    }

    /**
     * Fixed name this screen reports as its access point.
     */
    override val accessPoint: String get() {
        return "Search"
    }

    /**
     * Rebinds every row of the history and sectioned adapters without changing their lists.
     */
    override fun refreshList() {
        contentHistoryRecyclerViewListAdapter?.apply {
            notifyItemRangeChanged(0, this.itemCount)
        }
        searchAdapter?.apply {
            notifyItemRangeChanged(0, this.itemCount)
        }
    }

    /**
     * Sums totalResultCount over all sections. Example: sections of 4 artists and 11 songs give
     * resultSize 15.
     */
    private fun setResultCount(list: List<CatalogContent>) {
        resultSize = 0
        list.forEach { catalogContent ->
            resultSize += catalogContent.totalResultCount
        }
    }

    /**
     * Called by the category buttons and by refreshSearch; the loading state shows even for null,
     * which starts no request.
     */
    fun searchAllListener(type: ContentGroup?) {
        selectedCat = type
        showLoading()
        type?.let {
            getAllSearchResults(it)
            selectCatButton(it)
        }
    }

    /**
     * Starts a category listing from scratch: it clears allContent, shows the category heading,
     * installs a new flat adapter and asks for 15 items from offset 0.
     */
    private fun getAllSearchResults(criteria: ContentGroup) {
        allContent = null
        binding.heading.isVisible = true
        binding.heading.setTitle(getTypeTitle(criteria))

        allSearchAdapter = ContentRecyclerViewListAdapter(this, false).apply {
            setupRowOriginProperties(getTypeTitle(criteria), getTypeTitle(criteria))
        }
        showLoading()
        viewModel.getAllSearchResults(searchTerm, criteria, "", 15, 0)
        binding.searchResultsList.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = allSearchAdapter
        }
        // load the next page once scrolled to the bottom
        binding.searchNsv.setOnScrollChangeListener { v, _, scrollY: Int, _, _ ->
            val view = (v as NestedScrollView)
            // The bottom is reached when scrollY equals content height minus viewport height.
            // Example: 3000 px of content in a 1200 px view triggers at 1800 and asks for 15 more
            // from offset allContent.size. History mode and top filter taps replace this listener
            // with a no-op.
            if (scrollY == view.getChildAt(0).measuredHeight - view.measuredHeight) {
                binding.searchResultLoadingSpinner.pb.isVisible = true
                viewModel.getAllSearchResults(
                    searchTerm, criteria, "", 15,
                    allContent?.size ?: 0
                )
            }

        }
    }

    /**
     * Returns an empty string when detached, since getString needs a context, and for groups not
     * listed. Both karaoke groups share the karaoke_title text here.
     */
    private fun getTypeTitle(content: ContentGroup): String {
        return if (context != null) {
            when (content) {
                ContentGroup.ARTIST -> getString(R.string.artists_tab)
                ContentGroup.CHANNEL_AUDIO -> getString(R.string.audio_channels)
                ContentGroup.CHANNEL_VIDEO -> getString(R.string.video_channels)
                ContentGroup.MIXTAPE_PLAYLISTS -> getString(R.string.mixtape_playlists)
                ContentGroup.TRACK_AUDIO -> getString(R.string.songs_tab)
                ContentGroup.TRACK_VIDEO -> getString(R.string.videos)
                ContentGroup.PLAYLIST_AUDIO -> getString(R.string.audio_playlists)
                ContentGroup.PLAYLIST_VIDEO -> getString(R.string.video_playlists)
                ContentGroup.ALBUM -> getString(R.string.albums_tab)
                ContentGroup.CONTAINERS -> getString(R.string.collections_tab)
                ContentGroup.KARAOKE_PLAYLISTS -> getString(R.string.karaoke_title)
                ContentGroup.KARAOKE_TRACKS -> getString(R.string.karaoke_title)
                ContentGroup.RELAX_TRACKS -> getString(R.string.relax_videos)
                ContentGroup.RELAX_PLAYLISTS -> getString(R.string.relax_playlists)
                ContentGroup.HOLIDAY_VIDEO_TRACKS -> getString(R.string.holiday_videos)
                ContentGroup.HOLIDAY_VIDEO_PLAYLISTS -> getString(R.string.holiday_playlists)
                ContentGroup.LOFI_TRACKS -> getString(R.string.lofi_tracks)
                ContentGroup.LOFI_PLAYLISTS -> getString(R.string.lofi_playlists)
                else -> ""
            }
        } else {
            ""
        }
    }

    /**
     * Results mode, the only place pull-to-refresh is enabled.
     */
    private fun hideSearchHistoryShowServicesResults() {
        binding.refreshLayout?.isEnabled = true
        binding.recentSearchesContainer.isVisible = false
        binding.searchHistoryResultsList.isVisible = false
        binding.searchResultsList.isVisible = true
        binding.mediaTypeSearchButtonsSv.isVisible = true
    }


    /**
     * History mode: stops and disables pull-to-refresh, clears the view model's results, hides
     * every result widget, drops the paging listener and raises the keyboard. With an empty
     * history its containers go invisible but keep their space; otherwise the scroll view glides
     * back to the top.
     */
    private fun hideServicesResultsShowSearchHistory() {
        binding.refreshLayout?.isEnabled = false
        binding.refreshLayout?.isRefreshing = false
        viewModel.clearSearchServicesResults()
        binding.recentSearchesContainer.isInvisible = (contentHistoryRecyclerViewListAdapter?.currentList?.size ?: 0) == 0
        binding.searchHistoryResultsList.isInvisible = (contentHistoryRecyclerViewListAdapter?.currentList?.size ?: 0) == 0
        if ((contentHistoryRecyclerViewListAdapter?.currentList?.size ?: 0) != 0) {
            binding.searchNsv.smoothScrollTo(0, 0)
        }
        binding.searchNsv.setOnScrollChangeListener { _, _, _, _, _ -> }
        binding.searchResultsList.isVisible = false
        binding.noResultsFoundContainer.isVisible = false
        binding.searchResultLoadingSpinner.pb.isVisible = false
        binding.heading.isVisible = false
        binding.mediaTypeSearchButtonsSv.isVisible = false
        hideCatButtons()
        ViewUtils.showKeyboard(requireActivity(), binding.searchView)
    }

    /**
     * Used for a one-character query; it hides results and history but leaves the view model's
     * results and pull-to-refresh untouched.
     */
    private fun hideAll() {
        binding.searchResultsList.isVisible = false
        binding.noResultsFoundContainer.isVisible = false
        binding.searchResultLoadingSpinner.pb.isVisible = false
        binding.recentSearchesContainer.isVisible = false
        binding.searchHistoryResultsList.isVisible = false
        binding.mediaTypeSearchButtonsSv.isVisible = false
    }

    /**
     * History is shown only while searchTerm is empty, so an update arriving during a search
     * reaches the adapter but stays hidden.
     */
    private fun populateHistorySearchList(
        listAdapter: ContentRecyclerViewListAdapter?,
        hits: List<CatalogContent>
    ) {
        listAdapter?.submitList(hits)
        if (hits.isNotEmpty() && searchTerm == "") {
            binding.historyAction.isVisible = true
            binding.recentSearchesContainer.isVisible = true
            binding.noResultsFoundContainer.isVisible = false
            binding.searchHistoryResultsList.isVisible = true
        } else {
            binding.searchHistoryResultsList.isVisible = false
            binding.recentSearchesContainer.isVisible = false
        }
    }

    /**
     * Hides loading, pushes the sections into the adapter, then rebuilds the category buttons,
     * which also switches to results mode.
     */
    private fun populateSearchList(
        searchRecyclerViewListAdapter: SearchSectionRecyclerViewAdapter?,
        list: List<CatalogContent>
    ) {
        hideLoading()
        searchRecyclerViewListAdapter?.pushNewList(list)
        setupCatButtons(list)
    }

    /**
     * Shows the list, hides the spinner and stops any pull-to-refresh.
     */
    private fun hideLoading() {
        binding.refreshLayout?.isRefreshing = false
        binding.searchResultsList.isVisible = true
        showLoadingSpinner(false)
    }

    /**
     * The list turns invisible rather than gone, so it keeps its space while the spinner shows.
     */
    private fun showLoading() {
        binding.searchResultsList.isInvisible = true
        binding.noResultsFoundContainer.isVisible = false
        showLoadingSpinner(true)
    }

    /**
     * The same spinner serves first loads and next-page loads.
     */
    override fun showLoadingSpinner(show: Boolean) {
        binding.searchResultLoadingSpinner.pb.isVisible = show
    }

    /**
     * Returns to the sectioned search: hides the heading and the category row, checks All, trims
     * the row to All, swaps the sectioned adapter back in and requests results for searchTerm with
     * searchFilter and selectedFilterGroup.
     */
    private fun initialStandardSearch() {
        binding.heading.isVisible = false
        hideCatButtons()
        resetCatFilterVisibility()
        binding.searchResultsList.adapter = searchAdapter
        showLoading()
        binding.searchResultsList.scrollToPosition(0)
        viewModel.getSearchResults(searchTerm, searchFilter, selectedFilterGroup)
        // scroll to first button
        binding.mediaTypeSearchButtonsSv.scrollTo(binding.allFilterBut.left, 0)
    }

    private fun resetCatFilterVisibility() {
        // Keeps the first child, the All button, and removes the rest; with only that child
        // nothing is removed.
        binding.searchCatRg.removeViews(1, binding.searchCatRg.childCount - 1)
    }

    /**
     * Styled through a theme wrapper on SearchCatButton with no default style attribute; a tap
     * loads that category as a flat list.
     */
    private fun addNewRadioButton(label: String, contentGroup: ContentGroup) {
        val radioButton = RadioButton(
            ContextThemeWrapper(
                requireActivity(),
                R.style.SearchCatButton
            ), null, 0
        ).apply {
            text = label
            setOnClickListener {
                searchAllListener(contentGroup)
            }
        }
        binding.searchCatRg.addView(radioButton)
    }

    /**
     * Rebuilds the category row after the All button, in section order. A section whose group is
     * not listed adds no button, and a group that appears twice adds two. With no sections the row
     * is hidden and All is checked.
     */
    private fun setupCatButtons(content: List<CatalogContent>) {
        hideSearchHistoryShowServicesResults()
        if (binding.searchCatRg.childCount > 1) {
            binding.searchCatRg.removeViews(1, binding.searchCatRg.childCount - 1)
        }
        if (content.isNotEmpty()) {
            binding.allFilterBut.isVisible = true
            // Tapping All restores the sectioned search and resets selectedCat.
            binding.allFilterBut.setOnClickListener {
                initialStandardSearch()
                selectedCat = ContentGroup.SEARCH_ALL
            }
            content.forEach { mediaType ->
                when (mediaType.contentGroup) {
                    ContentGroup.ARTIST -> addNewRadioButton(
                        getString(R.string.artists_tab),
                        ContentGroup.ARTIST
                    )
                    ContentGroup.CHANNEL_AUDIO -> addNewRadioButton(
                        getString(R.string.audio_channels),
                        ContentGroup.CHANNEL_AUDIO
                    )
                    ContentGroup.CHANNEL_VIDEO -> addNewRadioButton(
                        getString(R.string.video_channels),
                        ContentGroup.CHANNEL_VIDEO
                    )
                    ContentGroup.MIXTAPE_PLAYLISTS -> addNewRadioButton(
                        getString(R.string.mixtape_playlists),
                        ContentGroup.MIXTAPE_PLAYLISTS
                    )
                    ContentGroup.TRACK_AUDIO -> addNewRadioButton(
                        getString(R.string.songs_tab),
                        ContentGroup.TRACK_AUDIO
                    )
                    ContentGroup.TRACK_VIDEO -> addNewRadioButton(
                        getString(R.string.videos),
                        ContentGroup.TRACK_VIDEO
                    )
                    ContentGroup.PLAYLIST_AUDIO -> addNewRadioButton(
                        getString(R.string.audio_playlists),
                        ContentGroup.PLAYLIST_AUDIO
                    )
                    ContentGroup.PLAYLIST_VIDEO -> addNewRadioButton(
                        getString(R.string.video_playlists),
                        ContentGroup.PLAYLIST_VIDEO
                    )
                    ContentGroup.ALBUM -> addNewRadioButton(
                        getString(R.string.albums_tab),
                        ContentGroup.ALBUM
                    )
                    ContentGroup.CONTAINERS -> addNewRadioButton(
                        getString(R.string.collections_tab),
                        ContentGroup.CONTAINERS
                    )
                    // Labelled karaoke_playlists here, while getTypeTitle gives this group
                    // karaoke_title.
                    ContentGroup.KARAOKE_PLAYLISTS -> addNewRadioButton(
                        getString(R.string.karaoke_playlists),
                        ContentGroup.KARAOKE_PLAYLISTS
                    )
                    ContentGroup.KARAOKE_TRACKS -> addNewRadioButton(
                        getString(R.string.karaoke_title),
                        ContentGroup.KARAOKE_TRACKS
                    )
                    ContentGroup.RELAX_TRACKS -> addNewRadioButton(
                        getString(R.string.relax_videos),
                        ContentGroup.RELAX_TRACKS
                    )
                    ContentGroup.RELAX_PLAYLISTS -> addNewRadioButton(
                        getString(R.string.relax_playlists),
                        ContentGroup.RELAX_PLAYLISTS
                    )
                    ContentGroup.HOLIDAY_VIDEO_TRACKS -> addNewRadioButton(
                        getString(R.string.holiday_videos),
                        ContentGroup.HOLIDAY_VIDEO_TRACKS
                    )
                    ContentGroup.HOLIDAY_VIDEO_PLAYLISTS -> addNewRadioButton(
                        getString(R.string.holiday_playlists),
                        ContentGroup.HOLIDAY_VIDEO_PLAYLISTS
                    )
                    ContentGroup.LOFI_TRACKS -> addNewRadioButton(
                        getString(R.string.lofi_tracks),
                        ContentGroup.LOFI_TRACKS
                    )
                    ContentGroup.LOFI_PLAYLISTS -> addNewRadioButton(
                        getString(R.string.lofi_playlists),
                        ContentGroup.LOFI_PLAYLISTS
                    )
                    else -> {}
                }
            }
        } else {
            hideCatButtons()
        }
    }

    /**
     * Checking All here means the next results start with All selected.
     */
    private fun hideCatButtons() {
        binding.allFilterBut.isChecked = true
        binding.mediaTypeSearchButtonsSv.isVisible = false
    }

    /**
     * Clears the top filter row and rebuilds it, so repeated onViewCreated calls do not duplicate
     * it. checkedId is shared by all buttons of one build and tracks the selected one. A button
     * whose text equals filterSelected starts checked, which restores the choice after view
     * recreation.
     */
    private fun setupTopFilterRadioButtons(filterButtons: List<FilterGroup>) {
        binding.searchFilterRg.removeAllViews()
        var checkedId = 0
        filterButtons.forEach { filter ->
            val radioButton =
                RadioButton(
                    requireActivity(),
                    null,
                    R.attr.radioButtonStyle,
                )
            radioButton.text = filter.displayName
            binding.heading.isVisible = false
            // Added before its id is read, because RadioGroup gives a button without an id a
            // generated one when it is added.
            binding.searchFilterRg.addView(radioButton)
            if (radioButton.text.toString() == filterSelected) {
                radioButton.isChecked = true
                checkedId = radioButton.id
            }
            // Tapping the selected filter again deselects it, and tapping another selects that
            // one; either way a search runs only with a non-empty term while searchVisible is
            // true. Example: tapping A selects A, and tapping A again clears the group,
            // filterSelected and selectedFilterGroup.
            radioButton.setOnClickListener {
                // Stops category paging and checks All, since a filter change returns to the
                // sectioned search.
                binding.searchNsv.setOnScrollChangeListener { _, _, _, _, _ -> }
                binding.allFilterBut.isChecked = true
                if (radioButton.isChecked) {
                    if (checkedId == radioButton.id) {
                        binding.searchFilterRg.clearCheck()
                        checkedId = 0
                        filterSelected = ""
                        selectedFilterGroup = ""
                        if (searchTerm != "" && searchVisible) {
                            initialStandardSearch()
                        }
                    } else {
                        checkedId = radioButton.id
                        filterSelected = radioButton.text.toString()
                        selectedFilterGroup = filter.name
                        if (searchTerm != "" && searchVisible) {
                            initialStandardSearch()
                        }
                    }
                }
            }
        }
        // hide top bar if there's only one filter
        if (filterButtons.size == 1) {
            // A single filter is hidden and applied at once by a click, which selects it.
            binding.searchFilterRg.isVisible = false
            binding.searchFilterRg[0].performClick()
        }
    }

    /**
     * Matches category buttons by their visible text, casting every child to RadioButton, and
     * returns the first match or null.
     */
    private fun getRadioButtonForLabel (label:String):RadioButton? {
        binding.searchCatRg.children.forEach {
            val radioButton = it as RadioButton
            if (radioButton.text == label) {
                return radioButton
            }
        }
        return null
    }

    /**
     * Checks the button for a category and scrolls the row to its left edge, or to 0 when it is
     * missing. Groups without a branch here, such as MIXTAPE_PLAYLISTS and the lofi groups, change
     * nothing.
     */
    private fun selectCatButton(content: ContentGroup){
        when (content) {
            ContentGroup.ARTIST -> {
                getRadioButtonForLabel(getString(R.string.artists_tab))?.isChecked = true
                binding.mediaTypeSearchButtonsSv.scrollTo(getRadioButtonForLabel(getString(R.string.artists_tab))?.left ?: 0, 0)
            }
            ContentGroup.CHANNEL_AUDIO -> {
                getRadioButtonForLabel(getString(R.string.audio_channels))?.isChecked = true
                binding.mediaTypeSearchButtonsSv.scrollTo(getRadioButtonForLabel(getString(R.string.audio_channels))?.left ?: 0, 0)
            }
            ContentGroup.CHANNEL_VIDEO -> {
                getRadioButtonForLabel(getString(R.string.video_channels))?.isChecked = true
                binding.mediaTypeSearchButtonsSv.scrollTo((getRadioButtonForLabel(getString(R.string.video_channels)))?.left ?: 0, 0)
            }
            ContentGroup.TRACK_AUDIO -> {
                getRadioButtonForLabel(getString(R.string.songs_tab))?.isChecked = true
                binding.mediaTypeSearchButtonsSv.scrollTo(getRadioButtonForLabel(getString(R.string.songs_tab))?.left ?: 0, 0)
            }
            ContentGroup.TRACK_VIDEO -> {
                getRadioButtonForLabel(getString(R.string.videos))?.isChecked = true
                binding.mediaTypeSearchButtonsSv.scrollTo((getRadioButtonForLabel(getString(R.string.videos)))?.left ?: 0, 0)
            }
            ContentGroup.PLAYLIST_AUDIO -> {
                getRadioButtonForLabel(getString(R.string.audio_playlists))?.isChecked = true
                binding.mediaTypeSearchButtonsSv.scrollTo((getRadioButtonForLabel(getString(R.string.audio_playlists)))?.left ?: 0, 0)
            }
            ContentGroup.PLAYLIST_VIDEO -> {
                getRadioButtonForLabel(getString(R.string.video_playlists))?.isChecked = true
                binding.mediaTypeSearchButtonsSv.scrollTo((getRadioButtonForLabel(getString(R.string.video_playlists)))?.left ?: 0, 0)
            }
            ContentGroup.ALBUM -> {
                getRadioButtonForLabel(getString(R.string.albums_tab))?.isChecked = true
                binding.mediaTypeSearchButtonsSv.scrollTo((getRadioButtonForLabel(getString(R.string.albums_tab)))?.left ?: 0, 0)
            }
            ContentGroup.CONTAINERS -> {
                getRadioButtonForLabel(getString(R.string.collections_tab))?.isChecked = true
                binding.mediaTypeSearchButtonsSv.scrollTo((getRadioButtonForLabel(getString(R.string.collections_tab)))?.left ?: 0, 0)
            }
            ContentGroup.KARAOKE_PLAYLISTS -> {
                getRadioButtonForLabel(getString(R.string.karaoke_playlists))?.isChecked = true
                binding.mediaTypeSearchButtonsSv.scrollTo((getRadioButtonForLabel(getString(R.string.karaoke_playlists)))?.left ?: 0, 0)
            }
            ContentGroup.KARAOKE_TRACKS -> {
                getRadioButtonForLabel(getString(R.string.karaoke_title))?.isChecked = true
                binding.mediaTypeSearchButtonsSv.scrollTo((getRadioButtonForLabel(getString(R.string.karaoke_title)))?.left ?: 0, 0)
            }
            ContentGroup.RELAX_TRACKS -> {
                getRadioButtonForLabel(getString(R.string.relax_videos))?.isChecked = true
                binding.mediaTypeSearchButtonsSv.scrollTo((getRadioButtonForLabel(getString(R.string.relax_videos)))?.left ?: 0, 0)
            }
            ContentGroup.RELAX_PLAYLISTS -> {
                getRadioButtonForLabel(getString(R.string.relax_playlists))?.isChecked = true
                binding.mediaTypeSearchButtonsSv.scrollTo((getRadioButtonForLabel(getString(R.string.relax_playlists)))?.left ?: 0, 0)
            }
            ContentGroup.HOLIDAY_VIDEO_TRACKS -> {
                getRadioButtonForLabel(getString(R.string.holiday_videos))?.isChecked = true
                binding.mediaTypeSearchButtonsSv.scrollTo((getRadioButtonForLabel(getString(R.string.holiday_videos)))?.left ?: 0, 0)
            }
            ContentGroup.HOLIDAY_VIDEO_PLAYLISTS -> {
                getRadioButtonForLabel(getString(R.string.holiday_playlists))?.isChecked = true
                binding.mediaTypeSearchButtonsSv.scrollTo((getRadioButtonForLabel(getString(R.string.holiday_playlists)))?.left ?: 0, 0)
            }
            else->{}
        }
    }

    /**
     * Chooses searchFilter from VODallowed, then reruns whichever search is on screen; below two
     * characters it only stops the refresh. Otherwise it acts when a category was picked or a
     * pull-to-refresh is running. Example: on resume with query rock and selectedCat ARTIST it
     * reloads artists from offset 0; with selectedCat null and no refresh it requests nothing.
     */
    private fun refreshSearch() {
        searchFilter =
            if (!viewModel.VODallowed) ContentGroup.SEARCH_VOD_DISABLED else ContentGroup.SEARCH_ALL
        // If no categories are selected or selected cat is All
        if (binding.searchView.query.length < 2) {
            // A search for a short query would be ignored, so any pull-to-refresh just stops.
            binding.refreshLayout?.isRefreshing = false
        } else if (selectedCat != null || binding.refreshLayout?.isRefreshing == true) {
            if (selectedCat == ContentGroup.SEARCH_ALL || selectedCat == null) {
                initialStandardSearch()
            } else {
                if (selectedCat != null) {
                    searchAllListener(selectedCat)
                } else initialStandardSearch()
            }
        }
    }

    /**
     * Hides the keyboard, sets downloadState to 8 and stores the tapped item in search history. It
     * then sends a Selected event with previousSearch, resultSize and a type of Artist, Album or
     * Title, and passes the tap on to the base class.
     */
    override fun onClick(
        content: CatalogContent,
        index: Int?,
        rowData: CatalogContent?,
        doorwayData: CatalogContent?
    ) {
        ViewUtils.hideKeyboard(requireActivity(), requireView())
        val viewModel: ContentBaseViewModel = contentBaseViewModel
        content.downloadState = 8
        viewModel.insertSearchHistory(content)
        val isArtist = content.contentType == ContentType.ARTIST.value
        val isAlbum = content.contentType == ContentType.ALBUM.value
        val selectedType = when {
            isArtist -> "Artist"
            isAlbum -> "Album"
            else -> "Title"
        }
        contentBaseViewModel.sendMixpanelSearchEvent(
            "Selected",
            previousSearch,
            resultSize,
            content.contentName,
            selectedType
        )
        super.onClick(content, index, rowData, doorwayData)
    }
}

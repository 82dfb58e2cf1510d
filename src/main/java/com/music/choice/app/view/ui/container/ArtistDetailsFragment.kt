/*
 * Shows an artist page with a header (blurred backdrop, circular portrait and name), a horizontal
 * bar of category radio buttons, and a vertical list of related-content rows. refreshList reads
 * ArtistDialogHost.artist and passes it to getArtistContent, which fills the header, builds the
 * row adapter and observes the view model's related-content call. When that list is non-empty, it
 * builds one filter button per non-empty row and installs a scroll listener. Choosing a category
 * swaps rowList to a flat adapter seeded from that row's items. Reaching the bottom of the scroll
 * then requests further pages of 10, which arrive through artistRelatedLD and are appended to
 * filterContentList. isFilter, filteredContentGroup, filterContentList, totalFilterResultSize and
 * isFilterPageLoading are shared state that every filter and paging path reads and resets.
 */
package com.music.choice.app.view.ui.container

import android.content.res.Configuration
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.music.choice.app.R
import com.music.choice.app.databinding.FragmentArtistDetailsBinding
import com.music.choice.app.databinding.ViewArtistFilterBinding
import com.music.choice.app.databinding.ViewArtistHeaderBinding
import com.music.choice.app.model.ContainerData
import com.music.choice.app.model.DoorwayAccessData
import com.music.choice.app.view.adapter.ArtistContentRecyclerViewAdapter
import com.music.choice.app.view.adapter.ContentRecyclerViewListAdapter
import com.music.choice.app.view.adapter.HorizontalContentRecyclerViewAdapter
import com.music.choice.app.view.base.ContentBaseFragment
import com.music.choice.app.view.helper.BlurViewWithColorOverlayPicassoTransform
import com.music.choice.app.view.helper.CircleCropPicassoTransform
import com.music.choice.app.view.helper.ContentViewUtils
import com.music.choice.app.view.helper.ViewUtils
import com.music.choice.app.view.ui.MainFragment
import com.music.choice.app.view.ui.playlist.ContentActionsFragment
import com.garmetia.core.constants.ContentGroup
import com.garmetia.core.constants.ContentSubType
import com.garmetia.core.constants.ContentType
import com.garmetia.core.models.MediaStartRequestOrigin
import com.garmetia.core.models.PlaylistType
import com.garmetia.core.models.SearchResponse
import com.garmetia.core.models.content.CatalogContent
import com.squareup.picasso.Picasso

class ArtistDetailsFragment : ContentBaseFragment() {

    companion object {
        /**
         * Takes no arguments; the artist is read from ArtistDialogHost.artist each time
         * refreshList runs.
         */
        fun newInstance() = ArtistDetailsFragment()
    }

    /**
     * The category whose items are listed while filtering; the scroll listener pages this group
     * and skips paging while it is null.
     */
    private var filteredContentGroup: ContentGroup? = null

    /**
     * True while rowList shows filteredContentAdapter. Only filterCat sets it, and the "all"
     * button clears it; scroll paging runs only while it is true.
     */
    private var isFilter = false

    /**
     * Every item appended for the current category, cleared by filterCat. Its size is the offset
     * of the next page request, and it counts duplicates even though the adapter receives a
     * distinct() copy.
     */
    private val filterContentList = mutableListOf<CatalogContent>()

    /**
     * Stays null until an artist has loaded with VOD allowed; onViewCreated uses this null check
     * to decide whether to start a load.
     */
    private var relatedContentAdapter: ArtistContentRecyclerViewAdapter? = null

    private var filteredContentAdapter: ContentRecyclerViewListAdapter? = null

    /**
     * Total count reported with the latest non-empty batch. Paging stops once
     * filterContentList.size reaches it, e.g. with a total of 25 and 20 loaded, one more request
     * at offset 20 is made.
     */
    private var totalFilterResultSize = 0

    /**
     * Blocks duplicate page requests while scroll events keep arriving; artistRelatedLD emissions
     * and filterCat clear it.
     */
    private var isFilterPageLoading = false

    private var artist: CatalogContent? = null

    /**
     * Cached root view, so later onCreateView calls return the same hierarchy with its adapters
     * and filter buttons intact.
     */
    private var artistView: View? = null

    private lateinit var viewModel: ArtistDetailsViewModel

    internal lateinit var fragmentArtistDetailsBinding: FragmentArtistDetailsBinding

    private lateinit var viewArtistHeaderBinding: ViewArtistHeaderBinding

    private lateinit var viewArtistFilterBinding: ViewArtistFilterBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Bindings are created only on the first call; later calls skip inflation and reuse the
        // views bound then.
        if (artistView == null) {

            fragmentArtistDetailsBinding = FragmentArtistDetailsBinding.inflate(inflater, container, false)
            // The filter bar and header are bound from sub-views looked up by id inside the
            // inflated root.
            viewArtistFilterBinding = ViewArtistFilterBinding.bind(fragmentArtistDetailsBinding.root.findViewById((R.id.view_artist_filter)))
            viewArtistHeaderBinding = ViewArtistHeaderBinding.bind(fragmentArtistDetailsBinding.root.findViewById((R.id.view_artist_header)))
            artistView = fragmentArtistDetailsBinding.root

        }
        return artistView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // dismiss any open keyboard
        ViewUtils.hideKeyboard(requireContext(), view)

        super.onViewCreated(view, savedInstanceState)

        viewModel = resolveViewModel(ArtistDetailsViewModel::class.java)
        // The toolbar title starts hidden; the scroll listener shows it once the header has mostly
        // scrolled away.
        viewModel.showTitleLD().postValue(false)

        // Loads only when no adapter exists yet, so a view reused from artistView keeps its rows
        // instead of reloading.
        if (relatedContentAdapter == null) {
            refreshList()
        }

        // Each emission is narrowed by the artist's type and subtype, then appended to the
        // filtered list. With no artist, type and subtype are "", so filterSubtype returns the
        // response unchanged.
        viewModel.artistRelatedLD.observe(viewLifecycleOwner) {
            val type = artist?.contentType ?: ""
            val subtype = artist?.contentSubType ?: ""

            val filtered = filterSubtype(it, type, subtype)

            populateFilteredContentList(filtered)
        }

        fragmentArtistDetailsBinding.refreshLayout.setOnRefreshListener {
            refreshList()
        }
    }

    /******************************************
    ARTIST
     ******************************************/

    private fun getArtistContent(artist: CatalogContent) {

        // Stops the swipe-to-refresh indicator at once; from here on progressSpinner shows
        // loading.
        fragmentArtistDetailsBinding.refreshLayout.isRefreshing = false

        // Stored first because onMoreActionsClick, filterCat, paging and list tagging all read
        // this.artist.
        this.artist = artist
        populateArtistViews(artist)

        // When VOD is not allowed, relatedContentAdapter stays null and the missing-details
        // message is shown instead of rows.
        if (viewModel.isVODAllowed) {

            // Anonymous subclass that supplies the per-row child adapters, a horizontal carousel
            // and a vertical list. Its "more" callback routes a row's content group to
            // onMoreRelated.
            relatedContentAdapter = object :
                ArtistContentRecyclerViewAdapter({ onMoreRelated(it) }) {

                override fun getHorizontalAdapterInstance(): HorizontalContentRecyclerViewAdapter {
                    return HorizontalContentRecyclerViewAdapter(
                        this@ArtistDetailsFragment,
                        true,
                        null
                    )
                }

                override fun getVerticalAdapterInstance(): ContentRecyclerViewListAdapter {
                    return ContentRecyclerViewListAdapter(this@ArtistDetailsFragment, true).apply {
                        // Each vertical child list gets download states as soon as it is created.
                        setupDownloadStates(this)
                    }
                }
            }.apply {
                // Tags rows with the active doorway and an origin of "Artist Page - <name>"; a
                // null name leaves "Artist Page - ".
                activeDoorway = viewModel.activeDoorway
                doorwayOriginName = "Artist Page - ${artist.contentName ?: ""}"
                doorwayOriginId = artist.contentId
            }

            // A new LayoutManager is set on each load, replacing any earlier one.
            fragmentArtistDetailsBinding.rowList.apply {
                adapter = relatedContentAdapter
                layoutManager =
                    LinearLayoutManager(checkNotNull(activity), LinearLayoutManager.VERTICAL, false)
            }

            getArtistRelatedContentFromService(artist)
        } else {
            artistRelatedVideosNullResponse()
        }
    }

    /**
     * Clears the static deep-link artist every time the page pauses; the null check only skips a
     * redundant write.
     */
    override fun onPause() {
        if (MainFragment.artistFromDeepLink != null) {
            MainFragment.artistFromDeepLink = null
        }
        super.onPause()
    }

    /**
     * Also sent as the access point to the actions sheet and to the container dialog opened by
     * onCustomize.
     */
    override val accessPoint: String get() {
        return "Artist Page"
    }

    override fun onMoreActionsClick(content: CatalogContent, index: Int?) {

        // Does nothing while a previous actions sheet is still added, so repeated taps do not
        // stack sheets.
        if (contentActionsFragment?.isAdded == true) { return }
        contentActionsFragment = ContentActionsFragment()
        // The artist's id goes along as the parent id, or "" when no artist is loaded.
        contentActionsFragment?.setContent(
            content,
            index,
            this,
            accessPoint,
            artist?.contentId ?: ""
        )

        if (contentActionsFragment?.isAdded == true) { return }

        contentActionsFragment?.show(childFragmentManager, "actions_fragment")
    }

    /**
     * Only the origin fields come from the content; the doorway fields are blank, and every origin
     * field is null when content.origin is null.
     */
    private fun getDoorwayDataFromContent(content: CatalogContent): DoorwayAccessData {
        return DoorwayAccessData(
            doorway = null,
            doorwayName = "",
            doorwayId = "",
            doorwayPublishVersion = "",
            doorwayOriginId = content.origin?.doorwayOriginID,
            doorwayOriginName = content.origin?.doorwayOriginName,
            doorwayOriginPublishVersion = content.origin?.doorwayOriginPublishVersion,
            rowOriginId = content.origin?.rowOriginID,
            rowOriginName = content.origin?.rowOriginName,
            rowOriginIndex = content.origin?.rowOriginIndex,
            tileOriginIndex = content.origin?.tileOriginIndex,
            rowOriginContainerType = content.origin?.rowOriginContainerType
        )
    }

    override fun refreshList() {
        // Does nothing when ArtistDialogHost.artist is null.
        ArtistDialogHost.artist?.let { getArtistContent(it) }
    }

    /**
     * Called from the row adapter's "more" action; it filters to that group and then checks the
     * matching button. A null group is ignored.
     */
    fun onMoreRelated(contentGroup: ContentGroup?) {
        contentGroup?.let {
            filterCat(it)
            setCatSelected(it)
        }
    }

    /**
     * Matches on visible text, so it finds a button only when getTypeTitle returns exactly the
     * label that button was created with. Duplicate labels resolve to the first child.
     */
    private fun getRadioButtonForLabel(label: String): RadioButton? {
        for (rb in viewArtistFilterBinding.filterGroup.children) {
            val radioButton = rb as RadioButton
            if (radioButton.text == label) {
                return radioButton
            }
        }

        return null
    }

    private fun setCatSelected(contentGroup: ContentGroup) {
        getRadioButtonForLabel(getTypeTitle(contentGroup))?.let {
            it.isChecked = true

            // Scrolls the horizontal filter bar so the checked button's left edge is at the start.
            viewArtistFilterBinding.mediaTypeButtonsSv.scrollTo(it.left, 0)
        }
    }

    private fun getArtistRelatedContentFromService(artist: CatalogContent) {

        // Each emission rebuilds the filters, the scroll listener and the row list. Both branches
        // end by hiding the spinner and showing the header.
        viewModel.getArtistRelatedContent(artist).observe(viewLifecycleOwner) { listFromServer ->

            if (listFromServer.isNotEmpty()) {
                viewArtistFilterBinding.filterLayout.visibility = VISIBLE
                fragmentArtistDetailsBinding.rowList.visibility = VISIBLE
                setupCatFilters(listFromServer)
                fragmentArtistDetailsBinding.contentSv.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, x, y, oldX, oldY ->

                    if (y.toDouble() > (viewArtistHeaderBinding.blurImage.measuredHeight * 0.8)) {
                        viewModel.showTitleLD().postValue(true)
                    } else {
                        viewModel.showTitleLD().postValue(false)
                    }

                    // Paging fires when the scroll content's bottom is within the viewport, e.g.
                    // child bottom 2000, view height 800 and y 1200 gives 2000 <= 2000. It also
                    // requires filtering to be on, no request in flight and fewer items than the
                    // total.
                    if (isFilter && !isFilterPageLoading && v.getChildAt(0).bottom <= v.height + y && filterContentList.size < totalFilterResultSize) {
                        val catType = filteredContentGroup
                        if (catType != null) {
                            isFilterPageLoading = true
                            showLoadingSpinner(true)
                            // Requests the next 10 items starting at the count already held.
                            viewModel.getArtistRelatedContentCatalog(
                                artist.contentId,
                                filterContentList.size,
                                10,
                                catType
                            )
                        }
                    }
                })
                relatedContentAdapter?.submitNewList(listFromServer)

                // Asks the scroll view's parent to focus it, then jumps to the top.
                fun scrollToTop() {
                    fragmentArtistDetailsBinding.contentSv.apply {
                        parent?.requestChildFocus(this, fragmentArtistDetailsBinding.contentSv)
                        this.scrollTo(0, 0)
                    }
                }

                // If rowList is already laid out, the scroll happens now; otherwise it waits for
                // the next layout pass. The listener removes itself so it fires only once.
                with(fragmentArtistDetailsBinding.rowList) {
                    if (isLaidOut && !isLayoutRequested) {
                        scrollToTop()
                    } else {
                        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                            override fun onLayoutChange(
                                view: View,
                                left: Int,
                                top: Int,
                                right: Int,
                                bottom: Int,
                                oldLeft: Int,
                                oldTop: Int,
                                oldRight: Int,
                                oldBottom: Int
                            ) {
                                view.removeOnLayoutChangeListener(this)
                                scrollToTop()
                            }
                        })
                    }
                }

                // also reset the scroll position and reveal the views after a short delay
                Handler(Looper.myLooper()!!).postDelayed(
                    {
                        scrollToTop()
                        fragmentArtistDetailsBinding.rowList.visibility = VISIBLE
                        viewArtistHeaderBinding.headerLayout.visibility = VISIBLE
                        viewArtistFilterBinding.filterLayout.visibility = VISIBLE
                    }, 500
                )

            } else {
                // An empty list shows the missing-details message and hides rowList.
                artistRelatedVideosNullResponse()
            }

            showLoadingSpinner(false)
            viewModel.titleLD().postValue(artist.contentName)
            viewArtistHeaderBinding.headerLayout.visibility = VISIBLE
        }
    }

    private fun filterCat(catType: ContentGroup) {

        showLoadingSpinner(true)

        // Created lazily once and reused for every category; only its list and row-origin labels
        // change.
        if (filteredContentAdapter == null) {
            filteredContentAdapter = ContentRecyclerViewListAdapter(this, false)
        }

        filterContentList.clear()
        isFilterPageLoading = false

        // Only the adapter is swapped; the vertical LayoutManager from getArtistContent stays in
        // place.
        fragmentArtistDetailsBinding.rowList.adapter = filteredContentAdapter
        filteredContentAdapter?.setupRowOriginProperties(getTypeTitle(catType), getTypeTitle(catType))
        filteredContentGroup = catType
        isFilter = true

        // Seeds the list with the matching row's items and total so something shows before any
        // request. Without a matching row, the list stays empty until a page arrives.
        val category = getCategory(catType)
        if (category != null) {
            populateFilteredContentList(category.items, category.totalResultCount)
        }

        // Requests a first page only when the content is scrolled to the top; otherwise the scroll
        // listener pages once the bottom is reached. Example: a row seeded with 6 of 40 items
        // requests offset 6, count 10.
        if (fragmentArtistDetailsBinding.contentSv.scrollY == 0) {
            artist?.let {
                isFilterPageLoading = true
                showLoadingSpinner(true)
                viewModel.getArtistRelatedContentCatalog(
                    it.contentId,
                    filterContentList.size,
                    10,
                    catType
                )
            }
        }
    }

    /**
     * Linear search returning the first row of that group, or null when there is no adapter or no
     * match.
     */
    private fun getCategory(catType: ContentGroup): CatalogContent? {
        relatedContentAdapter?.items?.forEach {
            if (it.contentGroup == catType) {
                return it
            }
        }

        return null
    }

    private fun populateFilteredContentList(searchResponse: SearchResponse) {
        // Clears the in-flight flag before appending, so the scroll listener may request the next
        // page.
        isFilterPageLoading = false
        populateFilteredContentList(searchResponse.contents, searchResponse.totalResultCount)
    }

    /**
     * Appends and resubmits. A null or empty batch changes neither the list nor the total, but the
     * spinner is still hidden below.
     */
    private fun populateFilteredContentList(items: List<CatalogContent>?, totalResultCount: Int) {

        if (!items.isNullOrEmpty()) {

            filterContentList.addAll(items)

            // Every accumulated item is retagged on each call, not only the new ones; items
            // without an origin get a fresh MediaStartRequestOrigin.
            filterContentList.forEach {
                if (it.origin == null) {
                    it.origin = MediaStartRequestOrigin()
                }
                it.origin?.apply {
                    setActiveDoorway(
                        updatedActiveDoorwayName = viewModel.activeDoorway?.contentName,
                        updatedActiveDoorwayID = viewModel.activeDoorway?.contentId,
                        updatedActiveDoorwayPublishVersion = viewModel.activeDoorway?.publishVersion
                    )
                }
                it.origin?.apply {
                    setDoorwayOrigin(
                        updatedDoorwayOrigin = "Artist Page - ${artist?.contentName ?: ""}",
                        updatedDoorwayOriginID = artist?.contentId,
                        updatedDoorwayOriginPublishVersion = null
                    )
                }
            }

            // distinct() relies on CatalogContent equality, so the submitted list can be shorter
            // than filterContentList.
            filteredContentAdapter?.submitList(filterContentList.distinct())
            filteredContentAdapter?.let { setupDownloadStates(it) }
            // Overwritten by each non-empty batch, so the latest reported total decides when
            // paging stops.
            totalFilterResultSize = totalResultCount
        }

        // hide the spinner once the RecyclerView has been laid out
        with(fragmentArtistDetailsBinding.rowList) {
            if (isLaidOut && !isLayoutRequested) {
                showLoadingSpinner(false)
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        view.removeOnLayoutChangeListener(this)
                        showLoadingSpinner(false)
                    }
                })
            }
        }
    }

    private fun filterSubtype(searchResponse: SearchResponse, type: String, subType: String): SearchResponse {
        // Mutates and returns the same response. Only tracks are narrowed: subtype AUDIO_TPAP
        // keeps "audio" items, and any other track subtype keeps "video" items. Other types pass
        // unchanged, and null contents stay null.
        if (type == ContentType.TRACK.value) {
            if (subType == ContentSubType.AUDIO_TPAP.value) {
                searchResponse.contents =
                    searchResponse.contents?.filter { it.contentMediaType == "audio" }?.toMutableList()
            } else {
                searchResponse.contents =
                    searchResponse.contents?.filter { it.contentMediaType == "video" }?.toMutableList()
            }
        }

        return searchResponse
    }

    private fun getTypeTitle(content: ContentGroup): String {
        // Returns "" when detached from a context and for unmapped groups; these labels name the
        // filter buttons and the filtered rows' origin.
        if (context == null) { return "" }
        return when (content) {
            ContentGroup.ARTIST -> getString(R.string.artists_tab)
            ContentGroup.TRACK_AUDIO -> getString(R.string.top_songs_tab)
            ContentGroup.TRACK_VIDEO -> getString(R.string.videos)
            ContentGroup.PLAYLIST_AUDIO -> getString(R.string.audio_playlists)
            ContentGroup.PLAYLIST_VIDEO -> getString(R.string.video_playlists)
            ContentGroup.ALBUM -> getString(R.string.albums_tab)
            ContentGroup.SINGLES -> getString(R.string.singles_tab)
            ContentGroup.FEATURING_ITEMS -> getString(R.string.featuring_items_tab)
            ContentGroup.COVERED_ITEMS -> getString(R.string.covered_items_tab)
            ContentGroup.CONTAINERS -> getString(R.string.collections_tab)
            ContentGroup.MIXTAPE_PLAYLISTS -> getString(R.string.mixtape_playlists)
            ContentGroup.KARAOKE_PLAYLISTS -> getString(R.string.karaoke_playlists)
            ContentGroup.KARAOKE_TRACKS -> getString(R.string.karaoke_title)
            ContentGroup.RELAX_PLAYLISTS -> getString(R.string.relax_playlists)
            ContentGroup.RELAX_TRACKS -> getString(R.string.relax_videos)
            ContentGroup.HOLIDAY_VIDEO_PLAYLISTS -> getString(R.string.holiday_playlists)
            ContentGroup.HOLIDAY_VIDEO_TRACKS -> getString(R.string.holiday_videos)
            ContentGroup.LOFI_PLAYLISTS -> getString(R.string.lofi_playlists)
            ContentGroup.LOFI_TRACKS -> getString(R.string.lofi_tracks)

            else -> ""
        }
    }

    fun onCustomize(playlist: CatalogContent) {
        // Sets the static flow type to EDIT before navigating; the dialog opens as a Custom
        // playlist with an empty id.
        ContainerDialogHost.flowType = ContainerDialogHost.ContentFlowType.EDIT
        mainActivityInterface?.onNavigateContainerDialog(
            ContainerData(
                type = PlaylistType.Custom,
                accessPoint = accessPoint,
                id = "",
                downloadsOnly = false,
                doorwayAccessData = getDoorwayDataFromContent(playlist),
            ),
            edit = true
        )
    }

    private fun addNewRadioButton(label: String, filterCat: () -> Unit) {
        // style the RadioButton through a themed context
        val contextThemeWrapper = ContextThemeWrapper(checkNotNull(activity), R.style.SearchCatButton)
        RadioButton(contextThemeWrapper, null, 0).also {
            it.text = label
            it.setOnClickListener { filterCat() }

            viewArtistFilterBinding.filterGroup.addView(it)
        }
    }

    private fun setupCatFilters(contents: List<CatalogContent>) {

        // Old category buttons go first, so an empty list leaves only the first child, the
        // original bar button.
        removeCatFilters()

        if (contents.isEmpty()) { return }

        // The "all" button restores the row adapter with a fresh LayoutManager, empties the
        // filtered adapter and turns filtering off.
        with(viewArtistFilterBinding.allFilterBut) {
            visibility = VISIBLE
            setOnClickListener {
                fragmentArtistDetailsBinding.rowList.adapter = relatedContentAdapter
                fragmentArtistDetailsBinding.rowList.layoutManager =
                    LinearLayoutManager(
                        checkNotNull(activity),
                        LinearLayoutManager.VERTICAL,
                        false
                    )
                filteredContentAdapter?.submitList(listOf())
                isFilter = false
            }
        }

        contents.forEach { content ->
            if (content.items?.isEmpty() != true) {
                content.contentGroup?.let { cat: ContentGroup ->
                    addNewRadioButton(getTypeTitle(cat)) { filterCat(cat) }
                }
            }
        }

        with(viewArtistFilterBinding) {
            // Every rebuild ends in the unfiltered view, scrolled to the "all" button.
            allFilterBut.performClick()
            mediaTypeButtonsSv.scrollTo(allFilterBut.left, 0)
        }
    }

    private fun removeCatFilters() {
        // Keeps the first child of the group and removes the rest, e.g. 5 children gives
        // removeViews(1, 4).
        if (viewArtistFilterBinding.filterGroup.childCount <= 1) {
            return
        }
        with(viewArtistFilterBinding.filterGroup) {
            removeViews(1, this.childCount - 1)
        }
    }

    private fun artistRelatedVideosNullResponse() {

        showLoadingSpinner(false)

        // Shows both the missing-details view and its title.
        fragmentArtistDetailsBinding.artistDetailsMissing.apply {
            visibility = VISIBLE
            fragmentArtistDetailsBinding.artistDetailsMissingTitle.visibility = VISIBLE
        }

        fragmentArtistDetailsBinding.rowList.visibility = GONE
    }

    override fun showLoadingSpinner(showLoading: Boolean) {
        fragmentArtistDetailsBinding.progressSpinner.pb.visibility = if (showLoading) {
            VISIBLE
        } else {
            GONE
        }
    }

    private fun populateArtistViews(artist: CatalogContent) {

        /***
         *** this will fall back to default image if url not found in results
         ***/
        val url = if (artist.imageUrls != null) {
            // Picks the largest image for the wide aspect ratio from the artist's image list.
            ViewUtils.selectLargestCatalogImageByAspectRatio(
                artist.imageUrls ?: emptyList(),
                ContentViewUtils.AspectRatio.WIDE.floatRatio
            )
        } else {
            null
        }

        // The same url loads twice, once blurred (parameter 15) into the backdrop and once
        // circle-cropped into the portrait. Each shows the fallback drawable while loading and on
        // error.
        Picasso.get()
            .load(url)
            .placeholder(R.drawable.artist_square_fallback)
            .transform(
                BlurViewWithColorOverlayPicassoTransform(
                    checkNotNull(activity),
                    15 )
            )
            .error(R.drawable.artist_square_fallback)
            .into(viewArtistHeaderBinding.blurImage)

        Picasso.get()
            .load(url)
            .placeholder(R.drawable.artist_square_fallback)
            .noFade()
            .transform(CircleCropPicassoTransform())
            .error(R.drawable.artist_square_fallback)
            .into(viewArtistHeaderBinding.centerCircle)

        viewArtistHeaderBinding.artistName.text = artist.contentName
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Adjusts the header before the superclass handles the change.
        handleOrientationChanges(newConfig.orientation)
        super.onConfigurationChanged(newConfig)
    }

    override fun onResume() {
        // Reapplies the current orientation on every resume, so the header matches even without a
        // configuration-change callback.
        resources.configuration?.let {
            handleOrientationChanges(it.orientation)
        }
        super.onResume()
    }

    private fun handleOrientationChanges(orientation: Int) {
        // Only phones are adjusted. The header's current constraints are cloned, the portrait
        // width is set to 20% of the header in landscape and 50% in portrait (200px or 500px for a
        // 1000px header), and the result is applied back.
        if (isTablet().not()) {
            ConstraintSet().also {
                it.clone(viewArtistHeaderBinding.headerLayout)
                if (orientation == ORIENTATION_LANDSCAPE) {
                    it.constrainPercentWidth(R.id.center_circle, 0.2f)
                } else {
                    it.constrainPercentWidth(R.id.center_circle, 0.5f)
                }
                it.applyTo(viewArtistHeaderBinding.headerLayout)
            }
        }
    }
}

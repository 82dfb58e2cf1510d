/*
 * Builds the "My Music" overview screen as one vertical list of titled sections (recently played,
 * downloads, playlists, favorites by type), fed by several view-model LiveData sources. Each
 * emission goes through updateAdapterList, which takes a section title from the first item and
 * wraps the list in a section item. It then either replaces the section with that title or appends
 * it and re-sorts all sections by a fixed title order. Loading starts in updateContent once
 * historyLiveDataUpdated reports true, and the section "more" callback either starts history
 * deletion or posts a tab title for navigation. The root view and the adapter are kept across view
 * recreation, so onCreateView, onResume and setupContentAdapter only create them when they are
 * missing.
 */
package com.music.choice.app.view.ui.mymusic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.music.choice.app.R
import com.music.choice.app.databinding.FragmentAllTabBinding
import com.music.choice.app.databinding.SearchHeaderBinding
import com.music.choice.app.util.FeatureManager
import com.music.choice.app.view.adapter.ContentRecyclerViewListAdapter
import com.music.choice.app.view.adapter.HorizontalContentRecyclerViewAdapter
import com.music.choice.app.view.adapter.MixedContentRecyclerViewAdapter
import com.music.choice.app.view.base.ContentBaseFragment
import com.music.choice.app.view.helper.AlertGenerator
import com.garmetia.core.constants.ContainerTypes
import com.garmetia.core.constants.ContentSubType
import com.garmetia.core.constants.ContentType
import com.garmetia.core.constants.ProductType
import com.garmetia.core.models.content.CatalogContent

@Suppress("ktlint:standard:function-start-matches-property")
class AllTabFragment : ContentBaseFragment() {

    /**
     * Both bindings are inflated once in onCreateView and reused for as long as allTabView is
     * kept.
     */
    private lateinit var fragmentBinding: FragmentAllTabBinding
    private lateinit var searchHeaderBinding: SearchHeaderBinding
    private lateinit var viewModel: AllTabViewModel

    /**
     * Cached root view; once it is set, later onCreateView calls return it instead of inflating
     * again.
     */
    private var allTabView: View? = null

    private var contentAdapter: MixedContentRecyclerViewAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Returning the same root keeps the list and its adapter state when the fragment's view is
        // recreated.
        if (allTabView == null) {
            fragmentBinding = FragmentAllTabBinding.inflate(layoutInflater, container, false)
            searchHeaderBinding = SearchHeaderBinding.inflate(layoutInflater, container, false)
            allTabView = fragmentBinding.root
        }
        return allTabView
    }

    override fun onResume() {
        super.onResume()
        contentAdapter?.let {
            // Re-attaches the kept adapter only when the list has lost it, so an adapter that is
            // still attached is not reset on each resume.
            if (fragmentBinding.contentList.adapter == null) {
                fragmentBinding.contentList.adapter = contentAdapter
                fragmentBinding.contentList.setHasFixedSize(true)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before setupContentAdapter, which reads activeDoorway from the view model.
        viewModel = resolveViewModel(AllTabViewModel::class.java)
        // Adapter setup comes before setupRecyclerView so the list gets a non-null adapter on
        // first creation.
        setupContentAdapter()
        setupRecyclerView()
        updateContent()
        observeHistoryDeletion()
    }

    /**
     * ------------------------
     * Setup
     * -------------------------
     */
    private fun setupContentAdapter() {
        // The adapter outlives the view, so it is built only on the first call; its vertical child
        // adapters also get download-state handling.
        if (contentAdapter == null) {
            contentAdapter = object : MixedContentRecyclerViewAdapter(::onMoreRelated) {
                override fun getHorizontalAdapterInstance() = HorizontalContentRecyclerViewAdapter(this@AllTabFragment, rowInfoHolder = null)

                override fun getVerticalAdapterInstance() =
                    ContentRecyclerViewListAdapter(this@AllTabFragment).apply {
                        setupDownloadStates(this)
                    }
            }
        }
        // The doorway fields are reassigned on every call, even when the adapter is reused.
        contentAdapter?.apply {
            activeDoorway = viewModel.activeDoorway
            doorwayOriginId = "My Music"
            doorwayOriginName = "My Music"
        }
    }

    private fun setupRecyclerView() {
        fragmentBinding.contentList.adapter = contentAdapter
        fragmentBinding.contentList.setHasFixedSize(true)
    }

    private fun observeHistoryDeletion() {
        viewModel.allHistoryDeleted.observe(viewLifecycleOwner) {
            // False values are ignored, including the false written back by
            // resetAllHistoryDeleted.
            if (!it) return@observe

            // The alert's action reloads all sections and then closes the dialog.
            AlertGenerator.clearHistoryAlert(activity!!) { dialog, _ ->
                updateContent()
                dialog.dismiss()
            }
            searchHeaderBinding.clearHistorySpinner.pb.isVisible = false
            // Resetting the flag stops a later re-delivery of true from showing the alert again.
            viewModel.resetAllHistoryDeleted()
        }
    }

    override val accessPoint = "Recently Played"

    /**
     * Marks every section item as changed so the visible rows rebind without replacing the list.
     */
    override fun refreshList() {
        contentAdapter?.let {
            it.notifyItemRangeChanged(0, it.itemCount)
        }
    }

    override fun showLoadingSpinner(show: Boolean) {
        fragmentBinding.progressBar.pb.isVisible = show
    }

    /**
     * ------------------------
     * Favorites
     * -------------------------
     */
    private fun getFavorites(type: String, subType: String) {
        // Video favorites use their own query. Other non-empty subtypes filter by type and
        // subtype, and an empty subtype (artists, channels) filters by type only.
        val loadRequest = when {
            subType == ContentSubType.UCLVIDEO.value -> viewModel.getVideoFavorites()
            subType.isNotEmpty() -> viewModel.getFavoritesContentByTypeSubType(type, subType)
            else -> viewModel.getFavoritesContentByType(type)
        }
        loadRequest.observe(viewLifecycleOwner) { favorites ->
            val fewItems = favorites.subList(0, if (favorites.size > 4) 5 else favorites.size).map { it.content }
            populateFavorites(fewItems, type)
        }
    }

    private fun populateFavorites(content: List<CatalogContent>, type: String) {
        var items = content
        items = when {
            // Without VOD access, channel favorites shrink to those with the UCLAUDIO subtype, so
            // the result can be empty.
            !viewModel.getVodAllowed() && type == ContentType.CHANNEL.value -> {
                items.filter { item ->
                    item.contentSubType == ContentSubType.UCLAUDIO.value
                }
            }
            // With the Artists feature off, artist favorites become empty and no artists section
            // is added.
            !viewModel.featureManager.isFeatureAvailable(
                FeatureManager.Feature.Artists,
            ) && type == ContentType.ARTIST.value -> emptyList()
            else -> items
        }
        // An empty result adds nothing; otherwise the items are shown in name order.
        if (items.isNotEmpty()) {
            val data = items.sortedBy { it.contentName }.toMutableList()
            updateAdapterList(data, "vertical")
        }
    }

    /**
     * ------------------------
     * Content Updates
     * -------------------------
     */
    private fun onMoreRelated(type: String, subType: String) {
        // Called by the adapter's "more" action with the section's type and subtype.
        val title = getTypeTitle(type, subType)
        // Unmatched types also map to the recently played title in getTypeTitle, so they take the
        // history-deletion branch as well.
        if (title == getString(R.string.recently_played_tab)) {
            handleHistoryTabSelected()
        } else {
            viewModel.tabToGo.postValue(title)
        }
    }

    /**
     * Shows the clear-history spinner and hides the header action until observeHistoryDeletion
     * reacts to allHistoryDeleted.
     */
    private fun handleHistoryTabSelected() {
        viewModel.deleteAllHistory()
        searchHeaderBinding.clearHistorySpinner.pb.isVisible = true
        searchHeaderBinding.headerAction.isVisible = false
    }

    private fun clearContent() {
        contentAdapter?.submitNewList(arrayListOf())
    }

    /**
     * Empties the adapter first so each section is rebuilt from fresh emissions.
     */
    private fun updateContent() {
        clearContent()
        // The other sources are observed only after the history LiveData is ready, and each true
        // emission registers these observers again.
        viewModel.historyLiveDataUpdated.observe(viewLifecycleOwner) {
            if (it) {
                observeHistoryLiveData()
                observeDownloads()
                observeCustomPlaylists()
                observeFavorites()
            }
        }
        viewModel.getUserHistoryLiveData()
    }

    /**
     * When historyLiveData is null, nothing is observed and the spinner state is left as it is.
     */
    private fun observeHistoryLiveData() {
        viewModel.historyLiveData?.observe(viewLifecycleOwner) { list ->
            list?.let {
                if (it.isNotEmpty()) {
                    // Marking items horizontal is what makes getTypeTitle file them under recently
                    // played.
                    val data = it.map { item ->
                        item.content.apply {
                            containerType = ContainerTypes.HISTORY.value
                            itemOrientation = "horizontal"
                        }
                    }.toMutableList()
                    updateAdapterList(data, "horizontal")
                }
                // The spinner is hidden for any non-null emission, including an empty history.
                showLoadingSpinner(false)
            }
        }
    }

    /**
     * Downloads are sorted newest first by dateStamp, and the downloadState set here routes them
     * to the downloads title in getTypeTitle.
     */
    private fun observeDownloads() {
        viewModel.getDownloads().observe(viewLifecycleOwner) { downloadEntities ->
            val list = downloadEntities.sortedByDescending { item -> item.dateStamp }.map { item ->
                item.content.apply {
                    downloadState = 3 // downloaded
                }
            }
            updateAdapterList(list.toMutableList(), "vertical")
        }
    }

    /**
     * Two sources share the playlists section. Each keeps its last emission in a local variable,
     * so an update from either one rebuilds the merged list with custom playlists first.
     */
    private fun observeCustomPlaylists() {
        var customPlaylists = emptyList<CatalogContent>()
        var playlistFavorites = emptyList<CatalogContent>()
        viewModel.allCustomPlaylist().observe(viewLifecycleOwner) { list ->
            customPlaylists = list.map { it.content }
            // The section title comes from the first item of the merged list.
            updateAdapterList((customPlaylists + playlistFavorites).toMutableList(), "vertical")
        }
        viewModel.getPlaylistFavorites(ContentType.PLAYLIST.value).observe(viewLifecycleOwner) { favorites ->
            playlistFavorites = favorites.map { it.content }
            updateAdapterList((customPlaylists + playlistFavorites).toMutableList(), "vertical")
        }
    }

    private fun observeFavorites() {
        // Runs one favorites query per type and subtype pair, and each pair feeds its own section
        // through getFavorites.
        listOf(
            Pair(ContentType.ARTIST.value, ""),
            Pair(ContentType.TRACK.value, ContentSubType.AUDIO_TPAP.value),
            Pair(ContentType.ALBUM.value, ContentSubType.AUDIO_TPAP.value),
            Pair(ContentType.TRACK.value, ContentSubType.UCLVIDEO.value),
            Pair(ContentType.TRACK.value, ContentSubType.KARAOKE.value),
            Pair(ContentType.TRACK.value, ContentSubType.RELAX.value),
            Pair(ContentType.TRACK.value, ContentSubType.HOLIDAY_VIDEO.value),
            Pair(ContentType.TRACK.value, ContentSubType.LOFI_VIDEO.value),
            Pair(ContentType.CHANNEL.value, ""),
        ).forEach {
            getFavorites(it.first, it.second)
        }
    }

    private fun updateAdapterList(list: MutableList<CatalogContent>, orientation: String) {
        // An empty list returns early, so a section that already has items keeps them.
        list.firstOrNull()?.let {
            val type = getTypeTitle(it)
            updateAdapterItems(createContentItem(list, orientation, type), type)
            // The empty-state layout is shown only while the adapter has no sections.
            fragmentBinding.emptyLl.isVisible = contentAdapter?.items?.isNotEmpty() != true
        }
    }

    /**
     * The title and orientation are set on EMPTY_CONTENT, and its copy then receives the list as
     * its items.
     */
    private fun createContentItem(list: MutableList<CatalogContent>, orientation: String, title: String) =
        CatalogContent.EMPTY_CONTENT.apply {
            itemOrientation = orientation
            contentName = title
        }.copy().apply {
            items = list
        }

    private fun updateAdapterItems(content: CatalogContent, title: String) {
        contentAdapter?.items?.apply {
            // Sections are keyed by title, so two sources that produce the same title share one
            // slot.
            val index = indexOfFirst { item -> item.contentName == title }
            // An existing section is replaced in place and the whole range is notified, so the
            // current order is kept.
            if (index != -1) {
                this[index] = content
                contentAdapter?.notifyItemRangeChanged(0, size)
            } else {
                // A new section is appended to the adapter's list, and the list is then
                // resubmitted in title order.
                add(content)
                contentAdapter?.submitNewList(sortItems(this))
            }
        }
    }

    /**
     * Maps a type and subtype to a localized section title, or to an empty string when the
     * fragment has no context.
     */
    private fun getTypeTitle(
        type: String,
        subType: String = "",
    ) = when (type) {
        ContentType.ARTIST.value -> context?.getString(R.string.artists_tab)
        ContentType.CHANNEL.value -> context?.getString(R.string.channels)
        // Track subtypes without a title of their own, such as UCLVIDEO, fall through to the
        // videos title.
        ContentType.TRACK.value -> {
            when (subType) {
                ContentSubType.AUDIO_TPAP.value -> context?.getString(R.string.songs_tab)
                ContentSubType.KARAOKE.value -> context?.getString(R.string.karaoke_title)
                ContentSubType.RELAX.value -> context?.getString(R.string.relax_title)
                ContentSubType.HOLIDAY_VIDEO.value -> context?.getString(R.string.holiday_title)
                ContentSubType.LOFI_VIDEO.value -> context?.getString(R.string.lofi_title)
                else -> context?.getString(R.string.videos)
            }
        }
        ContentType.PLAYLIST.value -> context?.getString(R.string.playlists_tab)
        ContentType.ALBUM.value -> context?.getString(R.string.albums_tab)
        // A type equal to the localized downloads title maps to that same title.
        context?.getString(R.string.downloads_tab) -> context?.getString(R.string.downloads_tab)
        else -> context?.getString(R.string.recently_played_tab)
    } ?: ""

    /**
     * Orientation is checked before download state, so a horizontal item is filed under recently
     * played even when its downloadState is 3.
     */
    private fun getTypeTitle(content: CatalogContent) = when {
        content.itemOrientation == "horizontal" -> context?.getString(R.string.recently_played_tab)
        content.downloadState == 3 -> context?.getString(R.string.downloads_tab)
        else -> getTypeTitle(content.contentType, content.contentSubType)
    } ?: ""

    /**
     * Orders sections by a fixed list of titles; a section whose title is not in the list is left
     * out of the result.
     */
    private fun sortItems(newItems: List<CatalogContent>): List<CatalogContent> {
        val recentlyPlayedTabKey = context?.getString(R.string.recently_played_tab) ?: ""
        val channelsKey = context?.getString(R.string.channels) ?: ""
        val playlistsKey = context?.getString(R.string.playlists_tab) ?: ""
        val artistsKey = context?.getString(R.string.artists_tab) ?: ""
        val videosKey = context?.getString(R.string.videos) ?: ""
        val songsKey = context?.getString(R.string.songs_tab) ?: ""
        val albumsKey = context?.getString(R.string.albums_tab) ?: ""
        val karaokeKey = context?.getString(R.string.karaoke_title) ?: ""
        val relaxKey = context?.getString(R.string.relax_title) ?: ""
        val holidayKey = context?.getString(R.string.holiday_title) ?: ""
        val downloadsKey = context?.getString(R.string.downloads_tab) ?: ""
        val lofiKey = context?.getString(R.string.lofi_title) ?: ""

        // The base order is recently played, channels, playlists, artists, videos, songs, albums,
        // then downloads, and add-on titles follow it.
        val keys = mutableListOf(
            recentlyPlayedTabKey,
            channelsKey,
            playlistsKey,
            artistsKey,
            videosKey,
            songsKey,
            albumsKey,
            downloadsKey,
        )

        // An add-on title is appended only when its product state is one of the two listed, in the
        // order of ProductType.addonProducts; otherwise that add-on's section is left out of the
        // sorted list.
        ProductType.addonProducts.forEach { productType ->
            when (viewModel.featureManager.getProductState(productType)) {
                FeatureManager.ProductState.MVPD_HAS_PRODUCT_BUT_USER_DOESNT,
                FeatureManager.ProductState.USER_HAS_PRODUCT,
                -> {
                    addProductTabs(
                        keys,
                        karaokeKey,
                        relaxKey,
                        holidayKey,
                        lofiKey,
                        productType,
                    )
                }
                else -> {
                    // Do nothing for other cases
                }
            }
        }

        // For each key in turn, every section with that title is taken, so the result follows the
        // key order.
        return keys.flatMap { key ->
            newItems.filter { it.contentName == key }
        }
    }

    /**
     * Appends the title that belongs to an add-on product; other product types leave the keys
     * unchanged.
     */
    private fun addProductTabs(
        keys: MutableList<String>,
        karaokeKey: String,
        relaxKey: String,
        holidayKey: String,
        lofiKey: String,
        productType: ProductType,
    ) {
        when (productType) {
            ProductType.KARAOKE -> keys.add(karaokeKey)
            ProductType.RELAX -> keys.add(relaxKey)
            ProductType.HOLIDAY_ONLY -> keys.add(holidayKey)
            ProductType.LOFI -> keys.add(lofiKey)
            else -> {
                // No action needed
            }
        }
    }

    companion object {
        /**
         * Creates the fragment with no arguments.
         */
        fun newInstance() = AllTabFragment()
    }
}

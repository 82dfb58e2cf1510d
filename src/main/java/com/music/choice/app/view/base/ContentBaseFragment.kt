/*
 * Base for screens that show content rows: it turns events from ContentBaseViewModel into
 * navigation, dialogs, a loading spinner and row view updates, and passes adapter and
 * actions-sheet callbacks back to that view model. The view model is resolved in onAttach, and
 * onViewCreated then subscribes to its LiveData, so attach must come first. Each subscription is
 * tied to viewLifecycleOwner, and one-shot events (navigation, guard dialog, actions sheet,
 * dismiss) are cleared in the view model once handled so that a recreated view does not replay
 * them. Download rows are bound by numeric state, and each progress indicator keeps at most one
 * progress observer, tracked in a map keyed by that indicator.
 */
package com.music.choice.app.view.base

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.Toast
import androidx.annotation.CallSuper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.music.choice.app.R
import com.music.choice.app.model.ContainerData
import com.music.choice.app.model.DoorwayAccessData
import com.music.choice.app.view.adapter.ContentRecyclerViewListAdapterDelegate
import com.music.choice.app.view.helper.AlertGenerator
import com.music.choice.app.view.ui.MCDialogFragment
import com.music.choice.app.view.ui.container.ArtistDetailsFragment
import com.music.choice.app.view.ui.mymusic.AllDownloadsFragment
import com.music.choice.app.view.ui.mymusic.DownloadsTabFragment
import com.music.choice.app.view.ui.playlist.ContentActionsFragment
import com.music.choice.app.view.ui.playlist.ContentActionsViewModel
import com.music.choice.app.view.ui.playlist.InfoFragment
import com.garmetia.core.RowInfoHolder
import com.garmetia.core.constants.ContentType
import com.garmetia.core.models.MediaStartRequestOrigin
import com.garmetia.core.models.PlaylistType
import com.garmetia.core.models.content.CatalogContent
import com.garmetia.core.room.entities.ConsumerEntitlements
import com.garmetia.core.room.entities.Download
import timber.log.Timber

/**
 * Subclasses supply accessPoint, which is sent with every navigation and click, and implement
 * showLoadingSpinner and refreshList, which are called from the view model observers and from the
 * delete and duplicate-track paths.
 */
abstract class ContentBaseFragment : BaseFragment(), ContentRecyclerViewListAdapterDelegate,
    ContentActionsFragment.ContentWithUserPlaylistsActionsInterface {
    private var infoFragment: InfoFragment? = null
    /**
     * Set in onAttach, so reading it before the fragment is attached throws
     * UninitializedPropertyAccessException.
     */
    lateinit var contentBaseViewModel : ContentBaseViewModel

    /**
     * The stored flag is read only by getDownloadsOnly when deciding whether a playlist opens in
     * downloads-only mode.
     */
    override fun internetConnectionChange(connected: Boolean) {
        this.connectedToInternet = connected
    }

    var previousSearch: String = ""
    var resultSize = 0
    var connectedToInternet = false
    /**
     * Stays null until the first ratings emission, which therefore always triggers refreshList.
     */
    private var previousNumberOfUsableRatings: Int? = null
    private var isLifeCycleViewDestroyed = false
    private var downloadsOnly : Boolean = false
    private var userEntitlements: MutableList<ConsumerEntitlements> = mutableListOf()
    abstract val accessPoint: String
    private var contentOrigin: MediaStartRequestOrigin? = null
    /**
     * Maps each progress indicator view to a lambda that detaches the progress observer currently
     * bound to it, so recycled rows can drop the previous content's observer.
     */
    private val progressObserverRemovers = mutableMapOf<CircularProgressIndicator, () -> Unit>()
    val rowInfoHolder = RowInfoHolder()

     override fun onAttach(context: Context) {
        super.onAttach(context)
        // Resolved here rather than in onViewCreated so that the lateinit field is ready before
        // any observer below is registered.
        contentBaseViewModel = resolveViewModel(ContentBaseViewModel::class.java)
        }

    override fun onDestroyView() {
        // The lambdas are dropped without being invoked, because observers registered with
        // viewLifecycleOwner are removed by LiveData when that owner is destroyed.
        progressObserverRemovers.clear()
        super.onDestroyView()
    }

    var contentActionsFragment: ContentActionsFragment? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

            // Refreshes only when the count of usable ratings changes: with emissions of 3, 3 and
            // then 4 ratings, the list refreshes on the first and third. A null emission throws
            // here because of the non-null assertion.
            contentBaseViewModel.usableRatingsLiveData.observe(this.viewLifecycleOwner) { ratings ->
                val usableRatingsCount = ratings!!.size
                if (previousNumberOfUsableRatings == null || usableRatingsCount != previousNumberOfUsableRatings) {
                    refreshList()
                }
                previousNumberOfUsableRatings = ratings.size
            }

        // The flag tracks whether viewLifecycleOwnerLiveData currently holds an owner: null sets
        // it to true, and any owner sets it to false.
        this.viewLifecycleOwnerLiveData.observe(this.viewLifecycleOwner){
            if(it == null){
                isLifeCycleViewDestroyed = true
            }else{
                isLifeCycleViewDestroyed = false
            }
        }

        // Takes a mutable snapshot of the entitlements at view creation. The view model must
        // already hold a value, or the assertion throws a NullPointerException.
        userEntitlements = contentBaseViewModel.userEntitlements.value!!.toMutableList()

        // The pair carries the content and its row index. The event is cleared only after a
        // non-null content has opened the actions sheet, so a pair with null content stays
        // pending.
        contentBaseViewModel.contentDetailsForContentActionsFragmentLiveData.observe(this.viewLifecycleOwner) { contentPair ->
            contentPair?.let { (content, rowIndex) ->
                content?.let {
                    showActionsModal(it, rowIndex)
                    contentBaseViewModel.clearContentDetailsForContentActionsFragmentLiveData()
                }
            }
        }
        contentBaseViewModel.navigateToArtistLiveData.observe(this.viewLifecycleOwner) { artist ->
            artist ?: return@observe
            mainActivityInterface?.onNavigateArtistDialog(artist, accessPoint)
            contentBaseViewModel.clearNavigateToArtistLiveData()
        }

        contentBaseViewModel.navigateToPlaylistLiveData.observe(this.viewLifecycleOwner) { playlist ->
            playlist ?: return@observe
            // A downloadState of 3 is the value setupDownloadViews treats as fully downloaded, and
            // getDownloadsOnly decides whether that flag matters on this screen.
            routeToPlaylistDetail(playlist, playlist.playlistType(), getDownloadsOnly(playlist.downloadState == 3))
            contentBaseViewModel.clearNavigateToPlaylistLiveData()
        }

        contentBaseViewModel.navigateToDoorwayLiveData.observe(this.viewLifecycleOwner) { doorway ->
            doorway ?: return@observe
            // Only the doorway's contentId is passed to the doorway navigation graph.
            findNavController().navigate(
                R.id.action_navigate_to_doorway_graph, bundleOf(
                    "contentId" to doorway.contentId
                )
            )
            contentBaseViewModel.clearNavigateToDoorwayLiveData()
        }

        contentBaseViewModel.showGuardDialogLiveData.observe(this.viewLifecycleOwner) { content ->
            content ?: return@observe
            showGuardDialog(content)
            contentBaseViewModel.clearShowGuardDialogLiveData()
        }

        // Only a true value acts; false emissions, including the one after clearing, are ignored.
        contentBaseViewModel.dismissPossibleDialog.observe(this.viewLifecycleOwner) { dismiss ->
            if (dismiss) {
                dismissPossibleDialog()
                contentBaseViewModel.clearDismissPossibleDialog()
            }
        }

        contentBaseViewModel.showLoadingSpinnerLiveData.observe(this.viewLifecycleOwner) { show ->
            showLoadingSpinner(show)
        }
    }

    abstract fun showLoadingSpinner(show: Boolean)

    abstract override fun refreshList()

    /**
     * Closes the dialog two fragment levels up, for screens nested as a child of a child inside an
     * MCDialogFragment; any other ancestry is a no-op.
     */
    fun dismissPossibleDialog(){
        val parentParentFragment = parentFragment?.parentFragment
        if (parentParentFragment is MCDialogFragment) {
            parentParentFragment.callDismiss()
        }
    }

    /**
     * Opens the container dialog for the playlist, carrying the downloads-only flag and the
     * content's origin data. It is a private overload, separate from the open (id, type) version
     * further down.
     */
    private fun routeToPlaylistDetail(content: CatalogContent, type: PlaylistType, downloadsOnlyParam: Boolean = false) {
        mainActivityInterface?.onNavigateContainerDialog(ContainerData(type, accessPoint, content.contentId, downloadsOnlyParam, getDoorwayDataFromContent(content)))
    }

    @CallSuper
    override fun onInfo(content: CatalogContent?) {
        // Each call builds a new InfoFragment for the given content and shows it in
        // childFragmentManager under the tag info_fragment.
        infoFragment = InfoFragment()
        infoFragment!!.setContent(content)
        if (infoFragment != null) {
            if (infoFragment!!.isAdded) { // if the fragment is already in container
                return
            }
            infoFragment!!.show(childFragmentManager, "info_fragment")
        }
    }

    @CallSuper
    override fun onMoreActionsClick(content: CatalogContent, index : Int?) {
        // The sheet is not opened here; the view model loads details and posts them to
        // contentDetailsForContentActionsFragmentLiveData, whose observer calls showActionsModal.
        contentBaseViewModel.getContentDetailsForContentActionsFragment(content, index)
    }

    override fun onFavoriteChanged(content: CatalogContent) {}

    private fun showActionsModal(content: CatalogContent, index : Int?) {
        // Skips opening a second sheet while the one from an earlier tap is still attached.
        if (contentActionsFragment?.isAdded == true) return
        contentActionsFragment = ContentActionsFragment()
        // This fragment becomes the sheet's callback target. The final flag is true only when the
        // current navigation destination is containerFragment.
        contentActionsFragment!!.setContent(
                content,
                index,
                this,
                accessPoint,
                "",
                false,
                findNavController().currentDestination?.id == R.id.containerFragment
        )
        if (contentActionsFragment != null) {
            if (contentActionsFragment!!.isAdded) { // if the fragment is already in container
                return
            }
            contentActionsFragment!!.show(childFragmentManager, "actions_fragment")
        }
    }

    /**
     * Implemented by the adapters that mark favourited content; newFavs holds the content ids.
     */
    interface ContentAdapterInterface {
        fun setFavorites(newFavs: List<String>)
    }

    interface DownloadableContentInterface {
        fun setDownloads(newDownloads: List<Download>)
        fun setNewDownload(newDownload: Download)
    }

    /**
     * Keeps the adapter in step with the download list as a whole and with each newly started
     * download, for as long as the view lives.
     */
    fun setupDownloadStates(adapter: DownloadableContentInterface) {
        contentBaseViewModel.getUserDownloads().observe(this.viewLifecycleOwner) { downloadsList ->
            adapter.setDownloads(downloadsList)
        }
        contentBaseViewModel.getNewDownloads().observe(this.viewLifecycleOwner) { download ->
            adapter.setNewDownload(download)
        }
    }

    /**
     * Binds a row's download controls by state: 0 or 2 show the progress indicator with a cancel
     * tap, 3 shows the downloaded icon, and every other value hides the download layout.
     */
    override fun setupDownloadViews(downloadedImageView: ImageView, downloadProgressIndicator: CircularProgressIndicator, deleteDownloadButton: ImageButton,
                                    contentID: String, contentType: String, downloadLayout: ViewGroup, downloadState: Int) {
        var state = downloadState

        Timber.d("new state: $state, for: $contentID $contentType")

        // A cancelled id is forced to 8, which falls into the hidden branch; for example, a state
        // of 2 for a cancelled playlist binds as hidden.
        if (contentBaseViewModel.isCanceledDownload(contentID)){
            state = 8
        }

        // Row views are recycled, so the observer left by the previous bind of this indicator is
        // removed first; without this an earlier item's progress would keep updating this row.
        progressObserverRemovers.remove(downloadProgressIndicator)?.invoke()
        when (state) {
            0, 2 -> {
                downloadLayout.isVisible = true
                deleteDownloadButton.isVisible = true
                downloadedImageView.isInvisible = true
                downloadProgressIndicator.show()
                // Tapping cancels the download. Playlists and albums are also recorded as
                // cancelled, so later binds of them go to the hidden branch even if the reported
                // state still says in progress.
                downloadLayout.setOnClickListener {
                    if (contentType == ContentType.PLAYLIST.value || contentType == ContentType.ALBUM.value) {
                        contentBaseViewModel.addCanceledDownload(contentID)
                    }
                    deleteDownloadButton.isInvisible = true
                    downloadProgressIndicator.hide()
                    contentBaseViewModel.removeDownload(contentID, contentType)
                }
                // Each call in states 0 or 2 adds a progress observer, replacing the one this
                // indicator had before. It lives until the row is rebound or the view is destroyed.
                val progressLiveData = contentBaseViewModel.getDownloadProgress(contentID, contentType)
                val progressObserver = Observer<Int> {
                    downloadProgressIndicator.progress = it
                    Timber.d("progress: $it  Content: $contentID")
                }
                progressLiveData.observe(viewLifecycleOwner, progressObserver)
                progressObserverRemovers[downloadProgressIndicator] = { progressLiveData.removeObserver(progressObserver) }
            }
            3 -> {
                // Downloaded state: the icon is shown and the delete button hidden.
                downloadedImageView.background = ContextCompat.getDrawable(downloadedImageView.context, R.drawable.ic_mobile_android)
                downloadedImageView.isVisible = true
                deleteDownloadButton.isInvisible = true
                downloadLayout.isVisible = true
                downloadProgressIndicator.hide()
                // Clears any cancel listener left on this recycled layout by an earlier
                // in-progress bind.
                downloadLayout.setOnClickListener(null)
            }
            else ->  {
                // The layout is hidden and the icon reset, so a recycled row shows no stale
                // download state.
                downloadLayout.isVisible = false
                downloadedImageView.background = ContextCompat.getDrawable(downloadedImageView.context, R.drawable.ic_mobile_android)
                downloadedImageView.isInvisible = true
                deleteDownloadButton.isInvisible = true
                downloadProgressIndicator.hide()
            }
        }
    }

    /**
     * On the two downloads screens the result is always true. Elsewhere it is false while online
     * and the downloaded flag while offline, so an offline tap on a playlist with state 3 opens
     * downloads-only.
     */
    private fun getDownloadsOnly(downloaded: Boolean) : Boolean{
        return when(this){
            is DownloadsTabFragment,
            is AllDownloadsFragment -> true
            else -> if(connectedToInternet) false else downloaded
        }
    }

    override fun onClick(content: CatalogContent, index: Int?, rowData: CatalogContent?, doorwayData: CatalogContent?) {
        // The row index is not forwarded; null is passed in its place, while row and doorway data
        // go through.
        contentBaseViewModel.onClick(content, accessPoint, null, rowData, doorwayData)
    }

    private fun showGuardDialog(content: CatalogContent) {
        // An audio track maps to the song string, any other track to the video string, and a
        // channel to the channel string; any other content type returns without showing a dialog.
        val resId: Int = when {
            content.contentType == ContentType.TRACK.value -> {
                if (content.contentMediaType == "audio") {
                    R.string.song
                } else {
                    R.string.video
                }
            }

            content.contentType == ContentType.CHANNEL.value -> R.string.channel
            else -> return
        }
        showGuardDialog(getString(resId))
    }

    override fun showGuardDialog(message: String) {
        // With no context, because the fragment is detached, no alert is shown; the alert's button
        // simply dismisses it.
        context?.let {
            AlertGenerator.showGuardedItemAlert(it, {dialog, _ ->
                dialog.dismiss()
            }, message)
        }
    }

    /**
     * A null content from the actions sheet is ignored.
     */
    override fun onItemClickedFromActionsInterface(content: CatalogContent?, index: Int?) {
        content?.let {
            contentBaseViewModel.onClick(
                it,
                accessPoint,
                null,
                null
            )
        }
    }

    // Opens the custom playlist editor for the given playlist
    @CallSuper
    override fun customize(playlist: CatalogContent) {
        // The view model is told first. ArtistDetailsFragment handles the result itself, while
        // other screens open a Custom container with an empty contentId.
        contentBaseViewModel.customize(playlist)
        if(this is ArtistDetailsFragment){
            this.onCustomize(playlist)
        }else{
            mainActivityInterface?.onNavigateContainerDialog(ContainerData(PlaylistType.Custom, accessPoint, "", false, getDoorwayDataFromContent(playlist)), true)
        }
    }

    override fun onDelete() {
        refreshList()
    }

    override fun editPlaylist(content: CatalogContent) {
        // The edited playlist's id is handed to the view model before the Custom container opens
        // with that same id.
        contentBaseViewModel.editPlaylist(content.contentId)
        mainActivityInterface?.onNavigateContainerDialog(ContainerData(PlaylistType.Custom, accessPoint, content.contentId, false, getDoorwayDataFromContent(content) ), true)
    }

    /**
     * The first four fields are always null or empty strings, and the rest are copied from
     * content.origin, so content without an origin yields all nulls.
     */
    private fun getDoorwayDataFromContent(content: CatalogContent) : DoorwayAccessData{
        return DoorwayAccessData(
            null,
            "",
            "",
            "",
            content.origin?.doorwayOriginID,
            content.origin?.doorwayOriginName,
            content.origin?.doorwayOriginPublishVersion,
            content.origin?.rowOriginID,
            content.origin?.rowOriginName,
            content.origin?.rowOriginIndex,
            content.origin?.tileOriginIndex,
            content.origin?.rowOriginContainerType,
            content.origin?.tileOriginXIndex,
            content.origin?.tileOriginYIndex,
            content.origin?.rowOriginColumnCount
        )
    }

    override fun userShouldHaveAccessToContentWithRatingID(ratingId: Int?): Boolean {
        return contentBaseViewModel.userShouldHaveAccessToContentWithRatingID(ratingId)
    }

    override fun sendBannerAnalyticsEvent(visibleBanner: CatalogContent, interaction: String?) {
        contentBaseViewModel.sendBannerAnalyticsEvent(visibleBanner, interaction)
    }

    /* The older list screens' calls; those screens override the routes. */
    open fun routeToArtistDetail(artist: CatalogContent) {
        mainActivityInterface?.onNavigateArtistDialog(artist, accessPoint)
    }

    open fun routeToPlaylistDetail(id: String, type: String) {}

    /** The player shows itself when new content starts; this plays what the screen prepared. */
    fun routeToPlayNow() = contentBaseViewModel.playPrepared()

    /**
     * Routes through onClick without an index or row data.
     */
    fun onTapContent(content: CatalogContent) = onClick(content, null, null)

    open fun onMoreAction(content: CatalogContent) = onMoreActionsClick(content, null)

    /** A related tile: one item opens as a tap on it; a list (the tapped item first) plays as one playlist. */
    fun onTapRelatedContent(contents: List<CatalogContent>) {
        // An empty list also takes the playlist branch, since only a size of exactly one is
        // treated as a single tap.
        if (contents.size == 1) onTapContent(contents[0])
        else contentBaseViewModel.onClick(CatalogContent.adHocPlaylist(contents), accessPoint, 0, null)
    }

    /** The row's favourite toggle adds or removes the content from the favourites. */
    fun setupFavoriteButton(favoriteButtonLayout: ConstraintLayout, content: CatalogContent?) {
        // If the layout has no favorite_button view, no listener is attached; a null content makes
        // the tap do nothing.
        favoriteButtonLayout.findViewById<View>(R.id.favorite_button)?.setOnClickListener {
            content?.let { resolveViewModel(ContentActionsViewModel::class.java).toggleFav(it) }
        }
    }

    fun setupFavorites(adapter: ContentAdapterInterface) {
        // The adapter receives the full list of favourite ids on each emission while the view
        // lives.
        resolveViewModel(ContentActionsViewModel::class.java).favoriteIds().observe(viewLifecycleOwner) { adapter.setFavorites(it) }
    }

    /** The playlist graph's search rows: the tapped track goes to the playlist being made or edited. */
    fun searchAdapterAddTrack(content: CatalogContent) {
        contentBaseViewModel.addTrackToEditedPlaylist(content)
        // The confirmation toast appears right after the track is handed to the view model,
        // whatever the view model does with it.
        Toast.makeText(context, getString(R.string.video_added), Toast.LENGTH_SHORT).show()
    }

    /** A track already in the playlist: confirming adds it again through contentClick. */
    fun dupVideoDialog(content: CatalogContent, contentClick: ((CatalogContent) -> Unit)?) {
        // Content of subtype uclvideo gets the duplicate-video message; everything else gets the
        // duplicate-song one.
        val dupMsg = getString(if (content.contentSubType == "uclvideo") R.string.dup_video else R.string.dup_song)
        AlertGenerator.dupTrackDialog(requireContext(), dupMsg, { di, _ ->
            contentClick?.invoke(content)
            // Confirming runs contentClick if given, then refreshes the list before closing the
            // dialog; the cancel button only closes it.
            refreshList()
            di.dismiss()
        }) { di, _ -> di.dismiss() }
    }
}

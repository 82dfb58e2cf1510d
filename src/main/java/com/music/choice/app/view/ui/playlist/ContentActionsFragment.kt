/*
 * Builds a full-screen action sheet for one catalog item (track, album, playlist, channel or
 * artist) and carries out the action the user picks. The host first calls setContent. Then
 * onViewCreated draws the header, wires each button to a handler and observes the view model's
 * LiveData. showViews re-runs each time connectivity changes and picks which buttons are visible
 * from the item's type and flags. Most handlers check connectivity, disable the buttons, and then
 * either call the view model or pass the item to the host through ContentActionsInterface or
 * mainActivityInterface, usually dismissing the sheet. Album, track and artist details arrive
 * asynchronously into lateinit fields, so code that reads them checks isInitialized first.
 */
package com.music.choice.app.view.ui.playlist

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.music.choice.app.R
import com.music.choice.app.analytics.service.SessionAnalyticsServices
import com.music.choice.app.databinding.FragmentItemActionsBinding
import com.music.choice.app.model.ProductAccessData
import com.music.choice.app.util.FeatureManager
import com.music.choice.app.util.player.nowplayingmanager.QueueFeature
import com.music.choice.app.view.helper.AlertGenerator
import com.music.choice.app.view.helper.ContentViewUtils
import com.music.choice.app.view.helper.ViewUtils
import com.music.choice.app.view.ui.MCDialogFragment
import com.music.choice.app.view.ui.MCToast
import com.music.choice.app.view.ui.MCToastData
import com.music.choice.app.view.ui.profile.ProfileDialogHost
import com.garmetia.core.constants.ContentSubType
import com.garmetia.core.constants.ContentType
import com.garmetia.core.constants.ProductType
import com.garmetia.core.models.PlaylistType
import com.garmetia.core.models.content.CatalogContent
import com.garmetia.core.models.content.PlayableType
import com.garmetia.core.room.entities.ConsumerEntitlements
import com.garmetia.core.room.entities.ConsumerProfile
import com.garmetia.core.room.entities.Download
import com.garmetia.core.room.entities.UserHistory
import com.squareup.picasso.Picasso
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * The fields below hold the state set by setContent plus details filled in later by view-model
 * lookups; all of them live only as long as this fragment instance.
 */
class ContentActionsFragment : MCDialogFragment() {
    /**
     * Set either from the item's first primary artist or from the artist of an album fetched with
     * the item's id. It stays unset when neither yields an artist, which is why
     * handleViewArtistTapped checks isInitialized.
     */
    private lateinit var artistDetails: CatalogContent
    /**
     * Set only after getContentDetails emits and the nested getAlbumToPlay for its albumContentId
     * returns a non-null album; handleViewPlaylistTapped skips navigation while it is still unset.
     */
    private lateinit var albumDetails: CatalogContent
    /**
     * Assigned each time getContentDetails emits; its albumContentId drives the albumDetails
     * lookup.
     */
    private lateinit var contentDetails: CatalogContent
    /**
     * Passed back unchanged to the host in onItemClickedFromActionsInterface together with the
     * item.
     */
    private var index: Int? = null
    /**
     * The item every action works on; setContent must set it before the view is created, because
     * onViewCreated and setupUI read it straight away. A null item or id falls back to "" in
     * view-model calls.
     */
    var content: CatalogContent? = null
    /**
     * Compared with the item's own id (for artists) or its first primary artist's id (for tracks
     * and albums); a match hides the View Artist action in showViews.
     */
    private var artistScreenContentID : String = ""
    /**
     * Host callback. Its runtime type decides which extra actions do anything: customize needs
     * ContentWithPlaylistsActionsInterface, while edit and delete need
     * ContentWithUserPlaylistsActionsInterface.
     */
    private var contentInterface: ContentActionsInterface? = null
    lateinit var binding: FragmentItemActionsBinding
    lateinit var viewModel: ContentActionsViewModel
    /**
     * Passed to the view model with play and queue requests; it stays "Unknown" unless setContent
     * supplies a value.
     */
    private var accessPoint: String = "Unknown"
    /**
     * A copy of the view model's current entitlements taken once in onViewCreated; later changes
     * to the source are not reflected here.
     */
    private var userEntitlements: MutableList<ConsumerEntitlements> = ArrayList()
    /**
     * Starts false, so every connectivity-gated action shows the offline toast until
     * internetConnectionsLD first emits true.
     */
    private var connectedToInternet: Boolean = false
    /**
     * When true, or whenever the device is offline, getPlaylistToPlay plays the item's downloaded
     * children instead of fetching them from the catalog.
     */
    private var isDownloadScreen: Boolean = false
    /**
     * When true, showViews tries to drop View Playlist from the playlist and album action lists.
     */
    private var isPlaylistDetailScreen: Boolean = false
    /**
     * Filled only by the offline branch of getPlaylistToPlay and passed to viewModel.playPlaylist;
     * otherwise it stays empty.
     */
    private var downloadedContents : List<Download> = emptyList()
    /**
     * Favorite, customize and add-to-playlist each scan this for the first logged-in profile. With
     * none logged in, a profile-required alert opens profile creation when the list is empty and
     * the normal profile flow otherwise.
     */
    var deviceProfiles: List<ConsumerProfile> = emptyList()
    private var buttonsEnabled = true
    /**
     * Mirrors viewModel.isInHistory; showViews adds Remove From History only if this is true at
     * the moment it runs.
     */
    private var itemInHistory : Boolean = false
    private var itemDownloaded : Boolean = false

    /**
     * Toggles clickability on the listed action buttons together, so once one action starts its
     * async work the others can't start. Favorite, viewPlaylist and close are not in this set.
     */
    internal fun setButtonsEnabled(value: Boolean) {
        buttonsEnabled = value
        binding.play.isClickable = value
        binding.shuffle.isClickable = value
        binding.downloadBut.isClickable = value
        binding.viewArtist.isClickable = value
        binding.customize.isClickable = value
        binding.info.isClickable = value
        binding.addToQueue.isClickable = value
        binding.playNext.isClickable = value
        binding.delete.isClickable = value
        binding.edit.isClickable = value
        binding.addToPlaylist.isClickable = value
        binding.removeFromHistory.isClickable = value
    }

    /**
     * Inflates the binding that every other method reads, so nothing may touch binding before this
     * runs.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentItemActionsBinding.inflate(
            layoutInflater
        )
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the frameless full-screen dialog style; a DialogFragment style has to be set
        // here, before the dialog is created.
        setStyle(STYLE_NO_FRAME, R.style.MaterialDialogFullScreen)
    }

    override fun onStart() {
        super.onStart()
        // By onStart the dialog and its window exist, so the enter and exit animation style can be
        // attached to the window.
        dialog?.window?.setWindowAnimations(R.style.DialogAnimation)
    }

    /**
     * Only stores its arguments and does no UI work; it must be called before the fragment is
     * shown. The defaults leave the artist screen id empty and both screen flags false, which
     * keeps every optional action in play.
     */
    fun setContent(
        content: CatalogContent,
        index: Int?,
        contentActionsInterface: ContentActionsInterface,
        accessPoint: String,
        artistScreenContentId: String = "",
        isDownloadsScreen: Boolean = false,
        isPlaylistDetailScreen: Boolean = false
    ) {
        this.content = content
        this.index = index
        this.contentInterface = contentActionsInterface
        this.accessPoint = accessPoint
        this.artistScreenContentID = artistScreenContentId
        this.isDownloadScreen = isDownloadsScreen
        this.isPlaylistDetailScreen = isPlaylistDetailScreen
    }

    /**
     * Gives the base dialog class the container where it places toasts raised by this sheet.
     */
    override fun getToastLL(): LinearLayout {
        return binding.toastLl
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is resolved first because setupUI, called just below, already observes
        // viewModel.isInHistory.
        viewModel = resolveViewModel(ContentActionsViewModel::class.java)

        // repeatOnLifecycle cancels collectProfileList when the view drops below STARTED and calls
        // it again when the view is started again.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectProfileList()
            }
        }

        setupUI()
        // The download button spinner stays visible until setupDownloadButton's observer receives
        // the first download state and hides it.
        binding.downloadBut.showPb()
        userEntitlements = viewModel.userEntitlements.value.toMutableList()

        // Two-step lookup: the item's full details first, then the album named by their
        // albumContentId, which fills albumDetails for View Playlist on tracks.
        viewModel.getContentDetails(content?.contentId ?: "", content?.contentType ?: "").observe(
            viewLifecycleOwner
        ) { item ->
            contentDetails = item
            viewModel.getAlbumToPlay(contentDetails.albumContentId ?: "")
                .observe(viewLifecycleOwner) { it: CatalogContent? ->
                    if (it != null)
                        albumDetails = it
                }
        }

        // artistDetails comes straight from the first primary artist when the item lists any.
        // Otherwise it comes from the album fetched with the item's own id, and it stays unset if
        // that album has no artist either.
        if (!content?.primaryArtists.isNullOrEmpty())
            content?.primaryArtists?.let { artistDetails = it[0] }
        else {
            viewModel.getAlbumToPlay(content?.contentId ?: "").observe(viewLifecycleOwner) { it: CatalogContent? ->
                if (it != null)
                    artistDetails = it.primaryArtists?.firstOrNull() ?: return@observe
            }
        }

        binding.favorite.setOnClickListener { handleFavoriteTapped() }

        // Any non-null favorite record checks the toggle; null unchecks it.
        viewModel.isFavorite(content?.contentId ?: "")
            .observe(viewLifecycleOwner) { isFavorite ->
                binding.favorite.isChecked = isFavorite != null
            }

        // Registers the download-state observer that sets the download button's title, icon and
        // tap behaviour.
        setupDownloadButton()

        binding.play.setOnClickListener { handlePlayTapped() }
        binding.shuffle.setOnClickListener { handleShuffleTapped() }
        // Play Next and Add To Queue go straight to the view model; their results come back
        // through showQueueActionSuccessLiveData, observed below.
        binding.playNext.setOnClickListener { viewModel.handleQueueAction(content, accessPoint, ContentActionsViewModel.QueueAction.WILL_PLAY_NEXT) }
        binding.addToQueue.setOnClickListener { viewModel.handleQueueAction(content, accessPoint, ContentActionsViewModel.QueueAction.ADDED_TO_QUEUE) }
        binding.delete.setOnClickListener { handleDeleteTapped() }
        binding.edit.setOnClickListener { handleEditTapped() }
        binding.info.setOnClickListener { handleInfoTapped() }
        binding.customize.setOnClickListener { handleCustomizeTapped() }
        binding.viewArtist.setOnClickListener { handleViewArtistTapped() }
        binding.viewPlaylist.setOnClickListener { handleViewPlaylistTapped() }
        binding.closeLayout.setOnClickListener { handleCloseTapped() }
        binding.addToPlaylist.setOnClickListener { handleAddToPlaylistTapped() }
        binding.removeFromHistory.setOnClickListener { handleRemoveFromHistoryTapped() }

        // A tap on the surrounding layout closes the sheet the same way the Close button does.
        binding.contentActionsFragmentConstraintLayout.setOnClickListener { handleCloseTapped() }

        // Only caches the flag; the visible button list picks it up the next time showViews runs.
        viewModel.isInHistory.observe(viewLifecycleOwner) {
            itemInHistory = it
        }
        viewModel.isContentInHistory(content?.contentId ?: "")

        // Each connectivity emission updates the flag read by the tap handlers and rebuilds the
        // visible action list.
        viewModel.internetConnectionsLD.observe(viewLifecycleOwner) {
            connectedToInternet = it
            showViews()
        }

        // Each one-shot signal below is handled and then reset, so a LiveData handing its last
        // value to a new observer doesn't show the same toast or alert a second time.
        viewModel.showNoInternetToastLiveData.observe(viewLifecycleOwner) {
            if (it) {
                showNoInternetToast()
                viewModel.resetShowNoInternetToastLiveData()
            }
        }

        // The value pairs the content with the queue action performed; showContentToast turns it
        // into the message.
        viewModel.showQueueActionSuccessLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                showContentToast(it.first, it.second)
                viewModel.resetShowQueueActionSuccessLiveData()
            }
        }

        viewModel.showProductAlertLiveData.observe(viewLifecycleOwner) {
            if (it) {
                showProductAlert()
                viewModel.resetShowProductAlertLiveData()
            }
        }

        viewModel.showNoTracksAlertLiveData.observe(viewLifecycleOwner) {
            if (it) {
                showNoTracksAlert()
                viewModel.resetShowNoTracksAlertLiveData()
            }
        }

        // INVISIBLE rather than GONE keeps the spinner's layout space, so the sheet doesn't shift
        // when it toggles.
        viewModel.showLoadingIndicatorLiveData.observe(viewLifecycleOwner) {
            binding.loadingPb.visibility = if (it) View.VISIBLE else View.INVISIBLE
        }

        // On screens whose smallest width is at least 600dp, the full-screen background is cleared
        // and the guideline moves to 20%.
        if(isTablet()){
            binding.contentActionsFragmentConstraintLayout.setBackgroundResource(0)
            binding.guideline.setGuidelinePercent(0.2f)
        }
    }

    /**
     * Picks the artist to open: the item itself when it is an artist, else its primaryArtist
     * fetched fresh, else the artistDetails cached in onViewCreated. Buttons are re-enabled only
     * when no source exists. Offline shows the toast; without the Artists feature a
     * content-restricted alert is shown instead.
     */
    private fun handleViewArtistTapped() {
        if (connectedToInternet) {
            if (viewModel.featureManager.isFeatureAvailable(FeatureManager.Feature.Artists)) {
                setButtonsEnabled(false)
                if (content?.contentType == ContentType.ARTIST.value) {
                    content?.also {
                        contentInterface?.onItemClickedFromActionsInterface(it, index)
                    }
                    dismiss()
                } else if (content?.primaryArtist != null) {
                    // The fetched artist gets this item's origin through injectDoorwayData before
                    // it is handed to the host; the sheet dismisses only once the fetch emits.
                    viewModel.getArtistDetails(content?.primaryArtist!!.contentId)
                        .observe(viewLifecycleOwner) { item ->
                            injectDoorwayData(item)
                            contentInterface?.onItemClickedFromActionsInterface(
                                item,
                                index
                            )
                            dismiss()
                        }
                } else if (content != null && this::artistDetails.isInitialized) {
                    viewModel.getArtistDetails(artistDetails.contentId)
                        .observe(viewLifecycleOwner) { item ->
                            injectDoorwayData(item)
                            contentInterface?.onItemClickedFromActionsInterface(
                                item,
                                index
                            )
                            dismiss()
                        }
                } else {
                    setButtonsEnabled(true)
                }
            } else {
                AlertGenerator.showContentRestrictedAlert(this.activity as Context) { di, _ ->
                    di.dismiss()
                }
            }
        } else {
            showNoInternetToast()
        }
    }

    /**
     * Acts on the first logged-in profile: it flags a new playlist on the view model, loads the
     * item's tracks and hands them to the host's customize. The method returns at the first
     * logged-in profile whatever the host type, so the profile-required alert below appears only
     * when no profile is logged in.
     */
    private fun handleCustomizeTapped() {
        if (connectedToInternet) {
            setButtonsEnabled(false)
            if (deviceProfiles.isNotEmpty()) {
                for (profile in deviceProfiles) {
                    if (profile.isLoggedIn) {
                        if (contentInterface is ContentWithPlaylistsActionsInterface) {
                            if (content != null) {
                                viewModel.isNewPlaylist().postValue(true)
                                getPlaylistItemsToCustomize()
                            }
                        }
                        return
                    }
                }
            }
            // The positive action of the profile-required alert: it opens profile creation when no
            // profiles exist and the normal profile flow otherwise, then closes both the alert and
            // this sheet.
            val listener = { di: DialogInterface, _: Int ->
                val mainActivityInterface = mainActivityInterface
                if (mainActivityInterface != null) {
                    val flowType =
                        if (deviceProfiles.isEmpty()) {
                            ProfileDialogHost.ProfileFlowType.CREATE_PROFILE
                        } else {
                            ProfileDialogHost.ProfileFlowType.NORMAL
                        }
                    mainActivityInterface.onNavigateProfile(flowType)
                }
                di.dismiss()
                this.dismiss()
            }
            // The last lambda is the negative action; it closes only the alert and leaves the
            // sheet open.
            AlertGenerator.profileRequiredAlert(
                this.activity as Context,
                listener
            ) { di, _ ->
                di.dismiss()
            }
        } else {
            showNoInternetToast()
        }
    }

    /**
     * Dismisses first and then asks the host to show info, passing the item even when it is null.
     */
    private fun handleInfoTapped() {
        if (connectedToInternet) {
            handleCloseTapped()
            contentInterface?.onInfo(content)
        } else
            showNoInternetToast()
    }

    private fun handleCloseTapped() {
        setButtonsEnabled(false)
        dismiss()
    }

    /**
     * A host that doesn't implement the user-playlist interface gets only the dismiss; a null item
     * is sent as CatalogContent.EMPTY_CONTENT.
     */
    private fun handleEditTapped() {
        if (connectedToInternet) {
            setButtonsEnabled(false)
            (contentInterface as? ContentWithUserPlaylistsActionsInterface)?.editPlaylist(
                content ?: CatalogContent.EMPTY_CONTENT
            )
            dismiss()
        } else
            showNoInternetToast()
    }

    /**
     * Confirming removes the playlist from history and deletes it; cancelling re-enables the
     * buttons. The sheet doesn't close on confirm; it closes when deleteHistoryWatcher emits,
     * which also calls the host's onDelete.
     */
    private fun handleDeleteTapped() {
        if (connectedToInternet) {
            setButtonsEnabled(false)
            AlertGenerator.deletePlaylistDialog(activity as Context,
                content?.contentName ?: "",
                { di, _ ->
                    viewModel.deleteUserPlaylistFromHistory(content?.contentId ?: "")
                    viewModel.delete(content?.contentId ?: "")
                    di.dismiss()
                }, { di, _ ->
                    setButtonsEnabled(true)
                    di.dismiss()
                })
            // Registered at tap time rather than inside the confirm action, so it is already
            // observing by the time the deletion completes.
            viewModel.deleteHistoryWatcher().observe(viewLifecycleOwner) { _: UserHistory? ->
                (contentInterface as? ContentWithUserPlaylistsActionsInterface)?.onDelete()
                dismiss()
            }
        } else {
            showNoInternetToast()
        }
    }

    /**
     * Only playlists and albums can shuffle; the loading spinner stays up until playback or a
     * no-tracks alert dismisses the sheet.
     */
    private fun handleShuffleTapped() {
        if(connectedToInternet) {
            setButtonsEnabled(false)
            if (content?.contentType == ContentType.PLAYLIST.value ||
                content?.contentType == ContentType.ALBUM.value) {
                binding.loadingPb.visibility = View.VISIBLE
                getPlaylistToPlay(true)
            }
        } else {
            showNoInternetToast()
        }
    }

    /**
     * Maps the observed download state to the button: 3 offers removal of the download, 2 shows a
     * downloading title with a no-op tap, and any other value offers a download. Every emission
     * hides the spinner started in onViewCreated.
     */
    private fun setupDownloadButton() {
        viewModel.getDownloadState(content?.contentId ?: "", content?.contentType ?: "")
            .observe(viewLifecycleOwner) { downloadState ->
                binding.downloadBut.hidePb()
                when (downloadState) {
                    3 -> {
                        // Removal dismisses the sheet straight away; this branch also calls
                        // showViews so the action list is rebuilt.
                        binding.downloadBut.setTitle(getString(R.string.download_delete, getDownloadLabel()))
                        binding.downloadBut.setIcon(R.drawable.ic_delete)
                        binding.downloadBut.setOnClickListener {
                            setButtonsEnabled(false)
                            viewModel.removeDownload(content?.contentId ?: "", content?.contentType ?: "")
                            dismiss()
                        }
                        itemDownloaded = true
                        showViews()
                    }

                    2 -> {
                        binding.downloadBut.setTitle(
                            getString(
                                R.string.downloading,
                                getDownloadLabel()
                            )
                        )
                        binding.downloadBut.setIcon(R.drawable.ic_downloading)
                        // An empty listener replaces whichever one an earlier state set, so taps
                        // do nothing in this state.
                        binding.downloadBut.setOnClickListener { }

                        val mainLooper = Looper.myLooper()!!
                        val handler = Handler(mainLooper)
                        // Keeps polling while the download is in progress and the fragment is attached
                        val updateProgressRunnable = object : Runnable {
                            override fun run() {
                                if (isAdded) {
                                    handler.postDelayed(this, 500)
                                }
                            }
                        }
                        handler.postDelayed(updateProgressRunnable, 500)
                    }

                    else -> {
                        // Download flow: offline shows the toast, and a Wi-Fi-only preference
                        // while off Wi-Fi shows the Wi-Fi alert. Albums and playlists go through
                        // checkPlaylistToDownload, and single items are checked against the 5,000
                        // limit.
                        binding.downloadBut.setTitle(
                            String.format(
                                getString(R.string.download),
                                getDownloadLabel()
                            )
                        )
                        binding.downloadBut.setIcon(R.drawable.ic_download)
                        binding.downloadBut.setOnClickListener {
                            if (connectedToInternet) {
                                setButtonsEnabled(false)
                                if (viewModel.getDownloadWifi() && !viewModel.getisOnWiFi()) {
                                    AlertGenerator.wifiDownloadAlert(activity as Context)
                                } else {
                                    content?.let{ content ->
                                        if (content.contentType == ContentType.ALBUM.value || content.contentType == ContentType.PLAYLIST.value) {
                                            checkPlaylistToDownload()
                                        } else{
                                            viewModel.getDownloadsCount().observe(viewLifecycleOwner){
                                                // The limit counts this item: with 4,999 existing
                                                // downloads, 4,999 + 1 = 5,000 is allowed; with
                                                // 5,000 existing, 5,001 shows the limit alert.
                                                if(it + 1 > 5_000){
                                                    AlertGenerator.showDownloadsLimitAlert(activity as Context){ di,_ ->
                                                        di.dismiss()
                                                    }
                                                }else{
                                                    viewModel.downloadContent(content)
                                                    dismiss()
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                showNoInternetToast()
                            }
                        }
                    }
                }
            }
    }

    /**
     * Buttons are disabled before playMedia because the album and playlist path waits on a fetch
     * before the sheet dismisses.
     */
    private fun handlePlayTapped() {
        if (connectedToInternet) {
            setButtonsEnabled(false)
            playMedia()
        } else {
            showNoInternetToast()
        }
    }

    /**
     * Only the first logged-in profile matters. If no subscription covers the item and no product
     * alert has been shown this session, the product alert appears and the toggle runs only from
     * its second button; otherwise the favorite toggles at once and the host is told.
     */
    private fun handleFavoriteTapped() {
        if (deviceProfiles.isNotEmpty()) {
            var loggedIn = false
            for (profile in deviceProfiles) {
                if (profile.isLoggedIn) {
                    loggedIn = true
                    if (viewModel.featureManager.getSubscriptionForContent(content) == null && !SessionAnalyticsServices.alertShownForSession) {
                        // Passing true marks the alert as shown for the session, so later favorite
                        // or add-to-playlist taps skip it and toggle directly.
                        showProductAlert(true) {
                            content?.also {
                                viewModel.toggleFav(it)
                                contentInterface?.onFavoriteChanged(it)
                            }
                        }
                    } else {
                        content?.also {
                            viewModel.toggleFav(it)
                            contentInterface?.onFavoriteChanged(it)
                        }
                    }
                    break
                }
            }

            // Reaching the alert below means no profile is logged in, or there are no profiles at
            // all.
            if (loggedIn)
                return
        }

        val listener = { di: DialogInterface, _: Int ->
            val mainActivityInterface = mainActivityInterface
            if (mainActivityInterface != null) {
                val flowType =
                    if (deviceProfiles.isEmpty()) {
                        ProfileDialogHost.ProfileFlowType.CREATE_PROFILE
                    } else {
                        ProfileDialogHost.ProfileFlowType.NORMAL
                    }
                mainActivityInterface.onNavigateProfile(flowType)
            }
            di.dismiss()
            this.dismiss()
        }
        AlertGenerator.profileRequiredAlert(
            this.activity as Context,
            listener
        ) { di, _ ->
            di.dismiss()
        }
    }

    /**
     * Uses the same profile and subscription gating as favorite. On success the view model stores
     * the item as the content to add, the main activity opens the add-to-playlist screen, and the
     * sheet dismisses.
     */
    private fun handleAddToPlaylistTapped() {
        if (connectedToInternet) {
            setButtonsEnabled(false)
            if (deviceProfiles.isNotEmpty()) {
                for (profile in deviceProfiles) {
                    if (profile.isLoggedIn) {
                        if (viewModel.featureManager.getSubscriptionForContent(content) == null && !SessionAnalyticsServices.alertShownForSession) {
                            showProductAlert(true) {
                                content?.also {
                                    viewModel.setContentToAdd(it)
                                    mainActivityInterface?.onAddToPlaylist()
                                    dismiss()
                                }
                            }
                        } else {
                            content?.also {
                                viewModel.setContentToAdd(it)
                                mainActivityInterface?.onAddToPlaylist()
                                dismiss()
                            }
                        }
                        return
                    }
                }
            }
            val listener = { di: DialogInterface, _: Int ->
                val mainActivityInterface = mainActivityInterface
                if (mainActivityInterface != null) {
                    val flowType =
                        if (deviceProfiles.isEmpty()) {
                            ProfileDialogHost.ProfileFlowType.CREATE_PROFILE
                        } else {
                            ProfileDialogHost.ProfileFlowType.NORMAL
                        }
                    mainActivityInterface.onNavigateProfile(flowType)
                }
                di.dismiss()
                this.dismiss()
            }
            AlertGenerator.profileRequiredAlert(
                this.activity as Context,
                listener
            ) { di, _ ->
                di.dismiss()
            }
        } else {
            showNoInternetToast()
        }
    }

    private fun handleRemoveFromHistoryTapped() {
        if (connectedToInternet) {
            setButtonsEnabled(false)
            // Sends the removal request, then shows a success toast whose callback dismisses the
            // sheet.
            viewModel.removeFromHistory(content?.contentId ?: "")
            onShowToast(
                MCToastData(getString(R.string.item_removed), MCToast.ToastType.SUCCESS) { dismiss() },
                true
            )
        } else {
            showNoInternetToast()
        }
    }

    /**
     * For tracks this opens the album loaded in onViewCreated, carrying this item's origin, and
     * does nothing but dismiss if the album hasn't loaded. Other types open the item itself.
     */
    private fun handleViewPlaylistTapped() {
        if (connectedToInternet) {
            setButtonsEnabled(false)
            if (content?.contentType == ContentType.TRACK.value) {
                if (this::albumDetails.isInitialized) {
                    injectDoorwayData(albumDetails)
                    viewPlaylist(albumDetails)
                }
                dismiss()
            } else {
                viewPlaylist(content)
                dismiss()
            }
        } else {
            showNoInternetToast()
        }
    }

    /**
     * Playlists and albums load their track lists through getPlaylistToPlay without shuffle; any
     * other type goes to the host as a plain item click and the sheet dismisses.
     */
    private fun playMedia() {
        if (content?.contentType == ContentType.PLAYLIST.value
            || content?.contentType == ContentType.ALBUM.value
        ) {
            binding.loadingPb.visibility = View.VISIBLE
            getPlaylistToPlay(false)
        } else {
            content?.also {
                contentInterface?.onItemClickedFromActionsInterface(it, index)
            }
            dismiss()
        }
    }

    /**
     * The label inserted into the download titles: album, playlist, song for the "audio" media
     * type, and video for anything else, including a null item.
     */
    internal fun getDownloadLabel(): String {
        return if (content?.contentType == ContentType.ALBUM.value) {
            getString(R.string.album)
        } else if (content?.contentType == ContentType.PLAYLIST.value) {
            getString(R.string.playlist)
        } else if (content?.contentMediaType == "audio") {
            getString(R.string.song)
        } else {
            getString(R.string.video)
        }
    }

    /**
     * Artists get the square fallback, channels with the UCLAUDIO subtype get the wide audio
     * fallback, and every other case gets the video fallback.
     */
    private fun getFallBackImage(contentType: String, contentSubType: String): Int {
        if (contentType == ContentType.ARTIST.value) {
            return R.drawable.artist_square_fallback
        } else if (contentType == ContentType.CHANNEL.value) {
            if (contentSubType == ContentSubType.UCLAUDIO.value ) {
                return R.drawable.audio_wide_fallback
            } else {
                return R.drawable.vod_fallback
            }
        } else {
            return R.drawable.vod_fallback
        }
    }

    /**
     * Copies this item's origin onto fetched content, so anything handed to the host or to
     * playback reports the same origin as the item the sheet was opened for.
     */
    private fun injectDoorwayData(catalogContent: CatalogContent){
        catalogContent.origin = content?.origin
    }

    /**
     * Fills the header (title, image and a coloured metadata line), then observes history state to
     * show or hide Remove From History while online.
     */
    private fun setupUI() {
        val contentType = content?.contentType ?: ""
        binding.actionsName.setText(
            if (contentType == ContentType.ARTIST.value) {
                String.format("%s", content?.contentName ?: "")
            } else if (content?.tvRating?.isNotEmpty() == true) {
                String.format("%s (%s)", content?.contentName ?: "", content?.tvRating ?: "")
            } else {
                String.format("%s", content?.contentName ?: "")
            }
        ).also {
            // With no image URLs, the fallback drawable is both the image and the placeholder.
            // Otherwise the largest image matching the wide aspect ratio loads, with the fallback
            // as placeholder and error image.
            if (content?.imageUrls.isNullOrEmpty()) {
                val contentType = content?.contentType ?: ""
                Picasso.get().load(getFallBackImage(contentType,content?.contentSubType?: "")).placeholder(getFallBackImage(contentType,content?.contentSubType?: ""))
                    .centerInside().fit().into(binding.actionsImage)
            } else {
                val imageUrls = content?.imageUrls ?: listOf()
                val square = ViewUtils.selectLargestCatalogImageByAspectRatio(imageUrls, ContentViewUtils.AspectRatio.WIDE.floatRatio)
                val contentType = content?.contentType ?: ""
                Picasso.get().load(square).placeholder(getFallBackImage(contentType,content?.contentSubType?: ""))
                    .error(getFallBackImage(contentType,content?.contentSubType?: "")).centerInside().fit().into(binding.actionsImage)
            }
        }

        when(content?.contentType){
            ContentType.CHANNEL.value -> binding.metadata.visibility = View.GONE

            // Custom and mixtape playlists get their own summaries; any other playlist type gets
            // the playlist string formatted with the video label.
            ContentType.PLAYLIST.value -> {
                binding.metadata.text = context?.let {
                    val typeText = when (content?.playlistType()) {
                        PlaylistType.Custom -> it.getString(R.string.custom_playlist_summary)
                        PlaylistType.Mixtape -> it.getString(R.string.mc_mixtape)
                        else -> String.format(
                            it.getString(R.string.mc_playlist),
                            it.getString(R.string.video)
                        )
                    }
                    // If the fragment has no context, the let yields null and the metadata text is
                    // cleared.
                    getBlueText(typeText)
                }
            }

            ContentType.ALBUM.value -> {
                val metaDataBuilder = StringBuilder()
                val contentType = context?.getString(R.string.album)
                metaDataBuilder.append(contentType)
                // With primary artist "A", the line is the album label followed by "/ A"; without
                // an artist it is the label alone.
                if (content?.primaryArtist != null) {
                    metaDataBuilder.append("/ ${content?.primaryArtist!!.contentName}")
                }
                binding.metadata.text = contentType?.let { getBlueText(metaDataBuilder.toString()) }
            }

            ContentType.ARTIST.value -> {
                binding.metadata.text = getBlueText("Artist")
            }

            else -> {
                // Tracks and other types: with artist "A", album "B" and year "1999", an audio
                // item reads "<song label> / A/ B(1999)". The album and year parts are left out
                // when empty.
                val metaDataBuilder = StringBuilder()
                if (content?.contentMediaType == "audio") {
                    val artist = context?.getString(R.string.song)
                    metaDataBuilder.append("$artist / ${content?.ttla?.artist ?: ""}")
                } else {
                    val artist = context?.getString(R.string.video)
                    metaDataBuilder.append("$artist / ${content?.ttla?.artist ?: ""}")
                }
                val album = content?.ttla?.album ?: ""
                if (album != "")
                    metaDataBuilder.append("/ $album")
                val albumRealYear = content?.albumReleaseYear ?: ""
                if (albumRealYear != "")
                    metaDataBuilder.append("($albumRealYear)")
                binding.metadata.text = getBlueText(metaDataBuilder.toString())
            }
        }

        // While offline this observer leaves the button's visibility as it was, so only an online
        // state can show or hide it here.
        viewModel.isInHistory.observe(viewLifecycleOwner) {
            if (connectedToInternet)
                binding.removeFromHistory.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.isContentInHistory(content?.contentId ?: "")
    }

    /**
     * Takes the first product offered for the item and logs a subscription step for its type
     * (productId stays null when there is none), then shows the product alert. Both buttons close
     * the alert and the sheet. Only the second also posts ProductAccessData, built from the
     * doorway and origin details, and then runs execute.
     */
    private fun showProductAlert(sessionAlert: Boolean = false, execute: (() -> Unit)? = null) {
        var productId: Int? = null
        // Marking the session first stops favorite and add-to-playlist from showing this alert
        // again in the same session.
        if(sessionAlert){ SessionAnalyticsServices.alertShownForSession = true }
        content?.also {
            viewModel.featureManager.getProducts(it).firstOrNull()?.also { product ->
                productId = product.productId
            }
        }

        viewModel.sendSubscriptionStepCompletedEvent(
            ProductType.fromInt(productId)
        )

        AlertGenerator.showProductContentAlert(activity as Context, productId, { dialog, _ ->
            dialog.dismiss()
            this.dismiss()
        }, { dialog, _ ->
            dialog.dismiss()
            this.dismiss()
            viewModel.contentEntitlementAlert().postValue(ProductAccessData(viewModel.getDoorwayName(content), viewModel.getDoorwayID(content),
                content?.origin?.doorwayOriginID,content?.origin?.doorwayOriginName,content?.origin?.doorwayOriginPublishVersion,content?.origin?.rowOriginID,content?.origin?.rowOriginName,
                content?.origin?.rowOriginIndex,content?.origin?.tileOriginIndex, content?.origin?.rowOriginContainerType,
                content?.origin?.tileOriginXIndex, content?.origin?.tileOriginYIndex, content?.origin?.rowOriginColumnCount))
            execute?.invoke()
        })
    }

    /**
     * Picks the track source: downloads when on the download screen or offline, otherwise the
     * album, the user's custom playlist or a curated playlist, depending on the item. Empty or
     * missing results show the no-tracks alert, except in the offline branch.
     */
    private fun getPlaylistToPlay(shuffle: Boolean, playNext: Boolean = false, addToQueue: Boolean = false) {
        if (isDownloadScreen || !connectedToInternet) {
            viewModel.getDownloadsByParent(content?.contentId ?: "").observe(viewLifecycleOwner) { downloads ->
                if(downloads!!.isNotEmpty()){
                    downloadedContents = downloads
                    // Replaces the item's own track list with the downloaded children, so playback
                    // uses only locally stored tracks.
                    content?.items = downloads.map { it.content }.toMutableList()
                    content?.let { playPlaylist(it, shuffle) }
                }
            }
        } else if (content?.contentType == ContentType.ALBUM.value) {
            viewModel.getAlbumToPlay(content?.contentId ?: "").observe(viewLifecycleOwner) {
                if (it?.items.isNullOrEmpty()) {
                    showNoTracksAlert()
                } else if (it != null) {
                    // The callers in this class pass only shuffle, so playNext and addToQueue stay
                    // false and playback starts directly. The toast path would instead hand
                    // playback to the toast as its callback.
                    if (playNext || addToQueue) {
                        val main = {
                            playPlaylist(it, shuffle)
                        }
                        onShowToast(MCToastData(String.format(
                            getString(
                                if (playNext) R.string.will_play_next else R.string.added_to_queue
                            ),
                            getString(R.string.album)), MCToast.ToastType.SUCCESS, main
                        ), true)
                    } else {
                        playPlaylist(it, shuffle)
                    }
                } else {
                    showNoTracksAlert()
                }
            }
        } else if (content?.playlistType() == PlaylistType.Custom) {
            viewModel.getUserPlaylistToPlay(content?.contentId ?: "")
                .observe(viewLifecycleOwner) {
                    if (it.items.isNullOrEmpty()) {
                        showNoTracksAlert()
                    } else {
                        if (playNext || addToQueue) {
                            val main = {
                                playPlaylist(it, shuffle)
                            }
                            onShowToast(MCToastData(String.format(
                                getString(
                                    if (playNext) R.string.will_play_next else R.string.added_to_queue
                                ),
                                getString(R.string.playlist)), MCToast.ToastType.SUCCESS, main
                            ), true)
                        } else {
                            playPlaylist(it, shuffle)
                        }
                    }
                }
        } else {
            viewModel.getCuratedPlaylistToPlay(content?.contentId.toString())
                .observe(viewLifecycleOwner) {
                    if (it?.items.isNullOrEmpty()) {
                        showNoTracksAlert()
                    } else if (it != null) {
                        if (playNext || addToQueue) {
                            val main = {
                                playPlaylist(it, shuffle)
                            }
                            onShowToast(MCToastData(String.format(
                                getString(
                                    if (playNext) R.string.will_play_next else R.string.added_to_queue
                                ),
                                getString(R.string.playlist)), MCToast.ToastType.SUCCESS, main
                            ), true)
                        } else {
                            playPlaylist(it, shuffle)
                        }
                    } else {
                        showNoTracksAlert()
                    }
                }
        }
    }

    /**
     * Loads the album for albums and a curated playlist for every other type. The cast relies on
     * handleCustomizeTapped having already checked that the host implements
     * ContentWithPlaylistsActionsInterface.
     */
    private fun getPlaylistItemsToCustomize() {
        if (content?.contentType == ContentType.ALBUM.value) {
            viewModel.getAlbumToPlay(content?.contentId ?: "").observe(viewLifecycleOwner) {
                if (it?.items.isNullOrEmpty() || it == null) {
                    showNoTracksAlert()
                } else {
                    (contentInterface as ContentWithPlaylistsActionsInterface).customize(it)
                    dismiss()
                }
            }
        } else {
            viewModel.getCuratedPlaylistToPlay(content?.contentId.toString())
                .observe(viewLifecycleOwner) {
                    if (it?.items.isNullOrEmpty() || it == null) {
                        showNoTracksAlert()
                    } else {
                        (contentInterface as ContentWithPlaylistsActionsInterface).customize(it)
                        dismiss()
                    }
                }
        }
    }

    /**
     * Uses the same source choice as playback minus the offline branch, and sends each result to
     * continueDownloadPlaylist.
     */
    private fun checkPlaylistToDownload() {
        if (content?.contentType == ContentType.ALBUM.value) {
            viewModel.getAlbumToPlay(content?.contentId ?: "").observe(viewLifecycleOwner) {
                continueDownloadPlaylist(it)
            }
        } else if (content?.playlistType() == PlaylistType.Custom) {
            viewModel.getUserPlaylistToPlay(content?.contentId ?: "")
                .observe(viewLifecycleOwner) {
                    continueDownloadPlaylist(it)
                }
        } else {
            viewModel.getCuratedPlaylistToPlay(content?.contentId.toString())
                .observe(viewLifecycleOwner) {
                    continueDownloadPlaylist(it)
                }
        }
    }

    /**
     * The whole track list counts against the limit: 4,990 existing plus 12 tracks is 5,002, which
     * shows the limit alert, while 4,990 plus 10 is allowed. Before queuing, any canceled-download
     * record for the item is cleared and the sheet dismisses.
     */
    private fun continueDownloadPlaylist(playListData: CatalogContent?) {
        if (playListData?.items.isNullOrEmpty()) {
            showNoTracksDownloadAlert()
        } else {
            viewModel.getDownloadsCount().observe(viewLifecycleOwner) {
                val downloads = it
                if(downloads + (playListData?.items?.size ?: 0)  > 5_000){
                    AlertGenerator.showDownloadsLimitAlert(activity as Context) { di,_ ->
                        di.dismiss()
                    }
                }else {
                    dismiss()
                    viewModel.removeCanceledDownload(content?.contentId ?: "")
                    content?.let { viewModel.downloadContent(it) }
                }
            }
        }
    }

    /**
     * The message uses the lowercase album label for albums and the playlist label otherwise. The
     * sheet dismisses right after the alert is shown, so only the alert remains on screen.
     */
    private fun showNoTracksAlert() {
        AlertGenerator.showNoTracksAlert(
            this.activity as Context, String.format(
                getString(R.string.no_tracks_message),
                getString(if (content?.contentType == ContentType.ALBUM.value) R.string.album_lowercase else R.string.playlist)
            )
        ) { di, _ ->
            di.dismiss()
        }
        dismiss()
    }

    /**
     * Same message and dismissal as showNoTracksAlert, but it uses the download-specific alert.
     */
    private fun showNoTracksDownloadAlert() {
        AlertGenerator.showNoTrackDownloadAlert(
            this.activity as Context, String.format(
                getString(R.string.no_tracks_message),
                getString(if (content?.contentType == ContentType.ALBUM.value) R.string.album_lowercase else R.string.playlist)
            )
        ) { di, _ ->
            di.dismiss()
        }
        dismiss()
    }

    /**
     * Checks in order: with no tracks it returns silently; if the user lacks access it shows the
     * guarded alert and keeps the sheet open. Otherwise it stamps each track with its parent
     * playlist, origin, ids, name and creator type, then starts playback with any downloaded
     * contents and dismisses.
     */
    private fun playPlaylist(playListData: CatalogContent, shuffle: Boolean) {
        if (playListData.items.isNullOrEmpty())
            return
        if(isAllGuarded(playListData)){
            AlertGenerator.showGuardedPlaylistAlert(this.activity as Context){ dialog, _ ->
                dialog.dismiss()
            }
            return
        }
        injectDoorwayData(playListData)
        playListData.items?.forEach {
            it.relatedPlaylist = playListData
            it.origin = playListData.origin
            it.playlistContentId = playListData.contentId
            it.playlistName = playListData.contentName ?: ""
            it.playlistCreatorType = it.playlistCreatorType()
            it.playlistId = playListData.playlistId ?: ""
        }
        viewModel.playPlaylist(playListData, accessPoint, shuffle, downloadedContents)
        dismiss()
    }

    /**
     * Returns true when the view model says the user should not have access at the chosen rating
     * id.
     */
    private fun isAllGuarded(playListData : CatalogContent): Boolean {
        return if (playListData.playlistType() == PlaylistType.Custom) {
            // Custom playlists are checked against their lowest rated item
            !viewModel.userShouldHaveAccessToContentWithRatingID(
                playListData.items?.minByOrNull { it.tvRatingId }?.tvRatingId
            )
        } else if (playListData.contentType == ContentType.PLAYLIST.value) {
            !viewModel.userShouldHaveAccessToContentWithRatingID(
                playListData.tvRatingId
            )
        } else {
            !viewModel.userShouldHaveAccessToContentWithRatingID(playListData.tvRatingId)
        }
    }

    /**
     * Opening a playlist or album goes through the same host callback as an ordinary item tap.
     */
    private fun viewPlaylist(content: CatalogContent?) {
        contentInterface?.onItemClickedFromActionsInterface(content, index)
    }

    /**
     * Sets the toggle's checked and unchecked titles, each formatted with the item type.
     */
    private fun setFavoriteText(type: String) {
        binding.favorite.setText(
            String.format(getString(R.string.favorite), type),
            String.format(getString(R.string.unfavorite), type)
        )
    }

    /**
     * Builds the list of actions for the item's type, sets their titles, then filters by history,
     * shuffle, track-list and feature flags. Close is always kept. Types are compared lowercased,
     * so a mixed-case contentType still matches channel, track and playlist.
     */
    private fun showViews() {
        val contentType = content?.contentType?.lowercase(Locale.getDefault()) ?: ""
        var actions: ArrayList<View>
        if (contentType == ContentType.CHANNEL.value.lowercase(Locale.getDefault())) {
            actions = arrayListOf(binding.favorite, binding.play)
            val item = getString(R.string.channel)
            setFavoriteText(item)
            if (content?.contentMediaType == "video") {
                binding.play.setTitle(String.format(getString(R.string.watch), item))
            } else {
                binding.play.setTitle(String.format(getString(R.string.play), item))
            }
            binding.removeFromHistory.setTitle(String.format(getString(R.string.remove_from_recently_played), item))
        } else if (contentType == ContentType.TRACK.value.lowercase(Locale.getDefault())) {
            // Original tracks without primary artists leave out View Artist, and the header shows
            // the track title instead of the name line.
            if (content?.contentSubType == ContentSubType.ORIGINAL.value && content?.primaryArtists.isNullOrEmpty()) {
                actions =
                    arrayListOf(binding.favorite,binding.play, binding.addToPlaylist, binding.addToQueue, binding.playNext)
                binding.actionsName.text = "${content?.ttla?.title ?: ""}"
            }
            else if (viewModel.isCurrentlyPlaying(content) && !viewModel.isSupported(QueueFeature.TrackList)) {
               actions = if(artistScreenContentID == (content?.primaryArtists?.firstOrNull()?.contentId ?: ""))
                   arrayListOf(binding.viewArtist)
                else
                   arrayListOf()
            }
            else {
                // View Artist is left out when the sheet was opened from the track's first primary
                // artist. A track without primary artists gives "" on that side, so with the
                // default empty artistScreenContentID View Artist is left out too.
                actions = if(artistScreenContentID == (content?.primaryArtists?.firstOrNull()?.contentId ?: ""))
                arrayListOf(binding.favorite,binding.play, binding.addToPlaylist, binding.addToQueue, binding.playNext)
                else arrayListOf(binding.favorite,binding.play, binding.viewArtist, binding.addToPlaylist, binding.addToQueue, binding.playNext)
            }

            // Download is added only for items that support it; Info is always added for tracks.
            if (content?.supportsDownloading() == true) {
                actions.add(binding.downloadBut)
            }

            actions.add(binding.info)

            var item = ""
            if (content?.contentMediaType == "video") {
                item = getString(R.string.video)
                binding.play.setTitle(String.format(getString(R.string.watch), item))
            } else {
                item = getString(R.string.song)
                binding.play.setTitle(String.format(getString(R.string.play), item))
            }
            binding.addToPlaylist.setTitle(getString(R.string.add_to_playlist))
            setFavoriteText(item)
            binding.info.setTitle(String.format(getString(R.string.info), item))
            binding.removeFromHistory.setTitle(String.format(getString(R.string.remove_from_recently_played), item))
        } else if (contentType == ContentType.PLAYLIST.value.lowercase(Locale.getDefault())) {
            val item = getString(R.string.playlist)
            // Custom playlists get play, shuffle, delete, edit and queue actions; other playlists
            // get favorite, customize and queue actions, with the customize title formatted as
            // video or audio.
            if (content?.playlistType() == PlaylistType.Custom) {
                actions = arrayListOf(
                    binding.play,
                    binding.shuffle,
                    binding.delete,
                    binding.edit,
                    binding.addToQueue, binding.playNext
                )
                binding.edit.setTitle(getString(R.string.edit))
            } else {
                actions = arrayListOf(binding.favorite,binding.play, binding.customize, binding.shuffle, binding.addToQueue, binding.playNext)
                if (content?.contentMediaType == "video")
                    binding.customize.setTitle(String.format(getString(R.string.customize), getString(R.string.video)))
                else
                    binding.customize.setTitle(String.format(getString(R.string.customize), getString(R.string.audio)))
            }
            if (isPlaylistDetailScreen) {
                if (actions.contains(binding.viewPlaylist)) {
                    actions.remove(binding.viewPlaylist)
                }
            }
            if (content?.supportsDownloading() == true) {
                actions.add(binding.downloadBut)
            }
            // When shuffle is available, the play title names in-order playback, e.g. play plus
            // the in-order label, to set it apart from Shuffle.
            if (content?.contentMediaType == "video") {
                if (content?.shuffleAvailable == true) {
                    binding.play.setTitle(String.format(getString(R.string.watch), getString(R.string.playlist_in_order)))
                } else {
                    binding.play.setTitle(String.format(getString(R.string.watch), item))
                }
            } else {
                if (content?.shuffleAvailable == true) {
                    binding.play.setTitle(String.format(getString(R.string.play), getString(R.string.playlist_in_order)))
                } else {
                    binding.play.setTitle(String.format(getString(R.string.play), item))
                }
            }

            binding.shuffle.setTitle(String.format(getString(R.string.shuffle), item))
            binding.removeFromHistory.setTitle(String.format(getString(R.string.remove_from_recently_played), item))
            binding.viewPlaylist.setTitle(String.format(getString(R.string.view), item))
            setFavoriteText(item)
        } else if (contentType == ContentType.ARTIST.value) {
            // Artists show only favorite and View Artist, and drop View Artist when the sheet was
            // opened from that same artist's screen.
            actions = arrayListOf(binding.favorite, binding.viewArtist)
            if (content?.contentId == artistScreenContentID)
                actions.remove(binding.viewArtist)
            setFavoriteText("")
        } else if (contentType == ContentType.ALBUM.value) {
            val item = getString(R.string.album)
            actions = arrayListOf(binding.favorite, binding.play, binding.shuffle, binding.downloadBut, binding.viewArtist,  binding.customize, binding.info, binding.addToQueue, binding.playNext)
            // Album artists: with no primary artists, the album is fetched to fill artistDetails
            // and View Artist stays in the list. With a listed artist that passes the checks,
            // artistDetails is refreshed from it. In every other case View Artist is removed.
            if(content?.primaryArtists.isNullOrEmpty())
            {
                viewModel.getAlbumToPlay(content?.contentId ?: "").observe(viewLifecycleOwner) {
                    artistDetails = it?.primaryArtists?.firstOrNull() ?: return@observe
                }
            }
            else if (!content?.primaryArtists.isNullOrEmpty()
                && content?.primaryArtists?.get(0)?.contentName != "Various Artists"
                && artistScreenContentID != (content?.primaryArtists?.get(0)?.contentId ?: "")
                && this::artistDetails.isInitialized
            ) {
                content?.primaryArtists?.also {
                    artistDetails = it[0]
                }
            } else {
                actions.remove(binding.viewArtist)
            }

            if (isPlaylistDetailScreen) {
                if (actions.contains(binding.viewPlaylist)) {
                    actions.remove(binding.viewPlaylist)
                }
            }
            binding.play.setTitle(String.format(getString(R.string.play), item))
            binding.shuffle.setTitle(String.format(getString(R.string.shuffle), item))
            setFavoriteText(item)
            binding.customize.setTitle(String.format(getString(R.string.customize), item))
            binding.removeFromHistory.setTitle(String.format(getString(R.string.remove_from_recently_played), item))
            binding.info.setTitle(String.format(getString(R.string.info), item))
        } else {
            actions = ArrayList()
        }

        // The filters below run on whichever type list was built; removing a view that isn't in
        // the list has no effect.
        if (itemInHistory) {
            actions.add(binding.removeFromHistory)
        }

        // Only an explicit false hides Shuffle; a null shuffleAvailable keeps it.
        if (content?.shuffleAvailable == false)
            actions.remove(binding.shuffle)

        // An explicit false hides every action that needs the track list: customize, play next and
        // add to queue.
        if (content?.trackListVisible == false) {
            actions.remove(binding.customize)
            actions.remove(binding.playNext)
            actions.remove(binding.addToQueue)
        }

        if(!viewModel.featureManager.isFeatureAvailable(FeatureManager.Feature.Artists))
            actions.remove(binding.viewArtist)

        // Close is added after all the filters, so it is always shown.
        actions.add(binding.close)

        (binding.buttonsLl).children.forEach {
            if (actions.contains(it))
                it.visibility = View.VISIBLE
            else
                it.visibility = View.GONE
        }
    }

    /**
     * Colours the whole string, from index 0 to its length, with the subtitle colour; the span is
     * exclusive at both ends, so text inserted at the edges isn't coloured.
     */
    private fun getBlueText(text: String) = SpannableString(text).also {
        it.setSpan(
            context?.let { context ->
                ForegroundColorSpan(
                    context.getColor(R.color.subtitle_blue)
                )
            },
            0,
            text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    private fun isTablet(): Boolean {
        // A smallest width of 600dp counts as a tablet; 599dp does not.
        return resources.configuration.smallestScreenWidthDp >= 600
    }

    /**
     * The true flag is passed to the base dialog's onShowToast together with the offline message.
     */
    private fun showNoInternetToast() {
        onShowToast(
            MCToastData(
                getString(R.string.error_app_offline),
                MCToast.ToastType.ERROR
            ), true
        )
    }

    /**
     * Builds the queue confirmation, e.g. ADDED_TO_QUEUE on an audio track formats added_to_queue
     * with the song label. Non-audio tracks use the video label, and types other than track,
     * playlist and album format with "".
     */
    private fun showContentToast(content: CatalogContent, action: ContentActionsViewModel.QueueAction) {
        val actionResourceId = when (action) {
            ContentActionsViewModel.QueueAction.ADDED_TO_QUEUE -> R.string.added_to_queue
            ContentActionsViewModel.QueueAction.WILL_PLAY_NEXT -> R.string.will_play_next
        }

        val type = when (content.contentType) {
            ContentType.TRACK.value -> {
                when (content.type) {
                    PlayableType.AUDIO_TRACK -> getString(R.string.song)
                    else -> getString(R.string.video)
                }
            }

            ContentType.PLAYLIST.value -> {
                getString(R.string.playlist)
            }

            ContentType.ALBUM.value -> {
                getString(R.string.album)
            }

            else -> ""
        }

        val message = String.format(getString(actionResourceId), type)

        onShowToast(
            MCToastData(
                message,
                MCToast.ToastType.SUCCESS
            ), false
        )
    }

    /**
     * The base host callback: item taps, favorite changes and info requests. The two
     * sub-interfaces below add customize, then editing and deletion of user playlists.
     */
    interface ContentActionsInterface {
        fun onItemClickedFromActionsInterface(content: CatalogContent?, index: Int?)

        fun onFavoriteChanged(content: CatalogContent)

        fun onInfo(content: CatalogContent?)
    }

    /**
     * Hosts implementing this make Customize work; for other hosts the customize handler does
     * nothing.
     */
    interface ContentWithPlaylistsActionsInterface : ContentActionsInterface {
        fun customize(playlist: CatalogContent)
    }

    /**
     * Hosts implementing this receive the edit and delete actions for user playlists; onDelete
     * runs after the deletion watcher emits.
     */
    interface ContentWithUserPlaylistsActionsInterface : ContentWithPlaylistsActionsInterface {
        fun editPlaylist(content: CatalogContent)

        fun onDelete()
    }
}

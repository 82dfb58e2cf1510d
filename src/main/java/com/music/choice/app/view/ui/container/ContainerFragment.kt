/*
 * Shows one playlist or album, either as a playable list or as an editable user playlist. The
 * shared ContainerDialogHost.flowType picks the mode. In CONTAINER mode,
 * ContainerDialogHost.containerData configures the view model, setupArguments loads the content
 * from downloads or from an album, custom or curated source, and updateUI fills the list page by
 * page as the user scrolls. Other flows wait for the logged-in profile and then build an edit
 * list, where name changes go through onPlaylistEdited, which sets the edited flag and the done
 * button together. onDone saves and onCancel discards. viewModel is resolved in onViewCreated
 * before decideFlow first runs.
 */
package com.music.choice.app.view.ui.container

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.music.choice.app.R
import com.music.choice.app.SingleLiveEvent
import com.music.choice.app.databinding.FragmentContainerBinding
import com.music.choice.app.view.adapter.ContentRecyclerViewListAdapter
import com.music.choice.app.view.adapter.EditPlaylistRecyclerViewAdapterDelegate
import com.music.choice.app.view.adapter.EditPlaylistRecyclerViewListAdapter
import com.music.choice.app.view.base.ContentBaseFragment
import com.music.choice.app.view.helper.AlertGenerator
import com.music.choice.app.view.helper.ContentViewUtils
import com.music.choice.app.view.helper.ViewUtils
import com.music.choice.app.view.ui.MCToast
import com.music.choice.app.view.ui.MCToastData
import com.music.choice.app.view.ui.playlist.ContentActionsFragment
import com.garmetia.core.constants.ContentSubType
import com.garmetia.core.constants.ContentType
import com.garmetia.core.models.PlaylistContentItem
import com.garmetia.core.models.PlaylistType
import com.garmetia.core.models.content.CatalogContent
import com.garmetia.core.models.profiles.CreatePlaylistData
import com.garmetia.core.models.profiles.NewPlaylistData
import com.garmetia.core.room.entities.Download
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

/**
 * Passes itself as the delegate to each EditPlaylistRecyclerViewListAdapter it creates, and to the
 * PlaylistItemTouchHandler attached in setupTouchHandlers.
 */
class ContainerFragment : ContentBaseFragment(), EditPlaylistRecyclerViewAdapterDelegate {
    private lateinit var binding: FragmentContainerBinding
    /**
     * Adapter for the view-mode list. It stays null until updateUI builds it, so onResume and
     * refreshList do nothing before content loads.
     */
    private var contentListAdapter: ContentRecyclerViewListAdapter? = null
    /**
     * lateinit and set in onViewCreated, so any read before that throws.
     */
    internal lateinit var viewModel: ContainerViewModel
    /**
     * Adapter for edit mode, replaced each time an edit path runs.
     */
    internal var editListAdapter: EditPlaylistRecyclerViewListAdapter? = null

    private var downloadedContents = listOf<Download>()

    // Picasso keeps only a weak reference to its targets, so the header image target is held here.
    private var playlistImageTarget: Target? = null

    /**
     * Posted true once container data has been applied. Posted false when edit mode starts or when
     * a save is refused for a blank name. doneLD exposes this same instance.
     */
    private val onDoneLD = SingleLiveEvent<Boolean>()
    val doneLD: SingleLiveEvent<Boolean> = onDoneLD

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        // Re-reads download states on return to the screen, but only once updateUI has created the
        // list adapter.
        contentListAdapter?.let {
            setupDownloadStates(it)
        }
        super.onResume()
    }

    override fun editPlaylist(content: CatalogContent) {
        // Switches the shared flow to edit mode and rebuilds the screen. isNewPlaylistLiveData is
        // left as is, so setupEditMode opens the saved playlist unless a draft flag is still true.
        ContainerDialogHost.flowType = ContainerDialogHost.ContentFlowType.EDIT
        onDoneLD.postValue(false)
        decideFlow()
    }

    /**
     * Starts a new-playlist draft from an existing playlist. PROMO items are dropped, and the
     * source playlist's id and name are kept. isNewPlaylistLiveData is set before decideFlow, so
     * setupEditMode takes the new-playlist path. If the source items are null, the draft items
     * stay null.
     */
    override fun customize(playlist: CatalogContent) {
        ContainerDialogHost.flowType = ContainerDialogHost.ContentFlowType.EDIT
        onDoneLD.postValue(false)
        viewModel.isNewPlaylistLiveData.value = true

        // Example: a source with items [song, promo, song] yields a draft holding the two songs in
        // their original order.
        viewModel.newPlaylistDataLiveData.value =
            NewPlaylistData("", playlist.contentSubType, playlist.items?.filter { it.contentSubType != ContentSubType.PROMO.value }?.toMutableList(), playlist.contentId, playlist.contentName ?: "")

        decideFlow()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resolved before decideFlow and the click listeners, since all of them read the lateinit
        // view model.
        viewModel = resolveViewModel(ContainerViewModel::class.java)
        // The title starts hidden, and scrollTitle shows it once the header has mostly scrolled
        // away.
        viewModel.hidePlaylistTitle()

        decideFlow()

        binding.containerHeader.playPlaylist.setOnClickListener {
            // allGuarded stays true when no listed item passes the rating check in updateUI. Play
            // is then replaced by an alert whose button only closes it.
            if (viewModel.allGuarded) {
                AlertGenerator.showGuardedPlaylistAlert(activity as Context) { dialog, _ ->
                    // Dismiss the dialog
                    dialog.dismiss()
                }
                return@setOnClickListener
            }
            continueToPlay(false)
        }
        binding.containerHeader.shufflePlaylist.setOnClickListener {
            if (viewModel.allGuarded) {
                    AlertGenerator.showGuardedPlaylistAlert(activity as Context) { dialog, _ ->
                    // Dismiss the dialog
                    dialog.dismiss()
                }
                return@setOnClickListener
            }
            continueToPlay(true)
        }
        binding.nestedSv.parent.requestChildFocus(binding.nestedSv, binding.nestedSv)
        // A true value closes the dialog through handleDismissPossibleDialog.
        viewModel.dismissPossibleDialog.observe(viewLifecycleOwner) { dismiss ->
            handleDismissPossibleDialog(dismiss)
        }
    }

    internal fun handleDismissPossibleDialog(dismiss: Boolean) {
        // Only a true value acts. The view model flag is reset right after dismissing, so the same
        // true value is not handled again.
        if (dismiss) {
            dismissPossibleDialog()
            viewModel.resetDismissPossibleDialog()
        }
    }

    /**
     * Switches between VISIBLE and GONE, so the hidden spinner takes no layout space.
     */
    override fun showLoadingSpinner(show: Boolean) = binding.searchResultLoadingSpinner.pb.setVisibility(if (show) View.VISIBLE else View.GONE)

    private fun continueToPlay(shuffle: Boolean) {
        // In downloads-only mode the outcome depends on the value of isAccountAuthorized, read
        // through an observer, so nothing plays until that LiveData holds a value. Otherwise
        // playback starts at once with viewModel.accessPoint.
        if (viewModel.downloadsOnly) {
            viewModel.isAccountAuthorized.observe(viewLifecycleOwner) {
                if (it) {
                    AlertGenerator.showReAuthAlert(activity as Context)
                } else {
                    viewModel.playFromStart(requireContext(), shuffle, rowInfoHolder, viewModel.accessPoint)
                }
            }
        } else {
            viewModel.playFromStart(requireContext(), shuffle, rowInfoHolder, viewModel.accessPoint)
        }
    }

    private fun decideFlow() {
        // The shared flow type is read on each call. In CONTAINER mode, type, access point,
        // downloads flag and doorway data must be set before setupArguments, which branches on
        // downloadsOnly and playlistType. If containerData is null, nothing loads. Other flows
        // build the edit UI only once loggedInProfile has a value, and again on each later
        // emission.
        when (ContainerDialogHost.flowType) {
            ContainerDialogHost.ContentFlowType.CONTAINER -> {
                ContainerDialogHost.containerData?.let {
                    viewModel.setupPlaylistType(it.type)
                    viewModel.setupAccessPoint(it.accessPoint)
                    viewModel.setupDownloadsOnly(it.downloadsOnly)
                    viewModel.setupDoorwaysData(it.doorwayAccessData)
                    onDoneLD.postValue(true)
                    setupArguments(it.id)
                }
            } else -> {
                onDoneLD.postValue(false)
                viewModel.loggedInProfile.observe(viewLifecycleOwner) {
                    setupEditMode()
                    ContainerDialogHost.containerData?.let { data ->
                        viewModel.setupDoorwaysData(data.doorwayAccessData)
                    }
                }
            }
        }
    }

    private fun setupEditMode() {
        // Either edit path is set up first. Then both header buttons are shaded and disabled,
        // because edit mode offers no playback.
        if (viewModel.isNewPlaylistLiveData.value == true) {
            setupNewPlaylistEdit()
        } else {
            setupExistingPlaylistEdit()
        }
        binding.containerHeader.playPlaylist.background = ContextCompat.getDrawable(activity as Context, R.drawable.rounded_square_button_shaded)
        binding.containerHeader.playPlaylist.isEnabled = false
        binding.containerHeader.shufflePlaylist.background = ContextCompat.getDrawable(activity as Context, R.drawable.rounded_square_button_shaded)
        binding.containerHeader.shufflePlaylist.isEnabled = false
    }

    fun onDone(){
        // The keyboard is hidden first in both cases. A name of only spaces counts as blank: it
        // gets an error toast and a false on doneLD instead of a save.
        ViewUtils.hideKeyboard(activity as Context, binding.containerHeader.playlistNameEdit)
        if (binding.containerHeader.playlistNameEdit.text.isBlank()) {
            val toastMessage = getString(R.string.no_playlist_name)
            viewModel.setToast(MCToastData(toastMessage, MCToast.ToastType.ERROR))
            onDoneLD.postValue(false)
        } else {
            savePlaylist()
        }
    }

    fun onCancel(dismiss: () -> Unit) {
        // A discard prompt is shown for a new playlist, after edits, or when the typed name
        // differs from the saved name (or from empty when there is no playlist). Both dismiss
        // paths clear isNewPlaylistLiveData, so the next open does not start in new-playlist mode.
        if (viewModel.isNewPlaylist || viewModel.playlistEdited || binding.containerHeader.playlistNameEdit.text.toString() != viewModel.playlist?.contentName ?: "") {
            // An empty name appears in the prompt as the add_playlist text.
            val fixedNameForAlert = binding.containerHeader.playlistNameEdit.text.toString().ifEmpty { getString(R.string.add_playlist) }
            AlertGenerator.discardCustomPlaylistChanges(activity as Context, fixedNameForAlert, { _, _ ->
                viewModel.isNewPlaylistLiveData.value = false
                dismiss()
            }, { dialog, _ ->
                dialog.dismiss()
            })
        } else {
            viewModel.isNewPlaylistLiveData.value = false
            dismiss()
        }
    }

    private fun savePlaylist() {
        // The spinner is shown before the connectivity check. Offline, it is hidden again, an
        // error toast appears and the done button is re-enabled so the user can retry.
        showLoadingSpinner(true)
        if (connectedToInternet) {
            if (viewModel.isNewPlaylist) {
                val name = binding.containerHeader.playlistNameEdit.text.toString()
                val subtype = viewModel.newPlaylistData?.contentSubType ?: ""
                // Example: a draft with three items becomes three PlaylistContentItem entries with
                // the same id, type and subtype, in the same order. A null or empty list becomes
                // an empty one. A missing subtype or source field becomes an empty string.
                val items = if (!(viewModel.newPlaylistData?.items.isNullOrEmpty())) {
                    viewModel.newPlaylistData?.items?.map {
                        PlaylistContentItem(it.contentId, it.contentType, it.contentSubType)
                    } ?: emptyList()
                } else {
                    emptyList()
                }
                val data = CreatePlaylistData(name, subtype, items.toMutableList(), viewModel.newPlaylistData?.sourcePlaylistContentId ?: "", viewModel.newPlaylistData?.sourcePlaylistContentName ?: "")
                // On success, the toast's callback closes the dialog. On failure, the done button
                // is re-enabled.
                viewModel.create(data).observe(viewLifecycleOwner) { success ->
                    if (success) {
                        val toastMessage = getString(R.string.playlist_created)
                        viewModel.setToast(MCToastData(toastMessage, MCToast.ToastType.SUCCESS) { dismissPossibleDialog() })
                    } else {
                        val toastMessage = getString(R.string.create_fail_message)
                        viewModel.setToast(MCToastData(toastMessage, MCToast.ToastType.ERROR))
                        viewModel.activateDoneButton.postValue(true)
                    }
                }
            } else {
                // Saved playlist: the typed name is written onto the view model's playlist before
                // updatePlaylist is called with originalList. The success toast is shown without
                // waiting for any result.
                viewModel.playlist?.contentName = binding.containerHeader.playlistNameEdit.text.toString()
                viewModel.updatePlaylist(viewModel.originalList)
                val toastMessage = getString(R.string.playlist_saved)
                viewModel.setToast(MCToastData(toastMessage, MCToast.ToastType.SUCCESS) { dismissPossibleDialog() })
            }
        } else {
            showLoadingSpinner(false)
            val toastMessage = getString(R.string.create_fail_message)
            viewModel.setToast(MCToastData(toastMessage, MCToast.ToastType.ERROR))
            viewModel.activateDoneButton.postValue(true)
        }
    }

    /**
     * Builds the edit list for a saved playlist. The name watcher is added here, before the name
     * is set below, so setText triggers it.
     */
    private fun setupExistingPlaylistEdit() {
        editListAdapter = EditPlaylistRecyclerViewListAdapter(this)
        binding.playlistContentList.adapter = editListAdapter
        setupTouchHandlers()
        setupPlaylistEditedListeners()

        viewModel.currentPlaylist.observe(viewLifecycleOwner) {
            it ?: return@observe

            // currentPlaylist also feeds the view-mode custom playlist path, so this observer acts
            // only while the shared flow type is EDIT.
            if (ContainerDialogHost.flowType == ContainerDialogHost.ContentFlowType.EDIT) {

                // These run before the name is set, because the name watcher compares the field
                // against viewModel.playlist.
                viewModel.setupOriginalList(it.items)
                viewModel.setupPlaylist(it)

                // A null or empty item list shows the edit hint instead of submitting a list.
                if (it.items.isNullOrEmpty()) {
                    binding.noSubtitleTv.text = getString(R.string.edit_this_playlist)
                    binding.noSubtitleTv.visibility = View.VISIBLE
                } else {
                    editListAdapter?.submitList(it.items)
                }
                binding.containerHeader.playlistNameEdit.visibility = View.VISIBLE
                binding.containerHeader.playlistNameEdit.setText(it.contentName)

                loadPlaylistImage()

                showLoadingSpinner(false)

                binding.containerHeader.containerName.visibility = View.INVISIBLE
                binding.containerHeader.root.visibility = View.VISIBLE
                // Shows the logged-in profile's display name, or nothing if there is none.
                binding.containerHeader.containerSubtitle.text = viewModel.loggedInProfile.value?.displayName ?: ""
            }
        }
    }

    private fun setupNewPlaylistEdit() {
        // Builds the edit list for a draft. Its items arrive through newPlaylistDataLiveData,
        // which customize fills before decideFlow reaches this point.
        viewModel.setupIsNewPlaylist(true)
        loadDefaultPlaylistImage()
        editListAdapter = EditPlaylistRecyclerViewListAdapter(this)
        binding.playlistContentList.adapter = editListAdapter
        binding.containerHeader.root.visibility = View.VISIBLE
        binding.containerHeader.containerName.visibility = View.INVISIBLE
        binding.containerHeader.playlistNameEdit.visibility = View.VISIBLE

        // Show the keyboard after a short delay
        Handler(Looper.myLooper()!!).postDelayed({
            // The 500 ms callback may run after the fragment has left its activity, so a null
            // activity skips the keyboard.
            val hostActivity = activity ?: return@postDelayed
            ViewUtils.showKeyboard(hostActivity, binding.containerHeader.playlistNameEdit)
        }, 500)

        setupPlaylistEditedListeners()
        // The observer below captures this flag, so the touch handler is attached once, on the
        // first non-empty item list, however often the draft changes.
        var touchHandlersAttached = false
        viewModel.newPlaylistDataLiveData.observe(viewLifecycleOwner) {
            viewModel.setupNewPlaylistData(it)
            // With no items, play and shuffle are hidden, and the list is made INVISIBLE rather
            // than GONE so it keeps its space.
            if (it.items.isNullOrEmpty()) {
                binding.containerHeader.playPlaylist.visibility = View.GONE
                binding.containerHeader.shufflePlaylist.visibility = View.GONE
                binding.noSubtitleTv.text = getString(R.string.edit_this_playlist)
                binding.noSubtitleTv.visibility = View.VISIBLE
                binding.playlistContentList.visibility = View.INVISIBLE
            } else {
                if (!touchHandlersAttached) {
                    setupTouchHandlers()
                    touchHandlersAttached = true
                }
                editListAdapter?.submitList(it.items)
                // The header image follows the draft's first item, through loadPlaylistImage.
                loadPlaylistImage()
                binding.playlistContentList.visibility = View.VISIBLE
            }

            showLoadingSpinner(false)

            binding.containerHeader.containerSubtitle.text = viewModel.loggedInProfile.value?.displayName ?: ""
        }
    }

    private fun setupTouchHandlers() {
        // Lets the user reorder the playlist items by dragging them
        val playlistItemTouchHandler = object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                val from = viewHolder.adapterPosition
                val to = target.adapterPosition
                if (from == RecyclerView.NO_POSITION || to == RecyclerView.NO_POSITION) return false
                val items = editListAdapter?.currentList?.toMutableList() ?: return false
                val moved = items.removeAt(from)
                items.add(to, moved)
                editListAdapter?.submitList(items)
                onPlaylistEdited()
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
        }
        val touchHelper = ItemTouchHelper(PlaylistItemTouchHandler(this, requireContext()))
        touchHelper.attachToRecyclerView(binding.playlistContentList)
    }

    private fun setupArguments(id: String) {
        // Loads content for view mode and passes it to updateUI. In downloads-only mode, local
        // records are read: each download's state is copied onto its content, and the playlist's
        // items are replaced by the downloaded contents in the order returned. A missing playlist
        // record leaves the screen unchanged.
        if (viewModel.downloadsOnly) {
            viewModel.getDownloadById(id).observe(viewLifecycleOwner) { downloadedPlaylist ->
                viewModel.getDownloadsByParent(id).observe(viewLifecycleOwner) { downloads ->
                    downloadedContents = downloads
                    downloads.forEach {
                        it.content.downloadState = it.state
                    }
                    downloadedPlaylist?.content?.items = downloads.map { it.content }.toMutableList()
                    downloadedPlaylist?.content?.let { updateUI(it) }
                }
            }
        } else {
            // Online, the playlist type picks the source. Custom results arrive through the shared
            // currentPlaylist LiveData. Every type other than Album and Custom is fetched as a
            // curated playlist.
            when (viewModel.playlistType) {
                PlaylistType.Album -> {
                    viewModel.fetchAlbum(id).observe(viewLifecycleOwner) { content ->
                        updateUI(content)
                    }
                }
                PlaylistType.Custom -> {
                    viewModel.fetchCustomPlaylist(id)
                    viewModel.currentPlaylist.observe(viewLifecycleOwner) {
                        updateUI(it)
                    }
                }
                else -> {
                    viewModel.fetchCuratedPlaylist(id).observe(viewLifecycleOwner) { content ->
                        updateUI(content)
                    }
                }
            }
        }
    }

    /**
     * onClick handler for tile clicks inside this ContainerFragment (playlists/albums)
     * If we have a "parent" playlist, then the context is correct so we play from the playlist.
     * If not, call onClick() from ContentBaseFragment which deals with playing from in individual items search contexts as needed.
     */
    override fun onClick(content: CatalogContent, index: Int?, rowData: CatalogContent?, doorwayData: CatalogContent?) {
        // When a parent playlist is loaded, the tapped content itself is not passed on. The
        // playlist, index and row data go to the base view model instead.
        val playlist = viewModel.playlist ?: run {
            super.onClick(content, index, rowData, doorwayData)
            return
        }

        contentBaseViewModel.onClick(playlist, accessPoint, index, rowData)
    }

    /**
     * Click handler for play button click inside of the MoreActionsFragment.
     * Same context logic applies here.
     */
    override fun onItemClickedFromActionsInterface(content: CatalogContent?, index: Int?) {
        val parent = viewModel.playlist
        // Artist items go to the base handler even inside a playlist. With a parent and null
        // content, nothing happens. Row data is passed as null here.
        if (parent == null || content?.contentType == ContentType.ARTIST.value) {
            super.onItemClickedFromActionsInterface(content, index)
        } else {
            content?.let {
                contentBaseViewModel.onClick(parent, accessPoint, index, null)
            }
        }
    }

    override fun onMoreActionsClick(content: CatalogContent, index: Int?) {
        // Returns early while the actions sheet is attached, so a second tap does not open another
        // one.
        if (contentActionsFragment?.isAdded == true) return
        contentActionsFragment = ContentActionsFragment()
        // The sheet receives the same downloadsOnly flag as this screen.
        contentActionsFragment?.setContent(
            content,
            index,
            this,
            accessPoint,
            "",
            viewModel.downloadsOnly,
            true
        )

        contentActionsFragment?.show(childFragmentManager,"actions_fragment")
    }

    /**
     * A fixed access point for clicks handled here. continueToPlay passes viewModel.accessPoint
     * instead.
     */
    override val accessPoint: String
        get() = "Playlists"

    override fun onFavoriteChanged(content: CatalogContent) {
    }

    override fun refreshList() {
        // Rebinds every row of the view-mode list. The edit list is not touched, and nothing
        // happens before updateUI creates the adapter.
        contentListAdapter?.let { adapter ->
            adapter.notifyItemRangeChanged(0, adapter.itemCount)
        }
    }

    override fun onDelete() {
        dismissPossibleDialog()
    }

    // Update the UI with the given content
    private fun updateUI(content: CatalogContent?) {
        // bail out if no content
        if(content == null) {
            // Null content: the list is hidden and the header stays visible. The message depends
            // on the playlist type, with custom playlists getting only the edit hint. The fallback
            // image is shown.
            binding.playlistContentList.visibility = View.GONE
            showLoadingSpinner(false)
            binding.containerHeader.root.visibility = View.VISIBLE
            when (viewModel.playlistType) {
                PlaylistType.Album -> {
                    binding.noTitleTv.text = getString(R.string.no_content_available)
                    binding.noTitleTv.visibility = View.VISIBLE
                    binding.noSubtitleTv.text = getString(R.string.no_album_content)
                    binding.noSubtitleTv.visibility = View.VISIBLE
                }
                PlaylistType.Custom -> {
                    binding.noSubtitleTv.text = getString(R.string.edit_this_playlist)
                    binding.noSubtitleTv.visibility = View.VISIBLE
                }
                else -> {
                    binding.noTitleTv.text = getString(R.string.no_content_available)
                    binding.noTitleTv.visibility = View.VISIBLE
                    binding.noSubtitleTv.text = getString(R.string.no_playlist_content)
                    binding.noSubtitleTv.visibility = View.VISIBLE
                }
            }
            loadDefaultPlaylistImage()
            return
        }

        /* Prep playlist and items with data neeeded for child abstracts to be created successfully */
        viewModel.setupOriginOnPlaylistAndItems(content)
        // Sets the subtitle by type: the app name for Curated and Mixtape, the profile's display
        // name for Custom, and the primary artist's name for any other type.
        when (viewModel.playlistType) {
            PlaylistType.Curated, PlaylistType.Mixtape -> {
                binding.containerHeader.containerSubtitle.text = getString(R.string.app_name)
            }
            PlaylistType.Custom -> {
                binding.containerHeader.containerSubtitle.text = viewModel.loggedInProfile.value?.displayName ?: ""
            }
            else -> {binding.containerHeader.containerSubtitle.text = content.primaryArtist?.contentName ?: ""}
        }
        // Shared through ContainerDialogHost, replacing any earlier container.
        ContainerDialogHost.container = content
        // allGuarded starts true. It is cleared below if items is null or if any filtered item
        // passes the rating check.
        viewModel.setupAllGuarded(true)
        viewModel.setupPlaylist(content)
        showLoadingSpinner(false)
        binding.containerHeader.containerName.text = content.contentName
        viewModel.setPlaylistTitle(content.contentName)
        content.tvRating?.let { binding.containerHeader.rating.text = it }

        // A fresh adapter on each call, so the list restarts from the first page.
        contentListAdapter = ContentRecyclerViewListAdapter(this)
        binding.playlistContentList.adapter = contentListAdapter

        /* Start playlists stuff */
        viewModel.playlistItems.clear()
        // Stays empty when items is null, so the guard loop below then checks nothing.
        var filteredPlaylistItems: List<CatalogContent> = listOf()
        content.items?.let { items ->
            viewModel.setupDisplayedList()
            /* Handle item list and related UI */
            filteredPlaylistItems = viewModel.filterSubtype(items)
            viewModel.playlistItems.addAll((filteredPlaylistItems))
            if (items.isNotEmpty()) {
                // The paging listener is set only for more than 10 raw items. At the bottom of the
                // scroll content, it asks for the next page starting at the adapter's count,
                // unless every filtered item is already shown. Example: 25 filtered items with 10
                // shown calls getNextDisplayItems(10).
                if (items.count() > 10) {
                    binding.nestedSv.setOnScrollChangeListener { view, _, scrollY, _, _ ->
                        (view as NestedScrollView).let {
                            if (it.getChildAt(0).bottom <= it.height + scrollY) {
                                contentListAdapter?.let { adapter ->
                                    if (filteredPlaylistItems.count() != adapter.itemCount) {
                                        showLoadingSpinner(true)
                                        viewModel.getNextDisplayItems(adapter.itemCount)
                                    }
                                } ?: run {
                                    showLoadingSpinner(true)
                                    viewModel.getNextDisplayItems(0)
                                }
                            }
                        }
                        scrollTitle(scrollY)
                    }
                } else {
                    // With 10 items or fewer, no paging listener is set, and scrolling only drives
                    // the title.
                    binding.nestedSv.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                        scrollTitle(scrollY)
                    }
                }
                // Requests the first page. Results come through displayItemsLD below.
                viewModel.getNextDisplayItems(0)
                binding.playlistContentList.visibility = View.VISIBLE
                binding.noSubtitleTv.visibility = View.GONE
                // Each page is appended to displayedList and the new range is redrawn. Example: 10
                // shown plus a page of 5 gives 15, so rows 10 to 14 are notified. Download states
                // are refreshed after each page.
                viewModel.displayItemsLD.observe(viewLifecycleOwner) {
                    viewModel.addItemsToDisplayedList(it)
                    contentListAdapter?.submitList(viewModel.displayedList)
                    contentListAdapter?.let { adapter ->
                        adapter.notifyItemRangeChanged(viewModel.displayedList.count() - it.count(), it.count())
                    }
                    contentListAdapter?.let { setupDownloadStates(it) }
                    showLoadingSpinner(false)
                }
                binding.containerHeader.playPlaylist.visibility = View.VISIBLE
                binding.containerHeader.shufflePlaylist.visibility = View.VISIBLE
                // Play and shuffle get the white style here. setupEditMode uses the shaded one.
                binding.containerHeader.playPlaylist.background = ContextCompat.getDrawable(activity as Context, R.drawable.rounded_square_button_white)
                binding.containerHeader.shufflePlaylist.background = ContextCompat.getDrawable(activity as Context, R.drawable.rounded_square_button_white)
            } else {
                // An empty but non-null item list shows the edit hint and keeps the list's space
                // with INVISIBLE.
                binding.containerHeader.playPlaylist.visibility = View.GONE
                binding.containerHeader.shufflePlaylist.visibility = View.GONE
                binding.noSubtitleTv.text = getString(R.string.edit_this_playlist)
                binding.noSubtitleTv.visibility = View.VISIBLE
                binding.playlistContentList.visibility = View.INVISIBLE
            }
        }

        if (content.items == null) {
            viewModel.setupAllGuarded(false)
        }
        // Example: with three filtered items where only the second passes
        // userShouldHaveAccessToContentWithRatingID, allGuarded becomes false. With none passing,
        // or an empty list, it stays true: the fallback image loads and play shows the guarded
        // alert.
        for (item in filteredPlaylistItems) {
            if(viewModel.userShouldHaveAccessToContentWithRatingID(item.tvRatingId)) {
                viewModel.setupAllGuarded(false)
            }
        }
        if(viewModel.allGuarded) {
            loadDefaultPlaylistImage()
        } else {
            /* Load image and check for guarded */
            val imageInfo = content.imageUrls
            // The container's own artwork is used only for Curated and Mixtape. The fallback is
            // loaded first, so the view shows it while the chosen URL loads.
            if (!imageInfo.isNullOrEmpty() && (viewModel.playlistType == PlaylistType.Curated || viewModel.playlistType == PlaylistType.Mixtape)) {
                val fallbackResource = getFallBackRes()
                Picasso.get()
                    .load(fallbackResource)
                    .placeholder(fallbackResource)
                    .centerCrop()
                    .fit()
                    .into(binding.containerHeader.playlistImage)

                // With one image, its URL is used directly, and an empty URL becomes null. The
                // view is set square at 0.7 when height divided by width computes to exactly 1.0.
                // With several images, ViewUtils picks the largest one for the target aspect
                // ratio.
                val url = if (imageInfo.size == 1) {
                    // Adjust aspect ratio for single square image
                    if (imageInfo[0].height / imageInfo[0].width == 1.0) {
                        ContentViewUtils.setImageViewAspectRatio(binding.containerHeader.playlistImage, ContentViewUtils.AspectRatio.SQUARE, 0.7f)
                    }
                    imageInfo[0].imageUrl.ifEmpty { null }
                } else {
                    if (viewModel.playlistType == PlaylistType.Album) {
                        ContentViewUtils.setImageViewAspectRatio(binding.containerHeader.playlistImage, ContentViewUtils.AspectRatio.SQUARE, 0.7f)
                        ViewUtils.selectLargestCatalogImageByAspectRatio(
                            imageInfo,
                            ContentViewUtils.AspectRatio.SQUARE.floatRatio
                        )
                    } else {
                        ViewUtils.selectLargestCatalogImageByAspectRatio(
                            imageInfo,
                            ContentViewUtils.AspectRatio.WIDE.floatRatio
                        )
                    }
                }
                Picasso.get()
                    .load(url)
                    .into(binding.containerHeader.playlistImage)
            } else if (content.items.isNullOrEmpty()) {
                // No usable artwork and no items: the fallback image and a type-specific message
                // are shown.
                loadDefaultPlaylistImage()
                binding.noSubtitleTv.text = when (viewModel.playlistType) {
                    PlaylistType.Album -> {
                        getString(R.string.no_album_content)
                    }
                    PlaylistType.Custom -> { getString(R.string.edit_this_playlist) }
                    else -> {
                        getString(R.string.no_playlist_content)
                    }
                }
                binding.noSubtitleTv.visibility = View.VISIBLE
            } else {
                // Otherwise the header uses the first item's artwork.
                loadPlaylistImage()
            }
        }


        binding.containerHeader.root.visibility = View.VISIBLE
        // Both buttons depend on the raw item list, not the filtered one.
        binding.containerHeader.shufflePlaylist.visibility = if (content.items.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.containerHeader.playPlaylist.visibility = if (content.items.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private fun scrollTitle(scrollY: Int) {
        // Example: a header measured at 500 px shows the title once scrollY exceeds 400, and hides
        // it again below that.
        if (scrollY > binding.containerHeader.root.measuredHeight * 0.8) {
            viewModel.showPlaylistTitle()
        } else {
            viewModel.hidePlaylistTitle()
        }
    }

    // Loads the header image from the first item of the playlist
    internal fun loadPlaylistImage() {
        // Uses the draft's first item in new-playlist mode, otherwise the loaded playlist's first
        // item. EMPTY_CONTENT is used when there is no item.
        var content: CatalogContent = CatalogContent.EMPTY_CONTENT

        if (viewModel.isNewPlaylist) {
            content = viewModel.newPlaylistData?.items?.firstOrNull() ?: CatalogContent.EMPTY_CONTENT
        } else {
            content = viewModel.playlist?.items?.firstOrNull() ?: CatalogContent.EMPTY_CONTENT
        }

        content.imageUrls?.let { imageInfo ->
            if (imageInfo.isNotEmpty()) {
                // Audio items get a square header at 60% of the constrained width; the H prefix
                // makes height follow width. Other items get 16:9 at 90%. Each branch picks the
                // largest image for its ratio.
                val url = if (content.contentMediaType == "audio") {
                    // Adjust aspect ratio for single square image
                    val params = binding.containerHeader.playlistImage.layoutParams as ConstraintLayout.LayoutParams
                    params.dimensionRatio = "H, 1:1"
                    params.matchConstraintPercentWidth = 0.6f

                    ViewUtils.selectLargestCatalogImageByAspectRatio(
                        imageInfo,
                        ContentViewUtils.AspectRatio.SQUARE.floatRatio
                    )
                } else {
                    val params = binding.containerHeader.playlistImage.layoutParams as ConstraintLayout.LayoutParams
                    params.dimensionRatio = "H, 16:9"
                    params.matchConstraintPercentWidth = 0.9f
                    ViewUtils.selectLargestCatalogImageByAspectRatio(
                        imageInfo,
                        ContentViewUtils.AspectRatio.WIDE.floatRatio
                    )
                }

                // Loads into a Target rather than straight into the view. The placeholder is
                // applied in onPrepareLoad, a failure falls back to loadDefaultPlaylistImage, and
                // the target is stored in playlistImageTarget.
                Picasso.get().load(url)
                    .placeholder(getFallBackRes())
                    .error(getFallBackRes())
                    .into(
                        object : Target {
                            override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
                                binding.containerHeader.playlistImage.setImageBitmap(bitmap)
                            }

                            override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                                loadDefaultPlaylistImage()
                            }

                            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
                                binding.containerHeader.playlistImage.setImageDrawable(placeHolderDrawable)
                            }
                        }.also { playlistImageTarget = it })
            } else {
                // An empty or null image list also falls back to the default image.
                loadDefaultPlaylistImage()
            }
        } ?: run {
            loadDefaultPlaylistImage()
        }
    }

    private fun loadDefaultPlaylistImage() {
        // Shows the type's fallback drawable, cropped to fill the view.
        val resource = getFallBackRes()
        Picasso.get()
            .load(resource)
            .centerCrop()
            .fit()
            .into(binding.containerHeader.playlistImage)
    }

    /**
     * Albums use the square audio fallback and every other type uses the video fallback. Both
     * image loaders use this for placeholders.
     */
    private fun getFallBackRes(): Int =
        if (viewModel.playlistType == PlaylistType.Album) {
            R.drawable.audio_square_fallback
         } else {
            R.drawable.vod_fallback
        }

    private fun setupPlaylistEditedListeners() {
        binding.containerHeader.playlistNameEdit.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Example: with a saved name Mix, clearing the field or typing Mix back marks
                    // the playlist unedited and deactivates done, while Mixes marks it edited.
                    // With no loaded playlist, the comparison is against an empty string.
                    if (binding.containerHeader.playlistNameEdit.text.isNullOrEmpty() ||
                        (binding.containerHeader.playlistNameEdit.text.toString() == viewModel.playlist?.contentName ?: "")) {
                        onPlaylistEdited(false)
                    } else {
                        onPlaylistEdited()
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            }
        )
    }

    internal fun onPlaylistEdited(edited: Boolean = true) {
        // Uses setValue rather than postValue, so the flag and the done button change before the
        // caller returns. For that reason it must run on the main thread.
        viewModel.setupPlaylistEdited(edited)
        viewModel.activateDoneButton.value = edited
    }



    companion object {
        /**
         * Takes no arguments. The data to show comes from ContainerDialogHost's shared fields,
         * which decideFlow reads.
         */
        fun newInstance() = ContainerFragment().apply {}
    }
}

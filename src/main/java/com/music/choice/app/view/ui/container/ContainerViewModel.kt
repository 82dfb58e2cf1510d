/*
 * Holds the state of a playlist or album container screen and starts playback of the playlist it
 * is given. Callers first fill it through the setup methods with the playlist, doorway data, type,
 * access point and item lists. playFromStart then writes active doorway, doorway, row and tile
 * origin data onto the playlist and its items. It plays only when at least one non-promo item
 * exists; playback runs in applicationScope and either shows a product pop-up or submits an
 * entitled media start request. Item pages are posted through displayItemsLD, and playlist edits
 * are diffed by contentId into PlaylistAnalyticsService's added and removed track lists.
 */
package com.music.choice.app.view.ui.container

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.music.choice.app.SingleLiveEvent
import com.music.choice.app.analytics.service.PlaylistAnalyticsService
import com.music.choice.app.model.DoorwayAccessData
import com.music.choice.app.model.ProductAccessData
import com.music.choice.app.repository.AccountRepository
import com.music.choice.app.repository.AuthServicesRepository
import com.music.choice.app.repository.AuthenticationServicesRepository
import com.music.choice.app.repository.DoorwaysRepository
import com.music.choice.app.repository.DownloadRepository
import com.music.choice.app.repository.MediaPlayerRepository
import com.music.choice.app.repository.MediaServicesRepository
import com.music.choice.app.repository.NavigationServicesRepository
import com.music.choice.app.repository.PlaylistRepository
import com.music.choice.app.repository.ProfileRepository
import com.music.choice.app.repository.RatingsRepository
import com.music.choice.app.usecase.PrepareMediaItemCase
import com.music.choice.app.util.FeatureManager
import com.music.choice.app.util.PlaylistTrackCollector
import com.music.choice.app.util.determineXAndYOrigin
import com.music.choice.app.util.player.EntitledMediaStartRequest
import com.music.choice.app.util.player.MediaStartRequest
import com.music.choice.app.view.ui.MCToastData
import com.garmetia.core.Coordinates
import com.garmetia.core.RowInfoHolder
import com.garmetia.core.constants.ContentSubType
import com.garmetia.core.models.MediaStartRequestOrigin
import com.garmetia.core.models.PlaylistType
import com.garmetia.core.models.content.CatalogContent
import com.garmetia.core.models.profiles.CreatePlaylistData
import com.garmetia.core.models.profiles.NewPlaylistData
import com.garmetia.core.room.entities.ConsumerProfile
import com.garmetia.core.room.entities.Download
import javax.inject.Inject
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Playback work is launched in the injected applicationScope, not viewModelScope, so clearing this
 * ViewModel does not cancel it through viewModelScope; most other members hand calls or LiveData
 * straight through to the repositories.
 */
class ContainerViewModel @Inject constructor(
    application: Application,
    private val featureManager: FeatureManager,
    private val navigationServicesRepository: NavigationServicesRepository,
    private val mediaServicesRepository: MediaServicesRepository,
    private val mediaPlayerRepository: MediaPlayerRepository,
    private val authServicesRepository: AuthServicesRepository,
    private val authenticationServicesRepository: AuthenticationServicesRepository,
    private val playlistRepository: PlaylistRepository,
    private val downloadRepository: DownloadRepository,
    private val doorwaysRepository: DoorwaysRepository,
    private val profileRepository: ProfileRepository,
    private val prepareMediaItemCase: PrepareMediaItemCase,
    private val playlistTrackCollector: PlaylistTrackCollector,
    private val accountRepository: AccountRepository,
    private val ratingsRepository: RatingsRepository,
    private val applicationScope: CoroutineScope
) : AndroidViewModel(application) {

    /**
     * Stays null until setupDoorwaysData is called; every origin field copied from it is then null
     * too.
     */
    private var _doorwaysData: DoorwayAccessData? = null
    private var _downloadsOnly: Boolean = false
    private var _isNewPlaylist: Boolean = false
    private var _newPlaylistData: NewPlaylistData? = null
    private var _playlist: CatalogContent? = null
    private var _playlistEdited: Boolean = false
    private var _playlistType: PlaylistType? = null
    /**
     * Empty until setupAccessPoint is called; playFromStart takes its own accessPoint argument and
     * does not read this field.
     */
    private var _accessPoint: String = ""
    private val _loggedInProfile = MutableLiveData<ConsumerProfile>()
    /**
     * Defaults to true and changes only through setupAllGuarded; nothing in this class reads it.
     */
    private var _allGuarded: Boolean = true
    /**
     * The getters for this list and the displayed list return the same mutable instance, so a
     * caller's edits change this state directly, while the setup methods swap in a fresh copy.
     */
    private var _originalList: MutableList<CatalogContent> = mutableListOf()
    private var _displayedList: MutableList<CatalogContent> = mutableListOf()
    /**
     * Set to true right after playFromStart launches playback; the observer is expected to call
     * resetDismissPossibleDialog so a later true is seen as new.
     */
    private val _dismissPossibleDialog = MutableLiveData<Boolean>(false)
    private val _isAccountAuthorized = MutableLiveData<Boolean>(false)

    /**
     * Source list for getNextDisplayItems paging; callers fill it, and this class never clears it.
     */
    val playlistItems = mutableListOf<CatalogContent>()
    /**
     * Each post carries one page, not the whole list, so observers append what they receive.
     */
    val displayItemsLD = SingleLiveEvent<List<CatalogContent>>()

    val playlistTitleLiveData: LiveData<String>
    val playlistShowTitleLiveData: LiveData<Boolean>
    var activateDoneButton: MutableLiveData<Boolean>

    init {
        // Both lookups run one after the other on viewModelScope; until they finish,
        // loggedInProfile has no value and isAccountAuthorized still holds false.
        viewModelScope.launch {
            _loggedInProfile.value = profileRepository.getLoggedInProfile()
            _isAccountAuthorized.value = accountRepository.isAccountAuthorized()
        }

        // These are the repository's own LiveData objects, so titles posted through
        // setPlaylistTitle reach every observer of the repository, not just this screen.
        playlistTitleLiveData = playlistRepository.playlistTitleLiveData
        playlistShowTitleLiveData = playlistRepository.playlistShowTitleLiveData
        activateDoneButton = navigationServicesRepository.activateDoneButton
    }

    val playlist: CatalogContent?
        get() = _playlist

    private val doorwaysData: DoorwayAccessData?
        get() = _doorwaysData

    val playlistType: PlaylistType?
        get() = _playlistType

    val accessPoint: String
        get() = _accessPoint

    val downloadsOnly: Boolean
        get() = _downloadsOnly

    val loggedInProfile: LiveData<ConsumerProfile>
        get() = _loggedInProfile

    val newPlaylistData: NewPlaylistData?
        get() = _newPlaylistData

    val isNewPlaylist: Boolean
        get() = _isNewPlaylist

    val playlistEdited: Boolean
        get() = _playlistEdited

    val allGuarded: Boolean
        get() = _allGuarded

    val originalList: MutableList<CatalogContent>
        get() = _originalList

    val displayedList: MutableList<CatalogContent>
        get() = _displayedList

    val dismissPossibleDialog: LiveData<Boolean>
        get() = _dismissPossibleDialog

    fun resetDismissPossibleDialog() {
        _dismissPossibleDialog.value = false
    }

    val isAccountAuthorized: LiveData<Boolean>
        get() = _isAccountAuthorized

    fun userShouldHaveAccessToContentWithRatingID(ratingId: Int?): Boolean {
        return ratingsRepository.userShouldHaveAccessToContentWithRatingID(ratingId)
    }

    /**
     * Read from the repository on every access, so origin injection always uses whichever doorway
     * is active at the moment of play.
     */
    val activeDoorway: CatalogContent?
        get() = doorwaysRepository.activeDoorway

    /**
     * postValue may be called from any thread, but several posts made before the main thread runs
     * deliver only the last value.
     */
    fun setPlaylistTitle(title: String?) {
        playlistRepository.playlistTitleLiveData.postValue(title)
    }

    fun showPlaylistTitle() {
        playlistRepository.playlistShowTitleLiveData.postValue(true)
    }

    fun hidePlaylistTitle() {
        playlistRepository.playlistShowTitleLiveData.postValue(false)
    }

    // Posts the next page of up to 10 playlist items after the current count
    fun getNextDisplayItems(currentItemCount: Int) {
        // Runs on Dispatchers.Default in a new scope that is not tied to this ViewModel. Example:
        // with 25 items and currentItemCount 20, min(10, 5) gives 5, so subList(20, 25) is posted;
        // with currentItemCount 25 an empty list is posted. currentItemCount must lie between 0
        // and playlistItems.size for subList to accept the range. toList copies the page so the
        // posted list is not a view of playlistItems.
        CoroutineScope(Dispatchers.Default).launch {
            val nextItems = playlistItems
                .subList(
                    currentItemCount,
                    (currentItemCount + (min(10, (playlistItems.size - currentItemCount)))),
                )
                .toList()
            displayItemsLD.postValue(nextItems)
        }
    }

    /**
     * Copies the playlist's identity onto each track so per-track analytics carry the playlist
     * context; origin is assigned by reference, so the tracks share the playlist's origin object,
     * and a null name or playlistId becomes "".
     */
    private fun setupMixpanelProperties(
        tracks: List<CatalogContent>,
        playlist: CatalogContent,
    ) {
        for (track in tracks) {
            track.relatedPlaylist = playlist
            track.origin = playlist.origin
            track.playlistContentId = playlist.contentId
            track.playlistName = playlist.contentName ?: ""
            track.playlistCreatorType = playlist.playlistCreatorType()
            track.playlistId = playlist.playlistId ?: ""
        }
    }

    /**
     * Coroutine step of playback; the steps run in order inside applicationScope, so the caller
     * returns before any check finishes.
     */
    private fun playPlaylist(playlist: CatalogContent, accessPoint: String, shuffle: Boolean) {
        applicationScope.launch {
            // Offline, the full track list is not fetched and playback goes on with whatever items
            // the playlist already holds.
            if (authServicesRepository.internetConnected) {
                playlistTrackCollector.retrieveAllTracks(playlist)
            }

            val subscription = prepareMediaItemCase.canPrepare(playlist)
            // A null from canPrepare ends playback quietly, with no pop-up and no request.
            if (subscription == null) return@launch

            // A result of -1 shows the product pop-up built from the playlist's origin fields and
            // stops; any other value goes on to play.
            if (featureManager.checkValidPlayableItem(playlist) ==
                -1
            ) {
                featureManager.showProductFeaturePopUp(
                    ProductAccessData(
                        doorwayName = featureManager.getProductPromotionDoorwayName(
                            playlist,
                        ),
                        productType = featureManager.getProductIDs(playlist)?.firstOrNull(),
                        doorwayOriginId = playlist.origin?.doorwayOriginID,
                        doorwayOriginName = playlist.origin?.doorwayOriginName,
                        doorwayOriginPublishVersion = playlist.origin?.doorwayOriginPublishVersion,
                        rowOriginId = playlist.origin?.rowOriginID,
                        rowOriginName = playlist.origin?.rowOriginName,
                        rowOriginIndex = playlist.origin?.rowOriginIndex,
                        tileOriginIndex = playlist.origin?.tileOriginIndex,
                        rowOriginContainerType = playlist.origin?.rowOriginContainerType,
                        tileOriginXIndex = playlist.origin?.tileOriginXIndex,
                        tileOriginYIndex = playlist.origin?.tileOriginYIndex,
                        rowOriginColumnCount = playlist.origin?.rowOriginColumnCount,
                    ),
                )

                return@launch
            } else {
                // Track context and the currently playing playlist are set before the start
                // request is submitted, so both are in place when the request is handled.
                playlist.items?.let { setupMixpanelProperties(it, playlist) }
                setPlaylistPlayed(playlist)
                mediaPlayerRepository.submitMediaStartRequest(
                    EntitledMediaStartRequest(
                        MediaStartRequest(playlist, accessPoint, null, shuffle),
                        subscription,
                    ),
                )
            }
        }
    }

   fun containerDialogDismissLD(): MutableLiveData<Boolean> = navigationServicesRepository.containerDialogDismissLD

    fun create(playlist: CreatePlaylistData): SingleLiveEvent<Boolean> {
        return playlistRepository.create(playlist)
    }

    fun customize(playlist: CatalogContent): SingleLiveEvent<Boolean> {
        return playlistRepository.customize(playlist)
    }

   fun setToast(data: MCToastData) = authenticationServicesRepository.setDialogToast(data)

   fun toastLD(): SingleLiveEvent<MCToastData> = authenticationServicesRepository.dialogToastLD

   val isNewPlaylistLiveData: MutableLiveData<Boolean> get() = playlistRepository.isNewPlaylist

    /**
     * Sends the current playlist, or EMPTY_CONTENT when none is set, to the repository, then diffs
     * its items against oldList, which must be the items as they were before the edit.
     */
    fun updatePlaylist(oldList: List<CatalogContent>) {
        playlistRepository.update(playlist ?: CatalogContent.EMPTY_CONTENT)

        val newList = playlist?.items ?: emptyList()
        determineAddedRemoved(newList, oldList)
    }

    /**
     * Matches items by contentId alone. Example: old [A, B] and new [B, C] add C to addedTracks
     * and A to removedTracks. Duplicates are each checked, so two unmatched copies of C are both
     * added. The shared analytics lists are only appended to here, never cleared.
     */
    private fun determineAddedRemoved(
        newList: List<CatalogContent>,
        oldList: List<CatalogContent>,
    ) {
        newList.forEach { new ->
            val contains = oldList.any { old -> new.contentId == old.contentId }
            if (!contains) {
                PlaylistAnalyticsService.addedTracks.add(new)
            }
        }

        oldList.forEach { old ->
            val containsOld = newList.any { new -> old.contentId == new.contentId }
            if (!containsOld) {
                PlaylistAnalyticsService.removedTracks.add(old)
            }
        }
    }

    val newPlaylistDataLiveData: MutableLiveData<NewPlaylistData> get() = playlistRepository.newPlaylistData

   val currentPlaylist: SingleLiveEvent<CatalogContent> get() = playlistRepository.currentPlaylist

    fun getDownloadsByParent(parentId: String): LiveData<List<Download>> {
        return downloadRepository.getDownloadsByParent(parentId)
    }

    fun getDownloadById(id: String): LiveData<Download?> {
        return downloadRepository.getDownloadById(id)
    }

    fun fetchCuratedPlaylist(playlistId: String): SingleLiveEvent<CatalogContent> {
        return mediaServicesRepository.getCuratedPlaylist(playlistId)
    }

    fun fetchCustomPlaylist(contentId: String) {
        playlistRepository.getPlaylistVideosBy(contentId)
    }

    fun fetchAlbum(contentId: String): SingleLiveEvent<CatalogContent> {
        return mediaServicesRepository.getAlbumDetail(contentId)
    }

    private fun setPlaylistPlayed(playlist: CatalogContent) {
        playlistRepository.setCurrentlyPlayingPlaylist(playlist)
    }

    /**
     * Uses value rather than postValue, so it must run on the main thread; playFromStart calls it
     * synchronously.
     */
    private fun dismissPossibleDialog() {
        _dismissPossibleDialog.value = true
    }

    /**
     * Does nothing when no playlist is set, its items are null, or every item is a promo; in that
     * case the dialog is not dismissed either. Otherwise the dismiss signal is sent as soon as
     * playback is launched, before the subscription and playability checks finish, so it fires
     * even when those checks stop playback.
     */
    fun playFromStart(
        context: Context,
        shuffle: Boolean,
        rowInfoHolder: RowInfoHolder,
        accessPoint: String
    ) {
        injectDoorwayDataToPlaylist(context, rowInfoHolder)
        playlist?.let { playlist ->
            val items = playlist.items
            if (items != null && filterSubtype(items).isNotEmpty()) {
                playPlaylist(context, shuffle, rowInfoHolder, accessPoint)
                dismissPossibleDialog()
            }
        }
    }

    /**
     * Applies the origin data again with the same inputs and hands the stored playlist to the
     * coroutine overload; nothing happens when no playlist is set.
     */
    private fun playPlaylist(
        context: Context,
        shuffle: Boolean,
        rowInfoHolder: RowInfoHolder,
        accessPoint: String
    ) {
        injectDoorwayDataToPlaylist(context, rowInfoHolder)
        playlist?.let { playPlaylist(it, accessPoint, shuffle) }
    }

    fun filterSubtype(list: List<CatalogContent>): List<CatalogContent> {
        // Returns a new list without promo items and leaves the input unchanged; an empty input
        // gives an empty result.
        return list.filter { it.contentSubType != ContentSubType.PROMO.value }
    }

    fun setupDoorwaysData(doorwaysData: DoorwayAccessData) {
        _doorwaysData = doorwaysData
    }

    /**
     * Stores the reference itself, so origin injection later changes the caller's object and its
     * items in place.
     */
    fun setupPlaylist(playlist: CatalogContent) {
        _playlist = playlist
    }

    fun setupPlaylistType(playlistType: PlaylistType) {
        _playlistType = playlistType
    }

    fun setupAccessPoint(accessPoint: String) {
        _accessPoint = accessPoint
    }

    fun setupDownloadsOnly(downloadsOnly: Boolean) {
        _downloadsOnly = downloadsOnly
    }

    fun setupNewPlaylistData(newPlaylistData: NewPlaylistData) {
        _newPlaylistData = newPlaylistData
    }

    fun setupIsNewPlaylist(isNewPlaylist: Boolean) {
        _isNewPlaylist = isNewPlaylist
    }

    fun setupPlaylistEdited(playlistEdited: Boolean) {
        _playlistEdited = playlistEdited
    }

    fun setupAllGuarded(allGuarded: Boolean) {
        _allGuarded = allGuarded
    }

    /**
     * If we have a null val then we just assign it to an empty list
     */
    fun setupOriginalList(originalList: List<CatalogContent>?) {
        // toMutableList copies, so later changes to the argument do not reach the stored list.
        _originalList = originalList?.toMutableList() ?: mutableListOf()
    }

    /**
     * Calling it with no argument resets the displayed list to a new empty list.
     */
    fun setupDisplayedList(displayedList: List<CatalogContent> = listOf()) {
        _displayedList = displayedList.toMutableList()
    }

    /**
     * Appends to the current instance, so any caller holding displayedList sees the new items.
     */
    fun addItemsToDisplayedList(items: List<CatalogContent>) {
        _displayedList.addAll(items)
    }

    /**
     * Creates a missing origin and then overwrites its active doorway, doorway, row and tile
     * fields. The playlist's tile coordinates come from determineXAndYOrigin with rowInfoHolder
     * and context, while items get the raw X and Y from doorwaysData.
     */
    private fun injectDoorwayDataToPlaylist(context: Context, rowInfoHolder: RowInfoHolder) {
        playlist?.let {
            if (it.origin
                == null
            ) {
                it.origin = MediaStartRequestOrigin()
            }
            it.origin?.setActiveDoorway(
                activeDoorway?.contentName,
                activeDoorway?.contentId,
                activeDoorway?.publishVersion,
            )
            it.origin?.setDoorwayOrigin(
                doorwaysData?.doorwayOriginName,
                doorwaysData?.doorwayOriginId,
                doorwaysData?.doorwayOriginPublishVersion,
            )
            it.origin?.setRowOrigin(
                doorwaysData?.rowOriginName,
                doorwaysData?.rowOriginId,
                doorwaysData?.rowOriginIndex,
                doorwaysData?.rowOriginContainerType,
            )
            it.origin?.setTileOrigin(
                doorwaysData?.tileOriginIndex,
                (
                    determineXAndYOrigin(
                        rowInfoHolder,
                        doorwaysData?.tileOriginXIndex,
                        doorwaysData?.tileOriginYIndex,
                        context,
                    )
                ),
                doorwaysData?.rowOriginColumnCount,
            )
        }

        // After setupOriginOnPlaylistAndItems, items share the playlist's origin object. In that
        // case the item loop leaves the playlist tile coordinates set just above in place.
        playlist?.items?.forEach { item ->
            if (item.origin
                == null
            ) {
                // Items without an origin get their own new object here, so they do not share the
                // playlist's origin and receive raw tile coordinates below.
                item.origin = MediaStartRequestOrigin()
            }

            item.origin?.setActiveDoorway(
                activeDoorway?.contentName,
                activeDoorway?.contentId,
                activeDoorway?.publishVersion,
            )
            item.origin?.setDoorwayOrigin(
                doorwaysData?.doorwayOriginName,
                doorwaysData?.doorwayOriginId,
                doorwaysData?.doorwayOriginPublishVersion,
            )
            item.origin?.setRowOrigin(
                doorwaysData?.rowOriginName,
                doorwaysData?.rowOriginId,
                doorwaysData?.rowOriginIndex,
                doorwaysData?.rowOriginContainerType,
            )
            // The identity check compares object references, not contents; for a shared origin,
            // the setters above still run again on the same object and write the same values.
            if (item.origin !== playlist?.origin) item.origin?.setTileOrigin(
                doorwaysData?.tileOriginIndex,
                (
                    Coordinates.Companion.from(
                        doorwaysData?.tileOriginXIndex,
                        doorwaysData?.tileOriginYIndex,
                    )
                ),
                doorwaysData?.rowOriginColumnCount,
            )
        }
    }

    /**
     * Writes tile and row origin from doorwaysData, using raw coordinates, and then gives every
     * item the playlist's own origin object, replacing any origin the items had. It should run
     * after setupDoorwaysData, or every field is null. From then on a change to any item's origin
     * changes the playlist's origin and every other item's as well.
     */
    fun setupOriginOnPlaylistAndItems(playlist: CatalogContent) {
        if (playlist.origin
            == null
        ) {
            playlist.origin = MediaStartRequestOrigin()
        }

        playlist.origin?.setTileOrigin(
            doorwaysData?.tileOriginIndex,
            (
                Coordinates.from(
                    doorwaysData?.tileOriginXIndex,
                    doorwaysData?.tileOriginYIndex,
                )
                ),
            doorwaysData?.rowOriginColumnCount,
        )

        playlist.origin?.setRowOrigin(
            doorwaysData?.rowOriginName,
            doorwaysData?.rowOriginId,
            doorwaysData?.rowOriginIndex,
            doorwaysData?.rowOriginContainerType,
        )

        // Assigns by reference; with null items nothing is shared, and items added later keep
        // whatever origin they already carry.
        playlist.items?.forEach { item ->
            item.origin = playlist.origin
        }
    }
}

/*
 * Turns taps on catalog content into navigation signals, a guard dialog or a playback request, and
 * forwards download, search, playlist-editing and analytics calls to the matching repositories.
 * onClick picks the route by content type. Standard containers send a doorway event and navigate.
 * Artists load their details and navigate. Everything else goes through hydrateThenPlay, which
 * either opens the playlist or album detail view or passes to onPlayContent. onPlayContent checks
 * prepareMediaItemCase.canPrepare and the rating before building a queue for the media player
 * repository. One-shot UI signals are LiveData fields that observers reset through the matching
 * clear methods once they have acted on them.
 */
package com.music.choice.app.view.base

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.music.choice.app.SingleLiveEvent
import com.music.choice.app.analytics.service.SearchAnalyticsService
import com.music.choice.app.model.DoorwayAccessData
import com.music.choice.app.model.ProductAccessData
import com.music.choice.app.repository.AccountRepository
import com.music.choice.app.repository.AuthServicesRepository
import com.music.choice.app.repository.DoorwaysRepository
import com.music.choice.app.repository.DownloadRepository
import com.music.choice.app.repository.MediaPlayerRepository
import com.music.choice.app.repository.MediaServicesRepository
import com.music.choice.app.repository.PlaylistRepository
import com.music.choice.app.repository.RatingsRepository
import com.music.choice.app.repository.SearchRepository
import com.music.choice.app.usecase.PrepareMediaItemCase
import com.music.choice.app.util.FeatureManager
import com.music.choice.app.util.PlaylistTrackCollector
import com.music.choice.app.util.RowTrackCollector
import com.music.choice.app.util.player.EntitledMediaStartRequest
import com.music.choice.app.util.player.MediaStartRequest
import com.music.choice.app.util.player.analytics.BannerAnalyticsManager
import com.music.choice.app.util.player.nowplayingmanager.QueueRepeatMode
import com.garmetia.core.constants.ContainerTypes
import com.garmetia.core.constants.ContentType
import com.garmetia.core.models.TvRating
import com.garmetia.core.models.content.CatalogContent
import com.garmetia.core.models.profiles.HouseholdSubscription
import com.garmetia.core.room.entities.ConsumerEntitlements
import com.garmetia.core.room.entities.Download

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Two scopes are used. Entitlement loading, actions-fragment details and search-history inserts
 * run on viewModelScope and stop when the view model is cleared. Clicks and playback requests run
 * on the injected applicationScope, so they carry on after the screen is gone.
 */
class ContentBaseViewModel @Inject constructor(
    mcApplication: Application,
    val featureManager: FeatureManager,
    private val mediaServicesRepository: MediaServicesRepository,
    private val mediaPlayerRepository: MediaPlayerRepository,
    private val playlistRepository: PlaylistRepository,
    private val ratingsRepository: RatingsRepository,
    private val downloadRepository: DownloadRepository,
    private val prepareMediaItemCase: PrepareMediaItemCase,
    private val authServicesRepository: AuthServicesRepository,
    private val applicationScope: CoroutineScope,
    private val accountRepository: AccountRepository,
    private val searchAnalyticsService: SearchAnalyticsService,
    private val searchRepository: SearchRepository,
    private val doorwaysRepository: DoorwaysRepository,
    private val playlistTrackCollector: PlaylistTrackCollector,
    private val rowTrackCollector: RowTrackCollector,
    private val bannerAnalyticsManager: BannerAnalyticsManager,
): AndroidViewModel(mcApplication)
{
    /** Content details for the content actions fragment, paired with the item index. */
    private val _contentDetailsForContentActionsFragmentLiveData = MutableLiveData<Pair<CatalogContent, Int?>>()
    /**
     * The clear method stores null here despite the non-null declared type, so observers must
     * accept a null value after clearing.
     */
    val contentDetailsForContentActionsFragmentLiveData: LiveData<Pair<CatalogContent, Int?>> get() = _contentDetailsForContentActionsFragmentLiveData

    /**
     * Uses setValue, so it must be called on the main thread, unlike the postValue calls made from
     * coroutines elsewhere in this class.
     */
    fun clearContentDetailsForContentActionsFragmentLiveData() {
        _contentDetailsForContentActionsFragmentLiveData.value = null
    }

    /** Flag controlling navigation to a specific artist. */
    private val _navigateToArtistLiveData = MutableLiveData<CatalogContent?>(null)
    /**
     * Posted by onClick with the fetched artist. When the details lookup returns null, observers
     * get null, the same value as after clearing.
     */
    val navigateToArtistLiveData: LiveData<CatalogContent?> get() = _navigateToArtistLiveData

    fun clearNavigateToArtistLiveData() {
        _navigateToArtistLiveData.value = null
    }

    /** Flag controlling navigation to a specific playlist. */
    private val _navigateToPlaylistLiveData = MutableLiveData<CatalogContent?>(null)
    /**
     * Posted by hydrateThenPlay with the hydrated playlist or album when no start index is given
     * and the track list is not hidden.
     */
    val navigateToPlaylistLiveData: LiveData<CatalogContent?> get() = _navigateToPlaylistLiveData

    fun clearNavigateToPlaylistLiveData() {
        _navigateToPlaylistLiveData.value = null
    }

    /** Flag controlling navigation to a specific doorway. */
    private val _navigateToDoorwayLiveData = MutableLiveData<CatalogContent?>(null)
    /**
     * Posted by onClick for standard containers, right after the doorway-accessed event is sent.
     */
    val navigateToDoorwayLiveData: LiveData<CatalogContent?> get() = _navigateToDoorwayLiveData

    fun clearNavigateToDoorwayLiveData() {
        _navigateToDoorwayLiveData.value = null
    }

    /** Flag controlling the display of the guard dialog. */
    private val _showGuardDialogLiveData = MutableLiveData<CatalogContent?>(null)
    /**
     * Posted by onPlayContent with the blocked track or channel when the rating check fails.
     */
    val showGuardDialogLiveData: LiveData<CatalogContent?> get() = _showGuardDialogLiveData

    fun clearShowGuardDialogLiveData() {
        _showGuardDialogLiveData.value = null
    }

    /** Flag controlling whether a dialog should be dismissed. */
    private val _dismissPossibleDialog = MutableLiveData<Boolean>()
    /**
     * Set to true after a channel or playlist/album playback is handed off. It is cleared to false
     * rather than null.
     */
    val dismissPossibleDialog: LiveData<Boolean> get() = _dismissPossibleDialog

    fun clearDismissPossibleDialog() {
        _dismissPossibleDialog.value = false
    }

    /** Flag controlling the display of a loading spinner. */
    private val _showLoadingSpinnerLiveData = MutableLiveData<Boolean>()
    /**
     * Posted true before each details or queue fetch and false after it. Since both go through
     * postValue, a quick true then false may reach observers only as false.
     */
    val showLoadingSpinnerLiveData: LiveData<Boolean> get() = _showLoadingSpinnerLiveData

    /** List of user entitlements. */
    private val _userEntitlements: MutableStateFlow<List<ConsumerEntitlements>> = MutableStateFlow(emptyList())
    /**
     * Starts empty and is filled once, from init. Nothing else in this class refreshes it.
     */
    val userEntitlements: StateFlow<List<ConsumerEntitlements>> get() = _userEntitlements

    /** List of usable ratings. */
    val usableRatingsLiveData: LiveData<List<TvRating>> = ratingsRepository.usableRatingsStateFlow.asLiveData()

    /**
     * Runs on viewModelScope. If the view model is cleared before the account call returns, the
     * entitlement list stays empty.
     */
    init {
        viewModelScope.launch {
            fetchUserEntitlements()
        }
    }

    val internetConnectionsLD: LiveData<Boolean> = authServicesRepository.internetConnectionsLD

    /** Check whether the user should have access to certain rating ID */
    fun userShouldHaveAccessToContentWithRatingID(ratingId: Int?): Boolean =
        ratingsRepository.userShouldHaveAccessToContentWithRatingID(ratingId)

    /** Submit playback intent downstream via the media player repository. */
    private fun submitMediaStartRequest(
        content: CatalogContent,
        householdSubscription: HouseholdSubscription,
        accessPoint: String,
        startingIndex: Int? = null,
        repeatMode: QueueRepeatMode? = null
    ) {
        // Runs on applicationScope, so the request is still sent if the screen closes while the
        // queue is being built. The subscription from canPrepare travels with the request.
        applicationScope.launch {
            // Only repeat is set by name. playPlaylist passes its isShuffling flag as the fourth
            // argument, while this call leaves that argument at its default.
            val mediaStartRequest = MediaStartRequest(content, accessPoint, startingIndex, repeat = repeatMode)
            val entitledMediaStartRequest = EntitledMediaStartRequest(mediaStartRequest, householdSubscription)
            mediaPlayerRepository.submitMediaStartRequest(entitledMediaStartRequest)
        }
    }

    /**
     * Container tiles are looked up through their first item. For example, a container with items
     * [A, B] loads A's details, while a container with no items loads its own.
     */
    fun getContentDetailsForContentActionsFragment(content: CatalogContent, index: Int?) {
        viewModelScope.launch {
            var contentToUse = content

            // Check if content type is container, and then pick a content to extract contentId and type from
            if (content.contentType == ContentType.CONTAINER.value) {
                contentToUse = content.items?.firstOrNull() ?: content
            }

            // If the lookup returns null, the item that was looked up is posted unchanged. For a
            // container, that is its first item, not the container.
            val contentDetails = mediaServicesRepository.getContentDetails(contentToUse.contentId, contentToUse.contentType)
            if (contentDetails != null) {
                _contentDetailsForContentActionsFragmentLiveData.postValue(Pair(contentDetails, index))
            } else {
                _contentDetailsForContentActionsFragmentLiveData.postValue(Pair(contentToUse, index))
            }
        }
    }

    /**
     * The repository call's return value, if any, is not used here.
     */
    fun editPlaylist(contentId: String) {
        playlistRepository.getPlaylistVideosBy(contentId = contentId)
    }

    fun customize(playlist: CatalogContent): SingleLiveEvent<Boolean> =
        playlistRepository.customize(playlist = playlist)

    fun getUserDownloads() : LiveData<List<Download>> {
        return downloadRepository.getDownloadByLoggedIn()
    }

    fun getNewDownloads() : SingleLiveEvent<Download> {
        return downloadRepository.newDownloadLD
    }

    fun insertSearchHistory(searchHit: CatalogContent){
        viewModelScope.launch {
            searchRepository.insertSearchHistory(searchHit)
        }
    }

    fun sendMixpanelSearchEvent(
        selected: String,
        searchQuery: String,
        resultSize: Int,
        primaryText: String?,
        selectedItemType: String
    ) {
        searchAnalyticsService.sendMixpanelSearchEvent(
            selected,
            searchQuery,
            resultSize,
            primaryText,
            selectedItemType,
        )
    }

    /**
     * Replaces the whole list in one assignment, so collectors see either the empty start value or
     * the full fetched list.
     */
    private suspend fun fetchUserEntitlements() {
        _userEntitlements.value = accountRepository.getUserEntitlements()
    }

    fun removeDownload(contentId: String, contentType: String) {
        downloadRepository.removeDownloadAsync(contentId, contentType)
    }

    /**
     * The repository's progress LiveData is returned as MutableLiveData, so callers get a writable
     * handle.
     */
    fun getDownloadProgress(contentId: String, contentType: String): MutableLiveData<Int> {
        return downloadRepository.trackDownloadProgress(contentId, contentType)
    }

    fun isCanceledDownload(contentId: String): Boolean {
        return downloadRepository.isCanceledDownload(contentId)
    }

    fun addCanceledDownload(contentId: String): Boolean {
        return downloadRepository.addCanceledDownload(contentId)
    }

    /**
     * onClick calls this for standard containers with the fixed access point "Doorway".
     */
    fun sendDoorwayAccessed(doorway: CatalogContent, data: DoorwayAccessData, accessPoint: String) {
        doorwaysRepository.sendDoorwayAccessedEvent(doorway, data, accessPoint)
    }

    /**
     * Mutates each track in place so it carries the playlist's identity for analytics. A null
     * playlist name or id becomes an empty string. playPlaylist runs this before marking the
     * playlist as playing and submitting it.
     */
    private fun setupMixpanelProperties(tracks: List<CatalogContent>, playlist: CatalogContent) {
        tracks.forEach { track ->
            track.relatedPlaylist = playlist
            track.origin = playlist.origin
            track.playlistContentId = playlist.contentId
            track.playlistName = playlist.contentName ?: ""
            track.playlistCreatorType = playlist.playlistCreatorType()
            track.playlistId = playlist.playlistId ?: ""
        }
    }

    private fun setPlaylistPlayed(playlist: CatalogContent) {
        playlistRepository.setCurrentlyPlayingPlaylist(playlist)
    }

    /** The older search lists' add: to the new playlist being made, else to the one being edited. */
    fun addTrackToEditedPlaylist(track: CatalogContent) {
        // A new playlist is used only when isNewPlaylist is true and its data is present. If
        // either is missing, the track goes to the playlist being edited.
        val newPlaylist = playlistRepository.newPlaylistData.value
        if (playlistRepository.isNewPlaylist.value == true && newPlaylist != null) playlistRepository.addTrackToNewPlaylist(track, newPlaylist)
        else playlistRepository.addTrackToPlaylist(track)
    }

    /**
     * Plays what an older screen prepared (MediaServicesRepository.prepareContentMediaItem) as a playlist, from its
     * start index, shuffled while the player's shuffle mode is on; the entitlement check of onClick's path applies.
     */
    fun playPrepared() {
        // Does nothing when no content has been prepared. The shuffle mode is read when the
        // coroutine runs, not when the content was prepared.
        val request = mediaServicesRepository.preparedContentLD.value ?: return
        applicationScope.launch {
            // When canPrepare returns null, playback stops here without any UI signal.
            val householdSubscription = prepareMediaItemCase.canPrepare(request.media) ?: return@launch
            playPlaylist(request.media, householdSubscription, request.accessPoint, request.startIndex, mediaPlayerRepository.shuffleMode)
        }
    }

    fun onClick(
        content: CatalogContent,
        accessPoint: String,
        startIndex: Int?,
        rowData: CatalogContent?,
        doorwayData: CatalogContent? = null
    ) {
        // Launched on applicationScope, so details fetches and the posts that follow continue even
        // if the calling screen is destroyed.
        applicationScope.launch {
            when(content.contentType) {
                ContentType.CONTAINER.value -> {
                    // Containers of any other container type produce no action.
                    if (content.containerType == ContainerTypes.STANDARD.value) {
                        val doorwayAccessData = DoorwayAccessData(
                            content,
                            doorwayName = content.contentName,
                            doorwayId = content.contentId,
                            doorwayPublishVersion = content.publishVersion,
                            doorwayOriginId = content.origin?.doorwayOriginID,
                            doorwayOriginName = content.origin?.doorwayOriginName,
                            doorwayOriginPublishVersion = content.origin?.doorwayOriginPublishVersion,
                            rowOriginId = content.origin?.rowOriginID,
                            rowOriginName = content.origin?.rowOriginName,
                            rowOriginIndex = content.origin?.rowOriginIndex,
                            tileOriginIndex = content.origin?.tileOriginIndex,
                            rowOriginContainerType = content.origin?.rowOriginContainerType,
                            tileOriginXIndex = content.origin?.tileOriginXIndex,
                            tileOriginYIndex = content.origin?.tileOriginYIndex,
                            rowOriginColumnCount = content.origin?.rowOriginColumnCount
                        )
                        // Analytics is sent before navigation is posted, with the tile's origin
                        // fields copied into the doorway data.
                        sendDoorwayAccessed(content, doorwayAccessData, "Doorway")
                        _navigateToDoorwayLiveData.postValue(content)
                    }
                }
                // The spinner is shown only around the details fetch. The navigation post happens
                // even when the fetch fails and returns null.
                ContentType.ARTIST.value -> {
                    _showLoadingSpinnerLiveData.postValue(true)
                    // Fetch the full artist details, keeping the doorway's filter groups
                    val artistContent = mediaServicesRepository.getContentDetails(content.contentId, content.contentType)?.apply {
                        // filterGroups come from the doorway the artist was opened from. They are
                        // null when no doorway was passed.
                        filterGroups = doorwayData?.filterGroups
                    }
                    _showLoadingSpinnerLiveData.postValue(false)
                    _navigateToArtistLiveData.postValue(artistContent)
                }
                else -> hydrateThenPlay(content, accessPoint, startIndex, rowData)
            }
        }
    }

    private suspend fun hydrateThenPlay(content: CatalogContent, accessedFrom: String, startingIndex: Int?, sectionContent: CatalogContent?) {
        // Fetch the full content details, falling back to the given content
        _showLoadingSpinnerLiveData.postValue(true)
        // Falls back to the tapped content when the lookup returns null, so playback can still go
        // ahead with partial data.
        val variableContentToTarget = mediaServicesRepository.getContentDetails(content.contentId, content.contentType) ?: content
        _showLoadingSpinnerLiveData.postValue(false)
        // Keep the origin of the original content
        variableContentToTarget.origin = content.origin

        // Playlists and albums open the detail view unless a start index is given or the track list is hidden
        val shouldNavigateToPlaylist = startingIndex == null
                && (variableContentToTarget.contentType == ContentType.PLAYLIST.value || variableContentToTarget.contentType == ContentType.ALBUM.value)
                && variableContentToTarget.trackListVisible != false
        if (shouldNavigateToPlaylist) {
            _navigateToPlaylistLiveData.postValue(variableContentToTarget)
        } else {
            onPlayContent(variableContentToTarget, accessedFrom, startingIndex, sectionContent)
        }
    }

    private suspend fun onPlayContent(content: CatalogContent,
                                      accessedFrom: String,
                                      startingIndex: Int?,
                                      sectionContent: CatalogContent?) {

        // canPrepare returning null ends the call silently. Content types other than track,
        // channel, playlist and album reach no branch below either.
        val householdSubscription = prepareMediaItemCase.canPrepare(content) ?: return

        when(content.contentType) {
            ContentType.TRACK.value -> {
                if (ratingsRepository.userShouldHaveAccessToContentWithRatingID(content.tvRatingId)) {
                    _showLoadingSpinnerLiveData.postValue( true)

                    // The row-based queue is used only when sectionContent is present and its
                    // isAutoPlay is exactly true. Otherwise an artist-related queue is built.
                    val shouldPlayRelatedPlaylistForArtist = sectionContent?.isAutoPlay == true

                    if (shouldPlayRelatedPlaylistForArtist) {
                        // The queue is the row's similar tracks, starting at the tapped track and
                        // repeating all. The index is -1 if the collector's list does not contain
                        // the tapped track.
                        val (playlist, index) = buildRowPlaylistFromTrack(content, sectionContent)
                        _showLoadingSpinnerLiveData.postValue(false)
                        submitMediaStartRequest(playlist, householdSubscription, accessedFrom, startingIndex = index, repeatMode = QueueRepeatMode.ALL)
                    } else {
                        // The tapped track is always first in the related queue, so no starting
                        // index is passed, and the queue does not repeat.
                        val relatedPlaylist = buildRelatedPlaylistFromTrack(content)
                        _showLoadingSpinnerLiveData.postValue(false)
                        submitMediaStartRequest(relatedPlaylist, householdSubscription, accessedFrom, repeatMode = QueueRepeatMode.OFF)
                    }
                } else {
                    _showGuardDialogLiveData.postValue(content)
                }
            }
            ContentType.CHANNEL.value -> {
                if (ratingsRepository.userShouldHaveAccessToContentWithRatingID(content.tvRatingId)) {
                    // A channel plays as itself, with no queue building or spinner.
                    submitMediaStartRequest(content, householdSubscription, accessedFrom)
                    _dismissPossibleDialog.postValue(true)
                } else {
                    _showGuardDialogLiveData.postValue(content)
                }
            }
            ContentType.PLAYLIST.value, ContentType.ALBUM.value -> {
                // Shuffle is forced off here, and no rating check is made for playlists and albums
                // on this path.
                playPlaylist(content, householdSubscription, accessedFrom, startingIndex, false)
                _dismissPossibleDialog.postValue(true)
            }
        }
    }


    private suspend fun buildRelatedPlaylistFromTrack(content: CatalogContent): CatalogContent {
        // For example, related tracks [X, T, Y] for tapped T become [T, X, Y]. If T is missing,
        // [X, Y] becomes [T, X, Y]. Either way, T appears exactly once at the head.
        val relatedSongs = mediaServicesRepository.getArtistRelatedTracks(content) as MutableList<CatalogContent>
        val relatedSongsIndex = relatedSongs.indexOfFirst { it.contentId == content.contentId }
        if (relatedSongsIndex != -1) relatedSongs.removeAt(relatedSongsIndex)
        relatedSongs.add(0, content)
        return CatalogContent.adHocPlaylist(relatedSongs)
    }

    private suspend fun buildRowPlaylistFromTrack(content: CatalogContent, sectionContent: CatalogContent): Pair<CatalogContent, Int> {
        // The returned index comes from indexOfFirst by contentId, so it is the first match when
        // the row holds duplicates.
        val rowSongs = rowTrackCollector.retrieveAllSimilarTracks(content, sectionContent)
        val rowSongIndex = rowSongs.indexOfFirst { it.contentId == content.contentId }
        return Pair(CatalogContent.adHocPlaylist(rowSongs), rowSongIndex)
    }


    /**
     * Runs on its own applicationScope coroutine, so callers return before the tracks are
     * collected or the request is sent.
     */
    private fun playPlaylist(playlist: CatalogContent, householdSubscription: HouseholdSubscription, accessedFrom: String, startingIndex: Int?, isShuffling: Boolean) {
        applicationScope.launch {
            // When offline, the playlist keeps whatever items it already holds.
            if (authServicesRepository.internetConnected) {
                playlistTrackCollector.retrieveAllTracks(playlist)
            }

            // -1 means the playlist is not playable without an additional product
            if (featureManager.checkValidPlayableItem(playlist) != -1) {
                // A playlist with null items skips the analytics tagging but is still submitted.
                playlist.items?.let {
                    setupMixpanelProperties(it, playlist)
                }

                // The playlist is recorded as currently playing before the start request is
                // submitted.
                setPlaylistPlayed(playlist)
                val mediaStartRequest = MediaStartRequest(playlist, accessedFrom, startingIndex, isShuffling)
                val entitledMediaStartRequest = EntitledMediaStartRequest(mediaStartRequest, householdSubscription)
                mediaPlayerRepository.submitMediaStartRequest(entitledMediaStartRequest)
            } else {
                // On the -1 result, no playback happens. A promotion pop-up is shown instead,
                // built from the first product id and the playlist's origin.
                val productAccessData = ProductAccessData(
                    doorwayName = featureManager.getProductPromotionDoorwayName(playlist),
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
                    rowOriginColumnCount = playlist.origin?.rowOriginColumnCount
                )
                featureManager.showProductFeaturePopUp(productAccessData)
            }
        }
    }

    /**
     * A non-null interaction sends an interaction event with that value. A null interaction sends
     * an impression event, so exactly one event goes out per call.
     */
    fun sendBannerAnalyticsEvent(banner: CatalogContent, interaction: String?) {
        // either an impression or interaction depending on interaction
        interaction?.let {
            bannerAnalyticsManager.sendBannerInteractionEvent(banner, interaction)
        } ?: run {
            bannerAnalyticsManager.sendBannerImpressionEvent(banner)
        }
    }
}

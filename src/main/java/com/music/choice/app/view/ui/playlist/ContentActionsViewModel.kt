/*
 * Backs the action menus shown for catalog content: playing playlists, queueing, favourites,
 * history, downloads, user playlists and paywall analytics. Most methods hand straight back the
 * LiveData or SingleLiveEvent their repository returns. The state it keeps itself is a set of
 * one-shot UI flags that the screen observes and must clear through the matching reset method once
 * handled. Initialisation starts mirroring the logged-in account's profiles and loads the
 * entitlements once. Playing runs through feature and subscription checks before a start request
 * goes to the media player repository. Queueing first checks the connection and the subscription,
 * and for playlists and albums it loads every track before acting.
 */
package com.music.choice.app.view.ui.playlist

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.music.choice.app.SingleLiveEvent
import com.music.choice.app.iap.SubscriptionStep
import com.music.choice.app.iap.SubscriptionStepAnalyticsManager
import com.music.choice.app.model.ProductAccessData
import com.music.choice.app.repository.AccountRepository
import com.music.choice.app.repository.AuthServicesRepository
import com.music.choice.app.repository.DoorwaysRepository
import com.music.choice.app.repository.DownloadRepository
import com.music.choice.app.repository.FavoritesRepository
import com.music.choice.app.repository.MediaPlayerRepository
import com.music.choice.app.repository.MediaServicesRepository
import com.music.choice.app.repository.MediaServicesRepositoryImpl
import com.music.choice.app.repository.MyMusicRepository
import com.music.choice.app.repository.NowPlayingRepository
import com.music.choice.app.repository.PlaylistRepository
import com.music.choice.app.repository.RatingsRepository
import com.music.choice.app.repository.YouWatchedRepository
import com.music.choice.app.usecase.PrepareMediaItemCase
import com.music.choice.app.util.FeatureManager
import com.music.choice.app.util.PlaylistTrackCollector
import com.music.choice.app.util.player.EntitledMediaStartRequest
import com.music.choice.app.util.player.MediaStartRequest
import com.music.choice.app.util.player.nowplayingmanager.QueueFeature
import com.music.choice.app.view.ui.mymusic.ItemPlayActionsInterface
import com.garmetia.core.Prefs
import com.garmetia.core.constants.ContentType
import com.garmetia.core.constants.ProductType
import com.garmetia.core.models.content.CatalogContent
import com.garmetia.core.models.profiles.NewPlaylistData
import com.garmetia.core.room.entities.ConsumerEntitlements
import com.garmetia.core.room.entities.ConsumerProfile
import com.garmetia.core.room.entities.Download
import com.garmetia.core.room.entities.Favorite
import com.garmetia.core.room.entities.UserHistory
import com.garmetia.core.room.entities.UserPlaylist
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Implements ItemPlayActionsInterface; the overridden members are the play-related ones that other
 * screens call through that interface.
 */
class ContentActionsViewModel @Inject constructor(
    application: Application,
    val featureManager: FeatureManager,
    private val prefs: Prefs,
    private val playlistRepository: PlaylistRepository,
    private val favoritesRepository: FavoritesRepository,
    private val myMusicRepository: MyMusicRepository,
    private val mediaServicesRepository: MediaServicesRepository,
    private val youWatchedRepository: YouWatchedRepository,
    private val downloadRepository: DownloadRepository,
    private val doorwaysRepository: DoorwaysRepository,
    private val mediaPlayerRepository: MediaPlayerRepository,
    private val nowPlayingRepository: NowPlayingRepository,
    private val authServicesRepository: AuthServicesRepository,
    private val accountRepository: AccountRepository,
    private val ratingsRepository: RatingsRepository,
    private val playlistTrackCollector: PlaylistTrackCollector,
    private val subscriptionStepAnalyticsManager: SubscriptionStepAnalyticsManager,
    private val prepareMediaItemCase: PrepareMediaItemCase,
) : AndroidViewModel(application), ItemPlayActionsInterface {

    /**
     * Has no initial value and is set only by isContentInHistory, so observers get nothing until a
     * check has finished.
     */
    private val _isInHistory = MutableLiveData<Boolean>()
    /**
     * Stays null until the account flow emits, and becomes null again whenever no account is
     * logged in.
     */
    private val _profileList: MutableStateFlow<List<ConsumerProfile>?> = MutableStateFlow(null)
    private val _showNoInternetToastLiveData = MutableLiveData(false)
    /**
     * Holds the content and the action just applied; null means no success message is pending.
     */
    private val _showQueueActionSuccessLiveData = MutableLiveData<Pair<CatalogContent, QueueAction>?>(null)
    private val _showLoadingIndicatorLiveData = MutableLiveData(false)
    private val _showProductAlertLiveData = MutableLiveData(false)
    private val _showNoTracksAlertLiveData = MutableLiveData(false)
    /**
     * Starts empty and is filled once by the init coroutine; nothing shown here loads it again.
     */
    private val _userEntitlements = MutableStateFlow<List<ConsumerEntitlements>>(emptyList())

    val profileList: StateFlow<List<ConsumerProfile>?> = _profileList

    /**
     * Assigned in init, where it is taken directly from the auth services repository's LiveData.
     */
    val internetConnectionsLD: LiveData<Boolean>
    val isInHistory: LiveData<Boolean> get() = _isInHistory
    val showNoInternetToastLiveData: LiveData<Boolean> get() = _showNoInternetToastLiveData
    val showQueueActionSuccessLiveData: LiveData<Pair<CatalogContent, QueueAction>?> get() = _showQueueActionSuccessLiveData
    val showLoadingIndicatorLiveData: LiveData<Boolean> get() = _showLoadingIndicatorLiveData
    val showProductAlertLiveData: LiveData<Boolean> get() = _showProductAlertLiveData
    val showNoTracksAlertLiveData: LiveData<Boolean> get() = _showNoTracksAlertLiveData
    val userEntitlements: StateFlow<List<ConsumerEntitlements>> get() = _userEntitlements

    init {
        // The collection runs in its own child coroutine because collect does not return while the
        // flow is active, so it would otherwise block fetchUserEntitlements forever.
        viewModelScope.launch {
            // Keep the profile list in sync with the logged-in account
            launch {
                accountRepository.loggedInAccountFlow.collect {
                    _profileList.value = it?.profiles
                }
            }

            fetchUserEntitlements()
        }

        internetConnectionsLD = authServicesRepository.internetConnectionsLD
    }

    /**
     * LiveData hands its last value to each new observer, so every flag must be cleared after it
     * is shown or the toast or alert would appear again.
     */
    fun resetShowNoInternetToastLiveData() {
        _showNoInternetToastLiveData.value = false
    }

    fun resetShowQueueActionSuccessLiveData() {
        _showQueueActionSuccessLiveData.value = null
    }

    fun resetShowProductAlertLiveData() {
        _showProductAlertLiveData.value = false
    }

    fun resetShowNoTracksAlertLiveData() {
        _showNoTracksAlertLiveData.value = false
    }

    fun userShouldHaveAccessToContentWithRatingID(ratingId: Int?): Boolean {
        return ratingsRepository.userShouldHaveAccessToContentWithRatingID(ratingId)
    }

    fun getActiveDoorway(): CatalogContent? {
        return doorwaysRepository.activeDoorway
    }

    override fun getCuratedPlaylistToPlay(contentId: String): SingleLiveEvent<CatalogContent> {
        return mediaServicesRepository.getCuratedPlaylist(contentId)
    }

    override fun getUserPlaylistToPlay(id: String): SingleLiveEvent<CatalogContent> {
        return playlistRepository.getPlaylistTracksActions(id)
    }

    override fun setPlaylistPlayed(playlist: CatalogContent) {
        playlistRepository.setCurrentlyPlayingPlaylist(playlist)
    }

    /**
     * Runs only from the init coroutine, as a suspend call on viewModelScope.
     */
    private suspend fun fetchUserEntitlements() {
        _userEntitlements.value = accountRepository.getUserEntitlements()
    }

    /**
     * Plays a playlist unless the feature check or the subscription check rejects it; a rejected
     * feature check shows a product pop-up, while a null playlist or a failed subscription check
     * stops silently.
     */
    override fun playPlaylist(
        playlist: CatalogContent?,
        accessPoint: String,
        shuffle: Boolean,
        downloadedPlaylist: List<Download>?
    ) {
        playlist ?: return
        // A result of -1 counts as not playable: a product pop-up is built from the doorway name
        // and id and the playlist's origin fields, and nothing is played.
        if (featureManager.checkValidPlayableItem(playlist) == -1) {
            featureManager.showProductFeaturePopUp(
                ProductAccessData(
                    getDoorwayName(playlist),
                    getDoorwayID(playlist),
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
            )
            return
        }

        // canPrepare returns the subscription used for playback; null stops here with no UI flag
        // posted.
        val subscription = prepareMediaItemCase.canPrepare(playlist) ?: return

        // Each track gets a back-reference to its playlist. downloadedPlaylist is read at the
        // track's index, so when it is not empty it must be at least as long as playlist.items and
        // in the same order.
        playlist.items?.forEachIndexed { index, track ->
            track.relatedPlaylist = playlist
            if (!downloadedPlaylist.isNullOrEmpty()) {
                downloadedPlaylist[index].content.relatedPlaylist = playlist
            }
        }

        // Marks the playlist as the one currently playing before the start request goes out.
        setPlaylistPlayed(playlist)
        // The request pairs the playlist, the access point and the shuffle choice with the
        // subscription from canPrepare; the third argument is passed as null.
        mediaPlayerRepository.submitMediaStartRequest(
            EntitledMediaStartRequest(
                MediaStartRequest(
                    playlist,
                    accessPoint,
                    null,
                    shuffle,
                ),
                subscription
            )
        )
    }

    override fun getAlbumToPlay(contentId: String): SingleLiveEvent<CatalogContent> {
        return mediaServicesRepository.getAlbumDetail(contentId)
    }

    /**
     * Each of these flags asks the feature manager again on every read, so it reflects the current
     * feature state.
     */
    override val VODallowed: Boolean get() {
        return featureManager.isFeatureAvailable(FeatureManager.Feature.VideoOnDemand)
    }

    override val videoChannelsAllowed: Boolean get() {
        return featureManager.isFeatureAvailable(FeatureManager.Feature.VideoChannels)
    }

    override val audioChannelsAllowed: Boolean get() {
        return featureManager.isFeatureAvailable(FeatureManager.Feature.AudioChannels)
    }

    /**
     * Compares only the content ids. If nothing is playing and content is null, both sides are
     * null and the result is true.
     */
    fun isCurrentlyPlaying(content: CatalogContent?): Boolean {
        return nowPlayingRepository.currentMediaFlow.value?.contentId == content?.contentId
    }

    fun isSupported(feature: QueueFeature): Boolean {
        return mediaPlayerRepository.isSupported(feature)
    }

    fun allCustomPlaylist(): LiveData<List<UserPlaylist>> {
        return playlistRepository.getAllUserPlaylistsLocal()
    }

    fun getAllUserPlaylists(): SingleLiveEvent<Boolean> {
        return playlistRepository.getAllUserPlaylists()
    }

    /**
     * The playlist is created with an empty string as its name.
     */
    fun createNewEmptyPlaylist(type: String): SingleLiveEvent<NewPlaylistData> {
        return playlistRepository.createEmptyPlayList("", type)
    }

    fun getPlaylistFavorites(contentType: String): LiveData<List<Favorite>> {
        return myMusicRepository.getFavoritesByContentType(contentType)
    }

    /**
     * The result arrives asynchronously through isInHistory, posted from the coroutine.
     */
    fun isContentInHistory(contentId: String) {
        viewModelScope.launch {
            _isInHistory.postValue(
                youWatchedRepository.isInHistory(contentId)
            )
        }
    }

    fun toggleFav(content: CatalogContent) {
        viewModelScope.launch {
            favoritesRepository.toggleFavoritesState(content)
        }
    }

    /**
     * Makes the same repository call as deleteUserPlaylistFromHistory.
     */
    fun removeFromHistory(contentId: String) {
        viewModelScope.launch {
            youWatchedRepository.deleteUserPlaylistHistory(contentId)
        }
    }

    fun deleteHistoryWatcher(): SingleLiveEvent<UserHistory> {
        return youWatchedRepository.getDeleteHistoryWatcherLD()
    }

    fun deleteUserPlaylistFromHistory(contentId: String) {
        viewModelScope.launch {
            youWatchedRepository.deleteUserPlaylistHistory(contentId)
        }
    }

    /** Content ids of the favourites, as they change (the older list screens mark rows with them). */
    fun favoriteIds(): LiveData<List<String>> = favoritesRepository.getFavorites().map { favs -> favs.map { it.contentId } }

    /**
     * Emits null when no favourite has this id.
     */
    fun isFavorite(contentId: String): LiveData<Favorite?> {
        return favoritesRepository.getFavoriteById(contentId)
    }

    fun setContentToAdd(track: CatalogContent) {
        playlistRepository.setContentToAdd(track)
    }

    fun getArtistDetails(contentId: String): SingleLiveEvent<CatalogContent> {
        return mediaServicesRepository.getContentDetail(contentId, ContentType.ARTIST.value)
    }

    fun getContentDetails(contentId: String, contentType: String): SingleLiveEvent<CatalogContent> {
        return mediaServicesRepository.getContentDetail(contentId, contentType)
    }

    fun isNewPlaylist(): MutableLiveData<Boolean> {
        return playlistRepository.isNewPlaylist
    }

    fun delete(contentId: String) {
        playlistRepository.delete(contentId)
    }

    /**
     * Returns an event held by MediaServicesRepositoryImpl itself rather than by an injected
     * instance.
     */
    fun contentEntitlementAlert(): SingleLiveEvent<ProductAccessData> {
        return MediaServicesRepositoryImpl.contentEntitlementAlert
    }

    /**
     * Both values are read from prefs on each call and are not cached here.
     */
    fun getDownloadWifi() = prefs.downloadWifi
    fun getisOnWiFi(): Boolean = prefs.isOnWifi
    fun getDownloadState(contentId: String, contentType: String): MutableLiveData<Int> {
        return downloadRepository.getDownloadState(contentId, contentType)
    }

    fun removeCanceledDownload(contentId: String): Boolean {
        return downloadRepository.removeCanceledDownload(contentId)
    }

    fun getDownloadsCount(): SingleLiveEvent<Int> {
        return downloadRepository.getDownloadsTracksCount()
    }

    fun removeDownload(contentId: String, contentType: String) {
        downloadRepository.removeDownloadAsync(contentId, contentType)
    }

    fun downloadContent(content: CatalogContent) {
        downloadRepository.downloadContentAsync(content)
    }

    fun getDownloadsByParent(parentId: String): LiveData<List<Download>> {
        return downloadRepository.getDownloadsByParent(parentId)
    }

    fun getDoorwayName(content: CatalogContent?): String? {
        return featureManager.getProductPromotionDoorwayName(content)
    }

    /**
     * Uses the first product id only; returns null when the manager returns no list or an empty
     * one.
     */
    fun getDoorwayID(content: CatalogContent?): Int? {
        val productIDs = featureManager.getProductIDs(content)
        return productIDs?.firstOrNull()
    }

    /**
     * Each check runs in order and stops at the first failure: no connection posts the no-internet
     * toast, a missing subscription posts the product alert, and null content does nothing.
     * Content types other than playlist, album and track are ignored.
     */
    fun handleQueueAction(
        content: CatalogContent?,
        accessPoint: String,
        queueAction: QueueAction
    ) {
        val isInternetConnected = authServicesRepository.internetConnected
        if (!isInternetConnected) {
            _showNoInternetToastLiveData.postValue(true)
            return
        }

        // Content is passed here before its null check, so the subscription lookup also sees null
        // content.
        val subscription = featureManager.getSubscriptionForContent(content)
        if (subscription == null) {
            _showProductAlertLiveData.postValue(true)
            return
        }

        content ?: return
        when (content.contentType) {
            ContentType.PLAYLIST.value, ContentType.ALBUM.value -> {
                viewModelScope.launch {
                    // The loading indicator is shown only while all tracks are being retrieved.
                    _showLoadingIndicatorLiveData.postValue(true)
                    playlistTrackCollector.retrieveAllTracks(content)
                    _showLoadingIndicatorLiveData.postValue(false)
                    // items are read back from the same content object after retrieval. Example:
                    // an album whose items are still empty after retrieval gets the no-tracks
                    // alert and is not queued.
                    val items = content.items
                    if (!items.isNullOrEmpty()) {
                        processQueueActionForContent(queueAction, content, accessPoint)
                    } else {
                        _showNoTracksAlertLiveData.postValue(true)
                    }
                }
            }
            // A single track needs no retrieval and is queued at once on the calling thread.
            ContentType.TRACK.value -> {
                processQueueActionForContent(queueAction, content, accessPoint)
            }
        }
    }

    /**
     * Sends the action to the media player repository, then posts the content and action pair so
     * the UI can confirm the result; both actions post the same kind of event.
     */
    private fun processQueueActionForContent(queueAction: QueueAction, content: CatalogContent, accessPoint: String) {
        when (queueAction) {
            QueueAction.ADDED_TO_QUEUE -> mediaPlayerRepository.addToQueue(content, accessPoint)
            QueueAction.WILL_PLAY_NEXT -> mediaPlayerRepository.playNext(content, accessPoint)
        }

        _showQueueActionSuccessLiveData.postValue(Pair(content, queueAction))
    }

    /**
     * Records the paywall step as completed for the given product type.
     */
    fun sendSubscriptionStepCompletedEvent(productType: ProductType) {
        viewModelScope.launch {
            subscriptionStepAnalyticsManager.trackCompletedStep(
                stepCompleted = SubscriptionStep.PAYWALL,
                productType = productType,
            )
        }
    }

    /**
     * Shared by handleQueueAction and the success event, so the UI can tell which message to show.
     */
    enum class QueueAction {
        ADDED_TO_QUEUE,
        WILL_PLAY_NEXT,
    }
}

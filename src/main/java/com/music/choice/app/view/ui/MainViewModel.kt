/*
 * Acts as the main screen's hub between the UI and many repositories: it loads the signed-in
 * account and profile, fetches doorway data with tab icons, turns incoming deep links into
 * one-shot UI signals, and starts playback of single items and playlists. Most UI state is exposed
 * as LiveData, either private MutableLiveData set here or repository flows converted with
 * asLiveData. Screens observe a signal, act on it, then call the matching clear, reset or handled
 * method so the same value does not fire again. Playback requests and deep-link handling launch on
 * applicationScope, while most other work runs on viewModelScope.
 */
package com.music.choice.app.view.ui

import android.app.Application
import android.graphics.drawable.BitmapDrawable
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.music.choice.app.SingleLiveEvent
import com.music.choice.app.di.RootComponent
import com.music.choice.app.iap.BillingClientManager
import com.music.choice.app.iap.SubscriptionStep
import com.music.choice.app.iap.SubscriptionStepAnalyticsManager
import com.music.choice.app.model.DoorwayAccessData
import com.music.choice.app.model.PlayerSizeType
import com.music.choice.app.model.ProductAccessData
import com.music.choice.app.repository.AccountRepository
import com.music.choice.app.repository.AuthServicesRepository
import com.music.choice.app.repository.DeepLinkRepository
import com.music.choice.app.repository.DoorwaysRepository
import com.music.choice.app.repository.DownloadRepository
import com.music.choice.app.repository.MediaPlayerRepository
import com.music.choice.app.repository.MediaServicesRepository
import com.music.choice.app.repository.MediaServicesRepositoryImpl
import com.music.choice.app.repository.MyMusicRepository
import com.music.choice.app.repository.NavigationServicesRepository
import com.music.choice.app.repository.PlaylistRepository
import com.music.choice.app.repository.ProfileRepository
import com.music.choice.app.repository.RatingsRepository
import com.music.choice.app.repository.TVEAuthenticationRepository
import com.music.choice.app.usecase.PrepareMediaItemCase
import com.music.choice.app.util.FeatureManager
import com.music.choice.app.util.PlaylistTrackCollector
import com.music.choice.app.util.player.EntitledMediaStartRequest
import com.music.choice.app.util.player.MediaStartRequest
import com.music.choice.app.util.player.StreamState
import com.music.choice.app.util.player.analytics.MediaAnalyticsManagerAccessor
import com.music.choice.app.util.streamMap.StreamInUseState
import com.garmetia.core.Prefs
import com.garmetia.core.constants.ContentType
import com.garmetia.core.constants.ProductType
import com.garmetia.core.models.authentication.TveResponse
import com.garmetia.core.models.content.CatalogContent
import com.garmetia.core.models.content.Deeplink
import com.garmetia.core.models.content.MobileThemeData
import com.garmetia.core.models.products.Product
import com.garmetia.core.room.entities.ConsumerProfile
import com.garmetia.core.room.entities.MCAccount
import com.garmetia.core.room.entities.MCAccountWithProfiles
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Receives every dependency through its injected constructor; billingClientManager and
 * myMusicRepository are only read to initialise fields, so they are not kept as properties.
 */
class MainViewModel @Inject constructor(
    application: Application,
    val featureManager: FeatureManager,
    private val rootComponent: RootComponent,
    billingClientManager: BillingClientManager,
    private val profileRepository: ProfileRepository,
    private val accountRepository: AccountRepository,
    private val mediaPlayerRepository: MediaPlayerRepository,
    private val navigationServicesRepository: NavigationServicesRepository,
    private val deepLinkRepository: DeepLinkRepository,
    private val doorwaysRepository: DoorwaysRepository,
    private val mediaServicesRepository: MediaServicesRepository,
    private val mediaAnalyticsManagerAccessor: MediaAnalyticsManagerAccessor,
    private val playlistRepository: PlaylistRepository,
    private val ratingsRepository: RatingsRepository,
    private val authServicesRepository: AuthServicesRepository,
    private val downloadRepository: DownloadRepository,
    private val authenticationRepository: TVEAuthenticationRepository,
    private val subscriptionStepAnalyticsManager: SubscriptionStepAnalyticsManager,
    myMusicRepository: MyMusicRepository,
    private val prefs: Prefs,
    private val prepareMediaItemCase: PrepareMediaItemCase,
    private val playlistTrackCollector: PlaylistTrackCollector,
    private val applicationScope: CoroutineScope,
) : AndroidViewModel(application) {

    val allowIAP = billingClientManager.allowIAP
    val topLevelDoorways get() = doorwaysRepository.topLevelDoorway
    private val _doorways = MutableLiveData<CatalogContent?>()
    val doorways: LiveData<CatalogContent?> get() = _doorways
    /**
     * Filled by getDoorways before _doorways is posted, and cleared and rebuilt on every call, so
     * readers should read it after doorways emits.
     */
    val navIcons = mutableListOf<BitmapDrawable?>()
    /**
     * Holds the contentId of each doorway's first child tile, or an empty string when that tile or
     * its id is null; in the online path only doorways whose icon URL is kept add an entry, so the
     * ids follow the order of the requested icon URLs.
     */
    val doorwayContentIds = mutableListOf<String>()
    private val _requestReviewFlowLiveData = MutableLiveData<Boolean?>()
    val requestReviewFlowLiveData: LiveData<Boolean?> get() = _requestReviewFlowLiveData
    private val _requestProfileCreationLiveData = MutableLiveData<Boolean?>()
    val requestProfileCreationLiveData: LiveData<Boolean?> get() = _requestProfileCreationLiveData
    private val _showAccountDetailsLiveData = MutableLiveData<Boolean?>()
    val showAccountDetailsLiveData: LiveData<Boolean?> get() = _showAccountDetailsLiveData
    var navigateToSubscriptionDetailsLiveData: LiveData<String?> = accountRepository.navigateToSubscriptionDetails.asLiveData()
    private val _requestPhotoSubmissionLiveData = MutableLiveData<Boolean>()
    val requestPhotoSubmissionLiveData: LiveData<Boolean> get() = _requestPhotoSubmissionLiveData
    private val _doorwayTabDrawables = MutableLiveData<List<BitmapDrawable>>()
    val doorwayTabDrawables: LiveData<List<BitmapDrawable>> get() = _doorwayTabDrawables
    private val _showSingleSignOutWebViewDialog = MutableLiveData<TveResponse>()
    val showSingleSignOutWebViewDialog: LiveData<TveResponse> get() = _showSingleSignOutWebViewDialog
    /**
     * Skips the write when the value is already null, because setValue notifies observers even
     * when the value does not change.
     */
    fun clearShowSingleSignOutWebViewDialog() {
        if (_showSingleSignOutWebViewDialog.value == null) return
        _showSingleSignOutWebViewDialog.value = null
    }

    private val _showTVEExpiredAlert = MutableLiveData<Boolean>()
    val showTVEExpiredAlert: LiveData<Boolean> get() = _showTVEExpiredAlert

    /**
     * An unset value is null, not false, so the first call still writes false; later calls while
     * it is false do nothing and spare observers a repeat notification.
     */
    fun clearShowTVEExpiredAlert() {
        if (_showTVEExpiredAlert.value == false) return
        _showTVEExpiredAlert.value = false
    }

    private val _loggedInAccountWithProfiles: MutableLiveData<MCAccountWithProfiles> =
        MutableLiveData()
    val loggedInAccountWithProfiles: LiveData<MCAccountWithProfiles> get() = _loggedInAccountWithProfiles

    private val _loggedInProfile: MutableLiveData<ConsumerProfile?> = MutableLiveData()
    val loggedInProfile: LiveData<ConsumerProfile?> get() = _loggedInProfile
    val avatarUrl = profileRepository.loggedInProfileAvatarFlow.asLiveData()

    // Loads the logged-in account and profile, then sets up feature availability.
    init {
        // refreshData must finish before setupFeatureManager runs, since both sit in one
        // coroutine; viewModelScope runs on the main thread, which the setValue calls inside
        // refreshData need.
        viewModelScope.launch {
            refreshData()
            featureManager.setupFeatureManager(accountRepository.accountStateFlow as StateFlow<MCAccount>)
        }
    }

    fun userShouldHaveAccessToContentWithRatingID(ratingId: Int?): Boolean {
        return ratingsRepository.userShouldHaveAccessToContentWithRatingID(ratingId)
    }

    /**
     * Posted by processDeepLink when the rating check refuses deep-linked content, and cleared
     * with clearShowGuardedMessageForContent.
     */
    private val _showGuardedMessageForContent: MutableLiveData<CatalogContent?> = MutableLiveData()
    val showGuardedMessageForContent: LiveData<CatalogContent?> get() = _showGuardedMessageForContent
    fun clearShowGuardedMessageForContent() {
        _showGuardedMessageForContent.value = null
    }

    fun sendDoorwayAccessed(doorway: CatalogContent?, doorwayAccessData: DoorwayAccessData, accessPoint: String) {
        doorwaysRepository.sendDoorwayAccessedEvent(doorway,
            doorwayAccessData, accessPoint)
    }

    /**
     * Mirrors doorwaysRepository.currentRoomSF; resetLogo writes null into that same flow, so
     * observers of this LiveData then receive null.
     */
    var getCurrentRoomLD = doorwaysRepository.currentRoomSF.asLiveData()

    fun resetLogo(){
        doorwaysRepository.currentRoomSF.value = null
    }
    val isNothingPlaying: Boolean get() = mediaPlayerRepository.isNothingPlaying()
    /**
     * Each read of this getter calls asLiveData again and returns a new LiveData, so a caller
     * should keep the instance it observes.
     */
    val doorwayTitleLD: LiveData<String>
            get() = doorwaysRepository.titleSF.asLiveData()
    /**
     * Returns an empty string when the repository has no icon.
     */
    fun getMVPDIcon() = authenticationRepository.mvpdIcon ?: ""
    fun getMVPDHomePage() = authenticationRepository.mvpdHomePage
    fun isMVPDTVE() = authenticationRepository.isMVPDTVE
    fun setPlayerSizeType(playerSizeType: PlayerSizeType) {
        mediaPlayerRepository.sizeTypeChange(playerSizeType)
    }

    fun isLoading() = mediaPlayerRepository.isLoading()
    val playerSizeType: LiveData<PlayerSizeType>
        get() = mediaPlayerRepository.playerSizeType

    val navigateDoorwayLD: SingleLiveEvent<String> get() = navigationServicesRepository.navigateDoorwayLD

    val playerThemeData: MutableLiveData<MobileThemeData> get() = navigationServicesRepository.playerThemeDataLD

    val doorwayThemeData: MutableLiveData<MobileThemeData> get() =
            navigationServicesRepository.doorwayThemeDataLD

    /**
     * Uses stored doorways when offline and a fresh fetch for the given account when online,
     * rebuilds navIcons and doorwayContentIds, and only then posts the doorways, so observers
     * reacting to doorways find both lists already filled.
     */
    fun getDoorways(account: MCAccount) {
        viewModelScope.launch {
            var doorways: CatalogContent?

            if (!authServicesRepository.internetConnected) {
                doorways = doorwaysRepository.getStoredDoorways()
            } else {
                doorways = doorwaysRepository.getTopLevelDoorways(account)
            }
            // Both lists are cleared before refilling, so repeated calls replace their contents
            // rather than append to them.
            doorwayContentIds.clear()
            navIcons.clear()
            if (!authServicesRepository.internetConnected) {
               // Offline, every stored doorway contributes an id, and the icons come from stored
               // drawables instead of from icon URLs.
               doorways?.items?.forEach { doorway ->
                   doorwayContentIds.add(doorway.items?.get(0)?.contentId ?: "")
               }
                val icons: List<BitmapDrawable> = doorwaysRepository.getTabDrawablesFromStoredDoorways()
                navIcons.addAll(icons)
            } else {
                val iconUrls: MutableList<String> = mutableListOf()
                doorways?.items?.forEach { doorway ->
                    val iconUrl = doorway.iconUrl
                    // Doorways with no icon URL, or with "last" in it, are left out of both the
                    // icon request and doorwayContentIds. Example: icon URLs a.png, last.png and
                    // b.png give two URLs and two ids, taken from the first and third doorways.
                    if (iconUrl != null && !iconUrl.contains("last")) {
                        iconUrls.add(iconUrl)
                        val childTile = doorway.items?.get(0)
                        doorwayContentIds.add(childTile?.contentId ?: "")
                    }
                }
                // All kept icon URLs are requested in one batch, in the order they were collected
                // above.
                val icons: List<BitmapDrawable?> = doorwaysRepository.refreshDoorwayTabIconsWithUrls(iconUrls)
                navIcons.addAll(icons)
            }

            _doorways.postValue(doorways)
        }
    }

    /**
     * Publishes the stored tab drawables through doorwayTabDrawables, separately from the navIcons
     * list that getDoorways fills.
     */
    fun getStoredDrawables() {
        viewModelScope.launch {
            val icons = doorwaysRepository.getTabDrawablesFromStoredDoorways()
            _doorwayTabDrawables.postValue(icons)
        }
    }


    /**
     * Exposes the repository's product event; processDeepLink posts a product link's mediaID into
     * the same object.
     */
    fun getDeepLinkToProductLiveData(): SingleLiveEvent<Int> = deepLinkToProductLiveData
    private val deepLinkToProductLiveData: SingleLiveEvent<Int> =
        mediaServicesRepository.deepLinkToProductLiveData

    val deepLinkURLLiveData: LiveData<Deeplink?> = deepLinkRepository.deepLinkURLLiveData

    val streamInUseLiveData: LiveData<StreamInUseState?> = mediaServicesRepository.streamInUseFlow.asLiveData()

    /**
     * Resets the repository flow itself, and that change reaches streamInUseLiveData through
     * asLiveData.
     */
    fun resetStreamInUseLiveData() {
        mediaServicesRepository.resetStreamInUseFlow()
    }

    val processInfoLiveData: LiveData<String?> = mediaPlayerRepository.processInfoFlow.asLiveData()

    /**
     * Resets the repository flow itself, and that change reaches processInfoLiveData through
     * asLiveData.
     */
    fun resetProcessInfoLiveData() {
        mediaPlayerRepository.resetProcessInfoFlow()
    }

    /**
     * Returns the alert LiveData held on the repository class, which showNeedSubscriptionAlert
     * also posts to for deep links.
     */
    fun contentEntitlementAlert() = MediaServicesRepositoryImpl.contentEntitlementAlert

    fun mvpdSignedOutFromTheOtherAppLD(): MutableLiveData<Boolean> {
        return authServicesRepository.showSignedOutAlertLD
    }

    /**
     * Writes false into the repository-owned LiveData, so every observer obtained through
     * mvpdSignedOutFromTheOtherAppLD sees the reset.
     */
    fun clearMVPDSignedOutFromTheOtherAppLD() {
        authServicesRepository.showSignedOutAlertLD.value = false
    }

    /**
     * Call this to have the downloadRepository check for downloads to resume.
     */
    fun checkResumeDownloads() {
        downloadRepository.checkForDownloadsToResume()
    }

    /**
     * Default access point used by prepareContent; playPlaylist takes its own accessPoint
     * argument, which shadows this field inside that method.
     */
    var accessPoint = "Auto Resume"

    val onStartNewContent get() = mediaPlayerRepository.onStartNewContentLiveData

    val roomDialogHostDismissLD get() = navigationServicesRepository.roomDialogDismissLD
    val artistPageDismissLD get() = navigationServicesRepository.artistDialogDismissLD
    val containerDismissLD get() = navigationServicesRepository.containerDialogDismissLD
    /**
     * Does nothing when the accessor returns no analytics manager, because of the safe call.
     */
    fun updateEndReasonStreamTimeOut() =
        mediaAnalyticsManagerAccessor.get()?.updateChannelEndReasonType("Stream Timeout")

    private val _channelDeepLink = MutableLiveData<CatalogContent?>()
    val channelDeepLink: LiveData<CatalogContent?> get() = _channelDeepLink

    fun resetChannelDeepLink() {
        _channelDeepLink.value = null
    }

    private val _artistDeepLink = MutableLiveData<CatalogContent?>()
    val artistDeepLink: LiveData<CatalogContent?> get() = _artistDeepLink
    fun resetArtistDeepLink() {
        _artistDeepLink.value = null
    }

    private val _containerDeepLink = MutableLiveData<CatalogContent?>()
    val containerDeepLink: LiveData<CatalogContent?> get() = _containerDeepLink
    fun resetContainerDeepLink() {
        _containerDeepLink.value = null
    }

    private val _trackDeepLink = MutableLiveData<CatalogContent?>()
    val trackDeepLink: LiveData<CatalogContent?> get() = _trackDeepLink
    fun resetTrackRelatedTracksDeepLink() {
        _trackDeepLink.value = null
    }

    private val _playlistDeepLink = MutableLiveData<CatalogContent?>()
    val playlistDeepLink: LiveData<CatalogContent?> get() = _playlistDeepLink
    fun resetPlaylistDeepLink() {
        _playlistDeepLink.value = null
    }

    private val _albumDeepLink = MutableLiveData<CatalogContent?>()
    val albumDeepLink: LiveData<CatalogContent?> get() = _albumDeepLink
    fun resetAlbumDeepLink() {
        _albumDeepLink.value = null
    }

    fun hasBeenAskedToLogin(): Boolean = prefs.hasBeenAskedToLogInWithProfile
    /**
     * Counts zero profiles while the account or its profile list is not loaded; for example two
     * profiles give true, and a null value gives 0 and so false.
     */
    fun isThereMoreThanOneProfile(): Boolean =
        (_loggedInAccountWithProfiles.value?.profiles?.size ?: 0) > 1

    fun setHasBeenAskedToLoginTrue() {
        prefs.hasBeenAskedToLogInWithProfile = true
    }

    val VODAllowed get() = featureManager.isFeatureAvailable(FeatureManager.Feature.VideoOnDemand)
    /**
     * Uses setValue, so it must run on the main thread, as it does from init; the account is set
     * before the profile.
     */
    private suspend fun refreshData() {
        _loggedInAccountWithProfiles.value = accountRepository.getLoggedInAccount()
        _loggedInProfile.value = profileRepository.getLoggedInProfile()
    }

    fun monitorProfileToken() = profileRepository.profileTokenMonitor

    fun stopPlayer() {
        mediaPlayerRepository.stop()
    }

    /**
     * Runs on applicationScope, which is not tied to viewModelScope, so clearing this ViewModel
     * does not cancel the request. A null subscription from canPrepare ends the coroutine with
     * nothing submitted; otherwise the request carries the current accessPoint field.
     */
    fun prepareContent(content: CatalogContent) {
        applicationScope.launch {
            val subscription = prepareMediaItemCase.canPrepare(content) ?: return@launch
            mediaPlayerRepository.submitMediaStartRequest(
                EntitledMediaStartRequest(
                    MediaStartRequest(content, accessPoint), subscription
                )
            )
        }
    }

    /**
     * Gates playback in order: fetch the full track list when online, require a subscription from
     * canPrepare, then stop with a product pop-up when checkValidPlayableItem returns -1.
     * Surviving playlists have their tracks tagged with playlist data before the start request is
     * submitted.
     */
    fun playPlaylist(playlist: CatalogContent, accessPoint: String) {
        viewModelScope.launch {
            if (authServicesRepository.internetConnected) {
                // Retrieval is skipped offline, and when online it completes before canPrepare is
                // called.
                playlistTrackCollector.retrieveAllTracks(playlist)
            }
            val subscription = prepareMediaItemCase.canPrepare(playlist) ?: return@launch
            // A result of -1 opens the product pop-up built from the first product id, or null if
            // there is none, plus the playlist's origin fields, and nothing is played.
            if (featureManager.checkValidPlayableItem(playlist) == -1) {
                featureManager.showProductFeaturePopUp(
                    ProductAccessData(
                        featureManager.getProductPromotionDoorwayName(playlist),
                        featureManager.getProductIDs(playlist)?.firstOrNull(),
                        playlist.origin?.doorwayOriginID,
                        playlist.origin?.doorwayOriginName,
                        playlist.origin?.doorwayOriginPublishVersion,
                        playlist.origin?.rowOriginID,
                        playlist.origin?.rowOriginName,
                        playlist.origin?.rowOriginIndex,
                        playlist.origin?.tileOriginIndex,
                        playlist.origin?.rowOriginContainerType,
                        playlist.origin?.tileOriginXIndex,
                        playlist.origin?.tileOriginYIndex,
                        playlist.origin?.rowOriginColumnCount
                    )
                )
                return@launch
            }
            playlist.items?.let {
                setupMixpanelProperties(it, playlist)
            }
            // Launched on applicationScope so the request outlives the ViewModel; launch returns
            // at once, so setCurrentlyPlayingPlaylist below may run before the request is
            // processed.
            applicationScope.launch {
                mediaPlayerRepository.submitMediaStartRequest(
                    EntitledMediaStartRequest(
                        MediaStartRequest(playlist, accessPoint),
                        subscription
                    )
                )
            }
            playlistRepository.setCurrentlyPlayingPlaylist(playlist)
        }
    }

    /**
     * Mutates each track in place so it carries its playlist's identity, origin and creator type;
     * a null playlist name or playlistId becomes an empty string, and an empty track list changes
     * nothing.
     */
    private fun setupMixpanelProperties(tracks: List<CatalogContent>, playlist: CatalogContent) {
        tracks.forEach {
            with(it) {
                relatedPlaylist = playlist
                origin = playlist.origin
                playlistContentId = playlist.contentId
                playlistName = playlist.contentName ?: ""
                playlistCreatorType = playlist.playlistCreatorType()
                playlistId = playlist.playlistId ?: ""
            }
        }
    }

    /**
     * Resolves a deep link in stages: the five UI mediaTypes first, then a content lookup by
     * contentId and contentType, an entitlement check, routing by type and, for the remaining
     * types, a rating and canPrepare check. Most paths end with deepLinkHandled; the rating-guard
     * path and a null canPrepare result return without calling it. A null deepLink returns before
     * anything is launched.
     */
    fun processDeepLink(deepLink: Deeplink?) {
        if (deepLink == null) return
        Timber.i("DEEPLINK: MainViewModel.processDeepLink called: $deepLink")
        applicationScope.launch {
            // Only these five mediaTypes are matched here; any other value, null included, falls
            // through to the content handling below.
            when (deepLink.mediaType) {
                "photoSubmission" -> {
                    Timber.i("DEEPLINK: Photo Submission Deep Link")
                    _requestPhotoSubmissionLiveData.postValue(true)
                    deepLinkRepository.deepLinkHandled()
                    return@launch
                }

                "account" -> {
                    Timber.i("DEEPLINK: Account Deep Link")
                    _showAccountDetailsLiveData.postValue(true)
                    deepLinkRepository.deepLinkHandled()
                    return@launch
                }

                "product" -> {
                    Timber.i("DEEPLINK: Product Deep Link")
                    // The mediaID is posted as the product id for observers of
                    // getDeepLinkToProductLiveData.
                    deepLinkToProductLiveData.postValue(deepLink.mediaID)
                    deepLinkRepository.deepLinkHandled()
                    return@launch
                }

                "appReview" -> {
                    Timber.i("DEEPLINK: App Review Deep Link")
                    _requestReviewFlowLiveData.postValue(true)
                    deepLinkRepository.deepLinkHandled()
                    return@launch
                }

                "createProfile" -> {
                    Timber.i("DEEPLINK: Create Profile Deep Link")
                    _requestProfileCreationLiveData.postValue(true)
                    deepLinkRepository.deepLinkHandled()
                    return@launch
                }
            }
            val contentId = deepLink.contentId
            val contentType = deepLink.contentType
            // Both values are passed to getContentDetails, so a null or blank one marks the link
            // handled and stops.
            if (contentId.isNullOrBlank() || contentType.isNullOrBlank()) {
                Timber.i("DEEPLINK: Somehow ended up trying to process a content deep link with no ContentId or ContentType")
                deepLinkRepository.deepLinkHandled()
                return@launch
            }
            val content = mediaServicesRepository.getContentDetails(contentId, contentType)
            if (content == null) {
                Timber.i("DEEPLINK: Can't resolve deep link to any content")
                deepLinkRepository.deepLinkHandled()
                return@launch
            }
            // A null subscription leads to the alert, which uses the first product from
            // getProducts, or null when the list is empty.
            val subscription = featureManager.getSubscriptionForContent(content)
            if (subscription == null) {
                Timber.i("DEEPLINK: User can't access deep linked content")
                val products = featureManager.getProducts(content)
                showNeedSubscriptionAlert(products.firstOrNull())
                deepLinkRepository.deepLinkHandled()
                return@launch
            }
            // Artist and container links are routed here, before the rating check and canPrepare,
            // so those two gates apply only to the types handled further down.
            if (contentType == ContentType.ARTIST.value) {
                Timber.i("DEEPLINK: Artist Deep Link")
                _artistDeepLink.postValue(content)
                deepLinkRepository.deepLinkHandled()
                return@launch
            } else if (contentType == ContentType.CONTAINER.value) {
                Timber.i("DEEPLINK: Container Deep Link")
                _containerDeepLink.postValue(content)
                deepLinkRepository.deepLinkHandled()
                return@launch
            }
            // Checks the content's tvRatingId; on refusal the content is posted for the guarded
            // message.
            val isAllowed = ratingsRepository.userShouldHaveAccessToContentWithRatingID(content.tvRatingId)
            if (!isAllowed) {
                Timber.i("DEEPLINK: Content Guarded")
                _showGuardedMessageForContent.postValue(content)
                return@launch
            }
            Timber.i("DEEPLINK: Prepare Media Item called")
            prepareMediaItemCase.canPrepare(content) ?: return@launch
            if (contentType == ContentType.TRACK.value) {
                // Builds a queue led by the linked track: any copy of it among the artist's
                // related tracks is removed and it is inserted at index 0. Example: related A, B,
                // C with B linked gives B, A, C; with D linked it gives D, A, B, C.
                with(mediaServicesRepository.getArtistRelatedTracks(content).toMutableList()) {
                    val current = find { it.contentId == content.contentId }
                    current?.also { remove(current) }
                    add(0, content)
                    val playlist = CatalogContent.adHocPlaylist(this)
                    Timber.i("DEEPLINK: Track Deep Link")
                    _trackDeepLink.postValue(playlist)

                    deepLinkRepository.deepLinkHandled()
                    return@launch
                }
            } else if (contentType == ContentType.PLAYLIST.value) {
                // Playlist and album links each obtain a collector from rootComponent rather than
                // the injected playlistTrackCollector, and fetch all tracks before posting.
                val playlistTrackCollector = rootComponent.providePlaylistTrackCollector()
                playlistTrackCollector.retrieveAllTracks(content)
                Timber.i("DEEPLINK: Playlist Deep Link")
                _playlistDeepLink.postValue(content)
            } else if (contentType == ContentType.ALBUM.value) {
                val playlistCreator = rootComponent.providePlaylistTrackCollector()
                playlistCreator.retrieveAllTracks(content)
                Timber.i("DEEPLINK: Album Deep Link")
                _albumDeepLink.postValue(content)
            } else if (contentType == ContentType.CHANNEL.value) {
                Timber.i("DEEPLINK: Channel Deep Link")
                _channelDeepLink.postValue(content)
            }
            // A content type that matches none of the branches above posts nothing but is still
            // marked handled here.
            deepLinkRepository.deepLinkHandled()
        }
    }

    /**
     * Fills ProductAccessData with "DeepLink" as both doorway origin id and name and with empty or
     * null row and tile fields; a null product gives a null productId.
     */
    private fun showNeedSubscriptionAlert(product: Product?) {
        MediaServicesRepositoryImpl.contentEntitlementAlert.postValue(
            ProductAccessData(
                featureManager.getProductPromotionDoorwayName(product?.productId),
                product?.productId,
                "DeepLink",
                "DeepLink",
                null,
                "",
                "",
                null,
                null,
                null,
                null,
                null,
                null
            )
        )
    }

    val showStillListeningEvent: SharedFlow<Unit> = mediaPlayerRepository.showStillListeningEvent

    val stopPlaybackEvent: SharedFlow<Unit> = mediaPlayerRepository.stopPlaybackEvent

    /**
     * Stops the audio service before asking downloadRepository to resume from offline mode.
     */
    fun resumeFromOffline() {
        mediaPlayerRepository.stopAudioService()
        downloadRepository.resumeFromOffline()
    }

    val queueToggleLD get() = mediaPlayerRepository.queueToggleLD
    fun onShowQueueLD() = mediaPlayerRepository.showQueueLD

    fun pausePlayer() {
        mediaPlayerRepository.pause()
    }

    var goToDownloads = navigationServicesRepository.goToDownloadsLD

    var tabToGo: MutableLiveData<String> = myMusicRepository.tabToGo

    fun resetTimersForStreamTimeout() {
        mediaPlayerRepository.resetStreamLimitTimers()
    }

    fun retry() {
        mediaPlayerRepository.retryMediaItem()
    }

    /**
     * Runs on viewModelScope, so the update is cancelled if the ViewModel is cleared before it
     * finishes.
     */
    fun updateChannelPlayTypeTimeout() {
        viewModelScope.launch {
            mediaPlayerRepository.updatePlayTypeTimeout()
        }
    }

    /**
     * Assigning the property replaces any callback stored earlier on the repository; the same
     * holds for setOnExitFullScreen.
     */
    fun setOnEnterFullscreen(function: () -> Unit) {
        mediaPlayerRepository.onEnterFullscreen = function
    }
    fun setOnExitFullScreen(function: () -> Unit) {
        mediaPlayerRepository.onExitFullscreen = function
    }

    /**
     * Runs on applicationScope, so starting the session continues after this ViewModel is cleared.
     */
    fun tryStartingSession() {
        applicationScope.launch {
            profileRepository.tryStartingSession()
        }
    }

    val playerState: MutableLiveData<StreamState> get() = mediaPlayerRepository.state

    /**
     * These handled methods reset a flag to false after the UI acts on a true posted by
     * processDeepLink, so an observer that attaches later receives false instead of a repeated
     * true.
     */
    fun handleRequestReviewFlowHandled() {
        _requestReviewFlowLiveData.value = false
    }

    fun showAccountDetailsHandled() {
        _showAccountDetailsLiveData.value = false
    }

    fun handleRequestProfileCreationHandled() {
        _requestProfileCreationLiveData.value = false
    }

    fun handleRequestPhotoSubmissionHandled() {
        _requestPhotoSubmissionLiveData.value = false
    }

    fun unregisterContentProviderObserver() {
        authenticationRepository.unregisterContentProviderObserver()
    }

    /**
     * Tracks the paywall subscription step as completed.
     */
    fun sendSubscriptionStepCompletedEvent(productType: ProductType) {
        // Runs on viewModelScope, so clearing the ViewModel first cancels the tracking call.
        viewModelScope.launch {
            subscriptionStepAnalyticsManager.trackCompletedStep(SubscriptionStep.PAYWALL, productType)
        }
    }
}

/*
 * Builds the text and "more" button state for the now-playing player screen and relays player
 * controls to the injected player. Two coroutines started in init combine the current media flow
 * with the current TTLA and artist flows, debounce them, and post a title/subtitle pair and a
 * MoreButtonDetails to LiveData. handleMoreButtonTapped turns the posted button state into content
 * on navigateToMoreContent, which the screen clears with clearNavigateToMoreContent after
 * navigating. Most MediaPlayer members forward to the injected player; current media, queue and
 * repeat mode come from now-playing repository flows, and other LiveData is passed through from
 * the repositories.
 */
package com.music.choice.app.view.ui.ttla

import android.app.Application
import android.app.Notification
import android.content.res.Resources
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.music.choice.app.SingleLiveEvent
import com.music.choice.app.model.CCButtonState
import com.music.choice.app.model.DoorwayAccessData
import com.music.choice.app.model.PlayerSizeType
import com.music.choice.app.model.TtlaDisplayData
import com.music.choice.app.repository.DoorwaysRepository
import com.music.choice.app.repository.MediaPlayerRepository
import com.music.choice.app.repository.MediaPlayerRepositoryImpl
import com.music.choice.app.repository.MediaServicesRepository
import com.music.choice.app.repository.NavigationServicesRepository
import com.music.choice.app.repository.NowPlayingRepository
import com.music.choice.app.repository.PlaylistRepository
import com.music.choice.app.util.FeatureManager
import com.music.choice.app.util.player.MediaPlayer
import com.music.choice.app.util.player.StreamState
import com.music.choice.app.util.player.nowplayingmanager.QueueFeature
import com.music.choice.app.util.player.nowplayingmanager.QueueNowPlayingManager
import com.music.choice.app.util.player.nowplayingmanager.QueueRepeatMode
import com.music.choice.app.view.ui.player.PlayerException
import com.garmetia.core.constants.ContentSubType
import com.garmetia.core.constants.ContentType
import com.garmetia.core.models.PlaylistType
import com.garmetia.core.models.content.AudioTtla
import com.garmetia.core.models.content.CatalogContent
import com.garmetia.core.models.content.LinkDetail
import com.garmetia.core.models.content.MobileThemeData
import com.garmetia.core.models.content.PlayableType
import com.garmetia.core.models.content.Ttla
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

/**
 * Acts as a MediaPlayer itself, so a screen can drive playback through the view model rather than
 * holding the player.
 */
class TtlaViewModel @Inject constructor(
    application: Application,
    val featureManager: FeatureManager,
    private val mediaPlayer: MediaPlayer,
    private val mediaPlayerRepository: MediaPlayerRepository,
    internal val mediaServicesRepository: MediaServicesRepository,
    private val nowPlayingRepository: NowPlayingRepository,
    private val navigationServicesRepository: NavigationServicesRepository,
    private val doorwaysRepository: DoorwaysRepository,
    private val playlistRepository: PlaylistRepository
) : AndroidViewModel(application), MediaPlayer {

    /**
     * Written only by the TTLA observer with postValue, which can be called from off the main
     * thread.
     */
    internal val _ttlaDisplayLiveData =  MutableLiveData<TtlaDisplayData>()
    val ttlaDisplayLiveData : LiveData<TtlaDisplayData>
        get() = _ttlaDisplayLiveData
    /**
     * Converted once when the view model is built; asLiveData collects the flow only while the
     * LiveData has active observers.
     */
    private val sidecarURLLiveData = nowPlayingRepository.currentSidecarURL.asLiveData()
    fun getSidecarURLLiveData() = sidecarURLLiveData

    /**
     * Null when the media has no customized link and the artist button does not apply, and also
     * when there is no current media.
     */
    internal val _moreButtonDetails = MutableLiveData<MoreButtonDetails?>()
    val moreButtonDetails : LiveData<MoreButtonDetails?>
        get() = _moreButtonDetails
    /**
     * One-shot navigation target: set by handleMoreButtonTapped and reset to null by
     * clearNavigateToMoreContent so a re-subscribing screen does not navigate again.
     */
    internal val _navigateToMoreContent = MutableLiveData<CatalogContent?>()
    val navigateToMoreContent: LiveData<CatalogContent?>
        get() = _navigateToMoreContent

    /**
     * Both observers run in viewModelScope until the view model is cleared; neither reads the
     * properties declared further down, so their later initialization does not matter here.
     */
    init {
        observeMediaAndArtistChanges()
        observeMediaAndTTLAChanges()
    }

    fun clearNavigateToMoreContent() {
        _navigateToMoreContent.value = null
    }

    /**
     * Same LiveData as the streamState override below.
     */
    val showPlayOrPauseButton
        get() : LiveData<StreamState> = mediaPlayer.streamState

    override fun play() {
        mediaPlayer.play()
    }

    override fun pause() {
        mediaPlayer.pause()
    }

    override fun skipForward() {
        mediaPlayer.skipForward()
    }

    fun sendDoorwayAccessed(doorway: CatalogContent?, data: DoorwayAccessData, accessPoint: String) {
        doorwaysRepository.sendDoorwayAccessedEvent(doorway, data, accessPoint)
    }

    private fun observeMediaAndTTLAChanges() {
        viewModelScope.launch {
            // combine emits nothing until both flows have a value, then on each change of either;
            // debounce keeps only the last result of a burst, so a media change followed within
            // 250 ms by its TTLA posts one combined value.
            nowPlayingRepository.currentMediaFlow.combine(nowPlayingRepository.currentTTLAFlow) { catalogContent, ttla ->
                getTTLADisplayData(ttla, catalogContent)
            }.debounce(TTLA_UPDATE_DEBOUNCE_TIME).collect { ttla ->
                _ttlaDisplayLiveData.postValue(ttla)
            }
        }
    }

    /**
     * Title depends on the media type, subtitle on the TTLA. Example: audio channel "Hits" with an
     * AudioTtla whose displayBlock is true and blockType "Live", TTLA title "Song", artist "A",
     * album "B" gives ("Hits: Live", "“Song” / A / B"). Media of any other type or null leaves the
     * title null.
     */
    internal fun getTTLADisplayData(
        ttla: Ttla?,
        currentMedia: CatalogContent?
    ): TtlaDisplayData {
        var title: String? = null
        var subTitle: String? = null
        when (currentMedia?.type) {
            PlayableType.AUDIO_CHANNEL -> {
                title = currentMedia.contentName
                // A TTLA that is not an AudioTtla leaves the channel name as the title with no
                // block suffix.
                val audioTtla = ttla as? AudioTtla
                audioTtla?.let {
                    var blockType = ""
                    if (audioTtla.displayBlock && audioTtla.blockType.isNotEmpty()) {
                        blockType = ": ${audioTtla.blockType}"
                    }
                    title += blockType
                }
            }
            PlayableType.VIDEO_CHANNEL -> {
                title = currentMedia.contentName
            }
            PlayableType.VIDEO_TRACK -> {
                title = getTitleForTrack(currentMedia)
            }
            PlayableType.AUDIO_TRACK -> {
                title = getTitleForTrack(currentMedia)
            }
            else -> {}
        }

        if (currentMedia?.type == PlayableType.AUDIO_CHANNEL || currentMedia?.type == PlayableType.VIDEO_CHANNEL) {
            // For channels an empty TTLA title suppresses the whole subtitle, even when artist and
            // album are present.
            if (ttla?.title.isNullOrEmpty()) return TtlaDisplayData(title, null)

            val channelTitle = String.format(TITLE_FORMAT, ttla?.title)
            subTitle = buildTTLAConcatString(channelTitle, ttla?.artist)
            subTitle = buildTTLAConcatString(subTitle, ttla?.album)
            return TtlaDisplayData(title, subTitle)
        }

        // Tracks show artist / album without the song title; for karaoke, artist "A" and album "B"
        // give "Made famous by A / B", and an empty artist leaves just "B".
        val artist = if (currentMedia?.contentSubType == ContentSubType.KARAOKE.value) {
             ttla?.artist?.takeIf { it.isNotEmpty() }?.let { String.format(KARAOKE_SUBTITLE, it) }
        } else {
            ttla?.artist
        }
        subTitle = buildTTLAConcatString(artist, ttla?.album)
        return TtlaDisplayData(title, subTitle)
    }

    /**
     * Joins two parts with " / ", dropping an empty or null side: ("A", null) gives "A", (null,
     * "B") gives "B", ("A", "B") gives "A / B", and (null, "") gives null.
     */
    internal fun buildTTLAConcatString(startString: String?, endString: String?): String? {
        return if (endString.isNullOrEmpty()) {
            startString
        } else if (startString.isNullOrEmpty()) {
            endString
        } else if (startString.isNotEmpty() || endString.isNotEmpty()) {
            "$startString / $endString"
        } else {
            null
        }
    }

    private fun getTitleForTrack(currentTrack: CatalogContent): String {
        // The track name is wrapped in TITLE_FORMAT's curly quotes before any prefix is added.
        var title: String? = String.format(TITLE_FORMAT, currentTrack.contentName)

        val channelDetailsForCurrentTrack = currentTrack.relatedPlaylist
        val channelType = channelDetailsForCurrentTrack?.playlistType()
        // Prefixes the related playlist's name unless that playlist is an album or has a blank
        // name; track "Song" in playlist "Mix" gives "Mix / “Song”".
        if (channelDetailsForCurrentTrack != null
            && channelType != null
            && channelType != PlaylistType.Album
            && !channelDetailsForCurrentTrack.contentName.isNullOrBlank()
        ) {
            title = buildTTLAConcatString(channelDetailsForCurrentTrack.contentName, title)
        }

        return title ?: ""
    }
    
    /**
     * Same combine-and-debounce pattern as the TTLA observer, but pairing the media with the
     * current artist for the "more" button.
     */
    private fun observeMediaAndArtistChanges() {
        viewModelScope.launch {
            nowPlayingRepository.currentMediaFlow.combine(nowPlayingRepository.currentArtistFlow) { catalogContent, artist ->
                getMoreButtonDetails(catalogContent, artist)
            }.debounce(TTLA_UPDATE_DEBOUNCE_TIME).collect { moreButtonDetails ->
                _moreButtonDetails.postValue(moreButtonDetails)
            }
        }
    }

    // A customized "more" link takes precedence; otherwise falls back to the current artist.
    internal suspend fun getMoreButtonDetails(
        mediaDetails: CatalogContent?,
        artistDetails: CatalogContent?
    ) = mediaDetails?.let {
            // A customized link wins even if its image cannot be loaded or decoded; the drawable
            // is then null while the link is still kept.
            getCustomizedMoreLink(mediaDetails)?.let { linkDetails ->
                val drawableAsByteArray = doorwaysRepository.getDrawableByteArray(linkDetails.mobileImageUrl)
                val drawable = drawableAsByteArray?.let {
                        BitmapFactory.decodeByteArray(it, 0, it.size)
                        ?.let { bitmap -> BitmapDrawable(Resources.getSystem(), bitmap) }
                }
                val moreButtonDetails = MoreButtonDetails(linkDetails, drawable, null)
                return@let moreButtonDetails
            } ?: run {
                // Artist fallback needs both a non-null artist and
                // shouldShowMoreFromThisArtistButton to agree; otherwise the result is null.
                if (artistDetails != null && shouldShowMoreFromThisArtistButton(mediaDetails)) {
                    MoreButtonDetails(null, null, artistDetails)
                } else null
            }
        }

    val playerSize : LiveData<PlayerSizeType>
        get() =  mediaPlayerRepository.playerSizeType

    val queueToggleLD : SingleLiveEvent<Boolean>
        get() =  mediaPlayerRepository.queueToggleLD

    fun toggleCaptions() {
        mediaPlayerRepository.toggleCaptions()
    }
    val themeDataLD: MutableLiveData<MobileThemeData>
        get() = navigationServicesRepository.playerThemeDataLD
    val ccButtonState: LiveData<CCButtonState>
    get() = mediaPlayerRepository.cCButtonState

    val mediaTime: MutableLiveData<MediaPlayerRepositoryImpl.MediaTime>
        get() = mediaPlayerRepository.playerTimeLD

    /**
     * Unlike the other overrides, these three come from the now-playing repository flows rather
     * than the injected player.
     */
    override var currentMediaLiveData: LiveData<CatalogContent?> = nowPlayingRepository.currentMediaFlow.asLiveData()
    /**
     * A missing queue becomes an empty list and a missing index becomes 0, so (null, null) maps to
     * (emptyList, 0).
     */
    override var currentQueueLiveData: LiveData<Pair<List<CatalogContent>, Int>> = nowPlayingRepository.currentQueueFlow.asLiveData().map { (queue, index) -> Pair(queue.orEmpty(), index ?: 0) }
    override var currentQueueRepeatModeLiveData: LiveData<QueueRepeatMode> = nowPlayingRepository.currentQueueRepeatModeFlow.asLiveData()
    fun customize(playlist: CatalogContent): SingleLiveEvent<Boolean> {
        return playlistRepository.customize(playlist)
    }
    fun getContentDetail(contentId : String?, contentType : String?) : SingleLiveEvent<CatalogContent>{
        return mediaServicesRepository.getContentDetail(contentId,contentType)
    }

    val navigateDoorwayLD: SingleLiveEvent<String>
        get() = navigationServicesRepository.navigateDoorwayLD

    fun setPlayerControls(view: PlayerControlView) {
        mediaPlayerRepository.setPlayerControls(view)
    }

    fun removePlayerControls(view: PlayerControlView) {
        mediaPlayerRepository.removePlayerControls(view)
    }

    fun isFeatureAvailable(feature: QueueFeature): Boolean {
        // False when the now-playing manager is not a QueueNowPlayingManager.
        return (mediaPlayerRepository?.nowPlayingManager as? QueueNowPlayingManager)?.isSupported(feature) ?: false
    }
    fun isFeatureEnabled(feature: QueueFeature): Boolean {
        // Like isFeatureAvailable, false when the manager is not a QueueNowPlayingManager.
        return (mediaPlayerRepository?.nowPlayingManager as? QueueNowPlayingManager)?.isEnabled(feature) ?: false
    }

    private fun getCustomizedMoreLink(media: CatalogContent?): LinkDetail? {
        // Only the first link with type id MORE_LINK_TYPE_ID is used; later matches are ignored,
        // and null media or null links give null.
        return media?.linkDetails?.firstOrNull { it.linkTypeId == MORE_LINK_TYPE_ID }
    }
    private fun shouldShowMoreFromThisArtistButton(content: CatalogContent?): Boolean {
        // Feature off hides the button; any non-channel content, including null, shows it;
        // channels show it only when hasRelated is true.
        return when {
            !featureManager.isFeatureAvailable(FeatureManager.Feature.Artists) -> false
            content?.contentType != ContentType.CHANNEL.value -> true
            else -> content.hasRelated
        }
    }
    fun handleMoreButtonTapped() {
        // Reads the button state at tap time; nothing happens if it has not been posted yet or is
        // null.
        val linkDetails = moreButtonDetails.value ?: return
        viewModelScope.launch {
            linkDetails.linkDetails?.let {
                // A customized link is resolved to full content first, and the fetched result,
                // null included, is posted; otherwise the stored artist is posted directly.
                val linkContent = mediaServicesRepository.getContentDetails(it.linkContentId, it.linkContentType)
                _navigateToMoreContent.postValue(linkContent)
            } ?: run {
                if (linkDetails.artist != null) {
                    _navigateToMoreContent.postValue(linkDetails.artist)
                }
            }
        }
    }

    /**
     * getMoreButtonDetails fills either the link with its drawable or the artist, never both.
     */
    data class MoreButtonDetails(
        val linkDetails: LinkDetail?,
        val moreButtonDrawable: BitmapDrawable?,
        val artist: CatalogContent?
    )
    override fun addToQueue(content: CatalogContent, accessPoint: String, addNext: Boolean) {
        mediaPlayer.addToQueue(content, accessPoint, addNext)
    }

    override fun audioPlaybackStopped() {
        mediaPlayer.audioPlaybackStopped()
    }

    override fun createNotification(
        onNotificationPosted: (Int, Notification, Boolean) -> Unit,
        onNotificationCancelled: (Int, Boolean) -> Unit,
        notificationColor: Int
    ) {
        mediaPlayer.createNotification(onNotificationPosted, onNotificationCancelled, notificationColor)
    }

    override fun errorOccurred(): LiveData<PlayerException?> {
        return mediaPlayer.errorOccurred()
    }

    override val audioServiceReadyToBeStarted: LiveData<Boolean>
        get() = mediaPlayer.audioServiceReadyToBeStarted

    /**
     * Reads and writes pass straight through to the player's disposable.
     */
    override var disposable: CompositeDisposable
        get() = mediaPlayer.disposable
        set(value) {
            mediaPlayer.disposable = value
        }

    override val playerSizeType: LiveData<PlayerSizeType>
        get() = mediaPlayer.playerSizeType

    override val streamState: LiveData<StreamState>
        get() = mediaPlayer.streamState

    override fun pausePlayback() {
        mediaPlayer.pausePlayback()
    }

    override fun playOnResume() {
        mediaPlayer.playOnResume()
    }

    override fun removeNotification() {
        mediaPlayer.removeNotification()
    }

    override fun resumeChannel() {
        mediaPlayer.resumeChannel()
    }

    override fun setPlayerView(view: StyledPlayerView?) {
        mediaPlayer.setPlayerView(view)
    }

    override fun skipBack() {
        mediaPlayer.skipBack()
    }

    override fun toggleFullscreen() {
        mediaPlayer.toggleFullscreen()
    }

    override fun toggleShuffle() {
        mediaPlayer.toggleShuffle()
    }

    /**
     * Returns whatever the player's toggleShuffle(Boolean) returns.
     */
    override fun toggleShuffle(shuffle: Boolean) = mediaPlayer.toggleShuffle(shuffle)

    override fun videoPlaybackStopped() {
        mediaPlayer.videoPlaybackStopped()
    }

    /* The older now-playing screen's calls. */
    fun getSimpleTtla(): LiveData<com.music.choice.app.model.SimpleTtla?> = nowPlayingRepository.currentTTLAFlow.asLiveData().map { ttla ->
        val channel = nowPlayingRepository.currentMediaFlow.value?.takeIf { it.contentType == ContentType.CHANNEL.value }
        ttla?.let { com.music.choice.app.model.SimpleTtla(it.artist, it.title, it.album, channel?.contentName ?: "", it.extra ?: "") }
    }

    fun getCurrentPlayingMediaItem() = mediaPlayerRepository.getCurrentlyPlayingItem()

    val currentPlaylist: LiveData<CatalogContent> get() = playlistRepository.currentPlaylist

    /** The family theme flag of the older screen; nothing live sets it. */
    fun familyThemeLD(): LiveData<Boolean> = familyTheme
    /**
     * Declared after familyThemeLD, but the function reads it only when called, after construction
     * has finished.
     */
    private val familyTheme = MutableLiveData(false)

    /** AudioChannelAnalyticsManager already records the channel's last song when its metadata comes, so nothing is left to do. */
    fun updateChannelLastPlayed(artist: String, songTitle: String) {}

    fun getCustomPlaylist(contentId: String) = playlistRepository.getPlaylistVideosBy(contentId)

    fun refreshMedia() = mediaPlayerRepository.retryMediaItem()

    /**
     * Same lookup as getContentDetail with the content type fixed to artist.
     */
    fun getArtist(contentId: String): LiveData<CatalogContent> = mediaServicesRepository.getContentDetail(contentId, ContentType.ARTIST.value)

    companion object {
        // Wraps a title in curly quotes, used for channel TTLA titles and track names.
        const val TITLE_FORMAT = "“%s”"
        const val KARAOKE_SUBTITLE = "Made famous by %s"
        // Milliseconds, passed to debounce in both observers.
        const val TTLA_UPDATE_DEBOUNCE_TIME = 250L
        // Link type id matched in getCustomizedMoreLink.
        const val MORE_LINK_TYPE_ID = 1
    }
}

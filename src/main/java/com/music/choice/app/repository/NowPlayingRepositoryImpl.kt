/*
 * Keeps the now-playing state in private mutable flows and exposes each one as a read-only
 * StateFlow. The update methods write these flows. Media, TTLA and wallpaper changes also push the
 * current media, TTLA and artwork to mediaPlayerRepository for the notification. A media change
 * clears TTLA, artist, wallpaper and fact, and a TTLA change clears wallpaper and fact, so callers
 * must set the broader value before the narrower ones. Notification artwork is loaded through
 * Picasso, keeping only the newest request, and recent artists are collected per channel and
 * posted as LiveData.
 */
package com.music.choice.app.repository

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.music.choice.app.analytics.service.MediaPlayerAnalyticsService
import com.music.choice.app.util.player.MediaPlaybackSettingChangeListener
import com.music.choice.app.util.player.nowplayingmanager.QueueFeature
import com.music.choice.app.util.player.nowplayingmanager.QueueRepeatMode
import com.music.choice.app.view.helper.ContentViewUtils
import com.garmetia.core.Prefs
import com.garmetia.core.models.content.CatalogContent
import com.garmetia.core.models.content.Fact
import com.garmetia.core.models.content.PlayableType
import com.garmetia.core.models.content.Slide
import com.garmetia.core.models.content.Ttla
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class NowPlayingRepositoryImpl(
    private val mediaPlayerRepository: MediaPlayerRepository,
    private val playerAnalyticsService: MediaPlayerAnalyticsService,
    prefs: Prefs
) : NowPlayingRepository {
    private val _currentMedia = MutableStateFlow<CatalogContent?>(null)
    private val _currentTTLA = MutableStateFlow<Ttla?>(null)
    private val _currentArtistFlow = MutableStateFlow<CatalogContent?>(null)
    private val _currentWallpaper = MutableStateFlow<Slide?>(null)
    private val _currentFact = MutableStateFlow<Fact?>(null)
    /**
     * Pairs the queue with the current index, starting as no queue at index 0.
     */
    private val _currentQueue = MutableStateFlow<Pair<List<CatalogContent>?, Int>>(Pair(null, 0))
    private val _currentQueueRepeatMode = MutableStateFlow(QueueRepeatMode.OFF)
    private val _currentSidecarURL = MutableStateFlow<String?>(null)

    override val currentMediaFlow: StateFlow<CatalogContent?> = _currentMedia.asStateFlow()
    override val currentTTLAFlow: StateFlow<Ttla?> = _currentTTLA.asStateFlow()
    override val currentArtistFlow: StateFlow<CatalogContent?> = _currentArtistFlow.asStateFlow()
    override val currentWallpaperFlow: StateFlow<Slide?> = _currentWallpaper.asStateFlow()
    override val currentFactFlow: StateFlow<Fact?> = _currentFact.asStateFlow()
    override val currentQueueFlow = _currentQueue.asStateFlow()
    override val currentQueueRepeatModeFlow = _currentQueueRepeatMode.asStateFlow()
    override val currentSidecarURL: StateFlow<String?> = _currentSidecarURL.asStateFlow()

    init {
        // The listener gets this repository, the caption manager and two callbacks that forward
        // caption and full-screen setting changes to playerAnalyticsService.
        MediaPlaybackSettingChangeListener(
            prefs = prefs,
            mediaPlayerRepository = mediaPlayerRepository,
            nowPlayingRepository = this,
            captionManager = mediaPlayerRepository.ccManager,
            captionSettingChanged = {
                playerAnalyticsService.trackCaptionSettingChangedEvents(it)
            },
            fullScreenSettingChanged = {
                playerAnalyticsService.trackFullScreenSettingChangedEvents(it)
            }
        )
    }

    override fun updateCurrentMedia(newContent: CatalogContent?) {
        _currentMedia.value = newContent
        // Runs after the new media is set, so stale TTLA, artist, wallpaper and fact values from
        // the previous item are dropped and the notification below is built from newContent with
        // no TTLA.
        resetAllFlows()
        mediaPlayerRepository.updateNotificationData(
            currentContentData = _currentMedia.value,
            currentTtlaData = null
        )
    }

    private fun resetAllFlows() {
        _currentTTLA.value = null
        _currentArtistFlow.value = null
        _currentWallpaper.value = null
        _currentFact.value = null
    }

    override fun updateCurrentTTLA(newTTLA: Ttla?) {
        _currentTTLA.value = newTTLA
        // Wallpaper and fact belong to the previous TTLA, so they are cleared, while the artist is
        // kept.
        _currentWallpaper.value = null
        _currentFact.value = null
        mediaPlayerRepository.updateNotificationData(
            currentContentData = _currentMedia.value,
            currentTtlaData = newTTLA
        )
        // Requests artwork from the first image URL of the current media; a null media or an empty
        // image list passes a null URL.
        retrieveArtworkForNotification(_currentMedia.value?.imageUrls?.firstOrNull()?.imageUrl)
        // For an audio track whose queue lacks Decoration support, a second request starts. Each
        // request cancels the one before, so the best URL from ContentViewUtils replaces the first
        // image URL. The type check also ensures the media is non-null for the !! below.
        if (
            _currentMedia.value?.type == PlayableType.AUDIO_TRACK
            &&
            !mediaPlayerRepository.isSupported(QueueFeature.Decoration)
        ) {
            retrieveArtworkForNotification(
                ContentViewUtils.getImageBestUrlFromContent(_currentMedia.value!!)
            )
        }
    }

    override fun updateCurrentArtist(newArtist: CatalogContent?) {
        _currentArtistFlow.value = newArtist
    }

    override fun updateCurrentWallpaper(newWallpaper: Slide?) {
        _currentWallpaper.value = newWallpaper
        // Starts an artwork request with the landscape URL, cancelling any request still pending
        // from an earlier TTLA or wallpaper update.
        retrieveArtworkForNotification(newWallpaper?.landscapeUrl)
    }

    /**
     * Also lets the next retrieveArtworkForNotification call find and cancel the request still in
     * flight.
     */
    private var wallpaperTarget: Target? = null // Hold a strong reference

    private fun retrieveArtworkForNotification(url: String?) {
        // Cancel any existing wallpaper request
        wallpaperTarget?.let {
            Picasso.get().cancelRequest(it)
            wallpaperTarget = null
        }

        // Create a new target for the wallpaper request
        val target = object : Target {
            // Media and TTLA are read when the bitmap arrives, not when the request started, so
            // the notification shows the latest values.
            override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                mediaPlayerRepository.updateNotificationData(
                    currentContentData = _currentMedia.value,
                    currentBitmap = bitmap,
                    currentTtlaData = _currentTTLA.value
                )
                wallpaperTarget = null // Clear the reference after completion
            }

            override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                // On failure the notification is still refreshed, but with no bitmap.
                mediaPlayerRepository.updateNotificationData(
                    currentContentData = _currentMedia.value,
                    currentBitmap = null,
                    currentTtlaData = _currentTTLA.value
                )
                wallpaperTarget = null // Clear the reference after completion
            }

            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
        }

        Picasso.get().load(url).into(target)
        wallpaperTarget = target
    }
    override fun updateCurrentFact(newFact: Fact?) {
        _currentFact.value = newFact
    }

    override fun updateCurrentQueue(newQueue: List<CatalogContent>?, newCurrentIndex: Int) {
        _currentQueue.value = Pair(newQueue, newCurrentIndex)
        // Also posts the queue as MediaItem objects; a null queue posts an empty list, and a
        // missing contentName becomes an empty name.
        queueMediaItems.postValue(newQueue.orEmpty().map { com.music.choice.app.model.MediaItem(it.compWorkId, it.contentType, null, null, name = it.contentName ?: "", content = it) })
    }

    override fun updateCurrentQueueRepeatMode(newRepeatMode: QueueRepeatMode) {
        _currentQueueRepeatMode.value = newRepeatMode
    }

    override fun updateCurrentSidecarURL(newURL: String?) {
        _currentSidecarURL.value = newURL
    }

    override val recentArtistsLiveData = androidx.lifecycle.MutableLiveData<List<CatalogContent>>()
    /**
     * Recent artists keyed by channel ID, each list newest first with at most 20 entries; nothing
     * here removes a channel's list.
     */
    private val recentArtists = mutableMapOf<Int, MutableList<CatalogContent>>()

    /**
     * Adds the artist the now-playing data names at the moment to the channel's list (newest
     * first, at most 20) and posts that list; a null channelID posts nothing.
     */
    override fun getRecentArtists(channelID: Int?, currentMediaId: String?) {
        // getOrPut creates an empty list the first time a channel is seen, so a channel with no
        // current artist still posts an empty list.
        val artists = recentArtists.getOrPut(channelID ?: return) { mutableListOf() }
        _currentArtistFlow.value?.let { artist ->
            artists.removeAll { it.contentId == artist.contentId }
            artists.add(0, artist)
            // Each call adds only one artist, so dropping index 20 is enough: a full list of 20
            // grows to 21 and loses its oldest entry.
            if (artists.size > 20) artists.removeAt(20)
        }
        // toList posts a copy, so later changes to the stored list do not alter the posted value.
        recentArtistsLiveData.postValue(artists.toList())
    }
}

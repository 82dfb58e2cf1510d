package com.music.choice.app.util.player.nowplayingmanager

import com.music.choice.app.analytics.service.SessionAnalyticsServices
import com.music.choice.app.model.analytics.MediaInformationImpl
import com.music.choice.app.repository.NowPlayingRepository
import com.music.choice.app.repository.RatingsRepository
import com.music.choice.app.repository.YouWatchedRepository
import com.music.choice.app.usecase.PrepareMediaItemCase
import com.music.choice.app.util.FeatureManager
import com.music.choice.app.util.MixpanelConstants.DefaultValues.EndReasonType
import com.music.choice.app.util.player.EntitledMediaStartRequest
import com.music.choice.app.util.player.analytics.MediaAnalyticsManagerAccessor
import com.music.choice.app.util.player.analytics.QueueAnalyticsManager
import com.music.choice.app.util.player.nowplayingmanager.metadata.MetadataManagerFactory
import com.music.choice.app.util.streamMap.StreamMapManager
import com.music.choice.app.util.streamMap.StreamMapManagerDelegate
import com.music.choice.app.util.streamMap.StreamMapManagerFactory
import com.garmetia.core.constants.ContentType
import com.garmetia.core.models.StreamStatusResponse
import com.garmetia.core.models.content.CatalogContent
import com.garmetia.core.models.content.PlayableType
import com.garmetia.core.models.profiles.HouseholdSubscription

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import javax.inject.Named

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * On-demand player for tracks, albums and playlists. The request's media is the playlist (a lone
 * track plays as a queue of one); each item is streamed through its own stream map manager. Items
 * that the profile's ratings or the user's products don't allow are skipped.
 *
 * The queue is only changed on the main thread, where the player calls back.
 */
class QueueNowPlayingManagerImpl @AssistedInject constructor(
    private val streamMapManagerFactory: StreamMapManagerFactory,
    private val featureManager: FeatureManager,
    private val nowPlayingRepository: NowPlayingRepository,
    private val prepareMediaItemCase: PrepareMediaItemCase,
    private val queueAnalyticsManager: QueueAnalyticsManager,
    mediaAnalyticsManagerAccessor: MediaAnalyticsManagerAccessor,
    private val metadataManagerFactory: MetadataManagerFactory,
    private val sessionAnalyticsServices: SessionAnalyticsServices,
    private val youWatchedRepository: YouWatchedRepository,
    private val ratingsRepository: RatingsRepository,
    @Assisted private val mediaStartRequest: EntitledMediaStartRequest,
    @Assisted private val delegate: NowPlayingManagerDelegate,
    @Named("backgroundDispatcher") private val backgroundDispatcher: CoroutineContext,
) : AbstractNowPlayingManager(mediaStartRequest, nowPlayingRepository, delegate),
    QueueNowPlayingManager,
    StreamMapManagerDelegate,
    CoroutineScope {

    companion object {
        /**
         * Skipping backward past this point of a track starts the track again instead.
         */
        const val RESTART_THRESHOLD_MS = 3000L
    }

    private val supervisorJob = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = backgroundDispatcher + supervisorJob

    /**
     * The playlist that gives the queue its features (track list, trick play, shuffle, facts,
     * decoration). A lone track is wrapped in an ad hoc playlist.
     */
    private val playlist: CatalogContent = mediaStartRequest.request.media.let { media ->
        if (media.contentType == ContentType.TRACK.value) {
            CatalogContent.adHocPlaylist(listOf(media)).also { it.origin = media.origin }
        } else {
            media
        }
    }

    private val items: MutableList<CatalogContent> =
        (playlist.items ?: mutableListOf()).map { attach(it) }.toMutableList()

    override val queue: List<CatalogContent>
        get() = items.toList()

    override var currentIndex: Int = -1
        private set

    override var repeat: QueueRepeatMode = mediaStartRequest.request.repeat ?: QueueRepeatMode.OFF
        set(value) {
            field = value
            nowPlayingRepository.updateCurrentQueueRepeatMode(value)
        }

    override var streamMapManager: StreamMapManager? = null

    override val source: String?
        get() = streamMapManager?.source

    override val currentlyPlayingItem: CatalogContent
        get() = items.getOrNull(currentIndex) ?: mediaStartRequest.request.media

    init {
        mediaAnalyticsManagerAccessor.set(queueAnalyticsManager)

        val requestedIndex = mediaStartRequest.request.startIndex?.takeIf { it in items.indices } ?: 0
        if (mediaStartRequest.request.shuffle && items.isNotEmpty()) {
            // The requested item leads and the rest follow in random order.
            val first = items.removeAt(requestedIndex)
            items.shuffle()
            items.add(0, first)
            currentIndex = findPlayableIndex(0, forward = true, wrap = true)
        } else {
            currentIndex = findPlayableIndex(requestedIndex, forward = true, wrap = true)
        }
    }

    /** Tracks carry their playlist, which the metadata and analytics read. */
    private fun attach(item: CatalogContent): CatalogContent {
        if (item.relatedPlaylist == null) {
            item.relatedPlaylist = playlist
        }
        return item
    }

    // region Playback

    override fun start() {
        nowPlayingRepository.updateCurrentQueueRepeatMode(repeat)
        playCurrent(mediaStartRequest.request.accessPoint ?: "")
    }

    /**
     * Streams the item at currentIndex. An empty access point tells the analytics that play
     * continued on its own.
     */
    private fun playCurrent(accessPoint: String) {
        stopCurrent()
        val track = items.getOrNull(currentIndex)
        if (track == null) {
            publishQueue()
            delegate.onFailedToStream(this)
            return
        }
        delegate.onResetLastPlayheadPosition(this)
        nowPlayingRepository.updateCurrentMedia(track)
        publishQueue()
        track.ttla?.let { nowPlayingRepository.updateCurrentTTLA(it) }
        track.primaryArtist?.let { nowPlayingRepository.updateCurrentArtist(it) }
        youWatchedRepository.mediaItemPlayed(track)

        metadataManager = metadataManagerFactory.create(track, nowPlayingRepository)
        val manager = streamMapManagerFactory.create(track, this)
        streamMapManager = manager
        if (manager == null) {
            delegate.onFailedToStream(this)
            return
        }
        val subscription = subscriptionFor(track) ?: mediaStartRequest.subscription
        launch {
            // The previous item's analytics are closed out before the stream is requested.
            queueAnalyticsManager.setContentStarted(track, subscription, accessPoint, false)
            withContext(Dispatchers.Main) {
                sessionAnalyticsServices.trackMediaType(MediaInformationImpl(track))
                if (streamMapManager === manager) {
                    manager.getStreamMap()
                }
            }
        }
    }

    private fun stopCurrent() {
        metadataManager?.stop()
        metadataManager = null
        streamMapManager?.cancel()
        streamMapManager = null
    }

    private fun publishQueue() {
        nowPlayingRepository.updateCurrentQueue(items.toList(), currentIndex)
    }

    override fun onRetrievedStreamMap(streamMapManager: StreamMapManager, streamMap: StreamStatusResponse) {
        super.onRetrievedStreamMap(streamMapManager, streamMap)
        metadataManager?.start()
    }

    /**
     * A track that ends by itself plays again under repeat ONE; otherwise the next allowed item
     * plays, from the top again under repeat ALL. At the end of the queue the player is removed.
     */
    override fun onMediaEnded() {
        queueAnalyticsManager.updateMediaEndReasonType(EndReasonType.END_OF_TRACK)
        if (repeat == QueueRepeatMode.ONE && currentIndex in items.indices) {
            playCurrent("")
            return
        }
        val next = findPlayableIndex(currentIndex + 1, forward = true, wrap = repeat == QueueRepeatMode.ALL)
        if (next == -1) {
            delegate.onRemovePlayer(this)
            return
        }
        currentIndex = next
        playCurrent("")
    }

    override fun retry() {
        streamMapManager?.getStreamMap() ?: playCurrent("")
    }

    override fun destroy() {
        stopCurrent()
        supervisorJob.cancel()
    }

    override suspend fun sendPendingEvents() {
        queueAnalyticsManager.sendPendingEvents()
    }

    override fun mediaSupports(control: NowPlayingManagerControl): Boolean =
        when (control) {
            NowPlayingManagerControl.CLOSED_CAPTIONS -> currentlyPlayingItem.type == PlayableType.VIDEO_TRACK
            NowPlayingManagerControl.SEEK -> isSupported(QueueFeature.TrickPlay)
            NowPlayingManagerControl.QUEUE -> isSupported(QueueFeature.TrackList)
            NowPlayingManagerControl.SKIP -> isSupported(QueueFeature.TrickPlay)
            NowPlayingManagerControl.LIVE_INDICATOR -> false
            NowPlayingManagerControl.ELAPSED_TIME -> true
        }

    // endregion

    // region Queue

    override fun skipForward() {
        if (!isSupported(QueueFeature.SkipForward)) return
        val next = nextIndexForSkip()
        if (next == -1) return
        queueAnalyticsManager.updateMediaEndReasonType(EndReasonType.SKIPPED_TRACK)
        currentIndex = next
        playCurrent("")
    }

    /**
     * Past the first seconds of a track, or with nothing before it, the track starts again.
     */
    override fun skipBackward() {
        if (!isSupported(QueueFeature.SkipBackward)) return
        queueAnalyticsManager.updateMediaEndReasonType(EndReasonType.SKIPPED_TRACK)
        val previous = previousIndexForSkip()
        if (previous != -1 && delegate.getLastPlayheadPositionInMilliseconds() <= RESTART_THRESHOLD_MS) {
            currentIndex = previous
        }
        playCurrent("")
    }

    override suspend fun skipTo(mediaIndex: Int, accessPoint: String): Boolean {
        return withContext(Dispatchers.Main) {
            val item = items.getOrNull(mediaIndex) ?: return@withContext false
            if (!ratingsRepository.userShouldHaveAccessToContentWithRatingID(item.tvRatingId)) return@withContext false
            // A chosen item that needs a product the user lacks leads to the account screen.
            prepareMediaItemCase.canPrepare(item) ?: return@withContext false
            queueAnalyticsManager.updateMediaEndReasonType(EndReasonType.MEDIA_SELECTED)
            currentIndex = mediaIndex
            playCurrent(accessPoint)
            true
        }
    }

    override fun reloadAt(index: Int) {
        currentIndex = findPlayableIndex(index, forward = true, wrap = true)
        playCurrent("")
    }

    /**
     * The current item moves to the top and the rest of the queue is put in random order.
     */
    override fun shuffle() {
        if (!isSupported(QueueFeature.Shuffle) || items.isEmpty()) return
        val current = items.getOrNull(currentIndex)
        if (current != null) {
            items.removeAt(currentIndex)
        }
        items.shuffle()
        if (current != null) {
            items.add(0, current)
            currentIndex = 0
        }
        publishQueue()
    }

    /** Only single tracks go into a queue; anything else starts on its own. */
    override fun canInsert(item: CatalogContent): Boolean =
        item.type == PlayableType.AUDIO_TRACK || item.type == PlayableType.VIDEO_TRACK

    override fun playNext(item: CatalogContent) {
        items.add((currentIndex + 1).coerceIn(0, items.size), attach(item))
        publishQueue()
    }

    override fun addToQueue(item: CatalogContent) {
        items.add(attach(item))
        publishQueue()
    }

    /**
     * Called for each step of a drag; the queue is published once the drag ends (moveComplete).
     */
    override fun moveItem(from: Int, to: Int) {
        if (from !in items.indices || to !in items.indices || from == to) return
        items.add(to, items.removeAt(from))
        currentIndex = when {
            currentIndex == from -> to
            from < currentIndex && to >= currentIndex -> currentIndex - 1
            from > currentIndex && to <= currentIndex -> currentIndex + 1
            else -> currentIndex
        }
    }

    override fun moveComplete() {
        publishQueue()
    }

    /**
     * Deleting the item that plays moves on to the next allowed item; deleting the last item
     * removes the player.
     */
    override fun delete(index: Int) {
        if (index !in items.indices) return
        items.removeAt(index)
        when {
            items.isEmpty() -> {
                currentIndex = -1
                publishQueue()
                delegate.onRemovePlayer(this)
            }
            index < currentIndex -> {
                currentIndex--
                publishQueue()
            }
            index == currentIndex -> {
                queueAnalyticsManager.updateMediaEndReasonType(EndReasonType.SKIPPED_TRACK)
                currentIndex = findPlayableIndex(index, forward = true, wrap = repeat != QueueRepeatMode.OFF)
                if (currentIndex == -1) {
                    publishQueue()
                    delegate.onRemovePlayer(this)
                } else {
                    playCurrent("")
                }
            }
            else -> publishQueue()
        }
    }

    override fun isSupported(feature: QueueFeature): Boolean =
        when (feature) {
            QueueFeature.TrackList -> playlist.trackListVisible != false
            QueueFeature.TrickPlay,
            QueueFeature.SkipForward,
            QueueFeature.SkipBackward -> playlist.trickPlayEnabled != false
            QueueFeature.Shuffle -> playlist.shuffleAvailable != false
            QueueFeature.Facts -> playlist.factsAvailable == true
            QueueFeature.Decoration -> playlist.decorationRequired == true
        }

    override fun isEnabled(feature: QueueFeature): Boolean =
        isSupported(feature) && when (feature) {
            QueueFeature.SkipForward -> nextIndexForSkip() != -1
            QueueFeature.SkipBackward -> currentIndex in items.indices
            QueueFeature.Shuffle -> items.size > 1
            else -> true
        }

    private fun nextIndexForSkip(): Int =
        findPlayableIndex(currentIndex + 1, forward = true, wrap = repeat != QueueRepeatMode.OFF)
            .takeIf { it != currentIndex || repeat != QueueRepeatMode.OFF } ?: -1

    private fun previousIndexForSkip(): Int =
        findPlayableIndex(currentIndex - 1, forward = false, wrap = repeat != QueueRepeatMode.OFF)

    /**
     * The first allowed index from start on (or back), wrapping around the queue when asked;
     * -1 when there is none.
     */
    private fun findPlayableIndex(start: Int, forward: Boolean, wrap: Boolean): Int {
        if (items.isEmpty()) return -1
        val step = if (forward) 1 else -1
        var index = start
        for (attempt in items.indices) {
            if (index !in items.indices) {
                if (!wrap) return -1
                index = if (forward) 0 else items.size - 1
            }
            if (isPlayable(items[index])) return index
            index += step
        }
        return -1
    }

    /**
     * An item plays when the profile's ratings allow it and the user holds its product.
     */
    private fun isPlayable(item: CatalogContent): Boolean =
        ratingsRepository.userShouldHaveAccessToContentWithRatingID(item.tvRatingId) &&
            subscriptionFor(item) != null

    private fun subscriptionFor(item: CatalogContent): HouseholdSubscription? =
        (featureManager.checkContentAccessWithPopup(item, false) as? FeatureManager.ContentAccessResult.Subscribed)
            ?.subscription

    // endregion
}

/*
 * Wraps one ExoPlayer as the app's playback repository. A start request creates a now-playing
 * manager, which calls back here with a media source to load, and ExoPlayer callbacks are turned
 * into StreamState values, errors and LiveData or flows for the UI. Queue commands such as skip,
 * shuffle, repeat and insert reach the manager only when it is a QueueNowPlayingManager; otherwise
 * they do nothing or start new content. A one-second poll publishes formatted progress and feeds
 * analytics. A MediaSession and the notification manager send system controls back to play, pause
 * and skip, and all of these share the current manager, the preparing flag and the last playhead
 * position.
 */
package com.music.choice.app.repository

import android.app.Application
import android.app.Notification
import android.content.Context
import android.graphics.Bitmap
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.media.MediaMetadata
import android.media.session.MediaSession
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.trackselection.MappingTrackSelector
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.util.EventLogger
import com.google.android.exoplayer2.util.Util
import com.music.choice.app.R
import com.music.choice.app.SingleLiveEvent
import com.music.choice.app.analytics.service.MediaPlayerAnalyticsService
import com.music.choice.app.analytics.service.SessionAnalyticsServices
import com.music.choice.app.model.CCButtonState
import com.music.choice.app.model.PlayerSizeType
import com.music.choice.app.usecase.PrepareMediaItemCase
import com.music.choice.app.util.player.EntitledMediaStartRequest
import com.music.choice.app.util.player.MCPlayerNotificationManager
import com.music.choice.app.util.player.MediaStartRequest
import com.music.choice.app.util.player.PlayerCaptionManager
import com.music.choice.app.util.player.StreamLimitActionsDelegate
import com.music.choice.app.util.player.StreamLimitManager
import com.music.choice.app.util.player.StreamLimitManagerProvider
import com.music.choice.app.util.player.StreamState
import com.music.choice.app.util.player.analytics.MediaAnalyticsManagerAccessor
import com.music.choice.app.util.player.nowplayingmanager.NowPlayingManager
import com.music.choice.app.util.player.nowplayingmanager.NowPlayingManagerControl
import com.music.choice.app.util.player.nowplayingmanager.NowPlayingManagerFactory
import com.music.choice.app.util.player.nowplayingmanager.QueueFeature
import com.music.choice.app.util.player.nowplayingmanager.QueueNowPlayingManager
import com.music.choice.app.util.player.nowplayingmanager.QueueRepeatMode
import com.music.choice.app.view.ui.player.PlayerException
import com.garmetia.core.models.content.CatalogContent
import com.garmetia.core.models.content.PlayableType
import com.garmetia.core.models.content.Ttla
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.Formatter
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import timber.log.Timber

/**
 * The player, session and poll are built once, in init. The repository registers itself as a
 * Player.Listener only when a stream attempt starts, and stop unregisters it, so player events
 * update state only between those two calls.
 */
@Singleton
class MediaPlayerRepositoryImpl @Inject constructor(
    private val application: Application,
    private val authenticationRepository: TVEAuthenticationRepository,
    private val exoPlayer: ExoPlayer,
    private val notificationManager: MCPlayerNotificationManager,
    override val ccManager: PlayerCaptionManager,
    private val audioAttribute: AudioAttributes,
    val mediaAnalyticsManagerAccessor: MediaAnalyticsManagerAccessor,
    private val mediaPlayerAnalyticsService: MediaPlayerAnalyticsService,
    private val nowPlayingManagerFactory: NowPlayingManagerFactory,
    val sessionAnalyticsServices: SessionAnalyticsServices,
    private val prepareMediaItemCase: PrepareMediaItemCase,
    private val streamLimitManagerProvider: StreamLimitManagerProvider,
    @param:Named("backgroundDispatcher") private val backgroundDispatcher: CoroutineContext,
) : MediaPlayerRepository, Player.Listener, StreamLimitActionsDelegate {

    /**
     * Only true is posted, on each new start request, so observers treat each delivery as a signal
     * rather than a toggle.
     */
    private val _onStartNewContentLiveData = MutableLiveData<Boolean>()
    override val onStartNewContentLiveData: LiveData<Boolean>
        get() = _onStartNewContentLiveData

    private var _playerSizeType = MutableLiveData<PlayerSizeType>()
    override val playerSizeType: LiveData<PlayerSizeType>
        get() = _playerSizeType

    /**
     * Becomes true when an audio channel is played; reset paths clear it to null rather than
     * false.
     */
    private var _audioServiceReadyToBeStarted = MutableLiveData<Boolean>()
    override val audioServiceReadyToBeStarted: LiveData<Boolean>
        get() = _audioServiceReadyToBeStarted

    private val _playerErrorOccurred = MutableLiveData<PlayerException?>()
    override val playerErrorOccurred: LiveData<PlayerException?>
        get() = _playerErrorOccurred

    /**
     * Updated mostly with postValue, which delivers only the latest value still pending on the
     * main thread, so a quick pair such as ENDED then PREPARING may reach observers as PREPARING
     * alone.
     */
    private var _state: MutableLiveData<StreamState> = MutableLiveData()
    override val state: MutableLiveData<StreamState>
        get() = _state

    private val loading: MutableLiveData<Boolean> = MutableLiveData(false)
    override fun isLoading(): MutableLiveData<Boolean> = loading
    override val showQueueLD = SingleLiveEvent<Boolean>()

    override val queueToggleLD = SingleLiveEvent<Boolean>()

    /**
     * Replaced on every start request; the previous one is destroyed first.
     */
    override var streamLimitManager: StreamLimitManager? = null
    /**
     * SupervisorJob keeps one failed emission from cancelling the scope used for later
     * stream-limit events.
     */
    private val streamLimitScope = CoroutineScope(SupervisorJob() + backgroundDispatcher)


    /**
     * Default MutableSharedFlow has no replay or buffer, so an emission with no collector is
     * dropped, and with collectors it suspends until each has received it.
     */
    private val _showStillListeningEvent = MutableSharedFlow<Unit>()
    override val showStillListeningEvent: SharedFlow<Unit> get() = _showStillListeningEvent

    private val _stopPlaybackEvent = MutableSharedFlow<Unit>()
    override val stopPlaybackEvent: SharedFlow<Unit> get() = _stopPlaybackEvent

    /**
     * Posted by the position poll with preformatted progress and duration strings.
     */
    override val playerTimeLD = MutableLiveData<MediaTime>()

    override lateinit var onEnterFullscreen: () -> Unit
    override lateinit var onExitFullscreen: () -> Unit

    override val processInfoFlow: StateFlow<String?>
        get() = _processInfoFlow
    private var _processInfoFlow = MutableStateFlow<String?>(null)

    override val showReAuthAlertFlow: StateFlow<Boolean>
        get() = _showReAuthAlertFlow
    /**
     * StateFlow drops equal values, so the alert fires again only after resetShowReAuthAlertFlow
     * sets it back to false.
     */
    private var _showReAuthAlertFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Kept so keepScreenOn can be updated on each player state change.
     */
    private var playerView: StyledPlayerView? = null

    /**
     * Null means nothing is playing; isNothingPlaying and every queue forwarder depend on this.
     */
    override var nowPlayingManager: NowPlayingManager? = null

    override var shuffleMode = false

    /**
     * A copy of the request's items taken at submit time; addToQueue and playNext do not change
     * it.
     */
    override var queuedItems: List<CatalogContent> = listOf()
        private set

    private var mMediaSession: MediaSession? = null

    private var durationDisposable: Disposable? = null

    /**
     * Changed only by the poll (position changed and at least one second) and reset to 0 by the
     * manager's reset callback.
     */
    private var lastPlayheadPositionInMilliseconds = 0L
    override fun getLastPlayheadPositionInMilliseconds(): Long = lastPlayheadPositionInMilliseconds

    /**
     * Set when a source is loaded and cleared once the player is ready with playWhenReady. It lets
     * a ready-but-paused first load be reported as LOADED.
     */
    private var preparing = false
    private var isVideo = false
    private var seekForReplay: Boolean = false
    private var checkingMedia: Boolean = false

    override fun isNothingPlaying(): Boolean = (nowPlayingManager == null)
    override val cCButtonState: LiveData<CCButtonState> get() = ccManager.ccButtonState

    /**
     * The order is: audio attributes, then the endless position poll, then the media session.
     */
    init {
        // exo player
        exoPlayer.setAudioAttributes(audioAttribute, true)
        // The cast requires the injected player's track selector to be a MappingTrackSelector; any
        // other type throws ClassCastException while the singleton is built.
        exoPlayer.addAnalyticsListener(EventLogger(exoPlayer.trackSelector as MappingTrackSelector))
        // Despite returning nothing, this call starts the position poll, which then runs for the
        // lifetime of the singleton.
        getPlayheadPositionInMilliseconds()

        configureMediaSession()
    }

    /**
     * Media buttons and Bluetooth controls arrive through these callbacks, which forward to the
     * same play, pause and skip methods the UI uses before calling super.
     */
    private fun configureMediaSession() {
        mMediaSession = MediaSession(application, "MyMediaSession")
        mMediaSession?.setCallback(object : MediaSession.Callback() {
            override fun onPlay() {
                play()
                super.onPlay()
            }

            override fun onPause() {
                pause()
                super.onPause()
            }

            override fun onSkipToNext() {
                skipForward()
                super.onSkipToNext()
            }

            override fun onSkipToPrevious() {
                skipBack()
                super.onSkipToPrevious()
            }
        })
    }

    override fun play() {
        // Playback is only started or resumed when isMVPDTVE is true; otherwise the call does
        // nothing.
        if (authenticationRepository.isMVPDTVE.not()) {
            return
        }

        // Player access is posted to the main looper, so play returns before any of this runs and
        // the state changes later.
        Handler(Looper.getMainLooper()).post {
            run {
                // An idle player (after an error or before loading) is re-prepared with the source
                // already set. Whether it then plays depends on the playWhenReady value it already
                // holds.
                if (exoPlayer.playbackState == Player.STATE_IDLE) {

                    preparePlayer()
                    return@post
                }

                // With no manager or no current item the type is null, which falls to the else
                // branch and does nothing.
                when (nowPlayingManager?.currentlyPlayingItem?.type) {
                    PlayableType.AUDIO_TRACK, PlayableType.VIDEO_TRACK, PlayableType.VIDEO_CHANNEL -> {
                        exoPlayer.playWhenReady = true
                    }

                    PlayableType.AUDIO_CHANNEL -> {
                        // Seeking to C.TIME_UNSET moves to the window's default position, so a
                        // resumed audio channel starts from its live point rather than where it
                        // was paused.
                        exoPlayer.seekTo(C.TIME_UNSET)
                        _audioServiceReadyToBeStarted.value = true
                        exoPlayer.playWhenReady = true
                    }

                    else -> return@post
                }
            }
        }
    }

    /**
     * Posted like play, so callers such as stop and resetAudioService return before the player is
     * actually paused.
     */
    override fun pause() {
        Handler(Looper.getMainLooper()).post {
            exoPlayer.playWhenReady = false
        }
    }

    // region PlayerView Control
    //-------------------------------------------------------------------------------------------------------------------------------
    override fun setPlayerView(view: StyledPlayerView) {
        // A view already bound to a player keeps it; only an unbound view is given this ExoPlayer.
        if (view.player == null) {
            view.player = exoPlayer
        }

        playerView = view
        // RESIZE_MODE_FILL stretches the video to the view's bounds without keeping the aspect
        // ratio.
        view.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
        // Captions are drawn into the subtitle view of whichever player view was set last.
        ccManager.subtitleView = view.subtitleView
    }

    override fun setPlayerControls(view: PlayerControlView) {
        view.player = exoPlayer
    }

    override fun removePlayerControls(view: PlayerControlView) {
        view.player = null
    }
    //-------------------------------------------------------------------------------------------------------------------------------
    // endregion

    override fun resetAudioService() {
        // Uses postValue, so this may be called off the main thread, unlike stop.
        _audioServiceReadyToBeStarted.postValue(null)

        pause()

        removeNotification()
    }

    // region Audio Service Events
    //-------------------------------------------------------------------------------------------------------------------------------
    override fun stop() {
        pause()
        sessionAnalyticsServices.saveSession()
        _audioServiceReadyToBeStarted.value = null

        nowPlayingManager?.destroy()
        nowPlayingManager = null

        _state.postValue(StreamState.STOPPED)
        ccManager.removeCaptioningListeners()

        notificationManager.removeNotification()
        // After this, player callbacks no longer reach the repository until the next stream
        // attempt adds the listener again.
        exoPlayer.removeListener(this)
    }
    
    override fun removeNotification() {
        notificationManager.removeNotification()
    }

    /**
     * Called by the now-playing manager once it has a source. Removing before adding keeps a
     * repeated attempt from registering the listeners twice.
     */
    override fun onRequestStreamAttempt(nowPlayingManager: NowPlayingManager, mediaSource: MediaSource) {
        removeListener()
        addListener()
        loading.postValue(false)

        // ENDED then PREPARING marks the end of the previous item before the new load begins.
        _state.postValue(StreamState.ENDED)
        _state.postValue(StreamState.PREPARING)

        preparing = true
        exoPlayer.setMediaSource(mediaSource)
        exoPlayer.prepare()
        // The player starts on its own once buffered. Reaching READY with playWhenReady true then
        // clears the preparing flag and reports STARTED.
        exoPlayer.playWhenReady = true
    }

    override fun stopAudioService() {
        _audioServiceReadyToBeStarted.postValue(null)
    }

    override fun onNowPlayingManagerIsBusy(nowPlayingManager: NowPlayingManager) {
        _state.postValue(StreamState.PREPARING)
    }

    override fun onResetLastPlayheadPosition(nowPlayingManager: NowPlayingManager) {
        lastPlayheadPositionInMilliseconds = 0L
    }

    /**
     * The old manager is destroyed before the new one is created. start runs last so that any
     * callback it triggers, such as onRequestStreamAttempt, already sees the new manager and
     * stream-limit manager.
     */
    override fun submitMediaStartRequest(mediaStartRequest: EntitledMediaStartRequest) {
        nowPlayingManager?.destroy()
        nowPlayingManager = nowPlayingManagerFactory.create(mediaStartRequest, this@MediaPlayerRepositoryImpl)
        // A null item list becomes empty, and toList keeps a separate copy from the request.
        queuedItems = mediaStartRequest.request.media.items.orEmpty().toList()
        _onStartNewContentLiveData.postValue(true)

        streamLimitManager?.destroy()
        streamLimitManager = streamLimitManagerProvider.provide(mediaStartRequest, this)

        nowPlayingManager?.start()
    }

    private fun addListener() {
        ccManager.addCaptioningListeners()
        exoPlayer.addListener(this)
    }

    private fun removeListener() {
        ccManager.removeCaptioningListeners()
        exoPlayer.removeListener(this)
    }

    /**
     * With nothing playing, the notification gets an empty media type and trick play enabled by
     * default.
     */
    override fun createNotification(onNotificationPosted: (notificationId: Int, notification: Notification, ongoing: Boolean) -> Unit,
                                    onNotificationCancelled: (notificationId: Int, dismissedByUser: Boolean) -> Unit,
                                    notificationColor: Int) {
        // get current media type from the currently playing item
        val mediaType = nowPlayingManager?.currentlyPlayingItem?.contentType ?: ""
        val trickPlayEnabled = nowPlayingManager?.currentlyPlayingItem?.relatedPlaylist?.trickPlayEnabled ?: true

        notificationManager.createNotification(onNotificationPosted, onNotificationCancelled, notificationColor, mediaType, trickPlayEnabled)
    }

    override fun sizeTypeChange(playerSize: PlayerSizeType) {
        // Setting only on change keeps observers from re-running for the same size. The direct
        // assignment requires the main thread.
        if (_playerSizeType.value == playerSize) return
        _playerSizeType.value = playerSize
    }
    //-------------------------------------------------------------------------------------------------------------------------------
    // endregion

    //-------------------------------------------------------------------------------------------------------------------------------
    override fun toggleCaptions() {
        ccManager.toggleCaptions()
    }

    /**
     * Player Functions
     */
    override fun onProcessInfoReceived(nowPlayingManager: NowPlayingManager, processInfo: String) {
        // Identical strings in a row emit once unless resetProcessInfoFlow clears the value
        // between them.
        _processInfoFlow.value = processInfo
    }

    override fun onShowReauthAlert(nowPlayingManager: NowPlayingManager) {
        _showReAuthAlertFlow.value = true
    }

    /**
     * A manager asking to be removed triggers a full stop, which also destroys that manager.
     */
    override fun onRemovePlayer(nowPlayingManager: NowPlayingManager) {
        stop()
    }

    override fun resetShowReAuthAlertFlow() {
        _showReAuthAlertFlow.value = false
    }

    override fun resetProcessInfoFlow() {
        _processInfoFlow.value = null
    }

    /**
     * Returns false when the current manager is missing or has no queue; otherwise returns the
     * queue manager's own result.
     */
    override suspend fun skipTo(index: Int, accessPoint: String): Boolean {
        (nowPlayingManager as? QueueNowPlayingManager)?.let { queueManager ->
            return queueManager.skipTo(index, accessPoint)
        }
        return false
    }

    override fun skipBack() {
        (nowPlayingManager as? QueueNowPlayingManager)?.skipBackward()
    }

    override fun skipForward() {
        (nowPlayingManager as? QueueNowPlayingManager)?.skipForward()
    }

    override fun shuffle() {
        (nowPlayingManager as? QueueNowPlayingManager)?.shuffle()
    }

    override fun addToQueue(content: CatalogContent, accessPoint: String) {
        performQueueAction(content, accessPoint, "Add To Queue") { manager, media ->
            manager.addToQueue(media)
        }
    }

    override fun playNext(content: CatalogContent, accessPoint: String) {
        performQueueAction(content, accessPoint, "Play Next") { manager, media ->
            manager.playNext(media)
        }
    }

    /**
     * Analytics are recorded even when the item cannot be prepared. A null from canPrepare ends
     * the action silently. A queue manager that accepts the item gets it in place; in every other
     * case, including nothing playing, the content replaces current playback through a new start
     * request.
     */
    private fun performQueueAction(
        content: CatalogContent,
        accessPoint: String,
        actionType: String,
        action: (QueueNowPlayingManager, CatalogContent) -> Unit
    ) {
        mediaPlayerAnalyticsService.trackQueueAction(actionType)

        // The returned entitlements become the subscription of any new start request built below.
        val entitlements = prepareMediaItemCase.canPrepare(content) ?: return

        val manager = nowPlayingManager
        if (manager is QueueNowPlayingManager) {
            if (manager.canInsert(content)) {
                action(manager, content)
            } else {
                submitMediaStartRequest(
                    EntitledMediaStartRequest(
                        MediaStartRequest(
                            media = content,
                            accessPoint = accessPoint
                        ),
                        subscription = entitlements
                    )
                )
            }
        } else {
            submitMediaStartRequest(
                EntitledMediaStartRequest(
                    MediaStartRequest(
                        media = content,
                        accessPoint = accessPoint
                    ),
                    subscription = entitlements
                )
            )
        }
    }

    override fun isSupported(feature: QueueFeature): Boolean {
        // False when there is no queue manager.
        return (nowPlayingManager as? QueueNowPlayingManager)?.isSupported(feature) ?: false
    }

    /**
     * Reads OFF and ignores writes when the current manager has no queue.
     */
    override var repeatMode: QueueRepeatMode
        get() = ((nowPlayingManager as? QueueNowPlayingManager)?.repeat) ?: QueueRepeatMode.OFF
        set(value) {
            (nowPlayingManager as? QueueNowPlayingManager)?.repeat = value
        }

    override fun retryMediaItem() {

        // The retry play type is recorded only for tracks, not channels. The launch is not
        // awaited, so the retry continues without waiting for analytics.
        if (nowPlayingManager?.currentlyPlayingItem?.type == PlayableType.VIDEO_TRACK ||
            nowPlayingManager?.currentlyPlayingItem?.type == PlayableType.AUDIO_TRACK
        ) {
            CoroutineScope(backgroundDispatcher).launch {
                mediaAnalyticsManagerAccessor.get()?.updatePlayType("Retry")
            }
        }
        resetAudioService()

        nowPlayingManager?.retry()
    }

    override suspend fun updatePlayTypeTimeout() {
        // Suspends the caller until the analytics update finishes on the background dispatcher.
        withContext(backgroundDispatcher) {
            mediaAnalyticsManagerAccessor.get()?.updatePlayType("Timeout Restart")
        }
    }

    private fun getPlayheadPositionInMilliseconds() {
        // Polls the player position once per second
        val formatBuilder = StringBuilder()
        // The builder and formatter are reused on every tick, so the time strings are produced one
        // at a time on the main thread.
        val formatter = Formatter(formatBuilder, Locale.getDefault())
        durationDisposable?.dispose()
        val period = Timeline.Period()
        // observeOn comes before map so the player is read on the main thread. The period object
        // is filled by the position lookup and then read for the duration.
        durationDisposable = Observable.interval(1L, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .map { getExoPlayerCurrentPosition(period) }
            .subscribe { newPosition ->
                if (newPosition != lastPlayheadPositionInMilliseconds && newPosition / 1000 >= 1) {
                    lastPlayheadPositionInMilliseconds = newPosition
                    val durationMs = period.durationMs
                    val progressText = Util.getStringForTime(formatBuilder, formatter, newPosition)
                    val durationText = Util.getStringForTime(formatBuilder, formatter, durationMs)
                    CoroutineScope(backgroundDispatcher).launch {
                        // Integer division: 250 000 ms over a 120 000 ms duration gives 2 and
                        // skips analytics, while 200 000 ms gives 1 and continues.
                        if (newPosition / durationMs > 1) {
                            return@launch
                        }

                        val mediaAnalyticsManager = mediaAnalyticsManagerAccessor.get()

                        // Duration is reported in whole seconds, so 215 400 ms becomes 215.
                        mediaAnalyticsManager?.updateDurationFromPlayer(durationMs / 1000)
                        playerTimeLD.postValue(
                            MediaTime(
                                progressText,
                                durationText
                            )
                        )

                        nowPlayingManager?.currentlyPlayingItem?.type?.let {
                            sessionAnalyticsServices.trackMediaDuration(playableType = it)
                        }
                        // Each accepted tick extends the analytics session end time while playback
                        // advances.
                        sessionAnalyticsServices.extendSessionEndTime()
                    }
                }
            }
    }

    /**
     * Converts the window position into a position within the current period. For example, a
     * currentPosition of 90 000 ms with positionInWindowMs 30 000 gives 60 000. An empty timeline
     * leaves the raw position and the period unfilled.
     */
    private fun getExoPlayerCurrentPosition(period: Timeline.Period): Long {
        var position = exoPlayer.currentPosition
        val timeline = exoPlayer.currentTimeline
        if (!timeline.isEmpty) {
            position -= timeline.getPeriod(exoPlayer.currentPeriodIndex, period).positionInWindowMs
        }
        return position
    }

    /**
     * Posts the same technical-issues message as showPlayerError, without the analytics error
     * call.
     */
    override fun setPlayerErrorStreamSeat() {
        _playerErrorOccurred.postValue(
            PlayerException(
                String.format(
                    application.resources.getString(R.string.sorry_technical_issues),
                    nowPlayingManager?.currentlyPlayingItem?.contentName
                )
            )
        )
    }

    /**
     * Hands the failure to the stream map manager and drops the notification. This method posts no
     * error itself; the UI error arrives through onFailedToStream or onFailedToGetStreamMap.
     */
    override fun onPlayerError(error: PlaybackException) {
        Timber.d("player error: ${error.cause}")
        nowPlayingManager?.streamMapManager?.playbackFailed()
        notificationManager.removeNotification()
    }

    override fun onFailedToGetStreamMap(nowPlayingManager: NowPlayingManager) {
        showPlayerError()
    }

    override fun onFailedToStream(nowPlayingManager: NowPlayingManager) {
        showPlayerError()
    }

    private fun showPlayerError() {
        mediaAnalyticsManagerAccessor.get()?.handleMediaPlaybackDidEncounterError()
        _playerErrorOccurred.postValue(
            PlayerException(
                String.format(
                    application.resources.getString(R.string.sorry_technical_issues),
                    nowPlayingManager?.currentlyPlayingItem?.contentName
                )
            )
        )
    }

    private fun preparePlayer() {
        // Nothing is prepared when no item is current, so play on an idle, empty player has no
        // effect.
        nowPlayingManager?.currentlyPlayingItem?.let {
            exoPlayer.prepare()
        }
    }

    /**
     * Still delivered by ExoPlayer 2 with playWhenReady and the state together, which this mapping
     * needs to tell playing apart from paused.
     */
    @Deprecated("Deprecated in Java")
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        val playingType = nowPlayingManager?.currentlyPlayingItem?.type
        isVideo = playingType == PlayableType.VIDEO_TRACK || playingType == PlayableType.VIDEO_CHANNEL
        // The screen stays on only for video that is ready or buffering with playWhenReady true.
        // Audio, or any idle, ended or paused state, lets it turn off.
        playerView?.keepScreenOn = !isVideoPlaybackNotInPlayingState(playbackState, playWhenReady)

        when (playbackState) {
            Player.STATE_IDLE -> { //Idle
                _state.postValue(StreamState.IDLE)
            }

            Player.STATE_BUFFERING -> { // Stalled
                _state.postValue(StreamState.STALLED)
            }

            Player.STATE_READY -> {
                // UNSTALLED is posted on every READY, followed by STARTED when playing or STOPPED
                // when paused.
                _state.postValue(StreamState.UNSTALLED)
                if (playWhenReady) { // Playing
                    // Play
                    preparing = false
                    _state.postValue(StreamState.STARTED)
                    nowPlayingManager?.onMediaStarted()
                } else { // Paused
                    _state.postValue(StreamState.STOPPED)
                    // A paused player that becomes ready during preparation is reported as STOPPED
                    // then LOADED.
                    if (preparing) {
                        _state.postValue(StreamState.LOADED)
                    }
                }
                checkingMedia = false
            }

            Player.STATE_ENDED -> {
                // An end arriving while the state is LOADED is ignored, so onMediaEnded, and any
                // queue advance behind it, is skipped in that case.
                if (state.value != StreamState.LOADED) {
                    _state.postValue(StreamState.ENDED)
                    nowPlayingManager?.onMediaEnded()

                }
            }
        }
    }

    private fun isVideoPlaybackNotInPlayingState(playbackState: Int, playWhenReady: Boolean): Boolean {
        return playbackState == Player.STATE_IDLE || playbackState == Player.STATE_ENDED || !playWhenReady || !isVideo
    }

    override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
        // Only user or API seeks are reported; automatic transitions and other discontinuities
        // post nothing.
        if (reason == Player.DISCONTINUITY_REASON_SEEK) {
            _state.postValue(StreamState.SEEKED)
            // When the flag is set, a seek also reports LOADED and clears the flag, so only the
            // next seek is affected.
            if (seekForReplay) {
                _state.postValue(StreamState.LOADED)
                seekForReplay = false
            }
        }
    }

    /**
     * Both fields are formatted by ExoPlayer's Util.getStringForTime, for example 65 000 ms as
     * "1:05".
     */
    data class MediaTime(
        val progress: String,
        val duration: String
    )

    override fun updateNotificationData(currentContentData: CatalogContent?, currentTtlaData: Ttla?, currentBitmap: Bitmap?) {
        /**
         * Without a TTLA the metadata is cleared to null.
         */
        metadata.postValue(currentTtlaData?.let { metadataOf(it, currentContentData) })
        /**
         * Null or empty parts are dropped before joining. An artist "A" with an empty album gives
         * "A"; both present give "A - B".
         */
        val contentText = listOfNotNull(
            currentTtlaData?.artist.let { if (it.isNullOrEmpty()) null else it },
            currentTtlaData?.album.let { if (it.isNullOrEmpty()) null else it }
        ).joinToString(" - ")
        notificationManager.contentText = contentText
        notificationManager.contentTitle = currentTtlaData?.title ?: ""
        notificationManager.mediaType = currentContentData?.type

        /**
         * Skip controls are turned on only here. When the media does not support skipping, the
         * earlier trick-play value and callbacks are left as they were.
         */
        if (nowPlayingManager?.mediaSupports(NowPlayingManagerControl.SKIP) == true) {
            notificationManager.trickPlayEnabled = true
            notificationManager.onNextFun = { skipForward() }
            notificationManager.onPreviousFun = { skipBack() }
        }

        notificationManager.currentArtwork = currentBitmap
        /**
         * The notification is rebuilt from the fields set above.
         */
        notificationManager.invalidate()

        /**
         * Media session metadata is written only while an A2DP Bluetooth output is connected, and
         * the loop stops at the first one found.
         */
        val audioManager = application.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val devices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)
        if (devices.isNotEmpty()) {
            for (device in devices) {
                if (device.type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP) {
                    // Set metadata for the media session
                    val metadata = MediaMetadata.Builder()
                        .putString(MediaMetadata.METADATA_KEY_ALBUM_ARTIST, notificationManager.contentText)
                        .putString(MediaMetadata.METADATA_KEY_TITLE, notificationManager.contentTitle)
                        .build()
                    mMediaSession?.setMetadata(metadata)
                    break
                }
            }
        }
    }

    override fun onStillListening() {
        // Emitted on the stream-limit scope, so the delegate call returns at once while the
        // emission waits for collectors.
        streamLimitScope.launch {
            _showStillListeningEvent.emit(Unit)
        }
    }

    override fun onStopPlayback() {
        streamLimitScope.launch {
            _stopPlaybackEvent.emit(Unit)
        }
    }

    override fun resetStreamLimitTimers() {
        streamLimitManager?.resetTimers()
    }

    override val metadata = MutableLiveData<com.garmetia.core.models.content.Metadata?>()

    /** Older screens' metadata: the ids and texts the TTLA and the playing content hold; the rest empty. */
    private fun metadataOf(ttla: Ttla, content: CatalogContent?) = (ttla as? com.garmetia.core.models.content.AudioTtla).let {
        // Audio TTLAs add block type, episode and song ids. The song id falls back to the TTLA
        // contentId and then to "", while other TTLAs get "" and 0 for those fields.
        com.garmetia.core.models.content.Metadata(ttla.album, ttla.artist, it?.blockType ?: "", content?.contentName ?: "",
            content?.compWorkId, 0, 0, it?.episodeID ?: 0, ttla.extra ?: "", "", 0, "", it?.songID ?: ttla.contentId ?: "", "", ttla.title, null)
    }
}

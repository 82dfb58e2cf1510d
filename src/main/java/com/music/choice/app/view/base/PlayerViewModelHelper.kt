/*
 * Singleton bridge between UI components and the media player. Most calls pass straight to
 * MediaPlayerRepository, while now-playing flows from NowPlayingRepository are exposed as
 * LiveData. Two flags held by the single shared instance shape resume behaviour for every caller.
 * An intentional pause blocks playOnResume until play runs, and a video stop lets resumeChannel
 * retry the now-playing manager once.
 */
package com.music.choice.app.view.base

import android.app.Notification
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.music.choice.app.model.PlayerSizeType
import com.music.choice.app.repository.MediaPlayerRepository
import com.music.choice.app.repository.NowPlayingRepository
import com.music.choice.app.util.player.MediaPlayer
import com.music.choice.app.util.player.StreamState
import com.music.choice.app.util.player.nowplayingmanager.QueueRepeatMode
import com.music.choice.app.view.ui.MainLayoutHandler
import com.music.choice.app.view.ui.player.PlayerException
import com.garmetia.core.models.content.CatalogContent
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
open class PlayerViewModelHelper @Inject constructor(
    private val mediaPlayerRepository: MediaPlayerRepository,
    nowPlayingRepository: NowPlayingRepository,
) :
    MediaPlayer {

    override val audioServiceReadyToBeStarted: LiveData<Boolean> =
        mediaPlayerRepository.audioServiceReadyToBeStarted
    /**
     * Set only by videoPlaybackStopped and cleared by play or resumeChannel; resumeChannel does
     * nothing while it is false.
     */
    private var playbackStopped = false

    override var disposable: CompositeDisposable = CompositeDisposable()
    /**
     * True after pause() and false after play(). pausePlayback leaves it alone, so a pause not
     * made through pause() still lets playOnResume restart playback.
     */
    private var pauseHitIntentionally = false
    override var currentMediaLiveData: LiveData<CatalogContent?> =
        nowPlayingRepository.currentMediaFlow.asLiveData()
    /**
     * A missing queue becomes an empty list and a missing index becomes 0, so (null, null) is
     * delivered as (emptyList, 0).
     */
    override var currentQueueLiveData: LiveData<Pair<List<CatalogContent>, Int>> =
        nowPlayingRepository.currentQueueFlow.asLiveData().map { (queue, index) -> Pair(queue.orEmpty(), index ?: 0) }
    override var currentQueueRepeatModeLiveData: LiveData<QueueRepeatMode> =
        nowPlayingRepository.currentQueueRepeatModeFlow.asLiveData()

    override fun setPlayerView(view: StyledPlayerView?) {
        // A null view is ignored rather than passed to the repository.
        view?.let { mediaPlayerRepository.setPlayerView(it) }
    }

    override fun createNotification(
        onNotificationPosted: (Int, Notification, Boolean) -> Unit,
        onNotificationCancelled: (Int, Boolean) -> Unit,
        notificationColor: Int,
    ) {
        mediaPlayerRepository.createNotification(
            onNotificationPosted,
            onNotificationCancelled,
            notificationColor
        )
    }

    override fun removeNotification() {
        mediaPlayerRepository.removeNotification()
    }

    override val playerSizeType: LiveData<PlayerSizeType> get() = mediaPlayerRepository.playerSizeType
    /**
     * The getter returns the repository's own state object, so values set through streamState
     * change the repository's state directly.
     */
    override val streamState: MutableLiveData<StreamState> get() = mediaPlayerRepository.state

    override fun errorOccurred(): LiveData<PlayerException?> =
        mediaPlayerRepository.playerErrorOccurred

    override fun pausePlayback() {
        mediaPlayerRepository.pause()
    }

    override fun pause() {
        pauseHitIntentionally = true
        pausePlayback()
    }

    override fun skipForward() {
        mediaPlayerRepository.skipForward()
    }

    override fun skipBack() {
        mediaPlayerRepository.skipBack()
    }

    override fun resumeChannel() {
        // Only acts after videoPlaybackStopped. When nowPlayingManager is null the retry is
        // skipped, yet the flag is still cleared.
        if (!playbackStopped) return
        mediaPlayerRepository.nowPlayingManager?.retry()
        playbackStopped = false
    }

    override fun playOnResume() {
        // Does nothing after an intentional pause, so returning to the screen keeps playback
        // paused.
        if (pauseHitIntentionally) {
        } else {
            play()
        }
    }

    override fun play() {
        pauseHitIntentionally = false
        playbackStopped = false
        mediaPlayerRepository.play()
    }

    /**
     * Resets the audio service without touching playbackStopped, so resumeChannel stays idle after
     * an audio-only stop.
     */
    override fun audioPlaybackStopped() {
        mediaPlayerRepository.resetAudioService()
    }

    override fun videoPlaybackStopped() {
        playbackStopped = true
        audioPlaybackStopped()
    }


    override fun toggleFullscreen() {
        // A null size type, before anything is posted, takes the enter-fullscreen branch. The
        // global fullScreenToggled flag is set before either callback runs.
        val playerSizeType = playerSizeType.value
        MainLayoutHandler.fullScreenToggled = true
        if (playerSizeType == PlayerSizeType.FULL) {
            mediaPlayerRepository.onExitFullscreen.invoke()
        } else {
            mediaPlayerRepository.onEnterFullscreen.invoke()
        }
    }

    /**
     * Flips the repository's shuffle state, whereas the overload below sets the mode to the given
     * value.
     */
    override fun toggleShuffle() {
        mediaPlayerRepository.shuffle()
    }

    override fun toggleShuffle(shuffle: Boolean) {
        mediaPlayerRepository.shuffleMode = shuffle
    }

    /** The live queue's list in the order it was queued, before any shuffle. */
    val unshuffledMediaItems: List<CatalogContent>
        get() = mediaPlayerRepository.queuedItems

    override fun addToQueue(
        content: CatalogContent,
        accessPoint: String,
        addNext: Boolean
    ) {
        // True inserts the item via playNext and false appends it via addToQueue; accessPoint is
        // passed through in both cases.
        when (addNext) {
            true -> {
                mediaPlayerRepository.playNext(content, accessPoint)
            }
            false -> {
                mediaPlayerRepository.addToQueue(content, accessPoint)
            }
        }
    }

    /**
     * What the player is showing; PlayerControlsView leaves its controls untouched during ADS.
     */
    enum class MediaMode {
        ADS
    }
}

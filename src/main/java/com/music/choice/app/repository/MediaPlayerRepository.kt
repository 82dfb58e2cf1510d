/*
 * Gathers the player's observable state and its playback commands behind one contract, which also
 * serves as the now-playing manager's delegate. Screens observe LiveData and flows for player
 * size, errors, captions, loading, re-auth and still-listening prompts. They drive playback
 * through play, pause, skip, queue and notification calls. Views are handed in through
 * setPlayerView and setPlayerControls. The default members adapt the live queue for older screens:
 * getPlaylistItems reads the queue only when the manager is a QueueNowPlayingManager.
 * getCurrentlyPlayingItem rebuilds a MediaItem from the manager's current item each time
 * onStartNewContentLiveData emits.
 */
package com.music.choice.app.repository

import android.app.Notification
import android.graphics.Bitmap

import androidx.annotation.ColorInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.MutableLiveData

import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.music.choice.app.SingleLiveEvent
import com.music.choice.app.model.CCButtonState
import com.music.choice.app.model.PlayerSizeType
import com.music.choice.app.util.player.EntitledMediaStartRequest
import com.music.choice.app.util.player.PlayerCaptionManager
import com.music.choice.app.util.player.StreamLimitManager
import com.music.choice.app.util.player.StreamState
import com.music.choice.app.util.player.nowplayingmanager.NowPlayingManager
import com.music.choice.app.util.player.nowplayingmanager.NowPlayingManagerDelegate
import com.music.choice.app.util.player.nowplayingmanager.QueueFeature
import com.music.choice.app.util.player.nowplayingmanager.QueueNowPlayingManager
import com.music.choice.app.util.player.nowplayingmanager.QueueRepeatMode
import com.music.choice.app.view.ui.player.PlayerException
import com.garmetia.core.models.content.CatalogContent
import com.garmetia.core.models.content.Ttla

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface MediaPlayerRepository : NowPlayingManagerDelegate {

    /**
     * Nullable. The default members below treat a null manager as an empty queue and as no current
     * item instead of failing.
     */
    val nowPlayingManager: NowPlayingManager?
    val ccManager: PlayerCaptionManager
    val streamLimitManager: StreamLimitManager?

    val onStartNewContentLiveData: LiveData<Boolean>
    val playerSizeType: LiveData<PlayerSizeType>
    val showQueueLD: SingleLiveEvent<Boolean>
    val queueToggleLD: SingleLiveEvent<Boolean>
    val audioServiceReadyToBeStarted: LiveData<Boolean>
    val playerErrorOccurred: LiveData<PlayerException?>
    /**
     * Typed by the MediaTime class nested in MediaPlayerRepositoryImpl, so this contract names its
     * own implementation class.
     */
    val playerTimeLD: MutableLiveData<MediaPlayerRepositoryImpl.MediaTime>
    val cCButtonState: LiveData<CCButtonState>
    val state : MutableLiveData<StreamState>
    var repeatMode: QueueRepeatMode
    var onEnterFullscreen: () -> Unit
    var onExitFullscreen: () -> Unit
    val showReAuthAlertFlow: StateFlow<Boolean>
    val showStillListeningEvent: SharedFlow<Unit>
    val stopPlaybackEvent: SharedFlow<Unit>
    val processInfoFlow: StateFlow<String?>

    fun resetAudioService()
    fun setPlayerView(playerView: StyledPlayerView)
    fun setPlayerControls(playerControl: PlayerControlView)

    fun skipBack()
    fun skipForward()
    fun isNothingPlaying(): Boolean
    fun toggleCaptions()
    fun stop()
    fun sizeTypeChange(playerSize: PlayerSizeType)
    fun play()
    fun pause()
    fun stopAudioService()
    fun setPlayerErrorStreamSeat()
    suspend fun updatePlayTypeTimeout()

    fun submitMediaStartRequest(mediaStartRequest: EntitledMediaStartRequest)
    suspend fun skipTo(index: Int, accessPoint: String): Boolean
    /**
     * Returns a MutableLiveData, so callers get a writable loading flag rather than a read-only
     * view.
     */
    fun isLoading(): MutableLiveData<Boolean>
    fun addToQueue(item: CatalogContent, accessPoint: String)
    fun playNext(item: CatalogContent, accessPoint: String)
    fun updateNotificationData(currentContentData: CatalogContent?, currentTtlaData: Ttla?, currentBitmap: Bitmap? = null)
    fun retryMediaItem()

    /**
     * The caller decides how notifications are shown and hidden. showNotification receives an id,
     * the notification and whether it is ongoing. hideNotification receives an id and whether to
     * remove its data. notificationColor is a packed colour int.
     */
    fun createNotification(showNotification: (id: Int, notification: Notification, onGoing: Boolean) -> Unit,
                           hideNotification: (id: Int, removeData: Boolean) -> Unit,
                           @ColorInt notificationColor: Int)
    fun shuffle()
    fun removeNotification()
    fun removePlayerControls(playerControlView: PlayerControlView)
    fun resetStreamLimitTimers()
    fun resetShowReAuthAlertFlow()
    fun resetProcessInfoFlow()
    fun isSupported(feature: QueueFeature): Boolean

    /** The older screens' shuffle mode, set before a list is queued (MediaPlayer.toggleShuffle(Boolean)): the list ContentBaseViewModel.playPrepared queues starts shuffled while it is on. */
    var shuffleMode: Boolean

    /** The list the live queue was started with, in its own order (the queue's shuffle reorders only the queue). */
    val queuedItems: List<CatalogContent>

    /** The older screens' queue: the live queue's items in play order. */
    fun getPlaylistItems(): List<CatalogContent> = (nowPlayingManager as? QueueNowPlayingManager)?.queue.orEmpty()

    /** The older screens' now-playing item: the manager's current item each time new content starts. */
    fun getCurrentlyPlayingItem(): LiveData<com.music.choice.app.model.MediaItem> = onStartNewContentLiveData.map {
        // The current item is read again on each emission, not captured once. With no manager or
        // no current item the result is MediaItem(-1, "none", null, null, name "", content null),
        // so observers still receive an item on every new-content event.
        val content = nowPlayingManager?.currentlyPlayingItem
        com.music.choice.app.model.MediaItem(content?.compWorkId ?: -1, content?.contentType ?: "none", null, null,
            name = content?.contentName ?: "", content = content)
    }

    /** The older screens' now-playing metadata, made from the TTLA the now-playing data last gave. */
    val metadata: LiveData<com.garmetia.core.models.content.Metadata?>
}

/*
 * Declares the contract a player exposes to the UI. It pairs playback commands, such as play,
 * pause, skip and queue edits, with LiveData streams for the current media, queue, repeat mode,
 * player size, errors, stream state and audio-service readiness, which observers read instead of
 * querying the player. toggleShuffle has two overloads: one with no argument and one that takes an
 * explicit shuffle flag.
 */
package com.music.choice.app.util.player

import android.app.Notification

import androidx.lifecycle.LiveData

import com.google.android.exoplayer2.ui.StyledPlayerView
import com.music.choice.app.model.PlayerSizeType
import com.music.choice.app.util.player.nowplayingmanager.QueueRepeatMode
import com.music.choice.app.view.ui.player.PlayerException
import com.garmetia.core.models.content.CatalogContent

import io.reactivex.disposables.CompositeDisposable

interface MediaPlayer {
    var currentMediaLiveData: LiveData<CatalogContent?>
    fun setPlayerView(view: StyledPlayerView?)
    fun play()
    fun pause()
    fun videoPlaybackStopped()
    fun audioPlaybackStopped()
    fun errorOccurred(): LiveData<PlayerException?>
    var disposable: CompositeDisposable
    fun resumeChannel()
    fun playOnResume()
    fun pausePlayback()
    fun toggleFullscreen()
    val playerSizeType: LiveData<PlayerSizeType>
    fun toggleShuffle()
    /** Sets a lasting shuffle mode before a list is queued: the next list queued starts shuffled while it is on. */
    fun toggleShuffle(shuffle: Boolean)
    var currentQueueLiveData: LiveData<Pair<List<CatalogContent>, Int>>
    var currentQueueRepeatModeLiveData: LiveData<QueueRepeatMode>
    /**
     * Callers pass only the callbacks and a color. The media type and trick-play flag that
     * MCPlayerNotificationManager.createNotification also takes are not part of this contract.
     */
    fun createNotification(
        onNotificationPosted: (Int, Notification, Boolean) -> Unit,
        onNotificationCancelled: (Int, Boolean) -> Unit,
        notificationColor: Int
    )

    fun removeNotification()
    fun skipBack()
    fun skipForward()
    fun addToQueue(content: CatalogContent, accessPoint: String, addNext: Boolean)
    val audioServiceReadyToBeStarted: LiveData<Boolean>
    val streamState: LiveData<StreamState>

}

package com.music.choice.app.view.ui.player

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.music.choice.app.analytics.service.MediaPlayerAnalyticsService
import com.music.choice.app.repository.MediaPlayerRepository
import com.music.choice.app.repository.NowPlayingRepository
import com.music.choice.app.util.player.MediaPlayer
import com.music.choice.app.util.player.nowplayingmanager.QueueNowPlayingManager
import com.music.choice.app.util.player.nowplayingmanager.QueueRepeatMode
import com.garmetia.core.models.content.CatalogContent
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Backs the queue screen: the current queue with the now-playing index, the repeat mode, and the
 * queue edits (delete, move, shuffle, skip). Edits go to the current now-playing manager, and do
 * nothing when that manager is not queue based.
 */
class TrackPlaylistViewModel @Inject constructor(
    application: Application,
    private val mediaPlayer: MediaPlayer,
    private val mediaPlayerRepository: MediaPlayerRepository,
    private val mediaPlayerAnalyticsService: MediaPlayerAnalyticsService,
    nowPlayingRepository: NowPlayingRepository
) : AndroidViewModel(application), MediaPlayer by mediaPlayer {

    /**
     * The queue and the index of the playing item; -1 when nothing is playing.
     */
    val currentQueue: LiveData<Pair<List<CatalogContent>?, Int>> =
        nowPlayingRepository.currentQueueFlow.asLiveData().map { (queue, index) ->
            queue to (index ?: -1)
        }

    val repeatState: LiveData<QueueRepeatMode> =
        nowPlayingRepository.currentQueueRepeatModeFlow.asLiveData()

    private val queueManager: QueueNowPlayingManager?
        get() = mediaPlayerRepository.nowPlayingManager as? QueueNowPlayingManager

    fun setRepeatMode(mode: QueueRepeatMode) {
        mediaPlayerRepository.repeatMode = mode
    }

    fun deleteQueueItem(index: Int) {
        queueManager?.delete(index)
    }

    fun moveQueueItem(from: Int, to: Int) {
        queueManager?.moveItem(from, to)
    }

    fun moveComplete() {
        queueManager?.moveComplete()
    }

    fun trackQueueAction(action: String) {
        mediaPlayerAnalyticsService.trackQueueAction(action)
    }

    fun skipTo(index: Int, accessPoint: String) {
        viewModelScope.launch {
            mediaPlayerRepository.skipTo(index, accessPoint)
        }
    }
}

/*
 * Passes the media player repository's error, stream state and player size streams to the error
 * slate fragment, and forwards retry taps to it. playerErrorOccurred is read once at construction.
 * streamState and playerSize are getters, so each read returns the repository's current object.
 */
package com.music.choice.app.view.ui.errorslate

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.music.choice.app.model.PlayerSizeType
import com.music.choice.app.repository.MediaPlayerRepository
import com.music.choice.app.util.player.StreamState
import com.music.choice.app.view.ui.player.PlayerException
import javax.inject.Inject

class ErrorSlateViewModel @Inject constructor(
    application: Application,
    private val mediaPlayerRepository: MediaPlayerRepository
) : AndroidViewModel(application) {

    var playerErrorOccurred: LiveData<PlayerException?> = mediaPlayerRepository.playerErrorOccurred

    fun retry() {
        mediaPlayerRepository.retryMediaItem()
    }

    val streamState: MutableLiveData<StreamState>
        get() = mediaPlayerRepository.state
    val playerSize: LiveData<PlayerSizeType>
        get() = mediaPlayerRepository.playerSizeType

}

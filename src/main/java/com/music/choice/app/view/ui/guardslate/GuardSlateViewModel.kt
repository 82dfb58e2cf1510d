/*
 * Gives GuardSlateFragment the item that is playing now and the player's size, both read from the
 * injected repositories.
 */
package com.music.choice.app.view.ui.guardslate

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.music.choice.app.model.PlayerSizeType
import com.music.choice.app.repository.MediaPlayerRepository
import com.music.choice.app.repository.NowPlayingRepository
import com.garmetia.core.models.content.CatalogContent
import javax.inject.Inject

/**
 * ViewModel for the guard slate.
 */
class GuardSlateViewModel @Inject constructor(
    application: Application,
    private val mediaPlayerRepository: MediaPlayerRepository,
    private val nowPlayingRepository: NowPlayingRepository
) : AndroidViewModel(application) {

    /**
     * Each read builds a new LiveData over the flow, which collects it while it has active
     * observers; the fragment reads it once for each view it creates.
     */
    val currentlyPlayingMediaItem: LiveData<CatalogContent?>
        get() = nowPlayingRepository.currentMediaFlow.asLiveData()

    /**
     * The repository's value is passed through unchanged.
     */
    val playerSize: LiveData<PlayerSizeType>
        get() = mediaPlayerRepository.playerSizeType
}

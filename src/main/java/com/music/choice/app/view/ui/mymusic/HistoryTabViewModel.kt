/*
 * Loads and exposes the current profile's watch history for the history tab, alongside connection
 * status, player state and the active doorway, each taken from its repository. Call
 * getUserHistoryLiveData before anything else: historyLiveData stays null until the launched
 * coroutine assigns it. historyLiveDataUpdated goes from false to true once the new LiveData can
 * be observed.
 */
package com.music.choice.app.view.ui.mymusic

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.music.choice.app.repository.AuthServicesRepository
import com.music.choice.app.repository.DoorwaysRepository
import com.music.choice.app.repository.MediaPlayerRepository
import com.music.choice.app.repository.YouWatchedRepository
import com.music.choice.app.util.player.StreamState
import com.garmetia.core.models.content.CatalogContent
import com.garmetia.core.room.entities.UserHistory

import javax.inject.Inject

import kotlinx.coroutines.launch

class HistoryTabViewModel @Inject
constructor(
    application: Application,
    private val youWatchedRepository: YouWatchedRepository,
    authServicesRepository: AuthServicesRepository,
    private val doorwaysRepository: DoorwaysRepository,
    private val mediaPlayerRepository: MediaPlayerRepository
) : AndroidViewModel(application) {

    // Each load replaces this object rather than updating it, so observers must subscribe again
    // after historyLiveDataUpdated turns true.
    var historyLiveData: LiveData<List<UserHistory>>? = null

    val internetConnectionsLD: LiveData<Boolean> = authServicesRepository.internetConnectionsLD

    fun getUserHistoryLiveData() {
        // Reset before launching so the next true marks this load.
        _historyLiveDataUpdated.value = false
        viewModelScope.launch {
            historyLiveData = youWatchedRepository.getHistoryByCurrentProfile()
            _historyLiveDataUpdated.postValue(true)
        }
    }

    val playerState: MutableLiveData<StreamState> get() = mediaPlayerRepository.state

    val activeDoorway: CatalogContent? get() = doorwaysRepository.activeDoorway

    private val _historyLiveDataUpdated: MutableLiveData<Boolean> = MutableLiveData()
    val historyLiveDataUpdated: LiveData<Boolean>
        get() = _historyLiveDataUpdated

}

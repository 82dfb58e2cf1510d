/*
 * Exposes watch history, favorites, custom playlists, downloads and navigation signals to a
 * screen, mostly by handing back LiveData from the repositories and DAO. History loads
 * asynchronously: getUserHistoryLiveData clears historyLiveDataUpdated, swaps historyLiveData in a
 * coroutine, then posts true, so observers should read historyLiveData only after that signal.
 * Clearing history follows a similar flag pattern with allHistoryDeleted, which callers reset
 * through resetAllHistoryDeleted.
 */
package com.music.choice.app.view.ui.mymusic

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.music.choice.app.repository.AuthServicesRepository
import com.music.choice.app.repository.DoorwaysRepository
import com.music.choice.app.repository.MyMusicRepository
import com.music.choice.app.repository.NavigationServicesRepository
import com.music.choice.app.repository.PlaylistRepository
import com.music.choice.app.repository.TVEAuthenticationRepository
import com.music.choice.app.repository.YouWatchedRepository
import com.music.choice.app.util.FeatureManager
import com.garmetia.core.models.content.CatalogContent
import com.garmetia.core.room.daos.DownloadDao
import com.garmetia.core.room.entities.Download
import com.garmetia.core.room.entities.Favorite
import com.garmetia.core.room.entities.UserHistory
import com.garmetia.core.room.entities.UserPlaylist
import javax.inject.Inject
import kotlinx.coroutines.launch

class AllTabViewModel @Inject constructor(application: Application,
                                                   featureManager: FeatureManager,
                                                   private val authenticationRepository: TVEAuthenticationRepository,
                                                   private val youWatchedRepository: YouWatchedRepository,
                                                   private val doorwaysRepository: DoorwaysRepository,
                                                   authServicesRepository: AuthServicesRepository,
                                                   private val playlistRepository: PlaylistRepository,
                                                   private val myMusicRepository: MyMusicRepository,
                                                   private val navigationServicesRepository: NavigationServicesRepository,
                                                   private val downloadDao: DownloadDao
): AndroidViewModel(application){

    val featureManager = featureManager

    private val _allHistoryDeleted = MutableLiveData<Boolean>()
    val allHistoryDeleted: LiveData<Boolean>
        get() = _allHistoryDeleted

    private var _historyLiveDataUpdated = MutableLiveData<Boolean>()
    val historyLiveDataUpdated : LiveData<Boolean>
        get() = _historyLiveDataUpdated

    /**
     * Null until the first getUserHistoryLiveData coroutine finishes. Each call assigns a new
     * instance, so observers must re-attach after historyLiveDataUpdated turns true.
     */
    var historyLiveData: LiveData<List<UserHistory>>? = null

    val internetConnectionsLD: LiveData<Boolean> = authServicesRepository.internetConnectionsLD

    /**
     * Holds the repository's own MutableLiveData instance, so any value written here is seen by
     * every other holder of that object.
     */
    var tabToGo: MutableLiveData<String> = myMusicRepository.tabToGo

    val activeDoorway: CatalogContent?
        get() = doorwaysRepository.activeDoorway

    fun getUserHistoryLiveData() {
        // setValue runs synchronously and needs the main thread, so the flag reads false before
        // the coroutine starts. The later true uses postValue.
        _historyLiveDataUpdated.value = false
        viewModelScope.launch {
            // Runs inside the coroutine because the repository call is launched there. Until it
            // returns, historyLiveData keeps its previous value.
            historyLiveData = youWatchedRepository.getHistoryByCurrentProfile()
            _historyLiveDataUpdated.postValue(true)
        }
    }

    fun allCustomPlaylist(): LiveData<List<UserPlaylist>> {
        return playlistRepository.getAllUserPlaylistsLocal()
    }

    fun getPlaylistFavorites(contentType: String): LiveData<List<Favorite>> {
        return myMusicRepository.getFavoritesByContentType(contentType)
    }

    fun getFavoritesContentByTypeSubType(contentType: String, contentSubType: String): LiveData<List<Favorite>> {
        return myMusicRepository.getFavoritesByContentTypeSubType(contentType, contentSubType)
    }

    fun getFavoritesContentByType(contentType: String): LiveData<List<Favorite>> {
        return myMusicRepository.getFavoritesByContentType(contentType)
    }

    fun getDownloads() = downloadDao.getDownloadsForLoggedIn()

    fun getVideoFavorites(): LiveData<List<Favorite>> {
        return myMusicRepository.getVideoFavorites()
    }

    /**
     * True only when FeatureManager reports the VideoOnDemand feature as available.
     */
    fun getVodAllowed(): Boolean {
        return featureManager.isFeatureAvailable(FeatureManager.Feature.VideoOnDemand)
    }

    /**
     * Returns the repository's mutable object itself, so callers can both observe it and push
     * navigation requests through it.
     */
    fun goToDownloads(): MutableLiveData<Boolean> {
        return navigationServicesRepository.goToDownloadsLD
    }

    /**
     * The true flag is posted only after clearAllUserHistory returns. If that call throws, no flag
     * is posted.
     */
    fun deleteAllHistory() {
        viewModelScope.launch {
            youWatchedRepository.clearAllUserHistory()
            _allHistoryDeleted.postValue(true)
        }
    }

    /**
     * LiveData replays its last value to new observers, so leaving true in place would fire the
     * deleted signal again on re-subscription.
     */
    fun resetAllHistoryDeleted() {
        _allHistoryDeleted.value = false
    }
}

/*
 * Backs an artist view in the playlist flow by handing out LiveData from four repositories and
 * forwarding writes to them. Most methods only delegate. The one piece of state kept here is
 * artist, and setArtist must store it before toggleFavoritesState is called. Current playlist,
 * new-playlist data and the action-click event come from the playlist repository, which
 * SelectedPlaylistViewModel reads through the same calls.
 */
package com.music.choice.app.view.ui.playlist

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.music.choice.app.SingleLiveEvent
import com.garmetia.core.models.content.CatalogContent
import com.garmetia.core.constants.ContentGroup
import com.garmetia.core.models.SearchResponse
import com.music.choice.app.repository.AuthServicesRepository
import com.music.choice.app.repository.FavoritesRepository
import com.music.choice.app.repository.MediaServicesRepository
import com.music.choice.app.repository.PlaylistRepository
import com.garmetia.core.room.entities.Favorite
import com.garmetia.core.models.profiles.NewPlaylistData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import javax.inject.Inject

class PlaylistArtistViewModel @Inject constructor(
        application: Application,
        private val mediaServicesRepository: MediaServicesRepository,
        private val favoritesRepository: FavoritesRepository,
        private val playlistRepository: PlaylistRepository,
        private val authServicesRepository: AuthServicesRepository
) : AndroidViewModel(application) {



    /**
     * Null until setArtist runs; toggleFavoritesState passes whatever is stored here to the
     * repository.
     */
    private var artist: CatalogContent? = null

    fun getArtistRelatedContentCatalog(contentId: String, contentGroup: ContentGroup): LiveData<SearchResponse> {
        return mediaServicesRepository.getRelatedContentCatalogForList(contentId, 0, 6, contentGroup)
    }

    fun setArtist(artist: CatalogContent){
        this.artist = artist
    }

    fun updateFavoriteLD(artist: CatalogContent): LiveData<Favorite> {
        return favoritesRepository.updateFavoriteLD(artist)
    }

    fun toggleFavoritesState(){
        // Runs in viewModelScope, so the toggle is cancelled if the view model is cleared before
        // it finishes.
        viewModelScope.launch { favoritesRepository.toggleFavoritesState(artist) }
    }

    fun actionClickLD(): SingleLiveEvent<ActionButtonOptions>{
        return playlistRepository.getActionClickLD()
    }

    fun currentPlaylistLD(): MutableLiveData<CatalogContent> {
        return playlistRepository.currentPlaylist
    }

    fun addVideoToPlaylist(video: CatalogContent){
        playlistRepository.addTrackToPlaylist(video)
    }

    /**
     * Returns the repository's own MutableLiveData object, not a copy made here.
     */
    fun getConnectionCheckLD(): MutableLiveData<Boolean> = authServicesRepository.connectionCheckLD

    /**
     * A one-time read of the current value, null while the repository's LiveData is unset; callers
     * get no later updates.
     */
    fun getIsNewPlaylist(): Boolean? = playlistRepository.isNewPlaylist.value

    fun getNewPlaylistData(): MutableLiveData<NewPlaylistData> = playlistRepository.newPlaylistData

}

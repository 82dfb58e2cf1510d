/*
 * Backs the related-artists screen by passing requests on to repositories and reading the shared
 * FeatureManager content state. It keeps no state of its own. Unlike ArtistDetailsViewModel, it
 * always asks for the extended related group, whatever the content state is. Favorite toggles are
 * launched in viewModelScope, so they stop when the view model is cleared.
 */
package com.music.choice.app.view.ui.artist

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.music.choice.app.SingleLiveEvent
import com.garmetia.core.models.content.CatalogContent
import com.music.choice.app.model.ContentGroup
import com.music.choice.app.model.MediaItem
import com.garmetia.core.models.SearchContentResponse
import com.music.choice.app.repository.AuthServicesRepository
import com.music.choice.app.repository.FavoritesRepository
import com.music.choice.app.repository.MediaPlayerRepository
import com.music.choice.app.repository.MediaServicesRepository
import com.music.choice.app.repository.PlaylistRepository
import com.music.choice.app.util.FeatureManager
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import javax.inject.Inject

class ArtistsRelatedViewModel@Inject constructor(application: Application
                                                 , private val mediaServicesRepository : MediaServicesRepository
                                                 , private val mediaPlayerRepository : MediaPlayerRepository
                                                 , private val favoritesRepository : FavoritesRepository
,private val playlistRepository: PlaylistRepository
,private val authServicesRepository: AuthServicesRepository) : AndroidViewModel(application) {


    /**
     * Always requests RELATED_CONTENT_PLUS with the fixed values 0 and 100, even when the content
     * state is 1.
     */
    fun getArtistRelatedContentCatalog(contentId : String) : SingleLiveEvent<SearchContentResponse> {
        return mediaServicesRepository.getArtistRelatedMulti(contentId,
            ContentGroup.RELATED_CONTENT_PLUS, 0, 100)
    }

    /**
     * Passes on the player repository's LiveData, so observers follow playback changes made
     * anywhere through that repository.
     */
    fun getCurrentlyPlayingMediaLiveData(): LiveData<MediaItem> {
        return mediaPlayerRepository.getCurrentlyPlayingItem()
    }


    fun toggleFavoritesState(video: CatalogContent) {
        viewModelScope.launch { favoritesRepository.toggleFavoritesState(video) }
    }

    /**
     * Hands out the repository's own MutableLiveData, so every holder of the repository sees the
     * same connection value and any of them can change it.
     */
    fun getConnectionCheckLD() : MutableLiveData<Boolean> {
        return authServicesRepository.connectionCheckLD
    }





    /**
     * Reads the value directly on each call, so the result reflects any change since the last
     * call.
     */
    fun getContentState(): Int {
        return FeatureManager.contentState.value
    }

}

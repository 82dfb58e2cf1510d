/*
 * Backs the artist details screen by passing each request on to the media, favorites and
 * authentication repositories, the saved Prefs and the shared FeatureManager content state. Its
 * only state is the artist stored by setArtist, which the no-argument toggleFavoritesState reads.
 * That means setArtist has to run first, or the repository gets null. Favorite toggles run as
 * viewModelScope coroutines, so they are cancelled when the view model is cleared.
 */
package com.music.choice.app.view.ui.artist

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.garmetia.core.Prefs
import com.music.choice.app.SingleLiveEvent
import com.garmetia.core.models.content.CatalogContent
import com.music.choice.app.model.ContentGroup
import com.garmetia.core.models.SearchContentResponse
import com.music.choice.app.repository.AuthenticationServicesRepository
import com.music.choice.app.repository.FavoritesRepository
import com.music.choice.app.repository.MediaServicesRepository
import com.garmetia.core.room.entities.ConsumerProfile
import com.garmetia.core.room.entities.Favorite
import com.music.choice.app.util.FeatureManager
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import javax.inject.Inject

class ArtistDetailsViewModel @Inject constructor(application: Application
                                                 , private val mediaServicesRepository : MediaServicesRepository
                                                 , private val favoritesRepository : FavoritesRepository
                                                 , private val authenticationServicesRepository: AuthenticationServicesRepository
                                                 , private val prefs : Prefs): AndroidViewModel(application) {

    private var artist : CatalogContent? = null


    /**
     * Chooses the related-content group from the current content state and passes it to the
     * repository with the fixed values 0 and 100. For example, state 2 requests
     * RELATED_CONTENT_PLUS.
     */
    fun getArtistRelatedContent(contentId : String) : SingleLiveEvent<SearchContentResponse> {
        // Content state 1 gets the plain related group, every other state the extended one
        val group = if(FeatureManager.contentState.value != 1){
            ContentGroup.RELATED_CONTENT_PLUS
        } else {
            ContentGroup.RELATED_CONTENT
        }
        return mediaServicesRepository.getArtistRelatedMulti(contentId, group, 0, 100)
    }

    /**
     * Has to be called before the no-argument toggleFavoritesState, which reads this field.
     */
    fun setArtist(artist : CatalogContent){
        this.artist = artist
    }

    /**
     * Reads the flag from Prefs on every call, so a changed preference shows up without recreating
     * the view model.
     */
    fun getIsVODAllowed() : Boolean {
        return prefs.allowVOD
    }




    /**
     * Returns the repository's LiveData for this artist's favorite record, for the screen to
     * observe.
     */
    fun updateFavoriteLD(artist: CatalogContent): LiveData<Favorite> {
        return favoritesRepository.updateFavoriteLD(artist)
    }

    /**
     * Toggles whichever artist setArtist last stored, or passes null if none has been set yet.
     */
    fun toggleFavoritesState() {
        viewModelScope.launch { favoritesRepository.toggleFavoritesState(artist) }
    }

    /**
     * Toggles the item the caller passes in, whatever artist is stored.
     */
    fun toggleFavoritesState(video : CatalogContent) {
        viewModelScope.launch { favoritesRepository.toggleFavoritesState(video) }
    }



    fun getDeviceProfiles(): SingleLiveEvent<List<ConsumerProfile>> {
        return authenticationServicesRepository.getLocalProfilesOnDevice()
    }

    /**
     * Returns the same raw value that getArtistRelatedContent compares against 1.
     */
    fun getContentState(): Int {
        return FeatureManager.contentState.value
    }

}

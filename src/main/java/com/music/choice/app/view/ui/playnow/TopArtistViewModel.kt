/*
 * Passes data straight through from the two injected repositories. Each getter asks its repository
 * on every access, so whether the same LiveData instance comes back is up to the repository.
 * getTopArtistsFromServices only starts a load, and its results arrive through topArtistsLD rather
 * than as a return value.
 */
package com.music.choice.app.view.ui.playnow

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garmetia.core.models.content.CatalogContent
import com.music.choice.app.model.MediaItem
import com.music.choice.app.repository.MediaPlayerRepository
import com.music.choice.app.repository.NavigationServicesRepository
import javax.inject.Inject

class TopArtistViewModel @Inject constructor(application: Application,
                                             private val mediaPlayerRepository: MediaPlayerRepository,
                                             private val navigationServicesRepository: NavigationServicesRepository) : AndroidViewModel(application) {

    val currentlyPlayingMediaLiveData : LiveData<MediaItem>
            get() { return mediaPlayerRepository.getCurrentlyPlayingItem() }

    val topArtistsLD : MutableLiveData<List<CatalogContent>>
        get() { return navigationServicesRepository.getTopArtistsLiveData() }

    /**
     * channelID comes from the playing item's content. The call returns nothing, and observers of
     * topArtistsLD receive the resulting list.
     */
    fun getTopArtistsFromServices(channelID:Int) {
        navigationServicesRepository.getTopArtists(channelID)
    }
 }

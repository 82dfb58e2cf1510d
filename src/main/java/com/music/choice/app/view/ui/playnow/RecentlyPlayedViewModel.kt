/*
 * Supplies a now-playing screen with the current media item, its metadata and recent-artist
 * results by forwarding to two repositories, and holds no state of its own. Each property has a
 * custom getter, so every read asks the repository again instead of keeping a reference.
 */
package com.music.choice.app.view.ui.playnow

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garmetia.core.models.content.CatalogContent
import com.music.choice.app.model.MediaItem
import com.garmetia.core.models.content.Metadata
import com.music.choice.app.repository.MediaPlayerRepository
import com.music.choice.app.repository.NowPlayingRepository
import javax.inject.Inject

class RecentlyPlayedViewModel @Inject constructor(application: Application, private val mediaPlayerRepository: MediaPlayerRepository, private val nowPlayingServicesRepository: NowPlayingRepository) : AndroidViewModel(application) {

    val currentlyPlayingMediaLiveData: LiveData<MediaItem>
        get() = mediaPlayerRepository.getCurrentlyPlayingItem()
    val currentlyPlayingMetadataLiveData: LiveData<Metadata?>
        get() = mediaPlayerRepository.metadata
    /**
     * Typed as MutableLiveData, so anything that reads this property can also set values on the
     * repository's holder.
     */
    val recentArtistLD: MutableLiveData<List<CatalogContent>>
        get() = nowPlayingServicesRepository.recentArtistsLiveData

    /**
     * Returns nothing; channelID and a possibly null mediaID are passed on unchanged.
     */
    fun getRecentArtistsFromServices(channelID: Int, mediaID: String?) {
        nowPlayingServicesRepository.getRecentArtists(channelID, mediaID)
    }
}

/*
 * Forwards playlist and rating requests to PlaylistRepository and RatingsRepository. Repository
 * results that come back as Flows are turned into LiveData with asLiveData, and SingleLiveEvent
 * results are passed through unchanged. isNewPlaylist and contentToAdd return the repository's own
 * MutableLiveData objects, so any value posted through this view model is seen by every other
 * holder of that repository.
 */
package com.music.choice.app.view.ui.mymusic

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import com.music.choice.app.SingleLiveEvent
import com.music.choice.app.repository.PlaylistRepository
import com.music.choice.app.repository.RatingsRepository
import com.garmetia.core.constants.ContentSubType
import com.garmetia.core.models.content.CatalogContent
import com.garmetia.core.models.profiles.NewPlaylistData
import com.garmetia.core.room.entities.UserPlaylist
import javax.inject.Inject

class AddTrackToPlaylistViewModel @Inject constructor(
    application: Application,
    private val ratingsRepository: RatingsRepository,
    private val playlistRepository: PlaylistRepository
): AndroidViewModel(application) {

    fun addTrackToPlaylist(content: CatalogContent, customPlaylist: CatalogContent): LiveData<Boolean> =
        playlistRepository.addTrackToPlaylistByPlaylistId(content, customPlaylist).asLiveData()

    fun addTrackToNewPlaylist(content: CatalogContent, newPlaylistData: NewPlaylistData): SingleLiveEvent<Boolean> =
        playlistRepository.addTrackToNewPlaylist(content, newPlaylistData)

    fun createNewEmptyPlaylist(type: String): SingleLiveEvent<NewPlaylistData> =
        playlistRepository.createEmptyPlayList("", type)

    /**
     * Implemented as a getter, not a stored field, so each read returns whatever object the
     * repository holds at that moment.
     */
    val isNewPlaylist: MutableLiveData<Boolean> get() = playlistRepository.isNewPlaylist

    val contentToAdd: MutableLiveData<CatalogContent> get() = playlistRepository.videoContentToAdd

    fun getProductAndEmptyPlaylists(contentSubType: String): LiveData<List<UserPlaylist>> =
        playlistRepository.getProductAndEmptyPlaylists(contentSubType).asLiveData()

    fun getPlaylistsAndEmptyProductPlaylists(): LiveData<List<UserPlaylist>> =
        playlistRepository.getPlaylistsAndEmptyProductPlaylists(listOf(ContentSubType.KARAOKE.value))
            .asLiveData()

    /**
     * A null rating id is passed straight through, so the repository decides what null means.
     */
    fun userShouldHaveAccessToContentWithRatingID(ratingId: Int?): Boolean =
        ratingsRepository.userShouldHaveAccessToContentWithRatingID(ratingId)
}

/*
 * Passes each call straight through to PlaylistRepository, returning its LiveData, its
 * SingleLiveEvents or the fields it holds. The content to add, the new-playlist flag and the
 * navigate-up event therefore live in the repository rather than in this view model, so code
 * holding the same repository instance sees what the fragment posts.
 */
package com.music.choice.app.view.ui.mymusic

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.music.choice.app.SingleLiveEvent
import com.garmetia.core.models.content.CatalogContent
import com.music.choice.app.repository.PlaylistRepository
import com.garmetia.core.models.profiles.NewPlaylistData
import com.garmetia.core.room.entities.UserPlaylist
import javax.inject.Inject

class AddVideoToPlaylistViewModel @Inject constructor(
    application: Application,
    private val playlistRepository: PlaylistRepository,
) : AndroidViewModel(application) {

    /**
     * The sub type filters the playlists, so the video and audio flows each see only their own
     * kind.
     */
    fun allCustomPlaylist(subType: String): LiveData<List<UserPlaylist>> = playlistRepository.getPlaylistsBySubType(subType)

    fun addVideoToPlaylist(content : CatalogContent, customPlaylist: CatalogContent) : SingleLiveEvent<Boolean>
    = playlistRepository.addVideoToPlaylistByPlaylistId(content, customPlaylist)

    fun addTrackToNewPlaylist(content : CatalogContent, newPlaylistData: NewPlaylistData) : SingleLiveEvent<Boolean>
            = playlistRepository.addVideoToNewPlaylist(content, newPlaylistData)

    /**
     * Creates the playlist with an empty first argument and the caller's sub type as its type.
     */
    fun createNewEmptyPlaylist(type: String): SingleLiveEvent<NewPlaylistData> = playlistRepository.createEmptyPlayList("", type)

    fun getIsNewPlaylist(): MutableLiveData<Boolean> = playlistRepository.isNewPlaylist

    /**
     * Feeds the fragment's track, so whatever sets this value decides which item gets added.
     */
    fun getContentToAdd(): MutableLiveData<CatalogContent>
            = playlistRepository.videoContentToAdd

    fun navigateUp(): SingleLiveEvent<Boolean>
    = playlistRepository.navigateUp

}

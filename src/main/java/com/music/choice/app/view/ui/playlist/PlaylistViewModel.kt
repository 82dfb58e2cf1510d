/*
 * Gives the playlist screens the playlist editing state that the playlist repository holds. Most
 * methods simply forward to the repository, and the getters hand back the repository's own
 * LiveData objects, so every observer shares one instance with whoever writes to it. Saving an
 * edited playlist first compares its items with the tracks it was opened with, matching on
 * contentId. The differences go into the shared added and removed lists of
 * PlaylistAnalyticsService, and only then is the repository asked to update.
 */
package com.music.choice.app.view.ui.playlist

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.music.choice.app.SingleLiveEvent
import com.music.choice.app.analytics.service.PlaylistAnalyticsService
import com.music.choice.app.repository.MediaServicesRepository
import com.music.choice.app.repository.PlaylistRepository
import com.garmetia.core.models.content.CatalogContent
import com.garmetia.core.models.profiles.CreatePlaylistData
import com.garmetia.core.models.profiles.NewPlaylistData
import javax.inject.Inject

class PlaylistViewModel @Inject constructor(
    application: Application,
    private val mediaServicesRepository: MediaServicesRepository,
    private val playlistRepository: PlaylistRepository
) : AndroidViewModel(
    application
) {
    fun setSaveEnabled(isEnabled: Boolean) {
        playlistRepository.setSaveEnabled(isEnabled)
    }

    fun saveEnabledLD(): MutableLiveData<Boolean> {
        return playlistRepository.saveEnabled
    }

    fun navigateUp(): SingleLiveEvent<Boolean> {

        return playlistRepository.navigateUp
    }

    /**
     * This returns the same repository field as getCurrentPlaylist, so both reach one object.
     */
    fun currentPlaylistLD(): MutableLiveData<CatalogContent> {
        return playlistRepository.currentPlaylist
    }

    /**
     * The outcome of creation arrives later through the returned event, not through this call.
     */
    fun create(playlist: CreatePlaylistData): SingleLiveEvent<Boolean> {

        return playlistRepository.create(playlist)
    }

    fun getCurrentPlaylist(): MutableLiveData<CatalogContent> {
        return playlistRepository.currentPlaylist
    }

    fun getNewPlaylist(): MutableLiveData<NewPlaylistData> {
        return playlistRepository.newPlaylistData
    }

    /**
     * A new track counts as added when no old track has its contentId, and an old track counts as
     * removed when no new track has it. A track whose id is in both lists counts as neither, even
     * if its other fields changed. Example: old [A, B] and new [B, C] add C and remove A. Results
     * are appended to the shared lists and are not cleared here, so repeated saves accumulate. A
     * duplicate new track is added once per occurrence.
     */
    private fun determineAddedRemoved(
        newList: List<CatalogContent>,
        oldList: List<CatalogContent>
    ) {
        newList.forEach {
            var found = false
            for (oldTrack in oldList) {
                if (it.contentId == oldTrack.contentId) {
                    found = true
                }
            }
            if (!found) {
                //Add to list
                PlaylistAnalyticsService.addedTracks.add(it)
            }
        }

        //Now check for removed tracks
        oldList.forEach {
            var found = false
            for (newTrack in newList) {
                if (it.contentId == newTrack.contentId) {
                    found = true
                }
            }
            if (!found) {
                //Add to list for removed
                PlaylistAnalyticsService.removedTracks.add(it)
            }

        }
    }

    fun isNewPlaylist(): MutableLiveData<Boolean> {
        return playlistRepository.isNewPlaylist
    }

    fun actionClickLD() = playlistRepository.getActionClickLD()

    /** Saves an edited playlist; the tracks added and removed since it was opened go to the playlist analytics. */
    fun updatePlaylist(playlist: CatalogContent, modified: Boolean, originalVideos: List<CatalogContent>) {
        // An unmodified playlist returns early, with no analytics diff and no repository update.
        if (!modified) return
        // When items is null it is treated as empty, so every original track is recorded as
        // removed.
        determineAddedRemoved(playlist.items ?: listOf(), originalVideos)
        playlistRepository.update(playlist)
    }

    /** The family theme flag of the older dialog host; nothing live sets it. */
    fun familyThemeLD(): LiveData<Boolean> = familyTheme
    private val familyTheme = MutableLiveData(false)

    /** Whether the older dialog host shows the Plus logo; nothing live sets it. */
    val showPlusLogo: LiveData<Boolean> = MutableLiveData(false)
}

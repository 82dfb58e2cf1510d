/*
 * Starts playback of a playlist or album, either from the start or from a chosen track, after a
 * feature-access check. Both entry points set the track list title, keep only items of playable
 * sub types, and tag each kept item as part of a playlist or album. They then hand a list and a
 * start index to the media services repository and record the playlist as currently playing.
 * playPlaylist passes control to playPlaylistFromTrack when the check returns an index. The
 * remaining members expose repository LiveData and events for playlists, downloads and albums.
 */
package com.music.choice.app.view.ui.playlist

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.music.choice.app.R
import com.music.choice.app.SingleLiveEvent
import com.garmetia.core.models.content.CatalogContent
import com.music.choice.app.repository.DownloadRepository
import com.music.choice.app.repository.MediaPlayerRepository
import com.music.choice.app.repository.MediaServicesRepository
import com.music.choice.app.repository.PlaylistRepository
import com.music.choice.app.repository.ProfileServicesRepository
import com.garmetia.core.room.entities.Download
import com.garmetia.core.models.profiles.NewPlaylistData
import com.music.choice.app.util.FeatureManager
import com.music.choice.app.util.player.MediaPlayer
import com.music.choice.app.view.base.PlayerViewModelHelper
import java.util.Random
import javax.inject.Inject
import kotlinx.coroutines.launch

class SelectedPlaylistViewModel @Inject constructor(
        application: Application,
        private val mediaServicesRepository: MediaServicesRepository,
        private val mediaPlayerRepository: MediaPlayerRepository,
        private val playlistRepository: PlaylistRepository,
        private val downloadRepository: DownloadRepository,
        private val profileServicesRepository: ProfileServicesRepository,
        private val mediaPlayer: MediaPlayer,
        private val featureManager: FeatureManager
) : AndroidViewModel(application) {

    /**
     * Branches on checkValidPlayableItem: -1 shows the plus feature pop-up and plays nothing, 0
     * plays from the first filtered item, and any other value is used as an index into the
     * unfiltered playlist.items.
     */
    fun playPlaylist(
            playlist: CatalogContent,
            accessPoint: String,
            shuffle: Boolean,
            downloadsOnly: Boolean = false,
            downloadedPlaylist: List<Download> = listOf()
    ) {
        val validPlayableItem = featureManager.checkValidPlayableItem(playlist)
        when (validPlayableItem) {
            -1 -> {
                featureManager.showPlusFeaturePopUp()
            }
            0 -> {
                // In download mode the title is the downloaded string resource; otherwise it is
                // the playlist name, or an empty string when that is null.
                setTrackListTitle(
                        if (downloadsOnly) getApplication<Application>().resources.getString(R.string.downloaded)
                        else playlist.contentName ?: ""
                )

                mediaPlayer.toggleShuffle(shuffle)
                // map changes each item in place and returns the same object, so the flags also
                // stay on the objects in playlist.items. A null items list skips preparation, but
                // setPlaylistPlayed still runs.
                filterSubType(playlist.items)?.map {
                    when(playlist.contentType){
                        "playlist" -> {
                            if (it.categories?.firstOrNull()  == "custom") {
                                // Custom playlist items get a new random occurence from 0 to 9999
                                // each time they are queued.
                                it.occurence = Random().nextInt(10000)
                            }
                            it.isPartOfPlaylist = true
                        }
                        "album" -> it.isPartOfAlbum = true
                    }
                    it
                }?.also {result ->
                    if (downloadsOnly) {
                        // Download mode prepares downloadedPlaylist rather than the mapped list,
                        // so the mapped list only matters through its null check and the flags set
                        // on its items.
                        mediaServicesRepository.prepareDownloadMediaItems(
                                downloadedPlaylist,
                                accessPoint,
                                0
                        )
                    } else {
                        mediaServicesRepository.prepareContentMediaItem(result, accessPoint, 0)
                    }
                }
                // Recorded even when nothing was prepared; playPlaylistFromTrack later compares
                // its id with the one stored here.
                setPlaylistPlayed(playlist)
            }
            else -> {
                // Indexes the unfiltered items. Example: a result of 3 starts from
                // playlist.items[3]. A null items list means nothing plays.
                playlist.items?.get(validPlayableItem)?.also {
                    playPlaylistFromTrack(
                            it,
                            playlist,
                            accessPoint,
                            downloadsOnly,
                            downloadedPlaylist,
                            shuffle
                    )
                }
            }
        }
    }

    /**
     * Does nothing unless checkPlusContentAccess allows the track.
     */
    fun playPlaylistFromTrack(
            track: CatalogContent,
            playlist: CatalogContent,
            accessPoint: String,
            downloadsOnly: Boolean = false,
            downloadedPlaylist: List<Download> = listOf(),
            shuffle: Boolean = false
    ) {
        if (featureManager.checkPlusContentAccess(track)) {
            // Same title rule as in playPlaylist.
            setTrackListTitle(
                    if (downloadsOnly) getApplication<Application>().resources.getString(R.string.downloaded)
                    else playlist.contentName ?: ""
            )
            val playlistId = playlist.playlistId
            val currentPlayingID = playlistRepository.getCurrentlyPlayingPlaylistId()
            // A null recorded id always leads to a full rebuild, even when playlistId is also
            // null.
            if (currentPlayingID != null && currentPlayingID == playlistId) {
                // When this playlist is already playing, the player jumps within the existing
                // queue instead of rebuilding it, and shuffle is left unchanged. The track's
                // position in the filtered items picks the unshuffled media item. That item's index in
                // the player's current order is the skip target. Example: the track is at position
                // 2, and the shuffled queue holds that item at 5, so playback skips to 5.
                val mediaItem = (mediaPlayer as PlayerViewModelHelper).unshuffledMediaItems[filterSubType(playlist.items)?.indexOf(track) ?: 0]
                // skipTo runs in a viewModelScope coroutine, which is cancelled if the view model
                // is cleared.
                viewModelScope.launch { mediaPlayerRepository.skipTo(mediaPlayerRepository.getPlaylistItems().indexOf(mediaItem), accessPoint) }
            } else {
                mediaPlayer.toggleShuffle(shuffle)
                // Same filtering and tagging as in playPlaylist; the content start index below is
                // counted in this filtered list.
                filterSubType(playlist.items)?.map {
                    when(playlist.contentType){
                        "playlist" -> {
                            if (it.categories?.firstOrNull()  == "custom") {
                                it.occurence = Random().nextInt(10000)
                            }
                            it.isPartOfPlaylist = true
                        }
                        "album" -> it.isPartOfAlbum = true
                    }
                    it
                }?.also {
                    // For downloads the start index is the track's position in playlist.items, or
                    // 0 when items is null; otherwise it is its position in the filtered list.
                    if (downloadsOnly) {
                        mediaServicesRepository.prepareDownloadMediaItems(
                                downloadedPlaylist,
                                accessPoint,
                                playlist.items?.indexOf(track) ?: 0
                        )
                    } else {
                        // Example: items A, B and C, where A's sub type is filtered out and the
                        // track is C. This passes 1, while the download branch above passes 2.
                        mediaServicesRepository.prepareContentMediaItem(
                                it,
                                accessPoint,
                                it.indexOf(track)
                        )
                    }
                }
                // Only the rebuild path records the playlist, because the other branch runs only
                // when it is already the current one.
                setPlaylistPlayed(playlist)
            }
        }
    }

    // Keeps only the items with a playable sub type
    private fun filterSubType(items: List<CatalogContent>?): List<CatalogContent>? = items?.filter {
        (it.contentSubType == "uclpromo"
                || it.contentSubType == "tpapaudio" ||
                it.contentSubType == "uclvideo" ||
                it.contentSubType == "uclpremiumvideo")
    }

    fun checkAuthDate(): SingleLiveEvent<Boolean> = profileServicesRepository.checkAuthDate()

    fun getDownloadsByParent(parentId: String): LiveData<List<Download>> =
            downloadRepository.getDownloadsByParent(parentId)

    fun getDownloadById(id: String): LiveData<Download?> =
            downloadRepository.getDownloadById(id)

    fun fetchCuratedPlaylist(playlistId: String): SingleLiveEvent<CatalogContent> =
            mediaServicesRepository.getCuratedPlaylist(playlistId)

    fun fetchCustomPlaylist(contentId: String): LiveData<CatalogContent> =
            playlistRepository.getPlaylistVideosBy(contentId).let { playlistRepository.currentPlaylist }

    fun fetchAlbum(contentId: String): SingleLiveEvent<CatalogContent> =
            mediaServicesRepository.getAlbumDetail(contentId)

    private fun setPlaylistPlayed(playlist: CatalogContent) {
        // Stores the whole playlist; playPlaylistFromTrack reads its id back through
        // getCurrentlyPlayingPlaylistId.
        playlistRepository.setCurrentlyPlayingPlaylist(playlist)
    }

    fun setTrackListTitle(title: String) {
        mediaServicesRepository.setTrackListTitle(title)
    }

    fun addVideoToPlaylist(content: CatalogContent) {
        playlistRepository.addTrackToPlaylist(content)
    }

    /**
     * Read from the repository on each access, so it holds the latest value but cannot be
     * observed; it is null while unset.
     */
    val isNewPlaylist: Boolean? get() = playlistRepository.isNewPlaylist.value

    val newPlaylistData: MutableLiveData<NewPlaylistData> get() = playlistRepository.newPlaylistData

    fun currentPlaylistLD(): MutableLiveData<CatalogContent> {
        return playlistRepository.currentPlaylist
    }

    fun actionClickLD(): SingleLiveEvent<ActionButtonOptions>{
        return playlistRepository.getActionClickLD()
    }

}

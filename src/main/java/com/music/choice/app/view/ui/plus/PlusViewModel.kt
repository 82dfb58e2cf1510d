/*
 * Supplies the data for a "plus" screen by forwarding to the navigation, profile, playlist,
 * history and media-player repositories, and pulls a still frame from a video off the main thread.
 * Most members call a repository directly. getBillingDetails and userHistoryLiveData wrap
 * repository results in liveData builders, which run only while they are observed. getVideoPreview
 * returns nothing; its frame, or null when extraction fails, arrives later through videoPreviewLD,
 * so callers must observe that field to get a result.
 */
package com.music.choice.app.view.ui.plus

import android.app.Application
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.liveData
import com.garmetia.core.Prefs
import com.garmetia.core.models.content.CatalogContent
import com.music.choice.app.SingleLiveEvent
import com.music.choice.app.repository.MediaPlayerRepository
import com.music.choice.app.repository.NavigationServicesRepository
import com.music.choice.app.repository.PlaylistRepository
import com.music.choice.app.repository.ProfileServicesRepository
import com.music.choice.app.repository.YouWatchedRepository
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PlusViewModel @Inject constructor(
    application: Application,
    private val navigationServicesRepository: NavigationServicesRepository,
    private val profileServicesRepository: ProfileServicesRepository,
    private val playlistRepository: PlaylistRepository,
    private val youWatchedRepository: YouWatchedRepository,
    private val mediaPlayerRepository: MediaPlayerRepository,
    private val prefs: Prefs
) : AndroidViewModel(application) {

    /**
     * Carries the result of getVideoPreview; a null value means no frame could be read.
     */
    val videoPreviewLD = SingleLiveEvent<Bitmap>()

    fun getContainerTabs(containerTabId: String) =
            navigationServicesRepository.getContainerTabs(containerTabId)

    /**
     * containerTabType defaults to an empty string when callers only have the tab id.
     */
    fun getPlusTabContent(containerTabId: Int,
                          containerTabType: String = "") =
            navigationServicesRepository.getContainerContent(containerTabId, containerTabType) as SingleLiveEvent<List<CatalogContent>>

    fun getBillingDetails(productId: Int) =
        liveData { emit(profileServicesRepository.getBillingDetails(productId)) }

    fun getVideoPreview(videoUrl: String) {
        // Runs on the IO dispatcher because fetching and decoding the video would block the main
        // thread.
        CoroutineScope(Dispatchers.IO).launch {
            var mediaMetaDataRetriever: MediaMetadataRetriever? = null
            var videPreviewBitMap: Bitmap? = null

            try {
                mediaMetaDataRetriever = MediaMetadataRetriever()
                // Passing a header map with the URL makes the retriever open it as a network
                // source; the map is empty, so no extra headers are sent.
                mediaMetaDataRetriever.setDataSource(videoUrl, HashMap<String, String>())
                // Time 0 is in microseconds, so this asks for the frame at the very start of the
                // video.
                videPreviewBitMap = mediaMetaDataRetriever.getFrameAtTime(0)
            } catch (ex: Exception) {
                ex.printStackTrace()
            } finally {
                // Frees the retriever's native resources on success and on failure alike.
                mediaMetaDataRetriever?.release()
            }

            // postValue is needed because this runs on a background thread; when an exception is
            // caught the bitmap is still null and null is posted.
            videoPreviewLD.postValue(videPreviewBitMap)
        }
    }

    /**
     * A getter rather than a stored value, so every read asks the repository again.
     */
    val plusPlanName get() =
        profileServicesRepository.getPlusPlanName()

    val trialStatus get() =
        profileServicesRepository.getTrialStatus()

    val plusAllowed : Boolean get() {
        return prefs.userPlusAllowed
    }

    fun allCustomPlaylist() = playlistRepository.getAllUserPlaylistsLocal()

    /**
     * Each read builds a new liveData that mirrors the repository's history LiveData through
     * emitSource, so observers should keep the instance they got.
     */
    val userHistoryLiveData get() = liveData { emitSource(youWatchedRepository.getHistoryByCurrentProfile()) }

    fun stopMediaPlayer() {
        mediaPlayerRepository.pause()
    }

    fun resumeMedia() {
        mediaPlayerRepository.play()
    }
}

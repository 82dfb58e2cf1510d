/*
 * Gathers the media item lists published by the services repository into one observable list and
 * passes playback actions to the player repository. The shuffled, initial and updated sources all
 * write straight into the same mediator, so observers see whichever source emitted last and never
 * a merge of them. The title is the services repository's own mutable observable, so writes to it
 * reach that repository's other observers.
 */
package com.music.choice.app.view.ui.playnow

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.music.choice.app.model.MediaItem
import com.music.choice.app.repository.MediaPlayerRepository
import com.music.choice.app.repository.MediaServicesRepository
import javax.inject.Inject

class TrackPlaylistViewModel @Inject constructor(
    application: Application,
    private val mediaServicesRepository: MediaServicesRepository,
    private val mediaPlayerRepository: MediaPlayerRepository
) : AndroidViewModel(application) {

    private val mediaItemsMediator = MediatorLiveData<List<MediaItem>>()

    init {
        val initialSource = mediaServicesRepository.mediaItemList
        val updateList = mediaServicesRepository.updatedMediaItemList

        mediaItemsMediator.addSource(mediaServicesRepository.updateShuffleMediaItemList) {
            mediaItemsMediator.value = it
        }

        mediaItemsMediator.addSource(initialSource) {
            mediaItemsMediator.value = it
        }

        mediaItemsMediator.addSource(updateList) {
            mediaItemsMediator.value = it
        }

    }

    fun getMediaItemListLiveData(): MediatorLiveData<List<MediaItem>> = mediaItemsMediator

    /**
     * Suspends until the player repository answers and passes its Boolean back unchanged, so
     * callers must run it from a coroutine.
     */
    suspend fun skipTo(itemIndex: Int, accessPoint: String): Boolean {
        return mediaPlayerRepository.skipTo(itemIndex, accessPoint)
    }

    fun getCurrentMediaItemLiveData(): LiveData<MediaItem> {
        return mediaPlayerRepository.getCurrentlyPlayingItem()
    }


    fun getTitle(): MutableLiveData<String> = mediaServicesRepository.videoListTitleObservable

}

/*
 * A thin view model that delegates all of its work to MediaServicesRepository. Calling bind starts
 * loading episodes, and the results arrive through the repository's episode LiveData.
 * videoSelected passes the chosen list along with the "Episodes" access point.
 */
package com.music.choice.app.view.ui.playlist

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.music.choice.app.SingleLiveEvent
import com.garmetia.core.models.content.CatalogContent
import com.music.choice.app.repository.MediaServicesRepository
import javax.inject.Inject

class ShowListViewModel @Inject constructor (
    application: Application,
    private val mediaServicesRepository: MediaServicesRepository
) : AndroidViewModel(application) {

    fun bind(contentId: String) {
        mediaServicesRepository.getShowVideos(contentId)
    }

    fun getShowEpisodesLD() : SingleLiveEvent<List<CatalogContent>> = mediaServicesRepository.getShowEpisodeLiveData()

    fun videoSelected(videos: List<CatalogContent>){
        mediaServicesRepository.prepareContentMediaItem(videos, "Episodes")
    }
}

/*
 * Supplies the audio and video channel hierarchies from NavigationServicesRepository and the allow
 * flags stored in Prefs. bind() starts the repository load, and the two LiveData getters pass the
 * repository's LiveData to observers. The init block adds both as sources of a private
 * MediatorLiveData. Its callbacks flatten each Hierarchy's channels into a map keyed by contentId.
 */
package com.music.choice.app.view.ui.channels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.garmetia.core.Prefs
import com.garmetia.core.models.content.CatalogContent
import com.music.choice.app.model.Hierarchy
import com.music.choice.app.repository.NavigationServicesRepository
import com.music.choice.app.repository.YouWatchedRepository
import javax.inject.Inject

class ChannelsViewModel @Inject constructor(
    application: Application,
    private val navigationServicesRepository: NavigationServicesRepository,
    private val youWatchedRepository: YouWatchedRepository,
    private val prefs: Prefs
) : AndroidViewModel(application) {

    private val favoritesChannelMediator = MediatorLiveData<List<CatalogContent>>()

    /**
     * Keyed by contentId, so a channel that appears in several clusters, or in both hierarchies,
     * keeps the last entry stored.
     */
    private val channels = mutableMapOf<String, CatalogContent>()


    fun bind() {
        navigationServicesRepository.getAudioVideoClusters()
    }

    fun isVideoAllowed() : Boolean {
        return prefs.getAllowVideoChannels()
    }

    fun isAudioAllowed() : Boolean {
        return prefs.getAllowAudioChannels()
    }

    private fun parseAVChannels(hierarchy: Hierarchy) {
        // Joins every cluster's channel list into one list; for example, clusters of 3 and 4
        // channels give 7 entries.
        val channels = hierarchy.clusters.map { it.channels }
            .fold(mutableListOf<CatalogContent>()) { acc, list -> acc.addAll(list); acc }
        channels.forEach {
            this.channels[it.contentId] = it
        }

    }


    /**
     * Each read calls the repository getter again.
     */
    val audioChannelsClustersLD: LiveData<Hierarchy>
        get() = navigationServicesRepository.getHierarchyAudioChannelsLiveData()

    val videoChannelsClustersLD: LiveData<Hierarchy>
        get() = navigationServicesRepository.getHierarchyVideoChannelsLiveData()


    /**
     * Runs at construction, after the properties declared above it have been set up.
     */
    init {
        favoritesChannelMediator.addSource(audioChannelsClustersLD) {
            parseAVChannels(it)
        }
        favoritesChannelMediator.addSource(videoChannelsClustersLD) {
            parseAVChannels(it)
        }

    }

}

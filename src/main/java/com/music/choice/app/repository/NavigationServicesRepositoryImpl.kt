/*
 * Implements the navigation contract on top of the NavigationServices API. Each request runs in a
 * new CoroutineScope on Dispatchers.IO, so results are delivered with postValue. Exceptions and
 * null bodies are swallowed, and the observer then simply receives nothing. One-shot loaders go
 * through fetch, which returns its event at once and posts later. The cluster and top-artist
 * loaders post into shared holders.
 */
package com.music.choice.app.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.music.choice.app.SingleLiveEvent
import com.garmetia.core.api.NavigationServices
import com.garmetia.core.models.content.MobileThemeData
import com.garmetia.core.models.content.CatalogContent
import com.music.choice.app.model.ContainerTab
import com.music.choice.app.model.FeaturedTabs
import com.music.choice.app.model.Hierarchy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NavigationServicesRepositoryImpl(private val navigationServices: NavigationServices) : NavigationServicesRepository {
    /**
     * Starts at false, while the other holders start with no value.
     */
    override val goToDownloadsLD = MutableLiveData(false)
    override val navigateDoorwayLD = SingleLiveEvent<String>()
    override val playerThemeDataLD = MutableLiveData<MobileThemeData>()
    override val doorwayThemeDataLD = MutableLiveData<MobileThemeData>()
    override val doorwayThemeDialogDataLD = MutableLiveData<MobileThemeData>()
    override val artistDialogDismissLD = MutableLiveData<Boolean>()
    override val containerDialogDismissLD = MutableLiveData<Boolean>()
    override val roomDialogDismissLD = MutableLiveData<Boolean>()
    override val activateDoneButton = MutableLiveData<Boolean>()
    override val showHideToolbarOverlay = MutableLiveData<Boolean>()
    private val hierarchyAudioChannelsLD = MutableLiveData<Hierarchy>()
    private val hierarchyVideoChannelsLD = MutableLiveData<Hierarchy>()
    override fun getHierarchyAudioChannelsLiveData(): LiveData<Hierarchy> = hierarchyAudioChannelsLD
    override fun getHierarchyVideoChannelsLiveData(): LiveData<Hierarchy> = hierarchyVideoChannelsLD

    override fun getAudioVideoClusters() {
        CoroutineScope(Dispatchers.IO).launch {
            // The two requests run one after the other in the same coroutine. A failed or empty
            // Audio response is skipped without stopping the Video request.
            for ((type, liveData) in listOf("Audio" to hierarchyAudioChannelsLD, "Video" to hierarchyVideoChannelsLD)) {
                runCatching { navigationServices.getChannelHierarchy(type, "true") }.getOrNull()?.body()?.let { liveData.postValue(it) }
            }
        }
    }

    /**
     * The event is returned before the request finishes. A thrown call, or one that yields null,
     * posts nothing, so the observer never fires for that call.
     */
    private fun <T> fetch(call: suspend () -> T?) = SingleLiveEvent<T>().apply {
        CoroutineScope(Dispatchers.IO).launch { runCatching { call() }.getOrNull()?.let { postValue(it) } }
    }

    override fun getContainerTabs(type: String) = fetch { navigationServices.getContainerTabs(type).body()?.containerTabs }

    /**
     * Keeps only the first tab. An empty list gives null, so nothing is posted.
     */
    override fun getContainerTab(id: Int, type: String) = fetch { navigationServices.getContainerTab(id, type).body()?.containerTabs?.firstOrNull() }

    /**
     * The type argument is spelled out because the list and its elements are both nullable.
     */
    override fun getContainerContent(id: Int, type: String) = fetch<List<CatalogContent?>?> { navigationServices.getContainerTabContent(id, type).body()?.Contents }

    override fun getFeaturedTabs() = fetch<FeaturedTabs> { navigationServices.getFeaturedTabs("android", "1.0").body() }

    private val topArtistsLD = MutableLiveData<List<CatalogContent>>()

    override fun getTopArtistsLiveData() = topArtistsLD

    /**
     * Each call launches its own request into one shared holder. With two overlapping calls for
     * different channels, whichever finishes last wins, whatever order they were made in.
     */
    override fun getTopArtists(channelID: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            runCatching { navigationServices.getTopArtistByChannelId(channelID, true) }.getOrNull()?.body()?.let { topArtistsLD.postValue(it.Contents) }
        }
    }

    override fun getCategoryVideos(categoryID: Int) = fetch { navigationServices.getFeaturedCategory(categoryID, null).body()?.Results }
}

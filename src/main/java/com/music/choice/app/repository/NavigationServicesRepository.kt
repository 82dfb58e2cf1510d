/*
 * Contract for navigation data and for UI signals shared across screens: LiveData holders for
 * themes, dialog dismissals, the done button, the toolbar overlay and doorway navigation. Loaders
 * come in two forms. Some return a SingleLiveEvent for each call. Others return nothing and post
 * into holders that callers read through separate getters.
 */
package com.music.choice.app.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.music.choice.app.SingleLiveEvent
import com.garmetia.core.models.content.MobileThemeData
import com.garmetia.core.models.content.CatalogContent
import com.music.choice.app.model.ContainerTab
import com.music.choice.app.model.FeaturedTabs
import com.music.choice.app.model.Hierarchy

interface NavigationServicesRepository {
    val goToDownloadsLD:  MutableLiveData<Boolean>
    val navigateDoorwayLD: SingleLiveEvent<String>
    val playerThemeDataLD: MutableLiveData<MobileThemeData>
    val doorwayThemeDataLD: MutableLiveData<MobileThemeData>
    val doorwayThemeDialogDataLD: MutableLiveData<MobileThemeData>
    val artistDialogDismissLD: MutableLiveData<Boolean>
    val containerDialogDismissLD: MutableLiveData<Boolean>
    val roomDialogDismissLD: MutableLiveData<Boolean>
    val activateDoneButton: MutableLiveData<Boolean>
    val showHideToolbarOverlay: MutableLiveData<Boolean>
    /**
     * Returns nothing; results arrive only through the two hierarchy getters below, so observe
     * those.
     */
    fun getAudioVideoClusters()
    fun getHierarchyAudioChannelsLiveData(): LiveData<Hierarchy>
    fun getHierarchyVideoChannelsLiveData(): LiveData<Hierarchy>
    fun getContainerTabs(type: String): SingleLiveEvent<List<ContainerTab>>
    fun getContainerTab(id: Int, type: String): SingleLiveEvent<ContainerTab>
    fun getContainerContent(id: Int, type: String): SingleLiveEvent<List<CatalogContent?>?>
    fun getFeaturedTabs(): SingleLiveEvent<FeaturedTabs>
    fun getCategoryVideos(categoryID: Int): SingleLiveEvent<List<CatalogContent>>
    /**
     * getTopArtists likewise returns nothing and feeds the holder returned here.
     */
    fun getTopArtistsLiveData(): MutableLiveData<List<CatalogContent>>
    fun getTopArtists(channelID: Int)
}

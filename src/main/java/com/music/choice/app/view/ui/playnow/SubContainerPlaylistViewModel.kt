/*
 * Forwards a container id and type to the navigation repository and returns its single-event
 * holder of content. Both the list and its items may be null, and the playlist fragment passes
 * them to its adapter as they are.
 */
package com.music.choice.app.view.ui.playnow

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.music.choice.app.SingleLiveEvent
import com.garmetia.core.models.content.CatalogContent
import com.music.choice.app.repository.NavigationServicesRepository
import javax.inject.Inject

class SubContainerPlaylistViewModel @Inject constructor(application: Application, private val navigationServicesRepository: NavigationServicesRepository):
    AndroidViewModel(application){

    fun getContainerContents(id: Int, type: String): SingleLiveEvent<List<CatalogContent?>?> {
        return navigationServicesRepository.getContainerContent(id, type)
    }
}

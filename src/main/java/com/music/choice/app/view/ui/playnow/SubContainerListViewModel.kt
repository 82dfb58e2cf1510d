/*
 * Hands the sub-tab request for a container id and type straight to the navigation repository, and
 * returns that repository's single-event holder for the fragment to observe.
 */
package com.music.choice.app.view.ui.playnow

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.music.choice.app.SingleLiveEvent
import com.music.choice.app.model.ContainerTab
import com.music.choice.app.repository.NavigationServicesRepository
import javax.inject.Inject

class SubContainerListViewModel @Inject constructor(application: Application,private val navigationServicesRepository: NavigationServicesRepository):
    AndroidViewModel(application) {

    fun getContainerSubTab(id: Int, type: String): SingleLiveEvent<ContainerTab> {
        return navigationServicesRepository.getContainerTab(id, type)
    }
}

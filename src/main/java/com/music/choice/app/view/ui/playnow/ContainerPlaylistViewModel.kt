/*
 * Thin view model that forwards a playlist type to NavigationServicesRepository.getContainerTabs
 * and returns the repository's SingleLiveEvent unchanged for the fragment to observe.
 */
package com.music.choice.app.view.ui.playnow

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.music.choice.app.SingleLiveEvent
import com.music.choice.app.model.ContainerTab
import com.music.choice.app.repository.NavigationServicesRepository
import javax.inject.Inject

class ContainerPlaylistViewModel @Inject constructor(app : Application, private val navigationServicesRepository: NavigationServicesRepository)  : AndroidViewModel(app){

    fun getContainerTabs(type : String): SingleLiveEvent<List<ContainerTab>> = navigationServicesRepository.getContainerTabs(type)
}

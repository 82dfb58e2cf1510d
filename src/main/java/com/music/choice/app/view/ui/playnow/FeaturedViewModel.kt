/*
 * A thin view model that passes calls straight to NavigationServicesRepository and holds no state
 * of its own.
 */
package com.music.choice.app.view.ui.playnow

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.music.choice.app.SingleLiveEvent
import com.garmetia.core.models.content.CatalogContent
import com.music.choice.app.model.FeaturedTabs
import com.music.choice.app.repository.NavigationServicesRepository
import javax.inject.Inject

class FeaturedViewModel @Inject constructor(
    application: Application,
    private val navigationServicesRepository: NavigationServicesRepository
) : AndroidViewModel(application) {

    /**
     * Returns the repository's event unchanged. FeaturedFragment observes it with its view
     * lifecycle owner.
     */
    fun getFeaturedTabs(): SingleLiveEvent<FeaturedTabs> {
        return navigationServicesRepository.getFeaturedTabs()
    }

    fun getFeaturedCategory(categoryID: Int): SingleLiveEvent<List<CatalogContent>> {
        return navigationServicesRepository.getCategoryVideos(categoryID)
    }
}

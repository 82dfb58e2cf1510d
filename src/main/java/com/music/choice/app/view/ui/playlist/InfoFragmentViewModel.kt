/*
 * Hands a content id straight to the media services repository and returns the repository's
 * single-fire event carrying that album's catalog content, adding no state or logic of its own.
 */
package com.music.choice.app.view.ui.playlist

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.music.choice.app.SingleLiveEvent
import com.music.choice.app.repository.MediaServicesRepository
import com.garmetia.core.models.content.CatalogContent
import javax.inject.Inject

class InfoFragmentViewModel @Inject constructor(application: Application, private val mediaServicesRepository: MediaServicesRepository): AndroidViewModel(application) {

    fun getAlbumInfo(contentId: String): SingleLiveEvent<CatalogContent> {
        return mediaServicesRepository.getAlbumDetail(contentId)
    }
}

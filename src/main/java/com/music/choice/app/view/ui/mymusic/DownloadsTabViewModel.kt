/*
 * Gives a UI read-only access to the active doorway and to the logged-in user's downloads. Every
 * property and method passes its call straight on to the injected repository or DAO, and nothing
 * is cached here.
 */
package com.music.choice.app.view.ui.mymusic

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.music.choice.app.repository.DoorwaysRepository
import com.music.choice.app.repository.ProfileRepository
import com.garmetia.core.models.content.CatalogContent
import com.garmetia.core.room.daos.DownloadDao
import com.garmetia.core.room.entities.Download
import javax.inject.Inject

class DownloadsTabViewModel @Inject constructor(application: Application,
                                                private val downloadDao: DownloadDao,
                                                private val doorwaysRepository: DoorwaysRepository,
                                                private val profileRepository: ProfileRepository) : AndroidViewModel(application) {

    val activeDoorway: CatalogContent? get() {
        return doorwaysRepository.activeDoorway
    }

    /**
     * Because this is a getter, each read calls the DAO again. A caller that observes it should
     * keep the LiveData it gets back instead of reading the property again.
     */
    val downloads: LiveData<List<Download>> get() {
        return downloadDao.getDownloadsForLoggedIn()
    }

    /**
     * Filters on both the type and the subtype. To filter on the type alone, use
     * getDownloadByType.
     */
    fun getDownloadsByTypesubType(contentType: String, contentSubType: String) : LiveData<List<Download>> {
        return downloadDao.getDownloadsByTypeSubTypeByLoggedIn(contentType, contentSubType)
    }

    fun getDownloadByType(contentType: String) : LiveData<List<Download>> {
        return downloadDao.getDownloadsByTypeByLoggedIn(contentType)
    }
}

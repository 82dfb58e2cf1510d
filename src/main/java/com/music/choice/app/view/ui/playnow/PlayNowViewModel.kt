/*
 * Exposes play-now state to the UI by forwarding to the media and navigation repositories, stored
 * preferences and FeatureManager. It caches nothing itself. The Boolean and Int properties are
 * custom getters, so each read returns the current preference or feature value rather than one
 * captured at construction.
 */
package com.music.choice.app.view.ui.playnow

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garmetia.core.Prefs
import com.music.choice.app.SingleLiveEvent
import com.music.choice.app.model.MediaItem
import com.music.choice.app.repository.MediaServicesRepository
import com.music.choice.app.repository.NavigationServicesRepository
import com.music.choice.app.util.FeatureManager
import javax.inject.Inject

/**
 * navigationServicesRepository is a plain constructor parameter, not a property. It is used only
 * to initialise goToDownloads.
 */
class PlayNowViewModel @Inject constructor(
    application: Application,
    private val mediaServicesRepository: MediaServicesRepository,
    navigationServicesRepository: NavigationServicesRepository,
    private val prefs: Prefs
) : AndroidViewModel(application) {

    /** Gets the LiveData for the list of MediaItems **/
    fun getCurrentMediaList(): LiveData<List<MediaItem>> {
        return mediaServicesRepository.mediaItemList
    }

    fun routeToArtistLD(): SingleLiveEvent<Boolean> {
        return mediaServicesRepository.getRouteToArtistPageLinkLD()
    }

    val VODallowed: Boolean
        get() = prefs.allowVOD

    val contentState: Int
        get() = FeatureManager.contentState.value

    val MVPDPlusAccess: Boolean
        get() = prefs.mvpdPlusAllowed

    val userPlusAllowed: Boolean
        get() = prefs.userPlusAllowed

    /**
     * Unlike the getters above, this is read once at construction. Reassigning the var does not
     * change the repository's field.
     */
    var goToDownloads: MutableLiveData<Boolean> = navigationServicesRepository.goToDownloadsLD

    fun familyThemeLD(): MutableLiveData<Boolean> {
        return mediaServicesRepository.getFamilyTheme()
    }
}

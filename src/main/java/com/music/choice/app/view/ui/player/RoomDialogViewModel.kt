/*
 * Hands the player dialog the dismiss flag and the doorway theme as LiveData owned by the
 * navigation repository, so their values outlive this view model and are shared with other code
 * holding the same repository.
 */
package com.music.choice.app.view.ui.player

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.music.choice.app.repository.NavigationServicesRepository
import com.garmetia.core.models.content.MobileThemeData
import javax.inject.Inject

class RoomDialogViewModel @Inject constructor(
    application: Application,
    private val navigationServicesRepository: NavigationServicesRepository
):AndroidViewModel(application) {
    fun getRoomDialogHostDismissLD(): MutableLiveData<Boolean> {
        return navigationServicesRepository.roomDialogDismissLD
    }

    fun getDoorwayThemeLD():MutableLiveData<MobileThemeData> {
    return navigationServicesRepository.doorwayThemeDialogDataLD
   }
}

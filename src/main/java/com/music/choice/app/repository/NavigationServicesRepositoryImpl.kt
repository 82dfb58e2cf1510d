package com.music.choice.app.repository

import androidx.lifecycle.MutableLiveData

import com.music.choice.app.SingleLiveEvent
import com.garmetia.core.models.content.MobileThemeData

class NavigationServicesRepositoryImpl : NavigationServicesRepository {
    /**
     * Only goToDownloadsLD starts with a value (false). The others stay empty until first set, so
     * their observers don't fire before that.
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
}

/*
 * Backs the MVPD picker screen. getMVPDList fetches the provider list into mvpdListLiveData, and
 * addRestoreSubscription returns allMVPDList with a restore-subscription entry added.
 * handleMVPDSelected reports a pick to analytics. The toolbar overlay flag is the navigation
 * repository's shared LiveData.
 */
package com.music.choice.app.view.ui.authentication

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.music.choice.app.analytics.service.AuthenticationAnalyticsServices
import com.music.choice.app.iap.SubscriptionStep
import com.music.choice.app.iap.SubscriptionStepAnalyticsManager
import com.music.choice.app.repository.AuthServicesRepository
import com.music.choice.app.repository.NavigationServicesRepository
import com.music.choice.app.util.FeatureManager
import com.garmetia.core.models.MvpdResponse
import com.garmetia.core.models.products.MSO

import javax.inject.Inject

import kotlinx.coroutines.launch

class MvpdPickerViewModel @Inject constructor(
        application: Application,
        val featureManager: FeatureManager,
        private val authServicesRepository: AuthServicesRepository,
        private val authenticationAnalyticsServices: AuthenticationAnalyticsServices,
        private val subscriptionStepAnalyticsManager: SubscriptionStepAnalyticsManager,
        navigationServicesRepository: NavigationServicesRepository
) : AndroidViewModel(application) {

    var mvpdListLiveData: MutableLiveData<MvpdResponse> = MutableLiveData()
    /**
     * Never filled by this class. addRestoreSubscription uses whatever callers last assigned, or
     * an empty list.
     */
    var allMVPDList: List<MSO> = listOf()

    val showHideToolbarOverlay: MutableLiveData<Boolean> =
        navigationServicesRepository.showHideToolbarOverlay

    /***
     * Adds Restore Subscription to list of MVPD
     */
    fun addRestoreSubscription(): List<MSO> {

        val mvpdsList = ArrayList<MSO>()
        mvpdsList.addAll(allMVPDList)

        // Inserting at index size appends, and the original list is left untouched. For example, 3
        // providers give 4 entries, with the restore entry at index 3.
        mvpdsList.add(allMVPDList.size, MSO.RESTORE_SUBSCRIPTION)
        return mvpdsList
    }

    /***
     * Get list of MVPDs
     */
    fun getMVPDList() {
        viewModelScope.launch {
            val result = authServicesRepository.getMVPDList()
            mvpdListLiveData.postValue(result)
        }
    }

    fun handleMVPDSelected(mvpd: String) {
        // Step tracking runs in a coroutine, while the Mixpanel event below is sent at once. The
        // event may therefore go out before step tracking finishes.
        viewModelScope.launch {
            subscriptionStepAnalyticsManager.trackCompletedStep(SubscriptionStep.MVPD)
        }
        authenticationAnalyticsServices.sendMixpanelMVPDPicker(
                mvpd,
                "MVPD Selected"
        )
    }
}

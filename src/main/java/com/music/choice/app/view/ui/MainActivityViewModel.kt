/*
 * Gives the main activity one view model that passes UI actions to repositories and analytics
 * services and exposes their LiveData streams. It also tracks cellular and Wi-Fi networks through
 * a ConnectivityManager callback. A map records which networks carry Wi-Fi, so a Prefs flag shows
 * whether any does, and a ping test runs when a network appears or is lost. setupNetworkCallback
 * should be called before unRegisterNetworkCallback, with the same manager. Deep links wait one
 * second before they are handled, and the push-permission check uses dates stored in Prefs.
 */
package com.music.choice.app.view.ui

import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.music.choice.app.analytics.service.AuthenticationAnalyticsServices
import com.music.choice.app.analytics.service.MediaPlayerAnalyticsService
import com.music.choice.app.analytics.service.SessionAnalyticsServices
import com.music.choice.app.model.AccessData
import com.music.choice.app.model.PlayerSizeType
import com.music.choice.app.repository.AccountRepository
import com.music.choice.app.repository.AuthServicesRepository
import com.music.choice.app.repository.DeepLinkRepository
import com.music.choice.app.repository.DoorwaysRepository
import com.music.choice.app.repository.DownloadRepository
import com.music.choice.app.repository.MediaPlayerRepository
import com.music.choice.app.repository.NavigationServicesRepository
import com.music.choice.app.repository.ProfileRepository
import com.music.choice.app.repository.TVEAuthenticationRepository
import com.garmetia.core.Prefs
import com.garmetia.core.models.content.CatalogContent
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber

class MainActivityViewModel @Inject constructor(
    application: Application,
    private val profileRepository: ProfileRepository,
    private val authenticationRepository: TVEAuthenticationRepository,
    private val deepLinkRepository: DeepLinkRepository,
    private val mediaPlayerRepository: MediaPlayerRepository,
    private val authenticationAnalyticsServices: AuthenticationAnalyticsServices,
    private val authServicesRepository: AuthServicesRepository,
    private val accountRepository: AccountRepository,
    private val downloadRepository: DownloadRepository,
    private val doorwaysRepository: DoorwaysRepository,
    private val mediaPlayerAnalyticsService: MediaPlayerAnalyticsService,
    private val sessionAnalyticsServices: SessionAnalyticsServices,
    navigationServicesRepository: NavigationServicesRepository,
    private val applicationScope: CoroutineScope,
    private val prefs: Prefs
) : AndroidViewModel(application) {

    /**
     * Keyed by Network.hashCode(), with the value telling whether that network has the Wi-Fi
     * transport. For example, cellular false and Wi-Fi true gives isOnWifi true, and after Wi-Fi
     * is lost only false remains, so the flag turns false.
     */
    val networksWithWIFI = HashMap<Int, Boolean>()
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onLost(network: Network) {
            super.onLost(network)
            Timber.d("internet: onlost")
            networksWithWIFI.remove(network.hashCode())
            // The flag is recomputed from the remaining entries rather than set to false, because
            // another tracked network may still report Wi-Fi.
            prefs.isOnWifi = networksWithWIFI.containsValue(true)
            checkInternetConnection()
        }

        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            Timber.d("internet: onAvailable")
            // The map is not touched here; a network's Wi-Fi state is only recorded once
            // onCapabilitiesChanged reports it.
            checkInternetConnection()
        }

        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            super.onCapabilitiesChanged(network, networkCapabilities)
            networksWithWIFI[network.hashCode()] = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
            prefs.isOnWifi = networksWithWIFI.containsValue(true)
        }
    }
    val internetConnectionsLD = authServicesRepository.internetConnectionsLD

    fun downloadFailureLD() = downloadRepository.getDownloadFailureLD()

    var showReAuthAlertLiveData = mediaPlayerRepository.showReAuthAlertFlow.asLiveData()

    /**
     * True only when the provider is TVE and the region is not INVALID_REGION; either condition
     * alone gives false.
     */
    val isMVPDTVESet: Boolean
        get() = authenticationRepository.isMVPDTVE && authenticationRepository.regionID != TVEAuthenticationRepository.INVALID_REGION

    var navigateToAccountDetailsLiveData = accountRepository.navigateToAccountDetails.asLiveData()

    var showHideToolbarOverlay: MutableLiveData<Boolean> = navigationServicesRepository.showHideToolbarOverlay
    private var deepLinkDebounceJob: Job? = null
    private val deepLinkDebouncePeriod: Long = 1000 // Period in milliseconds

    fun tryStartingSession() {
        // Launched on applicationScope, so clearing this view model does not cancel the session
        // start.
        applicationScope.launch { profileRepository.tryStartingSession() }
    }

    fun unRegisterNetworkCallback(cm: ConnectivityManager?) {
        cm?.unregisterNetworkCallback(networkCallback)
    }

    fun setupNetworkCallback(cm: ConnectivityManager?) {
        // The transport types are alternatives, so a network with either cellular or Wi-Fi matches
        // the request.
        val request: NetworkRequest = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .build()
        cm?.registerNetworkCallback(request, networkCallback)
    }

    fun resetReAuthAlert() {
        mediaPlayerRepository.resetShowReAuthAlertFlow()
    }

    fun checkInternetConnection() {
        authServicesRepository.pingTest()
    }

    fun pause() {
        mediaPlayerRepository.pause()
    }

    fun stopPlayer() {
        mediaPlayerRepository.stop()
    }

    fun pickerListAbandoned() {
        // Reports the picker with no provider and the status "Abandoned".
        authenticationAnalyticsServices.sendMixpanelMVPDPicker(null, "Abandoned")
    }

    fun sendDoorwayAccessed(
        doorway: CatalogContent?,
        accessData: AccessData,
        accessPoint: String
    ) {
        doorwaysRepository.sendDoorwayAccessedEvent(doorway, accessData, accessPoint)
    }

    fun loginAbandoned() {
        // If no MSO value is loaded, calling toString() on the null name sends the literal text
        // "null".
        authenticationAnalyticsServices.sendMixpanelAuthentication(
            authServicesRepository.userMSOLiveData.value?.msoName.toString(),
            "Abandoned"
        )
    }

    val playerSizeType: LiveData<PlayerSizeType>
        get() = mediaPlayerRepository.playerSizeType

    fun flushMixpanelEvents() {
        mediaPlayerAnalyticsService.flushMixpanelEvents()
    }

    fun processDeepLink(referringParameters: JSONObject?, intent: Intent) {
        // Each call cancels the pending job and restarts the 1000 ms wait, so only the last of a
        // burst of calls is processed. For example, calls at 0 ms and 600 ms give one processing
        // at about 1600 ms. A link still waiting is dropped when viewModelScope is cleared.
        deepLinkDebounceJob?.cancel()
        deepLinkDebounceJob = viewModelScope.launch { // Reassign the job field to the new job
            delay(deepLinkDebouncePeriod)
            deepLinkRepository.processDeepLink(referringParameters, intent)
        }
    }

    /**
     * The first call only stores the first-launch date and returns false. Once an ask has been
     * recorded, it always returns false. Otherwise it returns true once 720 minutes have passed
     * since first launch, so a launch at 08:00 gives true from 20:00 on.
     */
    fun enoughTimeHasElapsedToAskForPushPermission(): Boolean {
        val current = prefs.firstLaunchDate
        if (current == null) {
            prefs.firstLaunchDate = Date()
            return false
        }

        val lastAsked = prefs.lastAskedForPushPermissionDate
        if (lastAsked != null) {
            return false
        }

        val calendar = Calendar.getInstance()
        calendar.time = current
        calendar.add(Calendar.MINUTE, 720)
        return if (Date().compareTo(calendar.time) >= 0) {
            true
        } else {
            false
        }
    }

    fun setDidAskForPushPermission() {
        // Once this is stored, enoughTimeHasElapsedToAskForPushPermission returns false from then
        // on.
        prefs.lastAskedForPushPermissionDate = Date()
    }

    fun extendSessionEndTime() {
        viewModelScope.launch {
            sessionAnalyticsServices.extendSessionEndTime()
        }
    }

    /**
     * Holds null between sign-ins. onMVPDSignIn posts whether the login was by IP, and the reset
     * method posts null again after the event is handled.
     */
    private val _mvpdSignInCompleteLiveData = MutableLiveData<Boolean?>()
    val mvpdSignInCompleteLiveData: LiveData<Boolean?>
        get() = _mvpdSignInCompleteLiveData

    fun resetMVPDSignInCompleteLiveData() {
        // postValue delivers on the main thread later, and when several posts come before
        // delivery, only the last value reaches observers.
        _mvpdSignInCompleteLiveData.postValue(null)
    }

    fun onMVPDSignIn(ipLogin: Boolean) {
        viewModelScope.launch {
            _mvpdSignInCompleteLiveData.postValue(ipLogin)
        }

    }
}

/*
 * Backs the profile picker screen. registerDevice reads the ANDROID_ID and the build's
 * manufacturer and model, sends them to the authentication repository in a coroutine, and posts
 * the returned Device to deviceResponseLD. Tapping a profile posts it to goToEditProfile. Both
 * LiveData values are cleared with null through their reset methods, so observers must treat null
 * as nothing to handle. The registry id and the skip flag are kept in Prefs rather than in this
 * view model.
 */
package com.music.choice.app.view.ui.profile

import android.annotation.SuppressLint
import android.app.Application
import android.os.Build
import android.provider.Settings
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.music.choice.app.repository.AccountRepository
import com.music.choice.app.repository.AuthenticationServicesRepository
import com.garmetia.core.Prefs
import com.garmetia.core.models.products.Device
import com.garmetia.core.room.entities.ConsumerProfile
import javax.inject.Inject
import kotlinx.coroutines.launch

class ProfilePickerViewModel @Inject constructor(
    application: Application,
    private val mcApplication: Application,
    private val authenticationServicesRepository: AuthenticationServicesRepository,
    accountRepository: AccountRepository,
    private val prefs: Prefs
) : BaseProfileViewModel(application, accountRepository) {

    private val _deviceResponseLD = MutableLiveData<Device?>()
    val deviceResponseLD: LiveData<Device?> get() = _deviceResponseLD
    /**
     * Posting null clears the last device, so a re-subscribed observer does not act on it a second
     * time.
     */
    fun resetDeviceResponseLD() = _deviceResponseLD.postValue(null)

    private val _goToEditProfile = MutableLiveData<ConsumerProfile?>()
    val goToEditProfile: LiveData<ConsumerProfile?> get() = _goToEditProfile
    fun resetGoToEditProfile() = _goToEditProfile.postValue(null)

    @SuppressLint("HardwareIds")
    private fun getDeviceId(): String = Settings.Secure.getString(mcApplication.contentResolver, Settings.Secure.ANDROID_ID)

    fun registerDevice() {
        viewModelScope.launch {
            val deviceId = getDeviceId()
            // Manufacturer and model are joined by a single space; for example, "Maker M1" is
            // built from manufacturer "Maker" and model "M1".
            val deviceName = "${Build.MANUFACTURER} ${Build.MODEL}"
            val device = authenticationServicesRepository.registerDevice(deviceId, deviceName)
            _deviceResponseLD.postValue(device)
        }
    }

    fun bindDevice(id: String) {
        // Writes straight to Prefs; deviceRegistryId below reads Prefs again on every access, so
        // it sees this value at once.
        prefs.deviceRegistryId = id
    }

    val deviceRegistryId: String? get() {
        return prefs.deviceRegistryId
    }

    fun setHasSkipped() {
        // Only ever sets the flag to true, and nothing in this class clears it.
        prefs.skipProfile = true
    }

    fun onProfileTapped(consumerProfile: ConsumerProfile) {
        _goToEditProfile.postValue(consumerProfile)
    }

}

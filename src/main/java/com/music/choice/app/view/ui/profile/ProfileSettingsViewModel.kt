/*
 * Holds the settings state for ProfileSettingsFragment. Both flags are read from and written to
 * Prefs directly. A change to notifications is also reported to analytics. The repository's
 * logged-in profile flow is exposed as LiveData.
 */
package com.music.choice.app.view.ui.profile

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.music.choice.app.analytics.AnalyticsTracker
import com.music.choice.app.repository.ProfileRepository
import com.music.choice.app.util.FeatureManager
import com.garmetia.core.Prefs
import com.garmetia.core.room.entities.ConsumerProfile
import javax.inject.Inject

class ProfileSettingsViewModel @Inject constructor(
    application: Application,
    val featureManager: FeatureManager,
    private val prefs: Prefs,
    private val analyticsTracker: AnalyticsTracker,
    private val profileRepository: ProfileRepository
) : AndroidViewModel(application) {

    /**
     * asLiveData collects the flow only while the LiveData has active observers.
     */
    val loggedInProfileFlow: LiveData<ConsumerProfile?> = profileRepository.loggedInProfileFlow.asLiveData()

    fun getNotificationsSetting(): Boolean {
        return prefs.allowNotifications
    }

    fun getDownloadWifi(): Boolean {
        return prefs.downloadWifi
    }

    fun setNotificationsSettings(enabled: Boolean) {
        prefs.allowNotifications = enabled
        // Analytics is told after the preference is saved.
        analyticsTracker.setPushNotificationSettings(enabled)
    }

    fun setDownloadWifi(enabled: Boolean) {
        // Unlike notifications, this change is not reported to analytics.
        prefs.downloadWifi = enabled
    }
}

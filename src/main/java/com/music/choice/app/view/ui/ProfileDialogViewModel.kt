/*
 * Exposes repository LiveData to a profile dialog and reports abandoned picker and login flows to
 * analytics. showPlusLogo, profileLocal, userMSOLD and familyThemeLD return the repositories'
 * LiveData objects themselves, so observers see repository updates.
 */
package com.music.choice.app.view.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.music.choice.app.Prefs
import com.music.choice.app.SingleLiveEvent
import com.music.choice.app.analytics.service.AuthenticationAnalyticsServices
import com.music.choice.app.model.MSO
import com.music.choice.app.repository.AuthServicesRepository
import com.music.choice.app.repository.MediaServicesRepository
import com.music.choice.app.repository.ProfileServicesRepository
import com.music.choice.app.room.entities.ConsumerProfile
import javax.inject.Inject

class ProfileDialogViewModel @Inject constructor(
  application: Application,
  private val profileServicesRepository: ProfileServicesRepository,
  private val authenticationAnalyticsServices: AuthenticationAnalyticsServices,
  private val mediaServicesRepository: MediaServicesRepository,
  private val authServicesRepository: AuthServicesRepository,
  private val prefs: Prefs
) : AndroidViewModel(application) {
  /**
   * Read once at construction. Reassigning this var later does not change the repository's field.
   */
  var showPlusLogo: MutableLiveData<Boolean> = authServicesRepository.showPlusLogoLD;


  val profileLocal: SingleLiveEvent<ConsumerProfile?>
    get() = profileServicesRepository.profileLoggedInLocal

  fun pickerListAbandoned() {
    // A picker abandon is reported with null in place of a selection, plus the status "Abandoned".
    authenticationAnalyticsServices.sendMixpanelMVPDPicker(null, "Abandoned")
  }

  private val userMSOLD: MutableLiveData<MSO?>
    get() = authServicesRepository.userMSO

  fun loginAbandoned() {
    val msoTracker: MSO? = userMSOLD.value
    // With no MSO known, calling toString on null yields the text "null", and that text is what is
    // sent.
    val msoName: String = msoTracker?.msoName.toString()
    authenticationAnalyticsServices.sendMixpanelAuthentication(msoName, "Abandoned")
  }

  fun familyThemeLD(): MutableLiveData<Boolean> {
    return mediaServicesRepository.familyTheme
  }
}

/*
 * Drives the social-login step of onboarding. getSocialAuthProfile fetches the consumer profile
 * for a social id and type, then turns the result into one of several LiveData events. A non-200
 * reply reports a missing profile in OTT mode; otherwise it emits empty details, unless the
 * underage lockout stored in Prefs is still running. A 200 reply either emits filled details or
 * runs the OTT entitlement checks, which pick OTT login, MVPD login or a subscription error. Each
 * event is cleared by its matching reset method once the UI has handled it.
 */
package com.music.choice.app.view.ui.onboarding

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.music.choice.app.repository.AuthServicesRepository
import com.music.choice.app.repository.AuthenticationServicesRepository
import com.music.choice.app.view.ui.profile.ProfileDialogHost
import com.garmetia.core.Prefs
import com.garmetia.core.models.content.SocialProfileDetails
import com.garmetia.core.models.products.MSO
import com.garmetia.core.models.profiles.SocialPrePopulate
import com.garmetia.core.room.entities.ConsumerProfile
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class SelectLoginTypeViewModel @Inject constructor(
    application: Application,
    private val authenticationServicesRepository: AuthenticationServicesRepository,
    private val authServicesRepository: AuthServicesRepository,
    private val prefs: Prefs
) : AndroidViewModel(application) {

    /**
     * Picks the OTT branch in getSocialAuthProfile; it is read when the response arrives, so it
     * must be set before the fetch finishes.
     */
    var ottLogin = false
    /**
     * Set to true whenever a non-null response comes back, whatever its outcome; nothing here sets
     * it back to false.
     */
    var isNavigating = false
    private var _socialProfileResponseLiveData = MutableLiveData<SocialProfileDetails?>()
    val socialProfileResponseLiveData: LiveData<SocialProfileDetails?>
        get() = _socialProfileResponseLiveData

    private val _showOTTSubscriptionError = MutableLiveData<Boolean>()
    val showOTTSubscriptionError: LiveData<Boolean>
        get() = _showOTTSubscriptionError

    /**
     * Holds the social type of the failed lookup, so the observer knows which provider had no
     * profile.
     */
    private val _showOTTNoSocialProfileError = MutableLiveData<Int?>()
    val showOTTNoSocialProfileError: LiveData<Int?> get() = _showOTTNoSocialProfileError

    private val _showErrorDialog = MutableLiveData<String?>()
    val showErrorDialog : LiveData<String?> get() = _showErrorDialog
    private val _showUnderage = MutableLiveData<Boolean>()
    val showUnderage: LiveData<Boolean>
        get() = _showUnderage

    fun resetSocialProfileResponseLiveData() {
        _socialProfileResponseLiveData.postValue(null)
    }

    fun resetShowOTTSubscriptionError() {
        _showOTTSubscriptionError.value = false
    }

    fun resetShowOTTNoSocialProfileError() {
        _showOTTNoSocialProfileError.value = null
    }

    fun resetShowErrorDialog(){
        _showErrorDialog.value = null
    }
    fun resetShowUnderageDialog() {
        _showUnderage.value = false
    }

    /**
     * Stores a wall-clock time in milliseconds that checkUnderAgeTimer compares against the
     * current time; 0 means no lockout.
     */
    var underAgeTimer: Long
        get() = prefs.underAgeTime
        set(timer) {
            prefs.underAgeTime = timer
        }

    fun setHasSkipped() {
        prefs.skipProfile = true
    }

    fun getSocialAuthProfile(social:SocialPrePopulate) {
        val id = social.id
        val type = social.type
        viewModelScope.launch {
            // A null response emits nothing and leaves isNavigating unchanged.
            val response = authenticationServicesRepository.getSocialAuthProfile(id,type)
            if(response != null){
                isNavigating = true
                ProfileDialogHost.setFlowType(ProfileDialogHost.ProfileFlowType.NORMAL)
                // Any code other than 200, not only 404, is treated as "no profile for this social
                // account".
                if(response.code() != 200){
                    if(ottLogin){
                        _showOTTNoSocialProfileError.postValue(type)
                    }else{
                        if (checkUnderAgeTimer()) {
                            // The empty details keep the original social input, so the next screen
                            // still knows which account was used.
                            setSocialProfileDetails(SocialProfileDetails(false,null,null,null,null,null,null,false,false, "0", social))
                        }else{
                            // Setting value directly is allowed here because viewModelScope runs
                            // on the main dispatcher.
                            _showUnderage.value = true
                        }
                    }
                }else{
                    var profileResponse = response.body()
                    // A 200 reply with an empty body emits no event, but the reset below still
                    // runs.
                    profileResponse?.let {
                        val socialDetails = SocialProfileDetails(true,profileResponse.email,profileResponse.displayName,false,"","",profileResponse.avatar, social = social)
                        if(ottLogin){
                            processProfileLoginSuccessForOTTSubscription(profileResponse,socialDetails)
                        }else{
                            setSocialProfileDetails(socialDetails)
                        }

                    }
                }
                // postValue is delivered later on the main thread, so observers first get the
                // details set above and only then null. This keeps a re-attached observer from
                // replaying an old result.
                resetSocialProfileResponseLiveData()
            }
        }
    }

    private fun setSocialProfileDetails(socialProfileDetails: SocialProfileDetails?){
        _socialProfileResponseLiveData.value = socialProfileDetails
    }
    /*
    Logins with Social and OTT entitlements: checks and launches
    the correct authentication portal for the user
    */
    private val _navigateToMVPDLogin = MutableLiveData<MSO?>()
    val navigateToMVPDLogin : LiveData<MSO?> get() = _navigateToMVPDLogin
    private val _navigateToOTTLogin = MutableLiveData<SocialProfileDetails?>()
    val navigateToOTTLogin : LiveData<SocialProfileDetails?> get() = _navigateToOTTLogin

    fun resetNavigateToMVPDLogin() {
        _navigateToMVPDLogin.value = null
    }
    fun resetNavigateToOTTLogin() {
        _navigateToOTTLogin.value = null
    }

    /**
     * The checks run in order: social type 2, a missing MSO id, an unknown MVPD, no OTT support,
     * and only then OTT login. Each failing check posts exactly one event and returns.
     */
    private suspend fun processProfileLoginSuccessForOTTSubscription(profile: ConsumerProfile, socialDetails: SocialProfileDetails){
        // Only the first entitlement's MSOId is used; any others are ignored.
        val msoId = profile.entitlements?.firstOrNull()?.MSOId
        //navigate to OTT login fragment in case of SocialSignin flow
        socialDetails.social?.type?.let{
            // Type 2 goes straight to OTT login and skips every entitlement check below.
            if(it == 2){
                _navigateToOTTLogin.postValue(socialDetails)
                return
            }
        }
        if(msoId == null){
            //case when user profile has no MVPD/MSO associated manual activation
            _showOTTSubscriptionError.postValue(true)
            return
        }

        val mvpdEntry = authServicesRepository.getMVPD(msoId)
        if(mvpdEntry == null){
            //case when MSO not supported by app currently manual activation
            _showOTTSubscriptionError.postValue(true)
            return
        }
        // Only an explicit false sends the user to MVPD login; any other value continues on to OTT
        // login.
        if(mvpdEntry.supportsOTTAuth == false){
            //case when user profile has associated MVPD who does not support OTT autologin (manual activation)
            _navigateToMVPDLogin.postValue(mvpdEntry)
            return
        }

        //profile entitlements with 0 results meaning no entitlements at all
        profile.entitlements?.let {
            if (it.isEmpty()){
                _showOTTSubscriptionError.postValue(true)
                return
            }
        }
        //Case with user profile eligible with legit MVPD with OTT support
        _navigateToOTTLogin.postValue(socialDetails)
    }

    /**
     * Returns true when no lockout is set or when more than 30 whole minutes have passed. Example:
     * a timer set 20 minutes ago gives 1200 seconds, which is 20 minutes, so the result is false.
     * Because of integer division, 30 minutes 59 seconds still counts as 30 and stays locked.
     */
    private fun checkUnderAgeTimer(): Boolean =  prefs.underAgeTime.let{ timer ->
        return if(timer == 0L) true else {
            val diffSeconds =
                (Calendar.getInstance().timeInMillis - timer) / 1000
            val minutes = diffSeconds / 60
            minutes > 30L
        }
    }

}

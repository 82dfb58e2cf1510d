/*
 * Drives PIN-based profile sign-in and PIN-reset screens by calling the authentication
 * repositories inside viewModelScope and reporting each outcome through LiveData that the UI
 * observes. signIn and pinOnlySignIn both send a RetrieveConsumerProfileRequest and branch on the
 * returned HTTP code; a 200 leads to a plain profile change, a restore-subscription flow, an OTT
 * flow or a display-code step. The fields msoForNonMVPDOperations and ottLogin are read when a
 * login result arrives, so the UI sets them before calling signIn. Most event LiveData have a
 * reset method that the observer calls after handling the event, so it does not fire again.
 */
package com.music.choice.app.view.ui.onboarding

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.music.choice.app.R
import com.music.choice.app.SingleLiveEvent
import com.music.choice.app.analytics.service.AuthenticationAnalyticsServices
import com.music.choice.app.analytics.service.SessionAnalyticsServices
import com.music.choice.app.repository.AuthServicesRepository
import com.music.choice.app.repository.AuthenticationServicesRepository
import com.music.choice.app.repository.PlaylistRepository
import com.music.choice.app.repository.ProfileServicesRepository
import com.music.choice.app.repository.TVEAuthenticationRepository
import com.music.choice.app.view.ui.MCToastData
import com.garmetia.core.Prefs
import com.garmetia.core.constants.ProductType
import com.garmetia.core.models.authentication.AuthZResponse
import com.garmetia.core.models.products.MSO
import com.garmetia.core.models.profiles.ProfileResponse
import com.garmetia.core.models.profiles.RetrieveConsumerProfileRequest
import com.garmetia.core.room.entities.ConsumerProfile
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Response
import timber.log.Timber

class ProfileSignInViewModel @Inject constructor(
    val app: Application,
    private val authenticationRepository: TVEAuthenticationRepository,
    private val authenticationServicesRepository: AuthenticationServicesRepository,
    private val profileServicesRepository: ProfileServicesRepository,
    private val authenticationAnalyticsServices: AuthenticationAnalyticsServices,
    private val authServicesRepository: AuthServicesRepository,
    private val playlistRepository: PlaylistRepository,
    private val sessionAnalyticsServices: SessionAnalyticsServices,
    private val prefs: Prefs
) : AndroidViewModel(app) {

    /**
     * When its restoreSubscription is true, signIn stores its MSOID before logging in, routes a
     * 200 into the restore flow and passes this MSO on as the MVPD that gets configured.
     */
    var msoForNonMVPDOperations: MSO? = null

    /**
     * Forwarded to every profileLogin call, and on a 200 it selects the OTT flow whenever a
     * restore is not in progress.
     */
    var ottLogin: Boolean = false

    /**
     * Posted true when signIn or resetProfilePIN starts and false once its response has been
     * handled.
     */
    private var _showProgressIndicator: MutableLiveData<Boolean> = MutableLiveData()
    val showProgressIndicator: LiveData<Boolean>
        get() = _showProgressIndicator

    /**
     * Carries the MVPD whose supportsOTTAuth is false, so the view can send the user to that
     * provider's own login; null means there is nothing to navigate to.
     */
    private var _navigateToMVPDLogin: MutableLiveData<MSO?> = MutableLiveData()
    val navigateToMVPDLogin: LiveData<MSO?>
        get() = _navigateToMVPDLogin

    /**
     * Reset methods use setValue, which LiveData only allows on the main thread, while the
     * coroutine code uses postValue, which may be called from any thread.
     */
    fun resetNavigateToMVPDLogin() {
        _navigateToMVPDLogin.value = null
    }

    /**
     * Posted true after a rejected PIN (401 or 403) and after other pinOnlySignIn failures, so the
     * view empties its PIN inputs.
     */
    private var _clearPINFields: MutableLiveData<Boolean> = MutableLiveData()
    val clearPINFields: LiveData<Boolean>
        get() = _clearPINFields

    fun resetClearPINFields() {
        _clearPINFields.value = false
    }

    /**
     * Holds the error text to show, taken from the "ProcessInfo" field of the error body or from a
     * string resource.
     */
    private var _showErrorDialog: MutableLiveData<String?> = MutableLiveData()
    val showErrorDialog: LiveData<String?>
        get() = _showErrorDialog

    fun resetShowErrorDialog() {
        _showErrorDialog.value = null
    }

    /**
     * Set by signIn for any result other than 200, 401 or 403, including a null response.
     */
    private var _showServerError: MutableLiveData<Boolean> = MutableLiveData()
    val showServerError: LiveData<Boolean>
        get() = _showServerError

    fun resetShowServerError() {
        _showServerError.value = false
    }

    /**
     * Set when a restore-subscription login succeeds but the profile has no entitled product other
     * than the base one.
     */
    private val _showRestoreSubscriptionError: MutableLiveData<Boolean> = MutableLiveData()
    val showRestoreSubscriptionError: LiveData<Boolean>
        get() = _showRestoreSubscriptionError

    fun resetShowRestoreSubscriptionError() {
        _showRestoreSubscriptionError.value = false
    }

    /**
     * Set when the first entitlement has no MSOId or the repository finds no MVPD for that id.
     */
    private val _showOTTSubscriptionError: MutableLiveData<Boolean> = MutableLiveData()
    val showOTTSubscriptionError: LiveData<Boolean>
        get() = _showOTTSubscriptionError

    fun resetShowOTTSubscriptionError() {
        _showOTTSubscriptionError.value = false
    }

    /**
     * Posted at the end of handleVerificationCompleteForSubscriptionProfile, after the profile,
     * household details and MVPD have been set up.
     */
    private var _navigateToMainFragment: MutableLiveData<Boolean> = MutableLiveData()
    val navigateToMainFragment: LiveData<Boolean>
        get() = _navigateToMainFragment

    fun resetNavigateToMainFragment() {
        _navigateToMainFragment.value = false
    }

    /**
     * Holds the profile that just signed in; a plain sign-in and both subscription flows post it.
     */
    private var _notifyMainActivityOfProfileChange: MutableLiveData<ConsumerProfile?> =
        MutableLiveData()
    val notifyMainActivityOfProfileChange: LiveData<ConsumerProfile?>
        get() = _notifyMainActivityOfProfileChange

    fun resetNotifyMainActivityOfProfileChange() {
        _notifyMainActivityOfProfileChange.value = null
    }

    /**
     * False while the resetProfilePIN request is running, which keeps the user from sending a
     * second reset email.
     */
    private val _forgotPINButtonEnabled = MutableLiveData<Boolean>()
    val forgotPINButtonEnabled: LiveData<Boolean>
        get() = _forgotPINButtonEnabled

    /**
     * resetProfilePIN sets this for any 2xx response and pinEmailSendFailed for every other code.
     */
    private val _pinEmailSendSuccess = MutableLiveData<Boolean>()
    val pinEmailSendSuccess: LiveData<Boolean>
        get() = _pinEmailSendSuccess

    fun resetPinEmailSendSuccess() {
        _pinEmailSendSuccess.value = false
    }

    private val _pinEmailSendFailed = MutableLiveData<Boolean>()
    val pinEmailSendFailed: LiveData<Boolean>
        get() = _pinEmailSendFailed

    fun resetPinEmailSendFailed() {
        _pinEmailSendFailed.value = false
    }

    /**
     * Runs on each 200 from signIn, before any follow-up flow starts, so a stored under-age time
     * of zero is in place when it does.
     */
    private fun resetUnderAgeTimer() {
        prefs.underAgeTime = 0L
    }

    fun setErrorToast(data: MCToastData) {
        authenticationServicesRepository.setDialogToast(data)
    }
    /**
     * [SingleLiveEvent] that emits when the next button of the profile flow has been tapped.
     *
     */
    fun finishButtonClick(): SingleLiveEvent<Boolean> {
        // Returns the repository's own event object, so every caller observes the same stream.
        return profileServicesRepository.getNextButtonTapped()
    }


    /**
     * [setMVPDidForRestoringSubscription] stores the MVPD id used while restoring a subscription,
     * falling back to the invalid MVPD id when none is given.
     */
    private fun setMVPDidForRestoringSubscription(mvpdID: Int?) {
        // For example, a null MSOID stores TVEAuthenticationRepository.INVALID_MVPD, while 42 is
        // stored as 42.
        authenticationRepository.mvpdID = mvpdID ?: TVEAuthenticationRepository.INVALID_MVPD
    }

    /**
     * [setupSubscriptionMSOAndProfile] sets up the subscription MSO for the consumer,
     * allowing Plus when one of the profile's entitlements is the Plus product.
     *
     */
    private fun setupSubscriptionMSOAndProfile(mso: MSO?, consumerProfile: ConsumerProfile) {
        // Plus is allowed exactly when the profile holds an entitlement beyond the base product.
        val userPlusAllowed =
            consumerProfile.hasEntitledProductAsideFromBase()

        setupSubscriptionMSO(mso, userPlusAllowed)
    }

    /**
     * showPlusLogo is called last, so it reads isMVPDTVE and getMvpdPlusAllowed only after setMVPD
     * and setUserPlusAllowed have run.
     */
    private fun setupSubscriptionMSO(mso: MSO?, userPlusAllowed: Boolean) {
        authenticationRepository.setMVPD(mso)
        authenticationAnalyticsServices.reset()
        // The stored authorization response is the fixed successful one, and isTVEWebLogin is
        // cleared because this sign-in is PIN-based.
        authenticationRepository.setAuthZResponse(AuthZResponse.SUCCESSFUL_AUTHZ_RESPONSE)
        authenticationRepository.isTVEWebLogin = false
        authenticationRepository.setUserPlusAllowed(userPlusAllowed)
        authenticationRepository.mvpdName = mso?.msoName
        authenticationRepository.showPlusLogo(
            authenticationRepository.isMVPDTVE,
            authenticationRepository.getMvpdPlusAllowed(),
            userPlusAllowed
        )
    }

    /**
     * [setMvpdHouseHoldIdAndUserIDForSubscriptionAuthentication] stores the subscription
     * authentication details of the signed in profile and posts its household ID.
     */
    private fun setMvpdHouseHoldIdAndUserIDForSubscriptionAuthentication(profile: ConsumerProfile) {
        // Launched as its own coroutine, so the caller goes on without waiting, and the navigation
        // event it posts next can arrive before postHouseHoldId finishes.
        viewModelScope.launch {
            authenticationRepository.mvpdUserID = null
            // mvpdUserID is cleared first; the profile's household id, profile id and token then
            // become the subscription authentication details that
            // getSubscriptionConsumerHouseholdId reads below.
            authenticationRepository.setSubscriptionAuthenticationDetails(
                true,
                profile.consumerHouseholdId,
                profile.consumerProfileId,
                profile.token
            )

            // post your adobeId
            profileServicesRepository.postHouseHoldId(
                "",
                "",
                authenticationRepository.getSubscriptionConsumerHouseholdId()
            )
        }
    }

    /**
     * Logs a profile in with email and PIN, then posts an error, a server error, a profile change
     * or starts a subscription flow, depending on the response code and on msoForNonMVPDOperations
     * and ottLogin.
     */
    fun signIn(
        pin: String,
        email: String
    ) {
        _showProgressIndicator.postValue(true)

        // The MVPD id is stored before the request is sent, so it is already in the repository
        // when the restore flow runs.
        if (msoForNonMVPDOperations?.restoreSubscription == true) {
            setMVPDidForRestoringSubscription(msoForNonMVPDOperations?.MSOID)
        }

        val deviceRegistryId = prefs.deviceRegistryId ?: ""
        val profileRequest = RetrieveConsumerProfileRequest(
            deviceRegistryId,
            email,
            pin
        )

        viewModelScope.launch {
            // The current time in milliseconds goes with the request, along with the ottLogin
            // flag.
            val response = authenticationServicesRepository.profileLogin(
                profileRequest, System.currentTimeMillis(), ottLogin = ottLogin
            )

            // A null response gives a null code, which falls through to the else branch and shows
            // the server error.
            when (response?.code) {
                401, 403 -> {
                    // The dialog is only shown when "ProcessInfo" holds text, but the PIN fields
                    // are cleared on every 401 or 403.
                    val errorMessage = response?.errorBody?.getString("ProcessInfo") ?: ""
                    if (errorMessage.isNotEmpty())
                        _showErrorDialog.postValue(errorMessage)

                    //Handle reset of pin input in the view.
                    _clearPINFields.postValue(true)
                }
                200 -> {
                    // A 200 is assumed to carry a payload.
                    val profile = response.payload!!
                    resetUnderAgeTimer()

                    //If this is a restore subscription, then we want to start this flow
                    if (msoForNonMVPDOperations?.restoreSubscription == true) {
                        // Restore takes priority over ottLogin when both are set.
                        processProfileLoginSuccessForRestoreSubscription(profile)
                        //This is an OTTLogin request only
                    } else if (this@ProfileSignInViewModel.ottLogin) {
                        processProfileLoginSuccessForOTTSubscription(profile)
                    } else {
                        // Neither subscription flow applies here, so the sign-in only reports the
                        // profile change.
                        _notifyMainActivityOfProfileChange.postValue(profile)
                    }
                }
                else -> {
                    _showServerError.postValue(true)
                }
            }

            // The OTT flow is awaited before this line runs, but the restore flow launches its own
            // coroutine, so the indicator can be hidden before that flow finishes.
            _showProgressIndicator.postValue(false)
        }
    }


    /**
     * Stops with an error when the profile's household has no product beyond the base one;
     * otherwise it finishes verification using msoForNonMVPDOperations as the MVPD.
     */
    private fun processProfileLoginSuccessForRestoreSubscription(profile: ConsumerProfile) {
        //Look to see if any valid product is attached to this profile's household. If no products are returned, then nothing to do here.
        if (!profile.hasEntitledProductAsideFromBase()) {
            _showRestoreSubscriptionError.postValue(true)
            return
        }

        viewModelScope.launch {
            handleVerificationCompleteForSubscriptionProfile(profile, msoForNonMVPDOperations)
        }

    }

    /**
     * [processProfileLoginSuccessForOTTSubscription] - handles when the user decided to authenticate through the OTT MVPD, and
     * PIN was successful.
     *
     * Checks whether the MVPD of the profile's entitlement supports OTT authentication.
     */
    private suspend fun processProfileLoginSuccessForOTTSubscription(profile: ConsumerProfile) {
        // Only the first entitlement is consulted; any later entitlements are ignored when the
        // MVPD is chosen.
        val msoId1 = profile.entitlements?.firstOrNull()?.MSOId
        val mvpdKey = msoId1?.let { authServicesRepository.getMVPD(it) }
        // An entitlement without MSOId and an id the repository cannot resolve lead to the same
        // OTT error.
        if (msoId1 == null || mvpdKey == null) {
            _showOTTSubscriptionError.postValue(true)
            return
        }

        if (profile.entitlements?.isEmpty() == true) {
            _showOTTSubscriptionError.postValue(true)
            return
        }

        //In the case the user has authenticated through an MSO that doesn't support token authorization, send to login
        if (mvpdKey.supportsOTTAuth == false) {
            // The check uses == false, so an MVPD whose supportsOTTAuth is null is not redirected
            // and continues to verification.
            _navigateToMVPDLogin.postValue(mvpdKey)
            return
        }

        // Called directly because this function is itself suspending, so signIn waits for it
        // before hiding the progress indicator.
        handleVerificationCompleteForSubscriptionProfile(profile, mvpdKey)

    }

    /**
     * Sends the analytics event and starts a session, notifies the profile change, stores
     * household details, configures the MVPD and then navigates to the main screen, in that order.
     * With a null MVPD the analytics name becomes the text "null", because toString on a null
     * value returns it.
     */
    private suspend fun handleVerificationCompleteForSubscriptionProfile(
        profile: ConsumerProfile, mvpd: MSO?
    ) {

        // Send mixpanel authentication event
        authenticationAnalyticsServices.sendMixpanelAuthentication(
            (mvpd?.msoName).toString(), "Successful"
        )

        // Set session for logged in profile
        sessionAnalyticsServices.tryStartingNewSession(profile)

        // Posted before the MVPD setup below, so observers receive the profile first.
        _notifyMainActivityOfProfileChange.postValue(profile)

        // Authentication was successful, continue the flow.
        // 1. now get the current householdID
        // 2. Post the new householdID as the consumer's adobeID
        setMvpdHouseHoldIdAndUserIDForSubscriptionAuthentication(profile)
        // With no MVPD only the household details are stored; an MVPD without MSOID keeps whatever
        // mvpdID was stored before, such as the id set by signIn for a restore.
        if (mvpd != null) {
            // We set a valid MSO
            mvpd.MSOID?.let { authenticationRepository.mvpdID = it }
            // Set MVPD business logic
            setupSubscriptionMSOAndProfile(mvpd, profile)
        }
        // Posted after the MVPD setup, so the main screen opens once the repository state is in
        // place.
        _navigateToMainFragment.postValue(true)
    }

    /**
     * when a user taps forgot pin on the profileLogin screen, this function is called
     */
    fun resetProfilePIN(email: String) {
        // The button is disabled and progress shown before the request, and both are restored once
        // any response arrives.
        _forgotPINButtonEnabled.postValue(false)
        _showProgressIndicator.postValue(true)

        viewModelScope.launch {
            val response = authenticationServicesRepository.sendPinResetEmail(email)

            _forgotPINButtonEnabled.postValue(true)
            _showProgressIndicator.postValue(false)

            // For example, 204 counts as success, while 301 or 400 count as failure.
            if (response.code in 200..299) {
                _pinEmailSendSuccess.postValue(true)
            } else {
                _pinEmailSendFailed.postValue(true)
            }
        }
    }

    /**
     * The rest of this section below is for supporting the pin entry dialog.
     */

    private var _updateProgressIndicator: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * This group of LiveData serves the PIN entry dialog, separate from the sign-in screen's own
     * progress and forgot-PIN state.
     */
    val updateProgressIndicator: LiveData<Boolean>
        get() = _updateProgressIndicator

    private var _updateForgotPinIsEnabled: MutableLiveData<Boolean> = MutableLiveData()
    val updateForgotPinIsEnabled: LiveData<Boolean>
        get() = _updateForgotPinIsEnabled

    private val _showEmailResendFailedAlert: MutableLiveData<String?> = MutableLiveData()
    val showEmailResendFailedAlert: LiveData<String?>
        get() = _showEmailResendFailedAlert

    fun resetShowEmailResendFailedAlert() {
        _showEmailResendFailedAlert.value = null
    }

    private val _showPinResetAlert: MutableLiveData<Boolean> = MutableLiveData()
    val showPinResetAlert: LiveData<Boolean>
        get() = _showPinResetAlert

    fun resetShowPinResetAlert() {
        _showPinResetAlert.value = false
    }

    private val _showPinEmailSendFailedAlert: MutableLiveData<Boolean> = MutableLiveData()
    val showPinEmailSendFailedAlert: LiveData<Boolean>
        get() = _showPinEmailSendFailedAlert

    fun resetShowPinEmailSendFailedAlert() {
        _showPinEmailSendFailedAlert.value = false
    }

    private val _showLinkSTBAlert = MutableLiveData<Boolean>()
    val showLinkSTBAlert: LiveData<Boolean>
        get() = _showLinkSTBAlert

    fun resetShowLinkSTBAlert() {
        _showLinkSTBAlert.value = false
    }

    private val _goBack: MutableLiveData<Boolean> = MutableLiveData()
    val goBack: LiveData<Boolean>
        get() = _goBack

    fun resetGoBack() {
        _goBack.value = false
    }

    private val _navigateToProfileHome: MutableLiveData<String?> = MutableLiveData()
    val navigateToProfileHome: LiveData<String?>
        get() = _navigateToProfileHome

    fun resetNavigateToProfileHome() {
        _navigateToProfileHome.value = null
    }


    private val _onChangeProfile: MutableLiveData<String?> = MutableLiveData()
    val onChangeProfile: LiveData<String?>
        get() = _onChangeProfile

    fun resetOnChangeProfile() {
        _onChangeProfile.value = null
    }

    /**
     * Holds a display-code response, or null once resetEnterDisplayCodeLiveData has cleared it.
     */
    private var _enterDisplayCodeLiveData: MutableLiveData<Response<ResponseBody>?> =
        MutableLiveData()
    val enterDisplayCodeLiveData: LiveData<Response<ResponseBody>?>
        get() = _enterDisplayCodeLiveData

    /**
     * Uses postValue because pinOnlySignIn calls it from inside a coroutine.
     */
    private fun resetEnterDisplayCodeLiveData() {
        _enterDisplayCodeLiveData.postValue(null)
    }

    /**
     * Exposes the repository's connectivity LiveData directly instead of a copy kept by this
     * class.
     */
    val internetConnectionsLD: LiveData<Boolean> =
        authServicesRepository.internetConnectionsLD

    private suspend fun sendPinResetEmail(email: String): ProfileResponse<ResponseBody> {
        return authenticationServicesRepository.sendPinResetEmail(email)
    }

    /**
     * Sends the display code together with the signed-in profile's id; pinOnlySignIn checks the
     * returned HTTP code.
     */
    suspend fun displayCode(displayCode: String?, consumerProfileId: String?): Response<ResponseBody>? {
        return authenticationServicesRepository.enterDisplayCode(displayCode, consumerProfileId)
    }

    /**
     * pinOnlySignIn calls this to start loading the user's playlists and does not observe the
     * returned event.
     */
    private fun fetchUserPlaylists(): SingleLiveEvent<Boolean> {
        return playlistRepository.getAllUserPlaylists()
    }

    fun setProfileError(data: MCToastData) {
        authenticationServicesRepository.setDialogToast(data)
    }

    /**
     * Only 200, 400 and 500 post an alert; any other code just re-enables the button and hides the
     * progress.
     */
    fun handlePinReset(email: String) {
        _updateForgotPinIsEnabled.postValue(false)
        _updateProgressIndicator.postValue(true)

        viewModelScope.launch {
            val profileServicesResponse = sendPinResetEmail(email)

            _updateForgotPinIsEnabled.postValue(true)
            _updateProgressIndicator.postValue(false)

            when (profileServicesResponse.code) {
                200 -> {
                    _showPinResetAlert.postValue(true)
                }
                400 -> {
                    val statusErrorMessage =
                        profileServicesResponse.errorBody?.getString("ProcessInfo") ?: ""
                    // Unlike the login branches, the message is posted even when "ProcessInfo" is
                    // missing, as an empty string.
                    _showEmailResendFailedAlert.postValue(statusErrorMessage)
                }
                500 -> {
                    _showPinEmailSendFailedAlert.postValue(true)
                }
            }
        }
    }

    /**
     * Adds the child profile id to the shared login call, which the signIn path leaves out.
     */
    private suspend fun profileLogin(
        profile: RetrieveConsumerProfileRequest, childProfileId: String?
    ): ProfileResponse<ConsumerProfile> {
        return authenticationServicesRepository.profileLogin(
            profile, System.currentTimeMillis(), childProfileId, ottLogin
        )
    }

    /**
     * Logs in from the PIN dialog; on a 200 it goes back, changes the profile, runs the OTT flow
     * or submits a display code, based on isProfile, displayCode and ottLogin.
     */
    fun pinOnlySignIn(
        email: String, isProfile: Boolean, displayCode: String, kidProfileId: String,
        pin: String
    ) {
        _updateProgressIndicator.postValue(true)

        val deviceRegistryId = prefs.deviceRegistryId ?: ""
        val profileRequest = RetrieveConsumerProfileRequest(
            deviceRegistryId, email, pin
        )

        viewModelScope.launch {
            val response = profileLogin(profileRequest, kidProfileId)

            when (response?.code) {
                401, 403 -> {
                    val errorMessage = response?.errorBody?.getString("ProcessInfo") ?: ""
                    if (errorMessage != "") {
                        _showErrorDialog.postValue(errorMessage)
                    }

                    //Handle reset of pin input in the view.
                    _clearPINFields.postValue(true)
                }
                200 -> {
                    // isProfile is checked first, so a display code is never submitted when it is
                    // true.
                    if (isProfile) {
                        _goBack.postValue(true)
                    } else {
                        // An empty displayCode means no device is being linked, so only the
                        // profile change or OTT flow applies.
                        if (displayCode == "") {
                            //This is an OTTLogin request only
                            if (this@ProfileSignInViewModel.ottLogin) {
                                processProfileLoginSuccessForOTTSubscription(response.payload!!)
                            } else {
                                _onChangeProfile.postValue(response.payload?.avatar)
                            }
                        } else {
                            val profileId = response.payload?.consumerProfileId
                            // The code is sent with the profile id from the login payload, and the
                            // call is awaited before the result is checked.
                            val dispCodeOkhttpResponse = displayCode(displayCode, profileId)

                            // For a 200 the playlists are fetched before navigating, with the
                            // profile id passed to the profile home screen.
                            if (dispCodeOkhttpResponse?.code() == 200) {
                                fetchUserPlaylists()
                                _navigateToProfileHome.postValue(profileId)
                            } else if (dispCodeOkhttpResponse?.code() == 400
                                || dispCodeOkhttpResponse?.code() == 403
                            ) {
                                // The message is the error body's "ProcessInfo" field, as for the login errors.
                                _showErrorDialog.postValue(runCatching { JSONObject(dispCodeOkhttpResponse.errorBody()!!.string()).getString("ProcessInfo") }.getOrNull())
                                // PIN fields are cleared only for 400 and 403 display-code errors,
                                // not for other failing codes.
                                _clearPINFields.postValue(true)
                            }

                            // Both lines run for every display-code result, success or failure.
                            resetEnterDisplayCodeLiveData()
                            _showLinkSTBAlert.postValue(true)
                        }
                    }
                }
                500 -> {
                    // A 500 shows the app's own server error text and leaves the PIN fields as
                    // entered.
                    _showErrorDialog.postValue(app.getString(R.string.server_error_message))
                }
                else -> {
                    //Any other error.
                    val errorMessage = response?.errorBody?.getString("ProcessInfo")
                    // Null and empty messages both skip the dialog, while the fields are still
                    // cleared.
                    if (!errorMessage.isNullOrEmpty()) {
                        _showErrorDialog.postValue(errorMessage)
                    }
                    //Handle reset of input in the view.
                    _clearPINFields.postValue(true)

                    // Logs the code and error body; both print as null when there was no response.
                    Timber.e(
                        "Pin login error: Response code - %d | Error message - %s",
                        response?.code,
                        response?.errorBody
                    )
                }
            }

            // Runs after every branch, including the awaited OTT and display-code steps.
            _updateProgressIndicator.postValue(false)
        }
    }
}

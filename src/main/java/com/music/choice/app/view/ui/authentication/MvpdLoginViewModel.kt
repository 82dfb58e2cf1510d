/*
 * Drives an MVPD sign-in screen. setup stores the chosen MSO and posts that provider's login data
 * to mvpdLoginLiveData. loginToAccount then writes the user id, session id and MSO into
 * TVEAuthenticationRepository and runs a TVE account login use case. Its outcome becomes a success
 * flag, a no-entitlements flag or a shared error toast. A separate IP sign-in path calls getIP for
 * the device's external IP, then postLogin to send credentials, and each result lands in its own
 * LiveData. Remember-me state is kept in Prefs.
 */
package com.music.choice.app.view.ui.authentication

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.music.choice.app.SingleLiveEvent
import com.music.choice.app.analytics.service.AuthenticationAnalyticsServices
import com.music.choice.app.iap.SubscriptionStep
import com.music.choice.app.iap.SubscriptionStepAnalyticsManager
import com.music.choice.app.repository.AuthServicesRepository
import com.music.choice.app.repository.AuthenticationServicesRepository
import com.music.choice.app.repository.TVEAuthenticationRepository
import com.music.choice.app.repository.WebsiteServicesRepository
import com.music.choice.app.util.accounts.AccountManagerResult
import com.music.choice.app.util.accounts.TVEAccountLoginUseCaseFactory
import com.music.choice.app.view.ui.MCToast
import com.music.choice.app.view.ui.MCToastData
import com.garmetia.core.Prefs
import com.garmetia.core.models.authentication.LoginResponse
import com.garmetia.core.models.authentication.LoginSubmittal
import com.garmetia.core.models.authentication.TveResponse
import com.garmetia.core.models.profiles.ExternalIPResponse
import com.garmetia.core.models.products.MSO

import javax.inject.Inject

import kotlinx.coroutines.launch

import retrofit2.Response

import timber.log.Timber

class MvpdLoginViewModel @Inject constructor(
    application: Application,
    private val authServicesRepository: AuthServicesRepository,
    private val authenticationRepository: TVEAuthenticationRepository,
    private val authenticationAnalyticsServices: AuthenticationAnalyticsServices,
    private val authenticationServicesRepository: AuthenticationServicesRepository,
    private val subscriptionStepAnalyticsManager: SubscriptionStepAnalyticsManager,
    private val tveAccountLoginUseCaseFactory: TVEAccountLoginUseCaseFactory,
    private val websiteServicesRepository: WebsiteServicesRepository,
    private val prefs: Prefs,
) : AndroidViewModel(application) {
    companion object {
        private const val REMEMBER_ME = "remember_me"
        private const val REMEMBER_ME_USERNAME = "remember_me_username"
    }

    /**
     * Set only by setup. Until then it is null, so loginToAccount skips setMVPD and hands a null
     * MSO to the use case factory.
     */
    private var mso: MSO? = null

    private val _mvpdLoginLiveData = MutableLiveData<TveResponse>()
    val mvpdLoginLiveData: LiveData<TveResponse>
        get() = _mvpdLoginLiveData

    /**
     * Nullable so resetLoggedInSuccessfullyLiveData can replace a consumed true with null, so a
     * later observer sees null rather than the old success.
     */
    private val _loggedInSuccessfullyLiveData = MutableLiveData<Boolean?>()
    val loggedInSuccessfullyLiveData: LiveData<Boolean?>
        get() = _loggedInSuccessfullyLiveData

    fun resetLoggedInSuccessfullyLiveData() {
        _loggedInSuccessfullyLiveData.postValue(null)
    }

    /**
     * Starts false. loginToAccount posts true only for AccountManagerResult.NoEntitlements, and
     * resetNoEntitlementsLiveData turns it back to false.
     */
    private val _noEntitlementsLiveData = MutableLiveData(false)
    val noEntitlementsLiveData: LiveData<Boolean>
        get() = _noEntitlementsLiveData

    fun resetNoEntitlementsLiveData() {
        _noEntitlementsLiveData.postValue(false)
    }

    private val _showProgressSpinner = MutableLiveData(false)
    val showProgressSpinner: LiveData<Boolean>
        get() = _showProgressSpinner

    /**
     * The repository's own LiveData object, not a new one, so updates made through
     * AuthServicesRepository show here too. successfulLogin reads its msoName for analytics.
     */
    val userMSOLiveData: MutableLiveData<MSO?> =
        authServicesRepository.userMSOLiveData

    fun setMVPD(mso : MSO?) {
        authenticationRepository.setMVPD(mso)
    }

    private fun setMVPDUserID(mvpdUserId: String) {
        authenticationRepository.mvpdUserID = mvpdUserId
    }

    private fun setMvpdSessionId(sessionId: String?) {
        authenticationRepository.mvpdSessionID = sessionId
    }

    /***
     * Call before @loginToAccount to set the flag that the login went through a web login
     */
    fun setMVPDWebLogin(isWebLogin: Boolean) {
        authenticationRepository.isTVEWebLogin = isWebLogin
    }

    fun setup(mso: MSO) {
        this.mso = mso

        // The fetch runs in viewModelScope, so it is cancelled when the ViewModel is cleared and
        // no result is posted after that.
        viewModelScope.launch {
            val mvpdResponse = authServicesRepository.getMVPDLogin(mso)

            _mvpdLoginLiveData.postValue(mvpdResponse)
        }
    }

    /**
     * Records the TVE subscription step and a "Successful" authentication event before raising the
     * success flag. If no MSO is held, the event carries the text "null", because toString on a
     * null msoName gives that.
     */
    fun successfulLogin() {
        viewModelScope.launch {
            subscriptionStepAnalyticsManager.trackCompletedStep(SubscriptionStep.TVE)
            authenticationAnalyticsServices.sendMixpanelAuthentication(
                userMSOLiveData.value?.msoName.toString(),
                "Successful"
            )
            // Uses value rather than postValue, which is allowed because viewModelScope runs on
            // the main dispatcher. The flag is only set after both analytics calls return.
            _loggedInSuccessfullyLiveData.value = true
        }
    }

    private fun setErrorToast(data: MCToastData) {
        authenticationServicesRepository.setDialogToast(data)
    }

    fun toastLD(): SingleLiveEvent<MCToastData> = authenticationServicesRepository.dialogToastLD

    /** An error for the profile dialog's toast (the dialog host shows the dialog toast). */
    var errorToast: MCToastData? = null
        /**
         * Assigning a non-null value also pushes it to the shared dialog toast. Assigning null
         * only clears the field and shows nothing.
         */
        @JvmName("postErrorToast") set(value) {
            field = value
            value?.let { setErrorToast(it) }
        }

    // IP sign-in: the device's external IP first (api/ip), then the user name and password
    // login that carries it (api/user/login).
    private val _externalIPLiveData = MutableLiveData<ExternalIPResponse?>()
    val externalIPLiveData: LiveData<ExternalIPResponse?>
        get() = _externalIPLiveData

    private val _loginResponseLiveData = MutableLiveData<Response<LoginResponse>>()
    val loginResponseLiveData: LiveData<Response<LoginResponse>>
        get() = _loginResponseLiveData

    /** A failed lookup posts null: the login then goes out with an empty IP. */
    fun getIP() {
        viewModelScope.launch {
            // runCatching turns any thrown error from the lookup into a null result, so a network
            // failure does not crash the coroutine.
            _externalIPLiveData.postValue(runCatching { websiteServicesRepository.getIPAddress() }.getOrNull())
        }
    }

    fun postLogin(loginSubmittal: LoginSubmittal) {
        viewModelScope.launch {
            // Posts the whole Retrofit Response, so observers must check the status and body
            // themselves. Unlike getIP, exceptions here are not caught.
            _loginResponseLiveData.postValue(authServicesRepository.postLogin(loginSubmittal))
        }
    }

    fun clearEntitlements() {
        authenticationRepository.clearEntitlements()
    }

    /** Stores the provider's household and user ids of the signed-in MVPD session. */
    fun setMvpdHouseHoldId(tveHouseHoldId: String, mvpdUserId: String) {
        authenticationRepository.tveHouseHoldId = tveHouseHoldId
        setMVPDUserID(mvpdUserId)
    }

    val isRememberMe: Boolean
        get() = prefs.getBoolean(REMEMBER_ME, false)

    val rememberMeUserName: String?
        get() = prefs.getString(REMEMBER_ME_USERNAME, "")

    fun rememberMe(rememberMe: Boolean, userName: String) {
        // Both keys are written in one editor and saved asynchronously by apply. The user name is
        // stored even when rememberMe is false.
        prefs.edit().putBoolean(REMEMBER_ME, rememberMe).putString(REMEMBER_ME_USERNAME, userName).apply()
    }

    /***
     * Log in to MVPD account
     */
    fun loginToAccount(mvpdUserId: String?, sessionId: String?) {

        // A null user id goes straight to the error toast, with no repository writes and no
        // spinner.
        if (mvpdUserId != null) {

            setMVPDUserID(mvpdUserId)

            setMvpdSessionId(sessionId)

            mso?.let {
                setMVPD(it)
            }

            _showProgressSpinner.postValue(true)

            // The use case is built before the coroutine starts, so it captures the mso and user
            // id as they are at call time.
            val tveAccountLoginUseCase = tveAccountLoginUseCaseFactory.create(mso, mvpdUserId)

            viewModelScope.launch {
                val accountManagerResult = tveAccountLoginUseCase.execute()
                // Each branch hides the spinner first. Any result other than Success or
                // NoEntitlements ends in the same "Sign In Failed" toast.
                when (accountManagerResult) {
                    is AccountManagerResult.Success -> {
                        _showProgressSpinner.postValue(false)
                        // Logs the account's mcAccount as JSON. A null account is serialized as
                        // "null".
                        Timber.d("Account %s", Gson().toJson(accountManagerResult.account?.mcAccount))
                        successfulLogin()
                    }
                    is AccountManagerResult.NoEntitlements -> {
                        _showProgressSpinner.postValue(false)
                        _noEntitlementsLiveData.postValue(true)
                    }
                    else -> {
                        _showProgressSpinner.postValue(false)
                        setErrorToast(MCToastData("Sign In Failed", MCToast.ToastType.ERROR))
                    }
                }
            }
        } else {
            setErrorToast(MCToastData("Sign In Failed", MCToast.ToastType.ERROR))
        }
    }
}

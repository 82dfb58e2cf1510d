/*
 * Holds the state of a sign-in screen: email and password typed into text fields, per-field error
 * flags and a loading flag as Compose state, plus one-shot LiveData events for navigation and
 * alerts. signIn and resetPassword validate the current fields, raise the loading flag and then
 * call the login use case or the repository inside viewModelScope. Each possible outcome is posted
 * as one event. The UI is expected to call the matching reset method after handling an event so it
 * does not fire again. The enum lists the navigation targets the screen can observe.
 */
package com.music.choice.app.view.ui.authentication

import android.app.Application
import android.util.Patterns

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.music.choice.app.analytics.service.SessionAnalyticsServices
import com.music.choice.app.iap.BillingClientManager
import com.music.choice.app.repository.AccountRepository
import com.music.choice.app.util.accounts.AccountLoginUseCaseFactory
import com.music.choice.app.util.accounts.AccountManagerResult
import com.garmetia.core.models.profiles.LegacyProfileDetails

import javax.inject.Inject

import kotlinx.coroutines.launch

import timber.log.Timber

class AccountSignInViewModel @Inject constructor(application: Application,
                                                 private val accountRepository: AccountRepository,
                                                 private val sessionAnalyticsServices: SessionAnalyticsServices,
                                                 private val accountLoginUseCaseFactory: AccountLoginUseCaseFactory,
                                                 private val billingClientManager: BillingClientManager) : AndroidViewModel(application) {

    /**
     * Read by both signIn and resetPassword, and written through onEmailFieldChanged.
     */
    var email by mutableStateOf("")
    var emailError by mutableStateOf(false)

    /**
     * Kept private and set only through onPasswordFieldChanged, so observers can never read the
     * password back.
     */
    private var password by mutableStateOf("")
    var passwordError by mutableStateOf(false)

    /**
     * Exposed read-only through isLoading and written only by the private isLoading(Boolean)
     * helper.
     */
    private val _isLoading: MutableState<Boolean> = mutableStateOf(false)
    val isLoading: State<Boolean>
        get() = _isLoading

    /**
     * Null means there is nothing to navigate to, which is the value resetNavigation restores.
     */
    private val _navigation = MutableLiveData<Navigation?>()
    val navigation: LiveData<Navigation?> get() = _navigation

    private val _showSignInFailedAlert = MutableLiveData<Boolean?>()
    val showSignInFailedAlert: LiveData<Boolean?> get() = _showSignInFailedAlert

    /**
     * Posting false, rather than leaving true in place, stops a re-attached observer from showing
     * the same alert again.
     */
    fun resetSignInFailedAlert() {
        _showSignInFailedAlert.postValue(false)
    }

    private val _showNoEntitlementsAlert = MutableLiveData<Boolean?>()
    val showNoEntitlementsAlert: LiveData<Boolean?> get() = _showNoEntitlementsAlert

    fun resetNoEntitlementsAlert() {
        _showNoEntitlementsAlert.postValue(false)
    }

    /**
     * A non-null value both triggers the alert and carries the details it shows; null clears it.
     */
    private val _showCredentialsAreFromLegacyProfileAlert =
        MutableLiveData<LegacyProfileDetails?>()
    val showCredentialsAreFromLegacyProfileAlert: LiveData<LegacyProfileDetails?> get() = _showCredentialsAreFromLegacyProfileAlert

    fun resetCredentialsAreFromLegacyProfileAlert() {
        _showCredentialsAreFromLegacyProfileAlert.postValue(null)
    }

    fun signIn() {
        // Both flags are computed before the check, so a single tap marks every invalid field at
        // once. For an empty email, isEmpty short-circuits and the pattern is never run.
        emailError = email.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches()
        passwordError = password.isEmpty()

        // Passes only when both error flags are false.
        if (true == !emailError && true == !passwordError) {
            Timber.d("Sign In: $email")

            // Set before the coroutine starts, so the progress state appears before the login call
            // suspends.
            isLoading(true)

            viewModelScope.launch {
                val accountLoginUseCase = accountLoginUseCaseFactory.create(email, password)
                // Each result type posts exactly one event, and the when covers all four results.
                when (val result = accountLoginUseCase.execute()) {
                    is AccountManagerResult.Success -> {
                        Timber.d("Account %s", Gson().toJson(result.account))
                        navigateToMainFragment()
                    }
                    is AccountManagerResult.NoEntitlements -> {
                        // When in-app purchase is allowed, an account with no entitlements goes to
                        // the account details screen. Otherwise the user only sees the alert.
                        if (billingClientManager.allowIAP) {
                            navigateToAccountDetailsFragment()
                        } else {
                            _showNoEntitlementsAlert.postValue(true)
                        }
                    }
                    is AccountManagerResult.CredentialsAreFromLegacyProfile -> {
                        _showCredentialsAreFromLegacyProfileAlert.postValue(result.legacyProfileDetails)
                    }
                    is AccountManagerResult.Failure -> {
                        _showSignInFailedAlert.postValue(true)
                    }
                }

                // Reached after whichever branch ran, so loading ends once the result has been
                // handled.
                isLoading(false)
            }
        }
    }

    fun onEmailFieldChanged(newValue: TextFieldValue) {
        this.email = newValue.text
    }

    fun onPasswordFieldChanged(newValue: TextFieldValue) {
        this.password = newValue.text
    }

    fun trackHelpSupportEvent() {
        sessionAnalyticsServices.trackHelpSupportEvent()
    }

    /**
     * In this class, only FORGOT_PASSWORD, MAIN_FRAGMENT and ACCOUNT_DETAILS are posted to
     * navigation.
     */
    enum class Navigation {
        FORGOT_PASSWORD,
        MAIN_FRAGMENT,
        ACCOUNT_DETAILS,
        FORGOT_PASSWORD_FOLLOW_UP,
        BACK
    }

    fun forgotPassword() {
        _navigation.postValue(Navigation.FORGOT_PASSWORD)
    }

    private fun navigateToMainFragment() {
        _navigation.postValue(Navigation.MAIN_FRAGMENT)
    }

    private fun navigateToAccountDetailsFragment() {
        _navigation.postValue(Navigation.ACCOUNT_DETAILS)
    }

    fun resetNavigation() {
        _navigation.postValue(null)
    }

    /**
     * The password-reset follow-up is signalled through this separate Boolean rather than through
     * the navigation enum.
     */
    private val _navigateToFollowUp = MutableLiveData<Boolean?>()
    val navigateToFollowUp: LiveData<Boolean?> get() = _navigateToFollowUp

    fun resetPassword() {

        // Only the email is validated here, because a reset request needs no password.
        emailError = email.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches()

        if (true == !emailError) {
            Timber.d("Reset Password: $email")

            isLoading(true)

            viewModelScope.launch {
                // The Boolean returned by the repository is not inspected, and the follow-up is
                // signalled once the call returns.
                sendResetPasswordEmail(email)
                isLoading(false)
                navigateToFollowUpFragment()
            }
        }

    }

    private suspend fun sendResetPasswordEmail(email: String): Boolean {
        return accountRepository.sendPasswordResetEmail(email)
    }

    private fun navigateToFollowUpFragment() {
        _navigateToFollowUp.postValue(true)
    }

    fun resetNavigateToFollowUpFragment() {
        _navigateToFollowUp.postValue(false)
    }

    /**
     * Assigns value directly instead of posting it. Callers run on the main thread, whether from
     * UI events or from viewModelScope, which uses the main dispatcher.
     */
    private fun isLoading(loading: Boolean) {
        _isLoading.value = loading
    }
}

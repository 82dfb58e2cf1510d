/*
 * Drives an account form that creates, upgrades or edits an account, and lists the account's
 * subscriptions. A caller first runs setup to choose the form state (it defaults to CREATE). Field
 * handlers then update the email, password and error flags. The done button validates the input
 * and runs a create or update use case, and the result sets an alert LiveData. The UI later asks
 * for the follow-up navigation event for the current state. Every navigation or alert LiveData is
 * a one-shot signal the UI clears through its reset method. getUserSubscriptions refreshes the
 * account and subscriptions, then acts on any pending subscribeToProductRequest.
 */
package com.music.choice.app.view.ui.onboarding

import android.app.Application
import android.util.Patterns
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.music.choice.app.SingleLiveEvent
import com.music.choice.app.analytics.service.SessionAnalyticsServices
import com.music.choice.app.iap.BillingClientManager
import com.music.choice.app.repository.AccountRepository
import com.music.choice.app.repository.ProfileRepository
import com.music.choice.app.util.accounts.AccountCreateUseCaseFactory
import com.music.choice.app.util.accounts.AccountLogoutUseCaseFactory
import com.music.choice.app.util.accounts.AccountManagerResult
import com.music.choice.app.util.accounts.AccountSubscriptionGatherer
import com.music.choice.app.util.accounts.AccountSubscriptionGathererDelegate
import com.music.choice.app.util.accounts.AccountSubscriptionGathererResult
import com.music.choice.app.util.accounts.AccountSubscriptionGathererResults
import com.music.choice.app.util.accounts.AccountUpdateUseCaseFactory
import com.music.choice.app.util.accounts.SubscriptionData
import com.garmetia.core.constants.FailureCode
import com.garmetia.core.constants.ProductType
import com.garmetia.core.models.products.MSO
import com.garmetia.core.models.profiles.LegacyProfileDetails
import com.garmetia.core.room.entities.MCAccount
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * As the gatherer's delegate, this class receives its busy callbacks, which are mapped onto the
 * shared loading flag.
 */
class AccountDetailsViewModel @Inject constructor(
    application: Application,
    private val accountRepository: AccountRepository,
    private val profileRepository: ProfileRepository,
    private val billingClientManager: BillingClientManager,
    private val accountLogoutUseCaseFactory: AccountLogoutUseCaseFactory,
    private val accountUpdateUseCaseFactory: AccountUpdateUseCaseFactory,
    private val accountCreateManagerFactory: AccountCreateUseCaseFactory,
    private val sessionAnalyticsServices: SessionAnalyticsServices,
    private val accountSubscriptionGatherer: AccountSubscriptionGatherer
) : AndroidViewModel(application), AccountSubscriptionGathererDelegate {

    @Inject
    lateinit var inAppPurchaseManager: BillingClientManager

    /**
     * CREATE and UPGRADE_LEGACY_PROFILE go through the create use case, while EDIT and UPGRADE go
     * through the update use case; the state also picks the alert wording and the navigation after
     * success.
     */
    enum class AccountFormState {
        CREATE, UPGRADE, UPGRADE_LEGACY_PROFILE, EDIT
    }

    /**
     * Set by a caller before getUserSubscriptions; it is read once after subscriptions load and
     * cleared whether or not a matching subscription is found.
     */
    var subscribeToProductRequest: ProductType? = null

    /**
     * Kept from setup and handed to the create use case, so it only takes effect for CREATE and
     * UPGRADE_LEGACY_PROFILE.
     */
    private var legacyProfileDetails: LegacyProfileDetails? = null

    private val _accountFormState = MutableStateFlow(AccountFormState.CREATE)
    private val _account = MutableStateFlow<MCAccount?>(null)
    /**
     * Null means the field has not been filled; the validators treat null as valid, so no error
     * shows before typing.
     */
    private val _email = MutableStateFlow<String?>(null)
    var emailError by mutableStateOf<Boolean>(false)
    /**
     * Held as null rather than an empty string, because onPasswordFieldChanged maps an empty field
     * to null.
     */
    var password by mutableStateOf<String?>(null)
    var passwordError by mutableStateOf<Boolean>(false)
    private val _subscriptions = MutableStateFlow<AccountSubscriptionGathererResults?>(null)
    private val _isLoading = mutableStateOf<Boolean>(false)
    private val _sellData = mutableStateOf<Boolean?>(null)
    /**
     * Starts true and is only overwritten when a non-null account is set.
     */
    private val _emailCredentialTypeExists = mutableStateOf<Boolean>(true)
    private val _subscriptionData = MutableStateFlow<List<SubscriptionData>>(ArrayList())

    /**
     * One-shot navigation and alert events below use null (or false) to mean "already handled";
     * the UI must call the matching reset after acting on a value, or it reacts again on
     * re-observation.
     */
    private val _navigateToSubscriptionDetails = MutableLiveData<AccountSubscriptionGathererResult?>()
    private val _navigateToNewSubscriptionDetails = MutableLiveData<AccountSubscriptionGathererResult?>(null)

    private val _navigateToMVPDSignIn = MutableLiveData<MSO?>()
    private val _navigateToAccountSignIn = MutableLiveData<Boolean?>()
    private val _navigateToMainFragment = MutableLiveData<Boolean?>()
    private val _goBack = MutableLiveData<Boolean?>(false)
    private val _navigateToAccountDetails = MutableLiveData(false)

    private val _showAccountActionSuccessfulAlert = MutableLiveData<Boolean?>()
    private val _showAccountActionFailedAlert = MutableLiveData<Boolean?>()
    private val _showAccountActionFailedAlertWithErrorMessage = MutableLiveData<Boolean?>()

    private val _accountDidSignOut = MutableLiveData<Boolean?>()

    val accountFormState: StateFlow<AccountFormState> get() = _accountFormState
    val account: StateFlow<MCAccount?> get() = _account
    val email: StateFlow<String?> get() = _email
    val subscriptions: StateFlow<AccountSubscriptionGathererResults?> get() = _subscriptions
    val isLoading: State<Boolean> get() = _isLoading
    val sellData: State<Boolean?> get() = _sellData
    val emailCredentialTypeExists: State<Boolean> get() = _emailCredentialTypeExists
    val subscriptionData: StateFlow<List<SubscriptionData>> get() = _subscriptionData

    val navigateToSubscriptionDetails: LiveData<AccountSubscriptionGathererResult?> get() = _navigateToSubscriptionDetails
    /**
     * Resets that assign value must run on the main thread; the ones using postValue are queued
     * and applied later on the main thread.
     */
    fun resetNavigateToSubscriptionDetails() {
        _navigateToSubscriptionDetails.value = null
    }
    val navigateToNewSubscriptionDetails: LiveData<AccountSubscriptionGathererResult?> get() = _navigateToNewSubscriptionDetails
    fun resetNavigateToNewSubscriptionDetails() {
        _navigateToNewSubscriptionDetails.value = null
    }
    val navigateToMVPDSignIn: LiveData<MSO?> get() = _navigateToMVPDSignIn
    fun resetNavigateToMVPDSignIn() {
        _navigateToMVPDSignIn.postValue(null)
    }
    val navigateToAccountSignIn: LiveData<Boolean?> get() = _navigateToAccountSignIn
    fun resetNavigateToAccountSignIn() {
        _navigateToAccountSignIn.value = null
    }
    val navigateToMainFragment: LiveData<Boolean?> get() = _navigateToMainFragment
    fun resetNavigateToMainFragment() {
        _navigateToMainFragment.postValue(null)
    }
    val goBack: LiveData<Boolean?> get() = _goBack
    val navigateToAccountDetails: LiveData<Boolean> get() = _navigateToAccountDetails
    fun resetNavigateToAccountDetails() {
        _navigateToAccountDetails.postValue(false)
    }
    val showAccountActionSuccessfulAlert: LiveData<Boolean?> get() = _showAccountActionSuccessfulAlert
    fun resetShowAccountActionSuccessfulAlert() {
        _showAccountActionSuccessfulAlert.postValue(null)
    }
    val showAccountActionFailedAlert: LiveData<Boolean?> get() = _showAccountActionFailedAlert
    fun resetShowAccountActionFailedAlert() {
        _showAccountActionFailedAlert.postValue(null)
    }
    val showAccountActionFailedAlertWithErrorMessage: LiveData<Boolean?> get() = _showAccountActionFailedAlertWithErrorMessage
    fun resetShowAccountActionFailedAlertWithErrorMessage() {
        _showAccountActionFailedAlertWithErrorMessage.postValue(null)
    }

    val accountDidSignOut: LiveData<Boolean?> get() = _accountDidSignOut
    fun resetAccountDidSignOut() {
        _accountDidSignOut.postValue(null)
    }

    /**
     * Snapshot of the form state, read whenever an operation, message or navigation is chosen, so
     * it reflects the latest setup call.
     */
    private val accountFormStateValue: AccountFormState
        get() = accountFormState.value

    /***** SETUP *****/
    fun setup(formState: AccountFormState, legacyProfileDetails: LegacyProfileDetails?) {
        _accountFormState.value = formState
        this.legacyProfileDetails = legacyProfileDetails

        when(formState) {
            AccountFormState.CREATE -> {
            }
            AccountFormState.UPGRADE -> {

            }
            AccountFormState.UPGRADE_LEGACY_PROFILE -> {
                _email.value = legacyProfileDetails?.email
            }
            AccountFormState.EDIT -> {

            }
        }
    }

    /***** METHODS ***/

    private suspend fun getAccount() {
        // Always asks the repository for a fresh remote account; a null result clears the account
        // but keeps the form fields.
        val remoteAccount = accountRepository.refreshRemoteAccount()
        setAccount(remoteAccount?.mcAccount)
    }

    /**
     * When the account is null only _account changes, so email, sell-data and credential flags
     * keep their previous values; a null emailCredentialTypeExists becomes false.
     */
    private fun setAccount(account: MCAccount?) {
        _account.value = account
        if (_account.value != null) {
            _email.value = _account.value?.email
            _sellData.value = _account.value?.sellPersonalData
            _emailCredentialTypeExists.value = _account.value?.emailCredentialTypeExists == true
        }
    }

    /**
     * updates the logged in account object and updates the field data
     */
    fun refreshLoggedInAccount() {
        // Errors are cleared only after the fetch completes, so fields refilled from the server do
        // not show stale error flags.
        viewModelScope.launch {
            getAccount()
            emailError = false
            passwordError = false
        }
    }

    /**
     * The delegate is set before launching so busy callbacks from the gatherer reach the loading
     * flag. Inside the coroutine, cancelled purchases are cleaned up before the account refresh
     * and subscription fetch. The pending product request is checked last because it searches the
     * subscriptions just stored.
     */
    fun getUserSubscriptions() {
        isLoading(true)
        accountSubscriptionGatherer.setDelegate(this)

        viewModelScope.launch {
            billingClientManager.cleanupCancelledPurchases()
            getAccount()
            _subscriptions.value = accountSubscriptionGatherer.getAccountSubscriptions()
            isLoading(false)

            checkForSubscribeToProductRequest()
        }
    }


    fun onSubscriptionClicked(subscription: AccountSubscriptionGathererResult) {
        _navigateToSubscriptionDetails.postValue(subscription)
    }

    /**
     * Hands out the profile repository's shared event instead of one owned by this view model.
     */
    fun doneButtonClicked(): SingleLiveEvent<Boolean> = profileRepository.doneButtonTapped

    /**
     * Clearing the field stores an empty string, not null, so isEmailValid returns false and the
     * error shows at once.
     */
    fun onEmailFieldChanged(newValue: TextFieldValue) {
        _email.value = newValue.text
        emailError = isEmailValid(_email.value) == false
    }

    /**
     * Unlike email, an emptied password becomes null, which counts as valid, so clearing the field
     * removes the error.
     */
    fun onPasswordFieldChanged(newValue: TextFieldValue) {
        password = if (newValue.text.isEmpty()) {
            null
        } else {
            newValue.text
        }
        passwordError = isPasswordValid(password) == false
    }

    fun setSellData(newValue: Boolean) { _sellData.value = newValue }

    fun handleDoneButtonClicked() {
        performAccountOperation(accountFormStateValue)
    }

    /**
     * Fetches the offer for a new subscription and posts it, the same path CREATE takes after
     * success.
     */
    fun onSubscribeClicked() {
        viewModelScope.launch {
            val subscriptionResult = accountSubscriptionGatherer
                .getNewSubscriptionInfo()
            _navigateToNewSubscriptionDetails.postValue(subscriptionResult)
        }
    }

    /**
     * Error flags are first set from the pattern checks, where null passes. For every state except
     * EDIT a null email or password then fails. The email check returns first, so with both null
     * only emailError is raised. Example: CREATE with a valid email and null password sets
     * passwordError false, then true, and returns false; EDIT with the same input returns true and
     * sends a null password to the update use case.
     */
    private fun validateCredentials(operationType: AccountFormState): Boolean {
        val isPasswordValid = isPasswordValid(password)
        val isEmailValid = isEmailValid(email.value)

        passwordError = isPasswordValid == false
        emailError = isEmailValid == false

        if (operationType != AccountFormState.EDIT) {
            if (email.value == null) {
                emailError = true
                return false
            }
            if (password == null) {
                passwordError = true
                return false
            }
        }

        return isPasswordValid && isEmailValid
    }

    /**
     * Loading is raised before validation and lowered again if validation fails, so the UI never
     * sees a launched operation without the flag.
     */
    private fun performAccountOperation(operationType: AccountFormState) {
        isLoading(true)

        val isValid = validateCredentials(operationType)
        if(isValid == false) {
            isLoading(false)
            return
        }

        viewModelScope.launch {
            try {
                val result = when (operationType) {
                    AccountFormState.EDIT, AccountFormState.UPGRADE -> {
                        accountUpdateUseCaseFactory.create(
                            email.value,
                            password,
                            sellData.value
                        ).execute()
                    }

                    else -> accountCreateManagerFactory.create(
                        email = email.value!!,
                        password = password!!,
                        sellPersonalData = sellData.value,
                        legacyProfileDetails = legacyProfileDetails
                    ).execute()
                }

                // Success and NoEntitlements are handled the same way: the returned account
                // refreshes the fields and the success alert is shown.
                when (result) {
                    is AccountManagerResult.Success -> {
                        setAccount(result.account?.mcAccount)
                        _showAccountActionSuccessfulAlert.value = true
                    }
                    is AccountManagerResult.NoEntitlements -> {
                        setAccount(result.account?.mcAccount)
                        _showAccountActionSuccessfulAlert.value = true
                    }
                    is AccountManagerResult.Failure -> {
                        // An email already in use gets its own alert; any other failure re-fetches
                        // the account so the form shows server values again, then shows the
                        // generic alert.
                        if (result.errorResponse?.failureCode == FailureCode.EmailInUse) {
                            _showAccountActionFailedAlertWithErrorMessage.value = true
                        } else {
                            refreshLoggedInAccount()
                            _showAccountActionFailedAlert.value = true
                        }
                    }
                    // Neither form operation asks for a legacy-profile upgrade, so nothing is shown.
                    is AccountManagerResult.CredentialsAreFromLegacyProfile -> {}
                }
            } catch (e: Exception) {
                // A thrown exception only shows the generic alert, without re-fetching the
                // account.
                _showAccountActionFailedAlert.value = true
            } finally {
                // Runs on every path, including the failure branch, whose account refresh is
                // launched separately and may still be running.
                isLoading(false)
            }
        }
    }

    /**
     * goBack uses true and false rather than null, starting from false.
     */
    fun goBack() {
        _goBack.postValue(true)
    }
    fun resetGoBack() {
        _goBack.postValue(false)
    }

    /**
     * Form operations, subscription loading and gatherer callbacks all write this one flag, so the
     * last call decides what the UI shows.
     */
    private fun isLoading(isLoading: Boolean) {
        _isLoading.value = isLoading
    }

    /**
     * The sign-out event is posted only after the logout use case finishes.
     */
    fun signOut() {
        viewModelScope.launch {
            val accountLogoutUseCase = accountLogoutUseCaseFactory.create()
            accountLogoutUseCase.execute()
            _accountDidSignOut.postValue(true)
        }
    }

    /**
     * Null passes (field untouched), empty fails, and anything else must match the platform
     * email-address pattern.
     */
    private fun isEmailValid(email: String?): Boolean {
        if (email == null) {
            return true
        }
        if (email.isEmpty()) {
            return false
        }
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * Null passes and empty fails. Otherwise the password needs at least 12 characters, including
     * a letter, a digit and one of the listed symbols. ${'$'} puts a literal dollar sign into the
     * raw string. Example: "abcdefghij1!" (12 characters, letters, digit, '!') passes, while
     * "abcdefghijk1" fails for lacking a symbol.
     */
    private fun isPasswordValid(password: String?): Boolean {
        if (password == null) {
            return true
        }
        if (password.isEmpty()) {
            return false
        }

        val pattern = """^(?=.*[A-Za-z])(?=.*\d)(?=.*[!@#${'$'}%^&*()\-_=+\[\]{}|:;"'<>,.?/]).{12,}$"""
        val regex = Regex(pattern)

        return regex.matches(password)
    }

    /**
     * UPGRADE_LEGACY_PROFILE reports "updated" in the success text even though it runs the create
     * use case.
     */
    fun getAccountActionSuccessString(): String {
        return when(accountFormStateValue) {
            AccountFormState.CREATE -> {
                "created"
            }
            AccountFormState.UPGRADE_LEGACY_PROFILE -> {
                "updated"
            }
            AccountFormState.UPGRADE -> {
                "upgraded"
            }
            AccountFormState.EDIT -> {
                "updated"
            }
        }
    }

    /**
     * The failure wording follows the use case: both create-path states say "creating".
     */
    fun getAccountActionFailureString(): String {
        return when(accountFormStateValue) {
            AccountFormState.CREATE, AccountFormState.UPGRADE_LEGACY_PROFILE -> {
                "creating"
            }
            AccountFormState.UPGRADE -> {
                "upgrading"
            }
            AccountFormState.EDIT -> {
                "updating"
            }
        }
    }

    /**
     * Each state maps to exactly one follow-up: CREATE loads the new-subscription offer,
     * UPGRADE_LEGACY_PROFILE goes to the main screen, UPGRADE reopens account details and EDIT
     * goes back.
     */
    fun handleNavigationAfterSuccessfulAction() {
        when(accountFormStateValue) {
            AccountFormState.CREATE -> {
                navigateToNewSubscriptionDetails()
            }
            AccountFormState.UPGRADE_LEGACY_PROFILE -> {
                navigateToMainFragment()
            }
            AccountFormState.UPGRADE -> {
                navigateToAccountDetails()
            }
            AccountFormState.EDIT -> {
                goBack()
            }
        }
    }

    private fun navigateToMainFragment() {
        _navigateToMainFragment.postValue(true)
    }

    private fun navigateToAccountDetails() {
        _navigateToAccountDetails.postValue(true)
    }

    /**
     * Posts only after the gatherer returns, so the navigation event may arrive some time after
     * the call.
     */
    private fun navigateToNewSubscriptionDetails() {
        viewModelScope.launch {
            val subscriptionResult = accountSubscriptionGatherer.getNewSubscriptionInfo()
            _navigateToNewSubscriptionDetails.postValue(subscriptionResult)
        }
    }

    /**
     * Assigns value directly, so it must be called on the main thread; a null MSO is passed
     * through as the event value.
     */
    fun onPastSubscriptionClicked(mso: MSO?) {
        _navigateToMVPDSignIn.value = mso
    }

    fun trackHelpSupportEvent() {
        sessionAnalyticsServices.trackHelpSupportEvent()
    }

    fun handleHaveAnAccountNavigation() {
        _navigateToAccountSignIn.value = true
    }

    /**
     * The gatherer's busy state goes straight into the shared loading flag.
     */
    override fun onAccountSubscriptionGathererBusy(isBusy: Boolean) {
        isLoading(isBusy)
    }

    override fun onAccountSubscriptionGathererFailed() {

    }

    /**
     * Current subscriptions are searched before past ones, and the first whose MVPD offers a
     * product of the requested type wins. Example: if no current subscription offers that type but
     * a past one does, the past one is opened. The request is cleared before posting, so a later
     * reload does not navigate again, and with no match it is simply dropped.
     */
    private fun checkForSubscribeToProductRequest() {
        if(subscribeToProductRequest != null) {
            val subscriptions = (_subscriptions.value?.subscriptions ?: emptyList()) + (_subscriptions.value?.pastSubscriptions ?: emptyList())
            val result = subscriptions.firstOrNull<AccountSubscriptionGathererResult> { subscriptionItem ->
                subscriptionItem.mvpd?.products?.any { product ->
                    product.productType == subscribeToProductRequest
                } == true
            }
            resetSubscribeToProductRequest()
            if(result != null) {
                _navigateToSubscriptionDetails.postValue(result)
            }
        }
    }

    private fun resetSubscribeToProductRequest() {
        subscribeToProductRequest = null
    }
}

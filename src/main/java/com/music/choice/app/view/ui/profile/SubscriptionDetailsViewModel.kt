/*
 * Backs a subscription details screen. It builds a SubscriptionDataManager from an account
 * gatherer result and publishes the manager's base, active add-on and available add-on data as a
 * SubscriptionState flow, with loading shown through Compose State. Purchases and replacements go
 * through InAppPurchaseManager: a success makes the manager collect its data again, and a failure
 * sets an error message and sends a failed sign-up event. Account updates refresh the manager, and
 * after a purchase attempt, a subscribed base package raises a one-shot navigation flag to the
 * main fragment. setAccountSubscriptionGathererResult must run first, because until then there is
 * no manager for refreshes, canSubscribe or post-purchase updates.
 */
package com.music.choice.app.view.ui.profile

import android.app.Activity
import android.app.Application
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.music.choice.app.SingleLiveEvent
import com.music.choice.app.analytics.service.SessionAnalyticsServices
import com.music.choice.app.analytics.service.SubscriptionAnalyticsService
import com.music.choice.app.iap.BillingClientManager
import com.music.choice.app.iap.InAppPurchaseManager
import com.music.choice.app.iap.SubscriptionResult
import com.music.choice.app.iap.SubscriptionStep
import com.music.choice.app.iap.SubscriptionStepAnalyticsManager
import com.music.choice.app.repository.AccountRepository
import com.music.choice.app.repository.ProfileRepository
import com.music.choice.app.util.accounts.AccountSubscriptionGathererResult
import com.music.choice.app.util.accounts.SubscriptionData
import com.music.choice.app.util.accounts.SubscriptionDataManager
import com.music.choice.app.util.accounts.SubscriptionDataManagerFactory
import com.music.choice.app.util.accounts.SubscriptionPackage
import com.music.choice.app.view.helper.AlertGenerator
import com.garmetia.core.constants.ProductType
import com.garmetia.core.models.profiles.HouseholdSubscription
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class SubscriptionDetailsViewModel @Inject constructor(
    val app: Application,
    private val subscriptionDataManagerFactory: SubscriptionDataManagerFactory,
    private val subscriptionStepAnalyticsManager: SubscriptionStepAnalyticsManager,
    private val subscriptionAnalyticsService: SubscriptionAnalyticsService,
    private val inAppPurchaseManager: InAppPurchaseManager,
    private val accountRepository: AccountRepository,
    private val sessionAnalyticsServices: SessionAnalyticsServices,
    private val profileRepository: ProfileRepository,
    private val billingClientManager: BillingClientManager
) : AndroidViewModel(app) {

    /**
     * Loading flag read by Compose. subscribe does not clear it on the SUCCESS branch;
     * refreshSubscriptionData clears it when the next account update arrives.
     */
    private val _isLoading = mutableStateOf(false)
    val isLoading: State<Boolean> get() = _isLoading

    private var accountGathererResult: AccountSubscriptionGathererResult? = null

    /**
     * Null until setAccountSubscriptionGathererResult creates it. While it is null,
     * refreshSubscriptionData returns early, canSubscribe treats the base as absent and the
     * SUCCESS branch stops early.
     */
    private var subscriptionDataManager: SubscriptionDataManager? = null
    /**
     * Set as soon as a purchase call returns, whatever the result. Only refreshSubscriptionData
     * clears it, and only once a base package is subscribed, so it gates a single navigation to
     * the main fragment.
     */
    private var updatingSubscriptionData: Boolean = false

    /**
     * Null until the first collection finishes, so observers must handle a missing state.
     */
    private val _subscriptionState = MutableStateFlow<SubscriptionState?>(null)
    val subscriptionState: StateFlow<SubscriptionState?> get() = _subscriptionState

    /**
     * The SubscriptionData the change-period screen works on. goToChangePlan sets it,
     * updateChangeSubscriptionPeriodData keeps it in step with refreshes, and the reset clears it.
     */
    private val _subscriptionDataForChangePeriod = MutableStateFlow<SubscriptionData?>(null)
    val subscriptionDataForChangePeriod: StateFlow<SubscriptionData?> get() = _subscriptionDataForChangePeriod

    fun resetSubscriptionDataForChangePeriod() {
        _subscriptionDataForChangePeriod.value = null
    }

    /**
     * Null means no error to show. The UI calls resetSubscriptionError after showing a message so
     * it is not shown again.
     */
    private val _subscriptionError = MutableLiveData<String?>(null)
    val subscriptionError: LiveData<String?> get() = _subscriptionError

    fun resetSubscriptionError() {
        _subscriptionError.value = null
    }

    private val _navigateToMainFragment = MutableLiveData(false)
    val navigateToMainFragment: LiveData<Boolean> get() = _navigateToMainFragment
    /**
     * postValue delivers the false later on the main thread. A setValue made right after this call
     * can therefore be overwritten when the posted value lands.
     */
    fun resetNavigateToMainFragment() {
        _navigateToMainFragment.postValue(false)
    }

    private val _navigateToAccountForm = MutableLiveData(false)
    val navigateToAccountForm: LiveData<Boolean> get() = _navigateToAccountForm
    fun resetNavigateToAccountForm() {
        _navigateToAccountForm.postValue(false)
    }

    /**
     * Has no initial value, so observers receive nothing until goToChangePlan posts true.
     */
    private val _navigateToChangeSubscriptionPeriodFragment = MutableLiveData<Boolean>()
    val navigateToChangeSubscriptionPeriodFragment: LiveData<Boolean> get() = _navigateToChangeSubscriptionPeriodFragment
    fun resetNavigateToChangeSubscriptionPeriodFragment() {
        _navigateToChangeSubscriptionPeriodFragment.postValue(false)
    }

    init {
        // A null account or missing subscriptions gives a null list, which refreshSubscriptionData
        // turns into an empty list.
        viewModelScope.launch {
            accountRepository.accountUpdates.collect { mcAccountWithProfiles ->
                val subscriptions = mcAccountWithProfiles?.mcAccount?.householdSubscriptions
                refreshSubscriptionData(subscriptions)
            }
        }

        viewModelScope.launch {
            // Every emission sets the same generic message. Setting value directly works here
            // because viewModelScope runs on the main dispatcher.
            accountRepository.subscriptionFailed.collect {
                _subscriptionError.value = "An error occurred setting up the subscription."
            }
        }
    }

    /**
     * A second view of the same failure signal. asLiveData collects it only while the LiveData has
     * active observers, independently of the collector in init.
     */
    val subscriptionFailedLiveData: LiveData<Unit> = accountRepository.subscriptionFailed.asLiveData()

    /**
     * Returns the repository's event object itself, so every caller observes the same instance.
     */
    fun doneButtonClicked(): SingleLiveEvent<Boolean> {
        return profileRepository.doneButtonTapped
    }

    /**
     * A null result is ignored without touching the loading state. Each non-null call replaces the
     * manager, and state is emitted only after collectSubscriptionData completes.
     */
    fun setAccountSubscriptionGathererResult(accountSubscriptionGathererResult: AccountSubscriptionGathererResult?) {
        if (accountSubscriptionGathererResult == null) {
            return
        }

        isLoading(true)

        viewModelScope.launch {
            accountGathererResult = accountSubscriptionGathererResult
            // If the factory yields null, loading is cleared and no state is emitted.
            subscriptionDataManager = subscriptionDataManagerFactory.create(accountSubscriptionGathererResult)

            val manager = subscriptionDataManager

            if (manager == null) {
                isLoading(false)
                return@launch
            }

            manager.collectSubscriptionData()

            _subscriptionState.emit(
                SubscriptionState(
                    base = manager.base,
                    activeAddOns = manager.activeAddOns,
                    availableAddOns = manager.availableAddOns
                )
            )

            isLoading(false)
        }
    }

    fun subscribe(activity: Activity,
                  subscriptionData: SubscriptionData,
                  indexOfPackage: Int,
                  isReplacement: Boolean = false) {
        isLoading(true)

        // With three packages, only indexes 0 to 2 pass. An index of -1 or 3, or an empty list,
        // shows the alert and clears loading before any coroutine starts.
        if (subscriptionData.availablePackages.isEmpty() || indexOfPackage <= -1 || indexOfPackage >= subscriptionData.availablePackages.size) {
            AlertGenerator.noPackagesAvailableAlert(activity)
            isLoading(false)
            return
        }

        viewModelScope.launch {
            // Null when no profile is logged in; it is passed on unchanged.
            val consumerProfileId = profileRepository.getLoggedInProfile()?.consumerProfileId

            // The PACKAGE step is tracked before the purchase call, so it counts even when the
            // purchase then fails.
            subscriptionStepAnalyticsManager.trackCompletedStep(SubscriptionStep.PACKAGE, subscriptionData.product.productType)

            // A replacement also passes the currently subscribed package and its store product's
            // end time; a plain subscribe passes only the chosen package and the subscription.
            val subscriptionResult = if (isReplacement) {
                inAppPurchaseManager.replaceSubscription(
                    activity,
                    subscriptionData.product,
                    subscriptionData.availablePackages[indexOfPackage] as SubscriptionPackage,
                    subscriptionData.subscription,
                    subscriptionData.subscribedPackage,
                    subscriptionData.subscribedStoreProduct?.endDateTime,
                    consumerProfileId
                )
            } else {
                inAppPurchaseManager.subscribe(
                    activity,
                    subscriptionData.product,
                    subscriptionData.availablePackages[indexOfPackage] as SubscriptionPackage,
                    subscriptionData.subscription,
                    consumerProfileId
                )
            }

            updatingSubscriptionData = true
            when (subscriptionResult) {
                // Collects fresh data and emits it. Loading stays on until an account update
                // reaches refreshSubscriptionData.
                SubscriptionResult.SUCCESS -> {
                    val manager = subscriptionDataManager;

                    if (manager == null) {
                        return@launch
                    }

                    manager.collectSubscriptionData()

                    _subscriptionState.emit(
                        SubscriptionState(
                            base = manager.base,
                            activeAddOns = manager.activeAddOns,
                            availableAddOns = manager.availableAddOns
                        )
                    )
                }

                // Each failure branch clears loading, sets a user message and sends a Failed
                // sign-up event naming the reason.
                SubscriptionResult.PARAMETER_ERROR -> {
                    isLoading(false)
                    subscriptionAnalyticsService.sendProductSignUpEvent(null, billingClientManager.billingPartner, null, "Failed", "Parameter Error")
                    _subscriptionError.value = "An error occurred. Please try again."
                    return@launch
                }

                SubscriptionResult.VALIDATION_FAILURE -> {
                    isLoading(false)
                    _subscriptionError.value = "Subscription validation failed. Please contact support."
                    subscriptionAnalyticsService.sendProductSignUpEvent(null, billingClientManager.billingPartner, null, "Failed", "Validation Failure")
                    return@launch
                }

                SubscriptionResult.LAUNCH_FAILURE -> {
                    isLoading(false)
                    _subscriptionError.value = "Could not start the purchase flow. Please check your internet connection and try again."
                    subscriptionAnalyticsService.sendProductSignUpEvent(null, billingClientManager.billingPartner, null, "Failed", "Launch Failure")
                    return@launch
                }
            }
        }
    }

    /**
     * When canSubscribe refuses, the email credential picks the alert. An account with one is
     * missing a base product. An account without one gets the TVE account alert, whose button
     * raises navigation to the account form.
     */
    fun validateUserCanSubscribe(activity: Activity,
                                 subscriptionData: SubscriptionData,
                                 indexOfPackage: Int) {
        viewModelScope.launch {
            if (canSubscribe(subscriptionData, indexOfPackage)) {
                // subscribe launches its own coroutine, so this call returns at once and subscribe
                // does its own index check.
                subscribe(activity, subscriptionData, indexOfPackage)
            } else {
                val account = accountRepository.getLoggedInAccount()?.mcAccount

                if (account?.emailCredentialTypeExists == true) {
                    AlertGenerator.noBaseProductAlert(activity)
                } else {
                    AlertGenerator.showNoTVEAccountToBuySubscription(activity) { _, _ ->
                        _navigateToAccountForm.value = true
                    }
                }
            }
        }
    }

    /**
     * Same path as subscribe with isReplacement set. It skips canSubscribe.
     */
    fun replaceSubscription(activity: Activity,
                            subscriptionData: SubscriptionData,
                            indexOfPackage: Int) {
        subscribe(activity, subscriptionData, indexOfPackage, true)
    }

    /**
     * An add-on can be bought only once a base package is subscribed: with no subscribed base and
     * a product type outside baseProducts, it returns false. Otherwise the account must have an
     * email credential, and a missing account also yields false.
     */
    private suspend fun canSubscribe(subscriptionData: SubscriptionData,
                                     indexOfPackage: Int): Boolean {
        val product = subscriptionData.product
        val base = subscriptionDataManager?.base
        val baseSubscriptionPackage = base?.subscribedPackage

        if (baseSubscriptionPackage == null && !ProductType.baseProducts.contains(product.productType)) {
            // If the product isn't a base product and hasn't already been subscribed
            // return false and alert the user they need one.
            return false
        }

        val flowAccount = accountRepository.getLoggedInAccount()?.mcAccount

        // If the user doesn't have an email credential, then they can't
        // purchase a subscription.
        return flowAccount?.emailCredentialTypeExists == true
    }

    fun trackHelpSupportEvent() {
        sessionAnalyticsServices.trackHelpSupportEvent()
    }

    fun goToManageSubscription(subscriptionData: SubscriptionData?) {
        viewModelScope.launch {
            // A null intent means there is nothing to open, so the coroutine ends quietly.
            val intent = billingClientManager.getIntentForManageSubscriptionNavigation(subscriptionData) ?: return@launch
            // Started from the application context, not the activity.
            ContextCompat.startActivity(app, intent, null)
        }
    }

    fun goToChangePlan(subscriptionData: SubscriptionData) {
        // Stored before the navigation is posted so the destination can read it on arrival.
        _subscriptionDataForChangePeriod.value = subscriptionData
        _navigateToChangeSubscriptionPeriodFragment.postValue(true)
    }

    private fun isLoading(loading: Boolean) {
        _isLoading.value = loading
    }

    /**
     * The order is: update the manager, sync the change-period data, clear loading, emit state,
     * then check navigation. With no manager yet, nothing happens, not even a loading change.
     */
    private suspend fun refreshSubscriptionData(subscriptions: List<HouseholdSubscription>?) {
        val manager = subscriptionDataManager ?: return

        isLoading(true)

        manager.updateSubscriptionData(subscriptions.orEmpty())
        updateChangeSubscriptionPeriodData(manager)

        isLoading(false)

        _subscriptionState.emit(
            SubscriptionState(
                base = manager.base,
                activeAddOns = manager.activeAddOns,
                availableAddOns = manager.availableAddOns
            )
        )

        // Navigation needs both a subscribed base and a preceding purchase attempt. If the base is
        // still missing, the flag stays set for a later update.
        if (manager.base?.subscribedPackage != null && updatingSubscriptionData) {
            _navigateToMainFragment.postValue(true)
            updatingSubscriptionData = false
        }
    }

    /**
     * Matches on paidSku. If the base's sku equals the stored data's, the base replaces it;
     * otherwise the first active add-on with the same sku does. If no add-on matches, the stored
     * value is kept. Two null skus compare equal, so the base is chosen then.
     */
    private fun updateChangeSubscriptionPeriodData(subscriptionDataManager: SubscriptionDataManager) {
        val subForPeriod = _subscriptionDataForChangePeriod.value ?: return

        var subscriptionForPeriod = if (subscriptionDataManager.base?.subscribedPackage?.paidSku != subForPeriod.subscribedPackage?.paidSku) {
            subscriptionDataManager.activeAddOns.firstOrNull() { it.subscribedPackage?.paidSku == subForPeriod.subscribedPackage?.paidSku }
        } else {
            subscriptionDataManager.base
        }

        if (subscriptionForPeriod != null) {
            _subscriptionDataForChangePeriod.value = subscriptionForPeriod
        }
    }
}

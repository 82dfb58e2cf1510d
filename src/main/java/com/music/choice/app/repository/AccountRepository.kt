package com.music.choice.app.repository

import com.music.choice.app.SingleLiveEvent
import com.garmetia.core.models.products.Product
import com.garmetia.core.models.profiles.HouseholdSubscription
import com.garmetia.core.room.dtos.AccountDTO
import com.garmetia.core.room.entities.ConsumerEntitlements
import com.garmetia.core.room.entities.MCAccount
import com.garmetia.core.room.entities.MCAccountWithProfiles

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Source of the logged-in account, its subscriptions and authorization state.
 */
interface AccountRepository {
    val accountStateFlow: StateFlow<MCAccount?>

    /**
     * Real time monitor of account token updates
     */
    val accountTokenMonitor: SingleLiveEvent<Int>
    val navigateToAccountDetails: SharedFlow<Unit>
    val navigateToSubscriptionDetails: SharedFlow<String?>
    val subscriptionFailed: SharedFlow<Unit>
    val loggedInAccountFlow: Flow<MCAccountWithProfiles?>
    val accountUpdates : SharedFlow<MCAccountWithProfiles>
    suspend fun isAccountAuthorized(): Boolean

    /**
     * Sets all accounts to be logged out
     */
    suspend fun setAllLoggedOut()

    /**
     * Sets the given account as the account that is logged in
     */
    suspend fun setLoggedIn(accountId: String)

    /**
     * Saves and returns the saved account
     */
    suspend fun save(accountDTO: AccountDTO): MCAccountWithProfiles?

    /**
     * Saves the account to the underlying data source and returns the created object
     */
    suspend fun save(account: MCAccount): MCAccountWithProfiles?

    /**
     * Gets the account that is currently logged in
     */
    suspend fun getLoggedInAccount(): MCAccountWithProfiles?
    suspend fun sendPasswordResetEmail(email: String): Boolean
    suspend fun getHouseHoldSubscriptions(): List<HouseholdSubscription>?
    suspend fun getProductSubscription(productId: Int): HouseholdSubscription?
    suspend fun getBillingDetails(productId: Int): Product?

    /**
     * Checks to see if an account has been authenticated recently enough to be allowed to play downloads.
     */
    suspend fun accountWasAuthenticatedRecentlyEnoughToPlayDownloads(): Boolean
    suspend fun householdSubscriptionFailed()

    /** sets the need for household subscriptions to be refreshed */
    suspend fun householdSubscriptionsNeedUpdating()
    suspend fun refreshAuthorization(): Boolean
    suspend fun needToRefreshAuthorization(): Boolean
    suspend fun refreshRemoteAccount(): MCAccountWithProfiles?
    fun navigateToSubscriptionDetails(contentId: String?)
    fun navigateToAccountDetails()

    /**
     * Function to return the needed feature access filters for the user and their products.
     */
    suspend fun getUserEntitlements(): List<ConsumerEntitlements>

    /**
     * Kept as shared constants so every lookup by these names uses the identical string.
     */
    companion object {
        const val CONNECTED_TO_INTERNET_NAME = "ConnectedToInternet"
        const val AUTHORIZATION_WORKER_NAME = "AuthorizationWorker"
    }
}

/*
 * Keeps the logged-in account in the local database in step with the remote auth service, and
 * exposes it to the rest of the app. Network calls go through authServices on the IO dispatcher,
 * and their results are merged into the DAO through the two save overloads. Authorization
 * freshness is worked out in whole days from the stored auth date. One-off signals (account
 * updates, navigation requests, subscription failure) travel over shared flows.
 * householdSubscriptionsNeedUpdating chains a remote refresh, a subscription fetch, MVPD
 * resolution, a save and analytics before it emits the update.
 */
package com.music.choice.app.repository

import com.music.choice.app.SingleLiveEvent
import com.music.choice.app.analytics.AnalyticsTracker
import com.music.choice.app.analytics.service.AccountAnalyticsService
import com.garmetia.core.api.AuthServices
import com.garmetia.core.models.products.Product
import com.garmetia.core.models.profiles.HouseholdSubscription
import com.garmetia.core.models.profiles.PasswordResetPayload
import com.garmetia.core.room.daos.AccountDao
import com.garmetia.core.room.dtos.AccountDTO
import com.garmetia.core.room.entities.ConsumerEntitlements
import com.garmetia.core.room.entities.MCAccount
import com.garmetia.core.room.entities.MCAccountWithProfiles
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import retrofit2.Response
import timber.log.Timber

@Singleton
class AccountRepositoryImpl @Inject constructor(
    private val authServicesRepository: AuthServicesRepository,
    private val authServices: AuthServices,
    private val accountDao: AccountDao,
    private val profileRepository: ProfileRepository,
    private val accountAnalyticsService: AccountAnalyticsService,
    private val tveAuthenticationRepository: TVEAuthenticationRepository,
    private val analyticsTracker: AnalyticsTracker,
    private val ioDispatcher: CoroutineContext,
    private val backgroundDispatcher: CoroutineContext,
) : AccountRepository {

    /**
     * Eager sharing starts collecting the DAO as soon as the repository is built, in a scope that
     * is never cancelled. The value stays null until the first database emission.
     */
    override val accountStateFlow = accountDao.getLoggedIn()
        .stateIn(
            scope = CoroutineScope(backgroundDispatcher),
            started = SharingStarted.Eagerly,
            initialValue = null
        )

    /**
     * A replay of 1 lets a collector that subscribes late still receive the most recent account
     * update.
     */
    private val _accountUpdates = MutableSharedFlow<MCAccountWithProfiles>(replay = 1)
    override val accountUpdates: SharedFlow<MCAccountWithProfiles> = _accountUpdates

    /**
     * With no replay, any emission made while nobody is collecting is lost.
     */
    private val _navigateToAccountDetails = MutableSharedFlow<Unit>()
    override val navigateToAccountDetails: SharedFlow<Unit> = _navigateToAccountDetails

    private val _navigateToSubscriptionDetails = MutableSharedFlow<String?>()
    override val navigateToSubscriptionDetails: SharedFlow<String?> =
        _navigateToSubscriptionDetails

    private val _subscriptionFailed = MutableSharedFlow<Unit>()
    override val subscriptionFailed: SharedFlow<Unit> = _subscriptionFailed

    override val accountTokenMonitor: SingleLiveEvent<Int> = SingleLiveEvent()

    /**
     * Returns null on an HTTP failure and an empty list when the body carries no subscriptions. On
     * success it first copies the subscriptions onto the stored logged-in account.
     */
    override suspend fun getHouseHoldSubscriptions(): List<HouseholdSubscription>? {
        return withContext(ioDispatcher) {
            val response = authServices.getSubscriptions()

            if (!response.isSuccessful) {
                Timber.e("Error occurred retrieving the household subscriptions: ${response.errorBody().toString()}")
                return@withContext null
            }

            // When no account is logged in, nothing is persisted, but the fetched list is still
            // returned.
            accountDao.getLoggedInAsync()?.let { account ->
                account.householdSubscriptions = response.body()?.householdSubscriptions
                save(account)
            }

            return@withContext response.body()?.householdSubscriptions ?: listOf()
        }
    }

    override suspend fun getUserEntitlements(): List<ConsumerEntitlements> {
        return withContext(ioDispatcher) {
            accountDao.getLoggedInAsync()?.entitlements ?: listOf()
        }
    }

    /**
     * Returns a subscription only when both the account's subscriptions and its entitlements
     * reference the product. Only the first product of each subscription is compared, so a
     * subscription with products [5, 7] matches 5 but not 7.
     */
    override suspend fun getProductSubscription(productId: Int): HouseholdSubscription? {
        return withContext(ioDispatcher) {

            val account = accountDao.getLoggedInAsync() ?: return@withContext null

            // The `?: true` treats a missing subscription list as "no match", which leads to the
            // null return.
            if (account.householdSubscriptions?.none { it.products?.get(0)?.productId == productId }
                    ?: true) return@withContext null
            // A subscription alone is not enough: an entitlement with the same productId must also
            // exist.
            if (account.entitlements?.none { it.productId == productId }
                    ?: true) return@withContext null

            return@withContext account.householdSubscriptions?.firstOrNull {
                it.products?.get(
                    0
                )?.productId == productId
            }
        }
    }

    override suspend fun getLoggedInAccount(): MCAccountWithProfiles? {
        return withContext(ioDispatcher) {
            accountDao.getLoggedInAccountWithProfiles()
        }
    }

    override val loggedInAccountFlow: Flow<MCAccountWithProfiles?> get() {
        return accountDao.getLoggedInAccountWithProfilesFlow()
    }

    /**
     * Yields null both for an unsuccessful response and for a successful response with an empty
     * body.
     */
    override suspend fun getBillingDetails(productId: Int): Product? {
        return withContext(ioDispatcher) {
            val response: Response<Product> = authServices.getBillingDetails(productId).await()

            if (response.isSuccessful) {
                return@withContext response.body()
            }

            return@withContext null
        }
    }

    /**
     * Returns true only when the remote call succeeds with a body and the stored account can play
     * downloads. In that case the auth date is reset to now; the body's contents are not otherwise
     * used.
     */
    override suspend fun refreshAuthorization(): Boolean {
        return withContext(ioDispatcher) {
            val response = authServices.getAccount().await()

            if (!response.isSuccessful) {
                return@withContext false
            }

            response.body() ?: return@withContext false

            accountDao.getLoggedInAsync()?.let {
                if (it.canPlayDownloads()) {
                    updateAccountAuthorizedDate()
                    return@withContext true
                }
            }
            return@withContext false
        }
    }

    private suspend fun updateAccountAuthorizedDate() {
        accountDao.updateAuthDate(Calendar.getInstance())
    }

    /**
     * True once at least 30 whole days have passed since the auth date. Example: 29 days 23 hours
     * truncates to 29, giving false; 30 days gives true.
     */
    override suspend fun isAccountAuthorized(): Boolean {
        return withContext(ioDispatcher) {
            if (accountDao.getLoggedInAsync() == null) return@withContext false

            return@withContext TimeUnit.MILLISECONDS.toDays(getAuthorizationDiff()) > 29
        }
    }

    /**
     * True once at least one full day has passed since the last stored authorization.
     */
    override suspend fun needToRefreshAuthorization(): Boolean {
        return withContext(ioDispatcher) {
            if (accountDao.getLoggedInAsync() == null) return@withContext false

            return@withContext TimeUnit.MILLISECONDS.toDays(getAuthorizationDiff()) >= 1
        }
    }

    /**
     * True while the whole-day gap is 30 or less. At exactly 30 days, both this and
     * isAccountAuthorized return true.
     */
    override suspend fun accountWasAuthenticatedRecentlyEnoughToPlayDownloads(): Boolean {
        return withContext(ioDispatcher) {
            if (accountDao.getLoggedInAsync() == null) return@withContext false

            return@withContext TimeUnit.MILLISECONDS.toDays(getAuthorizationDiff()) <= 30
        }
    }

    /**
     * With no stored auth date, the subtraction uses 0, so the gap spans the whole epoch. The
     * day-based checks then treat the account as long unauthorized.
     */
    private suspend fun getAuthorizationDiff(): Long {
        val date = accountDao.checkAuthDate()
        val today = Calendar.getInstance()
        return today.timeInMillis - (date?.timeInMillis ?: 0L)
    }

    /**
     * Returns null when the DTO has no consumerAccountId. An existing row is merged and updated;
     * otherwise a new MCAccount is inserted, with missing boolean flags defaulting to false.
     */
    override suspend fun save(accountDTO: AccountDTO): MCAccountWithProfiles? {
        return withContext(backgroundDispatcher) {
            accountDTO.consumerAccountId?.let { id ->
                val account = accountDao.getAccountByIdAsync(id)?.apply {
                    mergeWith(accountDTO)
                    accountDao.update(this)
                }
                    ?: MCAccount(
                        id,
                        accountDTO.accountToken,
                        accountDTO.email,
                        accountDTO.emailVerified ?: false,
                        accountDTO.entitlements,
                        accountDTO.sellPersonalData ?: false,
                        accountDTO.emailCredentialTypeExists ?: false,
                        accountDTO.householdSubscriptions,
                        accountDTO.businessType,
                        accountDTO.businessTypeOther
                    )
                        .also { accountDao.insertNewAccount(it) }

                // A null profile list leaves stored profiles untouched. A non-null list, even an
                // empty one, is saved and then used as the keep set for deletion.
                accountDTO.profiles?.let { profiles ->
                    profiles.forEach {
                        profileRepository.save(account, it)
                    }

                    profileRepository.deleteProfilesNotIn(
                        account.consumerAccountId,
                        ArrayList<String>().apply {
                            profiles.forEach {
                                // Profiles without an id are still saved but are left out of the
                                // keep list.
                                it.consumerProfileId?.let { profileId ->
                                    this.add(profileId)
                                }
                            }
                        })
                }

                // The account is re-read so the result includes the profiles just written.
                accountDao.getMCAccountWithProfiles(account.consumerAccountId)
            }
        }
    }

    /**
     * Only updates the row, never inserts, so the account must already be stored.
     */
    override suspend fun save(account: MCAccount): MCAccountWithProfiles? {
        return withContext(backgroundDispatcher) {
            accountDao.update(account)
            accountDao.getMCAccountWithProfiles(account.consumerAccountId)
        }
    }

    /**
     * Runs on the caller's context, unlike most methods here, which switch dispatchers.
     */
    override suspend fun setAllLoggedOut() {
        accountDao.setAllLoggedOut()
    }

    override suspend fun setLoggedIn(accountId: String) {
        // Clearing every login flag first leaves at most one account marked logged in.
        accountDao.setAllLoggedOut()
        accountDao.setLoggedIn(accountId)
    }

    override suspend fun refreshRemoteAccount(): MCAccountWithProfiles? {
        return withContext(ioDispatcher) {
            authServices.getAccount().await().let { response ->
                response.body().let {
                    if (response.isSuccessful && it != null) {
                        // save switches to the background dispatcher, so DTO merging happens there
                        // rather than on IO.
                        return@withContext save(it)
                    } else {
                        return@withContext null
                    }
                }
            }
        }
    }

    override suspend fun sendPasswordResetEmail(email: String): Boolean {
        return withContext(ioDispatcher) {
            val payload = PasswordResetPayload(email)
            val response = authServices.sendPasswordEmail(payload).await()

            // The analytics event is sent whether or not the request succeeded.
            accountAnalyticsService.sendPasswordResetAnalyticsEvent()

            Timber.d("Send Password Reset Email: ${response.code()}")

            return@withContext response.isSuccessful
        }
    }

    /**
     * Does nothing when the remote refresh fails. The MVPD is resolved from entitlements only when
     * the account has none, and the result is handed to the TVE repository.
     */
    override suspend fun householdSubscriptionsNeedUpdating() {
        refreshRemoteAccount()?.also { profileAccount ->
            profileAccount.mcAccount.apply {
                // getHouseHoldSubscriptions also saves the stored logged-in account, and this
                // in-memory account is saved again just below.
                householdSubscriptions = getHouseHoldSubscriptions()
                if (profileAccount.mcAccount.mvpd == null) {
                    authServicesRepository.attemptToResolveMVPDFromEntitlements(this)
                    tveAuthenticationRepository.setMVPD(profileAccount.mcAccount.mvpd)
                }
            }.also { updatedAccount ->
                save(profileAccount.mcAccount)
                analyticsTracker.trackAccountProperties(updatedAccount)
            }

            // Emits the object returned by the refresh, carrying the in-memory changes made above.
            _accountUpdates.emit(profileAccount)
        }
    }

    override suspend fun householdSubscriptionFailed() {
        // The failure signal goes out before the refresh, so collectors hear of it even if the
        // refresh then suspends or fails.
        _subscriptionFailed.emit(Unit)

        householdSubscriptionsNeedUpdating()
    }

    override fun navigateToAccountDetails() {
        // Fire-and-forget launch in a fresh scope, so callers need not be suspending; the emit
        // waits until active collectors have received it.
        CoroutineScope(backgroundDispatcher).launch { _navigateToAccountDetails.emit(Unit) }
    }

    override fun navigateToSubscriptionDetails(contentId: String?) {
        CoroutineScope(backgroundDispatcher).launch {
            _navigateToSubscriptionDetails.emit(
                contentId
            )
        }
    }
}

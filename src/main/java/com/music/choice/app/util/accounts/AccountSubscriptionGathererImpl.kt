package com.music.choice.app.util.accounts

import com.music.choice.app.repository.AccountRepository
import com.garmetia.core.api.AuthServices
import com.garmetia.core.models.products.MSO
import com.garmetia.core.models.profiles.HouseholdSubscription
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Named
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class AccountSubscriptionGathererImpl(
    private val authServices: AuthServices,
    private val accountRepository: AccountRepository,
    @Named("ioDispatcher") private val ioDispatcher: CoroutineContext,
    private val ottMVPDID: Int
) :
    AccountSubscriptionGatherer {

    private var delegate: AccountSubscriptionGathererDelegate? = null

    override fun setDelegate(delegate: AccountSubscriptionGathererDelegate) {
        this.delegate = delegate
    }

    override fun getDelegate(): AccountSubscriptionGathererDelegate? = delegate
    private var householdSubscriptions: List<HouseholdSubscription>? = null
    @Volatile
    private var isBusy: Boolean = false
    private var mvpds: List<MSO>? = null
    private var mvpdMap = ConcurrentHashMap<Int, MSO>()
    /**
     * Holds the distinct non-null MSO IDs of all household subscriptions; subscriptions with IDs
     * 5, 5 and null give {5}.
     */
    private var distinctMvpdIDs: Set<Int> = emptySet()

    override suspend fun getAccountSubscriptions(): AccountSubscriptionGathererResults {
        clearErrors()
        setBusyState(true)
        coroutineScope {
            // Launch both async calls so that they can run simultaneously
            val deferredHouseHoldSubscriptions = async { getHouseholdSubscriptions() }
            val deferredMvpds = async { getMVPDs() }
            // Call await() on the Deferred objects
            deferredHouseHoldSubscriptions.await()
            deferredMvpds.await()
        }
        // Must run after both awaits, because it reads the MVPD list and the subscription IDs that
        // the two calls fill in.
        buildMVPDMap()
        val result = processSubscriptionData()
        setBusyState(false)
        return result

    }

    fun cancel() {
        clearErrors()
        setBusyState(false)
    }

    private fun clearErrors() {
    }

    internal suspend fun getHouseholdSubscriptions() {
        withContext(ioDispatcher) {
            householdSubscriptions = accountRepository.getHouseHoldSubscriptions()
            // get the MVPD ids to later keep only the MVPDs that are needed in buildMVPDMap()
            distinctMvpdIDs = householdSubscriptions?.mapNotNull { it.msoId }?.toSet() ?: emptySet()
        }
    }

    private fun buildMVPDMap() {
        mvpdMap.clear()
        // Only MVPDs referenced by some subscription go into the map; MVPDs with a null ID are
        // skipped.
        mvpds?.forEach { mvpd ->
            // Use the safe call operator (?.) and let() to safely unwrap the ID
            mvpd.MSOID?.let { mvpdId ->
                if (distinctMvpdIDs.contains(mvpdId)) {
                    mvpdMap[mvpdId] = mvpd
                }
            }
        }
    }

    internal suspend fun getMVPDs() {
        withContext(ioDispatcher) {
            // Call await() on the deferred object to get the response result
            val response = authServices.getMVPDs().await()
            // A missing body leaves this null, so the map stays empty and every result gets a null
            // MSO.
            mvpds = response.body()?.MSOs
        }
    }

    private fun processSubscriptionData(): AccountSubscriptionGathererResults {
        // get the base products for each account subscription and then build the AccountSubscriptionGathererResult
        val currentResults = getBaseProductSubscriptions(true)?.map { getResult(it) }
        // prior results should come back as a non-null list
        val priorResults =
            getBaseProductSubscriptions(false)?.map { getResult(it) } ?: emptyList()
        return AccountSubscriptionGathererResults(
            currentResults,
            priorResults
        )
    }

    private fun getBaseProductSubscriptions(isActive: Boolean): List<HouseholdSubscription>? {
        return householdSubscriptions?.filter {
            it.isActive == isActive && it.includesBaseProduct
        }
    }

    /**
     * The MSO is null when the subscription has no MSO ID or its MVPD was not fetched.
     */
    private fun getResult(subscription: HouseholdSubscription): AccountSubscriptionGathererResult {
        // get the corresponding addons if any
        return AccountSubscriptionGathererResult(
            subscription.msoId?.let { mvpdMap[it] },
            subscription,
            getAddOns()
        )
    }

    /**
     * Add-ons are active subscriptions without the base product; the same list is attached to
     * every result.
     */
    private fun getAddOns(): List<HouseholdSubscription>? {
        return householdSubscriptions?.filter { it.isActive && !it.includesBaseProduct }
    }

    private fun setBusyState(isBusyState: Boolean) {
        isBusy = isBusyState
        // delegate will always send an update when the subscription request is busy or not
        delegate?.onAccountSubscriptionGathererBusy(isBusyState)
    }

    /**
     * Returns the first MSO in the response, or null when the body is missing or lists none.
     */
    private suspend fun getOTTMVPD(): MSO? {
        return withContext(ioDispatcher) {

            val response = authServices.getMVPD(ottMVPDID).await()
            val mvpd = response.body()
            mvpd?.MSOs?.firstOrNull()
        }
    }

    override suspend fun getNewSubscriptionInfo(): AccountSubscriptionGathererResult {
        clearErrors()
        setBusyState(true)
        //get household subscriptions
        getHouseholdSubscriptions()
        //get MVPD
        val mvpd = getOTTMVPD()
        // Add-ons come from the subscriptions just loaded above, so this must follow
        // getHouseholdSubscriptions().
        val addons = getAddOns()
        setBusyState(false)

        return AccountSubscriptionGathererResult(mvpd, null, addons)
    }

}

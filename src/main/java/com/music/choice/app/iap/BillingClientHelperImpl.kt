/*
 * Turns a locally stored pending purchase into a subscribe call on the backend, and removes
 * pending purchase records that were canceled or that succeeded. Both subscribe paths switch to
 * the IO dispatcher and take the SKU and trial-bypass flag from resolveSkuAndTrial. They then call
 * the subscribe endpoint and pass the response to handleSubscriptionResponse, which logs analytics
 * and updates the account repository. The subscription-change path first changes the parent
 * household subscription, then subscribes to the new plan. The pending-transaction table behind
 * PendingTransactionDao is the state shared by every path.
 */
package com.music.choice.app.iap

import com.music.choice.app.analytics.service.SubscriptionAnalyticsService
import com.music.choice.app.iap.samsung.SubscriptionChangeType
import com.music.choice.app.repository.AccountRepository
import com.garmetia.core.api.AuthServices
import com.garmetia.core.models.BillingPartner
import com.garmetia.core.models.profiles.HouseholdSubscription
import com.garmetia.core.models.profiles.PutSubscriptionRequest
import com.garmetia.core.models.profiles.SubscriptionRequest
import com.garmetia.core.models.profiles.SubscriptionStateEnum
import com.garmetia.core.room.daos.PendingTransactionDao
import com.garmetia.core.room.entities.PendingTransaction
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response
import timber.log.Timber
import unnamed.OfferHelper
import kotlin.coroutines.CoroutineContext

class BillingClientHelperImpl @Inject constructor(
    private val authServices: AuthServices,
    private val accountRepository: AccountRepository,
    private val subscriptionAnalyticsService: SubscriptionAnalyticsService,
    private val pendingTransactionDao: PendingTransactionDao,
    @param:Named("ioDispatcher") private val ioDispatcher: CoroutineContext,
) : BillingClientHelper {

    override fun removeUnmatchedPendingTransactions(activePurchaseProductIds: List<String>) {
        // A new scope is launched and not awaited, so the method returns before any row is
        // deleted, and callers must not expect the table to be cleaned when it returns.
        CoroutineScope(ioDispatcher).launch {
            // The DAO query picks the rows to drop from the list of product IDs that still have
            // active purchases; an empty list is passed through to the query as is.
            val canceledTransactions = pendingTransactionDao.getUnmatchedPendingTransactions(activePurchaseProductIds)
            canceledTransactions.forEach {
                Timber.d("Billing - User canceled purchase: ${it.productId}")
                pendingTransactionDao.delete(it)
            }
            // Runs after the deletions inside the same coroutine, so the refresh request sees the
            // cleaned table.
            accountRepository.householdSubscriptionsNeedUpdating()
        }
    }

    override suspend fun subscribeWithPendingTransaction(
        pendingTransaction: PendingTransaction,
        billingPartner: BillingPartner,
        purchaseToken: String,
        purchaseTime: Long,
    ): BillingClientHelper.SubscriptionResult = withContext(ioDispatcher) {
        // The result becomes the tpapSku and bypassTrial fields of the subscribe request.
        val (tpapSku, isTrial) = resolveSkuAndTrial(pendingTransaction)
        val response = callSubscribe(pendingTransaction, billingPartner, purchaseToken, tpapSku, purchaseTime, isTrial)

        return@withContext handleSubscriptionResponse(pendingTransaction, billingPartner, response)
    }

    override suspend fun subscribeWithPendingTransactionForSubscriptionChange(
        pendingTransaction: PendingTransaction,
        billingPartner: BillingPartner,
        purchaseToken: String,
        purchaseTime: Long,
        subscriptionChangeType: SubscriptionChangeType
    ): BillingClientHelper.SubscriptionResult = withContext(ioDispatcher) {
        val (tpapSku, isTrial) = resolveSkuAndTrial(pendingTransaction)
        // The upgrade or downgrade call on the parent subscription runs before the new
        // subscription is created.
        val preSubResponse = preprocessSubscriptionChange(
            pendingTransaction,
            billingPartner,
            purchaseToken,
            tpapSku,
            purchaseTime,
            isTrial,
            subscriptionChangeType
        )
        val response = callSubscribe(pendingTransaction, billingPartner, purchaseToken, tpapSku, purchaseTime, isTrial)
        return@withContext handleSubscriptionResponse(pendingTransaction, billingPartner, response)
    }

    /**
     * Reconciles the stored SKU with the trial flag. For example, with isTrial false, tpapSku "T",
     * tpapTrialSkuId "T" and tpapPaidSkuId "P", it returns ("P", true). With isTrial true and
     * tpapSku "P", it returns ("T", null). In any other case the stored SKU is returned with null.
     */
    private fun resolveSkuAndTrial(pendingTransaction: PendingTransaction): Pair<String?, Boolean?> {
        var tpapSku = pendingTransaction.tpapSku
        val isTrial = pendingTransaction.isTrial

        return if (!isTrial) {
            //Purchase a pending paid plan
            if (tpapSku == pendingTransaction.tpapTrialSkuId) {
                tpapSku = pendingTransaction.tpapPaidSkuId
                // The flag is true only in this branch, where a paid purchase was stored under the
                // trial SKU.
                Pair(tpapSku, true)
            } else {
                Pair(tpapSku, null)
            }
        } else {
            //Purchase a pending trial plan
            if (tpapSku == pendingTransaction.tpapPaidSkuId) {
                tpapSku = pendingTransaction.tpapTrialSkuId
            }
            Pair(tpapSku, null)
        }
    }

    private suspend fun callSubscribe(
        pendingTransaction: PendingTransaction,
        billingPartner: BillingPartner,
        purchaseToken: String,
        tpapSku: String?,
        purchaseTime: Long,
        bypassTrial: Boolean?
    ): Response<HouseholdSubscription> {
        // mvpdId selects the target in the path, and the offer list is built from the same pending
        // transaction.
        return authServices.subscribe(
            pendingTransaction.mvpdId,
            SubscriptionRequest(
                billingPartner.id,
                OfferHelper.getOfferList(pendingTransaction),
                purchaseToken,
                purchaseTime,
                pendingTransaction.subscriptionSkuId,
                tpapSku,
                bypassTrial
            )
        )
    }

    private suspend fun preprocessSubscriptionChange(
        pendingTransaction: PendingTransaction,
        billingPartner: BillingPartner,
        purchaseToken: String,
        tpapSku: String?,
        purchaseTime: Long,
        bypassTrial: Boolean?,
        subscriptionChangeType: SubscriptionChangeType
    ): Response<HouseholdSubscription> {
        // An upgrade deletes the parent household subscription. A downgrade puts it into the
        // PENDING_CANCELED state, keeping its end date and SKU.
        return when(subscriptionChangeType) {
            SubscriptionChangeType.UPGRADE -> authServices.deleteSubscription(pendingTransaction.mvpdId, pendingTransaction.parentHouseholdSubscriptionID)
            SubscriptionChangeType.DOWNGRADE -> authServices.putSubscription(
                pendingTransaction.mvpdId,
                PutSubscriptionRequest(
                    SubscriptionStateEnum.PENDING_CANCELED.id,
                    purchaseToken,
                    pendingTransaction.parentHouseholdSubscriptionID,
                    pendingTransaction.subscriptionSkuId,
                    pendingTransaction.endDateTime,
                    billingPartner.id
                ))
        }
    }

    private suspend fun handleSubscriptionResponse(pendingTransaction: PendingTransaction, billingPartner: BillingPartner, response: Response<HouseholdSubscription>): BillingClientHelper.SubscriptionResult {
        // With Retrofit, a non-successful response has a null body, so the failure event is sent
        // without subscription data. The pending row is kept, so a later attempt can still find
        // it.
        if (!response.isSuccessful) {
            //Log API Failure to Analytics event
            subscriptionAnalyticsService.sendProductSignUpEvent(
                pendingTransaction,
                billingPartner,
                response.body(),
                "Failed",
                "api/InternalBilling/Subscription call failed"
            )
            accountRepository.householdSubscriptionFailed()
            return BillingClientHelper.SubscriptionResult.FAILURE
        }
        //Log Success to Analytics event
        subscriptionAnalyticsService.sendProductSignUpEvent(
            pendingTransaction,
            billingPartner,
            response.body(),
            "Successful"
        )
        // The pending row is deleted only after a successful response, and before the repository
        // is told to refresh household subscriptions.
        pendingTransactionDao.delete(pendingTransaction)
        accountRepository.householdSubscriptionsNeedUpdating()

        return BillingClientHelper.SubscriptionResult.SUCCESS
    }
}

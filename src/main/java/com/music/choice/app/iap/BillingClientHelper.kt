package com.music.choice.app.iap

import com.music.choice.app.iap.samsung.SubscriptionChangeType
import com.garmetia.core.models.BillingPartner
import com.garmetia.core.room.entities.PendingTransaction

interface BillingClientHelper {
    /**
     * Removes all PendingTransactions from DB that aren't in "purchased" state, essentially canceled before finishing transaction flow
     * @param activePurchaseProductIds
     */
    fun removeUnmatchedPendingTransactions(activePurchaseProductIds: List<String>)

    /**
     * Outcome of the subscribe API call. FAILURE means the call returned a non-success response.
     */
    enum class SubscriptionResult {
        SUCCESS,
        FAILURE
    }

    /**
     * Sends subscribe call to our API after purchasing a plan.
     * Uses the PendingTransaction to get current purchase flow information.
     * @param pendingTransaction
     * @param billingPartner
     * @param purchaseToken
     * @param purchaseTime
     * @return Subscription Result
     */
    suspend fun subscribeWithPendingTransaction(pendingTransaction: PendingTransaction, billingPartner: BillingPartner, purchaseToken: String, purchaseTime: Long): SubscriptionResult

    /**
     * Like subscribeWithPendingTransaction, but first deletes (UPGRADE) or marks pending-canceled
     * (DOWNGRADE) the parent household subscription, then subscribes.
     */
    suspend fun subscribeWithPendingTransactionForSubscriptionChange(pendingTransaction: PendingTransaction, billingPartner: BillingPartner, purchaseToken: String, purchaseTime: Long, subscriptionChangeType: SubscriptionChangeType): SubscriptionResult
}

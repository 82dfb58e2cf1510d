/*
 * Connects the app's billing interface to the Samsung Galaxy Store in-app purchase SDK, wrapping
 * the SDK's callback calls in suspend functions with suspendCoroutine. Product queries run three
 * SDK lookups concurrently (owned subscriptions, promotion eligibility and product details) and
 * join them by item id into SamsungStoreProduct objects. Purchases and plan changes start an SDK
 * call and return OK at once. The SDK callback then finishes the work on a fresh coroutine: it
 * looks up the pending transaction saved for the product and either subscribes through
 * BillingClientHelper, or deletes it, reports the error and flags household subscriptions for
 * refresh. Price strings are parsed to choose both the proration mode and the change type.
 */
package com.music.choice.app.iap.samsung

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.music.choice.app.analytics.service.SubscriptionAnalyticsService
import com.music.choice.app.iap.BillingClientHelper
import com.music.choice.app.iap.BillingClientManager
import com.music.choice.app.iap.LaunchBillingFlowResult
import com.music.choice.app.iap.StoreProduct
import com.music.choice.app.repository.AccountRepository
import com.music.choice.app.util.accounts.SubscriptionData
import com.garmetia.core.models.BillingPartner
import com.garmetia.core.room.daos.PendingTransactionDao
import com.samsung.android.sdk.iap.lib.constants.HelperDefine
import com.samsung.android.sdk.iap.lib.helper.IapHelper
import com.samsung.android.sdk.iap.lib.listener.OnGetProductsDetailsListener
import com.samsung.android.sdk.iap.lib.listener.OnGetPromotionEligibilityListener
import com.samsung.android.sdk.iap.lib.vo.ErrorVo
import com.samsung.android.sdk.iap.lib.vo.OwnedProductVo
import com.samsung.android.sdk.iap.lib.vo.ProductVo
import com.samsung.android.sdk.iap.lib.vo.PromotionEligibilityVo
import com.samsung.android.sdk.iap.lib.vo.PurchaseVo
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Implements PurchasesUpdatedListener only to satisfy the shared interface, and holds no mutable
 * state of its own. Every result is carried through the injected DAO, helper, repository and
 * analytics service.
 */
class SamsungBillingClientManagerImpl @Inject constructor(
    private val billingClientHelper: BillingClientHelper,
    private val iapHelper: IapHelper,
    private val pendingTransactionDao: PendingTransactionDao,
    private val subscriptionAnalyticsService: SubscriptionAnalyticsService,
    private val accountRepository: AccountRepository,
    @Named("ioDispatcher") private val ioDispatcher: CoroutineContext,
    @Named("backgroundDispatcher") private val backgroundDispatcher: CoroutineContext
) : BillingClientManager, PurchasesUpdatedListener {

    /**
     * Passed to the helper's subscribe calls and to analytics, so transactions and events are
     * tagged as Samsung.
     */
    override val billingPartner = BillingPartner.SAMSUNG

    override val allowIAP = true

    /**
     * Returns null only when the product-details lookup fails. A failed eligibility lookup leaves
     * each product's eligibility null, and a failed owned-list query leaves each ownedProductVo
     * null.
     */
    override suspend fun queryProductDetails(skus: List<String>): List<StoreProduct>? = coroutineScope {
        // The SDK takes one comma-separated string rather than a list, so ["a", "b"] is sent as
        // "a, b" to both the eligibility and the details lookups.
        val skuString = skus.joinToString(", ")

        // The three async blocks start before any await, so the lookups run in parallel and the
        // total wait is roughly that of the slowest one.
        val processedPurchases = async { queryPurchases() }
        val eligibilities = async { getEligibility(skuString) }
        val productDetails = async { getProductDetails(skuString) }

        processedPurchases.await().let { purchases ->
            eligibilities.await().let { eligibilities ->
                productDetails.await()?.map { product ->
                    val eligibility = eligibilities?.firstOrNull { eligibility ->
                        eligibility.itemId == product.itemId
                    }
                    val purchase = purchases.firstOrNull { purchase ->
                        purchase.itemId == product.itemId
                    }

                    SamsungStoreProduct(
                        productVo = product,
                        eligibility = eligibility,
                        ownedProductVo = purchase
                    )
                }
            }
        }
    }

    /**
     * Turns the SDK's promotion-eligibility callback into a suspend call. An error code of 0 means
     * success, and any other code is logged and turned into a null result instead of an exception.
     */
    suspend fun getEligibility(skuString: String): ArrayList<PromotionEligibilityVo>? {
        return suspendCoroutine<ArrayList<PromotionEligibilityVo>?> { continuation ->
            iapHelper.getPromotionEligibility(skuString, object : OnGetPromotionEligibilityListener {
                override fun onGetPromotionEligibility(errorVo: ErrorVo, result: ArrayList<PromotionEligibilityVo>) {
                    if (errorVo.errorCode == 0) {
                        continuation.resume(result)
                    } else {
                        Timber.e("Error querying promotion eligibility: ${getFailureReason(errorVo)}")
                        continuation.resume(null)
                    }
                }
            })
        }
    }

    /**
     * Same callback-to-suspend bridge as getEligibility, but for product details. Its null result
     * on error is what makes queryProductDetails return null.
     */
    suspend fun getProductDetails(skuString: String): List<ProductVo>? {
        return suspendCoroutine<List<ProductVo>?> { continuation ->
            iapHelper.getProductsDetails(skuString, object : OnGetProductsDetailsListener {
                override fun onGetProducts(errorVo: ErrorVo, result: ArrayList<ProductVo>) {
                    if (errorVo.errorCode == 0) {
                        continuation.resume(result)
                    } else {
                        Timber.e("Error querying product details: ${getFailureReason(errorVo)}")
                        continuation.resume(null)
                    }
                }
            })
        }
    }

    /**
     * Queries the owned subscriptions from the Samsung Galaxy Store.
     *
     * This method runs on the IO dispatcher.
     */
    internal suspend fun queryPurchases(): List<OwnedProductVo> = withContext(ioDispatcher) {
        // A failed query resumes with an empty list, so callers cannot tell a store error from a
        // user who owns no subscriptions.
        suspendCoroutine { cont ->
            queryPurchasesInternal(
                onSuccess = { purchases -> cont.resume(purchases) },
                onFailure = { _ -> cont.resume(emptyList()) } // Return empty list on failure
            )
        }
    }

    private fun queryPurchasesInternal(
        onSuccess: (List<OwnedProductVo>) -> Unit,
        onFailure: (failureReason: String) -> Unit
    ) {
        // Asks only for owned items of type "subscription", so other owned product types are never
        // seen by cleanup, token lookup or the manage-subscription intent.
        iapHelper.getOwnedList("subscription") { errorVo, ownedProducts ->
            if (errorVo.errorCode == 0) {
                onSuccess(ownedProducts)
            } else {
                Timber.e("Error querying purchases: ${getFailureReason(errorVo)}")
                onFailure(getFailureReason(errorVo))
            }
        }
    }


    /**
     * Launches the Samsung Galaxy Store's payment flow for a given product.
     *
     * This function initiates the purchase process by calling the asynchronous `startPayment`
     * method from the IAP Helper library. It immediately returns LaunchBillingFlowResult.OK. The actual
     * result of the purchase is handled asynchronously in the callback provided to `startPayment`.
     *
     * @param activity The activity from which to launch the billing flow.
     * @param storeProduct The product to be purchased, containing its Samsung product ID (item ID).
     */
    override fun launchBillingFlow(
        activity: Activity,
        storeProduct: StoreProduct,
        billingPartnerAccountId: String?,
        profileId: String?
    ): LaunchBillingFlowResult {
        // The SDK gets the store sku along with the billing partner account id and profile id. Its
        // callback may arrive long after this method has returned OK.
        iapHelper.startPayment(storeProduct.sku, billingPartnerAccountId, profileId) { errorVo, result ->
            CoroutineScope(backgroundDispatcher).launch {
                processBillingApiResults(storeProduct, errorVo, result)
            }
        }

        return LaunchBillingFlowResult.OK
    }

    /**
     * Finishes a first-time purchase. Everything depends on the pending transaction stored under
     * storeProduct.idForPendingTransaction before the flow was launched.
     */
    internal suspend fun processBillingApiResults(
        storeProduct: StoreProduct,
        errorVo: ErrorVo,
        purchase: PurchaseVo?
    ) {
        // With no stored pending transaction the result is dropped entirely, and even an error is
        // then neither reported nor cleaned up.
        val pendingTransaction = pendingTransactionDao.getPendingTransaction(storeProduct.idForPendingTransaction) ?: return

        if (errorVo.errorCode == 0) {
            // The Samsung purchaseId serves as the purchase token, and it becomes an empty string
            // when the SDK returned no purchase object.
            val orderId = purchase?.purchaseId ?: ""
            val purchaseDate = getCreateDateTime(purchase)

            // Both outcomes are left to the helper, which receives the pending transaction. This
            // class takes no further step on either branch.
            when (billingClientHelper.subscribeWithPendingTransaction(
                pendingTransaction = pendingTransaction,
                billingPartner = billingPartner,
                purchaseToken = orderId,
                purchaseTime = purchaseDate
            )) {
                BillingClientHelper.SubscriptionResult.SUCCESS -> {
                    // No additional action is needed.
                }

                BillingClientHelper.SubscriptionResult.FAILURE -> {
                    // No additional action is needed.
                }
            }
        } else {
            // On error, the order of steps is: remove the pending transaction so it is not
            // retried, send the analytics event, then mark household subscriptions stale so they
            // are fetched again.
            pendingTransactionDao.delete(pendingTransaction)
            // Report the error via analytics.
            handleError(errorVo)
            // Mark the household subscriptions as needing an update.
            accountRepository.householdSubscriptionsNeedUpdating()
        }
    }

    /**
     * Mirrors processBillingApiResults for plan changes, and also tells the helper whether the
     * change was an upgrade or a downgrade.
     */
    internal suspend fun subscribeCallForSubscriptionChange(
        storeProduct: StoreProduct,
        errorVo: ErrorVo,
        purchase: PurchaseVo?,
        formattedPrice: String?,
        alreadyPurchasedPrice: Float?
    ) {
        val pendingTransaction = pendingTransactionDao.getPendingTransaction(storeProduct.idForPendingTransaction) ?: return

        if (errorVo.errorCode == 0) {
            val orderId = purchase?.purchaseId ?: ""
            val purchaseDate = getCreateDateTime(purchase)
            // Uses the same price comparison as determineProrationMode, so an
            // INSTANT_PRORATED_DATE change is reported as UPGRADE and a DEFERRED one as DOWNGRADE.
            val changeType = getSubscriptionChangeType(formattedPrice, alreadyPurchasedPrice)

            // Use the helper's result handler for subscription changes
            when (billingClientHelper.subscribeWithPendingTransactionForSubscriptionChange(
                pendingTransaction = pendingTransaction,
                billingPartner = billingPartner,
                purchaseToken = orderId,
                purchaseTime = purchaseDate,
                subscriptionChangeType = changeType
            )) {
                BillingClientHelper.SubscriptionResult.SUCCESS -> { }
                BillingClientHelper.SubscriptionResult.FAILURE -> { }
            }
        } else {
            pendingTransactionDao.delete(pendingTransaction)
            handleError(errorVo)
            accountRepository.householdSubscriptionsNeedUpdating()
        }
    }



    /**
     * Returns OK right away, before the plan change has run. Its outcome arrives later through the
     * changeSubscriptionPlan callback in subscriptionReplacementInternal.
     */
    override fun launchBillingFlowForSubscriptionReplacement(
        activity: Activity,
        storeProduct: StoreProduct,
        oldPurchaseToken: String,
        oldSubscriptionPrice: Float?, // Accept old price
        billingPartnerAccountId: String?,
        profileId: String?
    ): LaunchBillingFlowResult {

        // Runs on a standalone IO scope with no caller to receive the result, so nothing here
        // waits for the replacement to finish.
        CoroutineScope(ioDispatcher).launch {
            val purchaseVo = subscriptionReplacement(
                storeProduct = storeProduct,
                oldPurchaseToken = oldPurchaseToken,
                alreadyPurchasedPrice = oldSubscriptionPrice,
                billingPartnerAccountId = billingPartnerAccountId,
                profileId = profileId
            )
            // The returned PurchaseVo is only logged here. Subscribing with the changed plan
            // happens in subscribeCallForSubscriptionChange.
            Timber.d("Subscription replacement result: $purchaseVo")


        }

        return LaunchBillingFlowResult.OK
    }

    /**
     * Bridges subscriptionReplacementInternal into a suspend call, resuming with the PurchaseVo on
     * success or null on failure.
     */
    private suspend fun subscriptionReplacement(storeProduct: StoreProduct,
                                                oldPurchaseToken: String?,
                                                alreadyPurchasedPrice: Float?, // Accept old price
                                                billingPartnerAccountId: String?,
                                                profileId: String?) : PurchaseVo? = withContext(ioDispatcher) {
        return@withContext suspendCoroutine<PurchaseVo?> { cont ->
            subscriptionReplacementInternal(
                storeProduct = storeProduct,
                oldPurchaseToken = oldPurchaseToken,
                alreadyPurchasedPrice = alreadyPurchasedPrice,
                billingPartnerAccountId = billingPartnerAccountId,
                profileId = profileId,
                onSuccess = { purchaseVo -> cont.resume(purchaseVo) },
                onFailure = { cont.resume(null) }
            )
        }
    }


    private fun subscriptionReplacementInternal(storeProduct: StoreProduct,
                                                oldPurchaseToken: String?,
                                                alreadyPurchasedPrice: Float?, // Accept old price
                                                billingPartnerAccountId: String?,
                                                profileId: String?,
                                                onFailure: (error: String) -> Unit,
                                                onSuccess: (purchaseVo: PurchaseVo) -> Unit) {

        // Without the previous purchase token the SDK cannot tell which plan to replace, so the
        // call stops before contacting the store.
        if (oldPurchaseToken == null) {
            Timber.e("oldPurchaseToken is null, cannot change subscription plan.")
            onFailure("Previous purchase token is missing.")
            return
        }

        /**
         * Upgrades use INSTANT_PRORATED_DATE, downgrades use DEFERRED.
         */
        val prorationMode = determineProrationMode(
            newPrice = storeProduct.formattedPrice, // Get new price from the current product
            oldPrice = alreadyPurchasedPrice       // Use the old price passed in
        )

        // The SDK call takes, in order, the old purchase token, the new sku, the proration mode,
        // the account id and the profile id.
        iapHelper.changeSubscriptionPlan(
            oldPurchaseToken,
            storeProduct.sku,
            prorationMode, // Pass the calculated mode
            billingPartnerAccountId,
            profileId
        ) { errorVo, result ->
            // Handle the result on the backgroundDispatcher.
            CoroutineScope(backgroundDispatcher).launch {
                // Passes the new product's formatted price and the old price again, so the change
                // type is recomputed from the same inputs that chose the proration mode.
                subscribeCallForSubscriptionChange(
                    storeProduct,
                    errorVo,
                    result,
                    formattedPrice = storeProduct.formattedPrice,
                    alreadyPurchasedPrice = alreadyPurchasedPrice
                )
            }
        }
    }

    /**
     * Runs on IO without waiting for the result. If the owned-list query fails, the helper
     * receives an empty id list, just as if nothing were owned.
     */
    override fun cleanupCancelledPurchases() {
        CoroutineScope(ioDispatcher).launch {
            // Hands the helper the item ids of currently owned subscriptions, so it can compare
            // them against stored pending transactions.
            billingClientHelper.removeUnmatchedPendingTransactions(
                queryPurchases().map { it.itemId }
            )
        }
    }

    /**
     * The Samsung SDK helper is used per call here, so there is nothing to release.
     */
    override fun endConnection() {
        // No connection to close.
    }

    // Required by PurchasesUpdatedListener; not used by the Samsung flow.
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) { }

    /**
     * Matches the sku against owned subscriptions by itemId. It returns null when nothing matches
     * or when the owned-list query failed.
     */
    override suspend fun getPurchaseToken(sku: String?): String? {
        return queryPurchases()
            .find {ownedProduct ->
                ownedProduct.itemId == sku
            }?.itemId
    }

    /** Reporting function for errors that provide failure info in the ErrorVo object. */
    private suspend fun handleError(errorVo: ErrorVo) {
        val failureReason = getFailureReason(errorVo)
        // Error code 1 maps to "User Canceled" in getFailureReason, so it is reported as
        // "Abandoned". Every other non-zero code is reported as "Failed".
        val action = if(errorVo.errorCode == 1) "Abandoned" else "Failed"
        // The event is sent with no pending transaction or subscription attached, so only the
        // partner, the result and the reason text describe the failure.
        subscriptionAnalyticsService.sendProductSignUpEvent(
            pendingTransaction = null,
            billingPartner = billingPartner,
            subscription = null,
            result = action,
            failureReason = failureReason
        )
    }

    /**
     * Turns a Samsung error code into readable text for logs and analytics. Any code not listed,
     * including 0, yields "Unknown error".
     */
    internal fun getFailureReason(errorVo: ErrorVo): String {
        return when (errorVo.errorCode) {
            1 -> "User Canceled"
            -1000 -> "Error Initialization"
            -1001 -> "Error Need App Upgrade"
            -1002 -> "Error Common"
            -1003 -> "Error Already Purchased"
            -1004 -> "Error While Running"
            -1005 -> "Error Product Does Not Exist"
            -1006 -> "Error Confirm Inbox"
            -1007 -> "Error Item Group Does Not Exist"
            -1008 -> "Error Network Not Available"
            -1009 -> "Error IOException Error"
            -1010 -> "Error Socket Timeout"
            -1011 -> "Error Connect Timeout"
            -1012 -> "Error Not Exist Local Price"
            -1013 -> "Error Not Available Shop"
            -1014 -> "Error Need SA Login"
            else -> "Unknown error"
        }
    }

    // Converts the purchase date, read in the system time zone, to epoch millis.
    private fun getCreateDateTime(purchase: PurchaseVo?): Long {
        // Returns 0 when there is no purchase or no purchase date, which is what the helper then
        // receives as the purchase time.
        val purchaseDate = purchase?.purchaseDate ?: return 0L
        // The date must match this exact pattern. Any other shape makes LocalDateTime.parse throw
        // DateTimeParseException.
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        // Reads the wall-clock time in the device's default zone. Shifting it to UTC keeps the
        // same instant, so the epoch millis depend on the device time zone.
        return LocalDateTime.parse(purchaseDate, formatter)
            .atZone(ZoneId.systemDefault())
            .withZoneSameInstant(ZoneId.of("UTC"))
            .toInstant()
            .toEpochMilli()
    }

    /**
     * Builds a Galaxy Store subscription detail intent, using the purchase id of the owned
     * product that matches the subscribed package's paid SKU.
     */
    override suspend fun getIntentForManageSubscriptionNavigation(subscriptionData: SubscriptionData?): Intent? {
        // A null subscription yields no intent, and callers must handle that.
        if (subscriptionData == null) {
            return null
        }
        val builder = Uri.Builder()
            .scheme("samsungapps")
            .authority("SubscriptionDetail")
            .path("")
        // Runs an owned-list query to turn the package's paid sku into the Samsung purchaseId.
        // With no match, the purchase id is null.
        val purchaseId = getPurchaseId(subscriptionData.subscribedPackage?.paidSku)
        builder.appendQueryParameter("purchaseId", purchaseId)
        val intent = Intent(Intent.ACTION_VIEW, builder.build())
        // NEW_TASK lets the intent be started from a non-Activity context.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        return intent
    }

    // --- HELPER FUNCTION TO PARSE PRICE STRINGS ---
    private fun parsePrice(price: String?): Float? {
        // Removes only dollar signs and commas before parsing. For example, "$1,299.99" becomes
        // 1299.99, while any other currency symbol or text makes the result null.
        return price
            ?.replace("$", "")
            ?.replace(",", "")
            ?.toFloatOrNull() // Use the safe conversion
    }

    // --- HELPER FUNCTION TO DETERMINE PRORATION MODE ---
    private fun determineProrationMode(newPrice: String?, oldPrice: Float?): HelperDefine.ProrationMode {
        val newPriceFloat = parsePrice(newPrice)

        // An upgrade needs both prices, and equal prices count as one. For example, new "$9.99"
        // against old 4.99 gives INSTANT_PRORATED_DATE, while "$4.99" against 9.99 gives DEFERRED.
        if (newPriceFloat != null && oldPrice != null && newPriceFloat >= oldPrice) {
            return HelperDefine.ProrationMode.INSTANT_PRORATED_DATE // Upgrade
        } else {
            // Defaults to DEFERRED for downgrades or if prices are missing.
            Timber.w("Defaulting to DEFERRED proration mode. New Price String: '$newPrice', Old Price: $oldPrice")
            // Also reached when either price is missing or cannot be parsed, so unknown prices are
            // always treated as a downgrade.
            return HelperDefine.ProrationMode.DEFERRED // Downgrade
        }
    }

    /**
     * Like getPurchaseToken, but returns the matching owned product's purchaseId. It is used to
     * build the manage-subscription URI.
     */
    suspend fun getPurchaseId(sku: String?): String? {
        return queryPurchases()
            .find {ownedProduct ->
                ownedProduct.itemId == sku
            }?.purchaseId
    }
    // --- Parsing logic to determine the subscription change type ---
    fun getSubscriptionChangeType(newPrice: String?, oldPrice: Float?): SubscriptionChangeType {
        // Uses the same parsing and comparison as determineProrationMode, so the two always agree
        // for the same inputs.
        val newPriceFloat = parsePrice(newPrice)

        return if (newPriceFloat != null && oldPrice != null && newPriceFloat >= oldPrice) {
            // If new price is greater or equal, it's an upgrade
            SubscriptionChangeType.UPGRADE
        } else {
            // Otherwise, it's a downgrade or lateral move
            Timber.w("Defaulting to DOWNGRADE subscription change mode. New Price String: '$newPrice', Old Price: $oldPrice")
            // Chosen for a cheaper plan and also when either price is null or unparseable, for
            // example new "$4.99" against old 9.99.
            SubscriptionChangeType.DOWNGRADE
        }
    }

}

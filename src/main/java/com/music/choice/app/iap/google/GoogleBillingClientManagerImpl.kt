/*
 * Connects the app to Google Play Billing for subscriptions: it lists purchasable plans, starts
 * purchase and plan-replacement flows, and completes purchases that come back. All calls share one
 * BillingClient, which is built in the constructor. Its connection is opened asynchronously and
 * reopened whenever the service disconnects. Play reports purchase results through
 * onPurchasesUpdated, which works with the pending transactions stored in PendingTransactionDao. A
 * purchase is acknowledged only after its stored transaction has been handled; failures go to
 * subscription analytics and trigger a cleanup of the stored pending transactions.
 */
package com.music.choice.app.iap.google

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryProductDetails
import com.music.choice.app.R
import com.music.choice.app.analytics.service.SubscriptionAnalyticsService
import com.music.choice.app.iap.BillingClientHelper
import com.music.choice.app.iap.BillingClientManager
import com.music.choice.app.iap.LaunchBillingFlowResult
import com.music.choice.app.iap.StoreProduct
import com.music.choice.app.repository.AccountRepository
import com.music.choice.app.util.accounts.SubscriptionData
import com.garmetia.core.models.BillingPartner
import com.garmetia.core.room.daos.PendingTransactionDao
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Registers itself as the PurchasesUpdatedListener, so every purchase result from a flow started
 * here comes back through onPurchasesUpdated on this same instance.
 */
class GoogleBillingClientManagerImpl @Inject constructor(
    private val billingClientHelper: BillingClientHelper,
    private val context: Context,
    private val pendingTransactionDao: PendingTransactionDao,
    private val subscriptionAnalyticsService: SubscriptionAnalyticsService,
    private val accountRepository: AccountRepository,
    @Named("ioDispatcher") private val ioDispatcher: CoroutineContext,
    @Named("backgroundDispatcher") private val backgroundDispatcher: CoroutineContext
) : BillingClientManager, PurchasesUpdatedListener {

    /**
     * Assigned in the init block during construction, so it is set before any other member can use
     * it.
     */
    private lateinit var billingClient: BillingClient
    override val billingPartner = BillingPartner.GOOGLE

    override val allowIAP: Boolean = true

    init {
        // Connecting happens in a coroutine launched from here, so calls made right after
        // construction can run before setup has finished.
        initializeBillingClient()
    }

    private fun initializeBillingClient() {
        // Pending purchases are enabled for one-time products, so purchases can arrive in the
        // PENDING state that cleanupCancelledPurchases filters on.
        billingClient = BillingClient.newBuilder(context)
            .setListener(this)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()
        CoroutineScope(ioDispatcher).launch {
            startConnection()
        }
    }

    private suspend fun startConnection() {
        withContext(ioDispatcher) {
            // The isReady check stops a second connection attempt on a client that is already
            // connected.
            if (billingClient.isReady) {
                Timber.d("BillingClient is already connected.")
            } else {
                billingClient.startConnection(object : BillingClientStateListener {
                    override fun onBillingSetupFinished(billingResult: BillingResult) {
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                            Timber.i("BillingClient is ready")
                        } else {
                            Timber.e("BillingClient setup failed: ${billingResult.debugMessage}")
                        }
                    }

                    override fun onBillingServiceDisconnected() {
                        Timber.w("BillingClient service disconnected. Attempting to reconnect...")
                        // Reconnects straight away by passing this same listener again. Each later
                        // disconnect repeats this with no limit or delay.
                        billingClient.startConnection(this)
                    }
                })
            }
        }
    }

    /**
     * Closes the shared client; later billing calls on this instance use the closed client, and
     * nothing here reconnects it.
     */
    override fun endConnection() {
        billingClient.endConnection()
    }

    /**
     * Returns one product per requested base plan. For example, skus =
     * ["com-music-choice-google-karaoke-monthly"] keeps only the offers of the karaoke product
     * whose base plan id matches. Several offers of that base plan shrink to the first one through
     * distinctBy, giving a single GoogleStoreProduct.
     */
    override suspend fun queryProductDetails(skus: List<String>): List<StoreProduct> = withContext(ioDispatcher) {
        // Always queries the five parent subscription products rather than the requested ids,
        // because the requested ids are matched against base plan ids. If the query returns a null
        // list, this becomes an empty result.
        val inAppPurchases = querySubscriptions(Google.getParentSubscriptionList()).orEmpty()

        inAppPurchases.forEach { itemDetails ->
            Timber.i("In-app purchase available: ${itemDetails.title}")
        }

        // A requested id that matches no base plan gives no entry, so the result can be shorter
        // than skus, or empty.
        inAppPurchases.flatMap { productDetails ->
            productDetails.subscriptionOfferDetails.orEmpty()
                .filter { it.basePlanId in skus }
                .distinctBy { it.basePlanId }
                .map { offer ->
                    GoogleStoreProduct(offer.basePlanId, productDetails)
                }
        }
    }

    /**
     * Every id is queried as a SUBS product in one batched request. The product list is returned
     * as the library gives it, so it can be null.
     */
    private suspend fun querySubscriptions(productSkus: List<String>): List<ProductDetails>? {
        val products = productSkus.map { productSku ->
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productSku)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        }
        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(products)
            .build()
        val queryProductDetailsResult = billingClient.queryProductDetails(queryProductDetailsParams)
        return queryProductDetailsResult.productDetailsList
    }

    /**
     * Builds and starts a single-product purchase flow. Any problem found before the flow starts
     * comes back as an ITEM_UNAVAILABLE BillingResult instead of an exception, which the public
     * callers map like any other response code.
     */
    private fun launchBillingFlowInternal(
        activity: Activity,
        storeProduct: StoreProduct,
        billingPartnerAccountId: String?,
        profileId: String?,
        subscriptionUpdateParams: BillingFlowParams.SubscriptionUpdateParams? = null
    ): BillingResult {
        // A StoreProduct from another billing partner fails this safe cast, and the null check
        // below reports it as ITEM_UNAVAILABLE.
        val googleStoreProduct = storeProduct as? GoogleStoreProduct
        val productDetails = googleStoreProduct?.productDetails

        if (productDetails == null) {
            return BillingResult.newBuilder()
                .setResponseCode(BillingClient.BillingResponseCode.ITEM_UNAVAILABLE)
                .setDebugMessage(context.getString(R.string.product_not_found))
                .build()
        }

        // An offer token is required to start a subscription flow, so a product without one is
        // also reported as ITEM_UNAVAILABLE.
        val offerToken = googleStoreProduct.offerToken ?: return BillingResult.newBuilder()
            .setResponseCode(BillingClient.BillingResponseCode.ITEM_UNAVAILABLE)
            .setDebugMessage(context.getString(R.string.product_not_found))
            .build()

        val productDetailsParamsList = listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .setOfferToken(offerToken)
                .build()
        )

        val billingFlowParamsBuilder = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)

        // The account and profile ids are attached only when they are present; null values are
        // left out of the flow parameters.
        if (billingPartnerAccountId != null) {
            billingFlowParamsBuilder.setObfuscatedAccountId(billingPartnerAccountId)
        }
        if (profileId != null) {
            billingFlowParamsBuilder.setObfuscatedProfileId(profileId)
        }

        // Only a plan replacement supplies these parameters; a plain purchase starts a new
        // subscription.
        if (subscriptionUpdateParams != null) {
            billingFlowParamsBuilder.setSubscriptionUpdateParams(subscriptionUpdateParams)
        }

        return billingClient.launchBillingFlow(activity, billingFlowParamsBuilder.build())
    }

    override fun launchBillingFlow(
        activity: Activity,
        storeProduct: StoreProduct,
        billingPartnerAccountId: String?,
        profileId: String?
    ): LaunchBillingFlowResult {
        val result = launchBillingFlowInternal(
            activity, storeProduct, billingPartnerAccountId, profileId
        )
        return mapGoogleBillingResult(result)
    }

    /**
     * Replaces the subscription identified by oldPurchaseToken with storeProduct. It goes through
     * the same flow builder as a normal purchase, with update parameters added.
     */
    override fun launchBillingFlowForSubscriptionReplacement(
        activity: Activity,
        storeProduct: StoreProduct,
        oldPurchaseToken: String,
        oldSubscriptionPrice: Float?,
        billingPartnerAccountId: String?,
        profileId: String?
    ): LaunchBillingFlowResult {
        // Uses the CHARGE_FULL_PRICE replacement mode from Play Billing for the switch.
        val updateParams = BillingFlowParams.SubscriptionUpdateParams.newBuilder()
            .setOldPurchaseToken(oldPurchaseToken)
            .setSubscriptionReplacementMode(
                BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.CHARGE_FULL_PRICE
            )
            .build()
        val result = launchBillingFlowInternal(
            activity, storeProduct, billingPartnerAccountId, profileId, updateParams
        )
        return mapGoogleBillingResult(result)
    }

    /**
     * Play calls this with the result of every flow launched on this client.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // An OK result with a null list does nothing.
            purchases?.forEach { purchase ->
                handlePurchase(purchase)
            }
        } else {
            // Any response other than OK, including a user cancel, records analytics and then
            // rechecks the stored pending transactions against Play.
            onPurchaseFailed(billingResult.responseCode)
            cleanupCancelledPurchases()
            Timber.e("Billing error code: ${billingResult.responseCode} \n Billing error message: ${billingResult.debugMessage}")
        }
    }

    /**
     * Finishes one purchase from Play against the pending transaction stored under its first
     * product id. The work runs on the io dispatcher, so it can complete after this call returns.
     */
    private fun handlePurchase(purchase: Purchase) {
        // An acknowledged purchase has already been handled, so it is skipped.
        if (purchase.isAcknowledged) return

        CoroutineScope(ioDispatcher).launch {
            val sku = purchase.products.firstOrNull() ?: return@launch
            // With no stored transaction for this product, the purchase is left as it is and is
            // not acknowledged here.
            val transaction = pendingTransactionDao.getPendingTransaction(sku) ?: return@launch

            // A replacement only drops its stored transaction and marks the household
            // subscriptions as stale before acknowledging; the helper's subscribe call is not
            // made.
            if (transaction.isReplacement) {
                pendingTransactionDao.delete(transaction)
                accountRepository.householdSubscriptionsNeedUpdating()
                acknowledgePurchase(purchase)
            } else {
                // Acknowledgement waits for the helper's result, so Play is told the purchase is
                // complete only after the subscription is recorded.
                when (billingClientHelper.subscribeWithPendingTransaction(
                    pendingTransaction = transaction,
                    billingPartner = billingPartner,
                    purchaseToken = purchase.purchaseToken,
                    purchaseTime = purchase.purchaseTime
                )) {
                    BillingClientHelper.SubscriptionResult.SUCCESS -> acknowledgePurchase(purchase)
                    // On FAILURE the purchase stays unacknowledged.
                    BillingClientHelper.SubscriptionResult.FAILURE -> {}
                }
            }
        }
    }

    /**
     * The result of the acknowledgement is only logged; nothing is retried or passed back to the
     * caller.
     */
    private fun acknowledgePurchase(purchase: Purchase) {
        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)

        billingClient.acknowledgePurchase(
            acknowledgePurchaseParams.build()
        ) { billingResult ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                Timber.i("Purchase acknowledged for ${purchase.orderId}")
            } else {
                Timber.e("Failed to acknowledge purchase: ${billingResult.debugMessage}")
            }
        }
    }

    /**
     * Queries the user's current SUBS purchases and passes the list to onSuccess for an OK
     * response, or the debug message to onFailure for any other code.
     */
    private fun queryPurchasesAsync(
        onSuccess: (List<Purchase>) -> Unit,
        onFailure: (String) -> Unit
    ) {
        billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        ) { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                onSuccess(purchases)
            } else {
                Timber.e("Query purchases Billing error code: ${billingResult.responseCode} \n Billing error message:${billingResult.debugMessage}")
                onFailure(billingResult.debugMessage)
            }
        }
    }

    /**
     * Wraps the callback query in a suspend call. A failed query resumes with an empty list, so
     * callers see no purchases rather than an error.
     */
    private suspend fun queryPurchases(): List<Purchase> = withContext(ioDispatcher){
        return@withContext suspendCoroutine { continuation ->
            queryPurchasesAsync(
                onSuccess = { purchases ->
                    continuation.resume(purchases)
                },
                onFailure = {
                    continuation.resume(emptyList())
                }
            )
        }
    }

    /**
     * Collects the products of purchases that Play still reports as PENDING into a set, which
     * removes duplicates across purchases, and passes them to the helper for reconciling the
     * stored pending transactions. When the query fails, the failure is only logged and the helper
     * is not called.
     */
    override fun cleanupCancelledPurchases() {
        queryPurchasesAsync(
            onSuccess = { purchases ->
                val validPurchaseSkus = purchases
                    .filter { it.purchaseState == Purchase.PurchaseState.PENDING }
                    .flatMap { it.products }
                    .toSet()

                billingClientHelper.removeUnmatchedPendingTransactions(validPurchaseSkus.toList())
            },
            onFailure = { error ->
                Timber.e("Failed to query purchases: $error")
            }
        )
    }

    /**
     * Turns a Play response code into the result and reason strings for the sign-up analytics
     * event.
     */
    private fun onPurchaseFailed(billingResponseCode: Int) {
        // Only USER_CANCELED changes this, to "Abandoned". Any code not listed below keeps
        // "Failed" with "Unknown error".
        var errorCode = "Failed"
        var errorMessage = "Unknown error"

        when (billingResponseCode) {
            BillingClient.BillingResponseCode.ERROR -> {
                errorMessage = "error"
            }

            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> {
                errorMessage = "Developer error"
            }

            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                errorMessage = "Billing unavailable"
            }

            BillingClient.BillingResponseCode.USER_CANCELED -> {
                errorCode = "Abandoned"
                errorMessage = "User Canceled"
            }

            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> {
                errorMessage = "Service unvailable"
            }

            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                errorMessage = "Item already owned"
            }

            BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> {
                errorMessage = "Item not owned"
            }

            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> {
                errorMessage = "Item unavailable"
            }

            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> {
                errorMessage = "Feature not supported"
            }

            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
                errorMessage = "Service disconnected"
            }
            BillingClient.BillingResponseCode.SERVICE_TIMEOUT -> {
                errorMessage = "Service timeout"
            }
            BillingClient.BillingResponseCode.NETWORK_ERROR -> {
                errorMessage = "Network error"
            }
        }

        // The analytics event is sent in a separate coroutine, so this method returns before it is
        // delivered.
        CoroutineScope(backgroundDispatcher).launch {
            subscriptionAnalyticsService.sendProductSignUpEvent(
                null,
                billingPartner = billingPartner,
                subscription = null,
                result = errorCode,
                failureReason = errorMessage
            )
        }
    }

    /**
     * Maps the add-on id to its parent product and returns the token of the first owned
     * subscription that contains that product. Returns null when nothing matches, including when
     * the purchase query failed.
     */
    override suspend fun getPurchaseToken(sku: String?): String? {
        val purchases = queryPurchases()

        // Find the purchase that contains the specified SKU
        val matchingPurchase = purchases.find {
            // An unknown or null sku maps to the audio-only product, so this lookup then searches
            // for that purchase. For example, "com-music-choice-google-relax-annual" is looked up
            // as "com_music_choice_relax".
            it.products.contains(Google.getProductFromAddon(sku))
        }

        // Return the purchase token if found
        return matchingPurchase?.purchaseToken
    }

    private fun mapGoogleBillingResult(billingResult: BillingResult): LaunchBillingFlowResult {
        // Each Play response code listed here maps to the result with the same name; any other
        // code becomes ERROR.
        return when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.NETWORK_ERROR -> LaunchBillingFlowResult.NETWORK_ERROR

            BillingClient.BillingResponseCode.SERVICE_TIMEOUT -> LaunchBillingFlowResult.SERVICE_TIMEOUT

            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> LaunchBillingFlowResult.FEATURE_NOT_SUPPORTED

            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> LaunchBillingFlowResult.SERVICE_DISCONNECTED

            BillingClient.BillingResponseCode.OK -> LaunchBillingFlowResult.OK

            BillingClient.BillingResponseCode.USER_CANCELED -> LaunchBillingFlowResult.USER_CANCELED

            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> LaunchBillingFlowResult.SERVICE_UNAVAILABLE

            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> LaunchBillingFlowResult.BILLING_UNAVAILABLE

            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> LaunchBillingFlowResult.ITEM_UNAVAILABLE

            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> LaunchBillingFlowResult.DEVELOPER_ERROR

            BillingClient.BillingResponseCode.ERROR -> LaunchBillingFlowResult.ERROR

            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> LaunchBillingFlowResult.ITEM_ALREADY_OWNED

            BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> LaunchBillingFlowResult.ITEM_NOT_OWNED
            else ->  LaunchBillingFlowResult.ERROR
        }
    }

    /**
     * Builds an intent for the subscription-management screen for the subscribed package's paid
     * sku.
     */
    override suspend fun getIntentForManageSubscriptionNavigation(subscriptionData: SubscriptionData?): Intent? {
        // Null subscription data gives a null intent.
        return subscriptionData?.let {
            val url = Uri.Builder()
                .scheme("samsungapps")
                .authority("SubscriptionDetail")
                .path("")
                .appendQueryParameter("sku", Google.getProductFromAddon(it.subscribedPackage?.paidSku))
                .appendQueryParameter("package", "com.music.choice").build()

            Intent(Intent.ACTION_VIEW, url).apply {
                // FLAG_ACTIVITY_NEW_TASK lets the intent be started from a Context that is not an
                // Activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }
    }

    /**
     * Holds the Play product ids. Parent subscription products use underscores, and the add-on
     * base plan ids that belong to them use hyphens.
     */
    private sealed class Google(val sku: String) {
        data object AUDIO_ONLY : Google("com_music_choice_base_subscription")
        sealed class Addons(sku: String) : Google(sku) {
            data object AUDIO_ONLY_ANNUAL :
                Google("com-music-choice-google-audio-only-annual")

            data object AUDIO_ONLY_MONTHLY :
                Google("com-music-choice-google-audio-only-monthly")

            data object HOLIDAY_ANNUAL : Google("com-music-choice-google-holiday-annual")
            data object HOLIDAY_MONTHLY :
                Google("com-music-choice-google-holiday-monthly")

            data object KARAOKE_ANNUAL : Google("com-music-choice-google-karaoke-annual")
            data object KARAOKE_MONTHLY : Google("com-music-choice-google-karaoke-monthly")
            data object LOFI_MONTHLY : Google("com-music-choice-google-lofi-monthly")
            data object RELAX_ANNUAL : Google("com-music-choice-google-relax-annual")
            data object RELAX_MONTHLY : Google("com-music-choice-google-relax-monthly")
        }

        data object HOLIDAY : Google("com_music_choice_holiday")
        data object KARAOKE : Google("com_music_choice_karaoke")
        data object LOFI : Google("com_music_choice_lofi")
        data object RELAX : Google("com_music_choice_relax")

        companion object {
            /**
             * Maps each add-on base plan id to its parent product id. Lofi has only a monthly
             * entry, so it has no annual mapping.
             */
            private val skuMap: Map<String, String> by lazy {
                mapOf(
                    Addons.AUDIO_ONLY_MONTHLY.sku to AUDIO_ONLY.sku,
                    Addons.AUDIO_ONLY_ANNUAL.sku to AUDIO_ONLY.sku,
                    Addons.KARAOKE_MONTHLY.sku to KARAOKE.sku,
                    Addons.KARAOKE_ANNUAL.sku to KARAOKE.sku,
                    Addons.HOLIDAY_MONTHLY.sku to HOLIDAY.sku,
                    Addons.HOLIDAY_ANNUAL.sku to HOLIDAY.sku,
                    Addons.RELAX_MONTHLY.sku to RELAX.sku,
                    Addons.RELAX_ANNUAL.sku to RELAX.sku,
                    Addons.LOFI_MONTHLY.sku to LOFI.sku
                )
            }

            /**
             * Returns the parent product id for a base plan id. A null or unknown id falls back to
             * the audio-only product instead of failing.
             */
            fun getProductFromAddon(sku: String?): String {
                return skuMap[sku] ?: AUDIO_ONLY.sku // Default to AUDIO_ONLY if not found
            }

            /**
             * The five parent subscription products queried by queryProductDetails; a new parent
             * product must be added here to be offered for sale.
             */
            fun getParentSubscriptionList(): List<String> {
                return listOf(
                    AUDIO_ONLY.sku,
                    KARAOKE.sku,
                    HOLIDAY.sku,
                    RELAX.sku,
                    LOFI.sku
                )
            }
        }
    }
}

/*
 * Runs the subscription purchase sequence: validate the chosen package with the backend, record a
 * pending transaction locally, then have the billing client launch the store flow. subscribe and
 * replaceSubscription both lead into handleSubscriptionFlow, and replacement first looks up the
 * purchase token of the package the user currently owns. The pending transaction is inserted
 * before the launch and removed again when the launch does not return OK, so a record is left only
 * for flows that reached the store. Each stage that can fail maps to its own SubscriptionResult.
 */
package com.music.choice.app.iap

import android.app.Activity
import com.music.choice.app.util.DateTimeUtils
import com.music.choice.app.util.accounts.SubscriptionPackage
import com.garmetia.core.api.AuthServices
import com.garmetia.core.constants.ProductType
import com.garmetia.core.models.products.Package
import com.garmetia.core.models.products.Product
import com.garmetia.core.models.profiles.HouseholdSubscription
import com.garmetia.core.models.profiles.ValidateSubscriptionRequest
import com.garmetia.core.room.daos.PendingTransactionDao
import com.garmetia.core.room.entities.PendingTransaction
import javax.inject.Inject
import timber.log.Timber

class InAppPurchaseManagerImpl @Inject constructor(
    private val authServices: AuthServices,
    private val billingClientManager: BillingClientManager,
    private val pendingTransactionDao: PendingTransactionDao
) : InAppPurchaseManager {
    override suspend fun subscribe(
        activity: Activity,
        product: Product,
        zPackage: SubscriptionPackage,
        parentSubscription: HouseholdSubscription?,
        profileID: String?
    ): SubscriptionResult {
        // Relies on the defaults: isReplacement is false and there is no old token, price or end
        // date, so the plain launchBillingFlow runs.
        return handleSubscriptionFlow(
            activity,
            product,
            zPackage,
            parentSubscription,
            profileID = profileID
        )
    }

    override suspend fun replaceSubscription(
        activity: Activity,
        product: Product,
        newPackage: SubscriptionPackage,
        parentSubscription: HouseholdSubscription?,
        subscribedPackage: Package?,
        ownedProductEndDate: String?,
        profileID: String?
    ): SubscriptionResult {
        // A null subscribedPackage passes a null SKU. If no token comes back, the flow below
        // launches an ordinary purchase rather than a replacement.
        val oldPurchaseToken = billingClientManager.getPurchaseToken(subscribedPackage?.paidSku)
        val oldSubscriptionPrice = subscribedPackage?.price

        return handleSubscriptionFlow(
            activity,
            product,
            newPackage,
            parentSubscription,
            true,
            oldPurchaseToken,
            oldSubscriptionPrice,
            ownedProductEndDate,
            profileID
        )
    }

    /**
     * Returns PARAMETER_ERROR before any network call when the package has no subscription SKU,
     * VALIDATION_FAILURE when the validation response is not successful, LAUNCH_FAILURE when
     * billing does not return OK, and SUCCESS otherwise.
     */
    private suspend fun handleSubscriptionFlow(
        activity: Activity,
        product: Product,
        zPackage: SubscriptionPackage,
        parentSubscription: HouseholdSubscription?,
        isReplacement: Boolean = false,
        oldPurchaseToken: String? = null,
        oldSubscriptionPrice: Float? = null,
        ownedProductEndDate: String? = null,
        profileID: String? = null
    ): SubscriptionResult {
        val freeTrialAvailable = zPackage.storeProduct.hasFreeTrial
        // The trial SKU is sent when the store product offers a free trial, and the paid SKU
        // otherwise; for example, hasFreeTrial true selects tpapTrialSkuId.
        val tpapSku =
            if (freeTrialAvailable) zPackage.zPackage.tpapTrialSkuId else zPackage.zPackage.tpapPaidSkuId
        val subscriptionSkuId =
            zPackage.zPackage.subscriptionSkuId ?: return SubscriptionResult.PARAMETER_ERROR

        val response = authServices.validateSubscription(
            product.msoId,
            ValidateSubscriptionRequest(
                subscriptionSkuId,
                billingClientManager.billingPartner.id,
                tpapSku,
                zPackage.storeProduct.offerList
            )
        )
        if (!response.isSuccessful) {
            Timber.e("Failed to validate subscription: ${response.errorBody()}")
            return SubscriptionResult.VALIDATION_FAILURE
        }

        // body() can be null even on a successful response. In that case tpapSku and
        // billingPartnerAccountId below become null instead of causing a failure.
        val validateSubscriptionData = response.body()
        // isAddOn is true for any product type outside ProductType.baseProducts. isReplacement records
        // the request even when no old token was found.
        val pendingTransaction = PendingTransaction(
            productId = zPackage.storeProduct.idForPendingTransaction,
            parentHouseholdSubscriptionID = parentSubscription?.householdSubscriptionId,
            mvpdId = product.msoId,
            subscriptionSkuId = subscriptionSkuId,
            skuName = zPackage.zPackage.skuName,
            terms = zPackage.zPackage.terms,
            tpapSku = validateSubscriptionData?.tpapSKU,
            tpapPaidSkuId = zPackage.zPackage.tpapPaidSkuId,
            tpapTrialSkuId = zPackage.zPackage.tpapTrialSkuId,
            productName = product.productName,
            isAddOn = !ProductType.baseProducts.contains(product.productType),
            isTrial = freeTrialAvailable,
            isReplacement = isReplacement,
            endDateTime = DateTimeUtils.convertToUTC(ownedProductEndDate)
        )
        // This is inserted before the launch. The failure branch below deletes this same object,
        // so it must remain the instance that is passed to delete.
        pendingTransactionDao.insert(pendingTransaction)

        // Both a replacement request and a found old token are required here. isReplacement with a
        // null token, for example when the old SKU had no purchase, falls back to
        // launchBillingFlow.
        val subscriptionUpdateResult = if (isReplacement && oldPurchaseToken != null) {
            billingClientManager.launchBillingFlowForSubscriptionReplacement(
                activity,
                zPackage.storeProduct,
                oldPurchaseToken,
                oldSubscriptionPrice,
                validateSubscriptionData?.billingPartnerAccountId,
                profileID
            )
        } else {
            billingClientManager.launchBillingFlow(
                activity, zPackage.storeProduct,
                validateSubscriptionData?.billingPartnerAccountId,
                profileID
            )
        }

        // Any result other than OK, including USER_CANCELED, removes the pending transaction and
        // is reported as LAUNCH_FAILURE.
        when (subscriptionUpdateResult) {
            LaunchBillingFlowResult.OK -> return SubscriptionResult.SUCCESS
            else -> {
                pendingTransactionDao.delete(pendingTransaction)
                return SubscriptionResult.LAUNCH_FAILURE
            }
        }
    }
}

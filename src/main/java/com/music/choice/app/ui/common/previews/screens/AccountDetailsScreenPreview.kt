/*
 * Renders AccountDetailsScreen with a sample email, empty current and past subscription lists, two
 * positional booleans and footer callbacks that do nothing. It also builds sample MSO and
 * HouseholdSubscription values through two private helpers. createHouseholdSubscription wraps a
 * single Product from createProduct and fills the billing fields with fixed values. It takes only
 * the MSO id, product type, product name and status string from its caller.
 */
package com.music.choice.app.ui.common.previews.screens

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.runtime.Composable

import com.music.choice.app.ui.common.components.FooterActions
import com.music.choice.app.ui.feature.AccountDetailsScreen
import com.music.choice.app.util.accounts.AccountSubscriptionGathererResult
import com.music.choice.app.util.accounts.AccountSubscriptionGathererResults
import com.garmetia.core.constants.ProductType
import com.garmetia.core.models.products.MSO
import com.garmetia.core.models.products.Product
import com.garmetia.core.models.profiles.HouseholdSubscription
import com.garmetia.core.models.profiles.SubscriptionStateEnum

/**
 * The preview needs API level 26 (Android O) or newer, so lint flags any caller that neither
 * checks that level nor carries the same annotation.
 */
@RequiresApi(Build.VERSION_CODES.O)
@Composable
fun AccountDetailsScreenPreview(){
    val mso = MSO(
        MSOID = 12345,
        msoName = "OTT Provider",
    )

    // Same id and name as mso; only restoreSubscription differs.
    val restoreSubscriptionMso = MSO(
        MSOID = 12345,
        msoName = "OTT Provider",
        restoreSubscription = true
    )

    // The status string comes from SubscriptionStateEnum.EXPIRED.description rather than a
    // literal, so it follows whatever text that enum holds.
    val rootSubscription = createHouseholdSubscription(
        12345,
        ProductType.BASE,
        "Music Choice",
        SubscriptionStateEnum.EXPIRED.description
    )

    // Uses msoId 2, unlike the other samples' 12345, and gives its status as the literal
    // "Expired".
    val expiredRootSubscription = createHouseholdSubscription(2, ProductType.BASE, "Music Choice", "Expired")

    // Two add-on samples share MSO id 12345. One is active and one is expired, and they differ in
    // product type and name.
    val subscriptions = listOf(
        createHouseholdSubscription(12345, ProductType.KARAOKE, "Karaoke", "Active"),
        createHouseholdSubscription(12345, ProductType.RELAX, "Relax", "Expired")
    )

    listOf(
        AccountSubscriptionGathererResult(
            mvpd = mso,
            baseSubscription = rootSubscription,
            addOns = subscriptions
        )
    )

    listOf(
        AccountSubscriptionGathererResult(
            mvpd = mso,
            baseSubscription = expiredRootSubscription,
            addOns = subscriptions
        ),
        AccountSubscriptionGathererResult(
            mvpd = restoreSubscriptionMso,
            baseSubscription = expiredRootSubscription,
            addOns = subscriptions
        )
    )

    // Both subscriptions and pastSubscriptions are empty lists here, and the two booleans are passed by
    // position.
    AccountDetailsScreen(
        email = "preview.user@example.com",
        results = AccountSubscriptionGathererResults(
            subscriptions = emptyList(),
            pastSubscriptions = emptyList()
        ),
        false,
        true,
        helpAndSupportFooterActions = object : FooterActions {
            // Both footer callbacks are empty, so tapping help or privacy in the preview does
            // nothing.
            override fun onHelpAndSupportClicked() {
            }

            override fun onPrivacyAndTermsClicked() {
            }
        }
    )
}

/**
 * Only the type and name are filled in. Every other Product constructor argument is passed as
 * null, by position.
 */
private fun createProduct(productType: ProductType, productName: String): Product {
    // Product stores productType.value rather than the enum itself.
    return Product(null, null, null, null, productType.value, productName, null, null)
}

/**
 * isActive follows status; the paid start date is fixed; status is stored unchanged as
 * SubscriptionState.
 */
private fun createHouseholdSubscription(
    msoID: Int,
    productType: ProductType,
    productName: String,
    status: String,
): HouseholdSubscription {
    // Each sample subscription carries exactly one product, built from the given type and name.
    val products = listOf(
        createProduct(productType, productName)
    )

    // The parent id, billing account and partner SKU are null and billingPartnerId is always 6, so
    // samples differ only in MSO id, product and status.
    return HouseholdSubscription(
        parentHouseholdSubscriptionId = null,
        billingAccountId = null,
        billingPartnerSkuAssigned = null,
        paidStartDate = "2025-03-06T12:50:51",
        msoId = msoID,
        products = products,
        subscriptionStateString = status,
        billingPartnerId = 6,
    )
}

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
 * Callers must be on API 26 (Android O) or later; lint flags calls from lower API levels.
 */
@RequiresApi(Build.VERSION_CODES.O)
@Composable
fun AccountDetailsScreenPreview(){
    val mso = MSO(
        MSOId = 12345,
        MSOName = "OTT Provider",
    )

    // Same id and name as mso; only hasPartnerSubscription differs.
    val mso2 = MSO(
        MSOId = 12345,
        MSOName = "OTT Provider",
        hasPartnerSubscription = true
    )

    val rootSubscription = createHouseholdSubscription(
        12345,
        ProductType.BASE,
        "Music Choice",
        SubscriptionStateEnum.EXPIRED.description
    )

    val expiredRootSubscription = createHouseholdSubscription(2, ProductType.BASE, "Music Choice", "Expired")

    val subscriptions = listOf(
        createHouseholdSubscription(12345, ProductType.KARAOKE, "Karaoke", "Active"),
        createHouseholdSubscription(12345, ProductType.RELAX, "Relax", "Expired")
    )

    listOf(
        AccountSubscriptionGathererResult(
            mso = mso,
            rootSubscription = rootSubscription,
            subscriptions = subscriptions
        )
    )

    listOf(
        AccountSubscriptionGathererResult(
            mso = mso,
            rootSubscription = expiredRootSubscription,
            subscriptions = subscriptions
        ),
        AccountSubscriptionGathererResult(
            mso = mso2,
            rootSubscription = expiredRootSubscription,
            subscriptions = subscriptions
        )
    )

    // Both mso and subscriptions are empty lists here, and the two booleans are passed by
    // position.
    AccountDetailsScreen(
        email = "preview.user@example.com",
        subscriptions = AccountSubscriptionGathererResults(
            mso = emptyList(),
            subscriptions = emptyList()
        ),
        false,
        true,
        footerActions = object : FooterActions {
            override fun onHelpAndSupportClicked() {
            }

            override fun onPrivacyAndTermsClicked() {
            }
        }
    )
}

/**
 * Only the type's value and the product name are set; the other six arguments are null.
 */
private fun createProduct(productType: ProductType, productName: String): Product {
    return Product(null, null, null, null, productType.value, productName, null, null)
}

/**
 * isActive is always true and the start date fixed, whatever status says; status is stored
 * unchanged as SubscriptionState.
 */
private fun createHouseholdSubscription(
    msoID: Int,
    productType: ProductType,
    productName: String,
    status: String,
): HouseholdSubscription {
    val products = listOf(
        createProduct(productType, productName)
    )

    return HouseholdSubscription(
        isActive = true,
        subscriptionStartDate = "2025-03-06T12:50:51",
        MSOId = msoID,
        MSOProducts = products,
        SubscriptionState = status,
        PartnerSubscriptionsId = 6,
    )
}

/*
 * Picks a display name for a subscription's first product, using the app name instead when that
 * product is the base product.
 */
package com.music.choice.app.ui.common.helpers

import android.content.Context

import com.music.choice.app.R
import com.garmetia.core.constants.ProductType
import com.garmetia.core.models.SubscriptionBoxInformation

fun getBaseProductName(context: Context, subscription: SubscriptionBoxInformation?): String =
    (subscription?.householdSubscription?.products?.firstOrNull()?.productName ?: "").let {
        // The app name replaces the product's own name only when the first product's id matches
        // the base product type; otherwise the first product's name is kept, or an empty string
        // when it is missing.
        if (subscription?.householdSubscription?.products?.firstOrNull()?.productId == ProductType.BASE.value) {
            context.getString(R.string.app_name)
        } else it
    }

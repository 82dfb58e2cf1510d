/*
 * Pairs a Package with a StoreProduct, as one entry of SubscriptionData.availablePackages.
 */
package com.music.choice.app.util.accounts

import com.music.choice.app.iap.StoreProduct
import com.garmetia.core.models.products.Package

data class SubscriptionPackage(
    val zPackage: Package,
    val storeProduct: StoreProduct,
)

/*
 * Holds one product's subscription picture: its optional MSO, the packages offered with their
 * store products, any pending transaction, and the current subscription, package and store
 * product, which default to null when not supplied.
 */
package com.music.choice.app.util.accounts

import com.music.choice.app.iap.StoreProduct
import com.garmetia.core.models.products.MSO
import com.garmetia.core.models.products.Package
import com.garmetia.core.models.products.Product
import com.garmetia.core.models.profiles.HouseholdSubscription
import com.garmetia.core.room.entities.PendingTransaction

data class SubscriptionData(
    val mvpd: MSO?,
    val product: Product,
    val availablePackages: List<SubscriptionPackage>,
    val pendingTransaction: PendingTransaction?,
    val subscription: HouseholdSubscription? = null,
    val subscribedPackage: Package? = null,
    val subscribedStoreProduct: StoreProduct? = null
)

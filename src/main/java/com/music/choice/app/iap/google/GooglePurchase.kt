/*
 * Wraps a Play Billing Purchase behind IPurchase, exposing its token and, for billing-client
 * calls, the wrapped Purchase itself.
 */
package com.music.choice.app.iap.google

import com.android.billingclient.api.Purchase
import com.music.choice.app.iap.IPurchase

class GooglePurchase(private val purchase: Purchase) : IPurchase {
    override val purchaseToken: String
        get() = purchase.purchaseToken

    fun asGooglePurchase(): Purchase {
        return purchase;
    }
}

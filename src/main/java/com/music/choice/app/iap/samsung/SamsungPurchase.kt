/*
 * Wraps a Samsung PurchaseVo as an IPurchase, using its order id as the purchase token.
 */
package com.music.choice.app.iap.samsung

import com.music.choice.app.iap.IPurchase
import com.samsung.android.sdk.iap.lib.vo.PurchaseVo

class SamsungPurchase(private val purchaseVo: PurchaseVo) : IPurchase {

    override val purchaseToken: String = purchaseVo.orderId

    fun asPurchaseVo(): PurchaseVo {
        return purchaseVo
    }
}

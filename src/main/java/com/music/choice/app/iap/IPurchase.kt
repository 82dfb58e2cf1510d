/*
 * Declares a purchase that exposes an optional purchase token.
 */
package com.music.choice.app.iap

interface IPurchase {
    val purchaseToken: String?
}

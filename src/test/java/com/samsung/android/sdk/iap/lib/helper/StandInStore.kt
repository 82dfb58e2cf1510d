package com.samsung.android.sdk.iap.lib.helper

/** The tests' hold on the store stand-in: a paid store, or back to unpaid with nothing owned. */
object StandInStore {
    fun setPaid(paid: Boolean) {
        IapHelper.paidForTests = paid
        IapHelper.instance = null
    }
}

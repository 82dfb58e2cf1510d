/*
 * Lists the stages of the subscription flow, each with the label that the step analytics report.
 */
package com.music.choice.app.iap

enum class SubscriptionStep(val value: String) {
    MVPD("Mvpd"),
    TVE("TVE"),
    ACCOUNT("Account"),
    PROFILE("Profile"),
    ROOM("Room"),
    PACKAGE("Package"),
    PAYWALL("Paywall"),
    SUBSCRIBED("Subscribed"),
}

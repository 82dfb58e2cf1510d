/*
 * Names the two directions a subscription change can take.
 */
package com.music.choice.app.iap.samsung

enum class SubscriptionChangeType {
    UPGRADE,
    DOWNGRADE
}

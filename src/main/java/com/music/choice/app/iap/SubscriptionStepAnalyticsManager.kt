/*
 * Declares how a completed subscription step is recorded, optionally with a product type and a
 * flag that starts a new flow.
 */
package com.music.choice.app.iap

import com.garmetia.core.constants.ProductType

interface SubscriptionStepAnalyticsManager {
    suspend fun trackCompletedStep(
        stepCompleted: SubscriptionStep,
        productType: ProductType? = null,
        isInitialStep: Boolean = false,
    )
}

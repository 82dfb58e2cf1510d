package com.garmetia.core.models.profiles

/**
 * The pending-downgrade and pending-canceled states still count as active.
 */
fun SubscriptionStateEnum.isActive() = listOf(SubscriptionStateEnum.ACTIVE,
                                              SubscriptionStateEnum.PENDING_DOWNGRADE,
                                              SubscriptionStateEnum.PENDING_CANCELED).contains(this)

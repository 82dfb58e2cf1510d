/*
 * Subscription states parsed from text, with UNKNOWN as the fallback.
 */
package com.garmetia.core.models.profiles

enum class SubscriptionStateEnum (val description: String, val id: Int) {
    UNKNOWN("unknown", -1),
    ACTIVE("Active", 1),
    PENDING_CANCELED("Pending_Canceled", 2),
    PENDING_DOWNGRADE("Pending_Downgrade", 3),
    EXPIRED("Expired", 4);

    companion object {
        fun fromString(value: String?): SubscriptionStateEnum {
            // Matches description case-insensitively: "active" gives ACTIVE, while null or
            // "Pending Canceled" with a space gives UNKNOWN.
            return entries.find { it.description.equals(value, ignoreCase = true) } ?: UNKNOWN
        }
    }
}

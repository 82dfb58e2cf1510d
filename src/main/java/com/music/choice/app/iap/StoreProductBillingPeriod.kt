/*
 * Names the billing periods and parses term strings into them.
 */
package com.music.choice.app.iap

enum class StoreProductBillingPeriod {
    WEEKLY,
    MONTHLY,
    YEARLY;

    companion object {
        /**
         * The match is exact and case-sensitive, so "monthly" or null returns null.
         */
        fun fromTerm(term: String?): StoreProductBillingPeriod? {
            return when (term) {
                "Weekly" -> WEEKLY
                "Monthly" -> MONTHLY
                "Yearly" -> YEARLY
                else -> null
            }
        }
    }
}

/*
 * Maps introductory offer kinds to two string codes, a general value and a Samsung value, and
 * looks up a type by either one.
 */
package com.music.choice.app.iap

enum class IntroductoryOfferType(val value: String, val samsungValue: String) {
    FREE_TRIAL("free-trial", "FreeTrial"),
    PAY_AS_YOU_GO("pay-as-you-go", "TieredPrice"),
    PAY_UP_FRONT("pay-up-front", "RegularPrice");

    companion object {
        /**
         * The match is exact and case-sensitive; null or unknown input yields null.
         */
        fun getIntroductoryOfferTypeFromString(value: String?): IntroductoryOfferType? {
            return entries.find { it.value == value }
        }

        fun getIntroductoryOfferTypeFromSamsungString(value: String?): IntroductoryOfferType? {
            return entries.find { it.samsungValue == value }
        }
    }
}

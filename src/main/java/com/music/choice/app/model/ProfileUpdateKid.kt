/*
 * Holds a profile update whose properties are all mutable and defaulted, so an instance can be
 * built empty and filled in later.
 */
package com.music.choice.app.model

/**
 * The nullable ID and verification-time fields default to empty strings, not null.
 */
data class ProfileUpdateKid(
    var ConsumerProfileId: String = "",
    var ConsumerHouseholdId: String? = "",
    var DisplayName: String = "",
    var Avatar: String = "",
    var DateOfBirth: String = "",
    var PostalCode: String = "",
    var ChildAccount: Boolean = true,
    var RequirePinToSwitchProfile: Boolean = false,
    var MaxTVRatingId: Int = 0,
    var EmailVerification: Boolean = false,
    var NotifyEmailOption: Boolean = false,
    var ParentConsumerProfileId: String? = "",
    var ChildAccountVerificationDateTime: String? = "",
    var SellPersonalData: Boolean = true,
)

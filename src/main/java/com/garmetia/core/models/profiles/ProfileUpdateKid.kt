package com.garmetia.core.models.profiles

/**
 * Defaults make ChildAccount and SellPersonalData true; the nullable ids start as empty strings,
 * not null.
 */
data class ProfileUpdateKid (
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
    var SellPersonalData: Boolean = true
)

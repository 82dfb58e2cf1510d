package com.garmetia.core.models.profiles

/**
 * Every field has a default, so a no-argument constructor exists. Nullable fields start as empty
 * strings, not null, and only SellPersonalData starts true.
 */
data class ProfileUpdate(
    var ConsumerProfileId: String = "",
    var ConsumerHouseholdId: String? = "",
    var DisplayName: String = "",
    var FirstName: String = "",
    var LastName: String = "",
    var Avatar: String = "",
    var DateOfBirth: String = "",
    var Email: String = "",
    var PostalCode: String = "",
    var ChildAccount: Boolean = false,
    var RequirePinToSwitchProfile: Boolean = false,
    var MaxTVRatingId: Int = 0,
    var EmailVerification: Boolean = false,
    var ChildAccountVerificationDateTime: String? = "",
    var NotifyEmailOption: Boolean = false,
    var ParentConsumerProfileId: String? = "",
    var SellPersonalData: Boolean = true,
)

package com.garmetia.core.models.profiles

import com.google.gson.annotations.SerializedName
/**
 * Every field has a default, so a no-argument constructor exists. Nullable fields start as empty
 * strings, not null, and only sellPersonalData starts true.
 */
data class ProfileUpdate(
    @SerializedName("ConsumerProfileId") var consumerProfileId: String = "",
    @SerializedName("ConsumerHouseholdId") var consumerHouseholdId: String? = "",
    @SerializedName("DisplayName") var displayName: String = "",
    @SerializedName("FirstName") var firstName: String = "",
    @SerializedName("LastName") var lastName: String = "",
    @SerializedName("Avatar") var avatar: String = "",
    @SerializedName("DateOfBirth") var dateOfBirth: String = "",
    @SerializedName("Email") var email: String = "",
    @SerializedName("PostalCode") var postalCode: String = "",
    @SerializedName("ChildAccount") var childAccount: Boolean = false,
    @SerializedName("RequirePinToSwitchProfile") var requirePinToSwitchProfile: Boolean = false,
    @SerializedName("MaxTVRatingId") var maxTVRatingId: Int = 0,
    @SerializedName("EmailVerification") var emailVerification: Boolean = false,
    @SerializedName("ChildAccountVerificationDateTime") var childAccountVerificationDateTime: String? = "",
    @SerializedName("NotifyEmailOption") var notifyEmailOption: Boolean = false,
    @SerializedName("ParentConsumerProfileId") var parentConsumerProfileId: String? = "",
    @SerializedName("SellPersonalData") var sellPersonalData: Boolean = true,
)

package com.garmetia.core.models.profiles

import com.google.gson.annotations.SerializedName
/**
 * Defaults make childAccount and sellPersonalData true; the nullable ids start as empty strings,
 * not null.
 */
data class ProfileUpdateKid (
    @SerializedName("ConsumerProfileId") var consumerProfileId: String = "",
    @SerializedName("ConsumerHouseholdId") var consumerHouseholdId: String? = "",
    @SerializedName("DisplayName") var displayName: String = "",
    @SerializedName("Avatar") var avatar: String = "",
    @SerializedName("DateOfBirth") var dateOfBirth: String = "",
    @SerializedName("PostalCode") var postalCode: String = "",
    @SerializedName("ChildAccount") var childAccount: Boolean = true,
    @SerializedName("RequirePinToSwitchProfile") var requirePinToSwitchProfile: Boolean = false,
    @SerializedName("MaxTVRatingId") var maxTVRatingId: Int = 0,
    @SerializedName("EmailVerification") var emailVerification: Boolean = false,
    @SerializedName("NotifyEmailOption") var notifyEmailOption: Boolean = false,
    @SerializedName("ParentConsumerProfileId") var parentConsumerProfileId: String? = "",
    @SerializedName("ChildAccountVerificationDateTime") var childAccountVerificationDateTime: String? = "",
    @SerializedName("SellPersonalData") var sellPersonalData: Boolean = true
)

package com.garmetia.core.models.profiles

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implements Serializable for Java serialization; displayName and avatar may be null, but
 * maxTVRatingId must always be given.
 */
data class ProfileCreate
    (
    @SerializedName("DisplayName") var displayName: String? = null,
    @SerializedName("Avatar") var avatar: String? = null,
    @SerializedName("MaxTVRatingId") var maxTVRatingId: Int = 0
) : Serializable {
    // Fields of the old onboarding sign-up (form, then PIN); Gson leaves the null ones out of the
    // request, and the social account is linked by a call of its own.
    @SerializedName("PIN") var PIN: String? = null
    @SerializedName("FirstName") var firstName: String? = null
    @SerializedName("LastName") var lastName: String? = null
    @SerializedName("DateOfBirth") var dateOfBirth: String? = null
    @SerializedName("ChildAccount") var childAccount: Boolean? = null
    @SerializedName("RequirePinToSwitchProfile") var requirePinToSwitchProfile: Boolean? = null
    @SerializedName("Email") var email: String? = null
    @SerializedName("DeviceRegistryId") var deviceRegistryId: String? = null
    @SerializedName("SellPersonalData") var sellPersonalData: Boolean? = null
    @Transient var socialToken: String = ""
    @Transient var socialType: Int = 0
}

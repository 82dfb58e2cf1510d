package com.garmetia.core.models.profiles

import com.google.gson.annotations.SerializedName
/**
 * childAccount defaults to true and the other strings to empty; only parentConsumerProfileId may
 * be null.
 */
data class ProfileCreateKid (
  @SerializedName("DateOfBirth") var dateOfBirth: String = "",
  @SerializedName("ChildAccount") var childAccount: Boolean = true,
  @SerializedName("DisplayName") var displayName: String = "",
  @SerializedName("ParentConsumerProfileId") var parentConsumerProfileId: String? = "",
  @SerializedName("MaxTVRatingId") var maxTVRatingId: Int = 0,
  @SerializedName("RequirePinToSwitchProfile") var requirePinToSwitchProfile: Boolean = false,
  @SerializedName("EmailVerification") var emailVerification: Boolean = false,
  @SerializedName("DeviceRegistryId") var deviceRegistryId: String = "",
  @SerializedName("RequestingProfileID") var requestingProfileID: String = ""
)

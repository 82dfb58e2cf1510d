package com.garmetia.core.models.profiles

/**
 * ChildAccount defaults to true and the other strings to empty; only ParentConsumerProfileId may
 * be null.
 */
data class ProfileCreateKid (
  var DateOfBirth: String = "",
  var ChildAccount: Boolean = true,
  var DisplayName: String = "",
  var ParentConsumerProfileId: String? = "",
  var MaxTVRatingId: Int = 0,
  var RequirePinToSwitchProfile: Boolean = false,
  var EmailVerification: Boolean = false,
  var DeviceRegistryId: String = "",
  var RequestingProfileID: String = ""
)

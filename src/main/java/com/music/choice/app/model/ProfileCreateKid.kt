/*
 * Profile-creation fields for a child account, with ChildAccount defaulting to true and
 * RequirePinToSwitchProfile to false.
 */
package com.music.choice.app.model

/**
 * ParentConsumerProfileId is the only nullable string here.
 */
data class ProfileCreateKid(
    var DateOfBirth: String = "",
    var ChildAccount: Boolean = true,
    var DisplayName: String = "",
    var ParentConsumerProfileId: String? = "",
    var MaxTVRatingId: Int = 0,
    var RequirePinToSwitchProfile: Boolean = false,
    var EmailVerification: Boolean = false,
    var DeviceRegistryId: String = "",
    var RequestingProfileID:String = "")

/*
 * Mutable, Serializable holder of profile-creation fields; every field has a default, so an
 * instance can be built empty and filled in later.
 */
package com.music.choice.app.model

import java.io.Serializable

/**
 * Defaults are ChildAccount false, RequirePinToSwitchProfile true and SellPersonalData true.
 */
data class ProfileCreate(
    var EmailVerification: Boolean = false,
    var DateOfBirth: String = "",
    var PIN: String = "",
    var ChildAccount: Boolean = false,
    var DisplayName: String = "",
    var FirstName: String = "",
    var LastName: String = "",
    var RequirePinToSwitchProfile: Boolean = true,
    var Email: String = "",
    var MaxTVRatingId: Int = 0,
    var DeviceRegistryId: String = "",
    var socialToken: String = "",
    var socialType: Int = 0,
    var SellPersonalData: Boolean = true,
    var RequestingProfileID:String = ""
): Serializable

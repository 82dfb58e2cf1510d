package com.garmetia.core.models.profiles

import java.io.Serializable

/**
 * Implements Serializable for Java serialization; DisplayName and Avatar may be null, but
 * MaxTVRatingId must always be given.
 */
data class ProfileCreate
    (
    var DisplayName: String?,
    var Avatar: String?,
    var MaxTVRatingId: Int
) : Serializable

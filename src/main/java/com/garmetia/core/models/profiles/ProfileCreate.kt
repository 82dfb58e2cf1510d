package com.garmetia.core.models.profiles

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implements Serializable for Java serialization; displayName and avatar may be null, but
 * maxTVRatingId must always be given.
 */
data class ProfileCreate
    (
    @SerializedName("DisplayName") var displayName: String?,
    @SerializedName("Avatar") var avatar: String?,
    @SerializedName("MaxTVRatingId") var maxTVRatingId: Int
) : Serializable

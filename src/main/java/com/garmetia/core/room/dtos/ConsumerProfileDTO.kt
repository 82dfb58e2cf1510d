/*
 * Holds one profile of an account as Gson-mapped JSON. When parsing, token accepts either the
 * ProfileToken or the Token key.
 */
package com.garmetia.core.room.dtos

import com.google.gson.annotations.SerializedName

data class ConsumerProfileDTO
(
        @SerializedName("ConsumerProfileId") val consumerProfileId: String?,
        @SerializedName("Avatar") var avatar: String?,
        @SerializedName("DisplayName") var displayName: String?,
        @SerializedName("MaxTVRatingId") var maxTVRatingId: Int?,
        @SerializedName(value = "ProfileToken", alternate = ["Token"])
        var token: String?
)

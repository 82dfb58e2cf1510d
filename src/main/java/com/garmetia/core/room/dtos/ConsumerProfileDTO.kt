package com.garmetia.core.room.dtos

import com.google.gson.annotations.SerializedName

data class ConsumerProfileDTO
(
        val ConsumerProfileId : String?,
        var Avatar: String?,
        var DisplayName: String?,
        var MaxTVRatingId: Int?,
        @SerializedName(value = "ProfileToken", alternate = ["Token"])
        var Token : String?
)

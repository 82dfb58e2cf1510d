package com.garmetia.core.models.content

import com.google.gson.annotations.SerializedName
/**
 * Every text field may be null; timeToLive is 30 unless given.
 */
data class Fact(
    @SerializedName("Fact") val fact: String?,
    @SerializedName("Header") val header: String?,
    @SerializedName("HeaderColor") val headerColor: String?,
    @SerializedName("TimeToLive") val timeToLive: Long = 30L
)

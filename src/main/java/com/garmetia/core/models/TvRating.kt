package com.garmetia.core.models

import com.google.gson.annotations.SerializedName

/**
 * defaultChannelID is optional and stays null when not supplied.
 */
data class TvRating(@SerializedName("RatingID") val ratingID: Int, @SerializedName("RatingDescription") val ratingDescription: String, @SerializedName("RestrictionOrder") val restrictionOrder: Int, @SerializedName("DefaultChannelID") val defaultChannelID: Int? = null)

package com.garmetia.core.models

import com.google.gson.annotations.SerializedName

/**
 * DefaultChannelID is optional and stays null when not supplied.
 */
data class TvRating(@SerializedName("RatingID") val ratingID: Int, @SerializedName("RatingDescription") val ratingDescription: String, @SerializedName("RestrictionOrder") val restrictionOrder: Int, val DefaultChannelID: Int? = null)

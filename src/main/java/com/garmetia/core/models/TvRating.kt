package com.garmetia.core.models

/**
 * DefaultChannelID is optional and stays null when not supplied.
 */
data class TvRating(val RatingID: Int, val RatingDescription: String, val RestrictionOrder: Int, val DefaultChannelID: Int? = null)

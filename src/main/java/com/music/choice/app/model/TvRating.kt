/*
 * Describes one TV rating by its ID, description, restriction order and default channel ID.
 */
package com.music.choice.app.model

data class TvRating(
    val RatingID: Int,
    val RatingDescription: String,
    val RestrictionOrder: Int,
    val DefaultChannelID: Int
)

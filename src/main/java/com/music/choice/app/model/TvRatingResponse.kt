/*
 * Wraps the Ratings list, holding one TvRating per rating.
 */
package com.music.choice.app.model

data class TvRatingResponse(
    val Ratings: List<TvRating>
)

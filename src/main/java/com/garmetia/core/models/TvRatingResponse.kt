package com.garmetia.core.models

/**
 * Holds all returned TvRating entries together; the list may be empty.
 */
data class TvRatingResponse(val Ratings: List<TvRating>)

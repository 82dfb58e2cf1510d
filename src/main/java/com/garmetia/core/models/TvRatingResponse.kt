/*
 * Wraps the list of TV ratings found under the JSON key "Ratings".
 */
package com.garmetia.core.models

import com.google.gson.annotations.SerializedName
data class TvRatingResponse(@SerializedName("Ratings") val ratings: List<TvRating>)

/*
 * Declares the TV rating contract: a maximum rating, the full list, a StateFlow of usable ratings
 * and lookups that take nullable rating ids.
 */
package com.music.choice.app.repository

import com.garmetia.core.models.TvRating
import kotlinx.coroutines.flow.StateFlow

interface RatingsRepository {
    val maxRating: TvRating?
    val allRatings: List<TvRating>
    val usableRatingsStateFlow: StateFlow<List<TvRating>>

    fun updateRemoteRatings()
    fun updateUsableRatings(profileMaxRatingId: Int?)
    fun getRatingDescription(ratingId: Int?): String
    fun userShouldHaveAccessToContentWithRatingID(ratingID: Int?): Boolean
}

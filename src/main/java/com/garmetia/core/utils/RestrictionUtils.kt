package com.garmetia.core.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garmetia.core.models.TvRating
import com.garmetia.core.room.entities.ConsumerProfile

/**
 * Shared utility object used to determine if a piece of content
 * should be accessible to the user based on the current [ConsumerProfile] max TV rating.
 *
 * Call [setRatings] to give RestrictionUtils the ratings it needs to resolve against.
 *
 * Call [userShouldHaveAccessToContentWithRatingID] any time you need to verify.
 * Call [updateUsableRatings] when the profile's max rating changes.
 */
object RestrictionUtils {

    private var _maxRating: TvRating? = null
    val maxRating get() = _maxRating

    private var masterRatingList: List<TvRating> = listOf()
    private var usableRatings: List<TvRating> = listOf()

    private val _usableRatingsLiveData = MutableLiveData<List<TvRating>>(listOf())
    val usableRatingsLiveData: LiveData<List<TvRating>> get() = _usableRatingsLiveData

    /**
     * Sets the [TvRating] list for all comparisons. This is sorted by restrictionOrder.
     */
    fun setRatings(newRatingsList: List<TvRating>, currentProfile: ConsumerProfile?) {
        // The update loop treats the last entry as least restrictive, so this sort must stay
        // ascending.
        masterRatingList = newRatingsList.sortedBy { it.restrictionOrder }
        updateUsableRatings(currentProfile?.maxTVRatingId)
    }

    fun userShouldHaveAccessToContentWithRatingID(ratingID: Int?): Boolean {
        // Any other ID is denied while no ratings are loaded, since usableRatings starts empty.
        if (ratingID == null || ratingID == 0) return true // unrated content is always accessible
        val usableRatingIDs = usableRatings.map { it.ratingID }
        return usableRatingIDs.contains(ratingID)
    }

    fun updateUsableRatings(profileMaxRatingId: Int?) {
        var leastRestrictiveRating: TvRating? = null
        var profileMaxTvRating: TvRating? = null

        for (tvRating in masterRatingList) {
            val currentRatingID = tvRating.ratingID
            if (profileMaxRatingId != null && currentRatingID == profileMaxRatingId) {

                profileMaxTvRating = tvRating
            }

            // After the loop this holds the last, highest-restrictionOrder rating in the sorted
            // list.
            leastRestrictiveRating = tvRating
        }
        // No ratings loaded
        if (leastRestrictiveRating == null) return

        /**
         * The effective max rating is the profile's rating if it is stricter than
         * the least restrictive rating, otherwise the least restrictive rating.
         **/
        _maxRating = if (profileMaxTvRating != null && profileMaxTvRating.restrictionOrder < leastRestrictiveRating.restrictionOrder) {
            profileMaxTvRating
        } else {
            leastRestrictiveRating
        }

        maxRating?.let { ratingsLimit ->

            val mappedRatingList = masterRatingList.filter {
                it.restrictionOrder <= ratingsLimit.restrictionOrder
            }
            usableRatings = mappedRatingList
            // postValue delivers later on the main thread, so observers may briefly see the old
            // list.
            _usableRatingsLiveData.postValue(usableRatings)
        }

    }

    fun getRatingDescription(ratingId: Int?): String {
        if (masterRatingList.isNotEmpty()) {
            for (index in 0 until masterRatingList.size) {
                if (ratingId != null && masterRatingList[index].ratingID == ratingId) {
                    return masterRatingList[index].ratingDescription
                }
            }
        }
        // Returned for a null ID, an unmatched ID or no loaded ratings.
        return "Unknown"
    }
}

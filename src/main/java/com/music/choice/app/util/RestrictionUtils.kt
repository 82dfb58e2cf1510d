/*
 * Keeps the rating list sorted by restriction order and, from a chosen rating id, derives the
 * allowed ratings: those whose order is at or below that rating's. setRatings must supply the list
 * before setUseableRatings or setMaxRating can filter anything. The allowed ids go to a LiveData
 * and a plain list, and the stored max rating picks a default channel.
 */
package com.music.choice.app.util

import androidx.lifecycle.MutableLiveData
import com.garmetia.core.models.TvRating

object RestrictionUtils {
    /**
     * Starts at 0, and setRatings reapplies whatever id is stored here to each new list.
     */
    private var maxTVRating = 0
    private var filteredRatings: List<TvRating> = arrayListOf()
    private var ratings = listOf<TvRating>()

    private val filteredRatingIds = mutableListOf<Int>()
    private val useableRatings: MutableLiveData<List<Int>> = MutableLiveData(listOf())
    val usableRatingLiveData: MutableLiveData<List<Int>>
            get() = useableRatings

    val maxRating: Int
        get() = maxTVRating

    val usableRatings: List<Int>
        get() = filteredRatingIds


    fun setRatings(retrieveTVRatings: List<TvRating>) {
        ratings = retrieveTVRatings.sortedBy {
            it.restrictionOrder
        }
        if(maxRating != -1) setMaxRating(maxRating)
    }

    fun setUseableRatings(ratingId: Int){
        if (ratings.isNotEmpty()) {
            // Requires ratingId to be present when the list is non-empty. Example: orders A=1,
            // B=2, C=3 and the id of B give allowed ids A and B.
            val ratingOrder = ratings.filter {
                it.ratingID == ratingId
            }[0].restrictionOrder
            filteredRatingIds.clear()
            val list = ratings.filter {
                it.restrictionOrder <= ratingOrder
            }
            for (rating in list){
                filteredRatingIds.add(rating.ratingID)
            }

            // A copy is posted so observers don't see later changes to the list. The max rating is
            // set even when ratings is empty.
            useableRatings.postValue(filteredRatingIds.toList())
        }
        setMaxRating(ratingId)
    }

    fun getRatingDescription(ratingId: Int?): String {
        if (ratings.isNotEmpty()) {
            for (i in 0 until ratings.size) {
                if (ratingId != null) {
                    if (ratings.get(i).ratingID == ratingId) {
                        return ratings[i].ratingDescription
                    }
                }
            }
        }
        // A null id, or an id not in the list, yields Unknown.
        return "Unknown"
    }

    fun setMaxRating(maxRatingID: Int) {
        maxTVRating = maxRatingID
        if (ratings.isNotEmpty()) {
            for (i in 0 until ratings.size) {
                if (ratings.get(i).ratingID == maxRatingID) {
                    filteredRatings = ratings.filter {
                        it.restrictionOrder <= ratings.get(i).restrictionOrder
                    }
                }
            }
        }
    }

    /**
     * Returns the default channel of the stored max rating, or 100 when no filtered rating matches
     * or its channel is null.
     */
    fun getDefaultMediaForMaxRating(): Int {
        if (filteredRatings.isNotEmpty()) {
            for (i in 0 until filteredRatings.size) {
                if (maxTVRating == filteredRatings.get(i).ratingID) {
                    return filteredRatings.get(i).defaultChannelID ?: 100
                }
            }
        }
        return 100
    }
}

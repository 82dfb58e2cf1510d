/*
 * Keeps the TV ratings sorted by restriction order and derives from a profile's maximum rating the
 * subset that profile may watch, publishing that subset as a StateFlow. Construction reads the
 * logged-in profile and applies the injected default list. updateRemoteRatings can later replace
 * the list on the injected dispatcher. Access checks and description lookups read allRatings and
 * usableRatings, which setRatings and updateUsableRatings overwrite.
 */
package com.music.choice.app.repository

import com.garmetia.core.api.MediaServices
import com.garmetia.core.models.TvRating
import com.garmetia.core.models.TvRatingResponse
import com.garmetia.core.room.daos.ProfileDao
import com.garmetia.core.room.entities.ConsumerProfile
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class RatingsRepositoryImpl @Inject constructor(
    defaultRatings: List<TvRating>,
    private val mediaServices: MediaServices,
    private val profileDao: ProfileDao,
    private val ioDispatcher: CoroutineContext
) : RatingsRepository {
    override var allRatings = listOf<TvRating>()
        private set
    private var usableRatings = listOf<TvRating>()
    private var _maxRating: TvRating? = null
    private val _usableRatingsStateFlow: MutableStateFlow<List<TvRating>> = MutableStateFlow(listOf())

    init {
        // runBlocking holds the constructing thread until the DAO returns, so usable ratings match
        // the logged-in profile before any caller reads them.
        val profile: ConsumerProfile? = runBlocking { profileDao.getLoggedInProfile() }
        setRatings(TvRatingResponse(defaultRatings.sortedBy { it.restrictionOrder }).ratings, profile)
    }


    override val maxRating: TvRating? get() = _maxRating

    override val usableRatingsStateFlow: StateFlow<List<TvRating>> get() = _usableRatingsStateFlow

    private fun setRatings(newRatingsList: List<TvRating>, profile: ConsumerProfile?) {
        allRatings = newRatingsList.sortedBy { it.restrictionOrder }
        updateUsableRatings(profile?.maxTVRatingId)
    }

    override fun userShouldHaveAccessToContentWithRatingID(ratingID: Int?): Boolean {
        // A null or 0 ID grants access, as does an ID missing from allRatings; a known ID denies
        // access only when it is outside usableRatings.
        if (ratingID != null && ratingID != 0) {
            usableRatings.forEach { rating ->
                if (rating.ratingID == ratingID) return true
            }
            allRatings.forEach { rating ->
                if (rating.ratingID == ratingID) return false
            }
        }
        return true
    }

    override fun updateUsableRatings(profileMaxRatingId: Int?) {
        val defaultProfile = allRatings.find { rating ->
            rating.ratingID == profileMaxRatingId
        }
        // An empty allRatings returns here, leaving maxRating, usableRatings and the flow
        // unchanged.
        val defaultLastRating = allRatings.lastOrNull() ?: return
        // Without a matching profile rating, the least restrictive (last) rating is the maximum
        _maxRating = defaultProfile ?: defaultLastRating
        // Example: with restriction orders 1, 2 and 3 and a profile maximum at order 2, the first
        // two ratings are kept.
        usableRatings = allRatings.filter { rating ->
            rating.restrictionOrder <= _maxRating!!.restrictionOrder
        }
        _usableRatingsStateFlow.value = usableRatings
    }

    override fun getRatingDescription(ratingId: Int?): String {
        allRatings.forEach { v ->
            ratingId?.let {
                if (v.ratingID == ratingId) {
                    return v.ratingDescription
                }
            }
        }
        // Returned for a null ID or an ID matching no rating.
        return "Unknown"
    }

    override fun updateRemoteRatings() {
        CoroutineScope(ioDispatcher).launch {
            val response = try {
                mediaServices.getRatings()
            } catch (e: IOException) {
                return@launch
            }
            if (!response.isSuccessful) return@launch
            // The profile is re-read here, so the new maximum follows whoever is logged in when
            // the response arrives.
            val profile = profileDao.getLoggedInProfile()
            response.body()?.let { ratings -> setRatings(ratings.ratings, profile) }
        }
    }
}

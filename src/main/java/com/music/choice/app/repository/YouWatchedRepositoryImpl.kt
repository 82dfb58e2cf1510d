/*
 * Keeps a per-profile list of played content in a local Room table and mirrors inserts and deletes
 * to the remote profile service whenever a profile is logged in. Plays are recorded in coroutines
 * launched on the injected IO context and not awaited. Reads come either from the local table or,
 * when filter groups are given, from paged remote history that is then sorted and has missing
 * playlist ratings filled in. Nearly every operation first looks up the logged-in profile and uses
 * an empty id when there is none. Observers learn about deletions through a single-shot event and
 * about sync times through a LiveData string.
 */
package com.music.choice.app.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.music.choice.app.SingleLiveEvent
import com.music.choice.app.model.DoorwayHistoryData
import com.music.choice.app.model.mappers.UserHistoryToYouWatchedMapper
import com.music.choice.app.util.FeatureManager
import com.garmetia.core.Prefs
import com.garmetia.core.api.ProfileServices
import com.garmetia.core.constants.ContentType
import com.garmetia.core.models.PlaylistType
import com.garmetia.core.models.content.CatalogContent
import com.garmetia.core.models.profiles.AllYouWatchedHistory
import com.garmetia.core.room.daos.ProfileDao
import com.garmetia.core.room.daos.SearchHitDao
import com.garmetia.core.room.daos.UserHistoryDao
import com.garmetia.core.room.entities.UserHistory

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

@Singleton
class YouWatchedRepositoryImpl @Inject constructor(
    private val userHistoryDao: UserHistoryDao,
    private val searchHitDao: SearchHitDao,
    val profileDao: ProfileDao,
    val prefs: Prefs,
    private val profileServices: ProfileServices,
    private val youWatchedMapper: UserHistoryToYouWatchedMapper,
    private val profileRepository: ProfileRepository,
    private val featureManager: FeatureManager,
    private val ratingsRepository: RatingsRepository,
    private val ioDispatcher: CoroutineContext

) : YouWatchedRepository {

    /**
     * After deleteUserPlaylistHistory runs, this receives the removed row, or null when no row
     * matched the content id.
     */
    private val deleteHistoryWatcherLD = SingleLiveEvent<UserHistory>()
    override fun getDeleteHistoryWatcherLD(): SingleLiveEvent<UserHistory> = deleteHistoryWatcherLD

    /**
     * Holds the UTC timestamp string written by syncHistory. It is set with postValue, so it can
     * be updated from a background thread.
     */
    private val _userHistorySyncDate = MutableLiveData<String>()
    override fun getUserHistorySyncDate(): LiveData<String> = _userHistorySyncDate

    override fun mediaItemPlayed(item: CatalogContent) {
        // Each call creates a new scope that is not stored, so the launched insert is not tied to
        // any caller's lifecycle.
        val coroutineScope = CoroutineScope(ioDispatcher)
        coroutineScope.launch {
            insertUserHistory(item)
        }
    }

    override fun albumPlaylistPlayed(playlist: CatalogContent) {
        val coroutineScope = CoroutineScope(ioDispatcher)
        coroutineScope.launch {
            // The item list is emptied before storing, so the history row keeps only the playlist
            // itself. This changes the caller's object as well.
            playlist.items = arrayListOf()
            insertUserHistory(playlist)
        }
    }

    /**
     * With no logged-in profile, the DAO query runs with an empty profile id.
     */
    override suspend fun getHistoryByCurrentProfile(): LiveData<List<UserHistory>> = withContext(ioDispatcher) {
        val currProfile = profileDao.getLoggedInProfile()
        val currProfileId = currProfile?.consumerProfileId ?: ""
        userHistoryDao.getLiveDataByProfile(currProfileId)
    }

    /**
     * Non-empty filter groups select the remote, paged path. Empty filter groups return every
     * local row for the profile and ignore startIndex and maxResult.
     */
    override suspend fun getHistoryForDoorway(startIndex: Int, maxResult: Int, filterGroups: String): DoorwayHistoryData? = withContext(ioDispatcher) {
        if (filterGroups.isNotEmpty()) {
            var tvRating: Int? = null
            // A null max rating sends no rating cap to the service.
            ratingsRepository.maxRating?.let {
                tvRating = it.ratingID
            }
            val userHistory = profileServices.getAllUserHistoryAsync(startIndex = startIndex, maxResult = maxResult, filterGroups = filterGroups, maxTVRatingId = tvRating)
            // A 200 response with a null body yields null, a 204 yields an empty page with zero
            // counts, and any other code is logged and yields null.
            when (userHistory.code()) {
                200 -> {
                    val responseBody = userHistory.body() ?: return@withContext null
                    val history = getHydratedHistoryFromResponse(responseBody, profileServices)
                    DoorwayHistoryData(history, startIndex, maxResult, responseBody.resultCount, responseBody.totalResultCount)
                }
                204 -> {
                    DoorwayHistoryData(listOf(), startIndex, maxResult, 0, 0)
                }
                else -> {
                    Timber.e("userHistory code - %d", userHistory.code())
                    null
                }
            }
        } else {
            val currProfile = profileDao.getLoggedInProfile()
            val currProfileId = currProfile?.consumerProfileId ?: ""
            val history = userHistoryDao.getByProfile(currProfileId)
            // The paging values are fixed here, so seven local rows give a page with startIndex 0,
            // maxResult 50, and both counts 7.
            DoorwayHistoryData(history.map { it.content }, 0, 50, history.size, history.size)
        }
    }

    override suspend fun updateUserPlaylistHistory(playlist: CatalogContent) = withContext(ioDispatcher) {
        val currProfile = profileDao.getLoggedInProfile()
        val currProfileId = currProfile?.consumerProfileId ?: ""
        // Only an existing row is updated. If the playlist is not in history, nothing is written.
        userHistoryDao.getByProfileAndContentId(currProfileId, playlist.contentId)?.also { userHistory ->
            // get the lowest rating so we can assign it to the playlist history
            userHistory.content.tvRatingId = playlist.items?.minByOrNull { it.tvRatingId }?.tvRatingId ?: 0
            // The cover images come from the first item. A null or empty item list leaves an empty
            // image list.
            userHistory.content.imageUrls = playlist.items?.let {
                it.firstOrNull()?.imageUrls
            } ?: arrayListOf()
            // The name is written to both the row and its embedded content so the two match. A
            // null name becomes an empty string.
            userHistory.contentName = playlist.contentName ?: ""
            userHistory.content.contentName = playlist.contentName ?: ""
            userHistoryDao.updatePlaylistHistory(userHistory.content, userHistory.contentId)
        }
        // Returning Unit here keeps the block from returning the nullable row produced by also.
        Unit
    }

    /**
     * The local row is always written and stamped with the current time. Its name falls back from
     * contentName to name to an empty string.
     */
    private suspend fun insertUserHistory(userHistory: CatalogContent) {
        val currProfile = profileDao.getLoggedInProfile()
        val currProfileId = currProfile?.consumerProfileId ?: ""
        val history = UserHistory(currProfileId, userHistory.contentId, userHistory.contentType, userHistory.contentSubType, userHistory.contentName ?: userHistory.name ?: "", userHistory, Calendar.getInstance())

        Timber.d("insert for history: " + userHistory.contentName)
        userHistoryDao.insert(history)
        if (currProfile != null) {
            insertUserHistoryRemotely(history)
        }
    }

    private suspend fun insertUserHistoryRemotely(userHistory: UserHistory) {
        // A thrown request error is logged and the method returns, so the local row stays without
        // a remote copy.
        val response = try {
            profileServices.insertUserHistory(youWatchedMapper.map(userHistory)).await()
        } catch (t: Throwable) {
            Timber.d(t, "Request Error")
            return
        }
        when (response.code()) {
            200 -> {
                Timber.i("History Synced...")
            }
            401 -> {
                // A 401 response is passed to the profile repository's token monitor.
                profileRepository.profileTokenMonitor.postValue(response.code())
            }
            else -> {
                Timber.i("History sync failed")
            }
        }
    }

    /**
     * This runs on the caller's context, not the IO context. The event is posted even when no row
     * was found, in which case it carries null.
     */
    override suspend fun deleteUserPlaylistHistory(contentId: String) {
        val currProfile = profileDao.getLoggedInProfile()
        val currProfileId = currProfile?.consumerProfileId ?: ""
        val profileHistory = userHistoryDao.getHistoryByProfileIdAndContentId(currProfileId, contentId)
        profileHistory?.let { deleteUserHistoryInternal(it) }

        deleteHistoryWatcherLD.postValue(profileHistory)
    }

    /**
     * The local row is deleted first, and the server is then sent an update flagged as deleted
     * rather than a delete request. An exception from await propagates to the caller after the
     * local delete has already happened.
     */
    private suspend fun deleteUserHistoryInternal(userHistory: UserHistory) {
        userHistoryDao.delete(userHistory)

        val currProfile = profileDao.getLoggedInProfile()
        if (currProfile == null) {
            // no need to do anything if they aren't logged in
            return
        } else {
            val youWatched = youWatchedMapper.map(userHistory)
            youWatched.deleted = true
            val response = profileServices.updateUserHistory(youWatched).await()
            if (response.isSuccessful) {
                Timber.i("History Synced...")
            } else if (response.code() == 401) {
                profileRepository.profileTokenMonitor.postValue(response.code())
            }
        }
    }


    /**
     * Returns true only when a row exists for this content under the current profile's id.
     */
    override suspend fun isInHistory(contentId: String): Boolean = withContext(ioDispatcher) {
        val currProfile = profileDao.getLoggedInProfile()
        val currProfileId = currProfile?.consumerProfileId ?: ""
        userHistoryDao.getHistoryByProfileIdAndContentId(currProfileId, contentId) != null
    }

    override suspend fun clearAllUserHistory() = withContext(ioDispatcher) {
        val currProfile = profileDao.getLoggedInProfile()
        val currProfileId = currProfile?.consumerProfileId ?: ""

        val history = userHistoryDao.getByProfile(currProfileId)

        // Rows are deleted one at a time, and each deletion makes its own remote update call when
        // a profile is logged in.
        history.forEach { item ->
            deleteUserHistoryInternal(item)
        }
        // After the history rows are removed, search history is cleared through the search hit
        // DAO.
        searchHitDao.deleteSearchHistoryforProfileId()
    }


    /**
     * Gathers channels, playlists, tracks, shows and albums in that order, then filters and sorts
     * them. A null response or an empty collection gives an empty list.
     */
    override suspend fun getHydratedHistoryFromResponse(
        userHistory: AllYouWatchedHistory?,
        profileServices: ProfileServices
    ): List<CatalogContent> {
        if (userHistory == null) {
            return arrayListOf()
        }

        // build up our hydrated list. We do require some network calls here though since the rating id data isn't available
        // when returned by default
        val hydratedHistory = arrayListOf<CatalogContent>()
        userHistory.channels?.let { channels ->
            hydratedHistory.addAll(channels)
        }
        userHistory.playlists?.let { playlists ->
            hydratedHistory.addAll(playlists)
        }
        userHistory.tracks?.let { tracks ->
            tracks.onEach {
                // Tracks without a media type are labelled "video" when their subtype is in the
                // feature manager's video subtypes, and "audio" otherwise.
                if (it.contentMediaType.isNullOrBlank()) {
                    it.contentMediaType = if (featureManager.videoContentSubTypes().contains(it.contentSubType)) "video" else "audio"
                }
            }
            hydratedHistory.addAll(tracks)
        }
        userHistory.shows?.let { shows ->
            hydratedHistory.addAll(shows)
        }
        userHistory.albums?.let { albums ->
            hydratedHistory.addAll(albums)
        }


        if (hydratedHistory.isNullOrEmpty()) {
            return arrayListOf()
        }

        val sanitizedList = arrayListOf<CatalogContent>()
        hydratedHistory.forEach {
            // A custom playlist with rating 0 is fetched hydrated so its rating can be computed. A
            // thrown error, an unsuccessful response or a null body drops that entry from the
            // result.
            if (it.tvRatingId == 0 && it.contentType == ContentType.PLAYLIST.value && it.playlistType() == PlaylistType.Custom) {
                val request = profileServices.getPlaylistByPlaylistId(it.playlistId ?: "", hydrate = 1)
                val result = try {
                    request.await()
                } catch (t: Throwable) {
                    Timber.d(t, "Request Error")
                    null
                }

                if (result?.isSuccessful == true) {
                    result.body()?.also { playlist ->
                        it.tvRatingId = getUserPlaylistRatingId(playlist)
                        sanitizedList.add(it)
                    }
                }

            } else {
                sanitizedList.add(it)
            }
        }
        // Entries are sorted newest first by lastModifiedDateTime. The size check skips sorting
        // lists of zero or one entry.
        sanitizedList.apply {
            if (size > 1) {
                sortByDescending { it.lastModifiedDateTime }
            }
        }
        return sanitizedList
    }

    /**
     * A custom playlist takes its lowest item rating, so items rated 2 and 5 give 2, and a
     * playlist with no items gives 0. Any other playlist keeps its own rating.
     */
    private fun getUserPlaylistRatingId(playlistData: CatalogContent): Int {
        return if (playlistData.playlistType() == PlaylistType.Custom) {
            playlistData.items?.minByOrNull { it.tvRatingId }?.tvRatingId ?: 0
        } else {
            playlistData.tvRatingId
        }

    }

    /**
     * Applies a server history list using the DAOs passed in rather than the injected ones.
     * Entries flagged deleted remove the matching row, and every other entry is inserted.
     */
    override suspend fun syncHistory(
        historyList: List<CatalogContent>,
        profileId: String,
        userHistoryDao: UserHistoryDao,
        profileDao: ProfileDao
    ) {
        historyList.forEach { youWatched ->
            if (youWatched.deleted) {
                userHistoryDao.deleteHistoryByProfileIdAndContentId(profileId, youWatched.contentId)
            } else {
                val calendar = Calendar.getInstance()
                // A missing lastModifiedDateTime stamps the row at epoch millisecond 0.
                calendar.timeInMillis = youWatched.lastModifiedDateTime?.time ?: 0
                val userHistory = UserHistory(
                    profileId,
                    youWatched.contentId,
                    youWatched.contentType,
                    youWatched.contentSubType,
                    youWatched.contentName ?: "",
                    youWatched,
                    calendar
                )
                userHistoryDao.insert(userHistory)
            }
        }

        // set our sync date
        val iso8601Format = "yyyy-MM-dd'T'HH:mm:ss"
        // Locale.US keeps the digits in ASCII, and the UTC zone means the string carries no offset
        // suffix.
        val sdf = SimpleDateFormat(iso8601Format, Locale.US)
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        val nowAsISO = sdf.format(Date())

        // The sync time is stored for this profile first and then posted to observers of
        // getUserHistorySyncDate.
        profileDao.setHistorySyncDate(profileId, nowAsISO)
        _userHistorySyncDate.postValue(nowAsISO)
    }

}

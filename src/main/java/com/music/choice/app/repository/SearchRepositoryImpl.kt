/*
 * Runs catalog searches against a remote media service and keeps a per-profile search history in a
 * local database, published through LiveData. Each search first cancels any search still running.
 * It then launches a new job on the I/O context, orders the response into content buckets by the
 * feature-managed search order, and hands the list to a callback. History inserts and single
 * deletes re-read the stored hits and post their content, so observers see each change, while
 * clearing all posts an empty list directly.
 */
package com.music.choice.app.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.music.choice.app.util.FeatureManager
import com.garmetia.core.api.MediaServices
import com.garmetia.core.constants.ContentGroup
import com.garmetia.core.models.content.CatalogContent
import com.garmetia.core.room.daos.ProfileDao
import com.garmetia.core.room.daos.SearchHitDao
import com.garmetia.core.room.entities.SearchHit

import java.util.Calendar

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

class SearchRepositoryImpl @Inject constructor(
    private val ioDispatcher: CoroutineContext,
    private val featureManager: FeatureManager,
    private val mediaServices: MediaServices,
    private val ratingsRepository: RatingsRepository,
    private val mediaServicesRepository: MediaServicesRepository,
    private val profileDao: ProfileDao,
    private val searchHitDao: SearchHitDao
) : SearchRepository {

    /**
     * Backing store for getSearchHistoryLiveData, written only with postValue so updates made on
     * the I/O context reach observers on the main thread.
     */
    private val _searchHistoryLiveData = MutableLiveData<List<CatalogContent>>()

    /**
     * Handle of the search in flight, replaced by each new search and set to null on cancel.
     */
    private var searchJob: Job? = null

    override fun getSearchHistoryLiveData(): LiveData<List<CatalogContent>> {
        return _searchHistoryLiveData
    }

    override suspend fun getSearchResults(
        searchQuery: String,
        contentGroups: ContentGroup,
        filterGroups: String,
        maxResults: Int,
        startIndex: Int,
        success: (List<CatalogContent>) -> Unit
    ) {
        withContext(ioDispatcher) {
            // Locks the same monitor that @Synchronized uses on cancelPreviousSearchQuery, so
            // cancelling the old job and storing the new one happen as one step when two searches
            // start together.
            synchronized(this@SearchRepositoryImpl) {
            cancelPreviousSearchQuery()
            // The job is a child of the withContext scope, so getSearchResults returns only once
            // this search finishes or is cancelled.
            searchJob = launch {
                val response =
                    mediaServices.getContentSearch(
                        contentGroups.criteria,
                        ratingsRepository.maxRating?.ratingID,
                        maxResults,
                        searchQuery,
                        startIndex,
                        filterGroups
                    ).await()

                // Only HTTP 200 counts as success; any other code, or a 200 with a null body,
                // gives the callback an empty list instead of an error.
                if (response.code() == 200) {
                    response.body()?.let { it ->

                        // Build & order content bucket
                        val orderedContent =
                            mediaServicesRepository.getOrderedContentBuckets(
                                it,
                                featureManager.searchOrder
                            )
                        success(orderedContent)
                    } ?: run {
                        Timber.d("Search call empty")
                        success(emptyList())
                    }
                } else {
                    Timber.d("Search call unsuccessful")
                    success(emptyList())
                }
            }
            }
        }
    }

    @Synchronized
    override fun cancelPreviousSearchQuery() {
        searchJob?.cancel()
        searchJob = null
    }

    override suspend fun getSearchHistory() {
        withContext(ioDispatcher) {
            val hits = ArrayList<SearchHit>()
            hits.addAll(searchHitDao.getByProfileAsync())
            val hitContents = hits.map { it.content }
            _searchHistoryLiveData.postValue(hitContents)
        }
    }

    override suspend fun insertSearchHistory(searchHit: CatalogContent) {
        withContext(ioDispatcher) {
            // With no logged-in profile, nothing is stored and the history is not refreshed.
            profileDao.getLoggedInProfile()?.let {
                val hit = SearchHit(
                    it.consumerProfileId,
                    searchHit.contentId,
                    searchHit.contentType,
                    searchHit.contentSubType,
                    searchHit.contentName,
                    searchHit,
                    Calendar.getInstance()
                )
                searchHitDao.insert(hit)
                // Re-reading publishes the list with the new hit to observers.
                getSearchHistory()
            }
        }
    }

    override suspend fun deleteSearchHistory(searchHit: CatalogContent) {
        withContext(ioDispatcher) {
            // Removes stored hits that match both the content type and the id.
            searchHitDao.deleteByContent(searchHit.contentType, searchHit.contentId)
            getSearchHistory()
        }
    }

    override suspend fun deleteAllSearchHistory() {
        withContext(ioDispatcher) {
            searchHitDao.deleteSearchHistoryforProfileId()
            _searchHistoryLiveData.postValue(emptyList())
        }
    }
}

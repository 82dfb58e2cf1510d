package com.music.choice.app.repository

import androidx.lifecycle.LiveData
import com.music.choice.app.SingleLiveEvent
import com.music.choice.app.model.DoorwayHistoryData
import com.garmetia.core.api.ProfileServices
import com.garmetia.core.models.content.CatalogContent
import com.garmetia.core.models.profiles.AllYouWatchedHistory
import com.garmetia.core.room.daos.ProfileDao
import com.garmetia.core.room.daos.UserHistoryDao
import com.garmetia.core.room.entities.UserHistory

interface YouWatchedRepository {

    //region Public Methods
    /*************************************
     * Track which videos have been watched
     */
    suspend fun updateUserPlaylistHistory(
        playlist: CatalogContent
    )
    /**
     * Removes the history entry whose content id matches, which undoes updateUserPlaylistHistory
     * for that item.
     */
    suspend fun deleteUserPlaylistHistory(contentId: String)
    /*************************************
     * Clears all of the user's history
     */
    suspend fun clearAllUserHistory()
    suspend fun isInHistory(contentId: String): Boolean
    /**
     * Not suspending, so it can be called outside a coroutine, as can mediaItemPlayed.
     */
    fun albumPlaylistPlayed(playlist: CatalogContent)
    fun mediaItemPlayed(item: CatalogContent)

    /**
     * The services are passed in per call rather than held by the repository.
     */
    suspend fun getHydratedHistoryFromResponse(userHistory: AllYouWatchedHistory?, profileServices: ProfileServices): List<CatalogContent>

    //region Live Data
    /*************************************
     * Get the user history
     */
    suspend fun getHistoryByCurrentProfile(): LiveData<List<UserHistory>>
    /**
     * startIndex and maxResult select one page of history. filterGroups is optional for callers.
     */
    suspend fun getHistoryForDoorway(startIndex: Int, maxResult: Int, filterGroups: String = ""): DoorwayHistoryData?

    /**
     * return live data of a single event to delete the selected history
     * based on some user interaction
     */
    fun getDeleteHistoryWatcherLD(): SingleLiveEvent<UserHistory>
    /*
     * Track when the user's watched history was last sync
     */
    fun getUserHistorySyncDate(): LiveData<String>
    //endregion


    /*************************************
     * Synchronize the user profile history
     */
    suspend fun syncHistory(
        historyList: List<CatalogContent>,
        profileId: String,
        userHistoryDao: UserHistoryDao,
        profileDao: ProfileDao
    )
    //endregion

    companion object {
        // Code that looks up the sync by name relies on this exact value.
        const val UNIQUE_PERIODIC_SYNC_NAME = "SyncHistory"

    }
}

/*
 * Declares search over catalog content, with results delivered through a success callback and a
 * way to cancel a pending query, plus storing, removing and observing search history through
 * LiveData.
 */
package com.music.choice.app.repository

import androidx.lifecycle.LiveData
import com.garmetia.core.constants.ContentGroup
import com.garmetia.core.models.content.CatalogContent

interface SearchRepository {

  fun cancelPreviousSearchQuery()
  /**
   * By default this searches all groups with no filter and returns up to four results from index
   * 0.
   */
  suspend fun getSearchResults(
    searchQuery: String,
    contentGroups: ContentGroup = ContentGroup.SEARCH_ALL,
    filterGroups: String = "",
    maxResults: Int = 4,
    startIndex: Int = 0,
    success: (List<CatalogContent>) -> Unit
  )
  suspend fun deleteSearchHistory(searchHit: CatalogContent)
  suspend fun insertSearchHistory(searchHit: CatalogContent)
  fun getSearchHistoryLiveData(): LiveData<List<CatalogContent>>
  suspend fun deleteAllSearchHistory()
  suspend fun getSearchHistory()
}

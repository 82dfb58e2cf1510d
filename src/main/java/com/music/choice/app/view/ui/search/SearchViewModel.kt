/*
 * Backs the search screen by passing each call to injected repositories and a feature manager, and
 * holds no search logic of its own. Search and history calls run in viewModelScope. Each search
 * method posts its callback's results into its own LiveData, so quick results and paged "all"
 * results are kept apart. History contents come from the repository's LiveData, which this class
 * only reads. Doorway, rating, feature and playlist members read through to shared repository
 * state.
 */
package com.music.choice.app.view.ui.search

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.music.choice.app.analytics.service.SearchAnalyticsService
import com.music.choice.app.repository.DoorwaysRepository
import com.music.choice.app.repository.NavigationServicesRepository
import com.music.choice.app.repository.PlaylistRepository
import com.music.choice.app.repository.RatingsRepository
import com.music.choice.app.repository.SearchRepository
import com.music.choice.app.util.FeatureManager
import com.garmetia.core.constants.ContentGroup
import com.garmetia.core.constants.ProductType
import com.garmetia.core.models.content.CatalogContent
import com.garmetia.core.models.content.MobileThemeData
import com.garmetia.core.models.profiles.NewPlaylistData
import javax.inject.Inject
import kotlinx.coroutines.launch

class SearchViewModel @Inject constructor(
	application: Application,
	private val featureManager: FeatureManager,
	private val searchRepository: SearchRepository,
	private val searchAnalyticsService: SearchAnalyticsService,
	private val ratingsRepository: RatingsRepository,
	private val doorwaysRepository: DoorwaysRepository,
	private val navigationServicesRepository: NavigationServicesRepository,
	private val playlistRepository: PlaylistRepository,
) : AndroidViewModel(application) {

	/**
	 * Holds the quick results. It is written with postValue from a repository callback, which may
	 * run on any thread, and clearSearchServicesResults resets it to an empty list.
	 */
	private val _searchResultsLiveData: MutableLiveData<List<CatalogContent>?> =
		MutableLiveData()
	private val _allSearchResultsLiveData: MutableLiveData<List<CatalogContent>?> =
		MutableLiveData()
	/**
	 * Fetched once, at construction, and never set here, so any history update has to come from
	 * the repository.
	 */
	private val searchHistoryLiveData = searchRepository.getSearchHistoryLiveData()
	private val _historyWasDeletedLiveData: MutableLiveData<Boolean> = MutableLiveData()

	val activeDoorway: CatalogContent?
		get() = doorwaysRepository.activeDoorway

	fun getSearchResultsLiveData(): LiveData<List<CatalogContent>?> {
		return _searchResultsLiveData
	}

	fun getAllSearchResultsLiveData(): LiveData<List<CatalogContent>?> {
		return _allSearchResultsLiveData
	}

	fun getSearchHistoryLiveData(): LiveData<List<CatalogContent>> {
		return searchHistoryLiveData
	}

	fun userShouldHaveAccessToContentWithRatingID(ratingId: Int?): Boolean {
		return ratingsRepository.userShouldHaveAccessToContentWithRatingID(ratingId)
	}

	fun getHistoryWasDeletedLiveData(): LiveData<Boolean> {
		return _historyWasDeletedLiveData
	}

	/**
	 * The callback posts null results as they are, so observers must handle null as well as an
	 * empty list.
	 */
	fun getSearchResults(
		search: String,
		contentGroup: ContentGroup,
		filterGroups: String,
	) {
		viewModelScope.launch {
			searchRepository.getSearchResults(
				search,
				contentGroup,
				filterGroups
			) { results: List<CatalogContent>? -> _searchResultsLiveData.postValue(results) }
		}
	}

	/**
	 * count and index are passed straight to the repository. The results go only to the
	 * all-results LiveData, never to the quick list.
	 */
	fun getAllSearchResults(
		search: String,
		contentGroup: ContentGroup,
		filterGroups: String,
		count: Int,
		index: Int,
	) {
		viewModelScope.launch {
			searchRepository.getSearchResults(
				search,
				contentGroup,
				filterGroups,
				count,
				index
			) { results: List<CatalogContent>? ->
				_allSearchResultsLiveData.postValue(
					results
				)
			}
		}
	}

	fun resetDoorwayLogo() {
		// This writes to state the repository shares, so every observer of currentRoomSF sees the
		// null, not just this screen.
		doorwaysRepository.currentRoomSF.value = null
	}

	val clearSearchTerm = MutableLiveData<Boolean>()

	/**
	 * The repository's cancel call comes before the empty list is posted.
	 */
	fun clearSearchServicesResults() {
		searchRepository.cancelPreviousSearchQuery()
		_searchResultsLiveData.postValue(emptyList())
	}

	fun getUserSearchHistory() {
		viewModelScope.launch {
			searchRepository.getSearchHistory()
		}
	}

	fun deleteUserSearchHistory(searchHit: CatalogContent) {
		viewModelScope.launch {
			searchRepository.deleteSearchHistory(searchHit)
		}
	}

	fun sendMixpanelSearchAbandoned(searchQuery: String, resultSize: Int) {
		searchAnalyticsService.sendMixpanelSearchEvent("Abandoned", searchQuery, resultSize)
	}

	fun getDoorwayThemeData(): MutableLiveData<MobileThemeData> {
		return navigationServicesRepository.doorwayThemeDataLD
	}

	val VODallowed: Boolean
		get() = featureManager.isFeatureAvailable(FeatureManager.Feature.VideoOnDemand)

	/**
	 * Unwraps the product state to its raw value, so callers compare plain Ints.
	 */
	fun getContentState(product: ProductType): Int =
		featureManager
			.getProductState(product)
			.value

	/**
	 * viewModelScope runs on the main thread, so setValue delivers each assignment to active
	 * observers at once, true and then false. An observer that isn't active when this runs only
	 * gets the final false.
	 */
	fun deleteAllHistory() {
		viewModelScope.launch {
			searchRepository.deleteAllSearchHistory()
			// Pulse the flag so observers get a one-shot "deleted" signal
			_historyWasDeletedLiveData.value = true
			_historyWasDeletedLiveData.value = false
		}
	}

	/* The playlist graph's search: the playlist being made or edited, and its action buttons. */
	fun actionClickLD() = playlistRepository.getActionClickLD()

	/**
	 * Null until the repository's isNewPlaylist LiveData holds a value.
	 */
	val isNewPlaylist: Boolean?
		get() = playlistRepository.isNewPlaylist.value

	val newPlaylistData: MutableLiveData<NewPlaylistData>
		get() = playlistRepository.newPlaylistData

	fun currentPlaylistLD(): MutableLiveData<CatalogContent> = playlistRepository.currentPlaylist
}

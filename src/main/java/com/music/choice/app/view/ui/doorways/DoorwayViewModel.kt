/*
 * Backs a doorway screen by holding one doorway's container tree in doorwayData, mutating it in
 * place as pages arrive and publishing the result as LiveData. setupDoorway stores the doorway and
 * schedules a debounced visibleRows list, which puts the optional top button row first. Row paging
 * runs in a loop: getMorePaging posts to doorwayRowLiveData, and the retrieved data is handed back
 * to handleDoorwayRowDataRetrieved, which appends it and emits a doorwayRowUpdate range. Profile
 * changes, sync-date changes and new media drive the history row in a similar loop through
 * doorwayHistoryData and handleHistoryDataUpdated. A single flag makes sure the first history page
 * is requested only once per profile.
 */
package com.music.choice.app.view.ui.doorways

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.music.choice.app.SingleLiveEvent
import com.music.choice.app.analytics.service.ProductAnalyticsService
import com.music.choice.app.iap.BillingClientManager
import com.music.choice.app.iap.SubscriptionStep
import com.music.choice.app.iap.SubscriptionStepAnalyticsManager
import com.music.choice.app.model.DoorwayAccessData
import com.music.choice.app.model.DoorwayHistoryData
import com.music.choice.app.model.DoorwayRowUpdate
import com.music.choice.app.repository.AccountRepository
import com.music.choice.app.repository.DoorwaysRepository
import com.music.choice.app.repository.MediaPlayerRepository
import com.music.choice.app.repository.MediaServicesRepository
import com.music.choice.app.repository.NavigationServicesRepository
import com.music.choice.app.repository.NowPlayingRepository
import com.music.choice.app.repository.PlaylistRepository
import com.music.choice.app.repository.ProfileRepository
import com.music.choice.app.repository.TVEAuthenticationRepository
import com.music.choice.app.repository.YouWatchedRepository
import com.music.choice.app.util.FeatureManager
import com.music.choice.app.util.player.StreamState
import com.music.choice.app.util.player.nowplayingmanager.QueueFeature
import com.music.choice.app.util.player.nowplayingmanager.QueueNowPlayingManager
import com.garmetia.core.Prefs
import com.garmetia.core.constants.ContainerTypes
import com.garmetia.core.constants.ContentType
import com.garmetia.core.constants.ProductType
import com.garmetia.core.models.content.CatalogContent
import com.garmetia.core.models.content.MobileThemeData
import com.garmetia.core.models.products.Product
import com.garmetia.core.models.profiles.HouseholdSubscription
import com.garmetia.core.models.profiles.NewPlaylistData
import com.garmetia.core.room.entities.ConsumerProfile
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Most exposed state is LiveData set with value, which must happen on the main thread, while
 * coroutine results are delivered with postValue.
 */
class DoorwayViewModel @Inject constructor(
    application: Application,
    private val mediaServicesRepository: MediaServicesRepository,
    private val doorwaysRepository: DoorwaysRepository,
    private val youWatchedRepository: YouWatchedRepository,
    private val playlistRepository: PlaylistRepository,
    private val mediaPlayerRepository: MediaPlayerRepository,
    private val nowPlayingRepository: NowPlayingRepository,
    private val navigationServicesRepository: NavigationServicesRepository,
    private val profileRepository: ProfileRepository,
    private val accountRepository: AccountRepository,
    private val productAnalyticsService: ProductAnalyticsService,
    private val authenticationRepository: TVEAuthenticationRepository,
    private val subscriptionStepAnalyticsManager: SubscriptionStepAnalyticsManager,
    billingClientManager: BillingClientManager,
    private val sharedPreferences: Prefs,
    val featureManager: FeatureManager,
) : AndroidViewModel(application) {
    val allowIAP: Boolean = billingClientManager.allowIAP
    /**
     * Starts as a copy of the empty content, so the doorway is never null. Rows and their items
     * are changed in place by the paging and history handlers.
     */
    var doorwayData: CatalogContent = CatalogContent.EMPTY_CONTENT.copy()
    private var activeUserProfile: ConsumerProfile? = null
    /**
     * Set true when the first history page is requested. It is cleared by setupDoorway, by a
     * profile change, by a sync-date change and by new media, each of which allows one more
     * first-page request.
     */
    private var hasRetrievedFirstRecentlyPlayedPageForCurrentProfile = false
    /**
     * Set by getMorePaging and cleared by handleDoorwayRowDataRetrieved, so it stays true while a
     * row page is in flight.
     */
    var isLoadingMoreRows = false

    /**
     * Built by buildTopButtonRow and read only when the debounced visibleRows job runs. It must be
     * built before that job fires, or the button row is left out of the list.
     */
    private var topButtonRow: CatalogContent? = null

    private var _doorwayDetail = MutableLiveData<CatalogContent?>()
    private val _doorwayHistoryData = MutableLiveData<DoorwayHistoryData?>()
    val userHistorySyncDate: LiveData<String> = youWatchedRepository.getUserHistorySyncDate()
    private var _subscribedOrMSOProducts = MutableLiveData<String>()
    val currentMediaLiveData: LiveData<CatalogContent?> = nowPlayingRepository.currentMediaFlow.asLiveData()
    val currentQueueLiveData: LiveData<Pair<List<CatalogContent>?, Int?>> = nowPlayingRepository.currentQueueFlow.asLiveData()
    private val _showProfileRequiredAlert = MutableLiveData(false)
    private val _createNewEmptyPlaylist = MutableLiveData(false)
    var visibleRows = MutableLiveData<List<CatalogContent>>()
    var doorwayRowUpdate = MutableLiveData<DoorwayRowUpdate>()
    private val doorwayRowLD = MutableLiveData<CatalogContent?>()
    /**
     * Empty means no product page button. It is filled from the matching MSO product name by
     * checkDoorwayIdForProductButton.
     */
    var productText = ""
    private var productDescription: String = ""
    private val getCurrentRoomSF = doorwaysRepository.currentRoomSF
    private val _subscription = MutableLiveData<HouseholdSubscription?>()


    // region Retrieving/Loading Doorways and Doorway Data
    val activeDoorway: CatalogContent?
        get() = doorwaysRepository.activeDoorway

    val doorwayDetail: LiveData<CatalogContent?>
        get() = _doorwayDetail

    val doorwayHistoryData: LiveData<DoorwayHistoryData?>
        get() = _doorwayHistoryData

    val subscribedOrMSOProducts: LiveData<String>
        get() = _subscribedOrMSOProducts

    /**
     * Clears the previous doorway's rows before storing the new one. The visible list is then
     * rebuilt after the debounce delay, not right away.
     */
    fun setupDoorway(doorway: CatalogContent) {
        resetAllLiveData()
        doorwayData = doorway
        setVisibleRowsNeedsUpdate()
    }

    private fun resetAllLiveData() {
        // Clearing this flag lets the new doorway's history row request its own first page.
        hasRetrievedFirstRecentlyPlayedPageForCurrentProfile = false
        visibleRows.value = null
        doorwayRowUpdate.value = null
    }

    fun buildTopButtonRow() {
        // Buttons are added in a fixed order: queue, product page, product search, then "My". For
        // example, a Karaoke doorway with filter groups and an empty productText gets a search
        // button named "Search " and a button named "My Music".
        val buttons = arrayListOf<CatalogContent>()
        when (val npm = mediaPlayerRepository.nowPlayingManager) {
            is QueueNowPlayingManager -> {
                // The queue button needs the player to be a queue manager with a non-empty queue
                // that supports track lists. Any other kind of manager adds nothing.
                if (npm.queue.isNotEmpty() && npm.isSupported(QueueFeature.TrackList)) {
                    val showQueueData = CatalogContent.EMPTY_CONTENT.copy()
                    showQueueData.contentType = ContentType.SHOW_QUEUE.value
                    buttons.add(showQueueData)
                }
            }
        }
        if (!productText.equals("")) {
            val productPage = CatalogContent.EMPTY_CONTENT.copy()
            productPage.contentType = ContentType.PRODUCT_PAGE.value
            productPage.contentName = productText
            productPage.description = productDescription
            buttons.add(productPage)
        }
        if (shouldProductRelatedButtonsBeEnabled(doorwayData.productId)) {
            if (this.doorwayData.filterGroups?.isNotEmpty() == true) {
                val productSearch = CatalogContent.EMPTY_CONTENT.copy()
                val searchProductText = String.format("Search %s", productText)
                productSearch.contentType = "productSearch"
                productSearch.contentName = searchProductText
                productSearch.description = productDescription
                buttons.add(productSearch)
            }
            val myMusicProduct = CatalogContent.EMPTY_CONTENT.copy()
            // An empty productText falls back to "Music", so the label is never just "My ".
            val myProductText = String.format("My %s", if (productText.isEmpty()) "Music" else productText)
            myMusicProduct.contentType = "myMusicProduct"
            myMusicProduct.contentName = myProductText
            myMusicProduct.description = productDescription
            myMusicProduct.relatedProductType = ProductType.fromInt(this.doorwayData.productId)
            buttons.add(myMusicProduct)
        }
        val topButtonRow = CatalogContent.EMPTY_CONTENT.copy()
        topButtonRow.containerType = ContainerTypes.BUTTONS.value
        topButtonRow.items = buttons
        this.topButtonRow = topButtonRow
    }

    /**
     * Product search and "My ..." buttons are only shown for Karaoke doorways.
     */
    private fun shouldProductRelatedButtonsBeEnabled(productId: Int?): Boolean {
        val productType = ProductType.fromInt(productId)
        // The when is used as an expression over the enum, so it must cover every case. Adding a
        // ProductType value will not compile until it gets a branch here.
        return when (productType) {
            ProductType.UNKNOWN,
            ProductType.BASE,
            ProductType.RELAX,
            ProductType.AUDIO_ONLY,
            ProductType.HOLIDAY_AND_AUDIO,
            ProductType.HOLIDAY_ONLY,
            ProductType.LOFI,
            ProductType.PLUS,
            ProductType.COMMERCIAL -> false
            ProductType.KARAOKE -> true
        }
    }

    /**
     * Rebuilds the buttons and sends an update covering the whole row, from index 0 up to the
     * button count. An empty button list gives the range 0 to 0.
     */
    fun updateTopButtonRow() {
        buildTopButtonRow()
        topButtonRow?.let {
            doorwayRowUpdate.value = DoorwayRowUpdate(it, 0, it.items?.size ?: 0, )
        }
    }

    /**
     * Holds the pending visible-row rebuild, so a newer request can cancel an older one.
     */
    private var visibleRowsDebounceJob: Job? = null

    private fun setVisibleRowsNeedsUpdate() {
        // Each call cancels the pending rebuild and starts the delay again. Three calls within 100
        // ms therefore produce one emission, built from the state at the end of the last delay.
        visibleRowsDebounceJob?.cancel()
        visibleRowsDebounceJob = viewModelScope.launch {
            delay(VISIBLE_ROW_UPDATE_DEBOUNCE)
            val visibleContainers = arrayListOf<CatalogContent>()
            topButtonRow?.let { visibleContainers.add(it) }
            // Only containers that have at least one item are shown. A history row cleared by
            // resetUserHistoryRow drops out until it gets items again.
            doorwayData.items?.forEach { container ->
                if (container.items?.isNotEmpty() == true) visibleContainers.add(container)
            }
            visibleRows.value = visibleContainers
        }
    }

    /**
     * Appends a page to the row whose contentId matches. Data for a row that is not in the doorway
     * is ignored. For example, a row holding 12 results that receives 12 more gets items appended,
     * resultCount 24 and an update range of 12 to 24.
     */
    private fun handleMoreRowDataRetrieved(additionalRowData: CatalogContent) {
        doorwayData.items?.firstOrNull { it.contentId == additionalRowData.contentId }?.let { updateRow ->
            val startIndex = updateRow.resultCount
            val endIndex = additionalRowData.resultCount + updateRow.resultCount
            updateRow.items?.addAll(additionalRowData.items ?: emptyList())
            updateRow.nextIndex = additionalRowData.nextIndex
            // resultCount tracks how many items have been loaded so far. The next page's start
            // index is computed from it.
            updateRow.resultCount += additionalRowData.resultCount
            updateRow.totalResultCount = additionalRowData.totalResultCount
            val rowUpdate = DoorwayRowUpdate(updateRow, startIndex, endIndex)
            doorwayRowUpdate.value = rowUpdate
        }
    }

    fun doorwayId(): String? = doorwayData.contentId
    fun doorwayName(): String = doorwayData.contentName.orEmpty()
    fun doorwayPublishVersion(): String = doorwayData.publishVersion.orEmpty()

    // endregion

    // region User Status (active Profile, history, etc.)
    fun handleLoggedInProfileUpdated(profile: ConsumerProfile?) = updateConsumerProfile(profile)
    /**
     * A null profile clears the history, and the flow then falls through to the shared reset
     * below. An unchanged profile id returns early, so repeated emissions of the same profile do
     * not refetch history.
     */
    private fun updateConsumerProfile(updatedActiveUserProfile: ConsumerProfile?) {
        // User could be logging out. This step is important so we reset having retrieved the history for the doorway.
        if (updatedActiveUserProfile == null) {
            activeUserProfile = null
            hasRetrievedFirstRecentlyPlayedPageForCurrentProfile = false
            resetUserHistoryRow()
        } else if (activeUserProfile?.consumerProfileId == updatedActiveUserProfile.consumerProfileId) {
            return  // same profile id, nothing to update
        }
        // We are switching profiles now. Reset history again without checking for a null profile yet.
        // The new profile is not written to this class's variable until the history is properly reset.
        resetUserHistoryRow()
        activeUserProfile = updatedActiveUserProfile
        hasRetrievedFirstRecentlyPlayedPageForCurrentProfile = false
        getFirstPageOfRecentlyPlayedIfNecessary()
    }
    /**
     * Forces the first history page to be fetched again, because the stored history may have
     * changed.
     */
    fun userHistorySyncDateChanged() {
        hasRetrievedFirstRecentlyPlayedPageForCurrentProfile = false
        getFirstPageOfRecentlyPlayedIfNecessary()
    }
    fun getFirstPageOfRecentlyPlayedIfNecessary() {
        // Load the first page of recently played once per profile, if the doorway has a history row.
        if (recentlyPlayedRowExistsInDoorway() && !hasRetrievedFirstRecentlyPlayedPageForCurrentProfile) {
            hasRetrievedFirstRecentlyPlayedPageForCurrentProfile = true
            resetUserHistoryRow()
            getRecentlyPlayedForCurrentDoorway(0, PAGE_SIZE, getRecentlyPlayedFilterGroups())
        }
    }

    /**
     * A doorway without a history row ignores the data. Null data leaves the row's items unchanged
     * and only refreshes what is shown.
     */
    fun handleHistoryDataUpdated(newHistoryData: DoorwayHistoryData?) {
        val recentlyPlayedRow = getRecentlyPlayedRow() ?: return
        if (newHistoryData != null) {
            // The row's items are replaced by a first page (startIndex 0) or by any page when the
            // row has no items yet. Other pages are appended.
            if (recentlyPlayedRow.items == null || newHistoryData.startIndex == 0) {
                recentlyPlayedRow.items = newHistoryData.historyList.toMutableList()
                recentlyPlayedRow.resultCount = newHistoryData.resultCount
                recentlyPlayedRow.totalResultCount = newHistoryData.totalResults
            } else {
                var endIndex = recentlyPlayedRow.resultCount + newHistoryData.resultCount
                if (newHistoryData.resultCount != newHistoryData.maxResult && recentlyPlayedRow.resultCount + newHistoryData.maxResult != newHistoryData.totalResults) {
                    endIndex += newHistoryData.maxResult - newHistoryData.resultCount
                }
                recentlyPlayedRow.items?.addAll(newHistoryData.historyList.toMutableList())
                recentlyPlayedRow.resultCount = endIndex
                recentlyPlayedRow.totalResultCount = newHistoryData.totalResults
            }
        }
        // If the history row is already visible and has items, only its range is updated. For a
        // first page of 12 that range is 0 to 12. Otherwise the visible list is rebuilt, which
        // lets a row that was hidden while empty appear.
        val visibleRows = visibleRows.value
        if (visibleRows?.any { it.containerType == ContainerTypes.HISTORY.value } == true && !recentlyPlayedRow.items.isNullOrEmpty()) {
            val startIndex = newHistoryData?.startIndex ?: 0
            // Here endIndex is the item count, as in the other row updates.
            val endIndex = recentlyPlayedRow.items!!.size
            val rowUpdate = DoorwayRowUpdate(recentlyPlayedRow, startIndex, endIndex, )
            doorwayRowUpdate.value = rowUpdate
        } else {
            setVisibleRowsNeedsUpdate()
        }
    }

    /**
     * Refetches history only when the newest history item is not the media now playing.
     */
    fun handleNewMediaStarted() {
        if (isHistoryUpToDate()) {
            return  // history is up to date, so skip trying to retrieve it again
        }
        hasRetrievedFirstRecentlyPlayedPageForCurrentProfile = false
        getFirstPageOfRecentlyPlayedIfNecessary()
    }

    /**
     * The result is posted to doorwayHistoryData and is not merged into the row here. The row
     * changes only when that data is passed to handleHistoryDataUpdated.
     */
    fun getRecentlyPlayedForCurrentDoorway(startIndex: Int, maxResult: Int, filterGroups: String = "") {
        viewModelScope.launch {
            val historyData = youWatchedRepository.getHistoryForDoorway(startIndex, maxResult, filterGroups)
            _doorwayHistoryData.postValue(historyData)
        }
    }

    private fun getRecentlyPlayedFilterGroups(): String {
        val recentlyPlayedRow = getRecentlyPlayedRow() ?: return ""
        // joinToString uses its default ", " separator. For example, groups named A and B give "A,
        // B", and a row with no filter groups gives "".
        return recentlyPlayedRow.filterGroups?.joinToString { it.name } ?: ""
    }

    private fun getRecentlyPlayedRow(): CatalogContent? {
        return doorwayData.items?.firstOrNull { it.containerType == ContainerTypes.HISTORY.value }
    }

    private fun recentlyPlayedRowExistsInDoorway(): Boolean {
        return doorwayData.items?.any { it.containerType == ContainerTypes.HISTORY.value } ?: false
    }

    /**
     * Checks if the most recent item in the user's history for the active Doorway is the currently playing media.
     */
    private fun isHistoryUpToDate(): Boolean {
        // A missing history row counts as up to date. An empty history row compares "" with the
        // current media id, which also matches when nothing is playing.
        if (recentlyPlayedRowExistsInDoorway()) {
            val historyRowItems = doorwayData.items?.first { it.containerType == ContainerTypes.HISTORY.value }?.items
            val mostRecentDoorwayId = if (historyRowItems.isNullOrEmpty()) "" else doorwayData.items?.first { it.containerType == ContainerTypes.HISTORY.value }?.items?.get(0)?.contentId.orEmpty()
            val currentMediaId = nowPlayingRepository.currentMediaFlow.value?.contentId.orEmpty()
            return mostRecentDoorwayId == currentMediaId
        } else {
            return true  // no history row, so there is nothing to refresh
        }
    }

    /**
     * Clears both the posted history data and the row's items and counts. The row is then hidden
     * by the next visible-row rebuild.
     */
    private fun resetUserHistoryRow() {
        _doorwayHistoryData.value = null
        val recentlyPlayedRow = getRecentlyPlayedRow() ?: return
        recentlyPlayedRow.items = null
        recentlyPlayedRow.resultCount = 0
        recentlyPlayedRow.totalResultCount = 0
        setVisibleRowsNeedsUpdate()
    }

    private var doorwayDetailDebounceJob: Job? = null
    /**
     * A blank id posts null at once. Otherwise, repeated calls within 100 ms cancel one another,
     * and only the last call fetches and posts.
     */
    fun getDoorwayContent(contentId: String?, startIndex: Int = 0, maxResult: Int = PAGE_SIZE,) {
        if (contentId.isNullOrBlank()) {
            _doorwayDetail.postValue(null)
            return
        }
        doorwayDetailDebounceJob?.cancel()
        doorwayDetailDebounceJob = viewModelScope.launch {
            delay(DOORWAY_DETAIL_DEBOUNCE)
            // The local doorwayData here is the fetched result and shadows the doorway property.
            val doorwayData = doorwaysRepository.getContainerData(contentId, startIndex, maxResult,)
            _doorwayDetail.postValue(doorwayData)
        }
    }

    val doorwayRowLiveData: MutableLiveData<CatalogContent?>
        get() = doorwayRowLD

    // Data for the doorway itself adds rows; anything else is more items for an existing row.
    fun handleDoorwayRowDataRetrieved(newData: CatalogContent) {
        isLoadingMoreRows = false
        if (doorwayData.contentId == newData.contentId) {
            addRowsToDoorway(newData)
        } else {
            handleMoreRowDataRetrieved(newData)
        }
    }

    /**
     * When the doorway has no rows yet, it takes the fetched list object itself. Otherwise the
     * fetched rows are appended. Either way nextIndex comes from the new data, so a null value
     * ends the row paging.
     */
    private fun addRowsToDoorway(newData: CatalogContent) {
        doorwayData.nextIndex = newData.nextIndex
        if (doorwayData.items.isNullOrEmpty()) {
            doorwayData.items = newData.items
        } else {
            newData.items?.let { doorwayData.items?.addAll(it) }
        }
        setVisibleRowsNeedsUpdate()
    }

    /**
     * The fetched page is posted to doorwayRowLiveData and is not applied here. Applying it is
     * left to handleDoorwayRowDataRetrieved, which also clears the loading flag.
     */
    fun getMorePaging(contentId: String, startIndex: Int, maxResult: Int) {
        isLoadingMoreRows = true
        viewModelScope.launch {
            val containerData = doorwaysRepository.getContainerData(contentId, startIndex, maxResult)
            doorwayRowLD.postValue(containerData)
        }
    }
    fun doorwayHasMoreRowsToLoad(): Boolean {
        return doorwayData.nextIndex != null
    }

    /**
     * Does nothing when nextIndex is null. A missing doorway id is sent as an empty string.
     */
    fun getMoreDoorwayRows() {
        doorwayData.nextIndex?.let { getMorePaging(doorwayData.contentId ?: "", it, PAGE_SIZE) }
    }

    val doorwayTitleSF: MutableStateFlow<String>
        get() = doorwaysRepository.titleSF
    // endregion

    // region Adding to Playlist
    fun createNewEmptyPlaylist(type: String) : SingleLiveEvent<NewPlaylistData> {
        return playlistRepository.createEmptyPlayList("", type)
    }
    fun isNewPlaylist(): MutableLiveData<Boolean> {
        return playlistRepository.isNewPlaylist
    }
    // endregion

    // region Player Functions
    fun onShowQueueLD(): SingleLiveEvent<Boolean> {
        return mediaPlayerRepository.showQueueLD
    }

    fun sendDoorwayAccessed(doorway: CatalogContent, data: DoorwayAccessData, accessPoint: String) {
        return doorwaysRepository.sendDoorwayAccessedEvent(doorway, data, accessPoint)
    }

    val subscription: LiveData<HouseholdSubscription?>
        get() = _subscription

    /**
     * Only updates the subscription LiveData and does not change productText.
     */
    private fun getProductSubscription(productId: Int) {
        viewModelScope.launch {
            val subscription = accountRepository.getProductSubscription(productId)
            _subscription.postValue(subscription)
        }
    }

    /**
     * Parses the JSON held by the authentication repository. A null parse result becomes an empty
     * list, so callers never see null.
     */
    private fun getMSOProducts(): List<Product> {
        val gson = Gson()
        val type = object : TypeToken<List<Product>>() {}.type
        return gson.fromJson<List<Product>>(authenticationRepository.msoProducts, type) ?: emptyList()
    }

    val playerState : MutableLiveData<StreamState>
        get() = mediaPlayerRepository.state

    val doorwayThemeDataLD : MutableLiveData<MobileThemeData>
        get() = navigationServicesRepository.doorwayThemeDataLD

    val doorwayDialogThemeDataLD : MutableLiveData<MobileThemeData>
        get() = navigationServicesRepository.doorwayThemeDialogDataLD

    val roomDialogHostDismissLD: MutableLiveData<Boolean>
        get() = navigationServicesRepository.roomDialogDismissLD
    // endregion

    fun checkDoorwayIdForProductButton() {
        val productId = doorwayData.productId
        val msoProduct = getMSOProducts().find {
            it.productId == productId
        }
        productText = msoProduct?.productName ?: ""
    }

    fun setDoorwayLogo(room: CatalogContent?) {
        getCurrentRoomSF.value = room
    }

    /**
     * Exactly one of the two flags is posted true, depending on whether a profile is logged in.
     * The reset functions below post false once the screen has acted on it.
     */
    fun handleNewPlaylistTapped() {
        viewModelScope.launch {
            val activeProfile = profileRepository.getLoggedInProfile()
            if (activeProfile == null) {
                _showProfileRequiredAlert.postValue(true)
            } else {
                _createNewEmptyPlaylist.postValue(true)
            }
        }
    }

    val showProfileRequiredAlert: LiveData<Boolean>
        get() = _showProfileRequiredAlert

    fun resetShowProfileRequiredAlert() {
        _showProfileRequiredAlert.postValue(false)
    }
    val createNewEmptyPlaylist: LiveData<Boolean>
        get() = _createNewEmptyPlaylist

    fun resetCreateNewEmptyPlaylist() {
        _createNewEmptyPlaylist.postValue(false)
    }

    val loggedInProfileLiveData: LiveData<ConsumerProfile?> = profileRepository.loggedInProfileFlow.asLiveData()

    fun sendRoomSubscriptionStepCompleted() {
        viewModelScope.launch {
            subscriptionStepAnalyticsManager.trackCompletedStep(SubscriptionStep.ROOM)
        }
    }

    /**
     * A null or zero product id clears productText. Any other id starts a subscription fetch and
     * leaves productText as it is.
     */
    fun determineProductButtonText(doorway: CatalogContent) {
        val productId = doorway.productId
        if (productId == null || productId == 0) {
            productText = ""
        } else {
            getProductSubscription(productId)
        }
    }

    fun navigateToSubscriptionDetails(contentId: String) {
        accountRepository.navigateToSubscriptionDetails(contentId)
    }

    companion object {
        /**
         * The page size is used for the first history page, for doorway row pages and for the
         * default of getDoorwayContent. Both debounces are in milliseconds, as delay expects.
         */
        const val PAGE_SIZE = 12
        const val DOORWAY_DETAIL_DEBOUNCE = 100L
        const val VISIBLE_ROW_UPDATE_DEBOUNCE = 100L
    }
}

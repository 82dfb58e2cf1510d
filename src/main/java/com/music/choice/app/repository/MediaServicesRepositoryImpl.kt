/*
 * Singleton repository that fetches catalog content from MediaServices and hands results back in
 * two ways: suspend functions that return values on ioDispatcher, and callback-style methods that
 * start a coroutine and later post to LiveData or SingleLiveEvent. Artist-related requests all go
 * through getRelatedContent with content-group criteria and the current maxRating id.
 * getRelatedInternal posts one bucket of the response as a SearchResponse, while
 * getRelatedInternalMultiAsCatalogContent turns several buckets into display rows through
 * getOrderedContentBuckets and addContentRow. Some LiveData is shared by every caller
 * (artistRelatedVideosLiveData, showEpisodesLD, the stream-in-use flow); other methods return a
 * fresh event per call. In the callback methods request exceptions are caught and logged, while
 * the suspend methods let them reach the caller.
 */
package com.music.choice.app.repository

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.music.choice.app.R
import com.music.choice.app.SingleLiveEvent
import com.music.choice.app.model.ProductAccessData
import com.music.choice.app.util.FeatureManager
import com.music.choice.app.util.streamMap.StreamInUseState
import com.garmetia.core.Prefs
import com.garmetia.core.api.MediaServices
import com.garmetia.core.constants.ContentGroup
import com.garmetia.core.constants.ContentSubType
import com.garmetia.core.constants.ContentType
import com.garmetia.core.models.SearchContentResponse
import com.garmetia.core.models.SearchResponse
import com.garmetia.core.models.StreamStatusResponse
import com.garmetia.core.models.content.CatalogContent
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Suspend methods switch to the injected ioDispatcher, but callback methods build their own scope
 * on Dispatchers.IO through coroutineContextHandler, so swapping ioDispatcher in tests does not
 * affect them.
 */
@Singleton
class MediaServicesRepositoryImpl @Inject constructor(
    val application: Application,
    private val mediaServices: MediaServices,
    private val ratingsRepository: RatingsRepository,
    val prefs: Prefs,
    private val featureManager: FeatureManager,
    private val profileRepository: ProfileRepository,
    private val ioDispatcher: CoroutineContext
) : MediaServicesRepository{

    /**
     * Members of the companion are single process-wide values, shared by every instance and
     * reachable without injection; accessPoint stays "Unknown" until some caller assigns it.
     */
    companion object {
        var accessPoint: String = "Unknown"

        /**
         * One event object for the whole process; it is not posted to anywhere in this class.
         */
        val contentEntitlementAlert = SingleLiveEvent<ProductAccessData>()
    }

    /**
     * Stream in use event related
     */
    private var _streamInUseFlow = MutableStateFlow<StreamInUseState?>(null)
    /**
     * Read-only view of the backing flow; null means no stream-in-use state is pending. StateFlow
     * skips a value equal to the current one, so setting the same state twice does not emit twice.
     */
    override val streamInUseFlow: StateFlow<StreamInUseState?>
        get() = _streamInUseFlow

    override val clearPreviousSearchQuery = MutableLiveData<Boolean>()
    override val searchLiveData = MutableLiveData<List<CatalogContent>>()
    private val familyTheme = MutableLiveData(false)
    /**
     * Returns the mutable instance itself, starting at false, so any holder can change the theme
     * flag that others observe.
     */
    override fun getFamilyTheme() = familyTheme
    /**
     * Runs on ioDispatcher; body() is null for an unsuccessful HTTP status, so callers must handle
     * a null result, and a thrown request error reaches the caller.
     */
    override suspend fun getRatings() = withContext(ioDispatcher) { mediaServices.getRatings().body() }
    /**
     * No search runs here (SearchRepository runs and cancels them), so there is nothing to cancel.
     */
    override fun cancelPreviousSearchQuery() {}

    /**
     * Setting null lets a later, equal StreamInUseState be emitted again, since StateFlow would
     * otherwise drop it as unchanged.
     */
    override fun resetStreamInUseFlow() {
        _streamInUseFlow.value = null
    }
    /**
     * Replaces any pending state; collectors see only the latest value, not a queue of them.
     */
    override fun onStreamInUseOnAnotherDevice(streamInUseState: StreamInUseState) {
        _streamInUseFlow.value = streamInUseState
    }

    /**
     * deepLink
     */
    override val deepLinkToProductLiveData = SingleLiveEvent<Int>()

    /**
     * Artist detail page related
     */
    override val artistTitleLiveData = MutableLiveData<String>()
    override val artistShowTitleLiveData = MutableLiveData<Boolean>()
    /**
     * Shared by every getRelatedContentCatalogForList call, so overlapping requests post into the
     * same event in completion order, not call order.
     */
    override val artistRelatedVideosLiveData = SingleLiveEvent<SearchResponse>()

    /**
     * Each call yields a context for a new, unowned CoroutineScope: work runs on Dispatchers.IO,
     * no Job is kept, so nothing here can cancel it, and any uncaught exception is logged under
     * name instead of crashing the process.
     */
    private fun coroutineContextHandler(name: String?): CoroutineContext {
        return Dispatchers.IO + CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
            // name may be null and message may be null; both are then printed literally as "null".
            Timber.e("$name error - %s", throwable.message)
        }
    }

    /**
     * Artist detail related per track recommendation algorithm
     * recursive function
     */
    override suspend fun getArtistRelatedTracks(track: CatalogContent, currentList: MutableList<CatalogContent>?, nextIndex: Int?) : List<CatalogContent> =
        withContext(ioDispatcher){
            /** related tracks are added to the initial list */
            val mutableArtistRelatedTracks = currentList ?: mutableListOf()

            // Pages are fetched one request per nested call: e.g. nextIndex null sends 0, a page
            // of 20 with nextIndex 20 recurses with 20, and a final page without nextIndex returns
            // all 40 items in one list. The caller's currentList is appended to in place.
            var tracksResponse: SearchResponse?
            val primaryArtist = track.primaryArtist ?: return@withContext mutableArtistRelatedTracks
            // The group decides both the criteria sent and which bucket of the response is read
            // back at getSearchResponseForContentGroup.
            val contentGroup = getContentGroupForTrack(track)

            // A null maxRating sends a null rating id; await() failures are not caught here and
            // propagate to the caller of the suspend function.
            val result = mediaServices.getRelatedContent(
                ContentType.ARTIST.value,
                primaryArtist.contentId,
                contentGroup,
                ratingsRepository.maxRating?.ratingID,
                nextIndex ?: 0 ).await()
            // A null body or a missing bucket gives null, so nothing is added and the list
            // collected so far is returned at the end.
            tracksResponse = getSearchResponseForContentGroup(result.body(), contentGroup)
            mutableArtistRelatedTracks.addAll(tracksResponse?.contents ?: listOf())
            tracksResponse?.let { searchResponse ->
                val recursiveSearchIndex = searchResponse.nextIndex ?: return@withContext mutableArtistRelatedTracks
                return@withContext getArtistRelatedTracks(
                    track,
                    mutableArtistRelatedTracks,
                    recursiveSearchIndex
                )
            }

            return@withContext mutableArtistRelatedTracks
        }

    /**
     * Karaoke subtype takes priority over media type; any media type other than exactly "audio",
     * including null, maps to the video group.
     */
    private fun getContentGroupForTrack(track: CatalogContent) : String{
        if(track.contentSubType == ContentSubType.KARAOKE.value){
            return ContentGroup.KARAOKE_TRACKS.criteria
        }
        return if(track.contentMediaType == "audio"){
            ContentGroup.TRACK_AUDIO.criteria
        } else {
            ContentGroup.TRACK_VIDEO.criteria
        }
    }

    /**
     * Reads back the bucket matching the criteria string; getArtistRelatedTracks only ever passes
     * the three groups from getContentGroupForTrack, and any other string yields null.
     */
    private fun getSearchResponseForContentGroup(searchContentResponse: SearchContentResponse?, contentGroup: String) : SearchResponse?{
        return when(contentGroup){
            ContentGroup.KARAOKE_TRACKS.criteria -> searchContentResponse?.karaokeTracks
            ContentGroup.TRACK_AUDIO.criteria -> searchContentResponse?.audioTracks
            ContentGroup.TRACK_VIDEO.criteria -> searchContentResponse?.videoTracks
            else -> null
        }
    }

    /**
     * Starts the request and returns the shared event at once; the result arrives later, and
     * contentId is left at its default of an empty string.
     */
    override fun getRelatedContentCatalogForList(artistContentId: String, startIndex: Int, maxResult: Int, contentGroup: ContentGroup) : LiveData<SearchResponse>{
        getRelatedInternal(artistContentId, artistRelatedVideosLiveData, contentGroup, startIndex, maxResult)
        return artistRelatedVideosLiveData
    }

    /**
     * A new event per call keeps this result apart from other requests, and contentId is forwarded
     * to the related-content request.
     */
    override fun getRelatedContentToPlay(artistContentId: String, contentGroup: ContentGroup, startIndex: Int, maxResult: Int, contentId: String): SingleLiveEvent<SearchResponse>{
        return SingleLiveEvent<SearchResponse>().apply { getRelatedInternal(artistContentId, this, contentGroup, startIndex, maxResult, contentId) }
    }

    /**
     * Routes getRelatedInternalMultiAsCatalogContent calls through
     * getOrderedContentBuckets for the ordered row approach
     */
    private val showEpisodesLD = SingleLiveEvent<List<CatalogContent>>()

    /**
     * Returns the single shared event that getShowVideos posts to.
     */
    override fun getShowEpisodeLiveData() = showEpisodesLD

    /**
     * getContentDetails switches to ioDispatcher itself; an empty contentId or a non-200 reply
     * posts an empty list, while a thrown request error goes to the scope's handler and nothing is
     * posted.
     */
    override fun getShowVideos(contentId: String) {
        CoroutineScope(coroutineContextHandler("getShowVideos")).launch {
            showEpisodesLD.postValue(getContentDetails(contentId, "show")?.items ?: listOf())
        }
    }

    override val preparedContentLD = SingleLiveEvent<com.music.choice.app.util.player.MediaStartRequest>()

    override val trackListTitleLD = MutableLiveData<String>()

    /**
     * contentGroup here is the app model type, not the core constant ContentGroup used elsewhere;
     * only its criteria string is sent. A new event per call is returned before the request
     * completes.
     */
    override fun getArtistRelatedMulti(artistContentId: String, contentGroup: com.music.choice.app.model.ContentGroup, startIndex: Int, maxResult: Int) =
        SingleLiveEvent<SearchContentResponse>().apply {
            CoroutineScope(coroutineContextHandler("getArtistRelatedMulti")).launch {
                try {
                    // Only a non-null body is posted; non-success statuses leave the event
                    // unposted, so observers receive nothing.
                    mediaServices.getRelatedContent(ContentType.ARTIST.value, artistContentId, contentGroup.criteria,
                        ratingsRepository.maxRating?.ratingID, startIndex, maxResult, "").await().body()?.let { postValue(it) }
                } catch (throwable: Throwable) {
                    // Caught inside the coroutine, so request errors are logged at debug level and
                    // never reach coroutineContextHandler's handler.
                    Timber.d(throwable, "Request Error")
                }
            }
        }

    override fun getArtistRelatedMultiAsCatalogContent(artistContentId: String,
                                                       contentGroup: List<ContentGroup>,
                                                       startIndex: Int,
                                                       maxResult: Int
    ): SingleLiveEvent<List<CatalogContent>> {
        // Each call gets its own event, so the rows it receives come only from this request.
        return SingleLiveEvent<List<CatalogContent>>().apply {
            getRelatedInternalMultiAsCatalogContent(
                artistContentId, this, contentGroup, startIndex, maxResult
            )
        }
    }

    /**
     * Re-use private function to retrieve playlists and tracks
     *
     */
    private fun getRelatedInternalMultiAsCatalogContent(
        artistContentId: String,
        liveData: MutableLiveData<List<CatalogContent>>,
        contentGroups: List<ContentGroup>,
        startIndex: Int = 0,
        maxResult: Int = 100
    ) {
        // The anonymous object is declared in this method, so its enclosing method gives this
        // method's name for the log tag; "coroutine" is the fallback when reflection returns null.
        val name = object {}.javaClass.enclosingMethod?.name ?: "coroutine"

        CoroutineScope(coroutineContextHandler(name)).launch {
            // A thrown request turns into null, which skips all posting below, so observers of
            // liveData get no value at all.
            val response = try {
                mediaServices.getRelatedContent(
                    ContentType.ARTIST.value, artistContentId,
                    contentGroups.contentGroupsToString(),
                    ratingsRepository.maxRating?.ratingID,
                    startIndex, maxResult, ""
                ).await()
            } catch (throwable: Throwable) {
                Timber.d(throwable, "Request Error")
                null
            }

            response?.let {
                // Any status other than 200, including other 2xx codes, posts an empty row list; a
                // 200 with a null body posts nothing.
                if (it.code() == 200) {
                    // Row order comes from featureManager.relatedOrder, not from contentGroups: a
                    // group that was requested but is absent from that order produces no row.
                    it.body()?.let { responseBody ->
                        liveData.postValue(getOrderedContentBuckets(responseBody, featureManager.relatedOrder))
                    }
                } else {
                    liveData.postValue(listOf())
                }
            }
        }
    }

    /**
     * filter content based off media type and return non null filtered items
     */
    private fun List<CatalogContent>?.filterByMediaType(
        mediaType: String?
    ): List<CatalogContent> {
        // A null receiver gives an empty list; matching is exact string equality, so a null
        // mediaType keeps only items whose media type is also null.
        return this?.filter { it.contentMediaType == mediaType } ?: emptyList()
    }

    /**
     * Parse contentGroups into string
     */
    private fun List<ContentGroup>.contentGroupsToString() : String{
        // Joins criteria with commas and no spaces in list order, e.g. two groups give "a,b" from
        // their criteria; an empty list gives an empty string.
        return this.map { it.criteria }.joinToString(",")
    }

    /**
     * Maps the search response into a list of rows, in the order given by contentGroupOrder
     */
    override fun getOrderedContentBuckets(
        response: SearchContentResponse,
        contentGroupOrder: List<ContentGroup>
    ): List<CatalogContent> {
        // Builds one row per entry of contentGroupOrder, in that order. E.g. order [TRACK_AUDIO,
        // ALBUM, ARTIST] with a null albums bucket gives two rows: the top songs row, then
        // artists. Entries repeated in the order repeat their row, and groups not matched below
        // add nothing.
        return ArrayList<CatalogContent>().apply {
            contentGroupOrder.forEach { contentGroup ->
                when (contentGroup) {
                    // A bucket that is present but has empty contents still adds a row; only a
                    // null bucket is skipped, inside addContentRow.
                    ContentGroup.RELAX_PLAYLISTS ->
                        addContentRow(
                            this,
                            response.relaxPlaylists,
                            "horizontal",
                            application.getString(R.string.relax_playlists),
                            ContentGroup.RELAX_PLAYLISTS
                        )
                    ContentGroup.RELAX_TRACKS ->
                        addContentRow(
                            this,
                            response.relaxTracks,
                            "horizontal",
                            application.getString(R.string.relax_videos),
                            ContentGroup.RELAX_TRACKS
                        )
                    ContentGroup.LOFI_PLAYLISTS ->
                        addContentRow(
                            this,
                            response.lofiPlaylists,
                            "horizontal",
                            application.getString(R.string.lofi_playlists),
                            ContentGroup.LOFI_PLAYLISTS
                        )
                    ContentGroup.LOFI_TRACKS ->
                        addContentRow(
                            this,
                            response.lofiTracks,
                            "horizontal",
                            application.getString(R.string.lofi_tracks),
                            ContentGroup.LOFI_TRACKS
                        )
                    ContentGroup.KARAOKE_PLAYLISTS ->
                        addContentRow(
                            this,
                            response.karaokePlaylists,
                            "horizontal",
                            application.getString(R.string.karaoke_playlists),
                            ContentGroup.KARAOKE_PLAYLISTS
                        )
                    ContentGroup.KARAOKE_TRACKS ->
                        addContentRow(
                            this,
                            response.karaokeTracks,
                            "horizontal",
                            application.getString(R.string.karaoke_title),
                            ContentGroup.KARAOKE_TRACKS
                        )
                    ContentGroup.MIXTAPE_PLAYLISTS ->
                        addContentRow(
                            this,
                            response.mixtapePlaylists,
                            "horizontal",
                            application.getString(R.string.mixtape_playlists),
                            ContentGroup.MIXTAPE_PLAYLISTS
                        )
                    ContentGroup.ALBUM ->
                        addContentRow(
                            this,
                            response.albums,
                            "horizontal",
                            application.getString(R.string.albums_tab),
                            ContentGroup.ALBUM
                        )
                    ContentGroup.SINGLES ->
                        addContentRow(
                            this,
                            response.singles,
                            "horizontal",
                            application.getString(R.string.singles_tab),
                            ContentGroup.SINGLES
                        )
                    ContentGroup.ARTIST ->
                        addContentRow(
                            this,
                            response.artists,
                            "horizontal",
                            application.getString(R.string.artists_tab),
                            ContentGroup.ARTIST
                        )
                    ContentGroup.CONTAINERS ->
                        addContentRow(
                            this,
                            response.containers,
                            "horizontal",
                            application.getString(R.string.collections_tab),
                            ContentGroup.CONTAINERS
                        )
                    ContentGroup.FEATURING_ITEMS ->
                        addContentRow(
                            this,
                            response.featuringItems,
                            "horizontal",
                            application.getString(R.string.featuring_items_tab),
                            ContentGroup.FEATURING_ITEMS
                        )
                    ContentGroup.COVERED_ITEMS ->
                        addContentRow(
                            this,
                            response.coveredItems,
                            "horizontal",
                            application.getString(R.string.covered_items_tab),
                            ContentGroup.COVERED_ITEMS
                        )
                    // Only the two track groups use a vertical row and a media-type filter, so a
                    // bucket mixing audio and video is narrowed to the matching type.
                    ContentGroup.TRACK_AUDIO -> {
                        addContentRow(
                            this,
                            response.audioTracks,
                            "vertical",
                            application.getString(R.string.top_songs_tab),
                            ContentGroup.TRACK_AUDIO,
                            mediaTypeFilter = "audio"
                        )
                    }
                    // Same as the audio row but keeps only items whose media type is exactly
                    // "video".
                    ContentGroup.TRACK_VIDEO -> {
                        addContentRow(
                            this,
                            response.videoTracks,
                            "vertical",
                            application.getString(R.string.videos),
                            ContentGroup.TRACK_VIDEO,
                            mediaTypeFilter = "video"
                        )

                    }
                    ContentGroup.PLAYLIST_AUDIO ->
                        addContentRow(
                            this,
                            response.audioPlaylists,
                            "horizontal",
                            application.getString(R.string.audio_playlists),
                            ContentGroup.PLAYLIST_AUDIO
                        )
                    ContentGroup.PLAYLIST_VIDEO ->
                        addContentRow(
                            this,
                            response.videoPlaylists,
                            "horizontal",
                            application.getString(R.string.video_playlists),
                            ContentGroup.PLAYLIST_VIDEO
                        )
                    ContentGroup.CHANNEL_AUDIO ->
                        addContentRow(
                            this,
                            response.audioChannels,
                            "horizontal",
                            application.getString(R.string.audio_channels),
                            ContentGroup.CHANNEL_AUDIO
                        )
                    ContentGroup.CHANNEL_VIDEO ->
                        addContentRow(
                            this,
                            response.videoChannels,
                            "horizontal",
                            application.getString(R.string.video_channels),
                            ContentGroup.CHANNEL_VIDEO
                        )
                    ContentGroup.HOLIDAY_VIDEO_PLAYLISTS ->
                        addContentRow(this,
                            response.holidayVideoPlaylists,
                            "horizontal",
                            application.getString(R.string.holiday_playlists),
                            ContentGroup.HOLIDAY_VIDEO_PLAYLISTS)
                    ContentGroup.HOLIDAY_VIDEO_TRACKS ->
                        addContentRow(this,
                            response.holidayVideoTracks,
                            "horizontal",
                            application.getString(R.string.holiday_videos),
                            ContentGroup.HOLIDAY_VIDEO_TRACKS)
                    else -> Unit
                }
            }
        }
    }

    /**
     * helper function that adds a searchResponse as CatalogContent row to the
     * result container
     */
    private fun addContentRow(
        result: MutableList<CatalogContent>,
        searchResponse: SearchResponse?,
        orientation: String,
        contentName: String,
        contentGroup: ContentGroup,
        mediaTypeFilter: String? = null
    ) {
        // A null bucket adds no row, so missing groups in the response simply drop out of the
        // ordered list.
        searchResponse?.let {
            // Works on a copy, so assigning the row's fields does not change the shared
            // EMPTY_CONTENT template.
            val newRow = CatalogContent.EMPTY_CONTENT.copy()

            newRow.itemOrientation = orientation
            newRow.contentName = contentName
            // Without a filter the contents are kept as they are, and a null contents stays null;
            // with a filter the items are never null but may be empty.
            if(mediaTypeFilter.isNullOrEmpty()) {
                newRow.items = searchResponse.contents?.toMutableList()
            } else {
                newRow.items = searchResponse.contents.filterByMediaType(mediaTypeFilter).toMutableList()
            }
            newRow.contentGroup = contentGroup
            // Both counts are taken from the response as sent, so after filtering they may exceed
            // the number of items in the row.
            newRow.resultCount = searchResponse.resultCount
            newRow.totalResultCount = searchResponse.totalResultCount
            result.add(newRow)
        }
    }

    /**
     * Re-use private function to retrieve playlists and tracks
     *
     */
    private fun getRelatedInternal(
        artistContentId: String,
        liveData: MutableLiveData<SearchResponse>,
        contentGroup: ContentGroup,
        startIndex: Int = 0,
        maxResult: Int = 100
        , contentId: String = ""
    ) {
        // The log tag resolves to this method's name the same way as in
        // getRelatedInternalMultiAsCatalogContent.
        val name = object {}.javaClass.enclosingMethod?.name ?: "coroutine"

        CoroutineScope(coroutineContextHandler(name)).launch {
            // A thrown request becomes null and nothing is posted; only an HTTP reply reaches the
            // status check below.
            val response = try {
                mediaServices.getRelatedContent(
                    ContentType.ARTIST.value, artistContentId, contentGroup.criteria,
                    ratingsRepository.maxRating?.ratingID,
                    startIndex, maxResult, contentId
                ).await()
            } catch (throwable: Throwable) {
                Timber.d(throwable, "Request Error")
                null
            }

            // A 200 whose bucket for the group is null posts nothing; groups without a branch
            // here, such as ARTIST or the channel groups, post EMPTY_LIST.
            response?.let {
                if (it.code() == 200) {
                    it.body()?.let { responseBody ->
                        when(contentGroup){
                            ContentGroup.TRACK_VIDEO -> responseBody.videoTracks?.let { videoTrackResult -> liveData.postValue(videoTrackResult) }
                            ContentGroup.PLAYLIST_VIDEO -> responseBody.videoPlaylists?.let { videoPlaylists -> liveData.postValue(videoPlaylists) }
                            ContentGroup.PLAYLIST_AUDIO -> responseBody.audioPlaylists?.let { audioPlaylists -> liveData.postValue(audioPlaylists) }
                            ContentGroup.TRACK_AUDIO -> responseBody.audioTracks?.let { audioTrackResult -> liveData.postValue(audioTrackResult) }
                            ContentGroup.ALBUM -> responseBody.albums?.let { albums -> liveData.postValue(albums) }
                            ContentGroup.FEATURING_ITEMS -> responseBody.featuringItems?.let { featuringItems -> liveData.postValue(featuringItems) }
                            ContentGroup.SINGLES -> responseBody.singles?.let { singles -> liveData.postValue(singles) }
                            ContentGroup.COVERED_ITEMS -> responseBody.coveredItems?.let { coveredItems -> liveData.postValue(coveredItems) }
                            ContentGroup.CONTAINERS -> responseBody.containers?.let { containers -> liveData.postValue(containers) }
                            ContentGroup.MIXTAPE_PLAYLISTS -> responseBody.mixtapePlaylists?.let { mixtapePlaylists -> liveData.postValue(mixtapePlaylists) }
                            ContentGroup.KARAOKE_PLAYLISTS -> responseBody.karaokePlaylists?.let { karaokePlaylists -> liveData.postValue(karaokePlaylists) }
                            ContentGroup.KARAOKE_TRACKS -> responseBody.karaokeTracks?.let { karaokeTracks -> liveData.postValue(karaokeTracks) }
                            ContentGroup.RELAX_PLAYLISTS -> responseBody.relaxPlaylists?.let { relaxPlaylists -> liveData.postValue(relaxPlaylists) }
                            ContentGroup.RELAX_TRACKS -> responseBody.relaxTracks?.let { relaxTracks -> liveData.postValue(relaxTracks) }
                            ContentGroup.HOLIDAY_VIDEO_PLAYLISTS -> responseBody.holidayVideoPlaylists?.let { holidayVideoPlaylists -> liveData.postValue(holidayVideoPlaylists) }
                            ContentGroup.HOLIDAY_VIDEO_TRACKS -> responseBody.holidayVideoTracks?.let { holidayVideoTracks -> liveData.postValue(holidayVideoTracks)}
                            ContentGroup.LOFI_PLAYLISTS -> responseBody.lofiPlaylists?.let { lofiPlaylists -> liveData.postValue(lofiPlaylists)}
                            ContentGroup.LOFI_TRACKS -> responseBody.lofiTracks?.let { lofiTracks -> liveData.postValue(lofiTracks)}
                            else ->  liveData.postValue(SearchResponse.EMPTY_LIST)
                        }
                    }
                } else {
                    // Every status other than 200 posts EMPTY_LIST, so observers can tell a failed
                    // reply apart from a thrown request, which posts nothing.
                    liveData.postValue(SearchResponse.EMPTY_LIST)
                }
            }
        }
    }

    /**
     * End of artist detail page related
     */
    override suspend fun getStreamingURL(content: CatalogContent, takeControl: Boolean): StreamStatusResponse? =
        withContext(ioDispatcher) {
            // takeControl false is sent as null, so the only value ever sent for that argument is
            // true. The reply body is null for an unsuccessful status, and thrown request errors
            // reach the caller.
            mediaServices.getStreamStatus(
                content.contentId,
                content.contentType,
                "MCAndroidApp",
                "9.7",
                if (takeControl) true else null
            ).await().body()
        }

    /**
     * Curated Playlist/Album related
     *
     */
    private fun getCuratedPlaylistInternal(
        contentId: String,
        liveData: MutableLiveData<CatalogContent>
    ) {
        // The log tag resolves to this method's name, as in the other internal request helpers.
        val name = object {}.javaClass.enclosingMethod?.name ?: "coroutine"

        CoroutineScope(coroutineContextHandler(name)).launch {
            val response = try {
                mediaServices.getPlaylistTracks(
                    contentId
                ).await()
            } catch (throwable: Throwable) {
                Timber.d(throwable, "Request Error")
                null
            }

            // A 200 with a body posts the playlist; 401 posts the status code to
            // profileRepository.profileTokenMonitor and leaves liveData unposted; any other status
            // posts null. A thrown request posts nothing.
            response?.let {
                when (it.code()) {
                    200 -> it.body()?.let { responseBody ->
                        liveData.postValue(
                            responseBody
                        )
                    }
                    401 -> profileRepository.profileTokenMonitor.postValue(it.code())
                    else -> liveData.postValue(null)
                }
            }
        }
    }

    /**
     * Each call gets its own event, created before the request starts so the helper can post into
     * it.
     */
    override fun getCuratedPlaylist(contentId: String): SingleLiveEvent<CatalogContent> {
        return SingleLiveEvent<CatalogContent>().apply {
            getCuratedPlaylistInternal(contentId, this)
        }
    }

    private fun getAlbumDetailInternal(
        contentId: String,
        liveData: SingleLiveEvent<CatalogContent>
    ) {
        // The log tag resolves to this method's name, as above.
        val name = object {}.javaClass.enclosingMethod?.name ?: "coroutine"

        CoroutineScope(coroutineContextHandler(name)).launch {
            val response = try {
                // Page arguments are fixed at 100 and 0 for every album request.
                mediaServices.getAlbumTracks(
                    contentId,
                    100,
                    0
                ).await()
            } catch (throwable: Throwable) {
                Timber.d(throwable, "Request Error")
                null
            }

            response?.let {
                // Unlike getCuratedPlaylistInternal, every non-200 status including 401 posts null
                // here and does not touch the profile token monitor.
                if (it.code() == 200) {
                    it.body()?.let { responseBody ->
                        liveData.postValue(
                            responseBody
                        )
                    }
                } else {
                    liveData.postValue(null)
                }

            }
        }
    }

    /**
     * Each call returns a new event for its own album request.
     */
    override fun getAlbumDetail(contentId: String): SingleLiveEvent<CatalogContent> {
         return SingleLiveEvent<CatalogContent>().apply {
            getAlbumDetailInternal(contentId, this)
        }
    }

    /**
     * end of Curated Playlist/Album
     *
     * Microservice related
     */
    override suspend fun getArtistFromCompWorkId(compWorkID: Int) : CatalogContent? =
        withContext(ioDispatcher){
            /** returns video for the comp work id */
            val videoResponse = mediaServices.getVideoByCompWorkID(compWorkID)
            // The three requests run one after another because each needs the previous reply; a
            // null body at any step returns null at once, and thrown errors propagate to the
            // caller.
            val video = videoResponse.await().body()

            /** skip request if null response */
            if(video == null) { return@withContext null }

            // The video's own content id and type are looked up to reach its primary artist.
            val contentResponse = mediaServices.getContentByContentIDAndContentType(
                contentId = video.contentId,
                contentType = video.contentType,
                maxTVRatingId = ratingsRepository.maxRating?.ratingID)

            /** skip request if null response */
            val albumContent = contentResponse.await().body() ?: return@withContext null

            /** returns only single primary artist */
            val primaryArtist = albumContent.primaryArtist ?: return@withContext null

            /** returns artist content object */
            val artistResponse = mediaServices.getContentByContentIDAndContentType(
                contentId = primaryArtist.contentId,
                contentType = primaryArtist.contentType,
                maxTVRatingId = ratingsRepository.maxRating?.ratingID)
            // The artist's own content object is returned, or null if that last reply has no body.
            return@withContext artistResponse.await().body()
        }

    /**
     *
     * @deprecated Deprecated - use getContentDetails instead
     *
     * track detail related to contentID and contentType
     */
    @Deprecated(
        message = "Deprecated - use getContentDetails instead",
        replaceWith = ReplaceWith(expression = "getContentDetails(contentId, contentType)")
    )
    /**
     * Passing an existing event makes the result post into it; otherwise a new one is returned. A
     * null or empty id or type returns the event without starting any request.
     */
    override fun getContentDetail(
        contentId: String?,
        contentType: String?,
        existingContentSingleLD: SingleLiveEvent<CatalogContent>?
    ): SingleLiveEvent<CatalogContent> {
        // also returns the event at once; any value is posted later from the coroutine.
        return (existingContentSingleLD ?: SingleLiveEvent<CatalogContent>()).also { newItem ->
            when {
                contentId.isNullOrEmpty() || contentType.isNullOrEmpty() -> Unit
                else -> {
                    // The object is created inside inline lambdas, which still sit in this method,
                    // so the log tag names getContentDetail.
                    val name = object {}.javaClass.enclosingMethod?.name ?: "coroutine"

                    CoroutineScope(coroutineContextHandler(name)).launch {
                        val response = try {
                            mediaServices.getContentByContentIDAndContentType(
                                contentId = contentId,
                                contentType = contentType,
                                maxTVRatingId = ratingsRepository.maxRating?.ratingID
                            ).await()
                        } catch (throwable: Throwable) {
                            Timber.d(throwable, "Request Error")
                            null
                        }

                        response?.let {
                            // Only a 200 with a body posts; other statuses and thrown requests
                            // leave the event without a value.
                            if (it.code() == 200) {
                                it.body()?.let { responseBody ->
                                    newItem.postValue(
                                        responseBody
                                    )
                                }
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * get deeplink contents
     */
    override suspend fun getContentDetails(contentId: String?, contentType: String?): CatalogContent? =
        withContext(ioDispatcher){
            // Returns null without a request when either argument is null or empty, e.g.
            // getShowVideos with an empty contentId.
            if (contentId.isNullOrEmpty() || contentType.isNullOrEmpty()) return@withContext null
            val response = mediaServices.getContentByContentIDAndContentType(
                contentId = contentId, contentType = contentType, maxTVRatingId = ratingsRepository.maxRating?.ratingID
            ).await()
            // Non-200 statuses give null; exceptions from await() are not caught and reach the
            // caller, which for getShowVideos is its scope's handler.
            if (response.code() == 200){
                response.body()
            } else {
                null
            }
        }

    /**
     * Every read returns the same top-level queueMediaItems instance, so all holders observe one
     * shared queue.
     */
    override val mediaItemList get() = queueMediaItems
    /**
     * These lists and the title are not written in this class; they carry only what callers post.
     */
    override val updatedMediaItemList = MutableLiveData<List<com.music.choice.app.model.MediaItem>>()
    override val updateShuffleMediaItemList = MutableLiveData<List<com.music.choice.app.model.MediaItem>>()
    override val videoListTitleObservable = MutableLiveData<String>()
    private val routeToArtistPageLink = SingleLiveEvent<Boolean>()
    /**
     * Returns the one shared event instance, so every caller observes the same route signal.
     */
    override fun getRouteToArtistPageLinkLD() = routeToArtistPageLink
}

/** The live queue as the older screens' MediaItems; NowPlayingRepositoryImpl.updateCurrentQueue posts it. */
internal val queueMediaItems = MutableLiveData<List<com.music.choice.app.model.MediaItem>>(emptyList())

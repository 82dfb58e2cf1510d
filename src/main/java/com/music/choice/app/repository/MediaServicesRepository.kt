package com.music.choice.app.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.music.choice.app.SingleLiveEvent
import com.music.choice.app.util.streamMap.StreamInUseState
import com.garmetia.core.constants.ContentGroup
import com.garmetia.core.models.SearchContentResponse
import com.garmetia.core.models.SearchResponse
import com.garmetia.core.models.StreamStatusResponse
import com.garmetia.core.models.TvRatingResponse
import com.garmetia.core.models.content.CatalogContent
import com.garmetia.core.room.entities.Download
import com.music.choice.app.util.player.MediaStartRequest

import kotlinx.coroutines.flow.StateFlow

interface MediaServicesRepository {

    // properties
    val artistTitleLiveData: MutableLiveData<String>
    val artistShowTitleLiveData: MutableLiveData<Boolean>
    val artistRelatedVideosLiveData: SingleLiveEvent<SearchResponse>
    val deepLinkToProductLiveData: SingleLiveEvent<Int>

    //Stream In Use
    val streamInUseFlow: StateFlow<StreamInUseState?>
    fun onStreamInUseOnAnotherDevice(streamInUseState : StreamInUseState)
    fun resetStreamInUseFlow()

    //methods
    fun getAlbumDetail(contentId: String): SingleLiveEvent<CatalogContent>
    fun getCuratedPlaylist(contentId: String): SingleLiveEvent<CatalogContent>

    /**
     * The replacement is a suspend function that returns the content directly. It has no
     * counterpart for existingContentSingleLD, so migrating callers drop that argument.
     */
    @Deprecated("Deprecated - use getContentDetails instead", ReplaceWith("getContentDetails(contentId, contentType)"))
    fun getContentDetail(contentId: String?, contentType: String?, existingContentSingleLD: SingleLiveEvent<CatalogContent>? = null): SingleLiveEvent<CatalogContent>

    suspend fun getContentDetails(contentId: String?, contentType: String?): CatalogContent?

    suspend fun getArtistRelatedTracks(track: CatalogContent, currentList: MutableList<CatalogContent>? = null, nextIndex: Int? = null): List<CatalogContent>

    /**
     * List elements are nullable, as in getOrderedContentBuckets, so callers must skip null
     * entries.
     */
    /** The older screens' play request: the list to play as one playlist, from its start index, with its access point (ContentBaseViewModel.playPrepared plays it). */
    val preparedContentLD: SingleLiveEvent<MediaStartRequest>
    fun prepareContentMediaItem(contents: List<CatalogContent>, accessPoint: String) = prepareContentMediaItem(contents, accessPoint, 0)
    fun prepareContentMediaItem(contents: List<CatalogContent>, accessPoint: String, startIndex: Int) {
        preparedContentLD.value = MediaStartRequest(CatalogContent.adHocPlaylist(contents), accessPoint, startIndex)
    }
    /** Downloads are off by the feature flag: downloaded items queue like the catalogue's. */
    fun prepareDownloadMediaItems(downloads: List<Download>, accessPoint: String, startIndex: Int) =
        prepareContentMediaItem(downloads.map { it.content }, accessPoint, startIndex)
    /** The title of the list the older screens queue. */
    val trackListTitleLD: MutableLiveData<String>
    fun setTrackListTitle(title: String) = trackListTitleLD.postValue(title)

    /** The older show list: fetches the show's episodes into getShowEpisodeLiveData(). */
    fun getShowVideos(contentId: String)
    fun getShowEpisodeLiveData(): SingleLiveEvent<List<CatalogContent>>

    /** The older artist screens' form: one group's criteria, the whole response. */
    fun getArtistRelatedMulti(artistContentId: String, contentGroup: com.music.choice.app.model.ContentGroup, startIndex: Int, maxResult: Int): SingleLiveEvent<SearchContentResponse>

    fun getArtistRelatedMultiAsCatalogContent(artistContentId: String, contentGroup: List<ContentGroup>, startIndex: Int, maxResult: Int): SingleLiveEvent<List<CatalogContent>>

    fun getRelatedContentToPlay(
            artistContentId: String,
            contentGroup: ContentGroup,
            startIndex: Int,
            maxResult: Int,
            contentId: String = ""
    ): SingleLiveEvent<SearchResponse>

    fun getRelatedContentCatalogForList(artistContentId: String, startIndex: Int, maxResult: Int, contentGroup: ContentGroup): LiveData<SearchResponse>

    /**
     * The response is nullable, so callers must handle the case where no stream status comes back.
     */
    suspend fun getStreamingURL(catalogContent: CatalogContent, takeControl: Boolean): StreamStatusResponse?
    fun getOrderedContentBuckets(response: SearchContentResponse, contentGroupOrder: List<ContentGroup>): List<CatalogContent>

    /**
     * The result is nullable, so callers must handle an id with no matching artist.
     */
    suspend fun getArtistFromCompWorkId(compWorkID: Int): CatalogContent?
    val clearPreviousSearchQuery: MutableLiveData<Boolean>
    val searchLiveData: MutableLiveData<List<CatalogContent>>
    fun cancelPreviousSearchQuery()
    fun getFamilyTheme(): MutableLiveData<Boolean>
    suspend fun getRatings(): TvRatingResponse?
    /** The older Play Now screens' queue: the live queue as NowPlayingRepository last set it. */
    val mediaItemList: LiveData<List<com.music.choice.app.model.MediaItem>>
    /** The older screens' moved and shuffled queue copies: the live queue posts those through mediaItemList. */
    val updatedMediaItemList: LiveData<List<com.music.choice.app.model.MediaItem>>
    val updateShuffleMediaItemList: LiveData<List<com.music.choice.app.model.MediaItem>>
    val videoListTitleObservable: MutableLiveData<String>
    fun getRouteToArtistPageLinkLD(): SingleLiveEvent<Boolean>
}

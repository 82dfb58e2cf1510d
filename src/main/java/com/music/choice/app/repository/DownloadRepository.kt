/*
 * Manages offline downloads of tracks, albums and playlists by keeping one Download row per item
 * in the local database, tagged with the logged-in profile, and handing stream URLs to the
 * download tracker. A track is first saved as a queued row, then its stream status is requested,
 * and only an HLSE stream URL is passed on to the tracker. An album or playlist gets a parent row
 * plus one child row per track, and downloadingTracksMap records which track ids belong to a
 * parent still being fetched. Most public methods launch their own IO coroutine and return
 * LiveData that receives a value later, so callers must observe it rather than read it at once.
 */
package com.music.choice.app.repository

import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.offline.Download.STATE_COMPLETED
import com.google.android.exoplayer2.offline.Download.STATE_FAILED
import com.google.android.exoplayer2.offline.Download.STATE_QUEUED
import com.music.choice.app.SingleLiveEvent
import com.music.choice.app.util.player.MCDownloadTracker
import com.music.choice.app.util.streamMap.StreamInUseState
import com.garmetia.core.api.MediaServices
import com.garmetia.core.constants.ContentType
import com.garmetia.core.constants.StreamStatus
import com.garmetia.core.models.PlaylistType
import com.garmetia.core.models.content.CatalogContent
import com.garmetia.core.room.daos.DownloadDao
import com.garmetia.core.room.daos.PlaylistDao
import com.garmetia.core.room.daos.ProfileDao
import com.garmetia.core.room.entities.Download
import java.util.Calendar
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@Singleton
class DownloadRepository @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val mediaServices: MediaServices,
    private val mediaServicesRepository: MediaServicesRepository,
    private val downloadDao: DownloadDao,
    private val mcDownloadTracker: MCDownloadTracker,
    private val renderersFactory: DefaultRenderersFactory,
    private val profileDao: ProfileDao,
    private val playlistDao: PlaylistDao,
    @Named("ioDispatcher") private val ioDispatcher: CoroutineContext,
) {
    /**
     * Keyed by parent content id, each value holds the track ids queued under that parent.
     * continueDownloadPlaylist and checkForDownloadsToResume fill it, and removeDownload removes
     * an entry, which also makes an ongoing continueDownloadPlaylist loop skip its remaining
     * tracks. A concurrent map is used because these writers run on IO threads.
     */
    private val downloadingTracksMap = ConcurrentHashMap<String, MutableList<String>>()
    /**
     * Posted only by the single-item storeContentDownload, so album and playlist parents and
     * standalone tracks emit it, but tracks inserted in bulk under a parent do not.
     */
    val newDownloadLD = SingleLiveEvent<Download>()
    /**
     * Held in memory only and not stored with the rows. add appends even when the id is already
     * present, and remove drops only the first match, so an id added twice stays canceled after
     * one remove.
     */
    private val canceledDownloads = mutableListOf<String>()
    /**
     * Each call builds a fresh context that logs a thrown exception under the given name instead
     * of rethrowing it. Every launch below creates a new standalone scope from it, and nothing in
     * this class keeps or cancels those jobs.
     */
    private fun coroutineContextHandler(name: String): CoroutineContext {
        return Dispatchers.IO + CoroutineExceptionHandler { _, throwable ->
            Timber.e(throwable, "Coroutine %s failed", name)
        }
    }

    /**
     * Returns the empty event at once; the list is posted later from an IO thread.
     */
    fun getDownloadsByTypeSubType(type: String, subType: String): SingleLiveEvent<List<Download>> {
        val ld = SingleLiveEvent<List<Download>>()
        CoroutineScope(coroutineContextHandler("getDownloadsByTypeSubType")).launch {
            ld.postValue(downloadDao.getDownloadsByTypeSubTypeByLoggedInAsync(type, subType))
        }
        return ld
    }

    fun isCanceledDownload(contentId: String): Boolean {
        return canceledDownloads.contains(contentId)
    }

    fun removeCanceledDownload(contentId: String): Boolean {
        return canceledDownloads.remove(contentId)
    }

    fun addCanceledDownload(contentId: String): Boolean {
        return canceledDownloads.add(contentId)
    }

    fun getDownloadsByParent(parentId: String): LiveData<List<Download>> {
        return downloadDao.getDownloadsForParentByLoggedIn(parentId)
    }

    /**
     * Reports true when any row exists for the id, using the same lookup as checkAlreadyDownloaded
     * rather than the logged-in query used by getDownloadById.
     */
    fun isPlaylistAlbumDownloaded(contentId: String): SingleLiveEvent<Boolean> {
        val ld = SingleLiveEvent<Boolean>()
        CoroutineScope(coroutineContextHandler("isPlaylistAlbumDownloaded")).launch {
            val list = downloadDao.getDownloadByContentId(contentId)
            ld.postValue(list.isNotEmpty())
        }
        return ld
    }

    suspend fun isPlaylistAlbumDownloadedAsync(contentId: String): Boolean {
        val list = downloadDao.getDownloadByContentId(contentId)
        return list.isNotEmpty()
    }

    fun getDownloadById(contentId: String): LiveData<Download?> {
        return downloadDao.getDownloadByContentIdByLoggedIn(contentId)
    }

    fun getDownloadsTracksCount(): SingleLiveEvent<Int> {
        val ld = SingleLiveEvent<Int>()
        CoroutineScope(coroutineContextHandler("getDownloadsTracksCount")).launch {
            ld.postValue(downloadDao.getDownloadsTrackCount())
        }
        return ld
    }

    fun getDownloadByLoggedIn(): LiveData<List<Download>> {
        return downloadDao.getDownloadsForLoggedIn()
    }

    /**
     * Fire-and-forget entry point; the default empty parentContentId marks the content as a
     * standalone download rather than a child of an album or playlist.
     */
    fun downloadContentAsync(content: CatalogContent, parentContentId: String = "") {
        CoroutineScope(coroutineContextHandler("downloadContentAsync")).launch {
            downloadContent(content, parentContentId)
        }
    }

    /**
     * Tracks with a parent are expected to have a row already, bulk-inserted by
     * continueDownloadPlaylist, so only a standalone track is stored here before its stream check.
     * Content types other than track, album and playlist match no branch and do nothing.
     */
    private suspend fun downloadContent(catalogContent: CatalogContent, parentId: String = "") {
        if (checkAlreadyDownloaded(catalogContent)) return
        when (catalogContent.contentType) {
            ContentType.TRACK.value -> {
                if (parentId == "") {
                    storeContentDownload(catalogContent, parentId)
                }
                checkStreamStatus(catalogContent, parentId)
            }
            ContentType.ALBUM.value -> {
                downloadAlbum(catalogContent)
            }
            ContentType.PLAYLIST.value -> {
                downloadPlaylist(catalogContent)
            }
        }
    }

    /**
     * When any row exists for the id, whatever its state, the first row is reassigned to the
     * logged-in profile (or an empty id when none is logged in), gets a new timestamp and is
     * written back. Album and playlist children get the same update. Returning true stops
     * downloadContent from making a new stream request.
     */
    private suspend fun checkAlreadyDownloaded(catalogContent: CatalogContent): Boolean {
        val downloads = downloadDao.getDownloadByContentId(catalogContent.contentId)
        if (downloads.isEmpty()) {
            return false
        }
        val profile = profileDao.getLoggedInProfile()
        val profileId = profile?.consumerProfileId ?: ""
        val download = downloads[0]
        download.consumerProfileId = profileId
        download.dateStamp = Calendar.getInstance()
        downloadDao.insert(download)

        if (catalogContent.contentType == ContentType.ALBUM.value || catalogContent.contentType == ContentType.PLAYLIST.value) {
            val trackDownloads = downloadDao.getDownloadsByParentId(download.contentId)
            trackDownloads.forEach { trackDownload ->
                trackDownload.consumerProfileId = profileId
                trackDownload.dateStamp = Calendar.getInstance()
                downloadDao.insert(trackDownload)
            }
        }
        return true
    }

    /**
     * Deletes album and playlist rows of the logged-in profile that no longer have any child track
     * rows. It checks albums first, then playlists.
     */
    fun removeStalePlaylistAlbum() {
        CoroutineScope(coroutineContextHandler("removeStalePlaylistAlbum")).launch {
            downloadDao.getDownloadsByContentTypeByLoggedIn(ContentType.ALBUM.value).forEach { download ->
                val tracks = downloadDao.getDownloadsForParentByLoggedInAsync(download.contentId)
                if (tracks.isEmpty()) {
                    removeDownload(download.contentId, download.contentType)
                }
            }
            downloadDao.getDownloadsByContentTypeByLoggedIn(ContentType.PLAYLIST.value).forEach { download ->
                val tracks = downloadDao.getDownloadsForParentByLoggedInAsync(download.contentId)
                if (tracks.isEmpty()) {
                    removeDownload(download.contentId, download.contentType)
                }
            }
        }
    }

    // Check stream status before initial download request
    private suspend fun checkStreamStatus(catalogContent: CatalogContent, pId: String = "", override: Boolean? = null) {
        // The request and every database write run on the injected dispatcher. override is null
        // for the first request and true only when the user retries through the take-over
        // callback.
        withContext(ioDispatcher) {
            val response = mediaServices.getStreamStatus(
                catalogContent.contentId,
                catalogContent.contentType,
                "MCAndroidApp",
                "9.7",
                override
            ).await()

            // A 401 only signals the token monitor and leaves the row's state unchanged. Any code
            // other than 200 or 401 marks just this track failed, without touching the parent or
            // posting a failure event. A 200 with a null body does nothing.
            val code = response.code()
            when (code) {
                401 -> {
                    profileRepository.profileTokenMonitor.postValue(response.code())
                }
                200 -> {
                    response.body()?.let { body ->
                        when (body.processCode) {
                            StreamStatus.NONE.code -> {
                                val streamType = body.streamType
                                // Only HLSE streams are downloaded. Any other stream type fails
                                // the track and, through failedDownload, its parent too.
                                if (streamType != "HLSE") {
                                    failedDownload(pId, catalogContent.contentId)
                                } else {
                                    catalogContent.royaltyThreshold = body.royaltyThreshold
                                    val primaryUrl = body.primaryUrl
                                    // The row is updated with the royalty threshold and URL before
                                    // the tracker starts, so later reads such as resumeFromOffline
                                    // find a non-blank uri.
                                    downloadDao.updateDownload(
                                        catalogContent.contentId,
                                        catalogContent,
                                        primaryUrl ?: ""
                                    )
                                    // The tracker is started on the main thread, while the
                                    // surrounding work stays on the IO dispatcher.
                                    withContext(Dispatchers.Main) {
                                        mcDownloadTracker.startDownload(catalogContent.contentId, Uri.parse(body.primaryUrl ?: ""), renderersFactory)
                                    }
                                }
                            }
                            StreamStatus.StreamUsedOnAnotherDevice.code -> {
                                // 4: failed
                                downloadDao.updateDownloadState(STATE_FAILED, catalogContent.contentId)
                                // The row is already marked failed. The take-over callback reruns
                                // this check with override true on a new scope, and it can succeed
                                // and start the download. The cancel callback marks the track, and
                                // its parent if there is one, as failed and posts the failure
                                // event.
                                val data = StreamInUseState(
                                    processInfo = body.processInfo,
                                    takeOverCallback = {
                                        CoroutineScope(ioDispatcher).launch {
                                            // Retry and take the stream over from the other device
                                            checkStreamStatus(catalogContent, pId, true)
                                        }
                                    },
                                    cancelCallback = { failedDownload(pId, catalogContent.contentId) }
                                )

                                mediaServicesRepository.onStreamInUseOnAnotherDevice(data)
                            }
                            else -> failedDownload(pId, catalogContent.contentId)
                        }
                    }
                }
                else -> {
                    downloadDao.updateDownloadState(STATE_FAILED, catalogContent.contentId)
                }
            }
        }
    }

    /**
     * When the track belongs to a parent, both the parent and the track are marked failed, and the
     * tracker's failure event carries true. A standalone track marks only itself failed and posts
     * false.
     */
    private fun failedDownload(pId: String, contentId: String) {
        if (pId != "") {
            downloadDao.updateDownloadState(STATE_FAILED, pId)
        }
        downloadDao.updateDownloadState(STATE_FAILED, contentId)
        mcDownloadTracker.downloadFailureLD.postValue(pId != "")
    }

    /**
     * The album row is stored first, which emits newDownloadLD. If the track request throws, the
     * error is logged and the album row stays queued. Any non-200 response, including 401, marks
     * the album failed.
     */
    private suspend fun downloadAlbum(catalogContent: CatalogContent) {
        storeContentDownload(catalogContent)
        val albumTracksRequest = mediaServices.getAlbumTracks(catalogContent.contentId, 100, 0)
        val response = try {
            albumTracksRequest.await()
        } catch (e: Throwable) {
            Timber.d(e, "Request Error")
            return
        }
        if (response.code() == 200) {
            val content = response.body()
            if (content != null) {
                continueDownloadPlaylist(content)
            }
        } else {
            downloadDao.updateDownloadState(STATE_FAILED, catalogContent.contentId)
        }
    }

    /**
     * Custom playlists take their tracks from the locally stored playlist, and if none is found
     * the row simply stays queued. Other playlists are fetched from the service, where 401 only
     * signals the token monitor and other failures mark the playlist failed.
     */
    private suspend fun downloadPlaylist(catalogContent: CatalogContent) {
        storeContentDownload(catalogContent)
        if (catalogContent.playlistType() == PlaylistType.Custom) {
            playlistDao.getPlaylistByContentId(catalogContent.contentId)?.let {
                continueDownloadPlaylist(it.content)
            }
        } else {
            val playlistTracksRequest =
                mediaServices.getPlaylistTracks(catalogContent.contentId, 0, 100)
            val response = try {
                playlistTracksRequest.await()
            } catch (e: Throwable) {
                Timber.d(e, "Request Error")
                return
            }
            when (response.code()) {
                200 -> {
                    response.body()?.let { content ->
                        continueDownloadPlaylist(content)
                    }
                }
                401 -> {
                    profileRepository.profileTokenMonitor.postValue(response.code())
                }
                else -> {
                    downloadDao.updateDownloadState(STATE_FAILED, catalogContent.contentId)
                }
            }
        }
    }

    /**
     * The map entry is created before the track rows are inserted, then filled with every item id.
     * Stream checks run one at a time, and the containsKey test before each one lets
     * removeDownload stop the rest. For example, with 12 tracks, a removal that happens while the
     * third request is running skips the last nine.
     */
    private suspend fun continueDownloadPlaylist(catalogContent: CatalogContent) {
        downloadingTracksMap[catalogContent.contentId] = mutableListOf()
        catalogContent.items?.forEach { it.relatedPlaylist = catalogContent }
        // Track rows are bulk-inserted before any stream request, so state and URI updates land on
        // existing rows; null items insert an empty list.
        storeContentDownload(catalogContent.items ?: listOf(), catalogContent.contentId)
        catalogContent.items?.let { list ->
            downloadingTracksMap[catalogContent.contentId] = list.map { it.contentId }.toMutableList()
            list.forEach { item ->
                item.relatedPlaylist = catalogContent
                if (downloadingTracksMap.containsKey(catalogContent.contentId)) {
                    checkStreamStatus(item, catalogContent.contentId)
                }
            }
        }
    }

    /**
     * Exposes the tracker's failure event; true means a track inside an album or playlist failed,
     * false means a standalone track failed.
     */
    fun getDownloadFailureLD(): MutableLiveData<Boolean> {
        return mcDownloadTracker.downloadFailureLD
    }

    /**
     * Builds one queued row per item with an empty uri under parent pId, all tagged with the
     * current profile, and writes them in one bulk insert.
     */
    private suspend fun storeContentDownload(catalogContent: List<CatalogContent>, pId: String) {
        val profile = profileDao.getLoggedInProfile()
        val profileId = profile?.consumerProfileId ?: ""
        val downloads = catalogContent.map {
            Download(
                consumerProfileId = profileId,
                contentId = it.contentId, parentContentId = pId, contentType = it.contentType,
                contentSubType = it.contentSubType, contentName = it.contentName ?: "", contentMediaType = it.contentMediaType ?: "",
                content = it, uri = "", state = STATE_QUEUED, dateStamp = Calendar.getInstance()
            )
        }
        downloadDao.insertBulk(downloads)
    }

    /**
     * The uri defaults to empty until checkStreamStatus stores the stream URL. The event is posted
     * only after the insert returns, so observers can already query the row.
     */
    private suspend fun storeContentDownload(catalogContent: CatalogContent, pId: String = "", uri: String = "") {
        val profile = profileDao.getLoggedInProfile()
        val profileId = profile?.consumerProfileId ?: ""
        val download = Download(
            consumerProfileId = profileId,
            contentId = catalogContent.contentId,
            parentContentId = pId,
            contentType = catalogContent.contentType,
            contentSubType = catalogContent.contentSubType,
            contentName = catalogContent.contentName ?: "",
            contentMediaType = catalogContent.contentMediaType ?: "",
            content = catalogContent,
            uri = uri,
            state = STATE_QUEUED,
            dateStamp = Calendar.getInstance()
        )
        downloadDao.insert(download)
        newDownloadLD.postValue(download)
    }

    companion object {
        /**
         * Milliseconds between polls in trackDownloadProgress.
         */
        const val CHECK_PROGRESS_DELAY: Long = 500
        const val STATE_UNKNOWN = 8
    }

    /**
     * Starts from completed and lets each non-completed child overwrite it, so the last
     * non-completed child in query order wins. For example, children in the states completed,
     * failed, queued give queued. A parent with no children, or an item with no row, reports
     * completed.
     */
    fun getDownloadState(contentId: String, contentType: String): MutableLiveData<Int> {
        val downloadStateLD = SingleLiveEvent<Int>()
        var downloadedState = STATE_COMPLETED
        CoroutineScope(coroutineContextHandler("getDownloadState")).launch {
            if (contentType == ContentType.ALBUM.value || contentType == ContentType.PLAYLIST.value) {
                // An album or playlist is only completed once all of its tracks are
                downloadDao.getDownloadsForParentByLoggedInAsync(contentId).forEach { track ->
                    if (track.state != STATE_COMPLETED) {
                        downloadedState = track.state
                    }
                }
            } else {
                downloadDao.getDownloadByContentIdByLoggedInAsync(contentId)?.let {
                    downloadedState = it.state
                }
            }
            downloadStateLD.postValue(downloadedState)
        }
        return downloadStateLD
    }

    // Resumes track downloads that are neither completed nor failed and removes completed
    // tracks whose album or playlist is no longer downloaded
    fun checkForDownloadsToResume() {
        // Parent ids are collected first so that completed tracks can be checked against the album
        // and playlist rows the logged-in profile still has.
        CoroutineScope(coroutineContextHandler("checkForDownloadsToResume")).launch {
            val downloadedPlaylistIds = downloadDao.getDownloadsByContentTypeByLoggedIn(ContentType.PLAYLIST.value).map { it.contentId }
            val downloadedAlbumIds = downloadDao.getDownloadsByContentTypeByLoggedIn(ContentType.ALBUM.value).map { it.contentId }
            val downloads = downloadDao.getDownloadsByContentTypeByLoggedIn(ContentType.TRACK.value)
            downloads.forEach { download ->
                // 3: completed, 4: failed
                if (download.state != STATE_COMPLETED && download.state != STATE_FAILED) {
                    // Only tracks with a parent are registered in the map, which lets
                    // removeDownload cancel them along with that parent; standalone tracks are
                    // retried without an entry.
                    if (download.parentContentId != "") {
                        if (!downloadingTracksMap.containsKey(download.parentContentId)) {
                            downloadingTracksMap[download.parentContentId] = mutableListOf()
                        }
                        downloadingTracksMap[download.parentContentId]?.add(download.contentId)
                    }
                    // The stream status is requested again even when a uri is already stored, and
                    // the requests run one after another in this coroutine.
                    checkStreamStatus(download.content, download.parentContentId)
                } else if (download.state == STATE_COMPLETED) {
                    // A completed child whose parent is neither a downloaded album nor a
                    // downloaded playlist is deleted, and the tracker may drop its media as well.
                    if (download.parentContentId != "" && !downloadedAlbumIds.contains(download.parentContentId) && !downloadedPlaylistIds.contains(download.parentContentId)){
                        removeDownload(download.contentId, download.contentType)
                    }
                }
            }
        }
    }

    // Restarts queued track downloads that already have a stream URI
    fun resumeFromOffline() {
        // Queued tracks with a blank uri are skipped because they never received a stream URL;
        // checkForDownloadsToResume handles those by requesting one.
        CoroutineScope(coroutineContextHandler("resumeFromOffline")).launch {
            val downloads = downloadDao.getDownloadsQueuedTracksByLoggedInAsync()
            downloads?.filterNotNull()?.forEach { download ->
                if (download.uri.isNotBlank()) {
                    withContext(Dispatchers.Main) {
                        mcDownloadTracker.startDownload(download.content.contentId, Uri.parse(download.uri), renderersFactory)
                    }
                }
            }
        }
    }

    // Coroutine to constantly check a download's progress and update the UI
    fun trackDownloadProgress(contentId: String, contentType: String): MutableLiveData<Int> {
        // The row is polled every CHECK_PROGRESS_DELAY ms and its state posted each time. Polling
        // stops once the state is completed or failed, or once the row no longer exists. Because
        // postValue keeps only the latest pending value, an observer may miss states that change
        // between deliveries.
        val trackDownloadProgressLD = MutableLiveData<Int>()
        CoroutineScope(coroutineContextHandler("trackDownloadProgress")).launch {
            while (true) {
                val download = downloadDao.getDownloadByContentIdByLoggedInAsync(contentId) ?: break
                trackDownloadProgressLD.postValue(download.state)
                if (download.state == STATE_COMPLETED || download.state == STATE_FAILED) break
                delay(CHECK_PROGRESS_DELAY)
            }
        }
        return trackDownloadProgressLD
    }

    fun removeDownloadAsync(contentId: String, contentType: String) {
        CoroutineScope(coroutineContextHandler("removeDownloadAsync")).launch {
            removeDownload(contentId, contentType)
        }
    }

    // Removes the download; for an album or playlist also its tracks,
    // for a track also its parent once that has no tracks left.
    private suspend fun removeDownload(contentId: String, contentType: String) {
        // The parent row is deleted first. If the map still lists its tracks, the entry is
        // removed, which stops continueDownloadPlaylist, and then the children are deleted and
        // every listed track is removed from the tracker.
        if (contentType == ContentType.ALBUM.value || contentType == ContentType.PLAYLIST.value) {
            downloadDao.deleteByContentIdByLoggedIn(contentId)
            val tracks = downloadingTracksMap[contentId]
            if (downloadingTracksMap.containsKey(contentId) && tracks != null && tracks.isNotEmpty()) {
                downloadingTracksMap.remove(contentId)
                downloadDao.deleteByParentIdByLoggedIn(contentId)
                tracks.forEach { downloadContentId ->
                    mcDownloadTracker.removeDownload(downloadContentId)
                }
            } else {
                // Children must be read before the delete so that their ids are still known. A
                // track's media is removed only when no row for it remains, which keeps media that
                // another row still refers to.
                val removed = downloadDao.getDownloadsForParentByLoggedInAsync(contentId)
                downloadDao.deleteByParentIdByLoggedIn(contentId)
                removed.forEach {
                    val download = downloadDao.getDownloadByContentId(it.contentId)
                    if (download.isNullOrEmpty()) {
                        mcDownloadTracker.removeDownload(it.contentId)
                    }
                }
            }
        } else {
            // The row is read before it is deleted to learn its parent. Once this was the parent's
            // last child, the parent row is deleted too.
            val download = downloadDao.getDownloadByContentIdByLoggedInAsync(contentId)
            downloadDao.deleteByContentIdByLoggedIn(contentId)
            if (download?.let { it.parentContentId != "" } == true) {
                downloadDao.getDownloadByContentIdByLoggedInAsync(download.parentContentId)?.let { parent ->
                    val children = downloadDao.getDownloadsForParentByLoggedInAsync(parent.contentId)
                    if (children.isNullOrEmpty()) {
                        downloadDao.deleteByContentIdByLoggedIn(parent.contentId)
                    }
                }
            }
            // The tracker drops the media only when no row for this id remains under any profile.
            val content = downloadDao.getDownloadByContentId(contentId)
            if (content.isNullOrEmpty()) {
                mcDownloadTracker.removeDownload(contentId)
            }
        }
    }
}

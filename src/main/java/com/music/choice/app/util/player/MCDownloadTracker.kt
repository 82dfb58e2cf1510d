/*
 * Tracks media downloads by pairing an ExoPlayer DownloadManager with a local Room table. On
 * construction it fills an in-memory map with the completed downloads from the download index and
 * registers a listener. After that, each change or removal the manager reports updates the map,
 * posts the content id to a LiveData and writes the state to the DAO on an IO coroutine. Starting
 * a download prepares a DownloadHelper asynchronously, and once it is prepared, sends the network
 * requirements and the request to MCDownloadService. State and progress queries read the map or
 * the manager's current downloads.
 */
package com.music.choice.app.util.player

import android.app.Application
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.RenderersFactory
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.offline.DownloadIndex
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.scheduler.Requirements
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DataSource
import com.music.choice.app.repository.DownloadRepository
import com.garmetia.core.Prefs
import com.garmetia.core.models.PlaylistType
import com.garmetia.core.room.daos.DownloadDao
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

class MCDownloadTracker @Inject constructor(
    private val application: Application,
    private val dataSourceFactory: DataSource.Factory,
    private val downloadManager: DownloadManager,
    internal val downloadDao: DownloadDao,
    private val prefs: Prefs,
) {

    /**
     * Inner so it can reach the tracker's map, LiveData and DAO; keeps all three in step with each
     * manager event.
     */
    inner class DownloadManagerListener : DownloadManager.Listener {
        override fun onDownloadChanged(
            downloadManager: DownloadManager,
            download: Download,
            finalException: Exception?,
        ) {
            // Overwrites any earlier entry for the same request id, so the map holds only the
            // latest snapshot.
            downloads[download.request.id] = download
            // If several ids are posted before the main thread delivers, observers see only the
            // last one.
            downloadStateObservable.postValue(download.request.id)
            manageDownloadDB(download.state, download.request.id)
        }

        override fun onDownloadRemoved(
            downloadManager: DownloadManager,
            download: Download,
        ) {
            downloads.remove(download.request.id)
            downloadStateObservable.postValue(download.request.id)
            removeDownloadDB(download.request.id)
        }

        /**
         * The name of the enclosing method is the log label, with coroutine as the fallback; a DAO
         * exception is logged by the handler and ends only this coroutine.
         */
        private fun manageDownloadDB(state: Int, contentId: String) {
            CoroutineScope(
                coroutineContextHandler(
                    object {}.javaClass.enclosingMethod?.name ?: "coroutine"
                )
            ).launch {
                if (state == Download.STATE_FAILED) {
                    // If no row exists for the id, indexing throws, the handler logs it and the
                    // delete below does not run.
                    downloadDao.getDownloadByContentId(contentId)[0].let { downloadEntity ->
                        downloadFailureLD.postValue(
                            listOf(PlaylistType.Album, PlaylistType.Curated, PlaylistType.Custom)
                                .contains(downloadEntity.content.relatedPlaylist?.playlistType()))
                    }
                    downloadDao.deleteByContentIdByLoggedIn(contentId)
                } else {
                    downloadDao.updateDownloadState(state, contentId)
                }
            }
        }

        private fun removeDownloadDB(contentId: String) {
            CoroutineScope(
                coroutineContextHandler(
                    object {}.javaClass.enclosingMethod?.name ?: "coroutine"
                )
            ).launch {
                downloadDao.deleteByContentIdByLoggedIn(contentId)
            }
        }

    }

    private var startDownloadHelper: StartDownloadHelper? = null

    /**
     * Keyed by request id, which is the contentId given to startDownload; after loading, it holds
     * only completed downloads, then whatever states the listener reports.
     */
    val downloads = HashMap<String, Download>()
    var downloadIndex: DownloadIndex
    var trackSelectorParameters: DefaultTrackSelector.Parameters
    private val downloadStateObservable = MutableLiveData<String>()
    /**
     * Tells observers whether a failed download came from an album, curated or custom playlist.
     */
    val downloadFailureLD = MutableLiveData<Boolean>()

    init {
        downloadIndex = downloadManager.downloadIndex
        trackSelectorParameters = DownloadHelper.getDefaultTrackSelectorParameters(application)
        downloadManager.addListener(DownloadManagerListener())
        loadDownloads()
    }

    /**
     * Each call builds a new context, and the scopes made from it are not cancelled anywhere in
     * the shown code.
     */
    private fun coroutineContextHandler(name: String): CoroutineContext {
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
            Timber.e("$name error - %s", throwable.message)
        }
        return (Dispatchers.IO + exceptionHandler)
    }

    fun isDownloaded(contentId: String): Boolean {
        val download = downloads[contentId]
        return download != null && download.state == Download.STATE_COMPLETED
    }

    fun getDownload(contentId: String): Download? {
        return downloads[contentId]
    }

    fun getDownloadState(contentId: String): Int {
        val download = downloads[contentId]
        // 8 is returned when the content has no known download
        return download?.state ?: DownloadRepository.STATE_UNKNOWN
    }

    /**
     * With no current downloads, a completed id gives 100 and any other id gives 0; while any
     * download is active, an id not among them gives 0 even if it finished earlier.
     */
    fun getDownloadProgress(contentId: String): Int {
        if (downloadManager.getCurrentDownloads().isEmpty()){
            return if (isDownloaded(contentId)) {
                100
            } else {
                0
            }
        } else {
            val list = downloadManager.getCurrentDownloads().filter{ it.request.id == contentId }
            return if (list.isNotEmpty())
                // Truncates, so 42.7 percent becomes 42.
                list [0].percentDownloaded.toInt()
            else 0
        }
    }

    fun removeDownload(contentId: String) {
        // Ids missing from the map send nothing to the service.
        downloads[contentId]?.let { DownloadService.sendRemoveDownload(application, MCDownloadService::class.java, contentId, /* foreground= */ false) }
    }

    fun startDownload(contentId: String, uri: Uri, renderersFactory: RenderersFactory) {
        // Any id already in the map is skipped, whatever its state; otherwise the helper replaces
        // the field, which keeps it referenced until its callback runs.
        if (downloads[contentId] == null) {
            Timber.d("start download in helper")
            startDownloadHelper = StartDownloadHelper(getDownloadHelper(uri, renderersFactory), contentId)
        }
    }

    private fun loadDownloads() {
        try {
            // Queued or failed entries in the index stay out of the map until the listener reports
            // them; use closes the cursor.
            downloadIndex.getDownloads(Download.STATE_COMPLETED).use { downloadCursor ->
                while (downloadCursor.moveToNext()) {
                    val download = downloadCursor.download
                    downloads.put(download.request.id, download)
                }
            }
        } catch (e: IOException) {
            // The map keeps whatever was loaded before the error.
            Timber.e("Failed to query downloads")
        }
    }

    private fun getDownloadHelper(uri: Uri, renderersFactory: RenderersFactory): DownloadHelper {
        // URIs whose text contains m3u8 get a helper that uses the renderers and data source for
        // track selection; other URIs use the context-only factory.
        return if (uri.toString().contains("m3u8"))
            DownloadHelper.forMediaItem(MediaItem.fromUri(uri),
                trackSelectorParameters, renderersFactory, dataSourceFactory
            )
        else
            DownloadHelper.forMediaItem(application, MediaItem.fromUri(uri))
    }


    inner class StartDownloadHelper(
        private val downloadHelper: DownloadHelper,
        private val contentId: String
    ) : DownloadHelper.Callback {

        /**
         * Preparation begins as soon as the object is built, and each outcome releases the helper.
         */
        init {
            downloadHelper.prepare(this)
        }

        fun release(){
            downloadHelper.release()
        }
        override fun onPrepared(helper: DownloadHelper) {
            startDownload()
            release()
        }

        override fun onPrepareError(helper: DownloadHelper, e: IOException) {
            Timber.d("Failed to start download: $e")
            release()
        }

        private fun startDownload() {
            // Requirements are sent before the add request: unmetered network when downloadWifi is
            // set, any network otherwise.
            if (prefs.downloadWifi)
                DownloadService.sendSetRequirements(
                    application,
                    MCDownloadService::class.java,
                    Requirements(Requirements.NETWORK_UNMETERED),
                    false
                )
            else DownloadService.sendSetRequirements(
                application,
                MCDownloadService::class.java,
                Requirements(Requirements.NETWORK),
                false
            )

            // The request id is contentId, which the listener uses as the map key.
            DownloadService.sendAddDownload(
                application,
                MCDownloadService::class.java,
                downloadHelper.getDownloadRequest(contentId, /* data= */ null),
                false
            )
        }
    }
}

/*
 * Polls a download's progress every 500 ms, posts it to the given LiveData and writes a derived
 * state back through downloadDao. For albums and playlists, it sums per-track progress over the
 * ids in downloadingTracksMap and divides by the tracks left. It drops tracks in state 4 and
 * clears the map entry once the collection settles. If that entry is empty or absent, it averages
 * the child downloads from the database once and leaves. Any other type reads one progress value,
 * and every path ends once the download row is gone.
 */
package com.music.choice.app.repository

import androidx.lifecycle.MutableLiveData
import com.garmetia.core.constants.ContentType
import kotlinx.coroutines.delay
import timber.log.Timber

suspend fun DownloadRepository.trackDownloadProgress(
    contentType: String?,
    contentId: String,
    progressLD: MutableLiveData<Int>
) {
    var progress = 0
    // 3 is the state written once a download is finished
    var downloadState = 3
    // Only the single-content branch relies on this bound, because the collection branches leave
    // through break or return.
    while (progress < 100) {
        delay(500)
        if (contentType == ContentType.ALBUM.value ||
            contentType == ContentType.PLAYLIST.value
        ) {
            val download = downloadDao.getDownloadByContentIdByLoggedInAsync(contentId) ?: return

            Timber.d("downloadstrackmap: $contentId  size: ${downloadingTracksMap[contentId]?.size}")

            // One-shot average over child rows: children at 100 and 50 give 150 / 2 = 75. No state
            // is written, and the loop is left with break.
            if (downloadingTracksMap[contentId]?.isEmpty() == true || downloadingTracksMap[contentId] == null) {
                val downloads = downloadDao.getDownloadsForParentByLoggedInAsync(contentId)
                downloads.forEach {
                    progress += if (mcDownloadTracker.isDownloaded(it.contentId)) {
                        100
                    } else {
                        mcDownloadTracker.getDownloadProgress(it.contentId)
                    }
                }
                progress = if (downloads.isNotEmpty()) {
                    progress / downloads.size
                } else {
                    if (progress > 0) {
                        100
                    } else {
                        0
                    }
                }
                if (progress > 99) {
                    downloadDao.updateDownloadState(3, contentId)
                }
                break
            } else {
                // The sum is rebuilt from zero on each poll, so earlier rounds do not add up.
                progress = 0
                downloadingTracksMap[contentId]?.forEach { downloadingTrackId ->
                    progress += if (mcDownloadTracker.isDownloaded(downloadingTrackId)) {
                        100
                    } else {
                        mcDownloadTracker.getDownloadProgress(downloadingTrackId)
                    }

                    val downloadStateCurrent = mcDownloadTracker.getDownloadState(downloadingTrackId)
                    val downloadStateFromDBLoggedIn = downloadDao.getStateForContentIdForLoggedIn(downloadingTrackId)

                    if (downloadStateCurrent == 4 || (downloadStateFromDBLoggedIn != null && downloadStateFromDBLoggedIn == 4)) {
                        downloadingTracksMap[contentId]?.remove(downloadingTrackId)
                        removeDownload(downloadingTrackId, ContentType.TRACK.value)
                    } else if (downloadStateCurrent == 2) {
                        downloadState = 2
                    } else if (downloadStateCurrent == 8) {
                        downloadState = 0
                    }
                }

                // The divisor is the count left after removals. A done (100) and B at 40 give 140
                // / 2 = 70, so the state becomes 2.
                if (downloadingTracksMap[contentId]?.size?:0 != 0) {
                    progress /= downloadingTracksMap[contentId]?.size ?: 0

                    if (progress > 99) {
                        downloadState = 3
                    } else if (progress > 0) {
                        downloadState = 2
                    } else if (downloadState == 3) {
                        downloadState = 0
                    }
                } else {
                    // No tracks remain, so the collection counts as finished.
                    downloadState = 3
                }

                downloadDao.updateDownloadState(downloadState, contentId)

                val downloadCount = downloadDao.getDownloadsForParentByLoggedInAsync(contentId).size

                if (downloadState != 3) {
                    // Polling stops, without posting, once the parent row is in state 4 and every
                    // child row is still tracked.
                    if (download.state == 4 && downloadCount == downloadingTracksMap[contentId]?.size ?: 0) {
                        downloadingTracksMap.remove(contentId)
                        return
                    } else {
                        progressLD.postValue(progress)
                    }
                } else {
                    downloadingTracksMap.remove(contentId)
                    return
                }

            }
        } else {
            // Content outside an album or playlist reads its own progress directly.
            progress = mcDownloadTracker.getDownloadProgress(contentId)

            if (progress > 99) {
                downloadDao.updateDownloadState(3, contentId)
            }

            // The missing-row check comes after the state write, so a finished download is still
            // recorded before the return.
            downloadDao.getDownloadByContentIdByLoggedInAsync(contentId) ?: return
            progressLD.postValue(progress)
        }
    }
}

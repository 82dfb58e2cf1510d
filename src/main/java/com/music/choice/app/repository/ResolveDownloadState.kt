/*
 * Works out a download indicator value for one content item and posts it to a SingleLiveEvent. For
 * albums and playlists it merges track states from the download tracker into the caller's IntRef.
 * It reads the in-memory list of tracks still downloading if one exists, and the stored child
 * downloads otherwise. Other content types post the tracker's state for the item itself. A missing
 * stored record posts View.GONE instead of a download state.
 */
package com.music.choice.app.repository

import android.view.View

import com.garmetia.core.room.entities.Download
import com.music.choice.app.SingleLiveEvent
import com.garmetia.core.constants.ContentType

import kotlin.jvm.internal.Ref

internal suspend fun DownloadRepository.resolveDownloadState(
    contentType: String?,
    contentId: String,
    isDownloadedLD: SingleLiveEvent<Int>,
    state: Ref.IntRef
) {
    if (contentType == ContentType.ALBUM.value || contentType == ContentType.PLAYLIST.value) {
        val albumDownload = downloadDao.getDownloadByContentIdByLoggedInAsync(contentId)

        if (albumDownload == null)
            isDownloadedLD.postValue(View.GONE)
        else {
            // Failed outranks downloading, which outranks queued, so tracks [downloading, failed]
            // yield failed. Completed and GONE tracks leave the value unchanged, so when every
            // track is completed the IntRef keeps whatever value it came in with.
            if (downloadingTracksMap.containsKey(contentId) && !downloadingTracksMap[contentId].isNullOrEmpty()) {
                // Combine the states of the tracks that are still being downloaded
                downloadingTracksMap[contentId]?.forEach {
                    when (mcDownloadTracker.getDownloadState(it)) {
                        Download.STATE_FAILED -> state.element = Download.STATE_FAILED
                        Download.STATE_DOWNLOADING -> {
                            if (state.element != Download.STATE_FAILED)
                                state.element = Download.STATE_DOWNLOADING
                        }
                        Download.STATE_COMPLETED,
                        View.GONE -> Unit
                        else -> if (state.element != Download.STATE_FAILED && state.element != Download.STATE_DOWNLOADING)
                            state.element = Download.STATE_QUEUED
                    }
                }
            } else {
                // Starts from the stored record's state. If that is not completed, any failed
                // child makes the result failed; otherwise the last child that is not completed
                // sets it.
                state.element = albumDownload.state
                if (state.element != Download.STATE_COMPLETED) {
                    val downloads = downloadDao.getDownloadsForParentByLoggedInAsync(contentId)
                    downloads.forEach {
                        if (mcDownloadTracker.getDownloadState(it.contentId) == Download.STATE_FAILED)
                            state.element = Download.STATE_FAILED
                        else if (mcDownloadTracker.getDownloadState(it.contentId) != Download.STATE_COMPLETED && state.element != Download.STATE_FAILED)
                            state.element = mcDownloadTracker.getDownloadState(it.contentId)
                    }
                }
            }
            isDownloadedLD.postValue(state.element)
            // Completed or failed albums are dropped from the in-progress map, so later calls read
            // the stored state instead.
            if (state.element == Download.STATE_COMPLETED || state.element == Download.STATE_FAILED) {
                downloadingTracksMap.remove(contentId)
            }
        }
    } else {
        val albumDownload = downloadDao.getDownloadByContentIdByLoggedInAsync(contentId)

        if (albumDownload == null)
            isDownloadedLD.postValue(View.GONE)
        else {
            isDownloadedLD.postValue(mcDownloadTracker.getDownloadState(albumDownload.contentId))
        }
    }
}

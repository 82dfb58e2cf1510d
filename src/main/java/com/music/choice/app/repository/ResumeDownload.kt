/*
 * Restarts a stored download via the tracker from its saved URI string.
 */
package com.music.choice.app.repository

import android.net.Uri

import com.garmetia.core.room.entities.Download

internal fun DownloadRepository.resumeDownload(download: Download) {
    mcDownloadTracker.startDownload(download.contentId, Uri.parse(download.uri), renderersFactory)
}

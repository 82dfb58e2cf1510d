/*
 * Starts a tracker download keyed by the item's content id, using the stream-status response's
 * primary URL.
 */
package com.music.choice.app.repository

import android.net.Uri

import com.garmetia.core.models.StreamStatusResponse
import com.garmetia.core.models.content.CatalogContent

internal fun DownloadRepository.startDownloadFor(content: CatalogContent, body: StreamStatusResponse) {
    mcDownloadTracker.startDownload(content.contentId, Uri.parse(body.primaryUrl), renderersFactory)
}

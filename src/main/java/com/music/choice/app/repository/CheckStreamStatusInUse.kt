/*
 * Delegates to checkStreamStatus for a catalog item, always passing true as the third argument.
 */
package com.music.choice.app.repository

import com.garmetia.core.models.content.CatalogContent

internal suspend fun DownloadRepository.checkStreamStatusInUse(
    content: CatalogContent,
    parentContentId: String?
) {
    checkStreamStatus(content, parentContentId, true)
}

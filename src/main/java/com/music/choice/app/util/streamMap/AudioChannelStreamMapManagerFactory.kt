/*
 * Dagger implements this interface, building AudioChannelStreamMapManager from caller-supplied
 * content and delegate plus injected dependencies.
 */
package com.music.choice.app.util.streamMap

import com.garmetia.core.models.content.CatalogContent
import dagger.assisted.AssistedFactory

@AssistedFactory
interface AudioChannelStreamMapManagerFactory {
    fun create(content: CatalogContent, delegate: StreamMapManagerDelegate): AudioChannelStreamMapManager
}

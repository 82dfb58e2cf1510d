/*
 * Dagger assisted factory that builds a TrackStreamMapManager from a track and a delegate,
 * injecting everything else.
 */
package com.music.choice.app.util.streamMap

import com.garmetia.core.models.content.CatalogContent

import dagger.assisted.AssistedFactory

@AssistedFactory
interface TrackStreamMapManagerFactory {

    fun create(
        track: CatalogContent,
        delegate: StreamMapManagerDelegate,
    ): TrackStreamMapManager
}

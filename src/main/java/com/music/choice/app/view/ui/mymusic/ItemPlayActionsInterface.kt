/*
 * Declares the playback actions an item needs: playing or marking a playlist, fetching user,
 * curated or album content as SingleLiveEvent results, and three permission flags.
 */
package com.music.choice.app.view.ui.mymusic

import com.music.choice.app.SingleLiveEvent
import com.garmetia.core.models.content.CatalogContent
import com.garmetia.core.room.entities.Download

interface ItemPlayActionsInterface {

    /**
     * Both playlist and downloadedPlaylist are nullable, so implementers must accept either being
     * absent.
     */
    fun playPlaylist(playlist: CatalogContent?, accessPoint: String, shuffle: Boolean, downloadedPlaylist: List<Download>?)

    fun setPlaylistPlayed(playlist: CatalogContent)

    fun getUserPlaylistToPlay(id: String): SingleLiveEvent<CatalogContent>

    fun getCuratedPlaylistToPlay(contentId: String): SingleLiveEvent<CatalogContent>

    fun getAlbumToPlay(contentId: String): SingleLiveEvent<CatalogContent>

    val VODallowed: Boolean
    val videoChannelsAllowed: Boolean
    val audioChannelsAllowed: Boolean

}

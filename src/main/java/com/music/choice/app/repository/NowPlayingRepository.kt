/*
 * Contract for now-playing state held as StateFlows: media, artist, TTLA, fact, queue, repeat
 * mode, wallpaper and sidecar URL. Media, queue, repeat mode and sidecar URL each have a matching
 * update method. It also acts as the metadata manager's delegate. It keeps an older LiveData list
 * of a channel's recent artists as well.
 */
package com.music.choice.app.repository

import com.music.choice.app.util.player.nowplayingmanager.QueueRepeatMode
import com.music.choice.app.util.player.nowplayingmanager.metadata.MetadataManagerDelegate
import com.garmetia.core.models.content.CatalogContent
import com.garmetia.core.models.content.Fact
import com.garmetia.core.models.content.Slide
import com.garmetia.core.models.content.Ttla

import kotlinx.coroutines.flow.StateFlow

interface NowPlayingRepository : MetadataManagerDelegate {
    val currentMediaFlow: StateFlow<CatalogContent?>
    val currentArtistFlow: StateFlow<CatalogContent?>
    val currentTTLAFlow: StateFlow<Ttla?>
    val currentFactFlow: StateFlow<Fact?>
    /**
     * Pairs the queue with the current index, both nullable in the flow, while updateCurrentQueue
     * takes a nullable list with a non-null index.
     */
    val currentQueueFlow: StateFlow<Pair<List<CatalogContent>?, Int?>>
    val currentQueueRepeatModeFlow: StateFlow<QueueRepeatMode>
    val currentWallpaperFlow: StateFlow<Slide?>
    val currentSidecarURL: StateFlow<String?>

    fun updateCurrentMedia(newContent: CatalogContent?)
    fun updateCurrentQueue(newQueue: List<CatalogContent>?, newCurrentIndex: Int)
    fun updateCurrentQueueRepeatMode(newRepeatMode: QueueRepeatMode)
    fun updateCurrentSidecarURL(newURL: String?)

    /** The older Play Now list of artists recently played on a channel. */
    val recentArtistsLiveData: androidx.lifecycle.MutableLiveData<List<CatalogContent>>
    fun getRecentArtists(channelID: Int?, currentMediaId: String?)
}

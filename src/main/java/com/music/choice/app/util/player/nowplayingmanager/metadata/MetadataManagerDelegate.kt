package com.music.choice.app.util.player.nowplayingmanager.metadata

import com.garmetia.core.models.content.CatalogContent
import com.garmetia.core.models.content.Fact
import com.garmetia.core.models.content.Slide
import com.garmetia.core.models.content.Ttla

/**
 * Delegate interface for handling metadata updates during playback.
 *
 * This interface defines the methods invoked when new metadata such as the artist,
 * wallpaper, TTLA and facts has been fetched and is ready to be displayed.
 */
interface MetadataManagerDelegate {

    /**
     * Callback triggered when a new fact is fetched and ready to be displayed.
     *
     * @param newFact A [Fact] object containing information relevant to the playback.
     */
    fun updateCurrentFact(newFact: Fact?)

    /**
     * Callback triggered when new wallpaper is available to be displayed.
     *
     * @param newWallpaper A [Slide] object representing the image or wallpaper to be displayed.
     */
    fun updateCurrentWallpaper(newWallpaper: Slide?)

    /**
     * Callback triggered when a TTLA is fetched.
     *
     * @param newTTLA A [Ttla] object to be displayed.
     */
    fun updateCurrentTTLA(newTTLA: Ttla?)

    /**
     * Callback triggered when information about the current artist is fetched.
     *
     * @param newArtist A [CatalogContent] object containing information about the current artist.
     */
    fun updateCurrentArtist(newArtist: CatalogContent?)
}

/*
 * Lets the playlist adapter check rating access and report the tapped playlist.
 */
package com.music.choice.app.view.adapter

import com.garmetia.core.models.content.CatalogContent

interface PlaylistAddRecyclerViewAdapterDelegate {

    fun userShouldHaveAccessToContentWithRatingID(ratingId: Int?): Boolean

    fun addToPlaylist(content: CatalogContent)
}

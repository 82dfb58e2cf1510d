/*
 * Callback that the playlist editor adapter uses to check access by rating.
 */
package com.music.choice.app.view.adapter

interface EditPlaylistRecyclerViewAdapterDelegate {
    fun userShouldHaveAccessToContentWithRatingID(ratingId: Int?): Boolean
}

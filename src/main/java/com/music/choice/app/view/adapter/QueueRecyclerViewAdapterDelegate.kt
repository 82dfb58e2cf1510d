/*
 * Callbacks the queue adapter uses for taps, rating access and guard dialogs.
 */
package com.music.choice.app.view.adapter

interface QueueRecyclerViewAdapterDelegate {
    fun onRepeat()
    fun onShuffle()
    fun userShouldHaveAccessToContentWithRatingID(ratingId: Int?): Boolean
    fun showGuardDialog(message: String)
    fun onTrackTap(position: Int)
}

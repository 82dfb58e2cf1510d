package com.music.choice.app.view.helper

import android.content.Context
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Playlist and queue rows: a long press drags a row up or down to reorder, and a swipe to the
 * left deletes it. Subclasses apply the move in onMove (then call super) and the delete in
 * onSwiped.
 */
abstract class PlaylistItemTouchHelperCallback(context: Context) : SwipeToDeleteCallback(context) {

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int = makeMovementFlags(
        ItemTouchHelper.UP or ItemTouchHelper.DOWN,
        ItemTouchHelper.LEFT
    )

    override fun isLongPressDragEnabled(): Boolean = true

    /**
     * Keeps the adapter in step with the drag; the subclass has already moved the data.
     */
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        recyclerView.adapter?.notifyItemMoved(
            viewHolder.bindingAdapterPosition,
            target.bindingAdapterPosition
        )
        return true
    }
}

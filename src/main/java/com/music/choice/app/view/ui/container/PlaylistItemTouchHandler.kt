/*
 * Keeps the playlist edit list's swipe and drag gestures in step with the playlist data held by
 * the fragment's view model. A swipe removes the item at the holder's adapter position from the
 * existing playlist and, when the new playlist data has items, from that too. A drag swaps two
 * positions in the same lists. After either change, the fragment reloads the playlist image and is
 * told of the edit.
 */
package com.music.choice.app.view.ui.container

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.music.choice.app.view.helper.PlaylistItemTouchHelperCallback

import com.garmetia.core.models.content.CatalogContent
import java.util.Collections

class PlaylistItemTouchHandler(private val fragment: ContainerFragment, context: Context) :
    PlaylistItemTouchHelperCallback(
        context
    ) {
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        fragment.viewModel.playlist?.items?.removeAt(viewHolder.bindingAdapterPosition)
        fragment.viewModel.newPlaylistData?.items?.takeIf { it.isNotEmpty() }?.removeAt(viewHolder.bindingAdapterPosition)
        fragment.loadPlaylistImage()
        fragment.onPlaylistEdited()
        // The adapter is notified last, once both lists and the image are updated.
        fragment.editListAdapter?.notifyItemRemoved(viewHolder.bindingAdapterPosition)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Reorder the new playlist's items when it has any, otherwise the existing playlist's
        if (fragment.viewModel.newPlaylistData == null || fragment.viewModel.newPlaylistData?.items.isNullOrEmpty()) {
            val playlist = fragment.viewModel.playlist?.items ?: emptyList<CatalogContent>()
            Collections.swap(
                playlist,
                viewHolder.bindingAdapterPosition,
                target.bindingAdapterPosition
            )
            fragment.loadPlaylistImage()
            fragment.onPlaylistEdited()
        } else {
            // The new playlist is reordered here, and the existing playlist with it when it has items.
            Collections.swap(
                fragment.viewModel.newPlaylistData?.items ?: arrayListOf<CatalogContent>(),
                viewHolder.bindingAdapterPosition,
                target.bindingAdapterPosition
            )
            // For example, dragging from position 0 to 2 swaps items 0 and 2 in the new data, and
            // in the existing playlist only if it has items.
            fragment.viewModel.playlist?.items?.takeIf { it.isNotEmpty() }?.let {
                Collections.swap(it, viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
            }
            fragment.loadPlaylistImage()
            fragment.onPlaylistEdited()
        }

        // The parent callback's result decides whether the move is reported as accepted.
        return super.onMove(recyclerView, viewHolder, target)
    }
}

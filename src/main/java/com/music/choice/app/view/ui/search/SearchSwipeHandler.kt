/*
 * Deletes a search-history entry when its row is swiped away, reading the entry from the
 * fragment's history adapter and passing it to the fragment's view model.
 */
package com.music.choice.app.view.ui.search

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.music.choice.app.view.helper.SwipeToDeleteCallback

class SearchSwipeHandler(private val fragment: SearchFragment, context: Context) : SwipeToDeleteCallback(context) {
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        fragment.contentHistoryRecyclerViewListAdapter?.let { adapter ->
            fragment.viewModel.deleteUserSearchHistory(
                    adapter.currentList[viewHolder.layoutPosition])
        }
    }
}

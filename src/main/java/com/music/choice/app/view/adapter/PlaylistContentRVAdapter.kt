/*
 * Binds catalog rows for a playlist-editing list on top of ContentRecyclerViewListAdapter, marking
 * each row by whether its contentId is already in the playlist. setPlaylistItems supplies the
 * playlist's ids before rows can show that state: it keeps a de-duplicated copy and the ids
 * returned by duplicates(), then rebinds every row. Rows of view type 1 held in a
 * TwoLineViewHolder become add rows whose tap either adds directly or goes through dupDialog.
 * Other rows keep the favorite and more-actions controls.
 */
package com.music.choice.app.view.adapter

import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatToggleButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.music.choice.app.R
import com.garmetia.core.models.content.CatalogContent
import com.music.choice.app.util.duplicates
import com.music.choice.app.view.base.ContentBaseFragment

class PlaylistContentRVAdapter(
    private val clickListener: (CatalogContent) -> Unit,
    private val setupFavButton: ((ConstraintLayout, CatalogContent) -> Unit)? = null,
    private val dupDialog: (CatalogContent, ((CatalogContent) -> Unit)?) -> Unit,
    private val onMoreActionsClick: ((CatalogContent) -> Unit)? = null
) : ContentRecyclerViewListAdapter(clickListener, setupFavButton, onMoreActionsClick, null),
    ContentBaseFragment.ContentAdapterInterface {
    /**
     * De-duplicated playlist ids; membership here decides both the check icon and whether a tap
     * opens dupDialog.
     */
    private var mCurrentPlaylist: List<String> = listOf()
    private var mDuplicatePlaylistObjects: List<String> = listOf()

    fun setPlaylistItems(contentIds: List<String>) {
        this.mCurrentPlaylist = contentIds.distinct()
        // Repeated ids are tracked apart from mCurrentPlaylist so those rows can get their own
        // icon; for example, ids [a, b, a] give a current list of [a, b].
        mDuplicatePlaylistObjects = contentIds.duplicates()
        notifyDataSetChanged()
    }

    override fun setFavorites(newFavs: List<String>) {
        favs.clear()
        favs.addAll(newFavs)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Runs the superclass payload bind and then the full bind below, so partial updates still
        // reapply the add-row icon and listeners.
        super.onBindViewHolder(holder, position, payloads)
        onBindViewHolder(holder, position)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (holder is TwoLineViewHolder && getItemViewType(position) == 1) {
            // INVISIBLE keeps the button's space in the layout, while the favorite toggle below is
            // removed from layout with GONE.
            holder.itemView.findViewById<ImageView>(R.id.more_actions_button).visibility =
                View.INVISIBLE
            holder.itemView.findViewById<AppCompatToggleButton>(R.id.favorite_button).visibility =
                View.GONE
            holder.itemView.findViewById<ImageView>(R.id.add).visibility = View.VISIBLE
            // Checked before playlist membership because distinct() keeps one copy of every
            // repeated id in mCurrentPlaylist, so the next branch would match those rows too.
            if (mDuplicatePlaylistObjects.contains(currentList[position]?.contentId)) {
                holder.itemView.findViewById<ImageView>(R.id.add)
                    .setImageResource(R.drawable.ic_check_circle_many)
            } else if (mCurrentPlaylist.contains(currentList[position]?.contentId)) {
                holder.itemView.findViewById<ImageView>(R.id.add)
                    .setImageResource(R.drawable.ic_playlist_check_circle)
            } else {
                holder.itemView.findViewById<ImageView>(R.id.add)
                    .setImageResource(R.drawable.ic_plus)
            }
            val clickListenerAdd = View.OnClickListener {
                // The position is read at click time rather than captured at bind, since the row
                // may have moved; NO_POSITION means the row is no longer bound.
                val pos = holder.adapterPosition
                if (pos == RecyclerView.NO_POSITION) return@OnClickListener
                // An item already in the playlist goes to dupDialog with clickListener as the
                // callback to add it anyway; otherwise it is added directly.
                if (mCurrentPlaylist.contains(currentList[pos]?.contentId)) {
                    dupDialog(currentList[pos]!!, clickListener)
                } else {
                    clickListener(currentList[pos]!!)
                }
            }
            holder.itemView.setOnClickListener(clickListenerAdd)
            holder.itemView.findViewById<ImageView>(R.id.add).setOnClickListener(clickListenerAdd)
        } else {
            // Rows that are not add rows get the favorite setup and a more-actions handler that
            // also resolves the position at click time.
            setupFavButton?.invoke(
                holder.itemView.findViewById(R.id.favorite_button_layout),
                currentList[position]!!
            )
            holder.itemView.findViewById<ImageView>(R.id.more_actions_button)
                .setOnClickListener {
                    val pos = holder.adapterPosition
                    if (pos != RecyclerView.NO_POSITION) onMoreActionsClick?.invoke(currentList[pos]!!)
                }
        }

    }
}

/*
 * Shows related catalog items as grid cells and routes taps to the constructor callbacks.
 * submitNewList and setFavorites replace the backing lists and rebind everything. getItemCount and
 * getItemViewType together cap the grid at six positions, the last being a "more" cell, unless
 * removeItemLimit is set. The more cell still binds the item at its position and hands that item's
 * type and subtype to onMore. Content cells choose titles and tap behaviour by contentType:
 * playlists and albums open alone, and other items open the whole list as ordered by SortUtils.
 */
package com.music.choice.app.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatToggleButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.music.choice.app.R
import com.garmetia.core.models.content.CatalogContent
import com.music.choice.app.util.SortUtils
import com.music.choice.app.view.base.ContentBaseFragment
import com.music.choice.app.view.helper.ContentViewUtils

/**
 * [RecyclerView.Adapter] showing related [CatalogContent] in a grid; unless the item limit is
 * removed, at most six cells are shown and the sixth one is a "more" cell.
 */
class RelatedContentRecyclerViewAdapter(
    private val onClick: (List<CatalogContent>) -> Unit,
    private val onMore: (contentType: String, contentSubType: String) -> Unit,
    private val onOptions: (content: CatalogContent) -> Unit,
    private val setupFavButton: (ConstraintLayout, CatalogContent) -> Unit,
    private val removeItemLimit: Boolean = false
) : RecyclerView.Adapter<RelatedContentRecyclerViewAdapter.ViewHolder>(),
    ContentBaseFragment.ContentAdapterInterface {

    /**
     * Full list as submitted; fewer cells than this may be shown, but taps on non-collection cells
     * pass all of it to SortUtils.
     */
    private val items = arrayListOf<CatalogContent>()

    private val favsList = arrayListOf<String>()
    /**
     * Returns the backing list itself, so edits made through it change what later binds check,
     * though they do not trigger a rebind.
     */
    val favs: MutableList<String> get() = favsList

    companion object {
        const val TYPE_CONTENT = 1
        const val TYPE_MORE = 2
    }

    override fun getItemCount(): Int {
        // Example: ten items without removeItemLimit give six cells, and four items give four.
        return if (items.size > 6 && !removeItemLimit) 6 else items.size
    }

    override fun setFavorites(newFavs: List<String>) {
        favsList.clear()
        favsList.addAll(newFavs)
        notifyDataSetChanged()
    }

    fun submitNewList(newItems: List<CatalogContent>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Any view type other than TYPE_CONTENT inflates the more layout.
        return if (viewType == TYPE_CONTENT) {
            ContentViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_video_grid, parent, false)
            )
        } else {
            MoreViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_video_more, parent, false)
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Position 5 exists only when at least six items are held. Any list of six or more
        // therefore gets a more cell in the sixth slot, including a list of exactly six, whose
        // last item is then not shown as content.
        return if (position == 5 && !removeItemLimit) TYPE_MORE else TYPE_CONTENT
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Both holder types receive the real item at their position; for the more cell this is
        // items[5].
        val item = items[position]
        holder.bind(item)
    }

    open class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {
        open fun bind(item: CatalogContent) {

        }
    }

    inner class ContentViewHolder(view: View) : ViewHolder(view) {
        override fun bind(item: CatalogContent) {
            super.bind(item)
            // Collections show their own name as the title, and a tap opens just that one item.
            if (item.contentType == "playlist" || item.contentType == "album") {
                mView.findViewById<TextView>(R.id.video_title).text = item.contentName
                mView.findViewById<TextView>(R.id.artist_name).text = when (item.contentType) {
                    "playlist" -> mView.context.getString(
                        if (item.categories?.contains("custom") == true) {
                            if (item.contentSubType == "uclvideo") R.string.custom_playlist_summary
                            else R.string.custom_playlist_audio_summary
                        } else {
                            if (item.contentSubType == "tpapaudio") R.string.audio_playlist_summary
                            else R.string.video_playlist_summary
                        }
                    )
                    "album" -> item.primaryArtists?.getOrNull(0)?.contentName ?: ""
                    else -> ""
                }
                mView.setOnClickListener {
                    onClick.invoke(listOf(item))
                }
            } else {
                mView.setOnClickListener {
                    // Passes the whole items list, including entries beyond the six visible cells,
                    // with the tapped contentId for SortUtils to order.
                    onClick.invoke(SortUtils.sortCatalogContentPlaylist(items, item.contentId))
                }
                // The title falls back to contentName only for channels; any other item without a
                // ttla title shows a blank title.
                mView.findViewById<TextView>(R.id.video_title).text = item.ttla?.title
                    ?: if (item.contentType == "channel") item.contentName else ""
                mView.findViewById<TextView>(R.id.artist_name).text = item.ttla?.artist ?: ""
            }

            val imageView = mView.findViewById<ImageView>(R.id.video_still_image)
            val imageLayout = mView.findViewById<ConstraintLayout>(R.id.image_layout)
            val guardLayout = mView.findViewById<View>(R.id.item_guard) as ConstraintLayout
            ContentViewUtils.setupContentImage(item, imageView, imageLayout, guardLayout)

            mView.findViewById<ImageView>(R.id.video_more_actions_button).setOnClickListener {
                onOptions.invoke(item)
            }
            // Items in the custom category get no favorite control, yet the toggle's checked state
            // below is still set from favs.
            if (item.categories?.contains("custom") == true) {
                mView.findViewById<ConstraintLayout>(R.id.favorite_button_layout).visibility = View.GONE
            } else {
                setupFavButton.invoke(mView.findViewById(R.id.favorite_button_layout), item)
            }
            // Set on every bind because recycled views would otherwise keep the previous item's
            // checked state.
            mView.findViewById<AppCompatToggleButton>(R.id.favorite_button).isChecked =
                if (favs.contains(item.contentId)) true else false
            mView.findViewById<TextView>(R.id.rating).text = item.tvRating
        }
    }

    inner class MoreViewHolder(view: View) : ViewHolder(view) {
        override fun bind(item: CatalogContent) {
            super.bind(item)
            mView.findViewById<View>(R.id.more_view).setOnClickListener {
                // The more cell reports the type and subtype of the item bound at its own
                // position, so onMore receives that item's category.
                onMore.invoke(item.contentType, item.contentSubType)
            }
        }
    }
}

/*
 * Binds MediaItem entries into grid cells of a RecyclerView, drawing artwork, title, artist,
 * rating, a rating guard overlay, a favorite toggle and a now-playing banner. The adapter keeps
 * its own copies of the items and the favorite ids. submitNewList and setFavorites each replace
 * one of these wholesale and redraw every row. Each bind compares the row position with the shared
 * nowPlayingIndex to decide whether the row is selected, so setNowPlayingIndex only has to refresh
 * two rows. Clicks, option taps, guard messages and favorite-button setup are all handed back to
 * the caller through the constructor lambdas.
 */
package com.music.choice.app.view.adapter

import android.annotation.SuppressLint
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
import com.music.choice.app.model.MediaItem
import com.music.choice.app.util.RestrictionUtils
import com.music.choice.app.view.base.ContentBaseFragment
import com.music.choice.app.view.helper.ViewUtils
import com.squareup.picasso.Picasso

class MediaItemListRecyclerViewAdapter(
    private val onClick: (Int) -> Unit,
    val showGuardDialog: (message: String) -> Unit,
    val onOptions: (MediaItem) -> Unit,
    private val setupFavButton: (ConstraintLayout, CatalogContent) -> Unit


) : RecyclerView.Adapter<MediaItemListRecyclerViewAdapter.ViewHolder>(),
    ContentBaseFragment.ContentAdapterInterface {

    /**
     * Filled by copying elements in submitNewList, so later changes to the caller's list are not
     * seen until the next submit.
     */
    private val items = mutableListOf<MediaItem>()

    /**
     * Starts at 0, so the first row is drawn as now playing until setNowPlayingIndex is called.
     */
    private var nowPlayingIndex = 0
    private val favs: MutableList<String> = mutableListOf()

    /**
     * Returns the backing list itself, which bind reads to set each favorite toggle.
     */
    fun getFavs(): List<String> {
        return favs
    }

    override fun setFavorites(newFavs: List<String>) {
        this.favs.clear()
        this.favs.addAll(newFavs)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_video_grid, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The full list and position are passed so the click listener can look the item up later,
        // and selection is decided by comparing this position with nowPlayingIndex.
        holder.bind(items[position], onClick, items, position, position == nowPlayingIndex)
    }

    override fun getItemCount(): Int = items.size

    @SuppressLint("NotifyDataSetChanged")
    fun submitNewList(newItems: List<MediaItem>) {
        this.items.clear()
        this.items.addAll(newItems)
        notifyDataSetChanged()
    }

    fun getIndexOfPlaying(): Int {
        return nowPlayingIndex
    }

    fun setNowPlayingIndex(index: Int) {
        // Both rows must be redrawn, the new one to gain the banner and the old one to lose it.
        // Moving from 2 to 5 refreshes rows 5 and 2, and setting the same index refreshes that row
        // twice.
        val oldIndex = nowPlayingIndex
        nowPlayingIndex = index
        notifyItemChanged(index)
        notifyItemChanged(oldIndex)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(
            mediaItem: MediaItem,
            onClick: (Int) -> Unit,
            currentList: List<MediaItem>,
            position: Int,
            selected: Boolean = false
        ) {
            // A rating found in RestrictionUtils.usableRatings shows the still image, and any
            // other rating covers it with the guard overlay.
            if (RestrictionUtils.usableRatings.contains(mediaItem.content?.tvRatingId)) {
                itemView.findViewById<View>(R.id.item_guard).visibility = View.INVISIBLE
                itemView.findViewById<ImageView>(R.id.video_still_image).visibility =
                    View.VISIBLE
            } else {
                itemView.findViewById<View>(R.id.item_guard).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.video_still_image).visibility =
                    View.INVISIBLE
            }
            // Audio of this subtype gets a square frame and shows the plus badge unless selected.
            // Everything else gets 16:9 and shows the badge only for the premium video subtype
            // when not selected.
            if (mediaItem.content?.contentSubType == "tpapaudio") {
                (itemView.findViewById<ConstraintLayout>(R.id.image_layout).layoutParams as ConstraintLayout.LayoutParams).dimensionRatio =
                    "W, 1:1"
                itemView.findViewById<ImageView>(R.id.plus_badge).visibility =
                    if (!selected) View.VISIBLE else View.INVISIBLE
            } else {
                (itemView.findViewById<ConstraintLayout>(R.id.image_layout).layoutParams as ConstraintLayout.LayoutParams).dimensionRatio =
                    "W, 16:9"

                itemView.findViewById<ImageView>(R.id.plus_badge).visibility =
                    if (mediaItem.content?.contentSubType == "uclpremiumvideo" && !selected) View.VISIBLE else View.INVISIBLE
            }
            // A null or empty image list gets a fallback drawable chosen by content type.
            if (mediaItem.content?.imageUrls.isNullOrEmpty()) {
                Picasso.get()
                    .load(getFallBackImage(mediaItem.content?.contentType ?: ""))
                    .into(itemView.findViewById<ImageView>(R.id.video_still_image))
            }
            // A guarded item opens the guard dialog with the localized song or video word, and any
            // other item reports its position through onClick.
            itemView.setOnClickListener {
                val item = currentList[position]
                if (!RestrictionUtils.usableRatings
                        .contains(item.content?.tvRatingId)
                ) {
                    showGuardDialog(
                        itemView.context.getString(
                            if (mediaItem.type == "Song") R.string.song else R.string.video
                        )
                    )
                } else {
                    onClick(position)
                }
            }
            // A non-blank single image is loaded first. When imageUrls is non-empty, the load
            // below targets the same ImageView afterwards and takes its place.
            mediaItem.content?.imageUrl?.let {
                if (it != "") {
                    Picasso.get()
                        .load(it)
                        .centerInside()
                        .fit()
                        .into(itemView.findViewById<ImageView>(R.id.video_still_image))
                }

            }
            if (!mediaItem.content?.imageUrls.isNullOrEmpty()) {

                // Picks the largest catalog image for the frame's ratio, 1:1 for the audio subtype
                // and 16:9 otherwise. An empty result means no image is loaded.
                mediaItem.content?.imageUrls?.let { images ->
                    val ar = when (mediaItem.content?.contentSubType) {
                        "tpapaudio" ->
                            ViewUtils.selectLargestCatalogImageByAspectRatio(
                                images,
                                1.toFloat(),
                                1.toFloat()
                            )

                        else -> ViewUtils.selectLargestCatalogImageByAspectRatio(
                            images,
                            16.toFloat(),
                            9.toFloat()
                        )
                    }

                    if (ar != "") {
                        Picasso.get()
                            .load(ar)
                            .centerInside()
                            .fit()
                            .into(itemView.findViewById<ImageView>(R.id.video_still_image))
                    }
                }
            } else if (mediaItem.content?.imageUrls != null) {
                Picasso.get()
                    .load(getFallBackImage(mediaItem.content?.contentType ?: ""))
                    .into(itemView.findViewById<ImageView>(R.id.video_still_image))
            }

            // Favorite button wiring is delegated to the caller and skipped when the item has no
            // content.
            mediaItem.content?.let {
                setupFavButton(
                    itemView.findViewById(R.id.favorite_button_layout),
                    it
                )
            }
            // The toggle is checked only when the current favorites contain this content id.
            itemView.findViewById<AppCompatToggleButton>(R.id.favorite_button).isChecked =
                getFavs().contains(mediaItem.content?.contentId)
            itemView.findViewById<ImageView>(R.id.video_more_actions_button)
                .setOnClickListener {
                    onOptions(mediaItem)
                }
            // GONE, not INVISIBLE, so an unselected row reserves no space for the banner.
            itemView.findViewById<View>(R.id.now_playing_banner).visibility =
                if (!selected) View.GONE else View.VISIBLE
            itemView.findViewById<TextView>(R.id.video_title).text = mediaItem.content?.ttla?.title
            itemView.findViewById<TextView>(R.id.artist_name).text =
                mediaItem.content?.ttla?.artist
            itemView.findViewById<TextView>(R.id.rating).text = mediaItem.content?.tvRating

            // Fills the summary format string with the song or video word, using the same rule as
            // the guard dialog.
            itemView.findViewById<TextView>(R.id.guarded_content_summary).text =
                String.format(
                    itemView.context.getString(R.string.guarded_content_summary),
                    itemView.context.getString(
                        if (mediaItem.type == "Song") R.string.song else R.string.video,
                    )
                )

        }
    }

    /**
     * "show" maps to the show fallback. Every other value, including the empty string passed for a
     * missing type, maps to the VOD fallback.
     */
    private fun getFallBackImage(contentType: String): Int {
        return when (contentType) {
            "show" -> {
                R.drawable.fallback_show_280x158
            }

            else -> {
                R.drawable.fallback_vod_280x158
            }
        }
    }
}

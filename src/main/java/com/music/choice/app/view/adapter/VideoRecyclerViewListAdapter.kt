/*
 * Binds CatalogContent entries to video rows built from item_create_playlist_video.
 * ContentViewUtils.setupContentImage fills the image, a badge is shown for some content kinds, and
 * the row shows the title, the artist text and the TV rating. Lists are diffed with
 * CatalogContentDiffCallback, and no click handling is set here.
 */
package com.music.choice.app.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.music.choice.app.R
import com.garmetia.core.models.content.CatalogContent
import com.music.choice.app.view.helper.ContentViewUtils

class VideoRecyclerViewListAdapter : ListAdapter<CatalogContent, VideoRecyclerViewListAdapter.ViewHolder>(
    CatalogContentDiffCallback()
) {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(track: CatalogContent) {
            val contentImage: ImageView = itemView.findViewById(R.id.content_image)
            // These two are typed nullable, so a layout without these ids passes null to the
            // helper instead of failing at this line.
            val imageLayout: ConstraintLayout? = itemView.findViewById(R.id.image_layout)
            val guardLayout: ConstraintLayout? = itemView.findViewById(R.id.guard_layout)
            ContentViewUtils.setupContentImage(track, contentImage, imageLayout, guardLayout)
            // Both branches set the badge's visibility because a recycled row may still carry the
            // previous item's state. INVISIBLE rather than GONE keeps the badge's space, so rows
            // line up whether or not it shows.
            if (track.contentType == "album" || track.contentSubType == "tpapaudio" || track.contentSubType == "uclpremiumvideo") {
                val plusBadge: ImageView = itemView.findViewById(R.id.plus_badge)
                plusBadge.visibility = View.VISIBLE
            } else {
                val plusBadge: ImageView = itemView.findViewById(R.id.plus_badge)
                plusBadge.visibility = View.INVISIBLE
            }
            val title: TextView = itemView.findViewById(R.id.primary_text)
            // A missing ttla gives empty text rather than leaving a recycled row's earlier title
            // or artist.
            title.text = track.ttla?.title ?: ""
            val description: TextView = itemView.findViewById(R.id.sub_text)
            description.text = track.ttla?.artist ?: ""
            val rating: TextView = itemView.findViewById(R.id.rating)
            rating.text = track.tvRating
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_create_playlist_video, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}

/*
 * Shows the featured categories of one FeaturedTab as square image tiles, each labelled with its
 * category name. The ListAdapter base diffs submitted lists with FeaturedCategoryDiffCallback.
 * onBindViewHolder takes the item at the position, and ViewHolder.bind loads its image with
 * Picasso and wires the click. The tab is fixed at construction and passed back with every tapped
 * category, so one adapter instance serves a single tab.
 */
package com.music.choice.app.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.music.choice.app.R
import com.music.choice.app.model.FeaturedCategory
import com.music.choice.app.model.FeaturedTab
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

class FeaturedCategoryRecyclerViewListAdapter(
    private val clickListener: (category: FeaturedCategory, featuredTab: FeaturedTab) -> Unit,
    private val featuredTab: FeaturedTab
) : ListAdapter<FeaturedCategory, FeaturedCategoryRecyclerViewListAdapter.ViewHolder>(FeaturedCategoryDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_featured_square, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val featuredCategory = getItem(position)
        holder.bind(featuredCategory, featuredTab, clickListener)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The name label is filled before the image request, so it is already in place if the load
         * fails; only the Picasso callbacks and the empty-URL branch change its visibility.
         */
        fun bind(featuredCategory: FeaturedCategory, featuredTab: FeaturedTab, clickListener: (category: FeaturedCategory, featuredTab: FeaturedTab) -> Unit) {
            itemView.findViewById<TextView>(R.id.featured_category).text = featuredCategory.tabCategoryName
            // A null or empty imageUrl skips the network request and shows the fallback drawable
            // with the name visible; otherwise the same drawable serves as both placeholder and
            // error image.
            if (!featuredCategory.imageUrl.isNullOrEmpty()) {
                Picasso.get()
                    .load(featuredCategory?.imageUrl)
                    .placeholder(R.drawable.fallback_show_280x158)
                    .error(R.drawable.fallback_show_280x158)
                    .centerCrop()
                    .fit()
                    .into(itemView.findViewById(R.id.featured_category_image), object :
                        Callback {
                        // Once the image is in place, the label is hidden and only the picture
                        // remains.
                        override fun onSuccess() {
                            itemView.findViewById<TextView>(R.id.featured_category).visibility = View.GONE
                        }

                        // On failure the error drawable is shown, and the label is reset and made
                        // visible so the tile still names its category.
                        override fun onError(e: Exception) {
                            itemView.findViewById<TextView>(R.id.featured_category).text = featuredCategory.tabCategoryName
                            itemView.findViewById<TextView>(R.id.featured_category).visibility =
                                    View.VISIBLE
                        }
                    })
            } else {
                Picasso.get()
                    .load(R.drawable.fallback_show_280x158)
                    .centerCrop()
                    .fit()
                    .into(itemView.findViewById<ImageView>(R.id.featured_category_image))
                itemView.findViewById<TextView>(R.id.featured_category).text= featuredCategory.tabCategoryName
                itemView.findViewById<TextView>(R.id.featured_category).visibility = View.VISIBLE
            }

            // The click captures this item and the adapter's tab, and it replaces any listener
            // left from the holder's previous binding.
            itemView.setOnClickListener { clickListener(featuredCategory, featuredTab) }
        }
    }

    class FeaturedCategoryDiffCallback : DiffUtil.ItemCallback<FeaturedCategory>() {
        /**
         * Identity rests on tabCategoryID alone, so an entry whose ID stays the same across lists
         * is moved or updated in place rather than removed and inserted.
         */
        override fun areItemsTheSame(oldItem: FeaturedCategory, newItem: FeaturedCategory): Boolean {
            return oldItem.tabCategoryID == newItem.tabCategoryID
        }

        override fun areContentsTheSame(oldItem: FeaturedCategory, newItem: FeaturedCategory): Boolean {
            // Contents are compared with equals; when that returns false for an item with the same
            // ID, its row is rebound.
            return oldItem == newItem
        }
    }
}

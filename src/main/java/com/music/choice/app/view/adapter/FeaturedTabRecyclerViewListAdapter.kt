/*
 * Shows a list of featured tabs, each row titled with its tab name and holding its own horizontal
 * list of that tab's categories. The outer ListAdapter diffs tabs by tabID for identity and by
 * equals for content. Each bound row gets a new FeaturedCategoryRecyclerViewListAdapter built from
 * the tab and the shared click callback, which then receives the tab's featuredCategories.
 */
package com.music.choice.app.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.music.choice.app.R
import com.music.choice.app.model.FeaturedCategory
import com.music.choice.app.model.FeaturedTab

/**
 * The same callback is handed to every nested adapter, so a click reports both the category and
 * the tab it belongs to.
 */
class FeaturedTabRecyclerViewListAdapter(private val clickListener: (FeaturedCategory, FeaturedTab) -> Unit) :
    ListAdapter<FeaturedTab, FeaturedTabRecyclerViewListAdapter.ViewHolder>(FeaturedTabDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.fragment_horizontal_content, parent, false)
        return ViewHolder(view)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, clickListener)
    }


    class FeaturedTabDiffCallback : DiffUtil.ItemCallback<FeaturedTab>() {
        override fun areItemsTheSame(oldItem: FeaturedTab, newItem: FeaturedTab): Boolean {
            return oldItem.tabID == newItem.tabID
        }

        /**
         * A tab that keeps its tabID but changes any equals-relevant value is rebound in place
         * rather than removed and reinserted.
         */
        override fun areContentsTheSame(oldItem: FeaturedTab, newItem: FeaturedTab): Boolean {
            return oldItem == newItem
        }

    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(
            featuredTab: FeaturedTab,
            clickListener: (FeaturedCategory, FeaturedTab) -> Unit
        ) {
            itemView.findViewById<TextView>(R.id.content_title).text =
                String.format(itemView.context.getString(R.string.featured), featuredTab.tabName)
            // A new adapter and layout manager are made on each bind, so a recycled row shows only
            // the current tab's categories.
            val viewMovie =
                FeaturedCategoryRecyclerViewListAdapter(
                    clickListener,
                    featuredTab
                )
            val linearLayout: LinearLayoutManager? =
                LinearLayoutManager(itemView.findViewById<TextView>(R.id.content_title).context,
                    LinearLayoutManager.HORIZONTAL, false)
            itemView.findViewById<RecyclerView>(R.id.content_list).layoutManager =
                linearLayout
            itemView.findViewById<RecyclerView>(R.id.content_list).adapter = viewMovie
            viewMovie.submitList(featuredTab.featuredCategories)
        }

    }
}

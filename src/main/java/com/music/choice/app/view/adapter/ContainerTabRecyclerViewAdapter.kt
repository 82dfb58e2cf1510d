/*
 * Shows container tabs as featured square images in a ListAdapter. Each bind loads the tab's image
 * URL, using a fallback drawable chosen by tab type as placeholder and error image, or loads that
 * fallback directly when the URL is empty. It then routes taps on the whole item to clickListener
 * with the bound tab.
 */
package com.music.choice.app.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.music.choice.app.R
import com.music.choice.app.model.ContainerTab
import com.squareup.picasso.Picasso

class ContainerTabRecyclerViewAdapter (
    internal val clickListener: (ContainerTab) -> Unit
) : ListAdapter<ContainerTab, ContainerTabRecyclerViewAdapter.TabViewHolder>(ContainerTabDiffCallback()){
    /**
     * Items match only when the objects are equal. Contents are treated as unchanged when the
     * containerTabId values match.
     */
    class ContainerTabDiffCallback : DiffUtil.ItemCallback<ContainerTab>() {
        override fun areItemsTheSame(oldItem: ContainerTab, newItem: ContainerTab): Boolean {
            return  oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: ContainerTab, newItem: ContainerTab): Boolean {
            return oldItem.containerTabId == newItem.containerTabId
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabViewHolder {
        return TabViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_featured_square,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: TabViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class TabViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView){

        fun bind(item: ContainerTab){
            // Only emptiness is checked here, so a non-empty URL that fails to load shows the
            // fallback through error().
            if(item.containerTabImageUrl.isNotEmpty()) {
                Picasso.get()
                    .load(item.containerTabImageUrl)
                    .placeholder(getFallbackImage(item.containerTabType))
                    .error(getFallbackImage(item.containerTabType))
                    .centerCrop()
                    .fit()
                    .into(itemView.findViewById<ImageView>(R.id.featured_category_image))
            }else{
                Picasso.get()
                    .load(getFallbackImage(item.containerTabType))
                    .placeholder(getFallbackImage(item.containerTabType))
                    .centerCrop()
                    .fit()
                    .into(itemView.findViewById<ImageView>(R.id.featured_category_image))
            }

            // The listener is reassigned on each bind so a recycled view reports its current tab.
            itemView.setOnClickListener {
                clickListener(item)
            }
        }

        /**
         * Only a type equal to the localized audioplaylists string gets the audio fallback. Any
         * other value, including an empty one, gets the video fallback.
         */
        private fun getFallbackImage(type: String) = if(type == itemView.context.getString(R.string.audioplaylists)){
            R.drawable.fallback_audio_container_426x320
        }else{
            R.drawable.fallback_video_container_426x320
        }
    }
}

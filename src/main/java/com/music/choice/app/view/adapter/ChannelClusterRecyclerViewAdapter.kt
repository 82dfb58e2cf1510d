/*
 * Lists channel clusters as tiles, diffing rows by cluster name. A cluster without an image URL
 * shows a gradient chosen by position with its name. One with a URL loads the image through
 * Picasso fit() and hides the name, deferring the load until the tile is laid out. The gradient
 * TypedArray is shared by all holders and refreshed whenever a holder is created. The item view's
 * tag records the bound channel, so a deferred layout callback can tell whether the view has since
 * been rebound.
 */
package com.music.choice.app.view.adapter

import android.content.res.TypedArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.music.choice.app.R
import com.music.choice.app.model.ChannelCluster
import com.squareup.picasso.Picasso
import timber.log.Timber

class ChannelClusterRecyclerViewAdapter(
    private val clickListener: (ChannelCluster) -> Unit
) : ListAdapter<ChannelCluster, ChannelClusterRecyclerViewAdapter.ViewHolder>(SearchDiffCallback()) {

    /**
     * Assigned in onCreateViewHolder. RecyclerView creates a holder before it binds one, so
     * onBindViewHolder always sees it initialized.
     */
    lateinit var arrayOfGradients: TypedArray


    /**
     * Rows with equal cluster values count as the same item. Their contents count as unchanged
     * only when the whole objects are equal.
     */
    class SearchDiffCallback : DiffUtil.ItemCallback<ChannelCluster>() {
        override fun areItemsTheSame(oldItem: ChannelCluster, newItem: ChannelCluster): Boolean {
            return oldItem.cluster == newItem.cluster
        }

        override fun areContentsTheSame(oldItem: ChannelCluster, newItem: ChannelCluster): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The previous array is recycled before a new one replaces it. Binds read the field at
        // bind time, so they always get the current array.
        if (::arrayOfGradients.isInitialized) arrayOfGradients.recycle()
        arrayOfGradients = parent.resources.obtainTypedArray(R.array.gradient_array)
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_channel_cluster,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        Timber.d("on bind channel")
        val channelCluster = getItem(position)

        holder.bindView(channelCluster, clickListener, arrayOfGradients)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindView(
            channel: ChannelCluster,
            onClick: (ChannelCluster) -> Unit,
            arrayOfGradients: TypedArray
        ) {

            itemView.setOnClickListener {
                onClick(channel)
            }
            // Compared by reference in the layout listener to detect that this holder now shows
            // another channel.
            itemView.tag = channel

            if (channel.imageUrl.isNullOrEmpty()) {
                // The modulo keeps the index within 0..9, so position 23 uses gradient index 3.
                // getResourceId returns cluster_gradient_0 when that index has no resource.
                val position = adapterPosition % 10
                // Cancelling and clearing stops an image still loading from a previously bound
                // channel from covering the gradient.
                Picasso.get().cancelRequest(itemView.findViewById<ImageView>(R.id.container))
                itemView.findViewById<ImageView>(R.id.container).setImageDrawable(null)
                itemView.findViewById<ImageView>(R.id.container)
                    .setBackgroundResource(arrayOfGradients.getResourceId(position, R.drawable.cluster_gradient_0))
                itemView.findViewById<TextView>(R.id.channel_cluster_name).apply {
                    text = channel.cluster
                    visibility = View.VISIBLE
                }
            } else {
                // Picasso's fit() needs a measured target, so wait for layout if necessary
                if (ViewCompat.isLaidOut(itemView.findViewById(R.id.container)) && !itemView.findViewById<ImageView>(R.id.container).isLayoutRequested) {
                    Picasso.get().load(channel.imageUrl)
                        .fit()
                        .into(itemView.findViewById<ImageView>(R.id.container))
                    itemView.findViewById<TextView>(R.id.channel_cluster_name).visibility = View.GONE
                } else {
                    // The target is not yet measured, so the load waits for the next layout pass.
                    itemView.findViewById<ImageView>(R.id.container).addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            view: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            // Removing the listener first makes it fire only once per bind.
                            view.removeOnLayoutChangeListener(this)
                            // If the holder was rebound before layout, the tag now holds another
                            // channel, and loading this stale image is skipped.
                            if (itemView.tag !== channel) return

                            Picasso.get().load(channel.imageUrl)
                                .fit()
                                .into(itemView.findViewById<ImageView>(R.id.container))
                            itemView.findViewById<TextView>(R.id.channel_cluster_name).visibility = View.GONE

                        }

                    })
                }

            }

        }
    }

}

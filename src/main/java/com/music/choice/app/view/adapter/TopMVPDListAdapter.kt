/*
 * Shows a list of MSO provider logos that the user can tap, each tap passing the tapped MSO to
 * onClick. loadItems drops entries ranked 0 and sorts the rest by rank; Kotlin places null ranks
 * first. Binding tries an HD variant of each icon and falls back to the plain icon URL when
 * Picasso fails to load it.
 */
package com.music.choice.app.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.music.choice.app.databinding.ItemTopMvpdBinding
import com.garmetia.core.models.products.MSO
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

class TopMVPDListAdapter(val onClick: (MSO) -> Unit) :
    RecyclerView.Adapter<TopMVPDListAdapter.ViewHolder>() {

    private var items: List<MSO> = listOf()

    fun loadItems(newItems: List<MSO>) {
        // Example: ranks [3, null, 0, 1] become [null, 1, 3], because 0 is filtered out and
        // sortedBy puts nulls before numbers.
        this.items = newItems.filter { (it.rank == null || it.rank != 0) }.sortedBy { it.rank }
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemTopMvpdBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.mso = item
        // Each bind installs a fresh listener that captures this position's item, so a recycled
        // holder reports the current MSO.
        holder.binding.root.setOnClickListener {
            onClick(item)
        }
        // The HD URL inserts "_hd" before ".png", as in "logo.png" becoming "logo_hd.png"; URLs
        // without ".png" are loaded unchanged.
        var url = item.iconURL?.replace(".png", "_hd.png")
        Picasso.get()
            .load(url)
            .into(
                holder.imageView,
                object : Callback {
                    override fun onSuccess() {}

                    // Fall back to the standard icon when the HD one cannot be loaded
                    override fun onError(e: Exception) {
                        // The retry targets the same holder's ImageView with the unmodified
                        // iconURL.
                        Picasso
                            .get()
                            .load(item.iconURL)
                            .into(holder.imageView)
                    }
                }
            )
    }

    inner class ViewHolder(var binding: ItemTopMvpdBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var mso: MSO? = null
        val imageView: ImageView = binding.mvpdImage
    }
}

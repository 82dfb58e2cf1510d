/*
 * Shows catalog entries as rows of icon and title, and reports taps through the onClick callback
 * given at construction. setItems replaces the list. Once setStoredIcons has supplied drawables,
 * they take the place of Picasso network loading and are matched to items by position. A tap
 * reports the entry plus an id, name and version taken from its first child when it has one.
 */
package com.music.choice.app.view.adapter

import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.music.choice.app.databinding.ItemOverflowBinding
import com.garmetia.core.models.content.CatalogContent
import com.squareup.picasso.Picasso

class OverflowRecyclerViewAdapter(
    private val onClick: (CatalogContent, contentId: String, contentName: String, version: String) -> Unit
): RecyclerView.Adapter<OverflowRecyclerViewAdapter.OverflowViewHolder>() {
    private val items = arrayListOf<CatalogContent>()
    private val navIcons = arrayListOf<BitmapDrawable>()

    fun getItems(): List<CatalogContent> = items

    fun setItems(newItems: List<CatalogContent>) {
        this.items.clear()
        this.items.addAll(newItems)
        notifyDataSetChanged()
    }

    fun setStoredIcons(drawables: List<BitmapDrawable>) {
        this.navIcons.clear()
        this.navIcons.addAll(drawables)
        // Rebinds only the current rows so each picks up its stored icon; the item list itself is
        // not touched.
        notifyItemRangeChanged(0, this.items.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OverflowViewHolder {
        val binding = ItemOverflowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OverflowViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OverflowViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun getItemCount() = this.items.size

    inner class OverflowViewHolder(private val binding: ItemOverflowBinding): RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CatalogContent, position: Int) {
            // Any stored icon wins over the URL, looked up by the item's own position.
            if (navIcons.isNotEmpty()) {
                binding.icon.setImageDrawable(navIcons[position])
            } else {
                Picasso.get()
                    .load(item.iconUrl?.replace(".svg", "@2x.png"))
                    .fit()
                    .into(binding.icon)
            }

            binding.title.text = item.contentName

            binding.overflowLayout.setOnClickListener {
                // Prefer the first child item's details, falling back to the item itself
                val target = if(item.items.isNullOrEmpty()) null else item.items?.get(0)
                // With children [A, B] this reports A's id beside the parent item; a missing name
                // or version falls back to an empty string.
                onClick(item, target?.contentId ?: item.contentId,
                    target?.contentName ?: item.contentName ?: "", target?.publishVersion ?: item.publishVersion ?: ""
                )
            }
        }
    }
}

/*
 * Shows a vertical list of catalog rows, each with a heading and a nested list whose direction
 * comes from the row's itemOrientation. Subclasses create the view holders and supply a fresh
 * child adapter for each row. Before a row's children go to the child adapter, bind stamps each
 * child with an origin built from activeDoorway, doorwayOriginName and doorwayOriginId. Those
 * fields should therefore be set before rows bind. submitNewList replaces every row and redraws
 * the whole list.
 */
package com.music.choice.app.view.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.music.choice.app.R
import com.music.choice.app.databinding.ItemMixedRowBinding
import com.garmetia.core.models.MediaStartRequestOrigin
import com.garmetia.core.models.content.CatalogContent

abstract class AbstractContentRecyclerViewAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = mutableListOf<CatalogContent>()

    /**
     * Read only when a row binds, so a change affects rows bound afterwards, not rows already on
     * screen.
     */
    var activeDoorway: CatalogContent? = null

    var doorwayOriginId = ""
    var doorwayOriginName = ""

    override fun getItemCount(): Int {
        return items.size
    }

    fun submitNewList(newItems: List<CatalogContent>) {
        items.clear()
        items.addAll(newItems)

        notifyDataSetChanged()
    }

    /**
     * A row whose items list is non-null but empty gets type 99. A null list or any non-empty list
     * gets type 2, and subclasses map these types in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items[position].items?.isEmpty() == true) {
            99
        } else {
            2
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type, such as empty-row holders, are left unbound.
        when (holder) {
            is ContentViewHolder -> {
                holder.bind(items[position])
            }
        }
    }

    abstract fun getVerticalAdapterInstance(): ContentRecyclerViewListAdapter

    abstract fun getHorizontalAdapterInstance(): HorizontalContentRecyclerViewAdapter

    open inner class ContentViewHolder constructor(
        private val binding: ItemMixedRowBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        open fun bind(item: CatalogContent) {
            binding.heading.setTitle(item.contentName ?: "")
            // The action shows unless the row is titled "recent", and only when fewer items are
            // loaded than totalResultCount or more than four are loaded. For example, 3 of 10
            // shows it, 3 of 3 hides it, and 5 of 5 shows it.
            binding.heading.showAction(item.contentName !=  binding.root.context.getString(R.string.recent) && ((item.items?.size?:0) < item.totalResultCount  || (item.items?.size?:0) > MAX_ITEMS_TO_SHOW_BEFORE_SEE_MORE))

            // For the recently played row this overrides the check above: the action shows only
            // when the row has at least one item, and it is relabelled to clear.
            if (item.contentName == binding.root.context.getString(R.string.recently_played_tab)) {
                binding.heading.showAction((item.items?.size ?: 0) > 0)
                binding.heading.setActionText(binding.root.context.getString(R.string.clear_recently_played))

            }
            else {
                binding.heading.setActionText(binding.root.context.getString(R.string.more))

            }


            if (item.itemOrientation == "vertical") {
                val childAdapter = getVerticalAdapterInstance()

                applyDoorwayInfo(item)

                childAdapter.run {
                    val contents = item.items
                    // Sorts the row's own items list in place, so the CatalogContent keeps the new
                    // order. This happens only when the child adapter asks for alphabetical order
                    // and there are at least two items.
                    if (alphabeticalOrder && contents != null && contents.size > 1) {
                        contents.sortBy { it.contentName }
                    }
                    submitList(item.items)
                }

                binding.progressSpinner.pb.visibility = View.INVISIBLE

                binding.contentList.apply {
                    layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.VERTICAL, false)
                    adapter = childAdapter
                }
            } else {
                val childAdapter = getHorizontalAdapterInstance()

                applyDoorwayInfo(item)

                // A null items list is handed over as an empty list.
                childAdapter.submitNewList(item.items ?: emptyList())

                binding.progressSpinner.pb.visibility = View.INVISIBLE

                binding.contentList.apply {
                    layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
                    adapter = childAdapter
                }
            }
        }


        /**
         * Replaces every child's origin with one that combines the active doorway's name, id and
         * column count, the adapter-level origin name and id, and this row's name and id. When no
         * doorway is active, its parts are null.
         */
        private fun applyDoorwayInfo(item: CatalogContent) {

            item.items?.forEach { content ->
                content.origin = MediaStartRequestOrigin(
                    activeDoorway?.contentName,
                    activeDoorway?.contentId,
                    null,
                    activeDoorway?.origin?.rowOriginColumnCount,
                    this@AbstractContentRecyclerViewAdapter.doorwayOriginName,
                    this@AbstractContentRecyclerViewAdapter.doorwayOriginId,
                    null,
                    item.contentName, item.contentId
                )
            }

        }


    }

    companion object {
        const val MAX_ITEMS_TO_SHOW_BEFORE_SEE_MORE = 4
    }
}

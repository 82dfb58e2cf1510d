/*
 * Shows ContainerTab items as clickable sub-tab rows that display each tab's name. A tapped row
 * hands its item to the listener given at construction. Diffing reuses
 * ContainerTabRecyclerViewAdapter's ContainerTabDiffCallback, so submitted lists are compared the
 * same way as in that adapter.
 */
package com.music.choice.app.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.music.choice.app.R
import com.music.choice.app.model.ContainerTab

class SubContainerTabRecyclerViewAdapter(
  private val clickListener: (ContainerTab) -> Unit
) : ListAdapter<ContainerTab, SubContainerTabRecyclerViewAdapter.ViewHolder>(
  ContainerTabRecyclerViewAdapter.ContainerTabDiffCallback()
) {

  inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind(item: ContainerTab) {
      // set text
      val subtabName: TextView = itemView.findViewById(R.id.subtab_name)
      subtabName.text = item.containerTabName

      // The lambda captures the item from this bind call, so a recycled holder reports the item it
      // currently shows.
      itemView.setOnClickListener { clickListener(item) }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val view = LayoutInflater.from(parent.context).inflate(R.layout.item_sub_container, parent, false)
    return ViewHolder(view)
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    holder.bind(getItem(position))
  }
}

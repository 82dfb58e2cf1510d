/*
 * Lists description strings as rows and renders each string's HTML markup into the row's text
 * view; a null list shows no rows.
 */
package com.music.choice.app.view.adapter

import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.music.choice.app.databinding.PlusInfoCardRowBinding

class PlusInfoCardDescriptionRVAdapter(
  private val descriptionItemsList: List<String>?
) :
  RecyclerView.Adapter<PlusInfoCardDescriptionRVAdapter.RowViewHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowViewHolder {
    val binding =
      PlusInfoCardRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return RowViewHolder(binding)
  }

  override fun onBindViewHolder(holder: RowViewHolder, position: Int) {
    holder.bind(descriptionItemsList?.get(position))
  }

  override fun getItemCount(): Int {
    // Returning zero for a null list means onBindViewHolder is never called while the list is
    // missing.
    return descriptionItemsList?.size ?: 0
  }

  inner class RowViewHolder(private val binding: PlusInfoCardRowBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Null or empty text clears the view so a recycled row drops its previous content; flag 0
     * selects the legacy HTML parsing mode.
     */
    fun bind(item: String?) {
      if (!item.isNullOrEmpty()) {
        binding.plusInfoPlanDetails.text =
          Html.fromHtml(item, 0)
      } else {
        binding.plusInfoPlanDetails.text = ""
      }
    }
  }
}

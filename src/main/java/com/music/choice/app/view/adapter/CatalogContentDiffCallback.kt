/*
 * Tells DiffUtil that two entries are the same item only when both occurence and contentId match,
 * and that their contents are unchanged when they are equal by equals.
 */
package com.music.choice.app.view.adapter

import androidx.recyclerview.widget.DiffUtil
import com.garmetia.core.models.content.CatalogContent

class CatalogContentDiffCallback: DiffUtil.ItemCallback<CatalogContent>(){
    override fun areItemsTheSame(oldItem: CatalogContent, newItem: CatalogContent): Boolean {
        // The same contentId at a different occurence counts as a separate item.
        return oldItem.occurence == newItem.occurence && oldItem.contentId == newItem.contentId
    }

    override fun areContentsTheSame(oldItem: CatalogContent, newItem: CatalogContent): Boolean {
        return oldItem == newItem
    }

}

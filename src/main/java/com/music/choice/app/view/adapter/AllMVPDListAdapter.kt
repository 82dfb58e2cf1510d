/*
 * Lists MSO names, showing a one-letter section header only on the first row of each initial, and
 * passes a tapped name to onClick. loadItems replaces the list and rebuilds mapIndex, which maps
 * each uppercase initial to its first position for fast scrolling.
 */
package com.music.choice.app.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.music.choice.app.databinding.ItemAllMvpdBinding
import com.music.choice.app.view.ui.authentication.FastScrollRecyclerViewInterface
import com.garmetia.core.models.products.MSO
import java.util.Locale

class AllMVPDListAdapter(private val onClick: (MSO) -> Unit) :
    RecyclerView.Adapter<AllMVPDListAdapter.ViewHolder>(), FastScrollRecyclerViewInterface {
    private var items: List<MSO> = listOf()

    fun loadItems(newItems: List<MSO>) {
        items = newItems

        calculateIndexesForName()

        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemAllMvpdBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items, position)
    }


    inner class ViewHolder(private val binding: ItemAllMvpdBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(items: List<MSO>, position: Int) {

            // Rows flagged restoreSubscription get an empty header text, even though the
            // visibility check below can still show the header view.
            binding.mvpdHeaderTextView.text = if (!items[position].restoreSubscription)
                items[position].msoName?.substring(0, 1) else ""

            // The header hides when this row's first letter matches the previous row's, ignoring
            // case. For example, "Apple" followed by "amc" hides the header on "amc". Two null
            // names also count as equal.
            if ( position > 0){
                (items[position -1].msoName?.substring(0, 1)).equals(items[position].msoName?.substring(0, 1), true).let {
                    when (it) {
                        true -> {
                          binding.mvpdHeaderTextView.visibility = View.GONE
                        }
                        else -> {
                            binding.mvpdHeaderTextView.visibility = View.VISIBLE
                        }
                    }
                }
            } else {
                binding.mvpdHeaderTextView.visibility = View.VISIBLE
            }

            binding.mvpdTextView.text = items[position].msoName
            binding.mvpdTextView.setOnClickListener {
                // Reads the item at the position captured when the row was bound.
                onClick(items[position])
            }

        }
    }

    private lateinit var mMapIndex: HashMap<String, Int>

    /**
     * Until loadItems has run, each read returns a new empty map.
     */
    public override val mapIndex: HashMap<String, Int> get() = if (::mMapIndex.isInitialized) {
        mMapIndex
    } else {
        LinkedHashMap()
    }

    private fun calculateIndexesForName() {
        mMapIndex = LinkedHashMap()
        val size = items.size

        for (x in 0 until size) {
            // The initial is uppercased with the default locale, and a null name is filed under
            // the empty-string key.
            val key = items[x].msoName?.substring(0, 1)?.uppercase(Locale.getDefault()) ?: ""

            // Keep only the first position for each initial
            if (!mMapIndex.containsKey(key)) {
                mMapIndex[key] = x
            }
        }
    }
}

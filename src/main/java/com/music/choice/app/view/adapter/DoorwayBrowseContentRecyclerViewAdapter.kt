/*
 * Shows a doorway browse screen as at most two list positions: position 0 renders home buttons,
 * and position 1 renders one horizontal list built from every row after the first. getItemViewType
 * picks a holder type per position, onCreateViewHolder inflates that holder and attaches a
 * horizontal adapter, and onBindViewHolder records the row's layout in rowInfoHolder before
 * handing the rows to RowViewHolder. A bind that carries a payload forwards a DoorwayRowUpdate to
 * the inner adapter instead of rebinding. The rows, listName and rowInfoHolder used here come from
 * the superclass.
 */
package com.music.choice.app.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.get
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.music.choice.app.databinding.HomepageButtonsViewBinding
import com.music.choice.app.databinding.ItemMixedRowBinding
import com.music.choice.app.model.DoorwayRowUpdate
import com.music.choice.app.util.FeatureManager
import com.garmetia.core.DeviceTypeAndOrientation
import com.garmetia.core.RowInfoHolder
import com.garmetia.core.RowLayoutInfo
import com.garmetia.core.constants.ContentType
import com.garmetia.core.models.content.CatalogContent

abstract class DoorwayBrowseContentRecyclerViewAdapter(
    delegate: ContentRecyclerViewListAdapterDelegate,
    getMorePaging: (path: String, position: Int, itemTypeID: Int) -> Unit,
    getMoreHistory: (position: Int, skip: Int, path: String) -> Unit,
    isTablet: Boolean = false,
    isUserEntitledToRequiredProduct: (CatalogContent) -> Boolean,
    isUserSubscribedToProduct: (CatalogContent) -> Boolean,
    browseRowInfoHolder: RowInfoHolder? = null
) :
    DoorwayContentRecyclerViewAdapter(
        delegate,
        getMorePaging,
        getMoreHistory,
        isTablet,
        isUserEntitledToRequiredProduct,
        isUserSubscribedToProduct,
        browseRowInfoHolder
    ) {

    private val delegate = delegate
    private val getMorePaging = getMorePaging
    private val getMoreHistory = getMoreHistory
    /**
     * Read by getItemViewType to turn rows whose required product the user lacks into empty
     * holders.
     */
    private val isUserEntitledToRequiredProduct = isUserEntitledToRequiredProduct
    val browseRowInfoHolder = browseRowInfoHolder



    /**
     * The entitlement check runs first, so a gated row becomes type 99 at any position: a row at
     * position 0 with requiresProductId set and no entitlement gets an empty holder instead of
     * home buttons.
     */
    override fun getItemViewType(position: Int): Int {

        if ((rows[position] as CatalogContent).requiresProductId != null &&
            !isUserEntitledToRequiredProduct(rows[position] as CatalogContent)) {
            return 99
        }

        return when (position) {
            0 -> 1 // home buttons
            1 -> 6 // browse options
            else -> {
                99
            }
        }
    }

    /**
     * Types 6 and 4 build the same BrowseOptionsViewHolder with a horizontal list, and any other
     * type, including 99, gets an empty holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val binding = HomepageButtonsViewBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                HomeButtonsViewHolder(binding)
            }
            6 -> {
                val binding = ItemMixedRowBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                BrowseOptionsViewHolder(binding).apply {
                    // setupAdapter later casts this adapter to
                    // HorizontalContentRecyclerViewAdapter, so getAdapterInstance must return that
                    // type.
                    binding.contentList.adapter = this@DoorwayBrowseContentRecyclerViewAdapter.getAdapterInstance()
                    binding.contentList.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
                }
            }
            4 -> {
                val binding = ItemMixedRowBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                BrowseOptionsViewHolder(binding).apply {
                    binding.contentList.adapter =
                        this@DoorwayBrowseContentRecyclerViewAdapter.getAdapterInstance()
                    binding.contentList.layoutManager = LinearLayoutManager(
                        binding.root.context,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                }
            }
            else -> {
                EmptyContentViewHolder().newEmptyContentViewHolder(parent)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val orientation = DeviceTypeAndOrientation.from(holder.itemView.context)
        val item = rows[position]

        when (holder) {
            is HomeButtonsViewHolder -> holder.bind(rows[position])
            is BrowseOptionsViewHolder -> {
                // The nested items are only counted for itemCount, which falls back to 0 when they
                // are null.
                val rowData = item.items
                val rowLayoutInfo = RowLayoutInfo(
                    layoutType = getTypeName(2),
                    rowName = item.contentName,
                    rowId = item.contentId,
                    rowOriginColumnCount = null,
                    rowCount = 1,
                    itemCount = rowData?.size ?: 0
                )
                // The row is recorded under its position before its index and column count are
                // looked up by contentId and orientation; with no rowInfoHolder all three calls
                // are skipped and bind receives nulls.
                rowInfoHolder?.updateRowInfo(orientation, rowLayoutInfo, position)
                val rowIndex = rowInfoHolder?.findRowIndex(
                    rowId = item.contentId, orientation = orientation
                )

                val rowColumnCount =
                    rowInfoHolder?.getColumnCount(rowId = item.contentId, orientation = orientation)
                // Rows from index 1 through the last go into one horizontal list;
                // with 5 rows that is indices 1, 2, 3 and 4.
                holder.bind(rows.subList(1, rows.size), rowIndex, rowColumnCount)
            }
            else -> { }
        }
    }

    /**
     * Row holders clear their inner list's scroll listeners before the holder goes back to the
     * pool.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        when (holder) {
            is RowViewHolder -> holder.unbind()
        }
        super.onViewRecycled(holder)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only the first payload is used, and it must be a DoorwayRowUpdate; an empty payload list
        // or a holder that is not a row falls back to a full bind.
        if (payloads.isNotEmpty() && holder is RowViewHolder) {
            holder.handleRowUpdate(payloads[0] as DoorwayRowUpdate)
        } else {
            onBindViewHolder(holder, position)
        }
    }

    /**
     * Caps the count at two because all rows after the first share one holder: 5 rows give 2
     * positions, home buttons at 0 and one horizontal list of rows 1 to 4.
     */
    override fun getItemCount(): Int {
        return when (rows.size) {
            0 -> 0
            1 -> 1
            else -> 2
        }
    }

    inner class HomeButtonsViewHolder(private val binding: HomepageButtonsViewBinding) : DoorwayContentRecyclerViewAdapter.HomeButtonsViewHolder(binding) {
        /**
         * Each child item is matched by contentType, and a click listener is attached only when
         * the matching handler is non-null.
         */
        override fun bind(item: CatalogContent) {
            applyTheming()
            //Go through our data
            item.items?.forEach { //What buttons are we getting?
                // This button and the product and product-search buttons are only ever switched to
                // VISIBLE here, while the my-product layout is set both ways.
                if (it.contentType == ContentType.SHOW_QUEUE.value) {
                    binding.showQueueButtonLayout.visibility = View.VISIBLE
                    showQueueClick?.let { binding.showQueueButtonLayout.setOnClickListener(it) }
                }

                if (it.contentType == ContentType.PRODUCT_PAGE.value) {
                    binding.productButton.visibility = View.VISIBLE
                    // The button text falls back to the description when contentName is null.
                    binding.productButton.text = it.contentName ?: it.description
                    goToSubscriptionDetailsViaProductButton?.let { binding.productButton.setOnClickListener(it) }
                }

                if (it.contentType == "productSearch") {
                    binding.productSearchButtonLayout.visibility = View.VISIBLE
                    // A null contentName leaves a leading space: with description "products" the
                    // text becomes " products".
                    val productText: String = String.format("%s %s", it.contentName ?: "", it.description)
                    binding.productSearchText.text = productText
                    goToProductSearch?.let { binding.productSearchText.setOnClickListener(it) }
                }

                if (it.contentType == "myMusicProduct") {
                    // Shown only when featureManager reports USER_HAS_PRODUCT for the item's
                    // relatedProductType, otherwise GONE.
                    binding.myProductButtonLayout.visibility = if (featureManager.getProductState(productType = it.relatedProductType) == FeatureManager.ProductState.USER_HAS_PRODUCT) View.VISIBLE else View.GONE
                    val productText: String = String.format("%s %s", it.contentName ?: "", it.description)
                    binding.myProductText.text = productText
                    goToMyMusicProduct?.let { binding.myProductText.setOnClickListener(it) }
                }
            }
        }
    }

    /**
     * Every bind and every row update resets loading to false, which hides the spinner.
     */
    abstract inner class RowViewHolder(private val binding: ItemMixedRowBinding) : RecyclerView.ViewHolder(binding.root) {

        private var loading = false

        private fun setLoading(value: Boolean) {
            loading = value
            // INVISIBLE keeps the spinner's space in the layout, so the row does not shift when it
            // appears.
            binding.progressSpinner.pb.visibility = if (loading) View.VISIBLE else View.INVISIBLE
        }

        open fun bind(item: List<CatalogContent>, rowIndex:Int?=null, rowOriginColumnCount : Int?=null) {
            setLoading(false)
            // The heading shows the outer adapter's listName, not a name taken from the bound
            // rows.
            binding.heading.setTitle(this@DoorwayBrowseContentRecyclerViewAdapter.listName)
            setupAdapter(item, rowIndex, rowOriginColumnCount)
        }

        private fun selectFirstItem() { // clicks the first child once the list has been laid out
            binding.contentList.post {
                // Comparing with true turns a missing adapter into false, so the click happens
                // only when the adapter reports at least one item.
                if (true == binding.contentList.adapter?.itemCount?.let { it > 0 }) {
                    binding.contentList.get(0).performClick()
                }
            }
        }

        open fun unbind() {
            binding.contentList.clearOnScrollListeners()
        }

        /**
         * Updates reach the inner adapter only when it implements RowUpdatable; otherwise only the
         * spinner is reset.
         */
        fun handleRowUpdate(rowUpdate: DoorwayRowUpdate) {
            setLoading(false)
            (binding.contentList.adapter as? RowUpdatable)?.handleRowUpdate(rowUpdate)
        }

        /**
         * item must not be empty because item[0] is used as the row origin; onBindViewHolder keeps
         * this true, since a holder exists at position 1 only when rows holds at least two
         * entries.
         */
        open fun setupAdapter(item: List<CatalogContent>, rowIndex: Int? = null, rowOriginColumnCount: Int? = null) {
            (binding.contentList.adapter as HorizontalContentRecyclerViewAdapter).apply {
                setRow(item[0])
                submitNewList(item)
                setupRowOriginProperties(
                    rowOriginName = item[0].contentName ?: "",
                    rowOriginId = item[0].contentId,
                    rowOriginIndex = bindingAdapterPosition - 1,
                    rowOriginContainerType = item[0].containerType,
                    rowOriginColumnCount = rowOriginColumnCount,
                    rowIndex = rowIndex
                )
            }

            // Runs after the list is submitted, so every full bind clicks the first item again.
            selectFirstItem()
        }
    }

    /**
     * Adds nothing to RowViewHolder except making it concrete and exposing binding.
     */
    inner class BrowseOptionsViewHolder(val binding: ItemMixedRowBinding) : RowViewHolder(binding)
}

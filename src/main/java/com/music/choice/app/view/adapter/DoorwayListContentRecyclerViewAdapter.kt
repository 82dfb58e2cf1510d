/*
 * Adapter that shows a doorway list page as at most two rows. Position 0 is a home-buttons header
 * bound to the first CatalogContent. Position 1 is a vertical list of every other row, held by a
 * nested ContentRecyclerViewListAdapter that is created in onCreateViewHolder and kept so
 * updateData can reach it. When the nested list reaches its bottom and the last item has a
 * nextIndex, RowViewHolder shows its spinner and asks for more through getMoreHistory or
 * getMorePaging. The new page arrives later through a payload bind (handleRowUpdate) or through
 * updateData.
 */
package com.music.choice.app.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.music.choice.app.databinding.HomepageButtonsViewBinding
import com.music.choice.app.databinding.ItemMixedRowBinding
import com.music.choice.app.model.DoorwayRowUpdate
import com.garmetia.core.DeviceTypeAndOrientation
import com.garmetia.core.RowInfoHolder
import com.garmetia.core.RowLayoutInfo
import com.garmetia.core.constants.ContainerTypes
import com.garmetia.core.models.content.CatalogContent

abstract class DoorwayListContentRecyclerViewAdapter(
    delegate: ContentRecyclerViewListAdapterDelegate,
    getMorePaging: ((contentId: String, resultCount: Int, pageSize: Int) -> Unit),
    getMoreHistory: ((currentRating: Int, responseSize: Int, genresId: String) -> Unit),
    isTablet: Boolean = false,
    isUserEntitledToRequiredProduct: (CatalogContent) -> Boolean,
    isUserSubscribedToProduct: (CatalogContent) -> Boolean,
    listRowInfoHolder: RowInfoHolder? = null
) : DoorwayContentRecyclerViewAdapter(
    delegate,
    getMorePaging,
    getMoreHistory,
    isTablet,
    isUserEntitledToRequiredProduct,
    isUserSubscribedToProduct,
    listRowInfoHolder
) {
    /**
     * Private copies of the constructor callbacks, used by getItemViewType and by the inner row
     * holders for entitlement checks and page requests.
     */
    private val delegate: ContentRecyclerViewListAdapterDelegate
    private val getMorePaging: ((contentId: String, resultCount: Int, pageSize: Int) -> Unit)
    private val getMoreHistory: ((currentRating: Int, responseSize: Int, genresToInclude: String) -> Unit)
    private val isUserEntitledToRequiredProduct: (CatalogContent) -> Boolean
    private var nestedContentAdapter: ContentRecyclerViewListAdapter? = null
    /**
     * Starts true and becomes false after the first submitNewList.
     */
    var initialLoad = true

    init {
        this.delegate = delegate
        this.getMorePaging = getMorePaging
        this.getMoreHistory = getMoreHistory
        this.isUserEntitledToRequiredProduct = isUserEntitledToRequiredProduct
        initialLoad = true
    }

    val listRowInfoHolder: RowInfoHolder? = listRowInfoHolder

    // View types: 1 = home buttons, 6 = browse options, 99 = empty
    override fun getItemViewType(position: Int) =
        if (rows[position].requiresProductId != null) {
            // A row that needs a product the user is not entitled to always maps to 99, even at
            // position 0 or 1, so it shows the empty holder. For example, if rows[1] has a
            // requiresProductId and the check fails, the whole browse list is replaced by an empty
            // view.
            if (isUserEntitledToRequiredProduct(rows[position])) {
                when (position) {
                    0 -> 1
                    1 -> 6
                    else -> 99
                }
            } else {
                99
            }
        } else {
            when (position) {
                0 -> 1
                1 -> 6
                else -> 99
            }
        }

    /**
     * Type 6 builds the browse list and its nested adapter, and any other type gets the empty
     * placeholder holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        1 -> {
            HomeButtonsViewHolder(
                HomepageButtonsViewBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }

        6 -> {
            BrowseOptionsViewHolder(
                ItemMixedRowBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            ).apply {
                val adapter = getAdapterInstance()
                binding.contentList.adapter = adapter
                // The nested list uses a default vertical linear layout.
                binding.contentList.layoutManager = LinearLayoutManager(parent.context)
                // Keeps only the most recently created browse adapter, which updateData pushes new
                // rows into.
                this@DoorwayListContentRecyclerViewAdapter.nestedContentAdapter =
                    adapter as ContentRecyclerViewListAdapter
            }
        }

        else -> EmptyContentViewHolder().newEmptyContentViewHolder(parent)
    }


    /**
     * Empty holders match no branch, so nothing is bound to them.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val rowOrientation = DeviceTypeAndOrientation.from(holder.itemView.context)
        val row = rows[position]
        when (holder) {
            is HomeButtonsViewHolder -> {
                holder.bind(rows[position])
            }

            is BrowseOptionsViewHolder -> {
                // get columns size
                val columnCount = row.items?.size ?: 0

                val rowLayoutInfo = RowLayoutInfo(
                    layoutType = DoorwayContentRecyclerViewAdapter.getTypeName(2),
                    rowName = row.contentName,
                    rowId = row.contentId,
                    rowOriginColumnCount = null,
                    rowCount = 1,
                    itemCount = columnCount
                )
                // The row info is written before it is read back, so findRowIndex and
                // getColumnCount below see this row's current layout for this orientation.
                rowInfoHolder?.updateRowInfo(
                    rowOrientation, rowLayoutInfo, position
                )
                val rowIndex = rowInfoHolder?.findRowIndex(row.contentId, rowOrientation)
                val rowOriginColumnCount =
                    rowInfoHolder?.getColumnCount(row.contentId, rowOrientation)

                // The header row at index 0 is left out. For example, with 5 rows the nested list
                // gets the 4 rows at indices 1 to 4.
                holder.bind(
                    rows.subList(1, rows.size),
                    rowIndex, rowOriginColumnCount
                )
            }
        }
    }

    /**
     * bind adds a new scroll listener each time, so clearing listeners here stops a recycled
     * holder from paging with the items of its old row.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is RowViewHolder) holder.unbind()
        super.onViewRecycled(holder)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // Handle incremental updates via payloads.
        if (payloads.isNotEmpty() && holder is RowViewHolder)
            // Only the first payload is used, and it is expected to be a DoorwayRowUpdate. Empty
            // payloads, or holders that are not rows, get a full bind instead.
            holder.handleRowUpdate(payloads[0] as DoorwayRowUpdate)
        else
            onBindViewHolder(holder, position)
    }

    inner class BrowseOptionsViewHolder(val binding: ItemMixedRowBinding) :
        RowViewHolder(binding)

    abstract inner class RowViewHolder(private val binding: ItemMixedRowBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Stops duplicate page requests while one is pending. The setter keeps the progress
         * spinner in step with the flag.
         */
        private var loading = false
            set(value) {
                field = value // store value
                binding.progressSpinner.pb.visibility = if (value) View.VISIBLE else View.INVISIBLE
            }

        /**
         * The scroll listener captures items.last() as it was at bind time, so a later page needs
         * a new bind or a row update to move the paging position forward.
         */
        open fun bind(items: List<CatalogContent>, rowIndex: Int? = null, rowOriginColumnCount: Int? = null) {
            loading = false

            binding.heading.visibility = View.GONE

            // Show content
            if (items.isNotEmpty()) {
                setupAdapter(items, rowIndex, rowOriginColumnCount)
                // Only add scroll listener if we have a next index
                if (items.last().nextIndex != null) {
                    binding.contentList.addOnScrollListener(object :
                        RecyclerView.OnScrollListener() {
                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            super.onScrolled(recyclerView, dx, dy)
                            // Runs on every scroll event, and handleOnScrolled decides whether a
                            // request is due.
                            handleOnScrolled(items.last())
                        }
                    })
                }
            }
        }

        open fun unbind() {
            binding.contentList.clearOnScrollListeners()
        }

        /**
         * Clearing loading here lets the next page be requested. The safe cast makes the update a
         * no-op for an adapter that is not RowUpdatable.
         */
        fun handleRowUpdate(rowUpdate: DoorwayRowUpdate) {
            loading = false

            // We need to cast the adapter down to the interface
            // to handle row updates.
            val adapter = binding.contentList.adapter as? RowUpdatable
            adapter?.handleRowUpdate(rowUpdate)
        }

        /**
         * Row metadata comes from items[0], so items must not be empty, which bind already checks.
         * The adapter must be the ContentRecyclerViewListAdapter set in onCreateViewHolder.
         */
        open fun setupAdapter(items: List<CatalogContent>, rowIndex: Int? = null, rowOriginColumnCount: Int? = null) {
            val adapter = binding.contentList.adapter as ContentRecyclerViewListAdapter
            adapter.setupRow(items[0])
            adapter.submitList(items)
            // bindingAdapterPosition - 1 gives 0 for the browse row at position 1, so the header
            // does not count.
            adapter.setupRowOriginProperties(
                items[0].contentName ?: "",
                items[0].contentId,
                bindingAdapterPosition - 1,
                items[0].containerType,
                rowOriginColumnCount,
                rowIndex
            )
        }

        fun handleOnScrolled(item: CatalogContent) {
            // A positive direction asks whether the list can still scroll down, so this branch
            // runs only once the bottom is reached.
            if (!binding.contentList.canScrollVertically(130)) {
                if (item.nextIndex != null && !loading) {
                    loading = true
                    // Both branches ask for a page size of 12. The history branch sends the filter
                    // group names joined with ", ", or an empty string when there are no filter
                    // groups.
                    if (item.containerType == ContainerTypes.HISTORY.value) {
                        getMoreHistory.invoke(
                            item.resultCount,
                            12,
                            item.filterGroups?.map {
                                it.name.toString()
                            }?.joinToString() ?: ""
                        )
                    } else {
                        getMorePaging.invoke(
                            item.contentId, item.resultCount, 12
                        )
                    }
                }
            }
        }
    }

    /**
     * The count is capped at 2. For example, 10 rows give 2 items: the header and one browse list
     * that holds the other 9.
     */
    override fun getItemCount() = when (rows.size) {
        0 -> 0
        1 -> 1
        else -> 2
    }

    override fun submitNewList(newRows: List<CatalogContent>) {
        super.submitNewList(newRows)
        // The flag is cleared only after the superclass has taken the new rows.
        initialLoad = false
    }

    fun updateData(newRows: MutableList<CatalogContent>) {
        // Like onBindViewHolder, this skips the first row. The copy gives the ListAdapter a
        // distinct list to diff. It does nothing if no browse holder has been created yet.
        nestedContentAdapter?.submitList(newRows.subList(1, newRows.size).toMutableList())
    }
}

/*
 * Drives the outer, vertical list of a Doorway screen. Each CatalogContent in rows becomes one
 * row, whose view type is chosen by entitlement, container type and item count. Most rows host an
 * inner RecyclerView whose adapter subclasses supply through getAdapterInstance. A whole new list
 * goes through submitNewList and DiffUtil, while one changed row goes through submitRowUpdate,
 * which rebinds it with a DoorwayRowUpdate payload that the partial onBindViewHolder hands to the
 * row holder and its inner adapter. Every full bind records the row's layout in the shared
 * RowInfoHolder for the current orientation and reads back the row index and column count that the
 * holder passes on as origin data. Theme data, grid column count and home button listeners are
 * adapter-wide state that every holder reads at bind time.
 */
package com.music.choice.app.view.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.music.choice.app.databinding.HomepageButtonsViewBinding
import com.music.choice.app.databinding.ItemMixedRowBinding
import com.music.choice.app.model.DoorwayRowUpdate
import com.music.choice.app.ui.common.components.TrackedBannerItem
import com.music.choice.app.util.FeatureManager
import com.music.choice.app.util.RowOriginProperties
import com.music.choice.app.util.determineXAndYOrigin
import com.music.choice.app.view.helper.ContentViewUtils
import com.garmetia.core.DeviceTypeAndOrientation
import com.garmetia.core.RowInfoHolder
import com.garmetia.core.RowLayoutInfo
import com.garmetia.core.constants.ContainerTypes
import com.garmetia.core.constants.ContentType
import com.garmetia.core.models.MediaStartRequestOrigin
import com.garmetia.core.models.content.CatalogContent
import com.garmetia.core.models.content.MobileThemeData
import timber.log.Timber
import kotlin.math.ceil

/**
 * Base adapter for the rows of a Doorway screen. Subclasses provide the adapter used inside each row.
 */
abstract class DoorwayContentRecyclerViewAdapter(
    private val delegate: ContentRecyclerViewListAdapterDelegate,
    private val getMorePaging: (taskId: String, startIndex: Int, pageSize: Int) -> Unit,
    private val getMoreHistory: (startIndex: Int, pageSize: Int, historyType: String) -> Unit,
    private val isTablet: Boolean = false,
    private val isUserEntitledToRequiredProduct: (content: CatalogContent) -> Boolean,
    private val isUserSubscribedToProduct: (content: CatalogContent) -> Boolean,
    rowInfoHolder: RowInfoHolder? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Must be set through setFeatureManager before a home buttons row with a myMusicProduct item
     * is bound, since that bind reads it and an unset lateinit property throws.
     */
    internal lateinit var featureManager: FeatureManager
    /**
     * Shared with hero inner adapters and banner origin data; when null, no row layout is recorded
     * and each bind receives a null row index and column count.
     */
    protected val rowInfoHolder: RowInfoHolder? = rowInfoHolder

    fun setFeatureManager(featureManager: FeatureManager) {
        this.featureManager = featureManager
    }

    /**
     * The adapter's own row list, whose indexes are the adapter positions; submitNewList refills
     * it in place rather than replacing it.
     */
    protected var rows: MutableList<CatalogContent> = mutableListOf()
    /**
     * Column count from the latest grid holder creation or orientationChanged; GridViewHolder.bind
     * copies it into its span count, so all grid rows share it.
     */
    protected var gridColumns: Int = 0

    /**
     * Read at bind time by row and button holders and passed to inner adapters; submitThemeData is
     * the route that also rebinds the rows.
     */
    var themeData: MobileThemeData? = null

    /**
     * Home button click handlers, filled by setHomeButtons and attached in
     * HomeButtonsViewHolder.bind only when not null.
     */
    protected var addPlaylistClick: OnClickListener? = null
    protected var showQueueClick: OnClickListener? = null
    protected var goToSubscriptionDetailsViaProductButton: OnClickListener? = null
    protected var goToProductSearch: OnClickListener? = null
    protected var goToMyMusicProduct: OnClickListener? = null
    var listName: String = ""
    /**
     * Captured from the parent in onCreateViewHolder; until a holder has been created it is null,
     * and submitRowUpdate then skips its row layout update.
     */
    private var context: Context? = null

    /**
     * Called once for each content, list, browse and grid holder created; for those rows it must
     * return a HorizontalContentRecyclerViewAdapter, since RowViewHolder.setupAdapter casts to it
     * without a check.
     */
    abstract fun getAdapterInstance(): RecyclerView.Adapter<*>

    open fun submitNewList(newRows: List<CatalogContent>) {
        // The diff is computed before the list is touched, because the callback holds this same
        // rows list as its old list and would see an empty list if it were cleared first.
        val diffResult = DiffUtil.calculateDiff(ContainerDiffUtilCallback(rows, newRows))
        rows.clear()
        rows.addAll(newRows)
        // What counts as the same row or changed contents is decided by ContainerDiffUtilCallback
        // below.
        diffResult.dispatchUpdatesTo(this)
    }

    fun submitRowUpdate(doorwayRowUpdate: DoorwayRowUpdate) {
        // Rows are matched by contentId; an update for an id not in rows is dropped with no
        // notification.
        val rowIndex = rows.indexOfFirst { it.contentId == doorwayRowUpdate.row.contentId }
        if (rowIndex >= 0) {
            rows[rowIndex] = doorwayRowUpdate.row
            // Passing the update as payload routes this to the partial onBindViewHolder, which
            // forwards it to the row instead of rebinding the row in full.
            notifyItemChanged(rowIndex, doorwayRowUpdate)

            val rowId = doorwayRowUpdate.row.contentId

            // Calculate new row info
            val orientation = context?.let { DeviceTypeAndOrientation.from(it) }
            if (orientation != null) {
                // Only an existing layout entry for this row id is adjusted; if none has been
                // recorded yet, nothing is added here.
                val currentRowInfo = rowInfoHolder?.getRowInfo(orientation)?.find { rowInfo ->
                    rowInfo?.rowId == rowId
                }
                currentRowInfo?.let { rowInfo ->
                    val newItemCount = doorwayRowUpdate.row.items?.size ?: 0
                    rowInfo.itemCount = newItemCount
                    // Row count follows the new item count and the column count stored at the last
                    // grid bind, e.g. 25 items in 4 columns gives ceil(6.25) = 7; non-grid rows
                    // store no column count and so get 1.
                    rowInfo.rowCount = calculateGridRowCount(newItemCount, rowInfo.rowOriginColumnCount)
                    // Stored back at the row's adapter position, the same index onBindViewHolder
                    // uses.
                    rowInfoHolder?.updateRowInfo(orientation, rowInfo, rowIndex)
                }
            }
        }
    }

    fun submitThemeData(mobileThemeData: MobileThemeData?) {
        themeData = mobileThemeData

        // A full-range change with no payload makes every row run a full bind again, which
        // reapplies each holder's theming.
        this.notifyItemRangeChanged(0, this.rows.size)
    }

    /**
     * Listeners are only stored here; home button rows already bound keep their old listeners
     * until they are bound again.
     */
    fun setHomeButtons(
        addPlaylist: OnClickListener,
        showQueue: OnClickListener,
        goToSubscriptionDetails: OnClickListener?,
        toProductSearch: OnClickListener,
        toMyMusicProduct: OnClickListener?
    ) {
        addPlaylistClick = addPlaylist
        showQueueClick = showQueue
        goToSubscriptionDetailsViaProductButton = goToSubscriptionDetails
        goToProductSearch = toProductSearch
        goToMyMusicProduct = toMyMusicProduct
    }

    /**
     * Checks run in a fixed order: a missing entitlement wins over any container type. Grid, list
     * and banner rows keep their type even with no items, while any other container falls to
     * TYPE_EMPTY when it has none. For example, a HERO row with a requiresProductId the user is
     * not entitled to returns TYPE_EMPTY, not TYPE_HERO.
     */
    override fun getItemViewType(position: Int): Int {
        // First check if we need empty content
        if (rows[position].requiresProductId != null &&
            !isUserEntitledToRequiredProduct(rows[position])) {
            return TYPE_EMPTY
        }

        val containerType = rows[position].containerType

        // These container types are chosen regardless of items
        when {
            containerType == ContainerTypes.HERO.value -> return TYPE_HERO
            containerType == ContainerTypes.BUTTONS.value -> return TYPE_BUTTONS_HOME
            containerType == ContainerTypes.BROWSEOPTIONS.value || containerType == ContainerTypes.BROWSE.value -> return TYPE_BROWSEOPTIONS
        }

        return when {
            containerType == ContainerTypes.GRID.value -> TYPE_GRID
            containerType == ContainerTypes.LIST.value -> TYPE_LIST
            containerType == ContainerTypes.BANNER.value -> TYPE_BANNER
            // Any other row without items is empty
            rows[position].items.isNullOrEmpty() -> TYPE_EMPTY
            else -> TYPE_CONTENT  // Default for regular content
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Kept for submitRowUpdate, which needs a context to find the current orientation.
        context = parent.context
        // Each branch inflates its own layout, and rows with an inner list get their inner adapter
        // and layout manager once per holder here; binds only refill them.
        return when (viewType) {
            TYPE_BUTTONS_HOME -> {
                val view = HomepageButtonsViewBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                HomeButtonsViewHolder(view)
            }
            TYPE_EMPTY -> {
                EmptyContentViewHolder().newEmptyContentViewHolder(parent)
            }

            TYPE_HERO -> {
                val view = ItemMixedRowBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                HeroRowViewHolder(view)
            }
            TYPE_BROWSEOPTIONS -> {
                val view = ItemMixedRowBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                val viewHolder = BrowseOptionsViewHolder(view)
                // Browse rows scroll horizontally in a single line.
                viewHolder.binding.contentList.adapter = getAdapterInstance()
                viewHolder.binding.contentList.layoutManager =
                    LinearLayoutManager(
                        viewHolder.binding.root.context,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                viewHolder
            }
            TYPE_GRID -> {
                val view = ItemMixedRowBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                val viewHolder = GridViewHolder(view)
                // Column count follows the device type and orientation of the parent, and becomes
                // the shared value every grid bind applies.
                gridColumns =
                    ContentViewUtils.gridColumnNumber(DeviceTypeAndOrientation.from(parent.context))
                viewHolder.binding.contentList.adapter = getAdapterInstance()
                viewHolder.binding.contentList.layoutManager =
                    androidx.recyclerview.widget.GridLayoutManager(
                        viewHolder.binding.root.context, gridColumns)
                viewHolder
            }
            TYPE_LIST -> {
                val view = ItemMixedRowBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                // List rows reuse the browse holder and horizontal layout, so onBindViewHolder
                // records them under the TYPE_BROWSEOPTIONS layout name.
                val viewHolder = BrowseOptionsViewHolder(view)
                viewHolder.binding.contentList.adapter = getAdapterInstance()
                viewHolder.binding.contentList.layoutManager =
                    LinearLayoutManager(
                        viewHolder.binding.root.context,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                viewHolder
            }
            TYPE_BANNER -> {
                // Banner rows have no inflated layout; their content is set through Compose in
                // BannerViewHolder.bind.
                val composeView = ComposeView(parent.context)
                BannerViewHolder(composeView)
            }

            else -> {
                // TYPE_CONTENT and any type not listed above get a plain horizontal content row.
                val view = ItemMixedRowBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                val viewHolder = ContentViewHolder(view)
                viewHolder.binding.contentList.adapter = getAdapterInstance()
                viewHolder.binding.contentList.layoutManager =
                    LinearLayoutManager(
                        viewHolder.binding.root.context,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                viewHolder
            }
        }
    }


    /**
     * Each holder branch follows the same order: build a RowLayoutInfo for the row, store it in
     * rowInfoHolder at this position for the current orientation, then read back the row index and
     * column count and hand them to bind. Only grid rows store a column count and more than one
     * line; every other branch records rowCount 1. A holder of any other class matches no branch
     * and is not bound here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Orientation comes from the holder's own context, so entries are kept apart per device
        // type and orientation.
        val orientation = DeviceTypeAndOrientation.from(holder.itemView.context)
        val row = rows[position]

        when (holder) {
            is HomeButtonsViewHolder -> holder.bind(rows[position])

            is HeroRowViewHolder -> {
                val rowInfo = RowLayoutInfo(
                    layoutType = getTypeName(TYPE_HERO),
                    rowName = row.contentName,
                    rowId = row.contentId,
                    rowOriginColumnCount = null,
                    rowCount = 1,
                    itemCount = row.items?.size ?: 0
                )
                rowInfoHolder?.updateRowInfo(orientation, rowInfo, position)

                val rowIndex = rowInfoHolder?.findRowIndex(row.contentId, orientation)
                val columnCount = rowInfoHolder?.getColumnCount(row.contentId, orientation)

                holder.bind(row, rowIndex, columnCount)
            }
            is ContentViewHolder -> {
                val rowInfo = RowLayoutInfo(
                    layoutType = getTypeName(TYPE_CONTENT),
                    rowName = row.contentName,
                    rowId = row.contentId,
                    rowOriginColumnCount = null,
                    rowCount = 1,
                    itemCount = row.items?.size ?: 0
                )
                rowInfoHolder?.updateRowInfo(orientation, rowInfo, position)
                val rowIndex = rowInfoHolder?.findRowIndex(row.contentId, orientation)
                val columnCount = rowInfoHolder?.getColumnCount(row.contentId, orientation)

                holder.bind(row, rowIndex, columnCount)
            }
            is BrowseOptionsViewHolder -> {
                val rowInfo = RowLayoutInfo(
                    layoutType = getTypeName(TYPE_BROWSEOPTIONS),
                    rowName = row.contentName,
                    rowId = row.contentId,
                    rowOriginColumnCount = null,
                    rowCount = 1,
                    itemCount = row.items?.size ?: 0
                )
                rowInfoHolder?.updateRowInfo(orientation, rowInfo, position)
                val rowIndex = rowInfoHolder?.findRowIndex(row.contentId, orientation)
                val columnCount = rowInfoHolder?.getColumnCount(row.contentId, orientation)

                holder.bind(row, rowIndex, columnCount)
            }
            is GridViewHolder -> {
                // The column count is read fresh from the holder's context rather than from
                // gridColumns; e.g. 10 items in 3 columns gives ceil(3.33) = 4 grid rows.
                val currentColumnCount = ContentViewUtils.gridColumnNumber(DeviceTypeAndOrientation.from(holder.binding.root.context))
                val rowInfo = RowLayoutInfo(
                    layoutType = getTypeName(TYPE_GRID),
                    rowName = row.contentName,
                    rowId = row.contentId,
                    rowOriginColumnCount = currentColumnCount,
                    rowCount = calculateGridRowCount(row.items?.size ?: 0, currentColumnCount),
                    itemCount = row.items?.size ?: 0
                )
                rowInfoHolder?.updateRowInfo(orientation, rowInfo, position)
                val rowIndex = rowInfoHolder?.findRowIndex(row.contentId, orientation)
                val columnCount = rowInfoHolder?.getColumnCount(row.contentId, orientation)

                holder.bind(row, rowIndex, columnCount)
            }
            is BannerViewHolder -> {
                val rowInfo = RowLayoutInfo(
                    layoutType = getTypeName(TYPE_BANNER),
                    rowName = row.contentName,
                    rowId = row.contentId,
                    rowOriginColumnCount = null,
                    rowCount = 1,
                    itemCount = row.items?.size ?: 0
                )

                rowInfoHolder?.updateRowInfo(orientation, rowInfo, position)
                val rowIndex = rowInfoHolder?.findRowIndex(row.contentId, orientation)
                val columnCount = rowInfoHolder?.getColumnCount(row.contentId, orientation)

                holder.bind(row, rowIndex, columnCount)
            }

        }
    }

    /**
     * Clearing scroll listeners on recycle keeps a reused row from requesting pages for the row it
     * showed before.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is RowViewHolder) {
            holder.unbind()
        }
        super.onViewRecycled(holder)

    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        // Only the first payload is used, and it must be a DoorwayRowUpdate; with no payload, or
        // for holders that are not RowViewHolder such as banners and home buttons, the full bind
        // runs.
        if (payloads.isNotEmpty() && holder is RowViewHolder) {
            holder.handleRowUpdate(payloads[0] as DoorwayRowUpdate)
        } else {
            onBindViewHolder(holder, position)
        }
    }

    override fun getItemCount(): Int {
        return rows.size
    }

    /**
     * Notify rows of configuration change.
     *
     * @param context
     */
    fun orientationChanged(context: Context) {
        // Recomputes the shared grid column count for the new configuration, then rebinds every
        // row so grids update their span count and all rows record layout for the new orientation.
        gridColumns = ContentViewUtils.gridColumnNumber(DeviceTypeAndOrientation.from(context))
        notifyItemRangeChanged(0, itemCount)
    }

    /**
     * Shared base for rows that show a heading, a progress spinner and an inner list of content
     * items.
     */
    abstract inner class RowViewHolder(
        private val binding: ItemMixedRowBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Order matters: heading and theme are applied first, loading is cleared, then the inner
         * adapter gets its origin data and items, and only a row with a next index gets a scroll
         * listener for paging.
         */
        open fun bind(
            item: CatalogContent,
            rowIndex: Int? = null,
            rowOriginColumnCount: Int? = null,
        ) {
            binding.heading.setTitle(item.contentName ?: "")
            applyTheming()
            loading = false
            setupAdapter(item, rowIndex, rowOriginColumnCount)

            // A row with no next index has nothing more to load, so no listener is added.
            if (item.nextIndex != null) {
                binding.contentList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        handleOnScrolled(item)
                    }
                })
            }
        }

        open fun unbind() {
            // Removes every scroll listener on the inner list, including the paging listener added
            // in bind.
            binding.contentList.clearOnScrollListeners()
        }

        /**
         * Guards against a second page request while one is pending; the setter also shows or
         * hides the spinner, with INVISIBLE keeping its space in the layout.
         */
        var loading = false
            set(value) {
                field = value
                binding.progressSpinner.pb.visibility = if (value) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
            }

        /**
         * With no theme, heading color and font are reset to empty strings; a background color is
         * applied only when present and must be a string that Color.parseColor accepts.
         */
        private fun applyTheming() {
            if (themeData != null) {
                binding.heading.setColor(themeData!!.doorwayRowTitleColor ?: "")
                binding.heading.setFont(themeData!!.doorwayTileLine1Font ?: "")
                if (!themeData!!.doorwayBackgroundColor.isNullOrEmpty()) {
                    binding.hContentLayout.setBackgroundColor(
                        Color.parseColor(themeData!!.doorwayBackgroundColor)
                    )
                }
            } else {
                binding.heading.setColor("")
                binding.heading.setFont("")
            }

            (binding.contentList.adapter as? HorizontalContentRecyclerViewAdapter)?.submitThemeData(themeData)
        }

        /**
         * Called from the partial bind; clears loading so the row can page again, then forwards
         * the update only if the inner adapter implements RowUpdatable.
         */
        fun handleRowUpdate(rowUpdate: DoorwayRowUpdate) {
            loading = false
            (binding.contentList.adapter as? RowUpdatable)?.handleRowUpdate(rowUpdate)
        }

        /**
         * The inner adapter gets the row name, id, container type, column count and row index as
         * origin data, with the row origin index one below the adapter position, e.g. 2 for a row
         * at position 3, then the row itself and its items, or an empty list when items is null.
         */
        open fun setupAdapter(item: CatalogContent, rowIndex: Int? = null, rowOriginColumnCount: Int? = null) {
            val adapter = binding.contentList.adapter as HorizontalContentRecyclerViewAdapter
            adapter.setupRowOriginProperties(
                item.contentName ?: "",
                item.contentId, bindingAdapterPosition - 1,
                item.containerType,
                rowOriginColumnCount,
                rowIndex
            )
            adapter.setRow(item)
            adapter.submitNewList(item.items ?: emptyList())
        }

        /**
         * Handle on scrolled - load more data if required
         */
        fun handleOnScrolled(item: CatalogContent) {
            // A positive direction asks whether the inner list can still scroll toward its end;
            // only when it cannot, the row has a next index and no request is pending is a page of
            // 12 items requested, starting at resultCount.
            if (!binding.contentList.canScrollHorizontally(66)
                && item.nextIndex != null && !loading
            ) {
                loading = true
                // History rows pass their filter group names, joined with the default comma
                // separator, as the history type; other rows pass their contentId as the task id.
                if (item.containerType == ContainerTypes.HISTORY.value) {
                    val filterGroupNames = item.filterGroups?.joinToString { it.name.toString() } ?: ""
                    getMoreHistory(item.resultCount, 12, filterGroupNames)
                } else {
                    getMorePaging(item.contentId, item.resultCount, 12)
                }
            }
        }
    }

    /**
     * Plain row holder; its binding is public so onCreateViewHolder can install the inner adapter
     * and layout manager.
     */
    inner class ContentViewHolder(
        val binding: ItemMixedRowBinding,
    ) : RowViewHolder(binding)

    inner class BrowseOptionsViewHolder(
        val binding: ItemMixedRowBinding,
    ) : RowViewHolder(binding)

    /**
     * Holds the home buttons row; each bind shows only the buttons that the row's items ask for.
     */
    open inner class HomeButtonsViewHolder(
        private val binding: HomepageButtonsViewBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Every button is hidden before the items are read, so a reused holder does not keep
         * buttons from the row it bound before; each item may then reveal one button.
         */
        open fun bind(item: CatalogContent) {
            applyTheming()

            // Set all buttons to GONE first, then make visible as needed
            binding.addPlaylistButtonLayout.visibility = View.GONE
            binding.showQueueButtonLayout.visibility = View.GONE
            binding.productButton.visibility = View.GONE
            binding.productSearchButtonLayout.visibility = View.GONE
            binding.myProductButtonLayout.visibility = View.GONE

            // Items are checked one by one, so with two items of the same type the later one sets
            // the text, and an item of any other type shows nothing.
            item.items?.forEach { buttonItem ->
                if (buttonItem.contentType == ContentType.SHOW_QUEUE.value) {
                    binding.showQueueButtonLayout.visibility = View.VISIBLE
                    showQueueClick?.let { binding.showQueueButtonLayout.setOnClickListener(it) }
                }
                if (buttonItem.contentType == ContentType.PRODUCT_PAGE.value) {
                    binding.productButton.visibility = View.VISIBLE
                    // Falls back to the description when the item has no name.
                    binding.productButton.text = buttonItem.contentName ?: buttonItem.description
                    goToSubscriptionDetailsViaProductButton?.let {
                        binding.productButton.setOnClickListener(it)
                    }
                }
                if (buttonItem.contentType == "productSearch") {
                    binding.productSearchButtonLayout.visibility = View.VISIBLE
                    // Name and description are joined with one space; a null name becomes an empty
                    // string, leaving a leading space.
                    binding.productSearchText.text =
                        String.format("%s %s", buttonItem.contentName ?: "", buttonItem.description)
                    goToProductSearch?.let {
                        binding.productSearchText.setOnClickListener(it)
                    }
                }

                if (buttonItem.contentType == "myMusicProduct") {
                    // Shown only when the feature manager reports that the user has the related
                    // product; the text and listener are set either way.
                    binding.myProductButtonLayout.visibility =
                        if (featureManager.getProductState(buttonItem.relatedProductType) == FeatureManager.ProductState.USER_HAS_PRODUCT)
                            View.VISIBLE
                        else
                            View.GONE
                    binding.myProductText.text = String.format("%s %s", buttonItem.contentName ?: "", buttonItem.description)
                    goToMyMusicProduct?.let { binding.myProductText.setOnClickListener(it) }
                }
            }

        }

        protected fun applyTheming() {
            // Sets the background only when theme data has a non-empty color; otherwise the layout
            // keeps whatever background it had.
            if (themeData != null && !themeData?.doorwayBackgroundColor.isNullOrEmpty()) {
                binding.buttonsLayout.setBackgroundColor(
                    Color.parseColor(themeData?.doorwayBackgroundColor)
                )
            }
        }
    }

    /**
     * Replaces the inner adapter with a hero adapter owned by this holder and shows its items
     * through a zoom layout manager and a snap helper.
     */
    inner class HeroRowViewHolder(
        private val binding: ItemMixedRowBinding,
    ) : RowViewHolder(binding) {
        private var heroAdapter: HeroRowRecyclerViewAdapter? = null

        override fun bind(
            item: CatalogContent,
            rowIndex: Int?,
            rowOriginColumnCount: Int?,
        ) {
            // A null name leaves the heading as it was; an empty one hides it.
            item.contentName?.let { contentName ->
                binding.heading.run {
                    visibility = if (contentName.isNotEmpty()) View.VISIBLE else View.GONE

                    // Check visibility BEFORE setting title
                    if (visibility == View.VISIBLE) {
                        setTitle(contentName)
                    }
                }
            }

            // The base bind is not called, so this path does its own loading reset, adapter setup
            // and paging listener, and applies no heading theming.
            loading = false
            setupAdapter(item, rowIndex, rowOriginColumnCount)

            // A new layout manager is installed on each bind, replacing the one from the previous
            // bind.
            val layoutManager = CenterZoomLayoutManager(
                binding.root.context,
                androidx.recyclerview.widget.RecyclerView.HORIZONTAL,
                false
            )

            binding.contentList.apply {
                // Any fling listener, such as a snap helper from an earlier bind, is dropped
                // before the adapter and layout change.
                onFlingListener = null
                adapter = heroAdapter
                this.layoutManager = layoutManager
                // The decoration is added once per holder, because bind runs again on every rebind
                // of the same holder.
                if (itemDecorationCount == 0) {
                    addItemDecoration(PaddingItemDecoration())
                }
            }

            // Initial scroll to center the first item
            binding.contentList.post {
                // Runs after the next layout pass, so the first child has a measured width; with
                // no child yet, neither the scroll nor the snap helper happens.
                val firstView = binding.contentList.getChildAt(0)
                if (firstView != null) {
                    val itemWidth = firstView.width
                    val recyclerViewWidth = binding.contentList.width
                    // E.g. a list 1080 wide with items 800 wide gives an offset of 140, and the
                    // list scrolls by -140.
                    val initialOffset = (recyclerViewWidth - itemWidth) / 2

                    binding.contentList.scrollBy(-initialOffset, 0)

                    // Attach snap helper after initial scroll
                    val snapHelper = LinearSnapHelper()
                    // LinearSnapHelper.attachToRecyclerView throws if another fling listener is
                    // already set, so it is cleared first.
                    binding.contentList.onFlingListener = null
                    snapHelper.attachToRecyclerView(binding.contentList)
                }
            }

            if (item.nextIndex != null) {
                binding.contentList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        handleOnScrolled(item)
                    }
                })
            }
        }

        override fun setupAdapter(
            item: CatalogContent,
            rowIndex: Int?,
            rowOriginColumnCount: Int?,
        ) {
            // The hero adapter is made once per holder and reused on later binds.
            if (heroAdapter == null) {
                heroAdapter = HeroRowRecyclerViewAdapter(delegate)
            }
            // Theme data goes straight to the hero adapter, since this holder's bind skips
            // applyTheming.
            heroAdapter?.submitThemeData(themeData)
            // Same origin data as the base setupAdapter, with the row origin index one below the
            // adapter position.
            heroAdapter?.setupRowOriginProperties(
                item.contentName ?: "",
                item.contentId,
                bindingAdapterPosition - 1,
                item.containerType,
                rowOriginColumnCount,
                rowIndex
            )
            heroAdapter?.setRow(item)
            heroAdapter?.setRowInfoHolder(rowInfoHolder)
            // Items go in last, after theme, origin data, row and row info holder are in place.
            heroAdapter?.submitItems(item.items ?: emptyList())
        }
    }

    /**
     * Grid row holder; onCreateViewHolder gives it a GridLayoutManager, which bind casts to.
     */
    inner class GridViewHolder(
        val binding: ItemMixedRowBinding,
    ) : RowViewHolder(binding) {

        override fun bind(
            item: CatalogContent,
            rowIndex: Int?,
            rowOriginColumnCount: Int?,
        ) {
            // Check if spanCount has changed
            val layoutManager = binding.contentList.layoutManager as androidx.recyclerview.widget.GridLayoutManager
            // Span count follows the shared gridColumns, which orientationChanged or a later grid
            // creation may have changed since this holder was made.
            if (layoutManager.spanCount != gridColumns) {
                layoutManager.spanCount = gridColumns
            }

            super.bind(item, rowIndex, rowOriginColumnCount)
        }
    }

    inner class BannerViewHolder(val composeView: ComposeView) :
        RecyclerView.ViewHolder(composeView) {

        init {
            // The composition is released when the view leaves the window or the recycled view
            // pool.
            composeView.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool
            )
        }

        /**
         * Shows the first item of the row's first item as a tracked banner, after attaching row
         * and tile origin data to that item.
         */
        fun bind(item: CatalogContent, rowIndex: Int?, rowOriginColumnCount: Int?) {

            // item is the container row; its first item holds the banner to display
            val firstNavItem = item.items?.firstOrNull()

            // The banner item shown, clicked and tracked
            val firstContentItem = firstNavItem?.items?.firstOrNull()

            // Nothing to show without a banner item
            if (firstContentItem == null) {
                // Setting empty content clears any banner a reused holder showed before.
                composeView.setContent { }
                return
            }

            // Subscribed users don't see the banner
            if (isUserSubscribedToProduct(firstContentItem)) {
                // Cleared the same way when the user is subscribed to the banner item's product.
                composeView.setContent { }
                return
            }

            // Row origin is taken from the container row
            val rowOriginName = item.contentName ?: ""
            val rowOriginId = item.contentId
            // One below the adapter position, matching the row origin index of other rows.
            val rowOriginIndex = bindingAdapterPosition - 1
            val rowOriginContainerType = item.containerType

            val rowOriginProperties = RowOriginProperties(
                rowOriginName = rowOriginName,
                rowOriginId = rowOriginId,
                rowOriginIndex = rowOriginIndex,
                rowOriginColumnCount = rowOriginColumnCount,
                rowOriginContainerType = rowOriginContainerType,
                rowIndex = rowIndex,
                rowInfoHolder = rowInfoHolder
            )

            // Attach row and tile origin to the banner item
            if (firstContentItem.origin == null) {
                // The origin object is created only when missing, so one already on the item is
                // updated in place.
                firstContentItem.origin = MediaStartRequestOrigin()
            }

            firstContentItem.origin?.setRowOrigin(
                rowOriginProperties.rowOriginName,
                rowOriginProperties.rowOriginId,
                rowOriginProperties.rowOriginIndex,
                rowOriginProperties.rowOriginContainerType
            )

            // Tile origin uses this holder's adapter position and the x and y position that
            // determineXAndYOrigin derives from the row info holder.
            firstContentItem.origin?.setTileOrigin(
                bindingAdapterPosition,
                determineXAndYOrigin(
                    rowOriginProperties.rowInfoHolder,
                    bindingAdapterPosition,
                    rowOriginProperties.rowIndex,
                    itemView.context
                ),
                rowOriginProperties.rowOriginColumnCount
            )

            // The impression UUID is only set once per banner item
            if (firstContentItem.bannerImpressionUUID == null) {
                // The UUID is stored on the item, so a later bind of the same item keeps the
                // same UUID.
                firstContentItem.bannerImpressionUUID = java.util.UUID.randomUUID().toString()
            }

                // Image URL of the first item in the container
                val imageUrl = firstNavItem.imageUrls?.firstOrNull()?.imageUrl

                // Content is set again on each bind; the key ties composition state to the banner
                // item's id, so a different item starts fresh and the remembered handlers below
                // are rebuilt.
                composeView.setContent {
                    key(firstContentItem.contentId) {
                        val uniqueKey = "banner_item_${firstContentItem.contentName}_${firstContentItem.contentId}"

                        // Click Handler: pass the banner item and row info to the delegate
                        val onClick = remember(
                            this@DoorwayContentRecyclerViewAdapter,
                            firstContentItem,
                            this@BannerViewHolder,
                            rowOriginProperties
                        ) {
                            {
                                // The click goes to the delegate with the banner item and the
                                // adapter position read at click time, then a click analytics
                                // event is sent.
                                delegate.onClick(firstContentItem, bindingAdapterPosition, rowOriginProperties.row)
                                Timber.d("Banner for ${firstContentItem.contentName} was clicked. UUID: ${firstContentItem.bannerImpressionUUID}")
                                delegate.sendBannerAnalyticsEvent(firstContentItem, "click")
                            }
                        }

                        val onVisible = remember(firstContentItem, this@DoorwayContentRecyclerViewAdapter) {
                            {
                                // Visibility Handler: report the banner impression
                                Timber.d("Banner for ${firstContentItem.contentName} became VISIBLE. UUID: ${firstContentItem.bannerImpressionUUID}")
                                // Sends the banner event without the click argument used by the
                                // click handler.
                                delegate.sendBannerAnalyticsEvent(firstContentItem)
                            }
                        }

                        val onNotVisible = remember(firstContentItem) {
                            {
                                // Only logs; no event is sent when the banner leaves view.
                                Timber.d("Banner for ${firstContentItem.contentName} became NOT VISIBLE. UUID: ${firstContentItem.bannerImpressionUUID}")
                            }
                        }

                        // The test tag is built from the item name and id.
                        TrackedBannerItem(
                            testTag = uniqueKey,
                            imageUrl = imageUrl,
                            onClick = onClick,
                            onVisible = onVisible,
                            onNotVisible = onNotVisible
                        )
                    }
                }
        }
    }

    /**
     * Calculate the number of rows needed for a grid based on item count and column count
     */
    private fun calculateGridRowCount(itemCount: Int, columns: Int?): Int {
        // A null or zero column count gives 1 and avoids dividing by zero.
        if (columns == null || columns == 0) return 1
        // Rounds up so a partly filled last line counts, e.g. 7 items in 3 columns gives 3 lines,
        // while 0 items gives 0.
        return ceil(itemCount.toDouble() / columns).toInt()
    }


    /**
     * Container diff util callback - for the main list of rows.
     */
    class ContainerDiffUtilCallback(
        private val oldList: List<CatalogContent>,
        private val newList: List<CatalogContent>,
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(
            oldItemPosition: Int,
            newItemPosition: Int,
        ): Boolean {
            // Rows match only when ids are equal and both lists hold the very same object, so a
            // new object with the same id is dispatched as a removal plus an insertion, not as a
            // change.
            return oldList[oldItemPosition].contentId == newList[newItemPosition].contentId && oldList[oldItemPosition] === newList[newItemPosition]
        }

        override fun areContentsTheSame(
            oldItemPosition: Int,
            newItemPosition: Int,
        ): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]

            // Contents count as unchanged whenever item counts match, with null equal to null, so
            // other field changes at the same count dispatch no change.
            return oldItem.items?.size == newItem.items?.size
        }
    }

    companion object {

        /**
         * View type ids returned by getItemViewType; TYPE_EMPTY stands apart from the sequential
         * ids.
         */
        const val TYPE_BUTTONS_HOME = 1
        const val TYPE_CONTENT = 2
        const val TYPE_HERO = 3
        const val TYPE_BROWSEOPTIONS = 4
        const val TYPE_GRID = 5
        const val TYPE_LIST = 6
        const val TYPE_BANNER = 7
        const val TYPE_EMPTY = 99


        /**
         * Names stored as layoutType in the RowLayoutInfo entries built in onBindViewHolder.
         */
        private val typeNames = mapOf(
            TYPE_BUTTONS_HOME to "TYPE_BUTTONS_HOME",
            TYPE_CONTENT to "TYPE_CONTENT",
            TYPE_HERO to "TYPE_HERO",
            TYPE_BROWSEOPTIONS to "TYPE_BROWSEOPTIONS",
            TYPE_GRID to "TYPE_GRID",
            TYPE_LIST to "TYPE_LIST",
            TYPE_BANNER to "TYPE_BANNER",
            TYPE_EMPTY to "TYPE_EMPTY"

        )

        // Readable name of a view type
        fun getTypeName(typeValue: Int): String {
            // Any id not in the map gives UNKNOWN_TYPE.
            return typeNames[typeValue] ?: "UNKNOWN_TYPE"
        }
    }
}

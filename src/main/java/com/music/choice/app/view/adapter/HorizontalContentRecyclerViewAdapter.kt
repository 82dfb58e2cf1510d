/*
 * Shows one row of catalog tiles in a RecyclerView and picks one of four tile layouts, or a
 * placeholder, for each item. The choice depends on the item's rating access and the row's
 * container type. The owner sets row origin data and the row itself first, then feeds items
 * through submitNewList or handleRowUpdate, which diff against the current list before swapping
 * it. Each bind stamps the shared RowOriginProperties onto the item's MediaStartRequestOrigin and
 * sends clicks to the delegate. The browse-option holders share selectedItem and redraw the whole
 * row when it changes.
 */
package com.music.choice.app.view.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.music.choice.app.R
import com.music.choice.app.databinding.BrowseoptionsGlowbuttonLayoutBinding
import com.music.choice.app.databinding.BrowseoptionsLayoutBinding
import com.music.choice.app.databinding.ItemTileGridBinding
import com.music.choice.app.model.DoorwayRowUpdate
import com.music.choice.app.util.RowOriginProperties
import com.music.choice.app.util.determineXAndYOrigin
import com.music.choice.app.view.helper.ContentViewUtils
import com.garmetia.core.DeviceTypeAndOrientation
import com.garmetia.core.RowInfoHolder
import com.garmetia.core.constants.ContainerTypes
import com.garmetia.core.constants.ContentSubType
import com.garmetia.core.constants.ContentType
import com.garmetia.core.models.MediaStartRequestOrigin
import com.garmetia.core.models.PlaylistType
import com.garmetia.core.models.content.CatalogContent
import com.garmetia.core.models.content.MobileThemeData
import kotlin.math.min

/**
 * When limit is true the row shows at most four items, though the full list is kept; rowInfoHolder
 * may be null and is only passed on to determineXAndYOrigin.
 */
class HorizontalContentRecyclerViewAdapter(
    private val delegate: ContentRecyclerViewListAdapterDelegate,
    var limit: Boolean = false,
    private val rowInfoHolder: RowInfoHolder?
) : RowUpdatable,
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Public, but submitThemeData is the setter that also redraws bound tiles; only CONTAINER
     * tiles read it while binding.
     */
    var themeData: MobileThemeData? = null
    /**
     * One selection shared by every browse-option holder in this row; it is compared with equals
     * against each bound item to set the checked state.
     */
    private var selectedItem: CatalogContent? = null
    /**
     * Backing list for all positions; it is replaced in place by the two diffing methods and never
     * reassigned.
     */
    private val items = mutableListOf<CatalogContent>()
    /**
     * Shared by all holders and read at bind time rather than creation, except that
     * GridContentViewHolder reads the column count once in its init.
     */
    val rowOriginProperties = RowOriginProperties()

    /**
     * Returns the live list, not a copy, so changes made through it reach the adapter without any
     * notify call.
     */
    fun getItems(): MutableList<CatalogContent> {
        return items
    }

    /**
     * Only stores values; tiles already bound keep their old origins until they are bound again,
     * so call this before the first items are submitted.
     */
    fun setupRowOriginProperties(
        rowOriginName: String, rowOriginId: String, rowOriginIndex: Int?, rowOriginContainerType: String?,
        rowOriginColumnCount: Int?, rowIndex: Int?
    ) {
        rowOriginProperties.rowOriginName = rowOriginName
        rowOriginProperties.rowOriginId = rowOriginId
        rowOriginProperties.rowOriginIndex = rowOriginIndex
        rowOriginProperties.rowOriginContainerType = rowOriginContainerType
        rowOriginProperties.rowOriginColumnCount = rowOriginColumnCount
        rowOriginProperties.rowIndex = rowIndex
    }

    /**
     * The row's containerType picks the view type in getItemViewType, and the row is handed back
     * to the delegate on every click; a null row falls back to the plain tile type.
     */
    fun setRow(row: CatalogContent?) {
        rowOriginProperties.row = row

    }

    /**
     * The diff has to be computed while items still holds the old entries, because the callback
     * holds a reference to this same list; the updates are dispatched only after the swap so that
     * the counts match the new data.
     */
    fun submitNewList(newList: List<CatalogContent>) {
        val diffCallback = RowDiffUtilCallback(items, newList)
        val diffResult: DiffUtil.DiffResult = DiffUtil.calculateDiff(diffCallback)
        items.clear()
        items.addAll(newList)
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * A row update whose items are null is treated as an empty list, so the diff removes every
     * current tile.
     */
    override fun handleRowUpdate(rowUpdate: DoorwayRowUpdate) {
        val newItems = rowUpdate.row.items ?: emptyList()
        val diffCallback = RowDiffUtilCallback(items, newItems)
        val diffResult: DiffUtil.DiffResult = DiffUtil.calculateDiff(diffCallback)
        items.clear()
        items.addAll(newItems)
        diffResult.dispatchUpdatesTo(this)
    }

    fun submitThemeData(mobileThemeData: MobileThemeData?) {
        themeData = mobileThemeData
        notifyItemRangeChanged(0, items.size) // Update themed text
    }

    /**
     * Example: with limit on, 10 items give a count of 4 and 2 items give 2.
     */
    override fun getItemCount(): Int {
        return if (limit) min(4, items.size)
        else items.size
    }

    /**
     * The rating check comes first, so a restricted item always gets type 99 whatever the
     * container type is. Otherwise GRID gives 5, BROWSEOPTIONS and BROWSE give 4, LIST and
     * BROWSELIST give 6, and anything else, including a null row, gives 2.
     */
    override fun getItemViewType(position: Int): Int {


        val viewTypeToReturn =
            if (this.delegate.userShouldHaveAccessToContentWithRatingID(items[position].tvRatingId)) {
                when (rowOriginProperties.row?.containerType) {
                    ContainerTypes.GRID.value ->
                        5
                    ContainerTypes.BROWSEOPTIONS.value ->
                        4
                    ContainerTypes.BROWSE.value ->
                        4
                    ContainerTypes.LIST.value ->
                        6
                    ContainerTypes.BROWSELIST.value ->
                        6
                    else -> 2
                }
            } else 99
        return viewTypeToReturn
    }

    /**
     * The view type codes match getItemViewType; type 2 and any code not listed fall through to
     * the plain ContentViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            4 -> {
                val binding = BrowseoptionsGlowbuttonLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                GlowBrowseOptionsViewHolder(binding)
            }

            5 -> {
                val binding = ItemTileGridBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                GridContentViewHolder(binding)
            }

            6 -> {
                val binding = BrowseoptionsLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                BrowseOptionsViewHolder(binding)
            }

            // Type 99 holders are never bound in onBindViewHolder, so they show only what
            // EmptyContentViewHolder builds.
            99 -> EmptyContentViewHolder().newEmptyContentViewHolder(parent)

            else -> {
                val binding = ItemTileGridBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ContentViewHolder(binding)
            }
        }
    }

    /**
     * GridContentViewHolder extends ContentViewHolder, so the first branch binds grid tiles too;
     * any other holder type gets no bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ContentViewHolder -> holder.bind(items[position])
            is BrowseOptionsViewHolder -> holder.bind(items[position])
            is GlowBrowseOptionsViewHolder -> holder.bind(items[position], position)
        }
    }


    /**
     * Open so that GridContentViewHolder can reuse bind and swap in its own setImage with grid
     * sizing.
     */
    open inner class ContentViewHolder(private val binding: ItemTileGridBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Writes into the shared CatalogContent object: the origin is created if missing and
         * refreshed on every bind, since a recycled position can change.
         */
        fun bind(item: CatalogContent) {

            if (item.origin == null) {
                item.origin = MediaStartRequestOrigin()
            }
            item.origin?.setRowOrigin(
                updatedRowOriginName = rowOriginProperties.rowOriginName,
                updatedRowOriginID = rowOriginProperties.rowOriginId,
                updatedRowOriginIndex = rowOriginProperties.rowOriginIndex,
                updatedRowOriginContainerType = rowOriginProperties.rowOriginContainerType
            )

            // The tile origin uses the current bindingAdapterPosition and the row's column count,
            // so tiles in grid rows and horizontal rows get different x/y values from
            // determineXAndYOrigin.
            item.origin?.setTileOrigin(
                bindingAdapterPosition, determineXAndYOrigin(
                    rowInfoHolder,
                    bindingAdapterPosition,
                    rowOriginProperties.rowIndex,
                    binding.root.context
                ),
                rowOriginProperties.rowOriginColumnCount
            )

            // Default click target is the item itself; the CONTAINER and fallback branches below
            // set the listener again, and the last listener set wins.
            binding.root.setOnClickListener {
                delegate.onClick(
                    item,
                    bindingAdapterPosition,
                    rowOriginProperties.row
                )
            }
            // Visibility is reset on each bind because a recycled holder may carry GONE from a
            // room container; grid holders keep the GONE set in their init.
            if (this !is GridContentViewHolder) {
                binding.ellipsisLayout.visibility = View.VISIBLE
            }
            when (item.contentType) {
                // Custom and Mixtape playlists get their own summary strings; every other playlist
                // type formats the playlist string with the video string.
                ContentType.PLAYLIST.value -> {
                    binding.mainTitle.text = item.contentName
                    binding.subTitle.text = getBlueText(
                        when (item.playlistType()) {
                            PlaylistType.Custom -> binding.root.context.getString(R.string.custom_playlist_summary)
                            PlaylistType.Mixtape -> binding.root.context.getString(R.string.mc_mixtape)
                            else -> String.format(
                                binding.root.context.getString(R.string.mc_playlist),
                                binding.root.context.getString(R.string.video)
                            )
                        }
                    )
                }

                ContentType.ALBUM.value -> {
                    binding.mainTitle.text = item.contentName
                    // Builds the album string, plus " / " and the primary artist's name only when
                    // a primary artist object exists.
                    val string = java.lang.StringBuilder()
                    string.append(binding.root.context.getString(R.string.album))
                    if (item.primaryArtist != null) {
                        string.append(" / " + item.primaryArtist?.contentName)
                    }
                    binding.subTitle.text = getBlueText(string.toString())
                }

                // Only container tiles apply theme colors and fonts; line1 defaults to an empty
                // title and line2 to the music destination string.
                ContentType.CONTAINER.value -> {
                    applyTheming()
                    if (item.line1 != null) {
                        binding.mainTitle.text = item.line1
                    } else {
                        binding.mainTitle.text = ""
                    }
                    binding.subTitle.text =
                        getBlueText(item.line2 ?: binding.root.context.getString(R.string.music_destination))

                    // A container click forwards its first child, stamped with this tile's row and
                    // tile origin, instead of the container; if there are no children, the click
                    // does nothing.
                    binding.root.setOnClickListener {
                        item.items?.firstOrNull()?.apply {
                            if (this.origin == null) {
                                this.origin = MediaStartRequestOrigin()
                            }
                            this.origin?.setRowOrigin(
                                updatedRowOriginName = rowOriginProperties.rowOriginName,
                                updatedRowOriginID = rowOriginProperties.rowOriginId,
                                updatedRowOriginIndex = rowOriginProperties.rowOriginIndex,
                                updatedRowOriginContainerType = rowOriginProperties.rowOriginContainerType
                            )
                            this.origin?.setTileOrigin(
                                bindingAdapterPosition,
                                determineXAndYOrigin(
                                    rowInfoHolder,
                                    bindingAdapterPosition,
                                    rowOriginProperties.rowIndex,
                                    binding.root.context
                                ),
                                rowOriginProperties.rowOriginColumnCount
                            )
                            delegate.onClick(
                                this,
                                bindingAdapterPosition,
                                rowOriginProperties.row
                            )
                        }

                    }


                    // If any child is a ROOM item, the more-actions button is hidden for this
                    // tile.
                    if (item.items?.any { it.contentSubType == ContentSubType.ROOM.value } == true) {
                        binding.ellipsisLayout.visibility = View.GONE
                    }
                }

                // A media type of exactly "video" gives the video channel label; any other value,
                // including null, gives the music channel label.
                ContentType.CHANNEL.value -> {
                    binding.mainTitle.text = item.contentName ?: item.name ?: ""
                    binding.subTitle.text = getBlueText(
                        if (item.contentMediaType == "video") {
                            binding.root.context.getString(R.string.video_channel)
                        } else {
                            binding.root.context.getString(R.string.music_channel)
                        }
                    )
                }

                else -> {
                    // Karaoke gets "Made famous by <artist>". Other items get "<song or video> /
                    // <artist>", then " / <album>" and " (<year>)" when they are not empty; for
                    // example, audio by A on album B from 1999 gives "<song> / A / B (1999)".
                    val subtitleBuilder = StringBuilder()
                    if (item.contentSubType == ContentSubType.KARAOKE.value) {
                        subtitleBuilder.append(
                            String.format(
                                "Made famous by %s",
                                item.ttla?.artist ?: ""
                            )
                        )
                    } else {
                        // Only "audio" counts as a song; any other or null media type is labelled
                        // as video, and a missing artist leaves an empty part after " / ".
                        subtitleBuilder.append(
                            (if (item.contentMediaType == "audio") {
                                binding.root.context.getString(R.string.song)
                            } else {
                                binding.root.context.getString(R.string.video)
                            }) + " / " + (item.ttla?.artist ?: "")
                        )

                        if (!item.ttla?.album.isNullOrEmpty()) {
                            subtitleBuilder.append(" / " + item.ttla?.album)
                        }
                        if (!item.albumReleaseYear.isNullOrEmpty()) {
                            subtitleBuilder.append(" (" + item.albumReleaseYear + ")")
                        }

                    }


                    binding.root.setOnClickListener {
                        delegate.onClick(
                            item,
                            bindingAdapterPosition,
                            rowOriginProperties.row
                        )
                    }

                    // Title prefers the ttla title, then contentName, then an empty string.
                    binding.mainTitle.text = item.ttla?.title ?: item.contentName ?: ""

                    binding.subTitle.text = getBlueText(subtitleBuilder.toString())

                }
            }

            // Runs after the text branches for every content type, including containers.
            setImage(item)

            // For containers the menu targets the first child, or CatalogContent.EMPTY_CONTENT
            // when there is none, matching what a container click plays.
            binding.ellipsisLayout.setOnClickListener {
                var contentHolder = item
                if (item.contentType == ContentType.CONTAINER.value) {
                    contentHolder = item.items?.getOrNull(0) ?: CatalogContent.EMPTY_CONTENT
                }
                delegate.onMoreActionsClick(contentHolder, bindingAdapterPosition)
            }

        }

        /**
         * Checks access again for the image so that the guard overlay is driven per item;
         * horizontal rows pass isHorizontalRow true.
         */
        protected open fun setImage(item: CatalogContent) {
            val shouldHaveAccess =
                delegate.userShouldHaveAccessToContentWithRatingID(item.tvRatingId)
            ContentViewUtils.setupContentImage(
                item,
                userShouldHaveAccessToContent = shouldHaveAccess,
                imageView = binding.heroImage,
                imageLayout = binding.imageLayout,
                guardLayout = binding.itemGuard.root,
                isHorizontalRow = true
            )
        }

        /**
         * Missing theme colors or fonts are passed as empty strings to applyThemeToTextView with
         * white and graphik_medium as fallbacks; with no theme at all, the default white medium
         * styling is applied.
         */
        private fun applyTheming() {
            themeData?.let { theme ->
                ContentViewUtils.applyThemeToTextView(
                    textView = binding.mainTitle,
                    color = theme.doorwayTileLine1Color ?: "",
                    font = theme.doorwayTileLine1Font ?: "",
                    fontResId = R.font.graphik_medium,
                    colorResId = R.color.white
                )
                ContentViewUtils.applyThemeToTextView(
                    textView = binding.subTitle,
                    color = theme.doorwayTileLine2Color ?: "",
                    font = theme.doorwayTileLine2Font ?: "",
                    fontResId = R.font.graphik_medium,
                    colorResId = R.color.white
                )
            } ?: run {
                ContentViewUtils.applyDefaultThemeToTextview(
                    binding.mainTitle,
                    R.color.white,
                    R.font.graphik_medium
                )
                ContentViewUtils.applyDefaultThemeToTextview(
                    binding.subTitle,
                    R.color.white,
                    R.font.graphik_medium
                )
            }
        }

        /**
         * Colors the whole text, from 0 to its length, with the subtitle blue; every subtitle in
         * this holder goes through here.
         */
        private fun getBlueText(text: String): SpannableString {
            val spannableString = SpannableString(text)
            spannableString.setSpan(
                ForegroundColorSpan(binding.root.context.getColor(R.color.subtitle_blue)),
                0,
                text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return spannableString
        }

    }

    /**
     * Used for GRID rows; it shares bind with ContentViewHolder but changes the layout once, when
     * the holder is created.
     */
    inner class GridContentViewHolder(private val binding: ItemTileGridBinding) :
        ContentViewHolder(binding) {

        init {
            // Image height comes from the row's column count, or from the device's default grid
            // column count when the row gives none. It is fixed at creation, so later column
            // changes only affect holders created afterwards.
            val layoutParams = binding.imageLayout.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.height =
                ContentViewUtils.calculateGridItemHeightWithContext(
                    binding.root.context,
                    rowOriginProperties.rowOriginColumnCount
                        ?: ContentViewUtils.gridColumnNumber(
                            DeviceTypeAndOrientation.from(
                                binding.root.context
                            )
                        )
                )
            layoutParams.dimensionRatio = ContentViewUtils.AspectRatio.WIDE.stringRatio
            layoutParams.width = ConstraintLayout.LayoutParams.WRAP_CONTENT
            layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.topMargin =
                binding.root.context.resources.getDimensionPixelSize(R.dimen.grid_item_margins)
            layoutParams.bottomMargin =
                binding.root.context.resources.getDimensionPixelSize(R.dimen.grid_item_margins)
            binding.imageLayout.layoutParams = layoutParams
            // Grid tiles show only the image; titles and the more-actions button stay hidden
            // because bind never makes them visible again for this subclass.
            binding.mainTitle.visibility = View.GONE
            binding.subTitle.visibility = View.GONE
            binding.ellipsisLayout.visibility = View.GONE
        }

        /**
         * Same as the base image setup except isHorizontalRow is false.
         */
        override fun setImage(item: CatalogContent) {
            val shouldHaveAccess =
                delegate.userShouldHaveAccessToContentWithRatingID(item.tvRatingId)
            ContentViewUtils.setupContentImage(
                item,
                userShouldHaveAccessToContent = shouldHaveAccess,
                imageView = binding.heroImage,
                imageLayout = binding.imageLayout,
                guardLayout = binding.itemGuard.root,
                isHorizontalRow = false
            )
        }
    }

    /**
     * Used for LIST and BROWSELIST rows (type 6) as a checkable text option.
     */
    inner class BrowseOptionsViewHolder(private val binding: BrowseoptionsLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CatalogContent) {
            if (item.origin == null) {
                item.origin = MediaStartRequestOrigin()
            }
            item.origin?.setRowOrigin(
                updatedRowOriginName = rowOriginProperties.rowOriginName,
                updatedRowOriginID = rowOriginProperties.rowOriginId,
                updatedRowOriginIndex = rowOriginProperties.rowOriginIndex,
                updatedRowOriginContainerType = rowOriginProperties.rowOriginContainerType
            )

            item.origin?.setTileOrigin(
                bindingAdapterPosition, determineXAndYOrigin(
                    rowInfoHolder,
                    bindingAdapterPosition,
                    rowOriginProperties.rowIndex,
                    binding.root.context
                ),
                rowOriginProperties.rowOriginColumnCount
            )

            binding.apply {
                browseoptionsText.text = item.contentName
                // Checked only for the item last tapped in this row; rebinding after a tap clears
                // the old check.
                browseoptionsText.isChecked = item == selectedItem
                // A tap stores the selection and rebinds every position so that only one option
                // shows as checked.
                root.setOnClickListener {
                    selectedItem = item
                    notifyItemRangeChanged(0, items.size)

                    val smartActionContent = item.items?.getOrNull(0) ?: CatalogContent.EMPTY_CONTENT
                    // LIST and BROWSELIST containers are passed to the delegate themselves; any
                    // other item passes its first child, or EMPTY_CONTENT when it has none.
                    if (item.containerType == ContainerTypes.LIST.value ||
                        item.containerType == ContainerTypes.BROWSELIST.value
                    ) {
                        delegate.onClick(
                            item,
                            bindingAdapterPosition,
                            rowOriginProperties.row
                        )
                    } else {
                        delegate.onClick(
                            smartActionContent,
                            bindingAdapterPosition,
                            rowOriginProperties.row
                        )
                    }

                }
            }
        }
    }


    /**
     * Used for BROWSEOPTIONS and BROWSE rows (type 4) as a glowing button whose color cycles by
     * position.
     */
    inner class GlowBrowseOptionsViewHolder(private val binding: BrowseoptionsGlowbuttonLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * index is the adapter position at bind time and only picks the glow color.
         */
        fun bind(item: CatalogContent, index: Int) {
            if (item.origin == null) {
                item.origin = MediaStartRequestOrigin()
            }
            item.origin?.setRowOrigin(
                updatedRowOriginName = rowOriginProperties.rowOriginName,
                updatedRowOriginID = rowOriginProperties.rowOriginId,
                updatedRowOriginIndex = rowOriginProperties.rowOriginIndex,
                updatedRowOriginContainerType = rowOriginProperties.rowOriginContainerType
            )

            item.origin?.setTileOrigin(
                bindingAdapterPosition, determineXAndYOrigin(
                    rowInfoHolder,
                    bindingAdapterPosition,
                    rowOriginProperties.rowIndex,
                    binding.root.context
                ),
                rowOriginProperties.rowOriginColumnCount
            )

            binding.apply {
                binding.browseOptionsButtonText.setButtonText(item.contentName ?: "")
                binding.browseOptionsButtonText.setGlowColor(
                    getButtonColor(
                        index = index
                    )
                )
                // Same selection and dispatch rules as BrowseOptionsViewHolder, but the first
                // child first takes on the tapped item's origin.
                browseOptionsButtonText.setOnClickListener {
                    selectedItem = item
                    notifyItemRangeChanged(0, items.size)
                    val smartActionContent = item.items?.getOrNull(0) ?: CatalogContent.EMPTY_CONTENT
                    // The first child is the same object as smartActionContent, so the forwarded
                    // child carries this tile's row and tile origin; nothing is copied when there
                    // are no children.
                    item.items?.getOrNull(0)?.origin = item.origin
                    if (item.containerType == ContainerTypes.LIST.value ||
                        item.containerType == ContainerTypes.BROWSELIST.value
                    ) {
                        delegate.onClick(
                            item,
                            bindingAdapterPosition,
                            rowOriginProperties.row
                        )
                    } else {
                        delegate.onClick(
                            smartActionContent,
                            bindingAdapterPosition,
                            rowOriginProperties.row
                        )
                    }

                }
            }
        }

        private fun getButtonColor(index: Int): Int {

            // Cycles through four colors by position; for example, index 5 gives a remainder of 1
            // and so glowColor2.
            return when (index.rem(4)) {
                0 -> binding.root.context.getColor(R.color.glowColor1)
                1 -> binding.root.context.getColor(R.color.glowColor2)
                2 -> binding.root.context.getColor(R.color.glowColor3)
                else -> binding.root.context.getColor(R.color.glowColor4)
            }
        }


    }

    /**
     * Holds references to both lists, so it must be used before the adapter clears the old list.
     */
    class RowDiffUtilCallback(
        private val oldList: List<CatalogContent>,
        private val newList: List<CatalogContent>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        /**
         * Items match by contentId alone; two entries with null ids also count as the same item.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].contentId == newList[newItemPosition].contentId
        }

        // Contents count as unchanged when both entries hold the same number of child items
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Example: same id with 3 children on both sides means no rebind even if the titles
            // changed; null on both sides also counts as equal, while null against an empty list
            // does not, since null differs from 0.
            return oldList[oldItemPosition].items?.size == newList[newItemPosition].items?.size
        }
    }

}

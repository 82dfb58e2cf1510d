/*
 * Shows a horizontal row of wide hero tiles, each with a title, subtitle and rounded image, and
 * turns a tile click into a media start request. Content arrives through submitItems or
 * handleRowUpdate, which diff against the current list, while submitThemeData restyles every bound
 * tile. The setup methods store the row's origin fields in one RowOriginProperties instance, and
 * they are read only when a tile is clicked, so they must be set before clicks can happen. When an
 * item has no wide image, a square image is shown padded over a blurred copy of itself.
 */
package com.music.choice.app.view.adapter

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.music.choice.app.R
import com.music.choice.app.databinding.ItemHeroBinding
import com.music.choice.app.model.DoorwayRowUpdate
import com.music.choice.app.util.RowOriginProperties
import com.music.choice.app.util.determineXAndYOrigin
import com.music.choice.app.view.helper.BlurViewWithColorOverlayPicassoTransform
import com.music.choice.app.view.helper.ContentViewUtils
import com.music.choice.app.view.helper.ViewUtils
import com.music.choice.app.view.ui.MainActivity
import com.garmetia.core.RowInfoHolder
import com.garmetia.core.models.MediaStartRequestOrigin
import com.garmetia.core.models.content.CatalogContent
import com.garmetia.core.models.content.MobileThemeData
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import jp.wasabeef.picasso.transformations.RoundedCornersTransformation

class HeroRowRecyclerViewAdapter(private val delegate: ContentRecyclerViewListAdapterDelegate) :
    RecyclerView.Adapter<HeroRowRecyclerViewAdapter.HeroItemViewHolder>(), RowUpdatable {

    /**
     * Backing list for the tiles; it is changed in place and never replaced, so diff callbacks and
     * position lookups always see the same object.
     */
    val items = mutableListOf<CatalogContent>()
    var themeData: MobileThemeData? = null
    /**
     * Tile width in pixels; 0 means not yet measured, and onCreateViewHolder sets it once to 80%
     * of the screen width, e.g. 864 for a 1080-pixel-wide display, and reuses it for later
     * holders.
     */
    var width: Int = 0

    /**
     * Shared by every holder of this adapter; the click handler reads it at click time, so later
     * setup calls also affect tiles already on screen.
     */
    val rowOriginProperties = RowOriginProperties()

    fun setupRowOriginProperties(rowOriginName: String,
                                 rowOriginId: String,
                                 rowOriginIndex: Int?,
                                 rowOriginContainerType: String?,
                                 rowOriginColumnCount: Int?,
                                 rowIndex: Int?) {
        rowOriginProperties.rowOriginName = rowOriginName
        rowOriginProperties.rowOriginId = rowOriginId
        rowOriginProperties.rowOriginIndex = rowOriginIndex
        rowOriginProperties.rowOriginContainerType = rowOriginContainerType
        rowOriginProperties.rowOriginColumnCount = rowOriginColumnCount
        rowOriginProperties.rowIndex = rowIndex
    }

    fun setRow(row: CatalogContent?) {
        rowOriginProperties.row = row
    }

    fun setRowInfoHolder(rowInfoHolder: RowInfoHolder?) {
        rowOriginProperties.rowInfoHolder = rowInfoHolder
    }

    /**
     * The diff is computed before the list is cleared because the callback receives this same
     * items list as its old list; clearing first would leave it without the old entries.
     */
    fun submitItems(newItems: List<CatalogContent>) {
        val diffUtil = HorizontalContentRecyclerViewAdapter.RowDiffUtilCallback(this.items, newItems)
        val diffResult: DiffUtil.DiffResult = DiffUtil.calculateDiff(diffUtil)
        this.items.clear()
        this.items.addAll(newItems)
        diffResult.dispatchUpdatesTo(this)
    }

    override fun handleRowUpdate(rowUpdate: DoorwayRowUpdate) {
        // A row with null items is treated as empty, so every current tile is removed.
        val newItems = rowUpdate.row.items ?: emptyList()
        val diffUtil = HorizontalContentRecyclerViewAdapter.RowDiffUtilCallback(items, newItems)
        val diffResult: DiffUtil.DiffResult = DiffUtil.calculateDiff(diffUtil)
        items.clear()
        items.addAll(newItems)
        diffResult.dispatchUpdatesTo(this)
    }

    fun submitThemeData(mobileThemeData: MobileThemeData?) {
        themeData = mobileThemeData
        // Rebinds every current position so applyTheming runs again with the new theme; with no
        // items the range is empty and nothing is rebound.
        notifyItemRangeChanged(0, items.size)
    }

    inner class HeroItemViewHolder(val binding: ItemHeroBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Holds the anonymous fallback Target strongly, because Picasso keeps only a weak
         * reference to Targets and could drop it before the bitmap arrives; the wide-image branch
         * cancels it through this field.
         */
        private var fallbackTarget: Target? = null

        fun bind(item: CatalogContent) {
            val context = binding.root.context
            binding.titleLine.text = item.line1
            binding.subtitleLine.text = item.line2
            applyTheming()
            val url = ViewUtils.selectLargestCatalogImageByAspectRatio(item.imageUrls
                ?: emptyList(), ContentViewUtils.AspectRatio.WIDE.floatRatio)
            // With no wide image, the largest square image is loaded twice: once into the
            // foreground with vertical padding, and once blurred into the background.
            if (url.isNullOrEmpty()) {
                val fallbackUrl = ViewUtils.selectLargestCatalogImageByAspectRatio(item.imageUrls
                    ?: emptyList(), ContentViewUtils.AspectRatio.SQUARE.floatRatio)

                Picasso.get()
                    .load(fallbackUrl)
                    .error(R.drawable.audio_wide_fallback)
                    .transform(RoundedCornersTransformation(ContentViewUtils.getPixelRadius(context) , 0))
                    .into(object : Target {
                        override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                            binding.heroImage.setImageBitmap(bitmap)
                            // Padding is 10% of the value pxToDp returns for the bitmap height,
                            // applied top and bottom; a result of 200 gives 20 on each side, and a
                            // null bitmap gives 0.
                            val heightInPx = ViewUtils.pxToDp(context, bitmap?.height ?: 0)
                            val margin = 0.1 * heightInPx
                            binding.heroImage.setPaddingRelative(0, margin.toInt(), 0, margin.toInt())
                        }

                        override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                            binding.heroImage.setImageDrawable(errorDrawable)
                        }

                        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
                            binding.heroImage.setImageDrawable(placeHolderDrawable)
                        }
                    }.also { fallbackTarget = it })

                Picasso.get()
                    .load(fallbackUrl)
                    .error(R.drawable.audio_wide_fallback)
                    .transform(BlurViewWithColorOverlayPicassoTransform(context, 25))
                    .transform(RoundedCornersTransformation(ContentViewUtils.getPixelRadius(context), 0))
                    .into(binding.heroImageBackground)
            } else {
                // Holders are recycled, so a fallback load started for an earlier item is
                // cancelled and its background and padding are cleared; otherwise a late result
                // could overwrite this item's tile.
                fallbackTarget?.let { Picasso.get().cancelRequest(it) }
                fallbackTarget = null
                Picasso.get().cancelRequest(binding.heroImageBackground)
                binding.heroImageBackground.setImageDrawable(null)
                binding.heroImage.setPaddingRelative(0, 0, 0, 0)
                Picasso.get()
                    .load(url)
                    .error(R.drawable.audio_wide_fallback)
                    .transform(RoundedCornersTransformation(ContentViewUtils.getPixelRadius(context), 0))
                    .into(binding.heroImage)
            }
            binding.itemLayout.setOnClickListener {
                // Only the first child media is started; with null or empty children the click
                // does nothing.
                item.items?.takeIf { it.isNotEmpty() }?.let {
                    val media = it.first()
                    if (media.origin == null) {
                        media.origin = MediaStartRequestOrigin()
                    }

                    media.origin?.setRowOrigin(
                        rowOriginProperties.rowOriginName,
                        rowOriginProperties.rowOriginId,
                        rowOriginProperties.rowOriginIndex,
                        rowOriginProperties.rowOriginContainerType,
                    )

                    // bindingAdapterPosition is read when the click happens, not at bind time, so
                    // the tile position matches the list after diff updates.
                    media.origin?.setTileOrigin(
                        bindingAdapterPosition,
                        determineXAndYOrigin(rowOriginProperties.rowInfoHolder, bindingAdapterPosition, rowOriginProperties.rowIndex, binding.root.context),
                        rowOriginProperties.rowOriginColumnCount
                    )

                    delegate.onClick(media, bindingAdapterPosition, rowOriginProperties.row)
                }
            }
        }

        /**
         * With a theme, missing color or font fields are passed as empty strings along with the
         * white and graphik_medium defaults; without a theme, the subtitle is white and the title
         * is subtitle_blue.
         */
        private fun applyTheming() {
            themeData?.let {
                ContentViewUtils.applyThemeToTextView(
                    binding.subtitleLine,
                    it.doorwayHeroTileBodyColor ?: "",
                    it.doorwayHeroTileBodyFont ?: "",
                    R.font.graphik_medium,
                    R.color.white
                )

                ContentViewUtils.applyThemeToTextView(
                    binding.titleLine,
                    it.doorwayHeroTileTitleColor ?: "",
                    it.doorwayHeroTileBodyFont ?: "",
                    R.font.graphik_medium,
                    R.color.white
                )
            } ?: run {
                ContentViewUtils.applyDefaultThemeToTextview(binding.subtitleLine, R.color.white, R.font.graphik_medium)
                ContentViewUtils.applyDefaultThemeToTextview(binding.titleLine, R.color.subtitle_blue, R.font.graphik_medium)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeroItemViewHolder {
        val binding = ItemHeroBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        val metrics = DisplayMetrics()
        // The inflated root's context must be a MainActivity, or the cast throws. Android R and
        // later read real metrics from the activity's display, while older versions use the
        // default display's metrics.
        val activity = binding.root.context as MainActivity
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.display?.getRealMetrics(metrics)
        } else {
            @Suppress("DEPRECATION")
            activity.windowManager.defaultDisplay.getMetrics(metrics)
        }

        if (width == 0) {
            width = (metrics.widthPixels * 0.8).toInt()
        }
        val params = binding.root.layoutParams
        params.width = width
        binding.root.layoutParams = params
        return HeroItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HeroItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }
}

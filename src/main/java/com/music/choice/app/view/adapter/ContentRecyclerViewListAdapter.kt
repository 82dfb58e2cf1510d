/*
 * Shows catalog content as two-line rows in a RecyclerView, using ListAdapter's diffing of
 * CatalogContent, and hands row taps, more-actions taps, rating checks, guard dialogs and download
 * view setup to a delegate. Each bind resets the recycled row, fills its text by content type,
 * wires clicks, and then sets the image and download views. setDownloads and setNewDownload write
 * download state into the listed items in place and call notifyItemChanged with that state as
 * payload, so the payload bind path refreshes only the download views. Row origin values are held
 * adapter-wide and are stamped onto clicked content whose own origin is empty.
 */
package com.music.choice.app.view.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.music.choice.app.util.RestrictionUtils

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.music.choice.app.R
import com.music.choice.app.databinding.ItemContentTwoLineBinding
import com.music.choice.app.util.RowOriginProperties
import com.music.choice.app.view.base.ContentBaseFragment
import com.music.choice.app.view.helper.ContentViewUtils
import com.garmetia.core.constants.ContainerTypes
import com.garmetia.core.constants.ContentSubType
import com.garmetia.core.constants.ContentType
import com.garmetia.core.models.MediaStartRequestOrigin
import com.garmetia.core.models.PlaylistType
import com.garmetia.core.models.content.CatalogContent
import com.garmetia.core.room.entities.Download

import kotlin.math.min

/**
 * When limit is true, at most four rows are shown. When shouldHideImage is true, each row's image
 * area is removed. When showArrow is true, container rows whose first child is also a container
 * get an arrow. doorwayData is passed along with every row click.
 */
open class ContentRecyclerViewListAdapter(
    private val delegate: ContentRecyclerViewListAdapterDelegate,
    private var limit: Boolean = false,
    private val shouldHideImage: Boolean = false,
    private val showArrow: Boolean = false,
    val alphabeticalOrder: Boolean = false,
    val doorwayData: CatalogContent? = null,
) : ListAdapter<CatalogContent, ContentRecyclerViewListAdapter.ViewHolder>(CatalogContentDiffCallback()),
    ContentBaseFragment.DownloadableContentInterface, ContentBaseFragment.ContentAdapterInterface {

    /**
     * The older screens' form: the host's callbacks one by one, made into the delegate here. Ratings
     * are checked against RestrictionUtils' usable ratings.
     */
    constructor(
        clickListener: (CatalogContent) -> Unit,
        setupFavButton: ((ConstraintLayout, CatalogContent) -> Any?)? = null,
        onMoreActionsClick: ((CatalogContent) -> Unit)? = null,
        showGuardDialog: ((String) -> Any?)? = null,
        limit: Boolean = false,
        setupDownloadViews: ((ImageView, CircularProgressIndicator, ImageButton, String, String, ViewGroup, Int) -> Any?)? = null,
        refreshList: (() -> Unit)? = null
    ) : this(object : ContentRecyclerViewListAdapterDelegate {
        // This adapter form forwards only the content on a tap; the index, row and doorway values
        // are dropped.
        override fun onClick(content: CatalogContent, index: Int?, rowData: CatalogContent?, doorwayData: CatalogContent?) = clickListener(content)
        override fun onMoreActionsClick(content: CatalogContent, index: Int?) { onMoreActionsClick?.invoke(content) }
        override fun refreshList() { refreshList?.invoke() }
        override fun showGuardDialog(message: String) { showGuardDialog?.invoke(message) }
        // A null rating, or an empty usable-ratings list, grants access. For example, if
        // usableRatings is [1, 2], then rating 3 is denied and rating 2 is allowed.
        override fun userShouldHaveAccessToContentWithRatingID(ratingId: Int?): Boolean =
            ratingId == null || RestrictionUtils.usableRatings.isEmpty() || ratingId in RestrictionUtils.usableRatings
        override fun setupDownloadViews(downloadedImageView: ImageView, downloadProgressIndicator: CircularProgressIndicator, deleteDownloadButton: ImageButton,
                                        contentID: String, contentType: String, downloadLayout: ViewGroup, downloadState: Int) {
            setupDownloadViews?.invoke(downloadedImageView, downloadProgressIndicator, deleteDownloadButton, contentID, contentType, downloadLayout, downloadState)
        }
        // In this adapter form, banner analytics events do nothing.
        override fun sendBannerAnalyticsEvent(visibleBanner: CatalogContent, interaction: String?) {}
    }, limit)

    /**
     * This flag is read at the end of each bind, so once it is set it overrides any ellipsis
     * visibility chosen for the content type.
     */
    private var moreActionHidden = false

    /** Hides every row's more-actions button (an older picker list). */
    fun hideMoreAction() {
        moreActionHidden = true
        // Every visible row is rebound so that the hidden flag is applied to rows that are already
        // on screen.
        notifyDataSetChanged()
    }

    /** Favourite content ids, for the older subclasses that keep them. */
    protected val favs: MutableList<String> = mutableListOf()

    /**
     * Only setIsAllFavs sets this value, and nothing resets it to false.
     */
    private var isAllFavs: Boolean = false

    override fun setFavorites(newFavs: List<String>) {
        favs.clear()
        favs.addAll(newFavs)
    }

    /**
     * Holds the adapter-wide origin that is stamped onto clicked content. It is also overwritten
     * whenever a generic row is bound, so it holds whichever row was set or bound last.
     */
    val rowOriginProperties: RowOriginProperties = RowOriginProperties()

    /**
     * Holds the latest downloads passed to setDownloads. When binding, a matching entry's state
     * takes precedence over the item's own downloadState.
     */
    private val downloadEntries: MutableList<Download> = mutableListOf()

    override fun getItemViewType(position: Int): Int {
        // LIST containers get type 6 and everything else gets type 2. onCreateViewHolder ignores
        // the type and inflates the same layout for both, so the types only keep the two kinds in
        // separate recycling pools.
        if (currentList[position].contentType == ContainerTypes.LIST.value) {
            return 6
        } else {
            return 2
        }
    }

    override fun getItemCount(): Int {
        // For example, with limit on, a list of 10 items shows 4 rows and a list of 3 shows 3.
        return if (limit) min(4, currentList.size) else currentList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemContentTwoLineBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ContentRecyclerViewListAdapter.ViewHolder, position: Int) {
        val content = currentList[position]
        holder.bind(content)
    }

    override fun onBindViewHolder(
        holder: ContentRecyclerViewListAdapter.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // The download methods call notifyItemChanged with a state payload, and that arrives here
        // as a non-empty list. Only the download views are redrawn in that case, which avoids
        // re-running the text, click and image setup. An empty payload list means a full bind.
        if (payloads.isEmpty()) {
            val content = currentList[position]
            holder.bind(content)
        } else {
            val content = currentList[position]
            holder.decideDownloadViews(content, holder.itemView)
        }


    }

    /**
     * The container type defaults to an empty string, not null. All six fields are replaced on
     * each call, so any value that is left out resets to its default.
     */
    fun setupRowOriginProperties(rowOriginName: String, rowOriginId: String,
                                 rowOriginIndex: Int? = null,
                                 rowOriginContainerType: String? = "",
                                 rowOriginColumnCount: Int? = null,
                                 rowIndex: Int? = null) {

        rowOriginProperties.rowOriginName = rowOriginName
        rowOriginProperties.rowOriginId = rowOriginId
        rowOriginProperties.rowOriginIndex = rowOriginIndex
        rowOriginProperties.rowOriginContainerType = rowOriginContainerType
        rowOriginProperties.rowOriginColumnCount = rowOriginColumnCount
        rowOriginProperties.rowIndex = rowIndex
    }

    fun setupRow(row: CatalogContent){
        rowOriginProperties.row = row
    }

    fun setIsAllFavs() {
        isAllFavs = true
    }

    /**
     * The stored list is replaced, not merged. Matching items are then updated, and items whose
     * download no longer appears are moved to state 8.
     */
    override fun setDownloads(newDownloads: List<Download>) {
        downloadEntries.clear()
        downloadEntries.addAll(newDownloads)
        for (entry in downloadEntries) {
            setDownloaded(entry)
        }
        checkNotDownloadedAnymore(newDownloads)
    }

    private fun setDownloaded(download: Download) {
        currentList.forEachIndexed { i, content ->
            if (content.contentId == download.contentId) {
                // A notification is sent only when the state really changes, which keeps repeated
                // setDownloads calls from redrawing unchanged rows.
                if (content.downloadState != download.state) {
                    content.downloadState = download.state
                    notifyItemChanged(i, download.state)
                }
            }
        }
    }


    /**
     * Unlike setDownloaded, this writes the state and notifies the row even when the state is
     * unchanged. Every listed item with that contentId is updated.
     */
    override fun setNewDownload(newDownload: Download) {
        currentList.forEachIndexed { index, content ->
            if (content.contentId == newDownload.contentId) {
                content.downloadState = newDownload.state
                notifyItemChanged(index, newDownload.state)
            }
        }
    }

    private fun checkNotDownloadedAnymore(newDownloads: List<Download>) {
        // Only items in states 4, 3, 0 or 2 that have no entry in the new downloads are selected.
        // For example, an item in state 3 that is missing from newDownloads is selected, while one
        // in state 8 is not.
        val filteredToCheckForDownloadCatalogContent = currentList.filter {
            (it.downloadState == 4 || it.downloadState == 3 || it.downloadState == 0 || it.downloadState == 2)
                    && newDownloads.find { entry -> entry.contentId == it.contentId } == null
        }
        val filteredToCheckForDownload = filteredToCheckForDownloadCatalogContent.map { it.contentId }

        if (filteredToCheckForDownload.isNotEmpty()) {
            currentList.forEachIndexed { index, content ->
                if (filteredToCheckForDownload.contains(content.contentId)) {
                    // The state is written directly into the listed object. ListAdapter's diff
                    // would not see this change, so the explicit notifyItemChanged is what redraws
                    // the row.
                    content.downloadState = 8
                    notifyItemChanged(index, 8)
                    // This runs once for each affected item, not once per call.
                    delegate.refreshList()
                }
            }
        }
    }


    /**
     * Holds one two-line row. Its bind steps read the adapter's flags, its delegate and its stored
     * downloads.
     */
    open inner class ViewHolder(private val binding: ItemContentTwoLineBinding, itemView: View = binding.root) : RecyclerView.ViewHolder(itemView), TwoLineViewHolder {

        /** For older subclasses' own rows (headers): the two-line views stay detached. */
        constructor(itemView: View) : this(ItemContentTwoLineBinding.inflate(LayoutInflater.from(itemView.context)), itemView)

        open fun bind(content: CatalogContent, rowIndex: Int? = null, rowOriginColumnCount: Int? = null) {
            // Views are reset first because rows are recycled. Without this, visibility left over
            // from a different content type would remain. The later steps depend on this order:
            // handleContentDisplay can overwrite text set by setupContentBasedViews.
            resetViews()
            setupContentBasedViews(content, rowIndex, rowOriginColumnCount)
            setupClickListeners(content)
            handleImageLayout(content)
            handleDownloadState(content)
            handleContentDisplay(content)
            if (moreActionHidden) binding.ellipsisLayout.visibility = View.GONE
        }

        // Helper function to reset all views
        private fun resetViews() {
            with(binding) {
                subText.visibility = View.INVISIBLE
                primaryText.visibility = View.INVISIBLE
                singleLineText.visibility = View.INVISIBLE
                ellipsisLayout.visibility = View.VISIBLE
                arrowLayout.visibility = View.INVISIBLE
            }
        }

        private fun setupContentBasedViews(content: CatalogContent, rowIndex: Int? = null, rowOriginColumnCount: Int? = null) {
            when (content.contentType) {
                // Artists and channels use the single-line text. For them, handleContentDisplay
                // later only hides or sets the two-line texts.
                ContentType.ARTIST.value, ContentType.CHANNEL.value -> setArtistRowData(content)
                ContentType.TRACK.value -> with(binding) {
                    primaryText.text = String.format("\"$%s\"", content.contentName)
                }
                else -> {
                    // This overwrites the adapter-wide origin with this item's name, id and
                    // position. A later click on any row then uses the values of the generic row
                    // that was bound most recently, unless setupRowOriginProperties is called
                    // again.
                    setupRowOriginProperties(
                        content.contentName ?: "",
                        content.contentId,
                        bindingAdapterPosition,
                        content.containerType,
                        rowOriginColumnCount,
                        rowIndex
                    )
                    binding.primaryText.apply {
                        visibility = View.VISIBLE
                        text = content.contentName
                    }
                }
            }
        }

        private fun setupClickListeners(content: CatalogContent) {
            binding.ellipsisLayout.setOnClickListener {
                // bindingAdapterPosition is read when the tap happens, not when the row is bound,
                // so it reflects the current position. It can be NO_POSITION while the row is
                // being removed.
                delegate.onMoreActionsClick(content, bindingAdapterPosition)
            }

            binding.root.setOnClickListener {
                if (shouldShowGuardDialog(content)) {
                    // A track whose media type is "video" is called a video, any other track is
                    // called a song, and every other type is called a channel. Only tracks and
                    // channels reach this branch.
                    val contentText = when (content.contentType) {
                        ContentType.TRACK.value -> if (content.contentMediaType == "video")
                            itemView.context.getString(R.string.video)
                        else itemView.context.getString(R.string.song)
                        else -> itemView.context.getString(R.string.channel)
                    }
                    delegate.showGuardDialog(contentText)
                } else {
                    handleClickAction(content, bindingAdapterPosition, doorwayData)
                }
            }
        }

        // Helper function to check if guard dialog should be shown
        private fun shouldShowGuardDialog(content: CatalogContent): Boolean {
            // The guard applies only to tracks and channels that the delegate denies and whose
            // rating is not 0. For example, a denied track with rating 0 still opens normally.
            return !delegate.userShouldHaveAccessToContentWithRatingID(content.tvRatingId) &&
                    content.tvRatingId != 0 &&
                    (content.contentType == ContentType.TRACK.value ||
                            content.contentType == ContentType.CHANNEL.value)
        }

        // Helper function to handle click action
        private fun handleClickAction(content: CatalogContent, index: Int, doorwayData: CatalogContent? = null) {
            // An origin is filled in only when both its id and its name are null or empty, so an
            // origin that is already set on the content is never overwritten. If no origin exists,
            // one is created first.
            if (content.origin?.rowOriginID.isNullOrEmpty() && content.origin?.rowOriginName.isNullOrEmpty()) {
                if (content.origin == null) content.origin = MediaStartRequestOrigin()
                content.origin?.setRowOrigin(
                    rowOriginProperties.rowOriginName, rowOriginProperties.rowOriginId,
                    rowOriginProperties.rowOriginIndex, rowOriginProperties.rowOriginContainerType
                )
            }
            // The first child gets the same fill-if-empty treatment, because a container click
            // forwards that child rather than the container. When items is null or empty, every
            // call in this chain is skipped.
            if (content.items?.firstOrNull()?.origin?.rowOriginID.isNullOrEmpty() && content.items?.firstOrNull()?.origin?.rowOriginName.isNullOrEmpty()) {
                if (content.items?.firstOrNull()?.origin == null) content.items?.firstOrNull()?.origin = MediaStartRequestOrigin()
                content.items?.firstOrNull()?.origin?.setRowOrigin(
                    rowOriginProperties.rowOriginName, rowOriginProperties.rowOriginId,
                    rowOriginProperties.rowOriginIndex, rowOriginProperties.rowOriginContainerType
                )
            }
            if (content.contentType == ContentType.CONTAINER.value){
                // A container whose items are empty or null is forwarded itself.
                delegate.onClick(content.items?.firstOrNull() ?: content, index, rowOriginProperties.row, doorwayData)
            }
            else {
                delegate.onClick(content, index, rowOriginProperties.row, doorwayData)
            }
        }

        private fun handleContentDisplay(content: CatalogContent) {
            when (content.contentType) {
                ContentType.PLAYLIST.value -> setupPlaylistContent(content)
                ContentType.ALBUM.value -> setupAlbumContent(content)
                ContentType.CONTAINER.value -> setupContainerContent(content)
                ContentType.CHANNEL.value -> setupChannelContent(content)
                ContentType.ARTIST.value -> setupArtistContent()
                else -> setupDefaultContent(content)
            }
        }

        private fun setupPlaylistContent(content: CatalogContent) {
            binding.subText.apply {
                text = getBlueText(
                    when (content.playlistType()) {
                        PlaylistType.Custom -> itemView.context.getString(R.string.custom_playlist_summary)
                        PlaylistType.Mixtape -> itemView.context.getString(R.string.mc_mixtape)
                        else -> String.format(
                            itemView.context.getString(R.string.mc_playlist),
                            itemView.context.getString(R.string.video)
                        )
                    }
                )
                visibility = View.VISIBLE
            }
        }

        private fun setupAlbumContent(content: CatalogContent) {
            binding.subText.apply {
                val subTextBuilder = StringBuilder()
                // The primary artist's name is used when there is one; otherwise the generic album
                // label is shown.
                content.primaryArtist?.let {
                    subTextBuilder.append(it.contentName)
                } ?: run {
                    subTextBuilder.append(itemView.context.getString(R.string.album))
                }
                text = getBlueText(subTextBuilder.toString())
                visibility = View.VISIBLE
            }
        }

        private fun setupContainerContent(content: CatalogContent) {
            // line1 is preferred over the name for containers. The primary text is already visible
            // because setupContentBasedViews handles containers in its else branch.
            binding.primaryText.text = content.line1 ?: content.contentName
            val subtitle = when {
                // The karaoke subtitle is chosen from the first child's subtype, not the
                // container's own subtype, and line2 is formatted into it.
                content.items?.firstOrNull()?.contentSubType == ContentSubType.KARAOKE.value -> {
                    String.format(itemView.context.getString(R.string.karaoke_subtitle), content.line2)
                }
                else -> content.line2
            }
            binding.subText.apply {
                // A null line2 leaves the subtitle empty, but the view is still made visible.
                text = subtitle?.let { getBlueText(it) }
                visibility = View.VISIBLE
            }

            binding.ellipsisLayout.visibility = if (shouldShowEllipsis(content)) View.VISIBLE else View.INVISIBLE
            binding.arrowLayout.visibility = if (showArrow && isFirstItemContainer(content)) View.VISIBLE else View.INVISIBLE
        }

        private fun shouldShowEllipsis(content: CatalogContent): Boolean {
            // The ellipsis is shown only for containers that have items and whose first child is
            // not itself a container. Containers that lead to nested containers show the arrow
            // instead, when showArrow is on.
            return !content.items.isNullOrEmpty() && !isFirstItemContainer(content)
        }

        private fun isFirstItemContainer(content: CatalogContent): Boolean {
            return content.items?.firstOrNull()?.contentType == ContentType.CONTAINER.value
        }

        private fun setupChannelContent(content: CatalogContent) {
            // The channel name falls back from contentName to name to an empty string.
            binding.primaryText.text = content.contentName ?: content.name ?: ""
            binding.subText.text = getBlueText(
                itemView.context.getString(
                    when (content.contentMediaType) {
                        "video" -> R.string.video_channel
                        else -> R.string.music_channel
                    }
                )
            )
        }

        private fun setupArtistContent() {
            binding.apply {
                subText.visibility = View.INVISIBLE
                primaryText.visibility = View.INVISIBLE
            }
        }

        /**
         * Handles tracks and any type that has no dedicated branch. The titles come from ttla,
         * with contentName as the fallback.
         */
        private fun setupDefaultContent(content: CatalogContent) {
            val subTextBuilder = StringBuilder()
            val artist = content.ttla?.artist ?: ""

            when (content.contentSubType) {
                // For karaoke content, only the artist is formatted into the karaoke subtitle, and
                // the album is left out.
                ContentSubType.KARAOKE.value -> subTextBuilder.append(itemView.context.getString(R.string.karaoke_subtitle, artist))
                else -> {
                    subTextBuilder.append(artist)
                    val album = content.ttla?.album ?: ""
                    // For example, artist "A" with album "B" gives "A/ B", and with no album it
                    // gives just "A". If the artist is empty, the result is "/ B".
                    if (album != "") subTextBuilder.append("/ $album")
                }
            }

            binding.subText.apply {
                text = getBlueText(subTextBuilder.toString())
                visibility = View.VISIBLE
            }

            binding.primaryText.apply {
                text = content.ttla?.title ?: content.contentName ?: ""
                visibility = View.VISIBLE
            }
        }


        private fun handleImageLayout(content: CatalogContent) {
            // When images are hidden, the layout is removed (GONE) instead of made invisible, so
            // its space collapses.
            if (shouldHideImage) {
                binding.imageLayout.visibility = View.GONE
                return
            }

            binding.imageLayout.visibility = View.VISIBLE
            // The delegate's access decision is passed to ContentViewUtils, which sets the content
            // image together with the guard layout.
            val hasAccessToContent = delegate.userShouldHaveAccessToContentWithRatingID(content.tvRatingId)
            ContentViewUtils.setupContentImage(
                content,
                hasAccessToContent,
                binding.searchImage,
                binding.imageLayout,
                binding.guardLayout
            )
        }

        private fun handleDownloadState(content: CatalogContent) {
            // Download views are set up only when the item has a download state; otherwise they
            // keep whatever state they had from earlier.
            content.downloadState?.let { state ->
                delegate.setupDownloadViews(
                    binding.downloaded,
                    binding.downloadProgress,
                    binding.deleteDownload,
                    content.contentId,
                    content.contentType,
                    binding.downloadLayout,
                    downloadEntries.firstOrNull { it.contentId == content.contentId }?.state ?: content.downloadState ?: 8
                )

                when (content.downloadState) {
                    // The spinner is shown only for states 0 and 2. It follows the item's own
                    // state, even when the value passed to the delegate came from a stored
                    // download entry.
                    0, 2 -> binding.downloadProgress.show()
                    else -> binding.downloadProgress.hide()
                }
            }
        }


        private fun setArtistRowData(content: CatalogContent) {
            binding.singleLineText.apply {
                text = (content.contentName ?: content.name ?: content.line1 ?: "")
                visibility = View.VISIBLE
            }
            binding.primaryText.visibility = View.INVISIBLE
            binding.subText.visibility = View.GONE
        }


        /**
         * This is the payload path. Unlike handleDownloadState, it runs even when downloadState is
         * null; the delegate then gets the stored entry's state, or 8.
         */
        fun decideDownloadViews(content: CatalogContent, itemView: View) {
            //If a list item is currently being downloaded we show the progress,
            //otherwise we hide it together with the download check icon
            when (content.downloadState) {
                0, 2 -> binding.downloadProgress.show()
                else -> {
                    binding.downloadProgress.hide()
                    // The check icon is hidden before the delegate call, so the delegate can show
                    // it again for states where it applies.
                    binding.downloaded.visibility = View.INVISIBLE
                }
            }
            delegate.setupDownloadViews(
                binding.downloaded,
                binding.downloadProgress,
                binding.deleteDownload,
                content.contentId,
                content.contentType,
                binding.downloadLayout,
                downloadEntries.firstOrNull { it.contentId == content.contentId }?.state ?: content.downloadState ?: 8
            )
        }

        /**
         * Colors the whole string with subtitle_blue. The span covers the full length, and text
         * typed into it later is not colored because the span is exclusive at both ends.
         */
        private fun getBlueText(typeText: String): SpannableString {
            val answer = SpannableString(typeText)
            answer.setSpan(
                ForegroundColorSpan(this.itemView.context.getColor(R.color.subtitle_blue)),
                0,
                typeText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return answer
        }
    }
}

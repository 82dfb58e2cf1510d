/*
 * Declares the callbacks a content list adapter hands off to its host: item and more-actions
 * clicks, list refresh, a guard dialog with a rating-access check, download view setup and banner
 * analytics.
 */
package com.music.choice.app.view.adapter

import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.garmetia.core.models.content.CatalogContent

interface ContentRecyclerViewListAdapterDelegate {

    /**
     * index and rowData may be null, and doorwayData defaults to null, so callers outside a
     * doorway can leave it out.
     */
    fun onClick(content: CatalogContent, index: Int?, rowData: CatalogContent?, doorwayData: CatalogContent? = null)
    fun onMoreActionsClick(content: CatalogContent, index: Int?)

    fun refreshList()

    fun showGuardDialog(message: String)
    fun userShouldHaveAccessToContentWithRatingID(ratingId: Int?): Boolean

    /**
     * downloadState is passed as a raw Int together with every view the implementation needs to
     * show it.
     */
    fun setupDownloadViews(
        downloadedImageView: ImageView,
        downloadProgressIndicator: CircularProgressIndicator,
        deleteDownloadButton: ImageButton,
        contentID: String,
        contentType: String,
        downloadLayout: ViewGroup,
        downloadState: Int
    )

    fun sendBannerAnalyticsEvent(visibleBanner: CatalogContent, interaction: String? = null)
}

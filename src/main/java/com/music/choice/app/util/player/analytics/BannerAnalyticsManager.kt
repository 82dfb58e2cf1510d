/*
 * Turns a catalog banner into a JSON property object and sends it to the analytics tracker as an
 * impression or an interaction event. Both public methods use the same builder. The interaction
 * event differs only by adding a "Promo Interaction" value, which defaults to "click".
 */
package com.music.choice.app.util.player.analytics

import com.music.choice.app.analytics.AnalyticsTracker
import com.garmetia.core.models.content.CatalogContent
import javax.inject.Inject
import org.json.JSONObject

/**
 * Manages analytics for banner impressions and interactions.
 */
class BannerAnalyticsManager @Inject constructor(
    val analyticsTracker: AnalyticsTracker,
) {
    /**
     * Optional strings are added only when non-null and not blank, so missing values leave their
     * key out instead of sending empty text. Numeric origin fields are added whenever they are
     * non-null.
     */
    private fun buildBannerEventProps(
        banner: CatalogContent,
        interaction: String? = null
    ): JSONObject {
        return JSONObject().apply {
            // These two keys are written unconditionally. org.json's put removes the key for a
            // null value, so a null contentName leaves no "Promo Name".
            put("Content ID", banner.contentId)
            put("Promo Name", banner.contentName)
            // contentId is sent a second time under this key, but only when it is not blank.
            banner.contentId.takeIf { it.isNotBlank() }?.let { put("Promoted Content ID", it) }
            banner.contentType.takeIf { it.isNotBlank() }?.let { put("Promoted Content Type", it) }
            banner.contentSubType.takeIf { it.isNotBlank() }
                ?.let { put("Promoted Content Subtype", it) }
            banner.contentName?.takeIf { it.isNotBlank() }?.let { put("Promoted Content Name", it) }
            banner.bannerImpressionUUID?.takeIf { it.isNotBlank() }
                ?.let { put("Promo Impression ID", it) }
            // The interaction string is not checked for blank, so an empty string is still sent.
            interaction?.let { put("Promo Interaction", it) }
            banner.origin?.doorwayOriginID?.takeIf { it.isNotBlank() }
                ?.let { put("Doorway Origin ID", it) }
            banner.origin?.doorwayOriginPublishVersion?.takeIf { it.isNotBlank() }
                ?.let { put("Doorway Origin Publish Version", it) }
            banner.origin?.doorwayOriginName?.takeIf { it.isNotBlank() }
                ?.let { put("Doorway Origin Name", it) }
            banner.origin?.rowOriginID?.takeIf { it.isNotBlank() }
                ?.let { put("Row Origin ID", it) }
            banner.origin?.rowOriginName?.takeIf { it.isNotBlank() }
                ?.let { put("Row Origin Name", it) }
            // Zero counts as a real value here: a row index of 0 is still written, because only
            // null is skipped.
            banner.origin?.rowOriginIndex?.let { put("Row Origin Index", it) }
            banner.origin?.rowOriginContainerType?.takeIf { it.isNotBlank() }
                ?.let { put("Row Origin Container Type", it) }
            banner.origin?.rowOriginColumnCount?.let { put("Row Origin Column Count", it) }
            banner.origin?.tileOriginIndex?.let { put("Tile Origin Index", it) }
        }
    }

    fun sendBannerImpressionEvent(banner: CatalogContent) {
        val props = buildBannerEventProps(banner)
        analyticsTracker.track("Promo Banner Impression", props)
    }

    fun sendBannerInteractionEvent(banner: CatalogContent, interaction: String = "click") {
        val props = buildBannerEventProps(banner, interaction)
        analyticsTracker.track("Promo Banner Interaction", props)
    }
}

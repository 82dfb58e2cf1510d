/*
 * Chooses placeholder drawables, fonts, image URLs and tile shapes for catalog content, and loads
 * the image into an ImageView with Picasso. setupContentImage is the entry point. It sizes the
 * tile's layout from an AspectRatio, then either shows a promo drawable, loads the image, or hides
 * the image and fills a guard layout with a summary. Image selection and shape selection walk the
 * same chain of first child items, bounded by MAX_DEPTH. The walk passes the current depth along,
 * so nested calls share one depth budget. The text theming and grid sizing helpers work on their
 * own and share no state.
 */
package com.music.choice.app.view.helper

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.music.choice.app.R
import com.music.choice.app.databinding.ItemGuardBinding
import com.garmetia.core.DeviceTypeAndOrientation
import com.garmetia.core.constants.ContentSubType
import com.garmetia.core.constants.ContentType
import com.garmetia.core.models.content.CatalogContent
import com.garmetia.core.models.content.CatalogImageUrl
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator
import jp.wasabeef.picasso.transformations.RoundedCornersTransformation
import kotlin.math.abs

/**
 * Holds only constants and nested types, so every function depends only on its arguments, Android
 * resources and Picasso's singleton.
 */
object ContentViewUtils {

    // Global Catalog access depth
    private const val MAX_DEPTH = 10

    /**
     * VideoFallback and Default point at the same drawable, so unknown content types look like
     * video placeholders.
     */
    sealed class FallbackResources(val resId: Int) {
        data object VideoFallback : FallbackResources(R.drawable.vod_fallback)
        data object AudioFallback : FallbackResources(R.drawable.audio_square_fallback)
        data object AudioFallbackWide : FallbackResources(R.drawable.audio_wide_fallback)
        data object ArtistFallback : FallbackResources(R.drawable.artist_square_fallback)
        data object Default : FallbackResources(R.drawable.vod_fallback)
    }

    /**
     * Gets the fall back resource for the item specifically
     */
    internal fun getFallBackImage(contentType: String, contentMediaType: String?): Int {
        // Matches the raw contentType string, and contentMediaType refines the choice. For
        // example, TRACK with "video" gives vod_fallback, TRACK with null gives
        // audio_square_fallback, and CHANNEL with null gives vod_fallback.
        return when (contentType) {
            com.garmetia.core.constants.ContentType.ARTIST.value -> {
                // Return artist fallback
                FallbackResources.ArtistFallback.resId
            }
            com.garmetia.core.constants.ContentType.TRACK.value -> {
                // If it's video track in VOD
                if (contentMediaType == "video") {
                    FallbackResources.VideoFallback.resId
                }
                // Otherwise it's a track in music, return audio fallback
                else {
                    FallbackResources.AudioFallback.resId
                }
            }
            com.garmetia.core.constants.ContentType.ALBUM.value -> {
                // Album is music , return audio fallback
                FallbackResources.AudioFallback.resId
            }
            com.garmetia.core.constants.ContentType.CHANNEL.value -> {
                // If In Music, show wide audio fallback
                if (contentMediaType == "audio") {
                    FallbackResources.AudioFallbackWide.resId
                }
                // Else VOD videoFallback
                else FallbackResources.VideoFallback.resId
            }
            com.garmetia.core.constants.ContentType.PLAYLIST.value -> {
                // If In Music audio fallback
                if (contentMediaType == "audio") {
                    FallbackResources.AudioFallback.resId
                } else {
                    // Playlist playing on VOD show videoFallback
                    FallbackResources.VideoFallback.resId
                }
            }
            else -> {
                FallbackResources.Default.resId
            }
        }
    }

    /**
     * Maps font names to bundled font resources, with GraphikRegular as the catch-all.
     */
    sealed class FontStringResources(val resId: Int) {
        data object GraphikBlack : FontStringResources(R.font.graphik_black)
        data object GraphikLight : FontStringResources(R.font.graphik_light)
        data object GraphikMedium : FontStringResources(R.font.graphik_medium)
        data object GraphikMediumItalic : FontStringResources(R.font.graphik_mediumitalic)
        data object GraphikCompactBold : FontStringResources(R.font.graphikcompact_bold)
        data object GraphikRegular : FontStringResources(R.font.graphik_regular)
        data object GraphikBold : FontStringResources(R.font.graphik_bold)
    }

    /**
     * Matching is exact and case-sensitive, so "graphik-bold" or an empty string resolves to
     * Graphik Regular.
     */
    fun getFontForString(font: String): Int {
        return when (font) {
            "Graphik-Black" -> FontStringResources.GraphikBlack.resId
            "Graphik-Light" -> FontStringResources.GraphikLight.resId
            "Graphik-Medium" -> FontStringResources.GraphikMedium.resId
            "Graphik-MediumItalic" -> FontStringResources.GraphikMediumItalic.resId
            "Graphik-Compact-Bold" -> FontStringResources.GraphikCompactBold.resId
            "Graphik-Bold" -> FontStringResources.GraphikBold.resId
            else -> FontStringResources.GraphikRegular.resId
        }
    }


    /**
     * Server-supplied color and font strings take priority, and an empty string falls back to the
     * given resource IDs.
     */
    fun applyThemeToTextView(
        textView: TextView,
        color: String,
        font: String,
        fontResId: Int,
        colorResId: Int
    ) {
        textView.setTextColor(
            if (color != "") {
                // Color.parseColor throws IllegalArgumentException for any non-empty string it
                // cannot parse, for example a missing '#'.
                Color.parseColor(color)
            } else {
                textView.resources.getColor(colorResId, null)
            }
        )
        // A non-empty font name that getFontForString does not recognise gives Graphik Regular,
        // not fontResId.
        val typeface = ResourcesCompat.getFont(
            textView.context,
            if (font != "") {
                getFontForString(font)
            } else fontResId
        )
        textView.typeface = typeface
    }

    /**
     * Same as applyThemeToTextView with both strings empty: it always uses the resource IDs.
     */
    fun applyDefaultThemeToTextview(
        textView: TextView,
        colorResId: Int,
        fontResId: Int
    ) {
        textView.setTextColor(
            textView.resources.getColor(colorResId, null)
        )
        val font = ResourcesCompat.getFont(
            textView.context,
            fontResId
        )
        textView.typeface = font
    }

    /** The older adapters' form: access follows RestrictionUtils' usable ratings. */
    fun setupContentImage(content: CatalogContent, imageView: ImageView, imageLayout: ConstraintLayout?, guardLayout: ConstraintLayout?) =
        setupContentImage(content, content.tvRatingId == 0 || com.music.choice.app.util.RestrictionUtils.usableRatings.contains(content.tvRatingId),
            imageView, imageLayout, guardLayout)

    /**
     * The caller decides access. A tile override sizes the layout from the first image's own
     * shape, and otherwise the content type decides. Artists and empty playlists skip the access
     * check. isHorizontalRow only affects that branch, and fit only affects the accessible branch.
     */
    fun setupContentImage(
        content: CatalogContent,
        userShouldHaveAccessToContent: Boolean,
        imageView: ImageView,
        imageLayout: ConstraintLayout?,
        guardLayout: ConstraintLayout?,
        isHorizontalRow: Boolean = false,
        fit: Boolean = true
    ) {
        // Content without its own image list borrows the first child item's list, which is used
        // only for tile-override sizing.
        val imageUrls = content.imageUrls ?: content.items?.firstOrNull()?.imageUrls
        val aspectRatio: AspectRatio = if (ViewUtils.isTileOverridden(content)) {
            decideBestAspectRatioForImage(imageUrls)
        } else {
            decideBestAspectRatioForContent(content)
        }
        setImageViewAspectRatio(imageLayout, aspectRatio)

        // Handles promo image content
        if (content.contentSubType == ContentSubType.PROMO.value) {
            // Promo tiles always show the video fallback drawable with rounded corners and ignore
            // any URL.
            Picasso.get().load(R.drawable.vod_fallback)
                .transform(
                    RoundedCornersTransformation(
                        getPixelRadius(imageView.context),
                        0
                    )
                )
                .into(imageView)
            return
        }

        // True for any artist, or for a playlist whose items list exists but is empty. A null
        // items list does not qualify.
        val artistInContainer =
            (content.contentType==ContentType.ARTIST.value) ||
                    (content.contentType == com.garmetia.core.constants.ContentType.PLAYLIST.value
                            && content.items?.isEmpty() == true)


        // This branch loads the image without changing the visibility of imageView or guardLayout.
        if (artistInContainer) {
            setImage(content, imageView, isHorizontalRow)
        } else if (!userShouldHaveAccessToContent) {
            // INVISIBLE rather than GONE keeps the image's space in the layout while the guard is
            // shown.
            imageView.visibility = View.INVISIBLE
            // Inflates the guard view into an empty layout only once. Later calls, for example on
            // a recycled row, bind the existing children instead.
            val guardBinding = guardLayout?.let { if (it.childCount == 0) ItemGuardBinding.inflate(LayoutInflater.from(it.context), it, true) else ItemGuardBinding.bind(it) }
            guardBinding?.guardedContentSummary?.let {
                // Without a context these resolve to empty strings, so the summary can end up
                // blank instead of failing.
                val rightsSummaryTemplate =
                    guardLayout?.context?.getString(R.string.guarded_content_summary)
                        ?: ""
                val mediaTypeString =
                    guardLayout?.context?.getString(
                        if (content.contentMediaType == "audio") R.string.song
                        else R.string.video
                    ) ?: ""
                // The template's placeholder receives the word "song" for audio content and
                // "video" for everything else.
                it.text = String.format(rightsSummaryTemplate, mediaTypeString)
            }
            guardLayout?.visibility = View.VISIBLE
        } else {
            // Guard is not used
            setImage(content, imageView, fit = fit)
            // Both visibilities are reset explicitly because the same views may have been guarded
            // on an earlier call.
            imageView.visibility = View.VISIBLE
            guardLayout?.visibility = View.GONE
        }
    }

    /**
     * Unlike getImageUrlWithFallback, this picks the smallest matching image and never looks into
     * child items. Any non-null imageUrls list wins over imageUrl and landingImage.
     */
    fun getImageBestUrlFromContent(
        content: CatalogContent
    ): String? {
        return if (content.imageUrls != null) {
            val aspectRatio = decideBestAspectRatioForContent(content)
            ViewUtils.selectSmallestCatalogImageByAspectRatio(
                content.imageUrls,
                aspectRatio.floatRatio
            )
        } else if (!content.imageUrl.isNullOrBlank()) {
            content.imageUrl
        } else if (!content.landingImage.isNullOrBlank()) {
            content.landingImage
        } else null
    }


    /**
     * Fallback order: remote URL, then the fallback drawable. The drawable also serves as the
     * placeholder while loading and as the error image if the load fails.
     */
    private fun setImage(content: CatalogContent, imageView: ImageView, isHorizontalRow: Boolean = false, fit: Boolean = true) {

        val fallBackImage = getFallBackImage(content.contentType, content.contentMediaType)

        val imageUrl = getImageUrlWithFallback(content)

        val picassoLoader =  Picasso.get()
        val requestCreator: RequestCreator =
            (if (imageUrl != null) picassoLoader.load(imageUrl) else picassoLoader.load(fallBackImage))
                .placeholder(fallBackImage)
                .transform(
                    RoundedCornersTransformation(
                        getPixelRadius(imageView.context),
                        0
                    )
                )
                .error(fallBackImage)
        // fit() is skipped when loading the local fallback drawable, which is drawn at its own
        // size.
        if (fit && imageUrl != null) {
            requestCreator.fit()
        }


        // The circle crop is added after the rounded-corner transform, so artist images in grids
        // or lists come out circular, while horizontal rows keep rounded squares.
        if (content.contentType == ContentType.ARTIST.value && !isHorizontalRow) {
            requestCreator.transform(CircleCropPicassoTransform())
        }
        // The request is queued on the view rather than started immediately.
        imageView.post {
            requestCreator.into(imageView)
        }
    }

    /**
     * Recursively navigates through the Catalog to find the optimal image URL.
     */
    internal fun getImageUrlWithFallback(content: CatalogContent?, depth: Int = 0): String? {
        // Safety checks: Null check and Depth check
        if (content == null || depth > MAX_DEPTH) return null


        // Search order: this item's imageUrls, then imageUrl, then landingImage, then the same
        // search on the first child. A container with no images whose first item is a track with
        // images returns the track's largest image at depth 1.
        val urls = content.imageUrls
        if (!urls.isNullOrEmpty()) {
            // Depth is passed along so the shape lookup shares the same MAX_DEPTH limit as the URL
            // walk.
            val aspectRatio = decideBestAspectRatioForContent(content, depth)
            return ViewUtils.selectLargestCatalogImageByAspectRatio(
                content.imageUrls,
                aspectRatio.floatRatio
            )
        } else {
            // Fall back to any other possible image field in the catalog content
            if (!content.imageUrl.isNullOrBlank()) {
                return content.imageUrl
            }
            else if (!content.landingImage.isNullOrBlank()) {
                return content.landingImage
            }
            else {
                val items = content.items
                return if (!items.isNullOrEmpty()) {
                    // Only the first child is searched. If it has no image, the result is null
                    // even if later siblings have one.
                    getImageUrlWithFallback(items.firstOrNull(), depth + 1)
                }
                else null
            }
        }
    }

    /**
     * The view's layoutParams must be ConstraintLayout.LayoutParams, or the cast throws
     * ClassCastException. A null view does nothing.
     */
    fun setImageViewAspectRatio(imageView: View?, aspectRatio: AspectRatio, constraintPercentWidth: Float = 0f) {
        imageView?.let { view ->
            val params = view.layoutParams as ConstraintLayout.LayoutParams
            // Any ratio other than SQUARE is written as the wide string.
            params.dimensionRatio = when (aspectRatio) {
                AspectRatio.SQUARE -> {
                    AspectRatio.SQUARE.stringRatio
                }
                else -> {
                    AspectRatio.WIDE.stringRatio
                }
            }
            // Zero or a negative value leaves the existing percent width untouched.
            if (constraintPercentWidth > 0) {
                (view.layoutParams as ConstraintLayout.LayoutParams).matchConstraintPercentWidth =
                    constraintPercentWidth
            }
            // Needed so the new dimension ratio takes effect on an already laid-out view.
            view.requestLayout()
        }

    }

    /**
     * floatRatio is width over height and is used to pick image URLs. stringRatio is the
     * ConstraintLayout dimensionRatio string.
     */
    enum class AspectRatio (val floatRatio: Float, val stringRatio: String) {
        SQUARE(1f, "W,1:1"),
        WIDE(16f/9f, "W,16:9")
    }

    /**
     * Only the first image is inspected. A width-to-height ratio within 0.05 of 1, such as 500 by
     * 500, counts as square.
     */
    private fun decideBestAspectRatioForImage(imageUrls: List<CatalogImageUrl>?) : AspectRatio {
        if (imageUrls != null) {
            imageUrls.firstOrNull()?.let { imageUrl -> return if (abs((imageUrl.width / imageUrl.height) - 1) <= 0.05f) AspectRatio.SQUARE else AspectRatio.WIDE }
        }
        // A null or empty list defaults to SQUARE.
        return AspectRatio.SQUARE
    }

    private fun decideBestAspectRatioForContent(content: CatalogContent?, depth: Int = 0) : AspectRatio {
        // Past the depth limit the result is WIDE, matching the default for unknown types.
        if (depth > MAX_DEPTH) return AspectRatio.WIDE

        val contentType = content?.contentType

        // A container uses its own first image's shape when its tile is overridden. Otherwise it
        // takes the shape of its first child, recursively.
        if (content != null && contentType == ContentType.CONTAINER.value) {
            if (ViewUtils.isTileOverridden(content)) {
                return decideBestAspectRatioForImage(content.imageUrls)
            }
            return decideBestAspectRatioForContent(content.items?.firstOrNull(), depth + 1)
        }

        // Null content has a null contentType, so it falls through every branch to WIDE.
        if (contentType == com.garmetia.core.constants.ContentType.ARTIST.value || contentType == com.garmetia.core.constants.ContentType.ALBUM.value) return AspectRatio.SQUARE
        else if (contentType == com.garmetia.core.constants.ContentType.TRACK.value) {
            // Same media rule as the fallback images: only "video" tracks are wide.
            return if (content.contentMediaType == "video") AspectRatio.WIDE
            else AspectRatio.SQUARE
        }
        else if (contentType == ContentType.CHANNEL.value) return AspectRatio.WIDE
        else if (contentType == com.garmetia.core.constants.ContentType.PLAYLIST.value) return decideBestAspectRatioForImage(content.imageUrls)

        // Reached for any type not matched above, including null content.
        return AspectRatio.WIDE

    }

    /**
     * Maps a device and orientation to a column count. Phone landscape uses TABLET_PORTRAIT's
     * value of 3.
     */
    fun gridColumnNumber(typeAndOrientation: DeviceTypeAndOrientation) =
        when (typeAndOrientation) {
            DeviceTypeAndOrientation.TABLET_LANDSCAPE -> GridColumnNumber.TABLET_LANDSCAPE
            DeviceTypeAndOrientation.PHONE_LANDSCAPE, DeviceTypeAndOrientation.TABLET_PORTRAIT -> GridColumnNumber.TABLET_PORTRAIT
            DeviceTypeAndOrientation.PHONE_PORTRAIT -> GridColumnNumber.PHONE_PORTRAIT
        }

    /**
     * Calculates the height of grid items for various screen sizes.
     * This function considers screen width, desired number of columns,
     * margins between columns, start/end margins, and a target aspect ratio.
     *
     * @param context The context to access resources.
     * @param numberOfColumns The desired number of columns in the grid.
     * @return The calculated height for each grid item in pixels.
     */
    fun calculateGridItemHeightWithContext(context: Context, numberOfColumns: Int): Int {
        // Example: a 1080 px screen with 16 px start/end margins, 8 px gutters and 2 columns gives
        // 1080 - 32 - 8 = 1040, then 520 px per item and 520 * 9 / 16 = 292 px after integer
        // truncation. numberOfColumns must be positive, since 0 throws ArithmeticException.
        val screenWidthPx = context.resources.displayMetrics.widthPixels
        val marginBetweenColumnsPx =
            context.resources.getDimensionPixelSize(R.dimen.grid_item_margins)
        val startEndMarginsPx = context.resources.getDimensionPixelSize(R.dimen.start_end_margins)

        // Calculate the total width available for the grid items.
        // Subtract the start and end margins, and the total width taken by margins between columns.
        val totalGridWidth =
            screenWidthPx - (startEndMarginsPx * 2) - (marginBetweenColumnsPx * (numberOfColumns - 1))

        // Calculate the width of a single grid item.
        val itemWidth = totalGridWidth / numberOfColumns

        // Calculate the height of a single grid item based on the aspect ratio.
        return itemWidth * 9 / 16

    }

    /**
     * Converts 12 dp to pixels and truncates, so a density of 2.0 gives 24 px. Used as the corner
     * radius for both rounded-corner loads.
     */
    fun getPixelRadius(context: Context): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,12f, context.resources.displayMetrics).toInt()
    }

    /**
     * Column counts returned by gridColumnNumber and intended as the numberOfColumns argument of
     * calculateGridItemHeightWithContext.
     */
    object GridColumnNumber {
        const val TABLET_LANDSCAPE = 6
        const val TABLET_PORTRAIT = 3
        const val PHONE_LANDSCAPE = 3
        const val PHONE_PORTRAIT = 2
    }

}

package com.music.choice.app.view.helper

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.garmetia.core.constants.ContentType
import com.garmetia.core.models.content.CatalogContent
import com.garmetia.core.models.content.CatalogImageUrl
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * View helpers shared by the screens: unit conversion, the soft keyboard, and the choice of a
 * catalogue image for a tile's aspect ratio. The content-specific image and theme helpers are in
 * ContentViewUtils.
 */
object ViewUtils {

    /**
     * An image matches a ratio when its width/height is within this share of the ratio.
     */
    private const val ASPECT_RATIO_TOLERANCE = 0.05f

    fun dpToPx(context: Context, dp: Int): Int =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            context.resources.displayMetrics
        ).roundToInt()

    fun pxToDp(context: Context, px: Int): Int =
        (px / context.resources.displayMetrics.density).roundToInt()

    fun hideKeyboard(context: Context, view: View?) {
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    fun showKeyboard(context: Context, view: View) {
        view.requestFocus()
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * A container that carries its own artwork shows that artwork on its tile, in the artwork's
     * own shape, instead of the one of its first item.
     */
    fun isTileOverridden(content: CatalogContent?): Boolean =
        content != null &&
            content.contentType == ContentType.CONTAINER.value &&
            !content.imageUrls.isNullOrEmpty()

    /**
     * The URL of the widest image whose shape matches aspectRatio (width / height), or null when
     * none matches.
     */
    fun selectLargestCatalogImageByAspectRatio(
        imageUrls: List<CatalogImageUrl>?,
        aspectRatio: Float
    ): String? = imagesWithAspectRatio(imageUrls, aspectRatio).maxByOrNull { it.width }?.imageUrl

    fun selectLargestCatalogImageByAspectRatio(
        imageUrls: List<CatalogImageUrl>?,
        width: Float,
        height: Float
    ): String? = selectLargestCatalogImageByAspectRatio(imageUrls, width / height)

    /**
     * The URL of the narrowest image whose shape matches aspectRatio (width / height), or null
     * when none matches.
     */
    fun selectSmallestCatalogImageByAspectRatio(
        imageUrls: List<CatalogImageUrl>?,
        aspectRatio: Float
    ): String? = imagesWithAspectRatio(imageUrls, aspectRatio).minByOrNull { it.width }?.imageUrl

    private fun imagesWithAspectRatio(
        imageUrls: List<CatalogImageUrl>?,
        aspectRatio: Float
    ): List<CatalogImageUrl> =
        imageUrls.orEmpty().filter { image ->
            image.height > 0 &&
                abs((image.width / image.height) - aspectRatio) <= aspectRatio * ASPECT_RATIO_TOLERANCE
        }
}

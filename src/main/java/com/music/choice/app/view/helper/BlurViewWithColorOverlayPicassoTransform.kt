/*
 * Tints a bitmap with a color filter and then blurs the tinted result, all as one Picasso
 * transformation; when the radius or color is null, the file's constants are used instead.
 */
package com.music.choice.app.view.helper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color

import com.squareup.picasso.Transformation

import jp.wasabeef.picasso.transformations.BlurTransformation
import jp.wasabeef.picasso.transformations.ColorFilterTransformation

class BlurViewWithColorOverlayPicassoTransform(
    private var context: Context,
    private var radius: Int? = null,
    private var color: Int? = null
) : Transformation {

    override fun transform(source: Bitmap): Bitmap {
        // The tint is applied first, so the blur that follows softens the overlay and the image
        // together.
        val colored = ColorFilterTransformation(color ?: Color.parseColor(BLACK_75_PERCENT)).transform(source)
        return BlurTransformation(context, radius ?: MAX_RADIUS).transform(colored)
    }

    /**
     *  Cache key: transforms with the same color and radius get the same key.
     */
    override fun key(): String {
        return "BlurViewWithColorOverlayPicassoTransform(color=$color, radius=$radius)"
    }

}

private const val BLACK_75_PERCENT = "#66000000"
private const val MAX_RADIUS = 25

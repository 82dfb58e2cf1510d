package com.music.choice.app.view.ui

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView

/**
 * A browse-options button: its text sits in a rounded outline that glows in the colour given by
 * setGlowColor.
 */
class MCGlowButton @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attributes, defStyleAttr) {

    private val density = resources.displayMetrics.density

    init {
        gravity = Gravity.CENTER
        isClickable = true
        isFocusable = true
        val padding = (12 * density).toInt()
        setPadding(padding, padding / 2, padding, padding / 2)
    }

    fun setButtonText(text: String) {
        this.text = text
    }

    fun setGlowColor(@ColorInt color: Int) {
        background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = 24 * density
            setStroke((2 * density).toInt(), color)
        }
        // The glow is a soft shadow of the same colour around the text.
        setShadowLayer(8 * density, 0f, 0f, color)
    }
}

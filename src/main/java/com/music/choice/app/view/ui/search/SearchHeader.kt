/*
 * Custom ConstraintLayout that inflates a header with a title and an action text view and attaches
 * it to itself. At construction, resource ids from XML attributes set both texts. Afterwards
 * callers can replace either text, toggle the action's visibility, and change the title's color
 * and font. The action view itself is handed out to callers.
 */
package com.music.choice.app.view.ui.search

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.music.choice.app.R
import com.music.choice.app.databinding.SearchHeaderBinding
import com.music.choice.app.view.helper.ContentViewUtils

class SearchHeader @JvmOverloads constructor(context: Context,
                                             attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        ConstraintLayout(context, attrs, defStyleAttr) {

    private val searchHeaderBinding: SearchHeaderBinding = SearchHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Attribute reading is skipped in the layout editor preview.
        if (!isInEditMode) {
            attrs?.let {
                val a: TypedArray = context.obtainStyledAttributes(it, R.styleable.SearchHeader, 0, 0)
                for (i in 0 until a.indexCount) {
                    // Attribute indices within R.styleable.SearchHeader: 0 is the action text, 1 the title
                    when (a.getIndex(i)) {
                        0 ->
                            searchHeaderBinding.headerAction.text = resources.getText(a.getResourceId(a.getIndex(i), -1))
                        1 ->
                            searchHeaderBinding.headerTitle.text = resources.getText(a.getResourceId(a.getIndex(i), -1))
                    }
                }
                // Recycling returns the TypedArray to the shared pool, so it must not be read
                // afterwards.
                a.recycle()
            }
        }
    }

    fun setTitle(title: String) {
        searchHeaderBinding.headerTitle.text = title
    }

    fun showAction(shown: Boolean) {
        // GONE, unlike INVISIBLE, also frees the action's space in the layout.
        searchHeaderBinding.headerAction.visibility = if (shown) View.VISIBLE else View.GONE
    }

    fun setActionText(actionText: String) {
        searchHeaderBinding.headerAction.text = actionText
    }

    fun getHeaderAction(): TextView {
        return searchHeaderBinding.headerAction
    }

    fun setColor(color: String) {
        searchHeaderBinding.headerTitle.setTextColor(
            if (color != "") {
                Color.parseColor(color)
            } else resources.getColor(
                R.color.white,
                null
            )
        )
    }

    fun setFont(font: String) {
        searchHeaderBinding.headerTitle.typeface = ResourcesCompat.getFont(
            context,
            if (font != "") {
                ContentViewUtils.getFontForString(font)
            } else R.font.graphikcompact_bold
        )
    }


}

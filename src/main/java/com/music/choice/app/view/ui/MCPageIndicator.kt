/*
 * Shows a row of small, non-clickable radio buttons as page dots, one for each page, inside the
 * inflated paging layout. setPageAmount rebuilds the dots and checks the first one. selectedPage
 * then marks the current page by matching a button's tag, so it has nothing to find until
 * setPageAmount has run.
 */
package com.music.choice.app.view.ui

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import com.music.choice.app.R
import com.music.choice.app.databinding.PagingIndicatorBinding

class MCPageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = PagingIndicatorBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Holds the page count from the last setPageAmount call and sets the range that selectedPage
     * accepts.
     */
    private var pages = 0

    fun setPageAmount(pageAmount: Int) {
        this.pages = pageAmount
        // Only children whose tag starts with page_ are removed, so other views in the group stay.
        // An untagged child gives the string null and is kept. toList copies the children first,
        // so removing views does not disturb the loop.
        binding.pageGroup.children.filter { it.tag.toString().startsWith("page_") }.toList().forEach { binding.pageGroup.removeView(it) }

        for (i in 0 until pageAmount) {
            // The radio button style is applied through a themed context.
            val rb = RadioButton(
                ContextThemeWrapper(
                    context,
                    R.style.Widget_AppCompat_CompoundButton_RadioButton
                ),
                null,
                0
            )
            rb.tag = "page_$i"
            rb.isClickable = false
            rb.scaleX = 0.5f
            rb.scaleY = 0.5f
            binding.pageGroup.addView(rb)
        }
        selectedPage(0)
        // A count of zero or less hides the whole indicator. With no dots, the selectedPage(0)
        // call above finds nothing to check.
        visibility = if (pageAmount <= 0) View.GONE else View.VISIBLE

    }

    fun selectedPage(page: Int) {
        if (page in 0..pages) {

                for (it in binding.pageGroup.children)
                    if (it.tag == "page_$page") (it as RadioButton).isChecked = true
        }

    }
}

/*
 * A ConstraintLayout whose visibility follows guardSlateVisible: the setter stores the flag and
 * then asks for VISIBLE or INVISIBLE, and setVisibility ignores any request that disagrees with
 * the flag.
 */
package com.music.choice.app.view.ui.guardslate

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

class GuardSlateLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attrs, defStyle) {
    var guardSlateVisible: Boolean = false
        set(isVisible: Boolean) {
            // The field is set first so that the visibility change below passes the agreement
            // check.
            field = isVisible
            visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
        }

    // Only visibility changes that agree with guardSlateVisible are applied
    override fun setVisibility(visibility: Int) {
        val vis = visibility == View.VISIBLE
        if (vis == guardSlateVisible) {
            super.setVisibility(visibility)
        }
    }
}

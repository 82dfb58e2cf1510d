/*
 * A compound row that inflates its own layout into itself and sets the action text and icon from
 * XML attributes at construction. It also lets callers change the title and icon later, and show
 * or hide its progress bar.
 */
package com.music.choice.app.view.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.music.choice.app.R
import com.music.choice.app.databinding.ProfileContextRowBinding

class ContextRow @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributes, defStyleAttr) {

    /**
     * Passing true attaches the inflated views directly to this ConstraintLayout.
     */
    private var contextRowBinding = ProfileContextRowBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The layout preview skips attribute parsing, so the row shows only the raw inflated
        // layout there.
        if (!isInEditMode) {

            attributes?.let {
                context.obtainStyledAttributes(it, R.styleable.ContextRow, 0, 0).apply {
                    for (i in 0 until indexCount) {
                        // The cases compare raw indices into R.styleable.ContextRow, so reordering
                        // that styleable changes which attribute feeds which view.
                        when (getIndex(i)) {
                            1 -> contextRowBinding.action.text =
                                resources.getText(getResourceId(getIndex(i), -1))
                            0 -> contextRowBinding.icon.setImageDrawable(
                                ContextCompat.getDrawable(
                                    context,
                                    getResourceId(getIndex(i), -1)
                                )
                            )
                        }
                    }
                    // Returns the TypedArray to the framework's pool; it must not be used after
                    // this call.
                    recycle()
                }
            }
        }
    }

    fun setTitle(title: String) {
        contextRowBinding.action.text = title
    }

    fun setIcon(res: Int) {
        contextRowBinding.icon.setImageResource(res)
    }

    fun showPb() {
        contextRowBinding.pb.visibility = View.VISIBLE
    }

    fun hidePb() {
        // INVISIBLE keeps the bar's space in the layout, so the row does not shift when it is
        // toggled.
        contextRowBinding.pb.visibility = View.INVISIBLE
    }
}

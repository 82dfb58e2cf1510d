/*
 * A compound row with a title and subtitle, both set from XML attributes when the row is built.
 * The subtitle can also be replaced at runtime.
 */
package com.music.choice.app.view.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.music.choice.app.R
import com.music.choice.app.databinding.InfoRowBinding

class InfoRow  @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributes, defStyleAttr) {

    private var infoRowBinding = InfoRowBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        if (!isInEditMode) {
            attributes?.let {
                context.obtainStyledAttributes(it, R.styleable.InfoRow, 0, 0).apply {
                    for (i in 0 until indexCount) {
                        when (getIndex(i)) {
                            // The title attribute must be a resource reference, which is resolved
                            // through resources.
                            1 -> infoRowBinding.rowTitle.text = resources.getText(getResourceId(getIndex(i), -1))
                            // The subtitle uses getText directly, so both a literal string and a
                            // string resource work.
                            0 -> infoRowBinding.rowSubtitle.text = getText(getIndex(i))
                        }
                    }
                    recycle()
                }
            }
        }
    }

    fun setSubtitle(subtitle: String) {
        infoRowBinding.rowSubtitle.text = subtitle
        // Setting a subtitle in code also forces it to be visible, whatever visibility the layout
        // gave it.
        infoRowBinding.rowSubtitle.visibility = View.VISIBLE
    }
}

/*
 * A custom button view that inflates its layout and takes its label from a string-resource
 * attribute, or from setText at runtime.
 */
package com.music.choice.app.view.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.music.choice.app.R
import com.music.choice.app.databinding.McButtonBinding

class MCButton @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributes, defStyleAttr) {

    private var binding = McButtonBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        if (!isInEditMode) {
            attributes?.let {
                context.obtainStyledAttributes(it, R.styleable.MCButton, 0, 0).apply {
                    for (i in 0 until indexCount) {
                        when (getIndex(i)) {
                            // Only styleable index 0 is read; it must be a resource reference,
                            // since a missing id (-1) makes getText throw.
                            0 -> binding.profileButtonText.text =
                                resources.getText(getResourceId(getIndex(i), -1))
                        }
                    }
                    recycle()
                }
            }
        }
    }

    /**
     * Overrides any label set from XML.
     */
    fun setText(text:String){
        binding.profileButtonText.text = text
    }
}

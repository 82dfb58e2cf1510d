/*
 * A text input layout that, after each drawable-state change and each error update, removes the
 * colour filter from its edit text's background and zeroes the padding of its last child, undoing
 * whatever the superclass applied in those calls.
 */
package com.music.choice.app.view.ui

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout

class MCTextInputLayout@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextInputLayout(context, attrs) {

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        clearEditTextColorFilter()
    }

    override fun setError(errorText: CharSequence?) {
        super.setError(errorText)
        clearEditTextColorFilter()
    }

    private fun clearEditTextColorFilter() {
        editText?.let { editText ->
            editText.background?.let {
                editText.background?.clearColorFilter()
            }
        }

        // getChildAt returns null for an out-of-range index, such as -1 with no children, hence
        // the null check.
        val childView = getChildAt(childCount - 1)

        if (null != childView) {
            childView.setPadding(0, 0, 0, 0)
        }
    }
}

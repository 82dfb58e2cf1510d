/*
 * A ConstraintLayout whose visibility follows the errorSlateVisible flag. Calls to setVisibility
 * that disagree with the flag are dropped, so callers other than the flag's setter cannot show a
 * hidden slate.
 */
package com.music.choice.app.view.ui.errorslate

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

class ErrorSlateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    var errorSlateVisible = false
        set(value) {
            field = value
            visibility = if (value) {
                View.VISIBLE
            } else {
                // INVISIBLE keeps the slate's space in the layout, unlike GONE.
                View.INVISIBLE
            }
        }

    // prevent showing unintended error slate
    override fun setVisibility(visibility: Int) {
        // With the flag false, a VISIBLE request gives true == false and is dropped, while GONE
        // passes; with the flag true, only VISIBLE passes.
        if (visibility == View.VISIBLE == errorSlateVisible) {
            super.setVisibility(visibility)
        }
    }
}

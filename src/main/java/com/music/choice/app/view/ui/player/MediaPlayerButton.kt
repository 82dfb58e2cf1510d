/*
 * Image button whose setVisibility turns GONE into INVISIBLE and passes VISIBLE and INVISIBLE
 * through unchanged, so its siblings never shift when it is hidden.
 */
package com.music.choice.app.view.ui.player

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton

class MediaPlayerButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageButton(context, attrs, defStyleAttr) {

    // Hidden buttons keep their layout space
    override fun setVisibility(visibility: Int) {
        if (visibility == View.GONE) {
            super.setVisibility(View.INVISIBLE)
        } else {
            super.setVisibility(visibility)
        }
    }

}

/*
 * A banner view that inflates its layout into itself and is filled by setData with message text, a
 * background colour chosen by type, and the close control's click listener. getTitle reads the
 * message back from the view.
 */
package com.music.choice.app.view.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.music.choice.app.R
import com.music.choice.app.databinding.ToastLayoutBinding

class MCToast  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    enum class ToastType {
        ERROR, SUCCESS, WARNING
    }

    private var toastLayoutBinding: ToastLayoutBinding

    init {
        val layoutInflater = LayoutInflater.from(context)
        toastLayoutBinding = ToastLayoutBinding.inflate(layoutInflater, this, true)

        // An empty listener already makes the close control clickable, so taps on it are consumed
        // but do nothing until setData replaces it.
        toastLayoutBinding.closeClickable.setOnClickListener {}
    }

    fun getTitle(): String {
        return toastLayoutBinding.message.text.toString()
    }

    fun setData(data: MCToastData, onClickListener: View.OnClickListener) {
        toastLayoutBinding.message.text = data.message

        // Colour resources load through getDrawable as plain colour drawables; the when covers
        // every ToastType, so a new type needs a branch here.
        toastLayoutBinding.toastLayout.background = ResourcesCompat.getDrawable(
            resources,
            when(data.type) {
                ToastType.ERROR -> R.color.toast_error
                ToastType.SUCCESS -> R.color.toast_success
                ToastType.WARNING -> R.color.toast_warning
            },
            null
        )

        toastLayoutBinding.closeClickable.setOnClickListener(onClickListener)
    }
}

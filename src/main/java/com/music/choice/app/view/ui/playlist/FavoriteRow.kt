/*
 * A row with a toggle button that shows a heart icon and one of two caller-supplied labels. The
 * checked-change listener keeps the icon and the label in step with the checked state. Both labels
 * stay empty until setText is called.
 */
package com.music.choice.app.view.ui.playlist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.music.choice.app.R
import com.music.choice.app.databinding.FavoriteRowBinding

class FavoriteRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

  private var binding: FavoriteRowBinding

  private var textOff: String = ""
  private var textOn: String = ""

  var isChecked: Boolean
    get() = binding.favoriteButton.isChecked
    set(value) {
      binding.favoriteButton.isChecked = value
    }

  init {
    binding = FavoriteRowBinding.inflate(LayoutInflater.from(context), this, true)

    // The initial icon is set here because the listener below runs only on later changes.
    binding.favoriteButton
        .setBackgroundResource(if (isChecked) R.drawable.ic_heart_broken else R.drawable.ic_heart)

    binding.favoriteButton.setOnCheckedChangeListener { _, isChecked ->
      binding.favoriteText.text = if (isChecked) textOn else textOff

      binding.favoriteButton
          .setBackgroundResource(if (isChecked) R.drawable.ic_heart_broken else R.drawable.ic_heart)
    }
  }

  fun setText(off: String, on: String) {
    textOff = off
    textOn = on
    // Assigning the current value back does not fire the listener, so the label is set directly on
    // the next line.
    binding.favoriteButton.isChecked = isChecked
    binding.favoriteText.text = if (isChecked) textOn else textOff
  }
}

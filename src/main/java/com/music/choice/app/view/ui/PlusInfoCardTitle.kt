/*
 * A ConstraintLayout that inflates plus_info_card_title into itself when constructed. setTitle
 * looks up packageTitleTextView on each call and replaces its text with the given string.
 */
package com.music.choice.app.view.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.music.choice.app.R

class PlusInfoCardTitle @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  init {
    LayoutInflater.from(context).inflate(R.layout.plus_info_card_title, this, true)
  }

  fun setTitle(title: String) {
    val planTitle: TextView = findViewById(R.id.packageTitleTextView)
    planTitle.text = title
  }
}

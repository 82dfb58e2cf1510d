/*
 * A ConstraintLayout that inflates plus_info_card_row into itself on construction. setText looks
 * up the plan-details TextView on each call, so it can be called any time after construction.
 */
package com.music.choice.app.view.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.music.choice.app.R

class PlusInfoCardRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  init {
    LayoutInflater.from(context).inflate(R.layout.plus_info_card_row, this, true)
  }

  fun setText(description: String) {
    val planDetails: TextView = findViewById(R.id.plus_info_plan_details)
    planDetails.text = description
  }
}

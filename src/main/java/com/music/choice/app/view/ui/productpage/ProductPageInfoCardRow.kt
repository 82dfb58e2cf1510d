/*
 * A ConstraintLayout row that inflates its layout into itself when it is constructed. Its one
 * setter places a description string in the row's plan details text view, and any number of rows
 * can be stacked to list a plan's details.
 */
package com.music.choice.app.view.ui.productpage

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.music.choice.app.databinding.PlusInfoCardRowBinding

class ProductPageInfoCardRow @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
        ):
    ConstraintLayout(context, attrs, defStyleAttr)  {

    private val binding = PlusInfoCardRowBinding.inflate(
        LayoutInflater.from(context),
        this, true
    )

    fun setText(description: String) {
        binding.plusInfoPlanDetails.text = description

    }

}

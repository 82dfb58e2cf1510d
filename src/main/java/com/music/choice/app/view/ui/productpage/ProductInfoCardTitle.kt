/*
 * Shows a product package's title and plan price in a ConstraintLayout that inflates its layout
 * into itself. Callers set the title and price, and can hide the price.
 */
package com.music.choice.app.view.ui.productpage

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.text.style.SuperscriptSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.music.choice.app.R
import com.music.choice.app.databinding.ProductInfoCardTitleBinding

class ProductInfoCardTitle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing true attaches the inflated views as children of this view.
     */
    private val binding = ProductInfoCardTitleBinding.inflate(
        LayoutInflater.from(context),
        this, true
    )

    fun setTitle(title: String) {
        binding.packageTitleTextView.text = title

    }

    /**
     * The price is formatted into the plus_subscription_price resource, and a null price is passed
     * to format as it is. Both spans cover only the first character, [0, 1), which they raise and
     * draw at half size. The formatted text must therefore be non-empty.
     */
    fun setPlanPrice(planPrice: Float?) {
        val subPrice =
            String.format(context.getString(R.string.plus_subscription_price), planPrice)

        val spannable = SpannableStringBuilder(subPrice)
        spannable.setSpan(
            SuperscriptSpan(), 0, 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(RelativeSizeSpan(0.5f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.packageCostTextView.text = spannable

    }

    /**
     * GONE also frees the price's space in the layout, not just its pixels.
     */
    fun showPlanPrice(show: Boolean){
        binding.packageCostTextView.visibility = if (show) View.VISIBLE else View.GONE
    }

}

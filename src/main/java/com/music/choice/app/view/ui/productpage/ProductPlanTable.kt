/*
 * One plan row that inflates its table layout into itself. setPackageInfo fills the title, price
 * and item list from a package, and setIsActive marks the row as the current plan with a highlight
 * colour and a check mark.
 */
package com.music.choice.app.view.ui.productpage

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.music.choice.app.R
import com.music.choice.app.databinding.ProductInfoTableBinding
import com.music.choice.app.view.adapter.PlusInfoCardDescriptionRVAdapter
import com.garmetia.core.models.products.Package

class ProductPlanTable @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ProductInfoTableBinding =
        ProductInfoTableBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * A null package leaves the row as inflated.
     */
    fun setPackageInfo(plusPlan: Package?) {
        plusPlan?.let {
            binding.plusInfoCardTitle.setTitle(it.marketingPackageBundleDetails?.description ?: "")
            binding.plusInfoCardTitle.setPlanPrice(it.price)
            // The price is stored on the title view but kept hidden.
            binding.plusInfoCardTitle.showPlanPrice(false)

            // The item list may be null and is passed to the adapter as it is.
            binding.plusInfoCardDescriptionRv.adapter =
                PlusInfoCardDescriptionRVAdapter(it.marketingPackageBundleDetails?.items)

        }
    }

    /**
     * Nothing in this class removes the highlight once it is applied.
     */
    fun setIsActive() {
        binding.planLayout.setBackgroundColor(context.getColor(R.color.plan_highlight))

        binding.planCheck.visibility = View.VISIBLE
    }
}

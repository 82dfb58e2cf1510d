/*
 * Shows the plan details for the product with id 1: onViewCreated observes that product's billing
 * details from PlusViewModel and hands each result to setupPlanInfo. setupPlanInfo asks the view
 * model for a preview image of the promo video and observes it, fills the description and three
 * package tables, and wires the play icon. Tapping the play icon opens the promo video through
 * MainActivity, passing the URL under "videoUrl".
 */
package com.music.choice.app.view.ui.plus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.music.choice.app.R
import com.garmetia.core.models.products.Product
import com.music.choice.app.view.base.BaseFragment
import com.music.choice.app.view.ui.MainActivity
import com.music.choice.app.view.ui.PlusProductTable

class PlusPlanInfoFragment : BaseFragment() {
    private lateinit var viewModel: PlusViewModel

    /**
     * Fixed at 1 and never reassigned, so only this product's details are requested.
     */
    private var productId = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_plus_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = resolveViewModel(PlusViewModel::class.java)

        viewModel.getBillingDetails(productId).observe(
            viewLifecycleOwner,
            Observer { response ->
                setupPlanInfo(response)
            }
        )
    }

    private fun setupPlanInfo(product: Product?) {
        // A null product or preview URL becomes an empty string here.
        viewModel.getVideoPreview(product?.marketingDetails?.previewVideoUrl ?: "")
        viewModel.videoPreviewLD.observe(
            viewLifecycleOwner,
            Observer { bitmap ->
                requireView().findViewById<ImageView>(R.id.plus_preview_video_url).setImageBitmap(bitmap)
                // Once the preview image arrives, the spinner is removed and the play icon
                // appears.
                requireView().findViewById<ProgressBar>(R.id.plus_info_loading_progress).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.plus_preview_play_icon).visibility = View.VISIBLE
            }
        )

        // Does nothing while the URL is null. The cast assumes the host activity is MainActivity.
        requireView().findViewById<ImageView>(R.id.plus_preview_play_icon).setOnClickListener {
            product?.marketingDetails?.previewVideoUrl?.let {
                val bundle = bundleOf("videoUrl" to it)
                (activity as MainActivity).navigateToPromoVideo(bundle)
            }
        }

        // For example, "Line one<br/>Line two" is shown on two lines. A null description clears
        // the text.
        requireView().findViewById<TextView>(R.id.plus_description).text = product?.marketingDetails?.description?.replace("<br/>", "\n")

        // Packages at positions 0, 1 and 2 fill the single, family and large family tables in that
        // order, so the list is expected to hold at least three entries.
        requireView().findViewById<PlusProductTable>(R.id.plus_table_single).setPackageInfo(product?.packages?.get(0))
        requireView().findViewById<PlusProductTable>(R.id.plus_table_family).setPackageInfo(product?.packages?.get(1))
        requireView().findViewById<PlusProductTable>(R.id.plus_table_large_family).setPackageInfo(product?.packages?.get(2))
    }

    /**
     * Connection changes have no effect on this screen.
     */
    override fun internetConnectionChange(connected: Boolean) {}
}

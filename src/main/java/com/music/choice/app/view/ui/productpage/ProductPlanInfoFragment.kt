/*
 * Shows a product's marketing details and plans as a full-screen dialog for the product id passed
 * in the arguments. onViewCreated asks ProductInfoViewModel to load that product, then observes a
 * pair of product and household subscription and hands it to setupPlanInfo. setupPlanInfo fills
 * the background, logo, texts and benefits, and appends one ProductPlanTable per current package.
 * It highlights the package whose description matches the subscription's. Both the close button
 * and the back press end the dialog, and the preview button dismisses it before opening the promo
 * video.
 */
package com.music.choice.app.view.ui.productpage

import android.app.Dialog
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.music.choice.app.R
import com.music.choice.app.databinding.FragmentProductInfoBinding
import com.music.choice.app.view.ui.MCDialogFragment
import com.garmetia.core.models.products.Product
import com.garmetia.core.models.profiles.HouseholdSubscription
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import timber.log.Timber

class ProductPlanInfoFragment : MCDialogFragment() {

    private lateinit var binding: FragmentProductInfoBinding
    private lateinit var viewModel: ProductInfoViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProductInfoBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = resolveViewModel(ProductInfoViewModel::class.java)

        arguments?.let {
            // getInt returns 0 when the key is absent, so a missing id still triggers a load with
            // 0.
            val productId = it.getInt("productId")
            viewModel.getProductInformation(productId)
        }

        viewModel.productInformation.observe(viewLifecycleOwner) {
            // first is the product and second the household subscription; either may be null.
            setupPlanInfo(it.first, it.second)
        }

        binding.closeLayout.setOnClickListener {
            dismiss()
        }
    }

    private fun setupPlanInfo(product: Product?, householdSubscription: HouseholdSubscription?) {
        // Both outcomes do the same work, so the spinner is swapped for the content whether or not
        // the image loads, with the scroll reset to the top.
        val callback = object: Callback {
            override fun onSuccess() {
                binding.loadingPb.visibility = View.GONE
                binding.background.visibility = View.VISIBLE
                binding.infoSv.visibility = View.VISIBLE
                binding.infoSv.smoothScrollTo(0, 0)
            }

            override fun onError(e: Exception?) {
                Timber.d("error loading background image: ${e?.message}")
                binding.loadingPb.visibility = View.GONE
                binding.background.visibility = View.VISIBLE
                binding.infoSv.visibility = View.VISIBLE
                binding.infoSv.smoothScrollTo(0, 0)
            }
        }
        val backgroundImageUrl: String? = product?.marketingDetails?.backgroundImageUrl
        // An empty URL is turned into null so Picasso shows the placeholder rather than rejecting
        // an empty path.
        val backgroundImageUri: String? = if (backgroundImageUrl.isNullOrEmpty()) {
            null
        } else {
            backgroundImageUrl

        }
        Picasso.get().load(backgroundImageUri)
            .placeholder(R.drawable.plus_plan_info_bg)
            .error(R.drawable.plus_plan_info_bg)
            .centerCrop()
            .fit()
            .into(binding.background, callback)
        // Picasso invokes no callback for a null path, so the content is shown here instead.
        if (backgroundImageUri == null) {
            callback.onError(null)
        }

        binding.learnMoreVideo.setText(product?.marketingDetails?.previewActivity ?: "Learn More")

        // The button only appears when a non-blank preview URL exists, which its click handler
        // then reads again.
        binding.learnMoreVideo.isVisible =
            product?.marketingDetails?.previewVideoUrl.isNullOrBlank().not()

        binding.learnMoreVideo.setOnClickListener {
            product?.marketingDetails?.previewVideoUrl?.let {
                val bundle = bundleOf("videoUrl" to it)
                // The dialog is dismissed before the activity navigates to the video.
                dismiss()
                mainActivityInterface?.navigateToPromoVideo(bundle)
            }
        }

        val productLogoUrl = product?.marketingDetails?.logo

        // Same empty-to-null mapping as the background; no callback is needed because nothing
        // waits on the logo.
        val productLogoUri = if (productLogoUrl.isNullOrEmpty()) {
            null
        } else {
           productLogoUrl
        }

        Picasso.get().load(productLogoUri)
            .placeholder(R.drawable.ic_mc_logo)
            .error(R.drawable.ic_mc_logo)
            .into(binding.mcLogo)


        binding.productHeading.text = product?.marketingDetails?.heading

        // Raw newlines would collapse in HTML, so they become line breaks; a missing description
        // yields empty text.
        binding.productDescription.text =
            Html.fromHtml(product?.marketingDetails?.description?.replace("\n", "<br>") ?: "", 0)

        val benefitsStringBuilder = StringBuilder()

        // For benefits ["A", "B"] the text is "- A\n- B\n", each item on its own dashed line.
        product?.marketingDetails?.benefits?.forEach {
            benefitsStringBuilder.append("- ").append(it).append("\n")
        }

        binding.productBenefits.text =
            benefitsStringBuilder.toString()

        // Only a subscription with products has an active plan to highlight
        val activePlanName = householdSubscription?.products?.takeIf { it.isNotEmpty() }?.let {
            // With no products or a null description the name is "", so the active match below is
            // an exact string comparison against that value.
            if (householdSubscription.description == null) {
                ""
            } else {
                householdSubscription.description
            }

        } ?: ""

        product?.currentPackages?.forEach { plan ->

            ProductPlanTable(requireActivity()).apply {
                this.setPackageInfo(plan)
                // Only a package whose description equals the subscription description is marked
                // active.
                if (plan.description == activePlanName) {

                    setIsActive()
                }
                binding.plansTableLayout.addView(this)
            }

        }

    }

    override fun onStart() {
        super.onStart()
        // The window exists once the dialog has started, so the animation style is applied here.
        dialog?.window?.setWindowAnimations(R.style.DialogAnimation)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style is set before super.onCreate so that theme already holds the full-screen style
        // when onCreateDialog reads it.
        setStyle(STYLE_NO_FRAME, R.style.MaterialDialogFullScreen)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val myTheme = theme
        val dialog = Dialog(requireActivity(), myTheme)
        // The callback is bound to this fragment's lifecycle, so it is removed when the fragment
        // is destroyed; while active it routes back presses to callDismiss.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    callDismiss()
                }
            })
        return dialog
    }

    /**
     * This dialog supplies no toast container.
     */
    override fun getToastLL(): LinearLayout? {
        return null
    }

}

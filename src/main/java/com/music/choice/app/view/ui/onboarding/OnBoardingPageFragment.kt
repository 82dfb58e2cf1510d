/*
 * Shows one onboarding image. newInstance stores a drawable resource id in the arguments, onCreate
 * reads it back, and onViewCreated loads it with Picasso into the page's image view, scaled to fit
 * inside it.
 */
package com.music.choice.app.view.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.music.choice.app.R
import com.music.choice.app.databinding.ItemOnboardingPageBinding
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator

class OnBoardingPageFragment : Fragment() {
    private lateinit var binding: ItemOnboardingPageBinding

    /**
     * This default is kept only when the fragment has no arguments.
     */
    private var resourceID = R.drawable.onboard_1

    companion object {
        private const val ARG_RESOURCE_ID = "resource_id"

        /**
         * The id goes in the arguments Bundle, which survives fragment recreation, whereas
         * constructor parameters would not.
         */
        fun newInstance(resourceID: Int): OnBoardingPageFragment {
            val fragment = OnBoardingPageFragment()
            val args = Bundle()
            args.putInt(ARG_RESOURCE_ID, resourceID)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // If arguments exist but lack the key, getInt returns 0, which overrides the default.
            resourceID = it.getInt(ARG_RESOURCE_ID)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ItemOnboardingPageBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // fit() waits until the image view is measured, and centerInside keeps the aspect ratio so
        // the whole image stays visible.
        val creator: RequestCreator = Picasso.get()
            .load(resourceID)
            .fit()
            .centerInside()

        creator.into(binding.onboardingImage)
    }
}

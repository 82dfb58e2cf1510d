/*
 * Runs the onboarding pager. onCreate gets the view model, and onViewCreated attaches a page
 * adapter, a skip button and a page listener. At click time the skip button asks the view model
 * whether the user is TVE-authenticated and navigates along one of two actions. Each page change
 * relabels the button and moves the page indicator.
 */
package com.music.choice.app.view.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.music.choice.app.R
import com.music.choice.app.databinding.FragmentOnboardingBinding
import com.music.choice.app.view.adapter.OnboardingPagerAdapter
import com.music.choice.app.view.base.BaseFragment

class OnBoardingFragment : BaseFragment() {
    private lateinit var binding: FragmentOnboardingBinding
    private lateinit var viewModel: OnboardingFragmentViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model is resolved in onCreate, so it is ready before the click listener set in
        // onViewCreated can run.
        viewModel = resolveViewModel(OnboardingFragmentViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOnboardingBinding.inflate(layoutInflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapter uses childFragmentManager because its page fragments are nested inside this
        // fragment. A new adapter is built each time the view is recreated.
        val onboardingImagesPageAdapter = OnboardingPagerAdapter(childFragmentManager)

        binding.onboardingViewPager.adapter = onboardingImagesPageAdapter
        binding.skipOnboarding.setOnClickListener {
            // Authentication is checked on each click rather than once at setup, so a change in
            // state is picked up.
            if (viewModel.isUserTVEAuthenticated()) {
                findNavController().navigate(R.id.action_onBoardingFragment_to_mainFragment)
            }
            else {
                findNavController().navigate(R.id.action_onBoardingFragment_to_topMVPDPickerFragment)
            }
        }

        binding.onboardingViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // On the last page the label becomes the finish text, and on any other page it is
                // the skip text. For example, with a count of 3, position 2 shows finish and
                // positions 0 and 1 show skip.
                binding.skipOnboarding.text =
                    if (position == onboardingImagesPageAdapter.count - 1) getString(R.string.finish_onboarding) else
                        getString(R.string.skip_onboarding)

                binding.onboardingPageIndicator.selectedPage(position)
            }

            // The listener interface requires this method and onPageScrolled, but only page
            // selection matters here.
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }
        })

    }

    override fun internetConnectionChange(connected: Boolean) {

    }
}

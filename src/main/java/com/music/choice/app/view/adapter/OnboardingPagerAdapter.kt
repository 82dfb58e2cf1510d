/*
 * Feeds a fixed set of five onboarding images to a ViewPager, one page Fragment per image, and
 * resumes only the visible page.
 */
package com.music.choice.app.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.music.choice.app.R
import com.music.choice.app.view.ui.onboarding.OnBoardingPageFragment

/**
 * Pager adapter that provides Fragments that will hold each of the onboarding images
 */
class OnboardingPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm,
    FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * getItem indexes this array by position and getCount returns its size, so the pager only
     * requests positions 0 to 4.
     */
    private val IMAGES = intArrayOf(R.drawable.onboard_1, R.drawable.onboard_2,
        R.drawable.onboard_3, R.drawable.onboard_4, R.drawable.onboard_5)

    override fun getItem(position: Int): Fragment {
        return OnBoardingPageFragment.newInstance(IMAGES[position])
    }

    override fun getCount(): Int {
        return IMAGES.size
    }
}

/*
 * Switches the toolbar overlay between four arrangements of the logo, provider logo, back title
 * and avatar, chosen from the navigation destination id and whether it is the back stack top. The
 * onDestChanged method is the only entry point; each private setter toggles visibility and, where
 * needed, rewrites ConstraintLayout params in place and reassigns them so the view picks up the
 * change. The logo's original horizontal bias is kept so that layouts which move the logo can
 * later restore it.
 */
package com.music.choice.app.view.ui

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.music.choice.app.R
import com.music.choice.app.databinding.ViewToolbarOverlayBinding

/**
 * Manages toolbar layout based on FragmentContainerView.
 */
class MainToolbarHandler(private val binding: ViewToolbarOverlayBinding) {

    /**
     * Read once at construction from the inflated layout, so the handler must be created before
     * any setter changes the bias; the two full and back layouts use this value to undo the 0.15
     * bias set for the titled layout.
     */
    private val defaultLogoBias =
        (binding.logo.layoutParams as ConstraintLayout.LayoutParams).horizontalBias

    /**
     * Updates toolbar logo and back title based on FragmentContainerView destination Id and its state.
     * @param dest  the destination fragment Id.
     * @param isTop represents if the navigation destination is the current top-level destination in the navigation back stack.
     */
    fun onDestChanged(dest: Int, isTop : Boolean) {
        // Top-level destinations are checked first and always get the full layout, whatever isTop
        // says.
        if (dest in MainFragment.topLevelDestinations) {
            setToolBarFullAuth()
        } else {
            when (dest) {
                R.id.contentTabFragment,
                R.id.doorwayFragment,
                R.id.searchFragment2,
                R.id.myMusicFragment,
                R.id.noConnectionFragment -> {
                    // The same tab roots show the full toolbar when they are the back stack top
                    // and the back layout when they sit deeper, e.g. reached from another screen.
                    if (isTop) {
                        setToolBarFullAuth()
                    } else {
                        setToolBarAuthBack()
                    }
                }
                R.id.doorwayListFragment -> {
                    setToolBarAuthBackWithTitle()
                }
                else -> {
                    // Any destination not listed falls here and hides both logos and the back
                    // title, leaving only the avatar.
                    setToolBarTitle()
                }
            }
        }
    }

    private fun setToolBarFullAuth() {
        binding.logo.let {
            val currentLocation = it.layoutParams as ConstraintLayout.LayoutParams
            // Margins on these params are in pixels, so 0 here and 80 in the back layout are raw
            // pixel offsets.
            currentLocation.marginStart = 0
            currentLocation.horizontalBias = defaultLogoBias
            it.layoutParams = currentLocation
        }
        binding.logo.visibility = View.VISIBLE
        binding.mvpdLogo.visibility = View.VISIBLE
        binding.backTitle.visibility = View.GONE
        binding.avatarImage.visibility = View.VISIBLE
    }

    private fun setToolBarAuthBack() {
        binding.logo.let {
            val currentLocation = it.layoutParams as ConstraintLayout.LayoutParams
            currentLocation.marginStart = 80
            currentLocation.horizontalBias = defaultLogoBias
            it.layoutParams = currentLocation
        }
        binding.logo.visibility = View.VISIBLE
        binding.mvpdLogo.visibility = View.VISIBLE
        binding.backTitle.visibility = View.GONE
        binding.avatarImage.visibility = View.VISIBLE
    }

    /**
     * Touches no layout params, so the logo keeps whatever margin and bias the previous setter
     * left until a logo layout is chosen again.
     */
    private fun setToolBarTitle() {
        binding.logo.visibility = View.GONE
        binding.mvpdLogo.visibility = View.GONE
        binding.backTitle.visibility = View.GONE
        binding.avatarImage.visibility = View.VISIBLE
    }

    private fun setToolBarAuthBackWithTitle() {
        binding.logo.let {
            val currentLocation = it.layoutParams as ConstraintLayout.LayoutParams
            // Does not reset marginStart, so the logo keeps the start margin set by whichever
            // layout ran before this one.
            currentLocation.horizontalBias = 0.15F
            it.layoutParams = currentLocation
        }
        binding.logo.visibility = View.VISIBLE
        binding.mvpdLogo.visibility = View.VISIBLE
        binding.backTitle.visibility = View.VISIBLE
        binding.avatarImage.visibility = View.VISIBLE
        binding.backTitle.let {
            val currentLocation = it.layoutParams as ConstraintLayout.LayoutParams
            // Ties the title's end to the parent and clears its start margin so it spans toward
            // the parent's end.
            currentLocation.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            currentLocation.marginStart = 0
            it.layoutParams = currentLocation
        }
        // The title is shown but emptied, so it takes space without showing stale text.
        binding.backTitle.text = ""
    }
}

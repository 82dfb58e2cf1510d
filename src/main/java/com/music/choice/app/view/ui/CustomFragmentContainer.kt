package com.music.choice.app.view.ui

import androidx.navigation.fragment.NavHostFragment
import timber.log.Timber

/**
 * NavHostFragment that logs and swallows exceptions thrown while its view is destroyed.
 */

class CustomFragmentContainer : NavHostFragment() {
    override fun onDestroyView() {
        try {
            super.onDestroyView()
        } catch (e: Exception) {
            Timber.d("on destroy view: $e")
        }
    }
}

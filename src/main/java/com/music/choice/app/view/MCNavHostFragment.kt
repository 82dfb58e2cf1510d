/*
 * Hosts a navigation graph like NavHostFragment, but logs and drops any exception thrown while its
 * view is torn down. The static factory packs a nonzero graph id and any start-destination
 * arguments into one arguments bundle before returning the fragment.
 */
package com.music.choice.app.view

import android.os.Bundle
import androidx.annotation.NavigationRes
import androidx.navigation.fragment.NavHostFragment
import timber.log.Timber

// Nav host fragment that swallows exceptions thrown while destroying its view
class MCNavHostFragment : NavHostFragment() {
    override fun onDestroyView() {
        try {
            super.onDestroyView()
        } catch (exception: Exception) {
            Timber.e("Caught NavHostFragment onDestroyView exception")
        }
    }

    companion object {
        @JvmOverloads
        @JvmStatic
        fun create(
            @NavigationRes graphResId: Int, startDestinationArgs: Bundle? = null
        ): MCNavHostFragment {
            // The bundle stays null unless a nonzero graph id or start arguments are given, so
            // create(0) with no arguments leaves the fragment's arguments unset.
            var b: Bundle? = null
            if (graphResId != 0) {
                b = Bundle()
                b.putInt("android-support-nav:fragment:graphId", graphResId)
            }
            if (startDestinationArgs != null) {
                if (b == null) {
                    b = Bundle()
                }
                b.putBundle("android-support-nav:fragment:startDestinationArgs", startDestinationArgs)
            }

            val result = MCNavHostFragment()

            if (b != null) {
                result.arguments = b
            }

            return result
        }
    }
}

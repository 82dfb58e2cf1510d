/*
 * Classifies the device into one of four layout buckets by combining a tablet check with the
 * current configuration orientation. The Context overload reads both values from resources and
 * passes them to the Boolean/Int overload. A null context, or any orientation other than portrait
 * or landscape, falls back to PHONE_PORTRAIT.
 */
package com.garmetia.core

import android.content.Context
import android.content.res.Configuration

enum class DeviceTypeAndOrientation {
    PHONE_PORTRAIT,
    PHONE_LANDSCAPE,
    TABLET_PORTRAIT,
    TABLET_LANDSCAPE;

    companion object {
        fun from(context: Context?): DeviceTypeAndOrientation {
            if (context == null) {
                return PHONE_PORTRAIT
            }
            return from(
                isTablet = isTablet(context),
                orientation = context.resources.configuration.orientation
            )
        }

        fun from(isTablet: Boolean, orientation: Int): DeviceTypeAndOrientation {
            return if (isTablet && orientation == Configuration.ORIENTATION_LANDSCAPE) {
                TABLET_LANDSCAPE
            } else if (isTablet && orientation == Configuration.ORIENTATION_PORTRAIT) {
                TABLET_PORTRAIT
            } else if (!isTablet && orientation == Configuration.ORIENTATION_LANDSCAPE) {
                PHONE_LANDSCAPE
            } else if (!isTablet && orientation == Configuration.ORIENTATION_PORTRAIT) {
                PHONE_PORTRAIT
            } else {
                PHONE_PORTRAIT
            }
        }

        fun isTablet(context: Context): Boolean {
            // smallestScreenWidthDp does not change on rotation, so the answer stays the same in
            // both orientations: 600 counts as a tablet and 599 as a phone.
            return context.resources.configuration.smallestScreenWidthDp >= 600
        }
    }
}

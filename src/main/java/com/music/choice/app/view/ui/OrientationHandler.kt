/*
 * Watches the device's physical rotation and, based on the activity's orientation mode, either
 * hands rotation back to the sensor or clears a forced mode. Each reading is classed as near
 * landscape (90 or 270) or near portrait (0 or 360) within 10 degrees and compared with the
 * current configuration orientation. Forced modes fall back to Sensor once the device is
 * physically turned to match them.
 */
package com.music.choice.app.view.ui

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR
import android.content.res.Configuration
import android.provider.Settings
import android.view.OrientationEventListener

class OrientationHandler(
    private val context: Context,
    private val mainActivity: MainActivityInterface,
) : OrientationEventListener(context) {

    override fun onOrientationChanged(orientation: Int) {
        // Near landscape means strictly within 10 degrees of 90 or 270, e.g. 85 counts while 80
        // does not.
        val isOrientationSimilar = this.epsilonCheck(orientation, 90, 10) || this.epsilonCheck(orientation, 270, 10)
        // Checking both 0 and 360 covers readings on each side of the wrap, e.g. 355 and 5.
        val isOrientationVertical = this.epsilonCheck(orientation, 0, 10) || this.epsilonCheck(orientation, 360, 10)
        val configurationOrientation = context.resources.configuration.orientation
        // && binds tighter than ||, so this is true when the physical pose disagrees with the
        // configuration: near portrait but not configured portrait, or near landscape but not
        // configured landscape.
        val isActivityVertical = isOrientationVertical && configurationOrientation != Configuration.ORIENTATION_PORTRAIT || isOrientationSimilar && configurationOrientation != Configuration.ORIENTATION_LANDSCAPE

        when (mainActivity.orientationMode) {
            OrientationMode.Sensor -> {
                // Automatically update the device orientation based on real-time accelerometer sensor data.
                if (isActivityVertical && getAccelerometerRotation(context) == 1) {
                    (mainActivity as Activity).requestedOrientation = SCREEN_ORIENTATION_SENSOR
                }
            }
            OrientationMode.ForceLandscape -> {
                if (isOrientationSimilar) {
                    mainActivity.orientationMode = OrientationMode.Sensor
                }
            }
            OrientationMode.ForcePortrait -> {
                if (isOrientationVertical) {
                    mainActivity.orientationMode = OrientationMode.Sensor
                }
            }
        }
    }

    /**
     * Falls back to 0, read as auto-rotate off, when the setting is absent.
     */
    private fun getAccelerometerRotation(context: Context) = Settings.System.getInt(
        context.contentResolver,
        Settings.System.ACCELEROMETER_ROTATION,
        0
    )

    private fun epsilonCheck(a: Int, b: Int, epsilon: Int): Boolean {
        // Both bounds are strict, so a reading exactly epsilon away, e.g. 80 against 90, fails.
        return a > b - epsilon && a < b + epsilon
    }
}

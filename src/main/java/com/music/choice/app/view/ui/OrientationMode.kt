/*
 * Modes OrientationHandler reads: follow the sensor, or force landscape or portrait.
 */
package com.music.choice.app.view.ui

enum class OrientationMode {
    Sensor,
    ForceLandscape,
    ForcePortrait
}

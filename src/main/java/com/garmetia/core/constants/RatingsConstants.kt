/*
 * Holds a single shared string constant for an unknown rating value.
 */
package com.garmetia.core.constants

object RatingsConstants {
    const val UNKNOWN = "Unknown"
}

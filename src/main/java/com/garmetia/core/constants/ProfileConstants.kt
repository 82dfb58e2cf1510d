/*
 * Holds a single shared string constant named GOOGLE for profile code.
 */
package com.garmetia.core.constants

object ProfileConstants {
    const val GOOGLE = "Google"
}

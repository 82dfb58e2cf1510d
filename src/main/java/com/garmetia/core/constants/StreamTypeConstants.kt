/*
 * Holds string labels for stream formats, such as HLS, MP3 and MPEG-DASH.
 */
package com.garmetia.core.constants

object StreamTypeConstants {
    const val BLANKVIDEOMP4 = "BlankVideoMP4"
    const val HLS = "HLS"
    const val HLSE = "HLSE"
    const val HLSv3 = "HLSv3"
    const val MP3 = "MP3"
    const val MPEGDASH = "MPEG-DASH"
}

/*
 * Holds the overlay base address, overlay folder path and .png file suffix.
 */
package com.music.choice.app.util

object ChannelOverlayConstants {

    const val BLOCK_TYPE_OVERLAY_URI = "https://overlay-cdn.example/overlays/"
    const val BLOCK_TYPE_FOLDER = "/overlays/"
    const val BLOCK_TYPE_OVERLAY_FILE_TYPE = ".png"
}

/*
 * Holds a base URI, folder path and PNG extension for building overlay image locations.
 */
package com.garmetia.core.constants

object ChannelOverlayConstants {
  const val BLOCK_TYPE_OVERLAY_URI = "https://cdn.streaming.example/overlays/"

  const val BLOCK_TYPE_FOLDER = "/overlays/"

  const val BLOCK_TYPE_OVERLAY_FILE_TYPE = ".png"
}

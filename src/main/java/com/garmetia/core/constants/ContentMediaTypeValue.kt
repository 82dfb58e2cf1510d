package com.garmetia.core.constants

object ContentMediaTypeValue {
  /**
   * These are lowercase, while MediaConstants uses the capitalized "Audio" and "Video".
   */
  const val AUDIO = "audio"
  const val VIDEO = "video"
}

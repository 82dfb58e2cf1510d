/*
 * Holds deep-link keywords for channels, VOD and promos, and two link-data key names.
 */
package com.music.choice.app.util

object DeepLinkConstants {
    const val VIDEO_CHANNEL = "vc"
    const val AUDIO_CHANNEL = "channel"
    const val VOD = "vod"
    const val PLUS = "pluspromo"
    const val NON_BRANCH_LINK = "+non_branch_link"
    const val DEEP_LINK_STRING = "\$deeplink_path"
}

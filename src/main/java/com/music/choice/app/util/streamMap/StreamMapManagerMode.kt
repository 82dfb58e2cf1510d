/*
 * The two modes a stream map manager can report: primary or secondary.
 */
package com.music.choice.app.util.streamMap

enum class StreamMapManagerMode {
    PRIMARY,
    SECONDARY,
}

/*
 * Lists six player size states, with NONE as its own value.
 */
package com.music.choice.app.model

enum class PlayerSizeType {
    COLLAPSED,
    EXPANDED,
    EXPANDED_QUEUE,
    EXPANDED_QUEUE_LAND,
    FULL,
    NONE
}

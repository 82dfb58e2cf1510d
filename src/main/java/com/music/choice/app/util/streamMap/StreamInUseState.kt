/*
 * Bundles an optional process-info string with two callbacks, one to take over and one to cancel.
 */
package com.music.choice.app.util.streamMap

data class StreamInUseState(
    val processInfo: String?,
    val takeOverCallback: () -> Unit,
    val cancelCallback: () -> Unit,
)

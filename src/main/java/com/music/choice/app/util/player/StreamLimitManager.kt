/*
 * Controls the stream limit countdown: restart it, or tear everything down.
 */
package com.music.choice.app.util.player

interface StreamLimitManager {
    fun resetTimers()

    fun destroy()
}

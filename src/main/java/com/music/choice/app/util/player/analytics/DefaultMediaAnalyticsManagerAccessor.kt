/*
 * Holds one shared, replaceable reference to the active MediaAnalyticsManager. set overwrites any
 * earlier one, and get returns null until set is called or after clear.
 */
package com.music.choice.app.util.player.analytics

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holder for the *current* MediaAnalyticsManager instance.
 */
@Singleton
class DefaultMediaAnalyticsManagerAccessor @Inject constructor() : MediaAnalyticsManagerAccessor {
    private var current: MediaAnalyticsManager? = null
    override fun get(): MediaAnalyticsManager? = current

    override fun set(service: MediaAnalyticsManager) {
        current = service
    }

    override fun clear() {
        current = null
    }
}

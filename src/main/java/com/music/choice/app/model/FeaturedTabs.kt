package com.music.choice.app.model

/**
 * Holds a single non-null list; an empty list is valid, null is not.
 */
data class FeaturedTabs(
    val FeaturedTabs: List<FeaturedTab>
)

/*
 * Holds policy strings for video on demand, video channels and audio channels.
 */
package com.music.choice.app.model

data class ContentPolicies(
    val VideoOnDemand: String,
    val VideoChannels: String,
    val AudioChannels: String
)

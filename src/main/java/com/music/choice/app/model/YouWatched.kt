/*
 * Immutable record of one content item, keyed by content id, type and subtype, tied to a consumer
 * profile and favorite id.
 */
package com.music.choice.app.model

import java.util.Date

data class YouWatched(
        val ContentId: String,
        val ContentType: String,
        val ContentSubType: String,
        val ConsumerProfileId: String,
        val ProfileFavoriteId: String,
        val Deleted: Boolean,
        val ProcessInfo: String,
        val LastModifiedDateTime: Date?
)

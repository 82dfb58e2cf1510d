/*
 * Identifies content by id, type and subtype for a watched-item request.
 */
package com.music.choice.app.model

data class YouWatchedRequestData(
        val ContentId: String,
        val ContentType: String,
        val ContentSubType: String,
        var Deleted: Boolean?

)

/*
 * Identifies one content item by ID, type and subtype, with a deleted flag.
 */
package com.music.choice.app.model

data class FavoritePayload(
    val ContentId:String,
    val ContentType:String,
    val ContentSubType: String,
    val Deleted: Boolean )

/*
 * A Serializable record of four content fields that describe a primary artist.
 */
package com.music.choice.app.model

import java.io.Serializable

data class PrimaryArtist(
    val ContentId: String,
    val ContentType: String,
    val ContentName: String,
    val ContentSubType: String
): Serializable

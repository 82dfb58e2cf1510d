/*
 * Holds five integer fields and serves as the tracks entry of CatalogCountData.
 */
package com.music.choice.app.model

import java.io.Serializable

data class CatalogTracks(
    val tpapaudio: Int,
    val uclaudio: Int,
    val uclvideo: Int,
    val ucloriginal: Int,
    val uclkaraoke: Int
) : Serializable

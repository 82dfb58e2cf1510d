/*
 * Holds two integer fields and serves as the channels entry of CatalogCountData.
 */
package com.music.choice.app.model

import java.io.Serializable

data class CatalogChannels(
    val uclaudio: Int,
    val uclvideo: Int
) : Serializable

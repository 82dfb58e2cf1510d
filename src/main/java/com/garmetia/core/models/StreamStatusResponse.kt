package com.garmetia.core.models

import com.garmetia.core.models.content.CatalogContent

/**
 * Content and Download are var, and Download defaults to false, so both can be set after the other
 * fields are built.
 */
data class StreamStatusResponse(
    val Duration: Double,
    val ProcessInfo: String,
    val ProcessCode: Int,
    val RoyaltyThreshold: Int,
    val ChannelID: Int,
    val AdFree: Boolean,

    // Content Data
    val ContentId: String?,
    val ContentType: String?,
    val ContentName: String?,
    val ContentSubType: String?,

    // URL Data
    val PrimarySource: String?,
    val SecondarySource: String?,
    val SidecarUrl: String?,
    val PrimaryUrl: String?,
    val SecondaryUrl: String?,

    val StreamType: String,
    val Categories: List<String>?,
    var Content: CatalogContent?,

    var Download: Boolean = false
)

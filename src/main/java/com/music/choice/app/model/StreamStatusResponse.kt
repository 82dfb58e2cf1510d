/*
 * Carries one stream status reply whose fields keep their capitalized names; the nullable strings,
 * Categories and Content may be absent.
 */
package com.music.choice.app.model

/**
 * Only Content and Download are var, so they can change after construction; Download defaults to
 * false when omitted.
 */
data class StreamStatusResponse(
        val Duration: Double,
        val ProcessInfo: String,
        val ProcessCode: Int,
        val RoyaltyThreshold: Int,
        val AdFree: Boolean,
        val ContentId: String?,
        val ContentType: String?,
        val ContentName: String?,
        val ContentSubType: String?,
        val SidecarUrl: String?,
        val PrimaryUrl: String?,
        val SecondaryUrl: String?,
        val StreamType: String,
        val Categories: List<String>?,
        var Content: CatalogContent?,
        var Download: Boolean = false
        )

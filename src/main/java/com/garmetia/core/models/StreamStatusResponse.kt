package com.garmetia.core.models

import com.google.gson.annotations.SerializedName
import com.garmetia.core.models.content.CatalogContent

/**
 * content and download are var, and download defaults to false, so both can be set after the other
 * fields are built.
 */
data class StreamStatusResponse(
    @SerializedName("Duration") val duration: Double,
    @SerializedName("ProcessInfo") val processInfo: String,
    @SerializedName("ProcessCode") val processCode: Int,
    @SerializedName("RoyaltyThreshold") val royaltyThreshold: Int,
    @SerializedName("ChannelID") val channelID: Int,
    @SerializedName("AdFree") val adFree: Boolean,

    // content Data
    @SerializedName("ContentId") val contentId: String?,
    @SerializedName("ContentType") val contentType: String?,
    @SerializedName("ContentName") val contentName: String?,
    @SerializedName("ContentSubType") val contentSubType: String?,

    // URL Data
    @SerializedName("PrimarySource") val primarySource: String?,
    @SerializedName("SecondarySource") val secondarySource: String?,
    @SerializedName("SidecarUrl") val sidecarUrl: String?,
    @SerializedName("PrimaryUrl") val primaryUrl: String?,
    @SerializedName("SecondaryUrl") val secondaryUrl: String?,

    @SerializedName("StreamType") val streamType: String,
    @SerializedName("Categories") val categories: List<String>?,
    @SerializedName("Content") var content: CatalogContent?,

    @SerializedName("Download") var download: Boolean = false
)

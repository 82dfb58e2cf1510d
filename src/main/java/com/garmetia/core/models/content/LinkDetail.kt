package com.garmetia.core.models.content

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable, so it can go through Java serialization; every property is a String or Int.
 * imageUrl defaults to "" when a caller leaves it out, but mobileImageUrl has no default.
 */
data class LinkDetail(
    @SerializedName("ContentId") val contentId: String,
    @SerializedName("ContentLinkId") val contentLinkId: Int,
    @SerializedName("ContentSubType") val contentSubType: String,
    @SerializedName("ContentType") val contentType: String,
    @SerializedName("ImageUrl") val imageUrl: String = "",
    @SerializedName("LinkContentId") var linkContentId: String,
    @SerializedName("LinkContentSubType") var linkContentSubType: String,
    @SerializedName("LinkContentType") val linkContentType: String,
    @SerializedName("LinkTypeId") val linkTypeId: Int,
    @SerializedName("LinkTypeName") val linkTypeName: String,
    @SerializedName("MobileImageUrl") val mobileImageUrl: String
): Serializable

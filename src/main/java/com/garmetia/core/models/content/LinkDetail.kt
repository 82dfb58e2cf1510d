package com.garmetia.core.models.content

import java.io.Serializable

/**
 * Serializable, so it can go through Java serialization; every property is a String or Int.
 * ImageUrl defaults to "" when a caller leaves it out, but MobileImageUrl has no default.
 */
data class LinkDetail(
    val ContentId: String,
    val ContentLinkId: Int,
    val ContentSubType: String,
    val ContentType: String,
    val ImageUrl: String = "",
    var LinkContentId: String,
    var LinkContentSubType: String,
    val LinkContentType: String,
    val LinkTypeId: Int,
    val LinkTypeName: String,
    val MobileImageUrl: String
): Serializable

/*
 * Holds a deeplink's parts as mutable fields that callers can fill in one at a time.
 */
package com.garmetia.core.models.content

/**
 * mediaID and productId default to 0, and every other field defaults to null.
 */
data class Deeplink(
        var mediaType: String? = null,
        var mediaID: Int = 0,
        var contentId: String? = null,
        var contentType: String? = null,
        var contentSubType: String? = null,
        var utmTags: HashMap<String, String>? = null,
        var deepLinkType: String? = null,
        var productId: Int = 0

)

/*
 * Turns a link string into a Deeplink. The lowercased path picks a known route, and that route's
 * query keys are matched ignoring case. Any path that matches no route falls back to an older
 * form, which reads a tab and a numeric id from the URL fragment. UTM query values are gathered
 * once up front and attached to every result.
 */
package com.garmetia.core.utils

import android.net.Uri
import com.garmetia.core.models.content.Deeplink
import java.net.MalformedURLException
import java.net.URL

object DeeplinkUtils {

    fun parseUrl(url: String): Deeplink {

        val uri = Uri.parse(url)

        val utm = parseUTMTags(uri)

        val queryParameterNames = uri.queryParameterNames

        return when (uri.path?.lowercase()) {
            "/ui/account" -> {
                Deeplink(mediaType = "account", utmTags = utm)
            }
            "/ui/createprofile" -> {
                Deeplink(mediaType = "createProfile", utmTags = utm)
            }
            "/ui/photosubmission" -> {
                Deeplink(mediaType = "photoSubmission", utmTags = utm)
            }
            "/product" -> {
                var productId: Int? = null
                // If two keys differ only in case, the value from the last key iterated wins.
                for(key in queryParameterNames) {
                    if (key.lowercase() == "productid") {
                        productId = uri.getQueryParameter(key)?.toIntOrNull()
                    }
                }
                productId?.let {
                    Deeplink(mediaType = "product", mediaID = it, utmTags = utm)
                } ?: Deeplink(utmTags = utm)
            }
            "/content" -> {
                var contentId: String? = null
                var contentType: String? = null
                var contentSubType: String? = null
                for(key in queryParameterNames) {
                    if (key.lowercase() == "contentid") {
                        contentId = uri.getQueryParameter(key)
                    } else if (key.lowercase() == "contenttype") {
                        contentType = uri.getQueryParameter(key)
                    } else if (key.lowercase() == "contentsubtype") {
                        contentSubType = uri.getQueryParameter(key)
                    }
                }
                // Built even when none of the three keys is present, in which case those fields
                // stay null.
                Deeplink(mediaType = "content", contentId = contentId, contentType = contentType, contentSubType = contentSubType, utmTags = utm)
            }
            "/appreview" -> {
                Deeplink(mediaType = "appReview", utmTags = utm)
            }
            else ->
                return parseLegacyDeepLink(url, utm)
        }
    }

    private fun parseLegacyDeepLink(url: String, utm: HashMap<String, String>?): Deeplink {
        var dl: Deeplink = Deeplink(utmTags = utm)
        var urlObj: URL
        var scheme:String?
        try {
            urlObj = URL(url)
            scheme = urlObj.protocol

        } catch (e: MalformedURLException) {
            val index = url.indexOf(':')
            if (index < 0) return dl
            scheme = url.take(index)

            val modifiedUrlStr = "http" + url.drop(index)

            urlObj = try {
                URL(modifiedUrlStr)
            } catch (e2: MalformedURLException) {
                return dl
            }
        }
        // Any other scheme, and any link without a fragment, returns the tags-only default.
        if (scheme.equals("garmetia", ignoreCase = true) || scheme.equals("http", ignoreCase = true) || scheme.equals("https", ignoreCase = true)) {
            val ref = urlObj.ref ?: return dl

            var tab: String
            var id: String

            if (ref.contains("/")) {
                val split = ref.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                tab = split[0]
                id = ""
                if (split.size > 1) {
                    id = split[1]
                    if (id.contains("?")) {
                        id = id.substring(0, id.indexOf("?"))
                    }
                }

            } else {
                tab = urlObj.ref
                id = "0"
            }
            try {
                dl = Deeplink(mediaType = tab, mediaID = id.toInt(), utmTags = utm)
            } catch (e: Exception) {
                dl = Deeplink(utmTags = utm)
            }
        }
        return dl
    }

    /**
     * Reads only the five listed keys and returns null instead of an empty map when none is
     * present; a lookup that throws just skips that key.
     */
    private fun parseUTMTags(uri: Uri): HashMap<String, String>? {
        val utmTags = HashMap<String, String>()
        listOf(
            "utm_source",
            "utm_medium",
            "utm_campaign",
            "utm_term",
            "utm_content"
        ).forEach {
            try {
                val value: String? = uri.getQueryParameter(it)
                if (value != null) utmTags.put(it, value)
            } catch (ignore: Exception) {}
        }
        return utmTags.keys.isEmpty().let { if (it) null else utmTags }
    }
}

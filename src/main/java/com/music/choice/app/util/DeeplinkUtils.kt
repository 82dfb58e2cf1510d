/*
 * Turns a link string into a Deeplink. Links containing 'content?' are read as query parameters.
 * Other links must use the app's custom scheme, and then either contain the plus promo keyword or
 * carry 'slug/stream' in the fragment. No state is kept between calls.
 */
package com.music.choice.app.util

import android.net.UrlQuerySanitizer
import com.music.choice.app.model.Deeplink
import java.net.MalformedURLException
import java.net.URL

// URL for emulator tests
// adb shell am start -a android.intent.action.VIEW garmetia://content?contentID=yyy\&contentType=zzz
object DeeplinkUtils {

    /**
     * Returns null when a non-query link's scheme is not garmetia, or when it has no fragment.
     */
    fun parseUrl(url: String): Deeplink? {

        var deeplink: Deeplink? = null

        if (url.contains("content?")) {
            val sanitizer = UrlQuerySanitizer(url)

            val contentId = sanitizer.getValue("contentID")
            val contentType = sanitizer.getValue("contentType")
            val contentSubType = sanitizer.getValue("contentSubType")

            // Query links get an empty slug and stream ID 0; missing parameters come back from the
            // sanitizer as null.
            deeplink = Deeplink("", 0, contentId, contentType, contentSubType)
        } else {
            var urlString = ""
            var parsedUrl: URL

            try {
                // http protocol will handle everything fine
                parsedUrl = URL(url)
                urlString = parsedUrl.protocol
            } catch (ex: MalformedURLException) {
                // java.net.URL rejects the garmetia scheme; keep the scheme, then swap in http
                // so URL can parse the rest.
                val index = url.indexOf(':')
                // Keeps the text before the first colon as the scheme and reparses the rest as
                // http.
                urlString = url.take(index)

                val httpString = "http" + url.drop(index)
                parsedUrl = URL(httpString)
            }

            // The scheme match ignores case; any other scheme leaves deeplink null.
            if (urlString.equals("garmetia", ignoreCase = true)) {
                val uri = parsedUrl.toString()


                var slug = ""
                var streamString = "0"

                if (uri.contains(DeepLinkConstants.PLUS)) {
                    deeplink = Deeplink(DeepLinkConstants.PLUS, 0, "", "", "")
                } else {
                    if (parsedUrl.ref != null) {

                        // For fragment 'vc/12?x=1', the split gives vc and 12?x=1, so slug is vc
                        // and the stream text is cut at '?' to 12.
                        if (parsedUrl.ref.contains("/")) {
                            val paths =
                                parsedUrl.ref.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                            slug = paths[0]

                            if (paths.size > 1) {
                                streamString = paths[1]

                                if (streamString.contains("?")) {
                                    val endIndex = streamString.indexOf("?")
                                    streamString = streamString.substring(0, endIndex)
                                }
                            } else {
                                // Trailing empty parts are dropped, so 'vc/' leaves one part, and
                                // this empty text fails parsing below.
                                streamString = ""
                            }

                        } else {
                            // With no slash the stream text stays '0', so stream ID is 0.
                            slug = parsedUrl.ref
                        }

                        try {
                            val streamId = Integer.parseInt(streamString)
                            deeplink = Deeplink(slug, streamId, "", "", "")
                        } catch (ex: Exception) {
                            // Non-numeric stream text yields an all-blank Deeplink rather than
                            // null.
                            deeplink = Deeplink("", 0, "", "", "")
                        }
                    }
                }
            }
        }

        return deeplink
    }
}

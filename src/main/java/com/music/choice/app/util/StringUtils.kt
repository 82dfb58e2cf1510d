/*
 * Holds static string helpers for building URL slugs and a fixed photo-submission link with
 * tracking parameters.
 */
package com.music.choice.app.util

import android.net.Uri
import java.util.Locale

class StringUtils {
    companion object {
        /**
         * For example, "Rock & Roll!" becomes "rock  roll" after stripping, then "rock--roll".
         * Whitespace other than spaces, such as tabs, is kept.
         */
        fun makeUrlSafeName(name: String): String {
            var safeName = name.lowercase(Locale.ROOT)
            safeName = safeName.replace("[^a-zA-Z0-9\\s]".toRegex(), "")
            safeName = safeName.replace(" ", "-")
            return safeName
        }

        /**
         * Uri.Builder encodes each path and query value.
         */
        fun generatePhotoSubmissionURL(): String {
            return Uri.Builder()
                .scheme("https")
                .authority("media-app.example")
                .appendPath("photo-submission")
                .appendQueryParameter("utm_source", "app")
                .appendQueryParameter("utm_campaign", "generic")
                .appendQueryParameter("utm_medium", "android")
                .appendQueryParameter("utm_term", "organic")
                .appendQueryParameter("utm_content", "ugc")
                .build()
                .toString()
        }
    }
}

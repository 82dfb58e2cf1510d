package com.music.choice.app.di

/**
 * The one setting that points every service's base URL at another server, such as the backend
 * stand-in on this machine: the system property `backend.url`. Unset, the modules' URLs stay.
 */
object BackendUrl {
    fun of(url: String): String = System.getProperty("backend.url")?.takeIf { it.isNotBlank() } ?: url

    /** A web page's URL (the app's support, terms and privacy pages) with its path on that server. */
    fun page(url: String): String {
        val base = of("").ifEmpty { return url }
        val page = java.net.URI(url)
        return java.net.URI(base).resolve(page.rawPath.removePrefix("/") + (page.rawQuery?.let { "?$it" } ?: "")).toString()
    }
}

package com.music.choice.app.di

/**
 * The one setting that points every service's base URL at another server, such as the backend
 * stand-in on this machine: the system property `backend.url`. Unset, the modules' URLs stay.
 */
object BackendUrl {
    fun of(url: String): String = System.getProperty("backend.url")?.takeIf { it.isNotBlank() } ?: url
}

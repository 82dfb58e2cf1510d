/*
 * Adds caption and full-screen settings to the delegated media info; media and mediaType are fixed
 * at construction.
 */
package com.music.choice.app.model.analytics

class MediaPlaybackSettingTrackingEvent(private val delegate: MediaInformation) :
    MediaInformation by delegate {
    var fullScreenSetting: String? = null
    var captionSetting: String? = null
    val media: String? = delegate.mediaInformation
    val mediaType: String? = delegate.mediaTypeInformation
}

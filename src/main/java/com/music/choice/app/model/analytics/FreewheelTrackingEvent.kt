/*
 * Holds the fields of one ad-playback analytics event. The event is built step by step through the
 * nested Builder, and its fields are read one by one when it is sent.
 */
package com.music.choice.app.model.analytics

/**
 * The private constructor leaves the Builder as the only way to create an event. Every field is
 * nullable and read-only.
 */
class FreewheelTrackingEvent private constructor(val type : String?, val creativeId : String?, val adId : String?, val duration: Int?, val assetRuntime : Int?, val result: String?, val media: String?, val mediaType : String?) {

    data class Builder(var type: String? = null, var creativeId: String? = null, var adId: String? = null, var duration: Int?= null , var assetRuntime: Int? = null , var result: String? = null, var media: String? = null, var mediaType: String? = null) {
        fun type(type: String) = apply { this.type = type }
        fun creativeId(creativeId: String) = apply { this.creativeId = creativeId }
        fun adId(adId: String) = apply { this.adId = adId }
        fun duration(duration: Int) = apply { this.duration = duration }
        fun assetRuntime(assetRuntime: Int) = apply { this.assetRuntime = assetRuntime }
        fun result(result: String) = apply { this.result = result }
        fun media(media: String?) = apply { this.media = media }
        fun mediaType(mediaType: String) = apply { this.mediaType = mediaType }
        /**
         * Fields that are never set stay null, so build() cannot fail. Only media also accepts
         * null through its setter.
         */
        fun build() = FreewheelTrackingEvent(type, creativeId, adId, duration, assetRuntime, result, media, mediaType)
    }

}

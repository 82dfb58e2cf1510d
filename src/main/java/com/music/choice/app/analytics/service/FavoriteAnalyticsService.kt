/*
 * Reports favoriting and unfavoriting content. Both public methods share one builder, so the added
 * and removed events carry the same property set and differ only in the event name. A
 * JSONException from building or tracking is logged and swallowed.
 */
package com.music.choice.app.analytics.service

import com.music.choice.app.analytics.AnalyticsTracker
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FavoriteAnalyticsService @Inject constructor(private val analyticsTracker: AnalyticsTracker) {

    /**
     * Content ID, Type and Subtype are always present in the result. Name appears only when it is
     * non-null, because org.json drops null values.
     */
    private fun buildFavoriteJSON(contentId: String, contentType: String, contentSubType: String, releaseTrackId: String?, name: String?): JSONObject {
        val json = JSONObject()
        json.put("Content ID", contentId)
        json.put("Content Type", contentType)
        json.put("Content Subtype", contentSubType)
        // Release Track ID is added only when a value is given, and otherwise the key is absent.
        if (releaseTrackId != null) json.put("Release Track ID", releaseTrackId)
        json.put("Name", name)
        return json
    }

    fun sendFavoriteAddedEvent(contentId: String, contentType: String, contentSubType: String, releaseTrackId: String?, name: String?) {
        try {
            analyticsTracker.track("Favorite Added", buildFavoriteJSON(contentId, contentType, contentSubType, releaseTrackId, name))
        } catch (e: JSONException) {
            Timber.e("Error in creating analytics json for favorite added")
        }
    }

    fun sendFavoriteRemovedEvent(contentId: String, contentType: String, contentSubType: String, releaseTrackId: String?, name: String?) {
        try {
            analyticsTracker.track("Favorite Removed", buildFavoriteJSON(contentId, contentType, contentSubType, releaseTrackId, name))
        } catch (e: JSONException) {
            Timber.e("Error in creating analytics json for favorite removed")
        }
    }
}

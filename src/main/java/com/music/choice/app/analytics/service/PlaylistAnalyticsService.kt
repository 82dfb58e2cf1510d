/*
 * Reports playlist lifecycle events (created, updated and deleted) and events for each track added
 * or removed, building their properties from CatalogContent objects. Track changes are staged in
 * the companion's removedTracks and addedTracks lists. They are only sent when sendPlaylistUpdated
 * runs, which drains both lists before reporting the update itself. Creation sends one Track Added
 * event per item before the Playlist Created event. Each send catches JSONException and logs it,
 * so one failed track event does not stop the ones after it.
 */
package com.music.choice.app.analytics.service

import com.music.choice.app.analytics.AnalyticsTracker
import com.garmetia.core.models.content.CatalogContent
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PlaylistAnalyticsService @Inject constructor(private val analyticsTracker: AnalyticsTracker) {

    /**
     * These lists live in the companion object, so every instance shares them; they hold tracks
     * waiting to be reported until the next sendPlaylistUpdated empties them.
     */
    companion object {
        val removedTracks = mutableListOf<CatalogContent>()
        val addedTracks: MutableList<CatalogContent> = mutableListOf()
    }

    private fun buildPlaylistJSON(playlistData: CatalogContent): JSONObject {
        val json = JSONObject()
        json.put("Playlist Name", playlistData.contentName)
        json.put("Playlist ID", playlistData.playlistId)
        json.put("Playlist Content Id", playlistData.contentId)
        // Only an exact "video" media type counts as video, and any other value, including null,
        // is reported as "audio".
        json.put("Playlist Type", if (playlistData.contentMediaType != "video") "audio" else "video")
        // The source fields are sent as a pair, and only when both the source ID and the source
        // name differ from the empty string.
        if (playlistData.sourcePlaylistContentId != "" && playlistData.sourcePlaylistContentName != "") {
            json.put("Source Playlist Content ID", playlistData.sourcePlaylistContentId)
            json.put("Source Playlist Name", playlistData.sourcePlaylistContentName)
        }
        val items = playlistData.items
        // A playlist with null items reports a Track Count of 0, the same as an empty one.
        json.put("Track Count", items?.size ?: 0)
        return json
    }

    private fun buildPlaylistTrackJSON(content: CatalogContent, playlistData: CatalogContent): JSONObject {
        val json = JSONObject()
        // Uses the first genre's name; null genres, an empty list or a null name all give "".
        json.put("Genre", if (content.genres === null) "" else content.genres?.firstOrNull()?.name?: "")
        json.put("Playlist Name", playlistData.contentName)
        json.put("Playlist ID", playlistData.playlistId)
        json.put("Playlist Content Id", playlistData.contentId)
        json.put("Content ID", content.contentId)
        json.put("Content Type", content.contentType)
        json.put("Content Subtype", content.contentSubType)
        val ttla = content.ttla
        json.put("Artist", ttla?.artist ?: "")
        json.put("Album", ttla?.album ?: "")
        json.put("Title", ttla?.title ?: "")
        // Missing parts become empty, so artist "A" with no title gives "A: ".
        json.put("Artist and Title", (ttla?.artist ?: "") + ": " + (ttla?.title ?: ""))
        json.put("Rating", content.tvRating)
        json.put("VOD Type", content.contentType)
        json.put("Asset Runtime (sec)", content.duration)
        json.put("Comp Work ID", content.compWorkId)
        return json
    }

    /**
     * Removals are sent before additions, and each list is cleared only after its own loop. A
     * track staged in both lists therefore yields a Removed event and then an Added event.
     */
    private fun sendTrackAddedRemovedEvents(playlistData: CatalogContent) {
        for (item in removedTracks) {
            sendPlaylistTrackRemoved(content = item, playlistData = playlistData)
        }
        removedTracks.clear()

        for (item in addedTracks) {
            sendPlaylistTrackAdded(content = item, playlistData = playlistData)
        }
        addedTracks.clear()
    }

    fun sendPlaylistCreatedEvent(playlistData: CatalogContent) {
        try {
            val items = playlistData.items
            if (items != null) {
                for (content in items) {
                    sendPlaylistTrackAdded(content, playlistData)
                }
            }
            analyticsTracker.track("Playlist Created", buildPlaylistJSON(playlistData))
        } catch (e: JSONException) {
            Timber.e("Error in creating analytics json for playlist created")
        }
    }

    /**
     * This method is public, so callers can report a single addition directly without staging it
     * in addedTracks.
     */
    fun sendPlaylistTrackAdded(content: CatalogContent, playlistData: CatalogContent) {
        try {
            analyticsTracker.track("Playlist Track Added", buildPlaylistTrackJSON(content, playlistData))
        } catch (e: JSONException) {
            Timber.e("Error in creating analytics json for playlist created")
        }
    }

    private fun sendPlaylistTrackRemoved(content: CatalogContent, playlistData: CatalogContent) {
        try {
            analyticsTracker.track("Playlist Track Removed", buildPlaylistTrackJSON(content, playlistData))
        } catch (e: JSONException) {
            Timber.e("Error in creating analytics json for playlist created")
        }
    }

    /**
     * The staged track events go out before the Playlist Updated event, and they are sent outside
     * this method's try.
     */
    fun sendPlaylistUpdated(playlistData: CatalogContent) {
        sendTrackAddedRemovedEvents(playlistData)
        try {
            analyticsTracker.track("Playlist Updated", buildPlaylistJSON(playlistData))
        } catch (e: JSONException) {
            Timber.e("Error in creating analytics json for playlist created")
        }
    }

    fun sendPlaylistDeleted(playlistData: CatalogContent) {
        try {
            analyticsTracker.track("Playlist Deleted", buildPlaylistJSON(playlistData))
        } catch (e: JSONException) {
            Timber.e("Error in creating analytics json for playlist created")
        }
    }
}

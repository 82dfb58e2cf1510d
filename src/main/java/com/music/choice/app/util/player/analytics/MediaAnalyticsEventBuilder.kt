/*
 * Turns played-channel, played-track and played-video records into flat JSONObject analytics
 * payloads keyed by readable property names. Most public methods start from a shared base builder
 * (getChannelJSON, getTrackPlayedJSON or getVideoPlayedJSON) and then add event-specific keys such
 * as End Time, End Reason Type or Event Name. Nearly every value goes through addToJSON, which
 * drops nulls and blank strings, so missing data leaves out the key instead of writing null.
 * Timestamps are formatted as zone-less UTC strings by one SimpleDateFormat kept on the instance.
 */
package com.music.choice.app.util.player.analytics

import com.garmetia.core.room.entities.ChannelPlayed
import com.garmetia.core.room.entities.MediaPlayed
import com.garmetia.core.room.entities.VideoPlayed
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import org.json.JSONObject

class MediaAnalyticsEventBuilder @Inject constructor() {
    /**
     * The pattern has no zone suffix and no fraction of a second, so milliseconds are cut off and
     * readers must assume UTC from the formatter below.
     */
    private val isoDateAndTimeFormat = "yyyy-MM-dd'T'HH:mm:ss"
    /**
     * Locale.US keeps digits ASCII whatever the device locale. SimpleDateFormat holds mutable
     * state, so one builder instance should not format from several threads at once.
     */
    private val simpleDateFormat = SimpleDateFormat(isoDateAndTimeFormat, Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    /**
     * Channel-played payload: the base channel fields plus End Time and End Reason Type.
     */
    fun getJSONForChannelPlayed(played: ChannelPlayed): JSONObject {
        val json = getChannelJSON(played)
        // End Time is computed only after getChannelJSON has written Start Time, because
        // getFormattedEndTime moves played.startTime forward in place. Reversing the order would
        // shift Start Time by the duration as well.
        addToJSON(json, "End Time", getFormattedEndTime(played.startTime, played.duration))
        addToJSON(json, "End Reason Type", played.endReasonType)
        return json
    }

    /**
     * Same keys as getJSONForChannelPlayed, plus a fixed Event Name marking a playback error.
     */
    fun getJSONForChannelPlaybackError(played: ChannelPlayed): JSONObject {
        val json = getChannelJSON(played)
        addToJSON(json, "End Time", getFormattedEndTime(played.startTime, played.duration))
        addToJSON(json, "End Reason Type", played.endReasonType)
        addToJSON(json, "Event Name", "Media Playback Error")
        return json
    }

    /**
     * Accepts a null record. With null, every field is skipped except Duration, which falls back
     * to 0, so the result is {"Duration (sec)": 0}.
     */
    fun getJSONForVideoChannelPromoPlayed(played: VideoPlayed?): JSONObject {
        val json = JSONObject()
        addToJSON(json, "Channel Name", played?.channelName)
        addToJSON(json, "Media Play ID", played?.media_play_id)
        addToJSON(json, "Household Subscription ID", played?.householdSubscriptionId)
        // A Comp Work ID of "0" is treated as absent. A null ID also passes this check but is then
        // dropped by addToJSON.
        if (played?.compWorkId != "0") {
            addToJSON(json, "Comp Work ID", played?.compWorkId)
        }
        addToJSON(json, "Duration (sec)", played?.duration ?: 0)
        return json
    }

    /**
     * Track-played payload: the track base fields plus End Time, Asset Depth and End Reason Type.
     * End Time comes after Start Time for the same mutation reason as the channel variant.
     */
    fun getJSONForMediaPlayed(played: MediaPlayed): JSONObject {
        val json = getTrackPlayedJSON(played)
        addToJSON(json, "End Time", getFormattedEndTime(played.startTime, played.duration))
        addToJSON(json, "Asset Depth", played.assetDepth)
        addToJSON(json, "End Reason Type", played.endReasonType)
        return json
    }

    /**
     * Unlike the channel error variant, Event Name here is taken from the record's own event
     * string instead of a fixed text.
     */
    fun getJSONForMediaPlaybackError(played: MediaPlayed): JSONObject {
        val json = getTrackPlayedJSON(played)
        addToJSON(json, "End Time", getFormattedEndTime(played.startTime, played.duration))
        addToJSON(json, "Asset Depth", played.assetDepth)
        addToJSON(json, "End Reason Type", played.endReasonType)
        addToJSON(json, "Event Name", played.event)
        return json
    }

    /**
     * Base channel payload shared by the played and error variants. It never sets Event Name or
     * End Time, so callers add those.
     */
    private fun getChannelJSON(channelPlayed: ChannelPlayed): JSONObject {
        val json = JSONObject()

        addToJSON(json, "Channel Name", channelPlayed.channelName)
        addToJSON(json, "Channel Type", channelPlayed.channelType)
        addToJSON(json, "Channel ID", channelPlayed.channelId)
        addToJSON(json, "Content ID", channelPlayed.contentId)
        addToJSON(json, "Content Type", channelPlayed.contentType)
        addToJSON(json, "Content Subtype", channelPlayed.contentSubType)
        // Start Time is formatted from the Calendar's current instant, so it must run before
        // anything advances that Calendar.
        addToJSON(json, "Start Time", getFormattedDate(channelPlayed.startTime.time))
        addToJSON(json, "Duration (sec)", channelPlayed.duration)
        addToJSON(json, "Access Point", channelPlayed.accessPoint)
        addToJSON(json, "Play Type", channelPlayed.playType)
        addToJSON(json, "First Song ID", channelPlayed.firstSongID)
        addToJSON(json, "Last Song ID", channelPlayed.lastSongID)
        addToJSON(json, "Last Artist", channelPlayed.lastArtist)
        addToJSON(json, "Last Song", channelPlayed.lastSong)
        // Written only when at least one of artist or song is non-empty, as "artist: song".
        addArtistAndSongToJSON(json, "Last Artist and Song", channelPlayed.lastArtist, channelPlayed.lastSong)
        addToJSON(json, "Media Play ID", channelPlayed.media_play_id)
        addToJSON(json, "Household Subscription ID", channelPlayed.householdSubscriptionId)

        addToJSON(json, "Active Doorway", channelPlayed.activeDoorway)
        addToJSON(json, "Active Doorway ID", channelPlayed.activeDoorwayID)
        addToJSON(json, "Active Doorway Publish Version", channelPlayed.activeDoorwayPublishVersion)
        addToJSON(json, "Doorway Origin ID", channelPlayed.doorwayOriginID)
        addToJSON(json, "Doorway Origin Name", channelPlayed.doorwayOriginName)
        addToJSON(json, "Doorway Origin Publish Version", channelPlayed.doorwayOriginPublishVersion)
        addToJSON(json, "Row Origin ID", channelPlayed.rowOriginId)
        addToJSON(json, "Row Origin Name", channelPlayed.rowOriginName)
        addToJSON(json, "Row Origin Index", channelPlayed.rowOriginIndex)
        addToJSON(json, "Tile Origin Index", channelPlayed.tileOriginIndex)
        addToJSON(json, "Tile Origin X Index", channelPlayed.tileOriginXIndex)
        addToJSON(json, "Tile Origin Y Index", channelPlayed.tileOriginYIndex)
        addToJSON(json, "Row Origin Container Type", channelPlayed.rowOriginContainerType)
        addToJSON(json, "Row Origin Column Count", channelPlayed.rowOriginColumnCount)

        return json
    }

    /**
     * Base track payload shared by the played, error and royalty-threshold variants. Which
     * optional groups appear depends on compWorkId, event and vodType.
     */
    private fun getTrackPlayedJSON(mediaPlayed: MediaPlayed): JSONObject {
        val json = JSONObject()

        addToJSON(json, "Genre", mediaPlayed.genre)

        addToJSON(json, "Start Time", getFormattedDate(mediaPlayed.startTime.time))

        addToJSON(json, "Asset Runtime (sec)", mediaPlayed.assetRuntime)
        addToJSON(json, "Access Point", mediaPlayed.accessPoint)
        addToJSON(json, "Play Type", mediaPlayed.playType)
        addToJSON(json, "Duration (sec)", mediaPlayed.duration)
        addToJSON(json, "Download", mediaPlayed.downloaded)

        addToJSON(json, "Album", mediaPlayed.album)
        addToJSON(json, "Artist", mediaPlayed.artist)
        addToJSON(json, "Title", mediaPlayed.title)
        addArtistAndSongToJSON(json, "Artist and Title", mediaPlayed.artist, mediaPlayed.title)

        if (mediaPlayed.compWorkId != "0") {
            addToJSON(json, "Comp Work ID", mediaPlayed.compWorkId)
        }

        addToJSON(json, "Release Track ID", mediaPlayed.releaseTrackId)

        // The event string picks an extra group of keys. Album events reuse the playlist track
        // count, track number and runtime fields under Album key names. Any other event string
        // adds neither group.
        when (mediaPlayed.event) {
            "Audio Played - Album" -> {
                addToJSON(json, "Album Content ID", mediaPlayed.albumContentId)
                addToJSON(json, "Album Track Count", mediaPlayed.playlistTrackCount)
                addToJSON(json, "Album Track Number", mediaPlayed.playlistTrackNumber)
                addToJSON(json, "Album Runtime (sec)", mediaPlayed.relatedPlaylistRuntime)
            }
            "Audio Played - Playlist",
            "Video Played - Playlist",
            "Audio Played - Mixtape",
            "Video Played - Mixtape" -> {
                addToJSON(json, "Playlist Name", mediaPlayed.playlistName)
                addToJSON(json, "Playlist ID", mediaPlayed.playlistId)
                addToJSON(json, "Playlist Content Id", mediaPlayed.playlistContentId)
                addToJSON(json, "Playlist Creator Type", mediaPlayed.playlistCreatorType)
                addToJSON(json, "Playlist Track Count", mediaPlayed.playlistTrackCount)
                addToJSON(json, "Playlist Track Number", mediaPlayed.playlistTrackNumber)
                addToJSON(json, "Playlist Runtime (sec)", mediaPlayed.relatedPlaylistRuntime)
            }
        }
        if (!mediaPlayed.vodType.isBlank()) {
            addToJSON(json, "VOD Type", mediaPlayed.vodType)
        }
        addToJSON(json, "Rating", mediaPlayed.rating)

        addToJSON(json, "Last Artist", mediaPlayed.lastArtist)
        addToJSON(json, "Last Song", mediaPlayed.lastSong)
        addArtistAndSongToJSON(json, "Last Artist and Song", mediaPlayed.lastArtist, mediaPlayed.lastSong)

        addToJSON(json, "Active Doorway", mediaPlayed.activeDoorway)
        addToJSON(json, "Active Doorway ID", mediaPlayed.activeDoorwayID)
        addToJSON(json, "Active Doorway Publish Version", mediaPlayed.activeDoorwayPublishVersion)
        addToJSON(json, "Doorway Origin ID", mediaPlayed.doorwayOriginID)
        addToJSON(json, "Doorway Origin Name", mediaPlayed.doorwayOriginName)
        addToJSON(json, "Doorway Origin Publish Version", mediaPlayed.doorwayOriginPublishVersion)
        addToJSON(json, "Row Origin ID", mediaPlayed.rowOriginId)
        addToJSON(json, "Row Origin Name", mediaPlayed.rowOriginName)
        addToJSON(json, "Row Origin Index", mediaPlayed.rowOriginIndex)
        addToJSON(json, "Tile Origin Index", mediaPlayed.tileOriginIndex)
        addToJSON(json, "Content ID", mediaPlayed.contentId)
        addToJSON(json, "Content Type", mediaPlayed.contentType)
        addToJSON(json, "Content Subtype", mediaPlayed.contentSubType)
        addToJSON(json, "Media Play ID", mediaPlayed.media_play_id)
        addToJSON(json, "Household Subscription ID", mediaPlayed.householdSubscriptionId)
        addToJSON(json, "Tile Origin X Index", mediaPlayed.tileOriginXIndex)
        addToJSON(json, "Tile Origin Y Index", mediaPlayed.tileOriginYIndex)
        addToJSON(json, "Row Origin Container Type", mediaPlayed.rowOriginContainerType)
        addToJSON(json, "Row Origin Column Count", mediaPlayed.rowOriginColumnCount)
        return json
    }

    /**
     * Event Name is written with a direct put, so it skips the null/blank filter and is stored
     * even when eventType is blank.
     */
    fun getVideoPlayedRoyaltyThresholdReachedJSON(played: MediaPlayed, eventType: String): JSONObject {
        val json = getTrackPlayedJSON(played)
        json.put("Event Name", eventType)
        return json
    }

    /**
     * Video payload: unlike the track and channel builders, it writes no Start Time, End Time or
     * end reason.
     */
    fun getVideoPlayedJSON(played: VideoPlayed): JSONObject {
        val json = JSONObject()

        addToJSON(json, "Channel Name", played.channelName)

        addToJSON(json, "Album", played.album)
        addToJSON(json, "Artist", played.artist)
        addToJSON(json, "Title", played.title)
        addArtistAndSongToJSON(json, "Artist and Title", played.artist, played.title)

        addToJSON(json, "Duration (sec)", played.duration)

        if (played.compWorkId != "0") {
            addToJSON(json, "Comp Work ID", played.compWorkId)
        }

        addToJSON(json, "Media Play ID", played.media_play_id)
        addToJSON(json, "Household Subscription ID", played.householdSubscriptionId)

        addToJSON(json, "Active Doorway", played.activeDoorway)
        addToJSON(json, "Active Doorway ID", played.activeDoorwayID)
        addToJSON(json, "Active Doorway Publish Version", played.activeDoorwayPublishVersion)
        addToJSON(json, "Doorway Origin ID", played.doorwayOriginID)
        addToJSON(json, "Doorway Origin Name", played.doorwayOriginName)
        addToJSON(json, "Doorway Origin Publish Version", played.doorwayOriginPublishVersion)
        addToJSON(json, "Row Origin ID", played.rowOriginId)
        addToJSON(json, "Row Origin Name", played.rowOriginName)
        addToJSON(json, "Row Origin Index", played.rowOriginIndex)
        addToJSON(json, "Tile Origin Index", played.tileOriginIndex)
        addToJSON(json, "Tile Origin X Index", played.tileOriginXIndex)
        addToJSON(json, "Tile Origin Y Index", played.tileOriginYIndex)
        addToJSON(json, "Row Origin Container Type", played.rowOriginContainerType)
        addToJSON(json, "Row Origin Column Count", played.rowOriginColumnCount)
        return json
    }

    /**
     * Overload for video records. As in the MediaPlayed version, Event Name is put directly
     * without filtering.
     */
    fun getVideoPlayedRoyaltyThresholdReachedJSON(played: VideoPlayed, eventType: String): JSONObject {
        val json = getVideoPlayedJSON(played)
        json.put("Event Name", eventType)
        return json
    }

    //region --------------- Private helpers ---------------------------

    private fun <T> addToJSON(json: JSONObject, key: String, value: T?) {
        // Keeps any non-null value unless it is a blank String. For example "  " is dropped, but 0
        // and false are written.
        if ((value !is String || value.isNotBlank()) && value != null) {
            json.put(key, value)
        }
    }

    /**
     * Combines artist and song into one value. If exactly one is null, the interpolation writes
     * the text "null", e.g. artist "A" and song null give "A: null".
     */
    private fun addArtistAndSongToJSON(json: JSONObject, property: String, artist: String?, song: String?) {
        // Skips only when both parts are null or empty. An empty part still yields a value such as
        // "A: ".
        if (artist.isNullOrEmpty() && song.isNullOrEmpty()) {
            return
        }
        addToJSON(json, property, "$artist: $song")
    }

    private fun getFormattedDate(date: Date): String {
        return simpleDateFormat.format(date)
    }

    /**
     * Adds duration seconds to the caller's Calendar itself rather than a copy, so that record's
     * startTime now holds the end instant. For example, a start of 10:00:00 with duration 95
     * formats as 10:01:35, and a negative duration moves the time back.
     */
    private fun getFormattedEndTime(startTime: Calendar, duration: Int): String {
        startTime.add(Calendar.SECOND, duration)
        return getFormattedDate(startTime.time)
    }

    //endregion
}

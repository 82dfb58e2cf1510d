/*
 * Records analytics for queue playback. When a new track starts, it builds a MediaPlayed record
 * for that track. It then sends and clears any previous track or channel record held in the
 * repository, and stores the new record in its place. setContentStarted drives this flow, and the
 * private helpers derive the VOD type and event name from the content's media type, subtype,
 * categories and related playlist. vodAccessPoint is state shared across calls: it keeps the last
 * non-empty access point, so later continuous-play tracks inherit it. updateMediaEndReasonType
 * changes the stored record's end reason later, off the caller's thread.
 */
package com.music.choice.app.util.player.analytics

import com.music.choice.app.analytics.AnalyticsTracker
import com.music.choice.app.repository.MediaAnalyticsRepository
import com.garmetia.core.constants.ContentSubType
import com.garmetia.core.models.PlaylistType
import com.garmetia.core.models.content.CatalogContent
import com.garmetia.core.models.profiles.HouseholdSubscription
import com.garmetia.core.room.entities.MediaPlayed

import java.util.Calendar
import java.util.UUID

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Passes its dependencies to the base class and keeps the repository and background dispatcher for
 * its own calls.
 */
class QueueAnalyticsManager @Inject constructor(
    analyticsTracker: AnalyticsTracker,
    private val mediaAnalyticsRepository: MediaAnalyticsRepository,
    eventBuilder: MediaAnalyticsEventBuilder,
    private val backgroundDispatcher: CoroutineContext
) : AbstractMediaAnalyticsManager(
    analyticsTracker,
    mediaAnalyticsRepository,
    eventBuilder,
    backgroundDispatcher
) {

    // for instances of vod
    private var vodAccessPoint: String = ""

    /**
     * Must run in a coroutine because it reads and writes the repository. The previous records are
     * read and sent before the new one is inserted, so the new record never counts as the previous
     * one.
     */
    suspend fun setContentStarted(
        track: CatalogContent,
        subscription: HouseholdSubscription,
        accessPoint: String,
        downloaded: Boolean
    ) {
        val mediaPlayType: String
        // Only an empty string counts as continuous play. For example, "Search" gives "Request"
        // and remembers "Search", and a later call with "" gives "Continuous Play" while the
        // stored access point stays "Search".
        if(accessPoint != ""){
            mediaPlayType = "Request" // request for playing specific content
            vodAccessPoint = accessPoint
        } else {
            mediaPlayType = "Continuous Play"
        }

        // new media played event
        val newMediaPlayed = mapTrackToMediaPlayedEvent(
            track,
            downloaded,
            mediaPlayType,
            subscription
        )

        // if either values are filled this signifies there was a track previously in the db
        val existingMediaPlayed = mediaAnalyticsRepository.getCurrentMediaPlayed()
        // Both lookups happen before either clear call, so each reflects what was stored before
        // this track.
        val existingChannelPlayed = mediaAnalyticsRepository.getCurrentChannelPlayed()

        // The new record takes its last song and artist from the previous track, even when that
        // track's event is not sent below.
        if(existingMediaPlayed != null) {
            newMediaPlayed.lastSong = existingMediaPlayed.title
            newMediaPlayed.lastArtist = existingMediaPlayed.artist

            // send the previous track's played event
            if(existingMediaPlayed.assetRuntime != 0) { // check if asset run time has been recorded
                // Depth is computed only once a runtime exists. A record whose assetRuntime is
                // still 0 is neither sent nor cleared here.
                existingMediaPlayed.assetDepth = existingMediaPlayed.calculateAssetDepth()
                sendTrackPlayedEvent(existingMediaPlayed)
                // clear room table once event has been sent
                mediaAnalyticsRepository.clearMediaPlayed()
            }
        }
        // This block runs after the media block, so when both records exist the channel's last
        // song and artist overwrite the track's.
        if(existingChannelPlayed != null) {
            newMediaPlayed.lastSong = existingChannelPlayed.lastSong
            newMediaPlayed.lastArtist = existingChannelPlayed.lastArtist

            sendChannelPlayedEvent(existingChannelPlayed)
            // clear room table once event has been sent
            mediaAnalyticsRepository.clearChannelPlayed()
        }

        // video tracking
        setVideoStarted()

        // add new track to db
        mediaAnalyticsRepository.insert(
            newMediaPlayed
        )

        // reset run time
        vodRunTime = 0

        // set playable type
        playableType = track.type
    }

    /**
     * Returns at once and launches the update on a new scope built from the background dispatcher,
     * so callers cannot await or cancel it.
     */
    fun updateMediaEndReasonType(endReasonType: String) {
        CoroutineScope(backgroundDispatcher).launch {
            mediaAnalyticsRepository.updateMediaPlayedEndReasonType(endReasonType)
        }
    }

    /**
     * Yields "" for audio and for karaoke content whose first category matches none of the three
     * known values, which reaches the final return.
     */
    private fun getVodType(track: CatalogContent): String {
        
        if(track.contentMediaType == "audio"){
            return ""
        }else {
            when (track.contentSubType) {
                ContentSubType.KARAOKE.value -> {
                    // Only the first category is compared, so a matching category in a later
                    // position is ignored.
                    if (track.categories?.firstOrNull() == "karaoke") {
                        return "Karaoke"
                    } else if (track.categories?.firstOrNull() == "kbitesize") {
                        return "Karaoke Bite Size"
                    } else if (track.categories?.firstOrNull() == "klightninground") {
                        return "Karaoke Lightning Round"
                    }

                }
                ContentSubType.ORIGINAL.value -> {
                    return "Original"
                }
                ContentSubType.PROMO.value -> {
                    return "Promo"
                }
                else -> {
                    return "Music Video"
                }
            }
        }
        return ""
    }

    /**
     * Content whose media type is neither "audio" nor "video" gets an empty event name.
     */
    private fun getTrackPlayedEventName(track: CatalogContent): String {
        return when {
            track.contentMediaType == "audio" -> {
                // A missing related playlist yields null here, which falls to the on-demand name,
                // "Audio Played - AOD".
                when (track.relatedPlaylist?.playlistType()) {
                    PlaylistType.Album -> "Audio Played - Album"
                    PlaylistType.Curated, PlaylistType.Custom -> "Audio Played - Playlist"
                    PlaylistType.Mixtape -> "Audio Played - Mixtape"
                    else -> "Audio Played - AOD"
                }
            }
            track.contentMediaType == "video" -> {
                when (track.relatedPlaylist?.playlistType()) {
                    // Video has no album case, so an album playlist falls through to "Video Played
                    // - VOD".
                    PlaylistType.Curated, PlaylistType.Custom -> "Video Played - Playlist"
                    PlaylistType.Mixtape -> "Video Played - Mixtape"
                    else -> "Video Played - VOD"
                }
            }
            else -> ""
        }
    }

    private fun mapTrackToMediaPlayedEvent(
        track: CatalogContent,
        downloaded: Boolean,
        playType: String,
        subscription: HouseholdSubscription
    ): MediaPlayed {
        // Start and end times are both set to the moment of mapping, with duration and runtime at
        // 0. The end reason starts as "User Exited App" until updateMediaEndReasonType replaces
        // it, and each call gets a fresh random media_play_id.
        return MediaPlayed(
            "1",
            genre = track.firstGenreName,
            artist = track.ttla?.artist ?: "",
            album = track.ttla?.album ?: "",
            title = track.ttla?.title ?: "",
            rating = track.tvRating.toString(),
            vodType = getVodType(track),
            Calendar.getInstance(),
            endTime = Calendar.getInstance(),
            duration = 0,
            assetRuntime = 0,
            assetDepth = 0,
            accessPoint = vodAccessPoint,
            playType= playType,
            compWorkId = track.compWorkId.toString(),
            contentId = track.contentId,
            contentType = track.contentType,
            contentSubType = track.contentSubType,
            downloaded = downloaded,
            endReasonType = "User Exited App",
            releaseTrackId = track.releaseTrackId ?: "",
            royaltyThreshold = track.royaltyThreshold,
            media_play_id = UUID.randomUUID().toString(),
            householdSubscriptionId = subscription.householdSubscriptionId,
            activeDoorway = track.origin?.activeDoorway ?: "",
            activeDoorwayID = track.origin?.activeDoorwayID ?: "",
            activeDoorwayPublishVersion = track.origin?.activeDoorwayPublishVersion,
            doorwayOriginID = track.origin?.doorwayOriginID ?: "",
            doorwayOriginName = track.origin?.doorwayOriginName ?: "",
            doorwayOriginPublishVersion = track.origin?.doorwayOriginPublishVersion,
            rowOriginId = track.origin?.rowOriginID ?: "",
            rowOriginName = track.origin?.rowOriginName ?: "",
            rowOriginIndex = track.origin?.rowOriginIndex,
            tileOriginIndex = track.origin?.tileOriginIndex,
            event = getTrackPlayedEventName(track),
            playlistContentId = track.playlistContentId ?: "",
            playlistId = track.playlistId ?: "",
            playlistName = track.playlistName ?: "",
            playlistTrackCount = track.relatedPlaylist?.totalResultCount,
            playlistTrackNumber = track.trackNumber,
            playlistCreatorType = track.playlistCreatorType ?: "",
            albumContentId = track.albumContentId ?: "",
            relatedPlaylistRuntime = track.relatedPlaylist?.duration?.toInt(),
            tileOriginXIndex = track.origin?.tileOriginXIndex,
            tileOriginYIndex = track.origin?.tileOriginYIndex,
            rowOriginColumnCount = track.origin?.rowOriginColumnCount,
            rowOriginContainerType = track.origin?.rowOriginContainerType

        )
    }
}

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
     * Closes out whatever the previous play left in the db before recording the new track. Both
     * existing rows are read before anything is cleared or inserted, so moving the insert earlier
     * would make the new track read as its own predecessor.
     */
    suspend fun setContentStarted(
        track: CatalogContent,
        subscription: HouseholdSubscription,
        accessPoint: String,
        downloaded: Boolean
    ) {
        val mediaPlayType: String
        // An empty access point means continuous play. vodAccessPoint is only overwritten by a
        // non-empty value, so continuous-play tracks keep the access point of the last request.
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
        val existingChannelPlayed = mediaAnalyticsRepository.getCurrentChannelPlayed()

        // When assetRuntime is 0 the previous row is neither sent nor cleared, but its title and
        // artist still become the new track's last song and artist.
        if(existingMediaPlayed != null) {
            newMediaPlayed.setLastSong(existingMediaPlayed.title)
            newMediaPlayed.setLastArtist(existingMediaPlayed.artist)

            // send the previous track's played event
            if(existingMediaPlayed.assetRuntime != 0) { // check if asset run time has been recorded
                existingMediaPlayed.setAssetDepth(existingMediaPlayed.calculateAssetDepth())
                sendTrackPlayedEvent(existingMediaPlayed)
                // clear room table once event has been sent
                mediaAnalyticsRepository.clearMediaPlayed()
            }
        }
        // This runs after the media-played branch, so when both rows exist the channel's last song
        // and artist win.
        if(existingChannelPlayed != null) {
            newMediaPlayed.setLastSong(existingChannelPlayed.lastSong)
            newMediaPlayed.setLastArtist(existingChannelPlayed.lastArtist)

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
        setVodRunTime(0)

        // set playable type
        setPlayableType(track.type_2)
    }

    fun updateMediaEndReasonType(endReasonType: String) {
        // Launched in a fresh scope, so this returns before the update is applied and callers
        // cannot await it.
        CoroutineScope(backgroundDispatcher).launch {
            mediaAnalyticsRepository.updateMediaPlayedEndReasonType(endReasonType)
        }
    }

    /**
     * Audio always yields an empty type. A karaoke item whose first category matches none of the
     * three values, or has no categories, falls through to the empty string at the end.
     */
    private fun getVodType(track: CatalogContent): String {
        
        if(track.contentMediaType == "audio"){
            return ""
        }else {
            when (track.contentSubType) {
                ContentSubType.KARAOKE.value -> {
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
     * Album grouping only exists for audio; a video from an album gets the VOD name. Media types
     * other than audio and video get an empty name.
     */
    private fun getTrackPlayedEventName(track: CatalogContent): String {
        return when {
            track.contentMediaType == "audio" -> {
                when (track.relatedPlaylist?.playlistType()) {
                    PlaylistType.Album -> "Audio Played - Album"
                    PlaylistType.Curated, PlaylistType.Custom -> "Audio Played - Playlist"
                    PlaylistType.Mixtape -> "Audio Played - Mixtape"
                    else -> "Audio Played - AOD"
                }
            }
            track.contentMediaType == "video" -> {
                when (track.relatedPlaylist?.playlistType()) {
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
        // Each play gets a fresh localSessionId and starts at position 0 with no likes. The end
        // reason defaults to "User Exited App" until updateMediaEndReasonType overwrites it.
        // Missing text fields become empty strings, while missing numeric and version fields stay
        // null.
        return MediaPlayed(
            "1",
            genre = track.firstGenreName,
            artist = track.ttla?.artist ?: "",
            album = track.ttla?.album ?: "",
            title = track.ttla?.title ?: "",
            releaseYear = track.TVRating.toString(),
            contentType = getVodType(track),
            Calendar.getInstance(),
            starTimeEvent = Calendar.getInstance(),
            positionMs = 0,
            liked = 0,
            disliked = 0,
            accessPoint = vodAccessPoint,
            playType= playType,
            roomId = track.compWorkId.toString(),
            contentDestinationId = track.contentId,
            contentMediaType = track.contentType,
            contentSubType = track.contentSubType,
            downloaded = downloaded,
            endReason = "User Exited App",
            trackSongId = track.releaseTrackId ?: "",
            royaltyStartValue = track.royaltyThreshold,
            localSessionId = UUID.randomUUID().toString(),
            householdPlanSubscriptionId = subscription.householdSubscriptionId,
            activeDoorwayName = track.origin?.activeDoorway ?: "",
            activeDoorwayID = track.origin?.activeDoorwayID ?: "",
            activeDoorwayPubVersion = track.origin?.activeDoorwayPublishVersion,
            originDoorwayID = track.origin?.doorwayOriginID ?: "",
            originDoorwayName = track.origin?.doorwayOriginName ?: "",
            originDoorwayPubVers = track.origin?.doorwayOriginPublishVersion,
            originRowID = track.origin?.rowOriginID ?: "",
            originRowName = track.origin?.rowOriginName ?: "",
            originRowIndex = track.origin?.rowOriginIndex,
            originTileIndex = track.origin?.tileOriginIndex,
            trackPlayedEventName = getTrackPlayedEventName(track),
            playlistId = track.playlistContentId ?: "",
            playlistUri = track.playlistId ?: "",
            playlistName = track.playlistName ?: "",
            playlistTrackCount = track.relatedPlaylist?.totalResultCount,
            trackNumber = track.trackNumber,
            playlistCreatorType = track.playlistCreatorType ?: "",
            albumContentId = track.albumContentId ?: "",
            playlistDuration = track.relatedPlaylist?.duration?.toInt(),
            originTileXIndex = track.origin?.tileOriginXIndex,
            originTileYIndex = track.origin?.tileOriginYIndex,
            originRowColumnCount = track.origin?.rowOriginColumnCount,
            originRowContainerType = track.origin?.rowOriginContainerType

        )
    }
}

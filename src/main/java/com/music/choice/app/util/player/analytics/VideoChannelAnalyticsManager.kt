/*
 * Records which video is playing on a video channel for analytics, linking each video to the
 * channel play the repository currently holds. updateVideoData steps through the inherited
 * currentCompWorkId field. When the field holds "new", it stores the looked-up details through the
 * repository. When it is empty, it builds a VideoPlayed and passes it to setVideoStarted. Any
 * other value is kept, or cleared when the work id changes. getVideoDataDetails supplies the
 * content id and release track id, and mapVideoDataToVideoPlayed copies the channel play's origin
 * fields into the entity.
 */
package com.music.choice.app.util.player.analytics

import com.music.choice.app.analytics.AnalyticsTracker
import com.music.choice.app.repository.MediaAnalyticsRepository
import com.music.choice.app.repository.RatingsRepository
import com.garmetia.core.api.MediaServices
import com.garmetia.core.models.TvRating
import com.garmetia.core.room.entities.ChannelPlayed
import com.garmetia.core.room.entities.VideoPlayed
import java.util.UUID
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

class VideoChannelAnalyticsManager @Inject constructor(
    private val mediaServices: MediaServices,
    private val ratingsRepository: RatingsRepository,
    analyticsTracker: AnalyticsTracker,
    private val mediaAnalyticsRepository: MediaAnalyticsRepository,
    eventBuilder: MediaAnalyticsEventBuilder,
    backgroundDispatcher : CoroutineContext
) : AbstractChannelAnalyticsManager(analyticsTracker, mediaAnalyticsRepository, eventBuilder, backgroundDispatcher) {
    suspend fun updateVideoData(
        artist: String,
        title: String,
        album: String,
        compWorkId: String,
        channelName: String
    ) {
        val currentChannelPlaying = mediaAnalyticsRepository.getCurrentChannelPlayed();
        // This branch writes the details into the stored video record and then holds the work id,
        // so repeat calls with that id fall to the last branch and do nothing.
        if (currentCompWorkId == "new") {
            var contentId = ""
            var releaseTrackId = 0
            // Grab the contentId and releaseTrackId.
            val videoDataDetails = getVideoDataDetails(compWorkId)
            if (videoDataDetails.isNotEmpty()) {
                contentId = videoDataDetails[0]
                // Reading index 1 is sound because getVideoDataDetails adds both entries or none;
                // an empty or non-numeric release track id becomes 0.
                releaseTrackId = videoDataDetails[1].toIntOrNull() ?: 0
            }
            // Store the video data.
            val royaltyThreshold = currentChannelPlaying?.royaltyThreshold ?: 0
            // With no channel play stored, the royalty threshold falls back to 0.
            mediaAnalyticsRepository.updateVideoData(artist, album, compWorkId, title, royaltyThreshold, contentId, releaseTrackId)
            currentCompWorkId = compWorkId
        } else if (currentCompWorkId == "") {
            // The id is set before the lookups, so the field is already non-empty while they are
            // suspended.
            currentCompWorkId = compWorkId
            var contentId = ""
            var releaseTrackId = 0
            // Grab the contentId and releaseTrackId.
            val videoDataDetails = getVideoDataDetails(compWorkId)
            if (videoDataDetails.isNotEmpty()) {
                contentId = videoDataDetails[0]
                releaseTrackId = videoDataDetails[1].toIntOrNull() ?: 0
            }
            // Create a VideoPlayed object. Do not update the local db.
            val videoPlayed = mapVideoDataToVideoPlayed(channelName, artist, title, album, compWorkId, currentChannelPlaying, contentId, releaseTrackId)
            setVideoStarted(videoPlayed)
        } else {
            // A different video is playing; clear the current id.
            if (currentCompWorkId != compWorkId)
                // Clearing makes the next call take the empty branch: with "123" held, a call with
                // "456" clears it, and a second "456" call starts a new VideoPlayed.
                currentCompWorkId = ""
        }
    }

    /**
     * Makes two service calls: the numeric work id fetches the video's content id and type, and
     * those fetch the content, capped by the user's max TV rating. A null body from either call
     * gives an empty list, so "abc" or an unknown id returns [].
     */
    private suspend fun getVideoDataDetails(compWorkId: String?) : List<String> {
        val result = ArrayList<String>()
        // A null or non-numeric compWorkId gives an empty list.
        val id = compWorkId?.toIntOrNull() ?: return result
        val video =
            mediaServices.getVideoByCompWorkIDAsync(id).body() ?:
            return result
        val contentId = video.contentId
        val contentType = video.contentType

        // Grab the user's max rating.
        val userStoredRating: TvRating? = ratingsRepository.maxRating
        // With no stored rating, the request passes a null max rating id.
        val tvRatingId = userStoredRating?.ratingID

        // Grab the contentId and releaseTrackId.
        mediaServices.getContentByContentIDAndContentTypeAsync(contentId, contentType, maxTVRatingId = tvRatingId).body()?.let {
            result.add(it.contentId)
            // A null release track id is stored as empty, so the list keeps exactly two entries.
            result.add(it.releaseTrackId ?: "")
        }
        return result
    }

    private fun mapVideoDataToVideoPlayed(
        channelName: String,
        artist: String,
        title: String,
        album: String,
        compWorkId: String,
        currentChannelPlaying: ChannelPlayed?,
        contentId: String,
        releaseTrackId: Int
    ) : VideoPlayed {
        val royaltyThreshold = currentChannelPlaying?.royaltyThreshold ?: 0
        // A fresh random UUID per call gives each play its own id.
        val mediaPlayId = UUID.randomUUID().toString()
        // Arguments are positional, so their order must match the VideoPlayed constructor; without
        // a channel play, every origin and subscription field is null.
        return VideoPlayed(
            "1",
            channelName,
            artist,
            title,
            album,
            0,
            compWorkId,
            royaltyThreshold,
            mediaPlayId,
            currentChannelPlaying?.householdSubscriptionId,
            contentId,
            releaseTrackId,
            currentChannelPlaying?.activeDoorway,
            currentChannelPlaying?.activeDoorwayID,
            currentChannelPlaying?.activeDoorwayPublishVersion,
            currentChannelPlaying?.doorwayOriginID,
            currentChannelPlaying?.doorwayOriginName,
            currentChannelPlaying?.doorwayOriginPublishVersion,
            currentChannelPlaying?.rowOriginId,
            currentChannelPlaying?.rowOriginName,
            currentChannelPlaying?.rowOriginIndex,
            currentChannelPlaying?.tileOriginIndex,
            currentChannelPlaying?.tileOriginXIndex,
            currentChannelPlaying?.tileOriginYIndex,
            currentChannelPlaying?.rowOriginColumnCount,
            currentChannelPlaying?.rowOriginContainerType,
        )
    }
}

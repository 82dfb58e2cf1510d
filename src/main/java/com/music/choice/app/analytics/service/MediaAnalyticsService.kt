/*
 * Turns playback of channels, videos inside video channels, and single tracks into analytics
 * events. Each play is kept as one pending row per kind in local storage, and player callbacks
 * update its duration, end reason and last artist or song. When a new channel or track starts, or
 * when sendPendingEvents runs, the stored rows are read, turned into JSON properties and sent to
 * the tracker, then cleared. The in-memory playableType routes the per-call duration updates, and
 * currentCompWorkId tracks which video inside a video channel is current. Threshold events fire
 * when a stored duration reaches a set value.
 */
package com.music.choice.app.analytics.service

import com.music.choice.app.analytics.AnalyticsTracker
import com.music.choice.app.repository.RatingsRepository
import com.garmetia.core.api.MediaServices
import com.garmetia.core.constants.ContentSubType
import com.garmetia.core.models.PlaylistType
import com.garmetia.core.models.content.CatalogContent
import com.garmetia.core.models.content.PlayableType
import com.garmetia.core.models.profiles.HouseholdSubscription
import com.garmetia.core.room.daos.ChannelPlayedDao
import com.garmetia.core.room.daos.MediaPlayedDao
import com.garmetia.core.room.daos.VideoPlayedDao
import com.garmetia.core.room.entities.ChannelPlayed
import com.garmetia.core.room.entities.MediaPlayed
import com.garmetia.core.room.entities.VideoPlayed
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

/**
 * Shared singleton, so the in-memory fields below hold one playback state for the whole app. The
 * start methods, update methods and the fire-and-forget coroutines all read and write that state
 * without locking.
 */
@Singleton
class MediaAnalyticsService @Inject constructor(
    private val mediaServices: MediaServices,
    private val ratingsRepository: RatingsRepository,
    private val analyticsTracker: AnalyticsTracker,
    private val channelPlayedDao: ChannelPlayedDao,
    private val videoPlayedDao: VideoPlayedDao,
    private val mediaPlayedDao: MediaPlayedDao
    ) {

    /**
     * Runtime reported by the player for the current track; 0 means not yet known.
     * setContentStarted resets it, and updateDurationFromPlayer records the first non-zero value.
     */
    private var vodRunTime: Long = 0

    private val isoDateAndTimeFormat = "yyyy-MM-dd'T'HH:mm:ss"
    /**
     * Timestamps are written in UTC with no zone suffix. SimpleDateFormat is not thread-safe, so
     * every use goes through getFormattedDate, which locks on this instance.
     */
    private val simpleDateFormat = SimpleDateFormat(isoDateAndTimeFormat, Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    //channel specific variables
    private var currentCompWorkId: String = "new"

    /**
     * Survives from one setContentStarted call to the next. When a later track arrives with an
     * empty access point, it is stored with the previous request's access point.
     */
    private var vodAccessPoint: String = ""
    /**
     * Chooses which counters updateDurationFromPlayer advances. Null and NOT_PLAYABLE make that
     * method do nothing.
     */
    private var playableType: PlayableType? = null

    // IO dispatcher plus a handler that reports failures under the launching method's name
    private fun coroutineContextHandler(name: String): CoroutineContext {
        return Dispatchers.IO + CoroutineExceptionHandler { _, throwable ->
            System.err.println("$name: ${throwable.message}")
        }
    }

    /**
     * Flushes the stored track. Unlike the start methods, this clears the row even when the
     * runtime is 0, and in that case sends nothing.
     */
    private suspend fun sendMediaPlayedEvent() {
        val mediaPlayed = mediaPlayedDao.getCurrentMediaPlayed()

        if (mediaPlayed != null) {
            //prevent a crash in case runtime is 0
            if (mediaPlayed.assetRuntime != 0) {
                //send to mixpanel
                mediaPlayed.assetDepth = (((mediaPlayed.duration * 100) / mediaPlayed.assetRuntime) * 100) / 100
                sendMediaPlayed(mediaPlayed)
            }
            //remove from our pending local storage
            mediaPlayedDao.clearMediaPlayed()
        }
    }

    /**
     * Sends and clears the stored channel row, if there is one. The End Time is derived from its
     * start time plus its duration.
     */
    private suspend fun sendChannelEvent() {
        val channelPlayed = channelPlayedDao.getCurrentChannelPlayed()
        if (channelPlayed != null) {
            //send channel to mixpanel
            sendMixpanelChannelPlayed(channelPlayed)

            //remove from our pending local storage
            channelPlayedDao.clearChannePlayed()
        }
    }

    /**
     * Ends all reporting for now. After this, updateDurationFromPlayer does nothing until a
     * channel or track starts again. The stored video row is not touched here.
     */
    suspend fun sendPendingEvents() {
        sendMediaPlayedEvent()
        sendChannelEvent()

        // Cleared last, so the flushes above run while the old type is still set.
        playableType = null
    }

    /**
     * Starts a channel. It flushes any stored track and channel, stores the new channel, then sets
     * up or clears the video row depending on the channel type.
     */
    suspend fun setChannelStarted(
        channelPlayed: ChannelPlayed
    ) {
        // Both rows are read before any write, so the events sent below describe the previous
        // plays and not the new one.
        val channelInStorage = channelPlayedDao.getCurrentChannelPlayed()
        val mediaPlayed = mediaPlayedDao.getCurrentMediaPlayed()

        // A stored track with runtime 0 is neither sent nor cleared here.
        if (mediaPlayed != null) {
            //prevent a crash in case runtime is 0
            if (mediaPlayed.assetRuntime != 0) {
                //calculate approp. asset depth
                mediaPlayed.assetDepth = mediaPlayed.calculateAssetDepth()
                //send to mixpanel
                sendMediaPlayed(mediaPlayed)
                //remove from our pending local storage
                mediaPlayedDao.clearMediaPlayed()
            }
        }
        // The previous channel is sent with whatever end reason was last written to it.
        if (channelInStorage != null) {
            sendMixpanelChannelPlayed(channelInStorage)
            channelPlayedDao.clearChannePlayed()
        }

        // Written before the video branch, so later updateVideoData calls find this channel for
        // royalty threshold and origin fields.
        channelPlayedDao.insert(channelPlayed)

        this.playableType = PlayableType.AUDIO_CHANNEL

        // Only this exact channelType string counts as a video channel. Any other value follows
        // the audio path.
        if (channelPlayed.channelType == "Video Channel") {
            this.currentCompWorkId = "new"
            // Placeholder video with empty artist and title. If it is flushed before
            // updateVideoData fills it in, setVideoStarted reports it as a promo play.
            val videoPlayed = VideoPlayed(
                "1",
                channelPlayed.channelName,
                "",
                "",
                "",
                0,
                "",
                0,
                UUID.randomUUID().toString(),
                channelPlayed.householdSubscriptionId,
                "",
                0,
                channelPlayed.activeDoorway,
                channelPlayed.activeDoorwayID,
                channelPlayed.activeDoorwayPublishVersion,
                channelPlayed.doorwayOriginID,
                channelPlayed.doorwayOriginName,
                channelPlayed.doorwayOriginPublishVersion,
                channelPlayed.rowOriginId,
                channelPlayed.rowOriginName,
                channelPlayed.rowOriginIndex,
                channelPlayed.tileOriginIndex,
                channelPlayed.tileOriginXIndex,
                channelPlayed.tileOriginYIndex,
                channelPlayed.rowOriginColumnCount,
                channelPlayed.rowOriginContainerType
            )
            // Flushes any previously stored video before inserting the placeholder.
            this.setVideoStarted(
                videoPlayed
            )
            this.playableType = PlayableType.VIDEO_CHANNEL
        } else {
            // Audio channels keep no video row, so any stored video is flushed and the table is
            // cleared.
            setVideoStarted()
        }
    }

    /**
     * Flushes the stored video, then either stores the new one or, when none is given, clears the
     * table. If artist and title are both set, it is sent as a video play. If both are empty, it
     * is sent as a promo play. If only one is empty, nothing is sent.
     */
    private suspend fun setVideoStarted(
        videoPlayed: VideoPlayed? = null
    ) {
        // Read before the insert or clear below, so the event describes the outgoing video.
        var videoInStorage = videoPlayedDao.getCurrentVideoPlayed()
        if (videoInStorage != null) {
            if (videoInStorage.artist != "" && videoInStorage.title != "") {
                sendMixpanelVideoPlayed(videoInStorage)
            } else if (videoInStorage.artist == "" && videoInStorage.title == "") {
                sendMixpanelVideoPromoPlay(videoInStorage)
            }
        }

        // A null argument means that no video follows.
        if (videoPlayed != null) {
            videoPlayedDao.insert(videoPlayed)
        } else {
            videoPlayedDao.clearVideoPlayed()
        }
    }

    /**
     * Custom playlists map to User Created. Every other result of playlistType() maps to MC
     * Created.
     */
    fun playlistCreatorType(content: CatalogContent): String {
        return when(content.playlistType()) {
            PlaylistType.Custom -> "User Created"
            else -> "MC Created"
        }
    }

    /**
     * Handles metadata for the video now playing in a video channel, with currentCompWorkId as the
     * state. "new" fills in the placeholder row from setChannelStarted. "" starts a new video row.
     * A different id only sets "". The same id does nothing. Example: channel starts ("new"), A
     * arrives and fills the row (state A), B arrives and sets "", B arrives again and flushes A's
     * row and stores B (state B).
     */
    suspend fun updateVideoData(
        artist: String,
        title: String,
        album: String,
        compWorkId: String,
        channelName: String
    ) {
        // May be null if no channel is stored. Royalty threshold then becomes 0 and the origin
        // fields become null.
        val chanelPlayed = channelPlayedDao.getCurrentChannelPlayed()
        //it's not clear that we'll need this
        if (this.currentCompWorkId == "new") {
            //call server to get contentID and ReleaseTrackID
            val videoInfo = getVideoDataDetails(compWorkId)
            //and cache another request in case we get changes to the video
            // which would call this func. but leave compWorkId unchanged
            var contentId = ""
            var releaseTrackId = 0
            // The details list is either empty or has exactly two entries, so index 1 exists
            // whenever it is not empty.
            if (videoInfo.isNotEmpty()) {
                contentId = videoInfo[0]
                // An empty or non-numeric release track id is stored as 0.
                releaseTrackId = videoInfo[1].toIntOrNull() ?: 0
            }
            this.videoPlayedDao.updateVideoData(
                artist,
                album,
                compWorkId,
                title,
                chanelPlayed?.royaltyThreshold ?: 0,
                contentId,
                releaseTrackId
            )
            // From now on, repeated calls with the same id change nothing.
            this.currentCompWorkId = compWorkId

        } else if (this.currentCompWorkId == "") {
            //the first video played will not have the compWorkID available
            this.currentCompWorkId = compWorkId
            // Set before the request, so a call that arrives while this one is suspended sees the
            // new id and skips.
            val videoInfo = getVideoDataDetails(compWorkId)
            var contentId = ""
            var releaseTrackId = 0
            if (videoInfo.isNotEmpty()) {
                contentId = videoInfo[0]
                releaseTrackId = videoInfo[1].toIntOrNull() ?: 0
            }
            // A fresh media play id means each video in the channel reports as its own play.
            val videoPlayed = VideoPlayed(
                "1",
                channelName,
                artist,
                title,
                album,
                0,
                compWorkId,
                chanelPlayed?.royaltyThreshold ?: 0,
                UUID.randomUUID().toString(),
                chanelPlayed?.householdSubscriptionId,
                contentId,
                releaseTrackId,
                chanelPlayed?.activeDoorway,
                chanelPlayed?.activeDoorwayID,
                chanelPlayed?.activeDoorwayPublishVersion,
                chanelPlayed?.doorwayOriginID,
                chanelPlayed?.doorwayOriginName,
                chanelPlayed?.doorwayOriginPublishVersion,
                chanelPlayed?.rowOriginId,
                chanelPlayed?.rowOriginName,
                chanelPlayed?.rowOriginIndex,
                chanelPlayed?.tileOriginIndex,
                chanelPlayed?.tileOriginXIndex,
                chanelPlayed?.tileOriginYIndex,
                chanelPlayed?.rowOriginColumnCount,
                chanelPlayed?.rowOriginContainerType
            )
            // Sends the previous video of this channel, then stores this one.
            setVideoStarted(
                videoPlayed
            )
        } else if (this.currentCompWorkId != compWorkId) {
            // The first call with a new id only marks the change. The row for the new video is
            // created by the next call that carries that id.
            this.currentCompWorkId = ""
        }
    }

    /**
     * Two requests: the first finds the video by comp work id, the second fetches its full content
     * filtered by the user's max rating. It returns [contentId, releaseTrackId] with "" for a
     * missing release track id, or an empty list if either body is null or any step throws.
     */
    private suspend fun getVideoDataDetails(
        compWorkId: String
    ): List<String> {
        val itemDetails: MutableList<String> = mutableListOf()

        try {
            // toInt throws on a non-numeric compWorkId. That and request failures are caught
            // below, and the list is returned as it stands.
            val videoResponse = mediaServices.getVideoByCompWorkIDAsync(compWorkId.toInt())
            val video = videoResponse.body()
            if (video != null) {
                val contentId = video.contentId
                val contentType = video.contentType
                val ratingId = ratingsRepository.maxRating?.ratingID
                val fullResponse = mediaServices.getContentByContentIDAndContentTypeAsync(contentId,
                    contentType,
                    ratingId = ratingId)
                val fullVideo = fullResponse.body()
                if (fullVideo != null) {
                    itemDetails.add(fullVideo.contentId)
                    itemDetails.add(fullVideo.releaseTrackId ?: "")
                }
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so that cancelling the calling coroutine still stops it and
            // is not swallowed as a lookup failure.
            if (e is CancellationException) throw e
            e.printStackTrace()
        }

        return itemDetails
    }

    //for video and audio channels
    suspend fun updateDurationFromPlayer(vodRunTime: Long? = 0) {
        // Each call adds one to the current duration counters. The threshold checks compare the
        // value read before the increment, so each check matches exactly once on the way up.
        when (this.playableType) {
            PlayableType.VIDEO_CHANNEL -> {
                // Read before the update below, so it holds the count before this call.
                val channelDuration = this.channelPlayedDao.getCurrentDuration()
                val videoPlayed = this.videoPlayedDao.getCurrentVideoPlayed()

                //set the duration
                if (channelDuration != null) {
                    this.channelPlayedDao.updateDuration(channelDuration.plus(1))
                }
                // With CHANNEL_THRESHOLD 60, this fires on the call that moves the stored duration
                // from 60 to 61. The row read next already holds 61.
                if (channelDuration != null && (channelDuration == CHANNEL_THRESHOLD)) {
                    val channelPlayed = this.channelPlayedDao.getCurrentChannelPlayed()
                    if (channelPlayed != null) {
                        this.sendChannelThresholdEvent(channelPlayed)
                    }
                }
                if (videoPlayed != null) {
                    // Example: stored 29 and threshold 30 gives 30 here, which matches, so the
                    // royalty event fires.
                    val duration = videoPlayed.duration + 1
                    this.videoPlayedDao.updateDuration(duration)
                    // The royalty event is sent asynchronously and is built from the rows then
                    // stored, with this duration string as its Event Name.
                    if (duration == videoPlayed.royaltyThreshold) {
                        sendMixPanelRoyaltyThresholdReached("Video Played - Video Channel")
                    }
                }
            }
            PlayableType.AUDIO_CHANNEL -> {
                val channelDuration = this.channelPlayedDao.getCurrentDuration()
                if (channelDuration != null) {
                    this.channelPlayedDao.updateDuration(channelDuration.plus(1))
                }
                if ((channelDuration != null) && (channelDuration == CHANNEL_THRESHOLD)) {
                    val channelPlayed = this.channelPlayedDao.getCurrentChannelPlayed()
                    if (channelPlayed != null) {
                        this.sendChannelThresholdEvent(channelPlayed)
                    }
                }

            }
            PlayableType.VIDEO_TRACK, PlayableType.AUDIO_TRACK -> {
                //update runTime and duration
                if (this.vodRunTime == 0.toLong() && (vodRunTime ?: 0) != 0.toLong()) {
                    this.vodRunTime = vodRunTime ?: 0
                    this.mediaPlayedDao.updateRunTime(vodRunTime ?: 0)
                }

                val mediaPlayed = this.mediaPlayedDao.getCurrentMediaPlayed()
                if (mediaPlayed != null) {
                    // Duration stops at the runtime, and while the runtime is still 0 it does not
                    // grow at all. Runtime 200 caps the stored duration at 200.
                    if (mediaPlayed.duration < this.vodRunTime) {
                        this.mediaPlayedDao.updateDuration(mediaPlayed.duration.plus(1))
                    }
                    // Uses the duration read before the update, whether or not the increment above
                    // took place.
                    if (mediaPlayed.duration + 1 == mediaPlayed.royaltyThreshold) {
                        this.sendMixPanelRoyaltyThresholdReached(mediaPlayed.event)
                    }
                }
            }
            //don't try to send royalty threshold information if there's nothing and we've stopped
            PlayableType.NOT_PLAYABLE -> {}
            null -> {}
        }
    }

    private fun getFormattedDate(date: Date): String {
        // Locks because the coroutines in this class run on IO threads and may format dates at the
        // same time.
        synchronized(this.simpleDateFormat) {
            return this.simpleDateFormat.format(date)
        }
    }

    /**
     * Adds the duration to the given Calendar in place, so the caller's start time object is moved
     * forward by that many seconds.
     */
    private fun getFormattedEndTime(start: Calendar, duration: Int): String {
        // A start of 12:00:00 with duration 90 formats as 12:01:30.
        start.add(Calendar.SECOND, duration)
        return this.getFormattedDate(start.time)
    }

    fun updateMediaEndReasonType(endReasonType: String) {
        // Fire-and-forget: the method returns before the write finishes. The anonymous object's
        // enclosing method gives this method's name as the label for any printed failure.
        CoroutineScope(coroutineContextHandler(object{}.javaClass.enclosingMethod?.name ?: "coroutine")).launch {
            mediaPlayedDao.updateEndReasonType(endReasonType)
        }
    }

    fun updateChannelEndReasonType(endReasonType: String) {
        CoroutineScope(coroutineContextHandler(object{}.javaClass.enclosingMethod?.name ?: "coroutine")).launch {
            channelPlayedDao.updateEndReasonType(endReasonType)
        }
    }

    /**
     * Marks Network Error on whichever of the stored channel and track rows exist. Both are
     * checked independently.
     */
    fun updateMediaEndReasonPlayerError() {
        CoroutineScope(coroutineContextHandler(object{}.javaClass.enclosingMethod?.name ?: "coroutine")).launch {
            //it looks like we can rely on only one of these executing, but what if it's not...
            val channelPlayed = channelPlayedDao.getCurrentChannelPlayed()
            channelPlayed?.let {
                channelPlayedDao.updateEndReasonType("Network Error")
            }
            val mediaPlayed = mediaPlayedDao.getCurrentMediaPlayed()
            mediaPlayed?.let {
                mediaPlayedDao.updateEndReasonType("Network Error")
            }
        }
    }

    /**
     * Suspends until both updates finish, so a start method called after it sends the rows with
     * this end reason.
     */
    suspend fun updateMediaEndReasonAlternateMedia() {
        val channelPlayed = channelPlayedDao.getCurrentChannelPlayed()
        channelPlayed?.let {
            channelPlayedDao.updateEndReasonType("Alternate Media Selected")
        }
        val mediaPlayed = mediaPlayedDao.getCurrentMediaPlayed()
        mediaPlayed?.let {
            mediaPlayedDao.updateEndReasonType("Alternate Media Selected")
        }
    }

    /**
     * Records the latest artist and song on the stored channel row. Those values later fill the
     * Last Artist fields and the next track's lastArtist and lastSong.
     */
    fun updateChannelPlaying(artist: String, song: String) {
        CoroutineScope(coroutineContextHandler(object{}.javaClass.enclosingMethod?.name ?: "coroutine")).launch {
            // Read when the coroutine runs, not when this method was called, so a type change in
            // between decides whether the write happens.
            when (this@MediaAnalyticsService.playableType) {
                PlayableType.AUDIO_CHANNEL, PlayableType.VIDEO_CHANNEL -> {
                    channelPlayedDao.updateLastPlayed(artist, song)
                }
                else -> {}
            }
        }
    }
    
    /**
     * The write runs in its own scope, so this function returns without waiting for it despite
     * being suspend.
     */
    suspend fun updatePlayType(playType: String) {
        CoroutineScope(coroutineContextHandler(object{}.javaClass.enclosingMethod?.name ?: "coroutine")).launch {
            channelPlayedDao.updatePlayType(playType)
        }
    }

    /**
     * JSON errors are printed and the event is dropped. Other exceptions are not caught here.
     */
    private fun sendMixpanelVideoPlayed(videoPlayed: VideoPlayed) {
        try {
            val jsonObject = getVideoPlayedJSON((videoPlayed))
            this.analyticsTracker.track("Video Played - Video Channel", jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the property set shared by video plays and video royalty threshold events. Null or
     * blank values are left out by addToJSON.
     */
    private fun getVideoPlayedJSON(videoPlayed: VideoPlayed): JSONObject {
        val props = JSONObject()
        this.addToJSON(props, "Channel Name", videoPlayed.channelName)
        this.addToJSON(props, "Album", videoPlayed.album)
        this.addToJSON(props, "Artist", videoPlayed.artist)
        this.addToJSON(props, "Title", videoPlayed.title)
        this.addArtistAndSongToJSON(props, "Artist and Title", videoPlayed.artist, videoPlayed.title,)
        this.addToJSON(props, "Duration (sec)", videoPlayed.duration)
        // A comp work id of "0" is left out. Note that "" is also left out, by addToJSON.
        if (videoPlayed.compWorkId != "0") {
            this.addToJSON(props, "Comp Work ID", videoPlayed.compWorkId)
        }
        this.addToJSON(props, "Media Play ID", videoPlayed.media_play_id)
        this.addToJSON(props, "Household Subscription ID", videoPlayed.householdSubscriptionId)
        this.addToJSON(props, "Active Doorway", videoPlayed.activeDoorway)
        this.addToJSON(props, "Active Doorway ID", videoPlayed.activeDoorwayID)
        this.addToJSON(props, "Active Doorway Publish Version", videoPlayed.activeDoorwayPublishVersion)
        this.addToJSON(props, "Doorway Origin ID", videoPlayed.doorwayOriginID)
        this.addToJSON(props, "Doorway Origin Name", videoPlayed.doorwayOriginName)
        this.addToJSON(props, "Doorway Origin Publish Version", videoPlayed.doorwayOriginPublishVersion)
        this.addToJSON(props, "Row Origin ID", videoPlayed.rowOriginId)
        this.addToJSON(props, "Row Origin Name", videoPlayed.rowOriginName)
        this.addToJSON(props, "Row Origin Index", videoPlayed.rowOriginIndex)
        this.addToJSON(props, "Tile Origin Index", videoPlayed.tileOriginIndex)
        this.addToJSON(props, "Tile Origin X Index", videoPlayed.tileOriginXIndex)
        this.addToJSON(props, "Tile Origin Y Index", videoPlayed.tileOriginYIndex)
        this.addToJSON(props, "Row Origin Container Type", videoPlayed.rowOriginContainerType)
        this.addToJSON(props, "Row Origin Column Count", videoPlayed.rowOriginColumnCount)
        return props
    }

    /**
     * Sent once per channel, when updateDurationFromPlayer sees the stored duration reach
     * CHANNEL_THRESHOLD.
     */
    private fun sendChannelThresholdEvent(channelPlayed: ChannelPlayed) {
        try {
            this.analyticsTracker.track("Channel Threshold Reached", getChannelJSON(channelPlayed))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Base channel properties. sendMixpanelChannelPlayed adds End Time and End Reason Type on top
     * of these.
     */
    private fun getChannelJSON(channelPlayed: ChannelPlayed): JSONObject {
        val props = JSONObject()
        this.addToJSON(props, "Channel Name", channelPlayed.channelName)
        this.addToJSON(props, "Channel Type", channelPlayed.channelType)
        this.addToJSON(props, "Channel ID", channelPlayed.channelId)
        this.addToJSON(props, "Content ID", channelPlayed.contentId)
        this.addToJSON(props, "Content Type", channelPlayed.contentType)
        this.addToJSON(props, "Content Subtype", channelPlayed.contentSubType)
        // Formatted before any End Time is computed, because getFormattedEndTime moves this same
        // Calendar forward.
        this.addToJSON(props, "Start Time", this.getFormattedDate(channelPlayed.startTime.time))
        this.addToJSON(props, "Duration (sec)", channelPlayed.duration)
        this.addToJSON(props, "Access Point", channelPlayed.accessPoint)
        this.addToJSON(props, "Play Type", channelPlayed.playType)
        this.addToJSON(props, "Last Artist", channelPlayed.lastArtist)
        this.addToJSON(props, "Last Song", channelPlayed.lastSong)
        this.addArtistAndSongToJSON(
            props,
            "Last Artist and Song",
            channelPlayed.lastArtist,
            channelPlayed.lastSong)
        this.addToJSON(props, "Media Play ID", channelPlayed.media_play_id)
        this.addToJSON(props, "Household Subscription ID", channelPlayed.householdSubscriptionId)
        this.addToJSON(props, "Active Doorway", channelPlayed.activeDoorway)
        this.addToJSON(props, "Active Doorway ID", channelPlayed.activeDoorwayID)
        this.addToJSON(props, "Active Doorway Publish Version", channelPlayed.activeDoorwayPublishVersion)
        this.addToJSON(props, "Doorway Origin ID", channelPlayed.doorwayOriginID)
        this.addToJSON(props, "Doorway Origin Name", channelPlayed.doorwayOriginName)
        this.addToJSON(props, "Doorway Origin Publish Version", channelPlayed.doorwayOriginPublishVersion)
        this.addToJSON(props, "Row Origin ID", channelPlayed.rowOriginId)
        this.addToJSON(props, "Row Origin Name", channelPlayed.rowOriginName)
        this.addToJSON(props, "Row Origin Index", channelPlayed.rowOriginIndex)
        this.addToJSON(props, "Tile Origin Index", channelPlayed.tileOriginIndex)
        this.addToJSON(props, "Tile Origin X Index", channelPlayed.tileOriginXIndex)
        this.addToJSON(props, "Tile Origin Y Index", channelPlayed.tileOriginYIndex)
        this.addToJSON(props, "Row Origin Container Type", channelPlayed.rowOriginContainerType)
        this.addToJSON(props, "Row Origin Column Count", channelPlayed.rowOriginColumnCount)
        return props
    }

    /**
     * Sends the final channel play, with end time and end reason added to the base properties.
     */
    private fun sendMixpanelChannelPlayed(channelPlayed: ChannelPlayed) {
        try {
            val props = getChannelJSON(channelPlayed)
            // Must come after getChannelJSON. Otherwise Start Time would already include the
            // duration.
            this.addToJSON(
                props,
                "End Time",
                this.getFormattedEndTime(channelPlayed.startTime, channelPlayed.duration)
            )
            this.addToJSON(props, "End Reason Type", channelPlayed.endReasonType)
            this.analyticsTracker.track("Channel Played", props)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Sends a finished track under its own event name, as chosen by getMediaPlayedEvent.
     */
    private fun sendMixPanelMediaPlayed(mediaPlayed: MediaPlayed) {
        try {
            val props = this.getMediaPlayedJSON((mediaPlayed))
            this.addToJSON(
                props, "End Time",
                this.getFormattedEndTime(
                    mediaPlayed.startTime,
                    mediaPlayed.duration
                )
            )
            // Callers set assetDepth before this point. A stored value that was never set is sent
            // as it stands.
            this.addToJSON(props, "Asset Depth", mediaPlayed.assetDepth)
            this.addToJSON(props, "End Reason Type", mediaPlayed.endReasonType)
            this.analyticsTracker.track(mediaPlayed.event, props)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * The base track properties. Playlist or album fields are added only for the matching event
     * names, and VOD Type only when one was set.
     */
    private fun getMediaPlayedJSON(mediaPlayed: MediaPlayed): JSONObject {
        val props = JSONObject()

        this.addToJSON(props, "Genre", mediaPlayed.genre)
        this.addToJSON(props, "Start Time", this.getFormattedDate(mediaPlayed.startTime.time))
        this.addToJSON(props, "Asset Runtime (sec)", mediaPlayed.assetRuntime)
        this.addToJSON(props, "Access Point", mediaPlayed.accessPoint)
        this.addToJSON(props, "Play Type", mediaPlayed.playType)
        this.addToJSON(props, "Duration (sec)", mediaPlayed.duration)
        this.addToJSON(props, "Download", mediaPlayed.downloaded)
        this.addToJSON(props, "Album", mediaPlayed.album)
        this.addToJSON(props, "Artist", mediaPlayed.artist)
        this.addToJSON(props, "Title", mediaPlayed.title)
        this.addArtistAndSongToJSON(props, "Artist and Title", mediaPlayed.artist, mediaPlayed.title)
        if (mediaPlayed.compWorkId != "0") {
            this.addToJSON(props, "Comp Work ID", mediaPlayed.compWorkId)
        }
        this.addToJSON(props, "Release Track ID", mediaPlayed.releaseTrackId)
        // These strings must match what getMediaPlayedEvent produces. An event that matches no
        // branch, including AOD and VOD, gets none of these fields.
        when (mediaPlayed.event) {
            "Audio Played - Playlist", "Video Played - Playlist", "Audio Played - Mixtape", "Video Played - Mixtape" -> {
                this.addToJSON(props, "Playlist Name", mediaPlayed.playlistName)
                this.addToJSON(props, "Playlist ID", mediaPlayed.playlistId)
                this.addToJSON(props, "Playlist Content Id", mediaPlayed.playlistContentId)
                this.addToJSON(props, "Playlist Creator Type", mediaPlayed.playlistCreatorType)
                this.addToJSON(props, "Playlist Track Count", mediaPlayed.playlistTrackCount)
                this.addToJSON(props, "Playlist Track Number", mediaPlayed.playlistTrackNumber)
                this.addToJSON(props, "Playlist Runtime (sec)", mediaPlayed.relatedPlaylistRuntime)
            }
            "Audio Played - Album" -> {
                this.addToJSON(props, "Album Content ID", mediaPlayed.albumContentId)
                this.addToJSON(props, "Album Track Count", mediaPlayed.playlistTrackCount)
                this.addToJSON(props, "Album Track Number", mediaPlayed.playlistTrackNumber)
                this.addToJSON(props, "Album Runtime (sec)", mediaPlayed.relatedPlaylistRuntime)
            }
        }
        // getVodType returns "" for audio and for karaoke with an unknown first category, so those
        // plays have no VOD Type.
        if (mediaPlayed.vodType.isNotBlank()) {
            this.addToJSON(props, "VOD Type", mediaPlayed.vodType)
        }
        this.addToJSON(props, "Rating", mediaPlayed.rating)
        this.addToJSON(props, "Last Artist", mediaPlayed.lastArtist)
        this.addToJSON(props, "Last Song", mediaPlayed.lastSong)
        this.addArtistAndSongToJSON(props, "Last Artist and Song", mediaPlayed.lastArtist, mediaPlayed.lastSong)
        this.addToJSON(props, "Active Doorway", mediaPlayed.activeDoorway)
        this.addToJSON(props, "Active Doorway ID", mediaPlayed.activeDoorwayID)
        this.addToJSON(props, "Active Doorway Publish Version", mediaPlayed.activeDoorwayPublishVersion)
        this.addToJSON(props, "Doorway Origin ID", mediaPlayed.doorwayOriginID)
        this.addToJSON(props, "Doorway Origin Name", mediaPlayed.doorwayOriginName)
        this.addToJSON(props, "Doorway Origin Publish Version", mediaPlayed.doorwayOriginPublishVersion)
        this.addToJSON(props, "Row Origin ID", mediaPlayed.rowOriginId)
        this.addToJSON(props, "Row Origin Name", mediaPlayed.rowOriginName)
        this.addToJSON(props, "Row Origin Index", mediaPlayed.rowOriginIndex)
        this.addToJSON(props, "Tile Origin Index", mediaPlayed.tileOriginIndex)
        this.addToJSON(props, "Content ID", mediaPlayed.contentId)
        this.addToJSON(props, "Content Type", mediaPlayed.contentType)
        this.addToJSON(props, "Content Subtype", mediaPlayed.contentSubType)
        this.addToJSON(props, "Media Play ID", mediaPlayed.media_play_id)
        this.addToJSON(props, "Household Subscription ID", mediaPlayed.householdSubscriptionId)
        this.addToJSON(props, "Tile Origin X Index", mediaPlayed.tileOriginXIndex)
        this.addToJSON(props, "Tile Origin Y Index", mediaPlayed.tileOriginYIndex)
        this.addToJSON(props, "Row Origin Container Type", mediaPlayed.rowOriginContainerType)
        this.addToJSON(props, "Row Origin Column Count", mediaPlayed.rowOriginColumnCount)
        return props
    }

    /**
     * Adds "artist: title" when at least one side is non-empty. Artist "A" with title "" gives "A:
     * ".
     */
    private fun addArtistAndSongToJSON(json: JSONObject, property: String, artist: String?, title: String?) {
        if (!artist.isNullOrEmpty() || !title.isNullOrEmpty()) {
            val artistAndSong = "$artist: $title"
            this.addToJSON(json, property, artistAndSong)
        }
    }

    private fun <T> addToJSON(json: JSONObject, key: String, value: T?) {
        // Null values and blank strings are skipped. Numbers such as 0 and booleans such as false
        // are still put.
        if (value != null && (value !is String || value.isNotBlank())) {
            json.put(key, value)
        }
    }

    /**
     * Chooses the event name from the media type and the related playlist type. Album applies only
     * to audio, so a video from an album falls to VOD. A media type other than audio or video
     * gives "".
     */
    private fun getMediaPlayedEvent(track: CatalogContent): String {
        return when (track.contentMediaType) {
            "audio" -> {
                when (track.relatedPlaylist?.playlistType()) {
                    PlaylistType.Album -> {
                        "Audio Played - Album"
                    }
                    PlaylistType.Mixtape -> {
                        "Audio Played - Mixtape"
                    }
                    PlaylistType.Curated, PlaylistType.Custom -> {
                        "Audio Played - Playlist"
                    }
                    else -> {
                        "Audio Played - AOD"
                    }
                }
            }
            "video" -> {
                // A video whose playlist is absent or of another type is reported as VOD.
                when (track.relatedPlaylist?.playlistType()) {
                    PlaylistType.Curated, PlaylistType.Custom -> {
                        "Video Played - Playlist"
                    }
                    PlaylistType.Mixtape -> {
                        "Video Played - Mixtape"
                    }
                    else -> {
                        "Video Played - VOD"
                    }
                }
            }
            else -> {
                ""
            }
        }
    }

    // Reports the royalty threshold for the current video (channel) or media played
    private fun sendMixPanelRoyaltyThresholdReached (eventType: String) {
        // Runs after the duration update that triggered it, so the JSON holds the new duration.
        CoroutineScope(coroutineContextHandler(object{}.javaClass.enclosingMethod?.name ?: "coroutine")).launch {
            val channelPlayed = channelPlayedDao.getCurrentChannelPlayed()
            // A stored channel means this is a video inside a channel, so the video row is used.
            // Otherwise the track row is used. If the chosen row is missing, nothing is sent.
            val props = if (channelPlayed == null) {
                val mediaPlayed = mediaPlayedDao.getCurrentMediaPlayed()
                mediaPlayed?.let {
                    getMediaPlayedJSON(mediaPlayed).apply { put("Event Name", eventType) }
                }
            } else {
                val videoPlayed = videoPlayedDao.getCurrentVideoPlayed()
                videoPlayed?.let {
                    getVideoPlayedJSON(videoPlayed).apply { put("Event Name", eventType) }
                }
            }
            props?.let {analyticsTracker.track("Royalty Threshold Reached", it)}
        }
    }

    /**
     * Video sub-type label for a track. Any sub-type other than karaoke, original or promo is
     * labelled Music Video.
     */
    private fun getVodType(track: CatalogContent): String {
        //audio will always return empty string
        if (track.contentMediaType == "audio") return ""

        return when (track.contentSubType) {
            // Only the first category is checked. Categories ["kbitesize", "karaoke"] give Karaoke
            // Bite Size, and a null or empty list gives "".
            ContentSubType.KARAOKE.value -> {
                // Only take the first category
                when (track.categories?.firstOrNull()) {
                    "karaoke" -> {
                        "Karaoke"
                    }
                    "kbitesize" -> {
                        "Karaoke Bite Size"
                    }
                    "klightninground" -> {
                        "Karaoke Lightning Round"
                    }
                    else -> {
                        ""
                    }
                }
            }
            ContentSubType.ORIGINAL.value -> {
                "Original"
            }
            ContentSubType.PROMO.value -> {
                "Promo"
            }
            else -> {
                "Music Video"
            }
        }
    }

    /**
     * Starts a single track. It builds the new row, flushes the stored track and channel, flushes
     * and clears any video, stores the new row, and resets the runtime and play type for
     * updateDurationFromPlayer.
     */
    suspend fun setContentStarted (
        track: CatalogContent,
        subscription: HouseholdSubscription,
        accessPoint: String,
        downloaded: Boolean
    ) {
        // A non-empty access point marks a request and is remembered. An empty one means
        // continuous play, with the last remembered access point reused.
        var accessPointType = "Continuous Play"
        if (accessPoint != "") {
            vodAccessPoint = accessPoint
            accessPointType = "Request"
        }

        val genre = track.firstGenreName
        val artist = track.ttla?.artist ?: ""
        val album = track.ttla?.album ?: ""
        val title = track.ttla?.title ?: ""
        val rating = "${track.tvRating}"
        //determine video type
        val videoType: String = getVodType(track)

        // Both start with the current time. The end time reported later comes from start time plus
        // duration, not from this field.
        val startTime = Calendar.getInstance()
        val endTime = Calendar.getInstance()

        // Can be "" for a media type other than audio or video. That value then becomes the event
        // name used for tracking.
        val event = getMediaPlayedEvent(track)
        val relatedPlaylist = track.relatedPlaylist

        val mediaPlayed = MediaPlayed(
            "1",
            genre,
            artist,
            album,
            title,
            rating,
            videoType,
            startTime,
            endTime,
            0,
            0,
            0,
            vodAccessPoint,
            accessPointType,
            "${track.compWorkId}",
            "",
            "",
            track.contentId,
            track.contentType,
            track.contentSubType,
            downloaded,
            "User Exited App",
            track.releaseTrackId ?: "",
            track.royaltyThreshold,
            UUID.randomUUID().toString(),
            subscription.householdSubscriptionId,
            track.origin?.activeDoorway ?: "",
            track.origin?.activeDoorwayID ?: "",
            track.origin?.activeDoorwayPublishVersion,
            track.origin?.doorwayOriginID ?: "",
            track.origin?.doorwayOriginName ?: "",
            track.origin?.doorwayOriginPublishVersion,
            track.origin?.rowOriginID ?: "",
            track.origin?.rowOriginName ?: "",
            track.origin?.rowOriginIndex,
            track.origin?.tileOriginIndex,
            event,
            track.playlistContentId ?: "",
            track.playlistId ?: "",
            track.playlistName ?: "",
            track.playlistCreatorType ?: "",
            track.albumContentId ?: "",
            relatedPlaylist?.totalResultCount,
            track.trackNumber,
            track.relatedPlaylist?.duration?.toInt(),
            track.origin?.tileOriginXIndex,
            track.origin?.tileOriginYIndex,
            track.origin?.rowOriginColumnCount,
            track.origin?.rowOriginContainerType,
        )

        // Both rows are read before anything is cleared, so lastSong and lastArtist can come from
        // them.
        val mediaPlayedInStorage = mediaPlayedDao.getCurrentMediaPlayed()
        val channelInStorage = channelPlayedDao.getCurrentChannelPlayed()

        // The previous track's title and artist become this track's last song and artist.
        if (mediaPlayedInStorage != null) {
            mediaPlayed.lastSong = mediaPlayedInStorage.title
            mediaPlayed.lastArtist = mediaPlayedInStorage.artist

            // With runtime 0, the old row is neither sent nor cleared here.
            if (mediaPlayedInStorage.assetRuntime != 0) {
                //calculate approp. asset depth
                mediaPlayedInStorage.assetDepth = mediaPlayedInStorage.calculateAssetDepth()
                //send to mixpanel
                sendMixPanelMediaPlayed(mediaPlayedInStorage)
                //remove from our pending local storage
                mediaPlayedDao.clearMediaPlayed()
            }
        }
        // Runs after the track block, so a stored channel's last artist and song replace the ones
        // from a stored track.
        if (channelInStorage != null) {
            //take our artist & song from our last channel played table
            mediaPlayed.lastSong = channelInStorage.lastSong
            mediaPlayed.lastArtist = channelInStorage.lastArtist

            sendMixpanelChannelPlayed(channelInStorage)
            channelPlayedDao.clearChannePlayed()
        }

        // Any video from a previous video channel is flushed and the video table cleared.
        this.setVideoStarted()
        // Stored only after the flushes, so those flushes never see this row.
        mediaPlayedDao.insert(mediaPlayed)
        // Reset after the insert, so the next non-zero runtime from the player is recorded on this
        // row.
        this.vodRunTime = 0

        // Only the track types advance this row's duration in updateDurationFromPlayer. Any other
        // value routes updates elsewhere or nowhere.
        playableType = track.type
    }
    
    private fun sendMediaPlayed(mediaPlayed: MediaPlayed) {
        this.sendMixPanelMediaPlayed(
            mediaPlayed
        )
    }

    /**
     * Sends the short promo event for a video row with neither artist nor title. A null row yields
     * an event with Duration 0 and none of the other fields.
     */
    private fun sendMixpanelVideoPromoPlay(videoPlayed: VideoPlayed?) {
        try {
            val props = JSONObject()
            addToJSON(props, "Channel Name", videoPlayed?.channelName)
            addToJSON(props, "Media Play ID", videoPlayed?.media_play_id)
            addToJSON(props, "Household Subscription ID", videoPlayed?.householdSubscriptionId)
            // With a null row this comparison is true, but addToJSON then skips the null value.
            if (videoPlayed?.compWorkId != "0") {
                addToJSON(props, "Comp Work ID", videoPlayed?.compWorkId)
            }
            addToJSON(props, "Duration (sec)", videoPlayed?.duration ?: 0)
            this.analyticsTracker.track("Promo Played - Video Channel", props)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Compared with the stored channel duration before each increment, so the threshold event
         * fires once, on the step from 60 to 61.
         */
        private const val CHANNEL_THRESHOLD = 60
    }
}

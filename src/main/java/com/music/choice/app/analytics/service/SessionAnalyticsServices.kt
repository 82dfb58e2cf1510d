/*
 * Tracks one analytics session per app run: it decides whether to resume, replace or create a
 * session, gathers play counts and stream seconds while it runs, and reports the totals when it
 * ends. The session start row holds the id, launch point and start and end times, and the session
 * end row holds the running totals; both are kept in Room so a session can resume after the
 * process restarts. The usual order is tryStartingNewSession first; then trackMediaType,
 * trackMediaDuration and extendSessionEndTime while the app is in use; then endSession, which
 * sends the totals and deletes the start row. A Mutex guards the in-memory end event, and every
 * change to it is written back to Room straight away.
 */
package com.music.choice.app.analytics.service

import android.app.Application
import com.music.choice.app.R
import com.music.choice.app.analytics.AnalyticsTracker
import com.music.choice.app.model.analytics.MediaInformation
import com.music.choice.app.repository.DeepLinkRepository
import com.music.choice.app.repository.RatingsRepository
import com.music.choice.app.util.distinct
import com.music.choice.app.util.isNotEmpty
import com.music.choice.app.util.player.analytics.MediaAnalyticsManagerAccessor
import com.music.choice.app.worker.WorkerServices
import com.garmetia.core.models.content.PlayableType
import com.garmetia.core.room.daos.SessionEndDao
import com.garmetia.core.room.daos.SessionStartDao
import com.garmetia.core.room.entities.ConsumerProfile
import com.garmetia.core.room.entities.SessionEndTrackingEvent
import com.garmetia.core.room.entities.SessionStartTrackingEvent
import com.garmetia.core.utils.toFormattedString
import com.music.choice.app.util.round
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.CoroutineContext
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber
import java.util.Date
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SessionAnalyticsServices @Inject constructor(
    private val application: Application,
    private val analyticsTracker: AnalyticsTracker,
    private val ratingsRepository: RatingsRepository,
    private val deepLinkRepository: DeepLinkRepository,
    private val sessionEndDao: SessionEndDao,
    private val sessionStartDao: SessionStartDao,
    private val workerServices: WorkerServices,
    private val analyticsAccessor: MediaAnalyticsManagerAccessor
) {

    /**
     * Loaded from Room on each start attempt and set to null by endSession; its end time is what
     * decides whether a stored session has expired.
     */
    private var sessionStartTrackingEvent: SessionStartTrackingEvent? = null
    /**
     * Holds the running totals of the current session; while it is null, the tracking methods
     * record nothing.
     */
    private var sessionEndTrackingEvent: SessionEndTrackingEvent? = null

    private var currentProfile: ConsumerProfile? = null
    /**
     * Stays false until the first start attempt in this process, so the first call never counts as
     * a profile switch.
     */
    private var profileKnown = false

    // Guards reads and writes of the in-memory session end event
    private val sessionMutex = Mutex()

    companion object {
        // Compared with <= in isCurrentSessionActive, so a gap of exactly 60 seconds still resumes
        // the session.
        const val MAX_TIME_BETWEEN_SESSIONS_IN_SECONDS = 60
        // Kept in the companion, so one value is shared by every instance; createNewSessionEvents
        // sets it back to false each time a session is created.
        var alertShownForSession = false
    }

    // IO context for background jobs that logs uncaught errors under the given name
    private fun coroutineContextHandler(name: String): CoroutineContext {
        return Dispatchers.IO + CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
            Timber.e("$name error - %s", throwable.message)
        }
    }

    // HANDLE SESSION STARTs
    suspend fun tryStartingNewSession(profile: ConsumerProfile?) {

        // Reads the stored row so that a session saved before a restart can be resumed, not lost.
        sessionStartTrackingEvent = sessionStartDao.getSessionStartTrackingEvent()

        // The order of these checks matters: with no stored start event, the expiry check would
        // return true (it defaults to 0 seconds), so that case must be handled first.
        if (hasUserSignInForFirstTime()) {
            createNewSessionEvents(profile)

        } else if (hasUserAlreadySignInButCurrentSessionCompleted() || hasUserSwitchedProfile(profile)) {
            // Reports the old session before replacing it; endSession takes and releases the mutex
            // before createNewSessionEvents takes it again, and Mutex is not reentrant, so these
            // calls must not be nested inside a withLock.
            endSession()
            createNewSessionEvents(profile)

        } else {
            currentProfile = profile
            profileKnown = true
            // Resuming keeps adding to the totals already saved in Room, not to new counters.
            sessionMutex.withLock { sessionEndTrackingEvent = getCurrentEndSessionObject() }
        }

        // anytime the session starts or stops, flush the backlog
        analyticsAccessor.get()?.sendPendingEvents()
    }


    private suspend fun getCurrentEndSessionObject(): SessionEndTrackingEvent? =  sessionEndDao.getSessionEndTrackingEvent()

    private fun hasUserSwitchedProfile(newProfile: ConsumerProfile?): Boolean {
        // Before any profile is known in this process, a stored session is resumed and nothing
        // counts as a switch.
        // A null profile switching to a null profile counts as unchanged. A null profile on either
        // side against a real one counts as a switch.
        return profileKnown && newProfile?.consumerProfileId != currentProfile?.consumerProfileId
    }

    /**
     * Reads the end event back from Room under the lock, reports it, clears the session super
     * properties and deletes the start row; after it runs, the next start attempt takes the
     * first-time branch.
     */
    suspend fun endSession() {
        // send pending analytics before the session ends
        analyticsAccessor.get()?.sendPendingEvents()

        sessionMutex.withLock {
        // Reloads the persisted row, which holds every change saved by saveSessionInternal, so the
        // totals are complete even after a restart.
        sessionEndTrackingEvent = sessionEndDao.getSessionEndTrackingEvent()

        // GATHER END OF SESSION PROPERTIES AND TRACK EVENT
        val endSessionProperties = trackSessionEndEvents()
        analyticsTracker.track("Session End", endSessionProperties)

        // CLEAR SUPER PROPERTIES
        analyticsTracker.clearSessionSuperProperties()

        // Reset object to null, room deletion
        val currentObject = sessionStartDao.getSessionStartTrackingEvent()
        // Deleting the stored start row is what makes the next tryStartingNewSession create a new
        // session.
        currentObject?.let { sessionStartDao.delete(it) }

        sessionStartTrackingEvent = null
        // With both events null, trackMediaType and trackMediaDuration do nothing until a new
        // session exists.
        sessionEndTrackingEvent = null
        }
    }

    fun trackMediaType(mediaInformation: MediaInformation) {

        // The anonymous object's enclosing method is this function, so its name becomes the label
        // in the error log; if none is found, "coroutine" is used.
        val name = object {}.javaClass.enclosingMethod?.name ?: "coroutine"
        CoroutineScope(coroutineContextHandler(name)).launch {

            // Runs in the background under the lock; a play reported before any session exists is
            // dropped.
            sessionMutex.withLock { sessionEndTrackingEvent?.let{ sessionEnd ->

                when (mediaInformation.currentMedia?.type) {

                    PlayableType.VIDEO_TRACK -> {
                        // Counts one play each time a video track is reported, even if the same
                        // track is played again.
                        sessionEnd.vodPlayed = sessionEnd.vodPlayed + 1
                        // Add new information of vod session
                        sessionEnd.vodGenresPlayed.put(mediaInformation.mediaInformation)

                        // Adds the artist only if its JSON-quoted name is not already in the array
                        // text; for example, with ["A B"] stored, "A B" quotes to "A B" with
                        // quotes, is found, and is skipped.
                        if (mediaInformation.vodArtistPlayed != null && !sessionEnd.vodArtistPlayed.toString()
                                .contains(JSONObject.quote(mediaInformation.vodArtistPlayed!!))
                        )
                            sessionEnd.vodArtistPlayed.put(mediaInformation.vodArtistPlayed)
                    }
                    // Channels are appended on every play; duplicates are removed only when the
                    // session is reported.
                    PlayableType.VIDEO_CHANNEL -> sessionEnd.videoChannelsPlayed.put(mediaInformation.mediaInformation)
                    PlayableType.AUDIO_CHANNEL -> sessionEnd.audioChannelsPlayed.put(mediaInformation.mediaInformation)
                    else -> {}
                }

                // Called while the lock is still held, so Room always gets the state just changed.
                saveSessionInternal()
            } }
        }
    }

    /**
     * Each call adds exactly 1.0 to the total for the given type, so it counts as one second of
     * streaming; types not listed are ignored.
     */
    suspend fun trackMediaDuration(playableType: PlayableType) {

       sessionMutex.withLock { sessionEndTrackingEvent?.let{ sessionEnd ->

            when (playableType) {
                PlayableType.VIDEO_TRACK -> sessionEnd.vodStreamDurationInSec += 1.0
                PlayableType.VIDEO_CHANNEL -> sessionEnd.videoChannelStreamDurationInSec += 1.0
                PlayableType.AUDIO_CHANNEL -> sessionEnd.audioChannelStreamDurationInSec += 1.0
                else -> {}
            }

            saveSessionInternal()
        } }
    }

    // Saves the session off the main thread
    fun saveSession() {
        val name = object {}.javaClass.enclosingMethod?.name ?: "coroutine"
        CoroutineScope(coroutineContextHandler(name)).launch {
            // Takes the lock because saveSessionInternal expects its caller to hold it.
            sessionMutex.withLock { saveSessionInternal() }
        }
    }

    private suspend fun saveSessionInternal() {
        // Update session end object
        sessionEndTrackingEvent?.let{
            // Replaces the stored row with the in-memory one; it does nothing when no session is
            // active.
            sessionEndDao.insertReplace(it)
        }
    }

    //Check if the stored session has expired
    private fun hasUserAlreadySignInButCurrentSessionCompleted(): Boolean {
        // True when more than MAX_TIME_BETWEEN_SESSIONS_IN_SECONDS have passed since the stored
        // end time.
        return !isCurrentSessionActive()
    }

    //Check if user open the app for first time in session
    private fun hasUserSignInForFirstTime(): Boolean {
        return sessionStartTrackingEvent == null
    }

    // On Session Start
    private suspend fun createNewSessionEvents(consumerProfile: ConsumerProfile?) {
        currentProfile = consumerProfile
        profileKnown = true
        // Reset the alert shown for the session
        alertShownForSession = false

        sessionMutex.withLock {
            // A new end event with zeroed totals replaces any stored row, so the previous
            // session's totals are not carried over.
            sessionEndTrackingEvent = SessionEndTrackingEvent("1")

            sessionEndTrackingEvent?.let{
                sessionEndDao.insertReplace(it)
            }
        }

        // Update Session start parameter by Setting
        sessionStartTrackingEvent = SessionStartTrackingEvent("1")

        consumerProfile?.let{
            // With no profile, the max rating keeps the event's default.
            sessionStartTrackingEvent?.maxRating =  ratingsRepository.getRatingDescription(it.maxTVRatingId)
        }

        sessionStartTrackingEvent?.let{
            // SESSION ID
            it.sessionId = UUID.randomUUID().toString()

            // SESSION START LAUNCH POINT
            it.launchPoint = if (deepLinkRepository.wasLaunchedViaDeepLink) "Deep Link" else "Open App"
           }

        // TRACK SESSION STARTS EVENTS
        if (sessionStartTrackingEvent != null) {
            // The start properties are registered before the row is saved, so the session id and
            // launch point set above are included.
            trackSessionCreatedEvents(sessionStartTrackingEvent)
        }

        sessionStartTrackingEvent?.let{
            sessionStartDao.insertReplace(it)
        }

        // Initilize service only if once session is created
        consumerProfile?.let{
            workerServices.startFavoritesPeriodicService(it)

            // Start the periodic worker for updating You Watched playables
            workerServices.startYouWatchedPeriodicWorker(it)
        }
    }

    private suspend fun trackSessionCreatedEvents(startSessionEvent: SessionStartTrackingEvent?) {

        val sessionStartProperties = JSONObject()
        // Session Count is read from the existing super properties and increased by one, and
        // registering the properties below stores the new value.
        updateSessionCount(sessionStartProperties)
        updateDeviceType(sessionStartProperties)
        sessionStartProperties.put("Launch Point",startSessionEvent?.launchPoint)
        sessionStartProperties.put("Session Id", startSessionEvent?.sessionId)

        // Each property is added only when it is not an empty string.
        if (startSessionEvent?.maxRating != "") sessionStartProperties.put("Max Rating", startSessionEvent?.maxRating)
        if (startSessionEvent?.profileType != "") sessionStartProperties.put("Profile Type", startSessionEvent?.profileType)

        // REGISTER SUPER PROPERTIES
        analyticsTracker.registerSuperProperties(sessionStartProperties)
        // TRACK LIFETIME PARAMETERS
        trackLifeTimeParameterSessionStart()

        // PROCESS STORED UTM PARAMS EVENT
        analyticsTracker.processStoredUTMParameters()

        // Sent after the super properties are registered, so the event carries them.
        analyticsTracker.track("Session Start")
    }

    private fun updateSessionCount(sessionProperties: JSONObject) {
        try {
            val superProperty = analyticsTracker.getSuperProperty("Session Count")
            incrementSessionCount(superProperty, sessionProperties)
        } catch (classCastException: ClassCastException) {
            // If the stored count is not an Int, the count is left out of this session's
            // properties and the start still goes ahead.
            classCastException.printStackTrace()
            Timber.i("Cannot class session count object to Int ${Unit}")
        }
    }

    private fun updateDeviceType(sessionProperties: JSONObject) {
        val screenType = application.getString(R.string.screen_type)
        // The resource value decides the label; any value other than "phone" is reported as
        // Tablet.
        if (screenType == "phone") {
            sessionProperties.put("Device", "Phone")
        } else {
            sessionProperties.put("Device", "Tablet")
        }
    }

    private fun incrementSessionCount(currentSessionCount: Any?, sessionProperties: JSONObject) {
        if (currentSessionCount == null) {
            sessionProperties.put("Session Count", 1)
        } else {
            // For example, a stored count of 4 gives 5; a stored null gives 1.
            sessionProperties.put("Session Count", (currentSessionCount as Int) + 1)
        }
    }

    /**
     * The value is in seconds and is compared against a seconds limit.
     * With no start event it stays 0 and counts as active, but callers check for a null start
     * event first. Example: a session end time 45,000 ms ago gives 45, which is active; 61,000 ms
     * ago gives 61, which has expired.
     */
    private fun isCurrentSessionActive(): Boolean {
        var secondsBetween = 0L

        sessionStartTrackingEvent?.let{
            // Uses the last end time written by extendSessionEndTime, not the start time.
            val millis = System.currentTimeMillis() - it.sessionEndTime
            secondsBetween = TimeUnit.MILLISECONDS.toSeconds(millis)
        }
        return secondsBetween <= MAX_TIME_BETWEEN_SESSIONS_IN_SECONDS
    }

    private fun trackLifeTimeParameterSessionStart() {
        val jsonArray = JSONArray()
        jsonArray.put("Android")
        // Sent on every session start.
        analyticsTracker.trackUserPropertyUnion("Lifetime Platforms", jsonArray)
    }

    // On Session End
    private fun trackSessionEndEvents(): JSONObject {
        val sessionEndProperties = JSONObject()

        // With no end event the properties stay empty; with no start event the times, max rating
        // and duration are left out but the stream totals are still sent.
        sessionEndTrackingEvent?.let{ sessionEnd ->
            sessionStartTrackingEvent?.let{ sessionStart ->
                val startDate = Date(sessionStart.sessionStartTime)
                val endDate = Date(sessionStart.sessionEndTime)
                val endTime = endDate.toFormattedString("yyyy-MM-dd'T'HH:mm:ss")
                val startTime = startDate.toFormattedString("yyyy-MM-dd'T'HH:mm:ss")
                val maxRating = ratingsRepository.maxRating
                sessionEndProperties.put("Max Rating", ratingsRepository.getRatingDescription(maxRating?.ratingID))
                sessionEndProperties.put("Start Time", startTime)
                sessionEndProperties.put("End Time",endTime)

                // Truncated to whole seconds: for example, a start of 1,000,000 ms and an end of
                // 1,125,500 ms gives 125.
                sessionEnd.sessionDurationInSeconds = TimeUnit.MILLISECONDS.toSeconds(endDate.time - sessionStart.sessionStartTime)
                sessionEndProperties.put("Duration (sec)",sessionEnd.sessionDurationInSeconds)
                analyticsTracker.trackUserPropertyIncrement("Lifetime Session Duration (sec)", sessionEnd.sessionDurationInSeconds.toDouble())
            }
            sessionEndProperties.put("Audio Channel Stream Duration (sec)",round(sessionEnd.audioChannelStreamDurationInSec))
            analyticsTracker.trackUserPropertyIncrement("Lifetime Audio Channel Stream Duration (sec)",
                round(sessionEnd.audioChannelStreamDurationInSec))
            sessionEndProperties.put("Video Channel Stream Duration (sec)", round(sessionEnd.videoChannelStreamDurationInSec))
            analyticsTracker.trackUserPropertyIncrement("Lifetime Video Channel Stream Duration (sec)",
                round(sessionEnd.videoChannelStreamDurationInSec))

            sessionEndProperties.put("VOD Plays", sessionEnd.vodPlayed)
            analyticsTracker.trackUserPropertyIncrement("Lifetime VOD Plays", sessionEnd.vodPlayed.toDouble())
            sessionEndProperties.put("VOD Stream Duration (sec)",round(sessionEnd.vodStreamDurationInSec))
            analyticsTracker.trackUserPropertyIncrement("Lifetime VOD Stream Duration (sec)", round(sessionEnd.vodStreamDurationInSec))
            sessionEndProperties.put("Video Playlist Stream Duration (sec)", round(sessionEnd.videoPlaylistStreamDurationInSec))
            analyticsTracker.trackUserPropertyIncrement("Lifetime Video Playlist Stream Duration (sec)", round(sessionEnd.videoPlaylistStreamDurationInSec))

            // Duplicates collected during the session are removed here; an empty list is neither
            // reported nor unioned.
            val distinctAPlayed = sessionEnd.audioChannelsPlayed.distinct()
            if (distinctAPlayed.isNotEmpty()) {
                sessionEndProperties.put("Audio Channels Played",distinctAPlayed)
                analyticsTracker.trackUserPropertyUnion("Lifetime Audio Channels Played", distinctAPlayed)
            }

            val distinctVPlayed = sessionEnd.videoChannelsPlayed.distinct()
            if (distinctVPlayed.isNotEmpty()) {
                sessionEndProperties.put("Video Channels Played", distinctVPlayed)
                analyticsTracker.trackUserPropertyUnion("Lifetime Video Channels Played", distinctVPlayed)
            }

            val distinctVAPlayed = sessionEnd.vodArtistPlayed.distinct()
            if (distinctVAPlayed.isNotEmpty()) {
                sessionEndProperties.put("VOD Artists Played", distinctVAPlayed)
                analyticsTracker.trackUserPropertyUnion("Lifetime VOD Artists Played", distinctVAPlayed)
            }

            // Genres go only to the lifetime union and are not added to the Session End
            // properties.
            val distinctVGPlayed = sessionEnd.vodGenresPlayed.distinct()
            if (distinctVGPlayed.isNotEmpty()) {
                analyticsTracker.trackUserPropertyUnion("Lifetime VOD Genres Played", distinctVGPlayed)
            }
        }

        return sessionEndProperties
    }

    /**
     * Single events with no properties, tracked outside the session lifecycle.
     */
    fun trackHelpSupportEvent() { analyticsTracker.track("App Support Selected") }
    fun trackPhotoSubmissionEvent() {
        analyticsTracker.track("Photo Submission Selected")
    }

    // Keeps the session alive by moving its end time to now
    suspend fun extendSessionEndTime() {
        // Does nothing before a session exists; the saved end time is what the 60-second expiry
        // check reads on the next start.
        sessionStartTrackingEvent?.let{ sessionStart ->
            sessionStart.sessionEndTime = System.currentTimeMillis()
            sessionStartDao.insertReplace(sessionStart)
        }
    }
}

/*
 * Shared base for audio metadata managers that turns one metadata answer into delegate updates.
 * processTTLA reports the answer, then replaces the slide and fact cyclers. Each cycler is given
 * its items, a callback into the delegate, a time-to-live extractor and this class's scope. pause,
 * resume and stop pass through to both cyclers. stop also cancels the poll job a subclass stores
 * in audioTTLAJob.
 */
package com.music.choice.app.util.player.nowplayingmanager.metadata

import com.music.choice.app.repository.MediaServicesRepository
import com.garmetia.core.constants.ContentType
import com.garmetia.core.models.content.AudioTtla
import com.garmetia.core.models.content.Fact
import com.garmetia.core.models.content.Slide
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

abstract class AudioMetadataManager(
    private val delegate: MetadataManagerDelegate,
    private val mediaServicesRepository: MediaServicesRepository,
    backgroundDispatcher: CoroutineContext
) : MetadataManager {

    /**
     * Built on the injected background dispatcher and shared by the poll job and both cyclers.
     */
    var scope = CoroutineScope(backgroundDispatcher)

    /**
     * Set by subclasses when they start polling, so that stop() can cancel it.
     */
    var audioTTLAJob: Job? = null

    private var factsCyclingManager: CyclingManager<Fact>? = null
    private var slidesCyclingManager: CyclingManager<Slide>? = null

    /**
     * Read by subclass poll loops to skip requests. stop() resets it to false.
     */
    var isPaused = false

    fun processTTLA(it: AudioTtla) {
            delegate.updateCurrentTTLA(it)

            // Old cyclers are stopped before new ones are made, so stale slides or facts stop
            // being shown.
            slidesCyclingManager?.stopCycling()
            factsCyclingManager?.stopCycling()

            val slides = it.slides
            // A null or empty list creates no new cycler, so that stream stays stopped until a
            // later answer has items.
            if (!slides.isNullOrEmpty()) {
                slidesCyclingManager = CyclingManager(
                    items = slides,
                    updateFunction = { slide ->
                        delegate.updateCurrentWallpaper(slide)
                    },
                    timeToLiveExtractor = { slide ->
                        slide.timeToLive
                    },
                    scope = scope
                ).apply {
                    startCycling()
                }
            }

            val facts = it.facts
            if (!facts.isNullOrEmpty()) {
                factsCyclingManager = CyclingManager(
                    items = facts,
                    updateFunction = { fact ->
                        delegate.updateCurrentFact(fact)
                    },
                    timeToLiveExtractor = { fact ->
                        fact.timeToLive
                    },
                    scope = scope
                ).apply {
                    startCycling()
                }
            }
    }

    override fun stop() {
        // Clearing the flag makes a later start() poll right away.
        isPaused = false
        audioTTLAJob?.cancel()
        slidesCyclingManager?.stopCycling()
        factsCyclingManager?.stopCycling()
    }

    /**
     * Pauses only the cyclers. The poll job keeps its own state.
     */
    override fun pause() {
        slidesCyclingManager?.pauseCycling()
        factsCyclingManager?.pauseCycling()
    }

    override fun resume() {
        slidesCyclingManager?.resumeCycling()
        factsCyclingManager?.resumeCycling()
    }

    /**
     * Must be called from a coroutine. A null ID clears the artist without any repository call;
     * otherwise the artist's details are fetched and passed on.
     */
    suspend fun updateArtist(contentID: String?) {
        if (contentID == null) {
            delegate.updateCurrentArtist(null)
        } else {
            delegate.updateCurrentArtist(
                mediaServicesRepository.getContentDetails(contentID, ContentType.ARTIST.value)
            )
        }

    }
}

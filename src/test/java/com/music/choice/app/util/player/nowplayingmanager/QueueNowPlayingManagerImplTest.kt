/*
 * Tests QueueNowPlayingManagerImpl with real analytics and factory classes, whose other
 * collaborators are interface proxies made by fake(). The test's fields are the state those
 * proxies share with each test: locked ids get NotSubscribed from the feature manager, playhead is
 * returned as the last playhead position, removed counts onRemovePlayer calls, and publishedQueues
 * records each updateCurrentQueue. Each test builds a manager with manager(), calls start(), then
 * drives skip, repeat, shuffle, move or delete and checks currentIndex, the queue and the recorded
 * calls. Dispatchers.Unconfined is passed as the dispatcher, so launched coroutines start on the
 * calling thread at once.
 */
package com.music.choice.app.util.player.nowplayingmanager

import android.app.Application
import com.garmetia.core.models.content.CatalogContent
import com.garmetia.core.models.profiles.HouseholdSubscription
import com.google.gson.Gson
import com.music.choice.app.analytics.AnalyticsTracker
import com.music.choice.app.analytics.service.SessionAnalyticsServices
import com.music.choice.app.repository.AccountRepository
import com.music.choice.app.repository.AuthServicesRepository
import com.music.choice.app.repository.DeepLinkRepository
import com.music.choice.app.repository.MediaAnalyticsRepository
import com.music.choice.app.repository.NowPlayingRepository
import com.music.choice.app.repository.ProfileRepository
import com.music.choice.app.repository.RatingsRepository
import com.music.choice.app.repository.TVEAuthenticationRepository
import com.music.choice.app.repository.YouWatchedRepository
import com.music.choice.app.usecase.PrepareMediaItemCase
import com.music.choice.app.util.FeatureManager
import com.music.choice.app.util.player.EntitledMediaStartRequest
import com.music.choice.app.util.player.MediaStartRequest
import com.music.choice.app.util.player.analytics.DefaultMediaAnalyticsManagerAccessor
import com.music.choice.app.util.player.analytics.MediaAnalyticsEventBuilder
import com.music.choice.app.util.player.analytics.QueueAnalyticsManager
import com.music.choice.app.util.player.nowplayingmanager.metadata.AudioChannelMetadataManagerFactory
import com.music.choice.app.util.player.nowplayingmanager.metadata.AudioTrackMetadataManagerFactory
import com.music.choice.app.util.player.nowplayingmanager.metadata.MetadataManagerFactory
import com.music.choice.app.util.streamMap.AudioChannelStreamMapManagerFactory
import com.music.choice.app.util.streamMap.StreamMapManagerFactory
import com.music.choice.app.util.streamMap.TrackStreamMapManagerFactory
import com.music.choice.app.worker.WorkerServices
import com.garmetia.core.room.daos.SessionEndDao
import com.garmetia.core.room.daos.SessionStartDao
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The on-demand queue: skipping past items the user may not play, repeat, shuffle, moving and
 * deleting items, and the end of the queue.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QueueNowPlayingManagerImplTest {

    /**
     * Ids in this set are refused by checkContentAccessWithPopup; all other ids are granted.
     */
    private val locked = mutableSetOf<String>()
    /**
     * Playhead position returned by the delegate, in milliseconds.
     */
    private var playhead = 0L
    private var removed = 0
    private val publishedQueues = mutableListOf<Pair<List<String>, Int>>()
    /**
     * Parsed from an empty JSON object, so the JSON sets none of its fields; every item that is
     * granted is granted under this subscription.
     */
    private val subscription = Gson().fromJson("{}", HouseholdSubscription::class.java)

    /**
     * answer receives the method name and its arguments; a proxy passes null for methods with no
     * arguments, so that case becomes an empty array.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> fake(type: Class<T>, answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            answer(method.name, args ?: emptyArray()) ?: when (method.returnType) {
                Boolean::class.javaPrimitiveType -> false
                Int::class.javaPrimitiveType -> 0
                Long::class.javaPrimitiveType -> 0L
                else -> null
            }
        } as T

    private fun track(id: String) =
        CatalogContent.EMPTY_CONTENT.copy(contentId = id, contentType = "track", contentMediaType = "audio")

    private fun manager(ids: List<String>, startIndex: Int? = null, repeat: QueueRepeatMode? = null): QueueNowPlayingManagerImpl {
        // Only checkContentAccessWithPopup is answered; its first argument is the item being
        // checked.
        val featureManager = fake(FeatureManager::class.java) { name, args ->
            if (name == "checkContentAccessWithPopup") {
                val item = args[0] as CatalogContent
                if (item.contentId in locked) FeatureManager.ContentAccessResult.NotSubscribed
                else FeatureManager.ContentAccessResult.Subscribed(subscription)
            } else null
        }
        // Every rating check passes, so only locked decides which items may play.
        val ratings = fake(RatingsRepository::class.java) { name, _ ->
            if (name == "userShouldHaveAccessToContentWithRatingID") true else null
        }
        // Records each published queue as (ids, current index); the call itself returns nothing.
        val nowPlaying = fake(NowPlayingRepository::class.java) { name, args ->
            if (name == "updateCurrentQueue") {
                @Suppress("UNCHECKED_CAST")
                publishedQueues.add((args[0] as List<CatalogContent>).map { it.contentId } to args[1] as Int)
            }
            null
        }
        // The playhead comes from the test field, and each onRemovePlayer call is counted.
        val delegate = fake(NowPlayingManagerDelegate::class.java) { name, _ ->
            when (name) {
                "getLastPlayheadPositionInMilliseconds" -> playhead
                "onRemovePlayer" -> { removed++; null }
                else -> null
            }
        }
        // One accessor is shared by QueueAnalyticsManager and SessionAnalyticsServices.
        val accessor = DefaultMediaAnalyticsManagerAccessor()
        val tracker = fake(AnalyticsTracker::class.java)
        val workerServices = Gson().fromJson("{}", WorkerServices::class.java)
        // Builds an ad-hoc playlist of audio tracks; startIndex and repeat are passed through as
        // given, null included.
        val request = MediaStartRequest(
            CatalogContent.adHocPlaylist(ids.map { track(it) }),
            "Test",
            startIndex,
            repeat = repeat
        )
        // The request is wrapped as entitled with the empty subscription; the final dispatcher is
        // Unconfined.
        return QueueNowPlayingManagerImpl(
            StreamMapManagerFactory(
                fake(AudioChannelStreamMapManagerFactory::class.java),
                fake(TrackStreamMapManagerFactory::class.java)
            ),
            featureManager,
            nowPlaying,
            PrepareMediaItemCase(
                fake(TVEAuthenticationRepository::class.java),
                fake(AuthServicesRepository::class.java),
                fake(ProfileRepository::class.java),
                featureManager,
                fake(AccountRepository::class.java)
            ),
            QueueAnalyticsManager(tracker, fake(MediaAnalyticsRepository::class.java), MediaAnalyticsEventBuilder(), Dispatchers.Unconfined),
            accessor,
            MetadataManagerFactory(
                fake(AudioChannelMetadataManagerFactory::class.java),
                fake(AudioTrackMetadataManagerFactory::class.java)
            ),
            SessionAnalyticsServices(
                RuntimeEnvironment.getApplication(), tracker, ratings, fake(DeepLinkRepository::class.java),
                fake(SessionEndDao::class.java), fake(SessionStartDao::class.java), workerServices, accessor
            ),
            fake(YouWatchedRepository::class.java),
            ratings,
            EntitledMediaStartRequest(request, subscription),
            delegate,
            Dispatchers.Unconfined
        )
    }

    /**
     * The manager's current queue as ids, for comparing with plain lists.
     */
    private val QueueNowPlayingManagerImpl.ids get() = queue.map { it.contentId }

    @Test
    fun skipsForwardPastLockedItemsAndStopsAtTheEndUnlessRepeatingAll() {
        locked += "b"
        // Queue [a, b, c], with b locked, started at index 0.
        val manager = manager(listOf("a", "b", "c")).apply { start() }
        assertEquals(0, manager.currentIndex)

        // The skip from a passes over locked b and lands on c, at index 2.
        manager.skipForward()
        assertEquals(2, manager.currentIndex)
        // At the last item with repeat off, SkipForward is disabled, and a further skip leaves the
        // index at 2.
        assertFalse(manager.isEnabled(QueueFeature.SkipForward))
        manager.skipForward()
        assertEquals(2, manager.currentIndex)

        // With repeat ALL, the skip from the last item wraps to 0.
        manager.repeat = QueueRepeatMode.ALL
        manager.skipForward()
        assertEquals(0, manager.currentIndex)
    }

    @Test
    fun startsAtTheRequestedIndexAndSkipsBackOrRestarts() {
        val manager = manager(listOf("a", "b", "c"), startIndex = 2).apply { start() }
        assertEquals(2, manager.currentIndex)

        // With a 10 000 ms playhead, skipBackward stays on the current item; with a 0 ms playhead,
        // it moves back from 2 to 1.
        playhead = 10_000
        manager.skipBackward()
        assertEquals(2, manager.currentIndex)

        playhead = 0
        manager.skipBackward()
        assertEquals(1, manager.currentIndex)
    }

    @Test
    fun endOfTrackRepeatsOneOrEndsTheQueue() {
        // With repeat ONE, the end of the item at index 0 plays that same item again.
        val manager = manager(listOf("a", "b"), repeat = QueueRepeatMode.ONE).apply { start() }
        manager.onMediaEnded()
        assertEquals(0, manager.currentIndex)

        // With repeat OFF, the end of a moves to b; the end of the last item calls onRemovePlayer
        // once.
        manager.repeat = QueueRepeatMode.OFF
        manager.onMediaEnded()
        assertEquals(1, manager.currentIndex)
        manager.onMediaEnded()
        assertEquals(1, removed)
    }

    @Test
    fun shuffleKeepsTheCurrentItemFirstAndEveryItemOnce() {
        val ids = (1..20).map { "t$it" }
        // Index 7 of t1 to t20 is "t8", the item playing when shuffle runs.
        val manager = manager(ids, startIndex = 7).apply { start() }
        manager.shuffle()

        // After the shuffle, t8 is first at index 0, and the same 20 ids appear once each.
        assertEquals(0, manager.currentIndex)
        assertEquals("t8", manager.ids.first())
        assertEquals(ids.toSet(), manager.ids.toSet())
        assertEquals(ids.size, manager.ids.size)
        // The last published queue is the shuffled one, with index 0.
        assertEquals(manager.ids to 0, publishedQueues.last())
    }

    @Test
    fun movingItemsFollowsThePlayingItemAndPublishesOnceTheDragEnds() {
        val manager = manager(listOf("a", "b", "c", "d"), startIndex = 1).apply { start() }
        // Baseline count after start, to show that moves alone publish nothing.
        val published = publishedQueues.size

        // Moving 1 to 3 in [a, b, c, d]: b is removed, giving [a, c, d], then inserted at 3,
        // giving [a, c, d, b]; playing b follows it to 3.
        manager.moveItem(1, 3)
        assertEquals(listOf("a", "c", "d", "b"), manager.ids)
        assertEquals(3, manager.currentIndex)
        // Moving 0 to 3 in [a, c, d, b] gives [c, d, b, a]; b shifts down to 2.
        manager.moveItem(0, 3)
        assertEquals(listOf("c", "d", "b", "a"), manager.ids)
        assertEquals(2, manager.currentIndex)
        assertEquals(published, publishedQueues.size)

        // Only moveComplete publishes the result, with b's index of 2.
        manager.moveComplete()
        assertEquals(listOf("c", "d", "b", "a") to 2, publishedQueues.last())
    }

    @Test
    fun deletingBeforeOrAtThePlayingItem() {
        val manager = manager(listOf("a", "b", "c"), startIndex = 1).apply { start() }

        // Deleting before the playing item shifts the index from 1 to 0.
        manager.delete(0)
        assertEquals(listOf("b", "c"), manager.ids)
        assertEquals(0, manager.currentIndex)

        // Deleting the playing item makes the next item, c, the current one.
        manager.delete(0)
        assertEquals(listOf("c"), manager.ids)
        assertEquals("c", manager.currentlyPlayingItem.contentId)

        // Deleting the only remaining item empties the queue and calls onRemovePlayer exactly
        // once.
        manager.delete(0)
        assertTrue(manager.ids.isEmpty())
        assertEquals(1, removed)
    }
}

/*
 * Tests the player's screens through a launched MainActivity under Robolectric with native
 * graphics and phone qualifiers. subscribedMain signs up and buys on the main thread, then builds
 * the activity and waits for the home content. Tests act through AppHost.click, direct
 * performClick on fragment views, and repository or view-model calls. The local run helper pumps
 * the app and draws the decor view until a condition holds; it never fails on its own, so each
 * wait is followed by an assertion. The ExoPlayer and MediaPlayerRepository come from AppGraph,
 * the server lives in the companion, and the teardown clears the clock source, player, store and
 * MainActivity's view-model store before the next test.
 */
package com.music.choice.app.util.player

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garmetia.core.constants.ContentType
import com.garmetia.core.models.content.CatalogContent
import com.google.android.exoplayer2.MediaItem
import com.music.choice.app.repository.MediaServicesRepository
import com.music.choice.app.repository.NowPlayingRepository
import com.music.choice.app.util.player.nowplayingmanager.QueueRepeatMode
import com.music.choice.app.view.base.ContentBaseViewModel
import com.music.choice.app.view.ui.player.QueueFragment
import androidx.fragment.app.Fragment
import com.garmetia.core.room.daos.PendingTransactionDao
import com.garmetia.stub.server.BackendServer
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.text.CueGroup
import com.music.choice.app.AppGraph
import com.music.choice.app.AppHost
import com.music.choice.app.AppTestRunner
import com.music.choice.app.R
import com.music.choice.app.iap.InAppPurchaseManager
import com.music.choice.app.model.PlayerSizeType
import com.music.choice.app.repository.AccountRepository
import com.music.choice.app.repository.MediaPlayerRepository
import com.music.choice.app.util.accounts.AccountSubscriptionGatherer
import com.music.choice.app.util.accounts.SubscriptionDataManagerFactory
import com.music.choice.app.util.player.nowplayingmanager.AudioChannelNowPlayingManager
import com.music.choice.app.util.player.nowplayingmanager.VideoChannelNowPlayingManager
import com.music.choice.app.view.ui.MainActivity
import com.music.choice.app.view.ui.errorslate.ErrorSlateFragment
import com.music.choice.app.view.ui.errorslate.ErrorSlateLayout
import com.music.choice.app.view.ui.player.PlayerControlsExpandedFragment
import com.music.choice.app.view.ui.player.PlayerFragment
import com.samsung.android.sdk.iap.lib.helper.StandInStore
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/**
 * The player's screens from MainActivity, for an account whose store purchase (the store
 * stand-in set to paid by the test) the backend validated: a tile's tap plays, the player's layouts,
 * controls, captions, error slate, stream limit and notification follow.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = AppHost.PHONE)
class PlayerScreensJobsTest {
    /**
     * One backend for the class; aStreamThatCanNoLongerBeLoadedShowsTheErrorSlate replaces it with
     * a new instance on the same port, so stopBackend stops whichever instance is current.
     */
    companion object {
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            server = AppHost.startBackend()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = server.stop()
    }

    /**
     * Getters rather than stored values: each use asks AppGraph again, so they follow whatever
     * instance AppGraph holds at that moment.
     */
    private val exo get() = AppGraph.get<ExoPlayer>()
    private val player get() = AppGraph.get<MediaPlayerRepository>()

    @After
    fun stopPlayerAndUnpayStore() {
        // Uninstalled in every teardown, including after tests that never installed it.
        LooperClockTimeSource.uninstall()
        // The repository is stopped on the main thread through AppGraph.onMain, before the player
        // is released.
        AppGraph.onMain { player.stop() }
        exo.release()
        StandInStore.setPaid(false)
        // Cleared again so that the next test's MainActivity starts with fresh view models.
        MainActivity.mcViewModelStoreOwner.clear()
    }

    /** Signs up, buys the base product in the store stand-in (paid) as the subscription screen does, and starts the app. */
    private fun subscribedMain(email: String): ActivityController<MainActivity> {
        // Sign-up and purchase run through AppGraph.onMain before any activity exists, so
        // MainActivity starts with the account already bought.
        AppGraph.onMain {
            StandInStore.setPaid(true)
            AppGraph.signUp(email)
            val gathered = AppGraph.get<AccountSubscriptionGatherer>().getNewSubscriptionInfo()
            val base = AppGraph.get<SubscriptionDataManagerFactory>().create(gathered).apply { collectSubscriptionData() }.base!!
            val pkg = base.availablePackages.first()
            // Unlike PlaybackJobsTest, the subscribe result is not asserted here.
            AppGraph.get<InAppPurchaseManager>().subscribe(Robolectric.buildActivity(Activity::class.java).setup().get(), base.product, pkg, null, null)
            val pending = AppGraph.get<PendingTransactionDao>()
            withTimeout(20_000) { while (pending.getPendingTransaction(pkg.storeProduct.idForPendingTransaction) != null) delay(50) }
            AppGraph.get<AccountRepository>().refreshRemoteAccount()
        }
        // As AppHost.startMain, keeping the controller so that a test can take the activity away.
        MainActivity.mcViewModelStoreOwner.clear()
        // Called for its effect; the returned value is not used.
        AppHost.deviceId()
        // A launcher intent, as the system would send; setup() drives create, start and resume.
        val controller = Robolectric.buildActivity(MainActivity::class.java,
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup()
        AppHost.networkUp(controller.get())
        // Allows up to 60 s. "Chill Radio" on screen is taken as the sign that the home content
        // has loaded.
        run(controller.get(), 60_000) { AppHost.pastSplash(controller.get()) && "Chill Radio" in texts(controller.get()) }
        return controller
    }

    private fun texts(activity: MainActivity) = AppHost.screen(activity).texts.map { it.text }

    /**
     * Runs the app as [AppHost.run] does and draws each step as a device's frames do: the player's
     * MotionLayout moves its scenes in its draw pass, which Robolectric never makes by itself.
     */
    private fun run(activity: MainActivity, timeoutMs: Long = 20_000, done: () -> Boolean) {
        // The loop is bounded by wall-clock time, and AppHost.run is called with 0 and a condition
        // that is always true, so each round makes a single pass.
        val decor = activity.window.decorView
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            AppHost.run(activity, 0, { true }) {}
            // Drawing is skipped until the decor view has been laid out, because a bitmap needs a
            // positive width; a new ARGB_8888 bitmap is made on each round.
            if (decor.width > 0) decor.draw(Canvas(Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)))
            // The condition is checked after the draw, so a check on scene state sees the frame
            // just drawn.
            if (done()) return
            // Real sleep between rounds gives background threads, such as the player and HTTP,
            // time to make progress.
            Thread.sleep(50)
        }
    }

    /**
     * Depth-first, with each parent before its children, so nested child fragments are found too.
     */
    private fun all(list: List<Fragment>): List<Fragment> = list.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }

    /**
     * first() throws NoSuchElementException when no fragment of that type is attached.
     */
    private inline fun <reified F : Fragment> fragment(activity: MainActivity): F =
        all(activity.supportFragmentManager.fragments).filterIsInstance<F>().first()

    /**
     * performClick is called directly on the view with that id, without going through touch
     * dispatch; requireView throws if the fragment has no view.
     */
    private fun tap(fragment: Fragment, id: Int) = fragment.requireView().findViewById<View>(id).performClick()

    /** Taps the channel tile on the Music tab and runs until it plays. */
    private fun playChillRadio(activity: MainActivity) {
        AppHost.click(activity, "Chill Radio")
        // Waits until the repository reports STARTED and ExoPlayer is actually playing.
        run(activity) { player.state.value == StreamState.STARTED && exo.isPlaying }
        assertTrue(player.nowPlayingManager is AudioChannelNowPlayingManager)
    }

    @Test
    fun aVideoChannelPlaysItsVideosWithSidecarCaptionsAndGoesFullScreen() {
        val activity = subscribedMain("video-screen@example.org").get()
        val cues = mutableListOf<String>()
        // Collects the text of every cue, leaving out cues that have no text.
        exo.addListener(object : Player.Listener {
            override fun onCues(cueGroup: CueGroup) {
                cueGroup.cues.mapNotNullTo(cues) { it.text?.toString() }
            }
        })

        AppHost.click(activity, "Videos")
        run(activity) { "Music Video Mix" in texts(activity) }
        AppHost.click(activity, "Music Video Mix")
        // Waits until the current tracks include a text group, which means the video's caption
        // track has been loaded.
        run(activity) { exo.currentTracks.groups.any { it.type == com.google.android.exoplayer2.C.TRACK_TYPE_TEXT } }

        assertTrue(player.nowPlayingManager is VideoChannelNowPlayingManager)
        // Video items are track streams whose ids start with "v".
        assertTrue(exo.currentMediaItem?.localConfiguration?.uri.toString().startsWith(server.baseUrl() + "media/stream/track/v"))
        // The slide-show view is hidden while a video plays.
        assertEquals(View.GONE, fragment<PlayerFragment>(activity).requireView().findViewById<View>(R.id.media_player_slide_show).visibility)
        val controls = fragment<PlayerControlsExpandedFragment>(activity)
        // Captions are off until the tap turns the text renderer on; the first cue may come with
        // the channel's next video.
        tap(controls, R.id.media_closed_caption)
        // Up to 60 s, since the first cue may only come with a later video.
        run(activity, 60_000) { cues.isNotEmpty() }
        // The stand-in's captions name the video they belong to.
        val media = AppGraph.get<MediaServicesRepository>()
        // Looks up titles for v1 to v6 on the main thread; a missing entry gives null in the list.
        val titles = AppGraph.onMain { (1..6).map { media.getContentDetails("v$it", "track")?.contentName } }
        // Every cue must equal one of those titles, and at least one cue must have arrived.
        assertTrue("cues $cues", cues.isNotEmpty() && cues.all { it in titles })
        val subtitles = activity.findViewById<com.google.android.exoplayer2.ui.StyledPlayerView>(R.id.player_view).subtitleView!!
        assertEquals(View.VISIBLE, subtitles.visibility)

        tap(controls, R.id.media_fullscreen)
        run(activity) { player.playerSizeType.value == PlayerSizeType.FULL }
        assertEquals(PlayerSizeType.FULL, player.playerSizeType.value)
        // Full screen also asks for user-landscape orientation.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE, activity.requestedOrientation)
    }

    @Test
    fun thePlayerPausesAndResumesAndTheLiveChannelGoesOn() {
        val activity = subscribedMain("pause-screen@example.org").get()
        playChillRadio(activity)
        val controls = fragment<PlayerControlsExpandedFragment>(activity)

        // Pause must move the repository to STOPPED and clear playWhenReady; play must bring both
        // back.
        tap(controls, R.id.exo_pause)
        run(activity) { player.state.value == StreamState.STOPPED }
        assertFalse(exo.playWhenReady)
        tap(controls, R.id.exo_play)
        run(activity) { player.state.value == StreamState.STARTED }
        assertTrue(exo.playWhenReady)

        // With a condition that is always false, this runs the app for the full 10 s.
        run(activity, 10_000) { false }
        assertTrue(player.nowPlayingManager is AudioChannelNowPlayingManager)
        // A live channel goes on: no error slate after all this time.
        assertFalse(fragment<ErrorSlateFragment>(activity).requireView().isShown)
    }

    @Test
    fun aStreamThatCanNoLongerBeLoadedShowsTheErrorSlate() {
        val activity = subscribedMain("error-screen@example.org").get()
        playChillRadio(activity)
        // The port is kept so that the new server comes back at the address the app already uses.
        val port = java.net.URI(server.baseUrl()).port

        // A lambda, so the slate is looked up afresh on each call.
        val slate = { fragment<ErrorSlateFragment>(activity).requireView() as ErrorSlateLayout }
        server.stop()
        // finally restarts the server even if the wait throws; run itself returns quietly on
        // timeout.
        try {
            run(activity, 40_000) { slate().errorSlateVisible }
        } finally {
            // The companion's server now points at the new instance, so stopBackend stops that
            // one.
            server = BackendServer.start(port)
        }
        // The slate's message as the code words it for the player's size: in full, or compressed in the mini player.
        val compact = player.playerSizeType.value in setOf(PlayerSizeType.COLLAPSED, PlayerSizeType.EXPANDED_QUEUE)
        assertEquals(activity.getString(if (compact) R.string.media_playback_error_message_compressed else R.string.media_playback_error_message),
            slate().findViewById<android.widget.TextView>(R.id.media_playback_error_message).text.toString())
        assertFalse(exo.isPlaying)
    }

    @Test
    fun aPackageWithAMaximumStreamDurationAsksStillListeningAndThenStops() {
        // Installed before the activity and player exist.
        LooperClockTimeSource.install()
        val activity = subscribedMain("limit-screen@example.org").get()
        playChillRadio(activity)
        // checkNotNull fails with this message if the package gave the repository no stream limit
        // manager.
        checkNotNull(player.streamLimitManager) { "no stream limit for the package" }

        // The clock moves on at once (no task runs on the way), as it does for a person who leaves the phone playing.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(238).plusSeconds(1))
        run(activity, 5_000) { activity.getString(R.string.dialog_timeout_alert) in texts(activity) }
        assertTrue(texts(activity).toString(), activity.getString(R.string.dialog_timeout_alert) in texts(activity))
        assertTrue(exo.playWhenReady)

        // A second jump, 2 minutes and 1 second further, must bring the timed-out dialog and then
        // the end of playWhenReady.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(2).plusSeconds(1))
        run(activity, 5_000) { activity.getString(R.string.dialog_timedout) in texts(activity) }
        assertTrue(texts(activity).toString(), activity.getString(R.string.dialog_timedout) in texts(activity))
        run(activity, 5_000) { !exo.playWhenReady }
        assertFalse(exo.playWhenReady)
    }

    @Test
    fun theNotificationShowsWhatPlaysAndPlaybackGoesOnWhenTheActivityGoesAway() {
        val controller = subscribedMain("notification-screen@example.org")
        val activity = controller.get()
        playChillRadio(activity)
        val application = RuntimeEnvironment.getApplication()
        // What the system does with the foreground service the player asked for.
        val started = generateSequence { shadowOf(application).nextStartedService }
            .first { it.component?.className == PlayerBackgroundService::class.java.name }
        // Robolectric does not run started services by itself, so the service is built with the
        // recorded intent, created, and given startCommand with flags 0 and startId 1.
        val service = Robolectric.buildService(PlayerBackgroundService::class.java, started).create().startCommand(0, 1)
        // Waits for a notification whose title is neither empty nor the preparing text.
        run(activity) { titles(application).any { it.isNotEmpty() && it != "Preparing playback..." } }

        // Takes the activity through pause, stop and destroy, while the service and player stay.
        controller.pause().stop().destroy()
        // About 2 s of both looper time and real time (40 rounds of 50 ms), so that main-thread
        // work and background threads both advance.
        repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(50) }

        val ttla = AppGraph.get<NowPlayingRepository>().currentTTLAFlow.value?.title
        // The title now playing must appear among the posted notifications.
        assertTrue("notifications ${titles(application)}, playing $ttla", ttla != null && ttla in titles(application))
        assertTrue(player.nowPlayingManager is AudioChannelNowPlayingManager)
        assertTrue(exo.playWhenReady)
        // The service must not have called stopSelf.
        assertFalse(shadowOf(service.get()).isStoppedBySelf)
    }

    @Test
    fun theQueueScreenHoldsTheAlbumAndTakesPlayNextAddSkipToMoveAndDelete() {
        val activity = subscribedMain("queue-screen@example.org").get()
        val queue = AppGraph.get<NowPlayingRepository>().currentQueueFlow
        // A null queue gives an empty list.
        fun ids() = queue.value.first.orEmpty().map { it.contentId }
        val loaded = mutableListOf<String>()
        exo.addListener(object : Player.Listener {
            override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
                // Only the last path segment is kept, for example "t4.wav".
                loaded += mediaItem?.localConfiguration?.uri?.lastPathSegment.orEmpty()
            }
        })
        // Starts album al1 at index 0 through the view model, without a tap on screen.
        AppGraph.get<ContentBaseViewModel>().onClick(CatalogContent.EMPTY_CONTENT.copy(contentId = "al1", contentType = ContentType.ALBUM.value), "Doorway", 0, null)
        run(activity) { ids() == listOf("t1", "t2", "t3", "t4") }
        // Set directly on the repository, not through the queue screen.
        player.repeatMode = QueueRepeatMode.ALL

        val screen = fragment<QueueFragment>(activity)
        val list = screen.requireView().findViewById<RecyclerView>(R.id.content_rv)
        assertEquals(4, list.adapter?.itemCount)

        val media = AppGraph.get<MediaServicesRepository>()
        val (t5, t6) = AppGraph.onMain { listOf(media.getContentDetails("t5", "track")!!, media.getContentDetails("t6", "track")!!) }
        player.playNext(t5, "Queue")
        // playNext inserts right after the current index: with the current item at 0, t5 lands at
        // 1.
        assertEquals("t5", ids()[queue.value.second!! + 1])
        player.addToQueue(t6, "Queue")
        // addToQueue appends at the end.
        assertEquals("t6", ids().last())

        loaded.clear()
        screen.onTrackTap(ids().indexOf("t4")) // a tap on the "Long Night" row
        // The tap must cause the player to load the t4 stream.
        run(activity) { "t4.wav" in loaded }
        assertTrue(loaded.toString(), "t4.wav" in loaded)

        // What the row drag and swipe callbacks call.
        val before = ids()
        // Moving t6 to index 0 leaves the others in order: for [a, b, t6] the result is [t6, a,
        // b]. That is why the expected list is listOf("t6") + (before - "t6").
        screen.viewModel.moveQueueItem(before.indexOf("t6"), 0)
        // moveComplete is called as it would be when a drag ends; the queue read by ids() is
        // checked right after.
        screen.viewModel.moveComplete()
        assertEquals(listOf("t6") + (before - "t6"), ids())
        // Deletes by the position that t2 has after the move.
        screen.viewModel.deleteQueueItem(ids().indexOf("t2"))
        assertEquals(listOf("t6") + (before - "t6" - "t2"), ids())
        // The adapter is updated asynchronously, so the test runs the app until its row count
        // matches the queue.
        run(activity) { list.adapter?.itemCount == ids().size }
        assertEquals(ids().size, list.adapter?.itemCount)
    }

    /** The titles of the notifications the app has posted. */
    private fun titles(application: android.app.Application) =
        shadowOf(application.getSystemService(NotificationManager::class.java)).allNotifications
            .mapNotNull { it.extras.getCharSequence("android.title")?.toString() }
}

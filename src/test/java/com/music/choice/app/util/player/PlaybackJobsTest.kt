/*
 * Runs the app's real playback path under Robolectric against a BackendServer started once for the
 * class. Each test signs up through AppGraph and, when paid, buys the base product through
 * StandInStore and InAppPurchaseManager. It then taps content through ContentBaseViewModel.onClick
 * and checks the result on MediaPlayerRepository, NowPlayingRepository, AccountRepository and the
 * shared ExoPlayer. OtherDevice sends raw HTTP requests to the same backend, so a test can hold a
 * second stream or cancel the subscription behind the app's back. Tests run inside AppGraph.onMain
 * and poll with delay under 20-second timeouts; the @After method clears player and store state
 * between tests, while the server stays up.
 */
package com.music.choice.app.util.player

import android.app.Activity
import com.garmetia.core.constants.ContentType
import com.garmetia.core.models.content.CatalogContent
import com.garmetia.core.room.daos.PendingTransactionDao
import com.garmetia.stub.server.BackendServer
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.music.choice.app.AppGraph
import com.music.choice.app.AppHost
import com.music.choice.app.AppTestRunner
import com.music.choice.app.iap.InAppPurchaseManager
import com.music.choice.app.iap.SubscriptionResult
import com.music.choice.app.repository.AccountRepository
import com.music.choice.app.repository.MediaPlayerRepository
import com.music.choice.app.repository.MediaServicesRepository
import com.music.choice.app.repository.NowPlayingRepository
import com.music.choice.app.util.accounts.AccountSubscriptionGatherer
import com.music.choice.app.util.accounts.SubscriptionDataManagerFactory
import com.music.choice.app.util.player.nowplayingmanager.AudioChannelNowPlayingManager
import com.music.choice.app.util.player.nowplayingmanager.QueueNowPlayingManagerImpl
import com.music.choice.app.util.player.nowplayingmanager.QueueRepeatMode
import com.music.choice.app.view.ui.player.TrackPlaylistViewModel
import com.music.choice.app.view.base.ContentBaseViewModel
import com.music.choice.app.view.ui.MainViewModel
import com.samsung.android.sdk.iap.lib.helper.StandInStore
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import java.net.HttpURLConnection
import java.net.URL

/**
 * Playback through the app's own play path, as the screens call it: a tile's tap goes to
 * ContentBaseViewModel.onClick, which checks the entitlement (PrepareMediaItemCase, FeatureManagerImpl)
 * and hands an entitled start request to the media player repository. The store stand-in is unpaid
 * unless a test sets it to paid; a paid purchase is validated by the backend stand-in.
 */
@RunWith(AppTestRunner::class)
class PlaybackJobsTest {
    /**
     * One server for every test in the class; it is lateinit, so reading it before startBackend
     * runs throws UninitializedPropertyAccessException.
     */
    companion object {
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // The stream URLs asserted below are built from this server's baseUrl(), so the app
            // and the tests must both be talking to this same instance.
            server = AppHost.startBackend()
        }

        /**
         * Runs once after the last test; per-test cleanup is left to stopPlayerAndUnpayStore.
         */
        @AfterClass
        @JvmStatic
        fun stopBackend() = server.stop()
    }

    /** Ends what a test started, as closing the player does, so that no player of this app goes on into the next test. */
    @After
    fun stopPlayerAndUnpayStore() {
        // The repository is stopped before the ExoPlayer from AppGraph is released.
        AppGraph.get<MediaPlayerRepository>().stop()
        AppGraph.get<ExoPlayer>().release()
        // Resetting to unpaid keeps the next test's default unpaid, whatever this test set.
        StandInStore.setPaid(false)
    }

    /**
     * Copies EMPTY_CONTENT and sets only the id and the type, stored as the enum's value string;
     * every other field keeps its empty default.
     */
    private fun content(id: String, type: ContentType) =
        CatalogContent.EMPTY_CONTENT.copy(contentId = id, contentType = type.value)

    /** Signs up (buying the base product when [paid]) and lets the main screen's view model set up the feature manager. */
    private suspend fun signedIn(email: String, paid: Boolean) {
        // The store must be set before sign-up and purchase, because buyBaseProduct relies on the
        // store answering as paid.
        StandInStore.setPaid(paid)
        AppGraph.signUp(email)
        if (paid) buyBaseProduct()
        val main = AppGraph.get<MainViewModel>()
        // Polls every 20 ms until MainViewModel has published the signed-in account; withTimeout
        // cancels after 20 s, which fails the test.
        withTimeout(20_000) { while (main.loggedInAccountWithProfiles.value == null) delay(20) }
        // A fixed extra pause after the account appears: no signal is awaited for the remaining
        // setup, so this is only a time allowance.
        delay(200)
    }

    /** As the subscription screen does: the first package of the base product, paid in the store and validated by the backend. */
    private suspend fun buyBaseProduct() {
        val gathered = AppGraph.get<AccountSubscriptionGatherer>().getNewSubscriptionInfo()
        // The !! throws if the gathered subscription data has no base product.
        val base = AppGraph.get<SubscriptionDataManagerFactory>().create(gathered).apply { collectSubscriptionData() }.base!!
        val pkg = base.availablePackages.first()
        // subscribe needs an Activity; setup() takes a bare Activity through create, start and
        // resume.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The two trailing arguments are passed as null; the purchase must report SUCCESS, or the
        // test fails here.
        assertEquals(SubscriptionResult.SUCCESS, AppGraph.get<InAppPurchaseManager>().subscribe(activity, base.product, pkg, null, null))
        val pending = AppGraph.get<PendingTransactionDao>()
        // Waits until no pending transaction is stored under the package's id any more; only then
        // does the code go on to refresh the account.
        withTimeout(20_000) { while (pending.getPendingTransaction(pkg.storeProduct.idForPendingTransaction) != null) delay(50) }
        // Reloads the account from the backend, so entitlement checks made after this see the new
        // purchase.
        AppGraph.get<AccountRepository>().refreshRemoteAccount()
    }

    /** The same account signed in on another device, talking to the backend directly. */
    private inner class OtherDevice(email: String) {
        /**
         * Client-credentials token request: a form body with no Authorization header; the
         * access_token from the reply is kept.
         */
        private val client = call("POST", "api/token", null, "grant_type=client_credentials&client_id=other&client_secret=other")
            .get("access_token").asString
        /**
         * Property initialisers run in declaration order, so client is already set when this login
         * call sends it as a bearer token; AccountToken is taken from the reply.
         */
        private val account = call("POST", "api/account/login", "Bearer $client", """{"email":"$email","password":"secret1"}""")
            .get("AccountToken").asString

        /**
         * Sends both tokens in one Authorization header, "Bearer <client>, account <account>", for
         * every call a test makes.
         */
        fun call(method: String, path: String, body: String? = null): JsonObject = call(method, path, "Bearer $client, account $account", body)

        private fun call(method: String, path: String, authorization: String?, body: String?): JsonObject {
            val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
            connection.requestMethod = method
            authorization?.let { connection.setRequestProperty("Authorization", it) }
            if (body != null) {
                connection.doOutput = true
                // The content type is chosen from the body's first character: a body starting with
                // "{" is sent as JSON, and anything else as a form.
                connection.setRequestProperty("Content-Type", if (body.startsWith("{")) "application/json" else "application/x-www-form-urlencoded")
                // doOutput must be set before outputStream is opened; writing the body happens
                // before the response is read.
                connection.outputStream.use { it.write(body.toByteArray()) }
            }
            // Reading inputStream completes the exchange. For an error status, HttpURLConnection
            // throws IOException here; a reply that is not a JSON object makes asJsonObject throw.
            return connection.inputStream.use { JsonParser.parseString(it.readBytes().decodeToString()).asJsonObject }
        }
    }

    /**
     * The constructor makes two blocking HTTP calls, so it is built on Dispatchers.IO rather than
     * on the main dispatcher the tests run on.
     */
    private suspend fun otherDevice(email: String) = withContext(Dispatchers.IO) { OtherDevice(email) }

    @Test
    fun unpaidAccountTappingAChannelOrTrackIsSentToAccountDetailsAndNothingPlays() = AppGraph.onMain {
        signedIn("unpaid-player@example.org", paid = false)
        val tiles = AppGraph.get<ContentBaseViewModel>()
        val player = AppGraph.get<MediaPlayerRepository>()

        // Both a channel and a track are tried, and each must be routed to account details on its
        // own tap.
        for (tapped in listOf(content("c101", ContentType.CHANNEL), content("t1", ContentType.TRACK))) {
            // UNDISPATCHED runs the collector up to its first suspension right away, so it is
            // waiting on navigateToAccountDetails before onClick runs; a value emitted before
            // collection began could otherwise be missed.
            val routed = async(start = CoroutineStart.UNDISPATCHED) {
                AppGraph.get<AccountRepository>().navigateToAccountDetails.first()
            }
            tiles.onClick(tapped, "Doorway", null, null)
            withTimeout(20_000) { routed.await() }
            // Routing alone is not enough: the player must also report that nothing is playing
            // after each tap.
            assertTrue("${tapped.contentId} started playback", player.isNothingPlaying())
        }
    }

    @Test
    fun paidAccountPlaysAnAudioChannelFromItsStreamUrlWithNowPlayingFromTheBackend() = AppGraph.onMain {
        signedIn("paid-channel@example.org", paid = true)
        val player = AppGraph.get<MediaPlayerRepository>()
        val nowPlaying = AppGraph.get<NowPlayingRepository>()
        val exo = AppGraph.get<ExoPlayer>()

        AppGraph.get<ContentBaseViewModel>().onClick(content("c101", ContentType.CHANNEL), "Doorway", null, null)

        // Both must arrive: the player's media item and the first value in currentTTLAFlow for the
        // channel.
        withTimeout(20_000) { while (exo.currentMediaItem == null || nowPlaying.currentTTLAFlow.value == null) delay(50) }
        // A channel tap gives an AudioChannelNowPlayingManager, not a queue manager.
        assertTrue(player.nowPlayingManager is AudioChannelNowPlayingManager)
        assertEquals("c101", player.nowPlayingManager?.currentlyPlayingItem?.contentId)
        assertEquals("c101", nowPlaying.currentMediaFlow.value?.contentId)
        // The channel's stream URL takes the form baseUrl + media/stream/channel/<id>.wav.
        assertEquals(server.baseUrl() + "media/stream/channel/c101.wav", exo.currentMediaItem?.localConfiguration?.uri.toString())
        val ttla = nowPlaying.currentTTLAFlow.value!!
        // For this channel, extra holds the channel name; the other three fields must only be
        // non-empty.
        assertEquals("Chill Radio", ttla.extra)
        assertTrue(ttla.artist.isNotEmpty() && ttla.title.isNotEmpty() && ttla.album.isNotEmpty())
    }

    /**
     * Under Robolectric ExoPlayer may run through a track faster than real time and go on to the
     * next by itself, so each step is checked on the queue the manager publishes at once (the test
     * runs on the main thread between steps) and on the streams the player was given since.
     */
    @Test
    fun paidAccountPlaysAnAlbumAsAQueueThatSkipsShufflesAndRepeats() = AppGraph.onMain {
        signedIn("paid-album@example.org", paid = true)
        val player = AppGraph.get<MediaPlayerRepository>()
        val queue = AppGraph.get<NowPlayingRepository>().currentQueueFlow
        val exo = AppGraph.get<ExoPlayer>()
        // Records the URI of every media-item transition, including the ones ExoPlayer makes on
        // its own.
        val loaded = mutableListOf<String>()
        exo.addListener(object : Player.Listener {
            override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
                loaded += mediaItem?.localConfiguration?.uri.toString()
            }
        })
        val queueScreen = AppGraph.get<TrackPlaylistViewModel>()
        // Empty observers keep these LiveData active, so their value can be read below.
        queueScreen.currentQueue.observeForever { }
        queueScreen.repeatState.observeForever { }
        val album = AppGraph.get<MediaServicesRepository>().getContentDetails("al1", ContentType.ALBUM.value)!!
        // The album's own item order is the expected queue order.
        val tracks = album.items!!.map { it.contentId }
        // Waits until the stream for track id has been handed to the player at some point since
        // loaded was last cleared.
        suspend fun loads(id: String) = withTimeout(20_000) {
            while (server.baseUrl() + "media/stream/track/$id.wav" !in loaded) delay(20)
        }

        // Starts the album at index 0.
        AppGraph.get<ContentBaseViewModel>().onClick(content("al1", ContentType.ALBUM), "Doorway", 0, null)

        loads(tracks[0])
        assertTrue(player.nowPlayingManager is QueueNowPlayingManagerImpl)
        // first is the queue's item list; the wait ends when the queue screen shows every track in
        // album order.
        withTimeout(20_000) { while (queueScreen.currentQueue.value?.first?.map { it.contentId } != tracks) delay(20) }
        queueScreen.setRepeatMode(QueueRepeatMode.ALL)
        withTimeout(20_000) { while (queueScreen.repeatState.value != QueueRepeatMode.ALL) delay(20) }

        // second is the current index; the !! fails if the queue has no current index.
        val from = queue.value.second!!
        // Cleared, so that loads() below only counts transitions after this skip.
        loaded.clear()
        player.skipForward()
        // With repeat ALL the index wraps: for 4 tracks, from 3 the next index is (3 + 1) % 4 = 0,
        // and from 0 it is 1.
        val next = (from + 1) % tracks.size
        assertEquals(next, queue.value.second)
        assertEquals(tracks[next], player.nowPlayingManager?.currentlyPlayingItem?.contentId)
        loads(tracks[next])

        // Skips until the last index; none of these calls suspend, so no automatic advance can
        // slip in between.
        while (queue.value.second != tracks.lastIndex) player.skipForward()
        // From the last index, one more skip under repeat ALL wraps to 0.
        player.skipForward()
        assertEquals(0, queue.value.second)

        // Skips to index 1. Shuffle must then move that track, tracks[1], to the front and set the
        // index to 0.
        player.skipForward()
        player.shuffle()
        assertEquals(0, queue.value.second)
        assertEquals(tracks[1], queue.value.first!![0].contentId)
        // Sorted lists compared: the shuffle loses no track and adds no duplicate.
        assertEquals(tracks.sorted(), queue.value.first!!.map { it.contentId }.sorted())
    }

    @Test
    fun streamInUseOnAnotherDeviceAsksAndTakingControlPlaysHere() = AppGraph.onMain {
        signedIn("paid-twice@example.org", paid = true)
        val other = otherDevice("paid-twice@example.org")
        // The other device opens a stream for a different channel first, so the account already
        // has a stream in use when this device taps.
        withContext(Dispatchers.IO) { other.call("GET", "api/media/subscriptionstreams/content?ContentId=c102&ContentType=channel") }
        val media = AppGraph.get<MediaServicesRepository>()
        val exo = AppGraph.get<ExoPlayer>()

        AppGraph.get<ContentBaseViewModel>().onClick(content("c101", ContentType.CHANNEL), "Doorway", null, null)

        // Waits for the first non-null value; the prompt carries the message and the callback that
        // takes over.
        val asked = withTimeout(20_000) { media.streamInUseFlow.first { it != null } }!!
        assertEquals("Your account is streaming on another device. Play here instead?", asked.processInfo)
        // Nothing may be loaded while the question is still unanswered.
        assertEquals(null, exo.currentMediaItem)
        // The flow is reset to null before taking over, as a screen would do once the question is
        // answered.
        media.resetStreamInUseFlow()
        asked.takeOverCallback()
        withTimeout(20_000) { while (exo.currentMediaItem == null) delay(50) }
        assertEquals(server.baseUrl() + "media/stream/channel/c101.wav", exo.currentMediaItem?.localConfiguration?.uri.toString())
        // Once this device has taken over, the other device asks again; its reply must carry
        // ProcessCode 101.
        val stolen = withContext(Dispatchers.IO) { other.call("GET", "api/media/subscriptionstreams/content?ContentId=c102&ContentType=channel") }
        assertEquals(101, stolen.get("ProcessCode").asInt)
    }

    @Test
    fun notEntitledStreamStatusRefreshesTheAccountAndTheNextTapGoesToAccountDetails() = AppGraph.onMain {
        signedIn("paid-then-cancelled@example.org", paid = true)
        val accounts = AppGraph.get<AccountRepository>()
        // single() throws unless the account holds exactly one household subscription.
        val subscriptionId = accounts.getHouseHoldSubscriptions()!!.single().householdSubscriptionId
        withContext(Dispatchers.IO) {
            // The subscription is deleted on the backend only, so the app's cached account still
            // shows the entitlement at the first tap.
            otherDevice("paid-then-cancelled@example.org").call("DELETE", "api/internalbilling/subscription?householdSubscriptionId=$subscriptionId")
        }
        val tiles = AppGraph.get<ContentBaseViewModel>()
        val exo = AppGraph.get<ExoPlayer>()

        tiles.onClick(content("c101", ContentType.CHANNEL), "Doorway", null, null)

        // `isNotEmpty() != false` keeps waiting while the entitlements are non-empty or any link
        // in the chain is null; it stops only on an existing, empty list. With null, null != false
        // is true, so it waits.
        withTimeout(20_000) { while (accounts.getLoggedInAccount()?.mcAccount?.entitlements?.isNotEmpty() != false) delay(50) }
        assertEquals(null, exo.currentMediaItem)
        // Subscribed before the second tap, for the same reason as in the unpaid test.
        val routed = async(start = CoroutineStart.UNDISPATCHED) { accounts.navigateToAccountDetails.first() }
        tiles.onClick(content("c101", ContentType.CHANNEL), "Doorway", null, null)
        withTimeout(20_000) { routed.await() }
        // Neither tap may have loaded a media item.
        assertEquals(null, exo.currentMediaItem)
    }
}

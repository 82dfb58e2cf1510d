/*
 * Drives MainActivity under Robolectric through browsing scenarios against a backend server that
 * is started once for the class and stopped after it. The tests check the bottom tab titles, the
 * texts on screen and which fragments are shown. Most tests begin with signedIn, which creates a
 * subscribed account over HTTP through Purchase, types its credentials into the sign-in screen and
 * waits for the main screen. Each step follows one pattern: act through AppHost (click, type,
 * intent), let run drive the activity until a condition holds or time runs out, then assert. The
 * condition is asserted again afterwards.
 */
package com.music.choice.app.view.ui.doorways

import android.content.Intent
import android.net.Uri
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import com.garmetia.core.api.ProfileServices
import com.garmetia.core.models.PlaylistContentItem
import com.garmetia.core.models.content.CatalogContent
import com.garmetia.core.models.profiles.CreatePlaylistData
import com.garmetia.core.room.daos.PlaylistDao
import com.garmetia.core.room.entities.UserPlaylist
import com.music.choice.app.AppGraph
import com.music.choice.app.repository.PlaylistRepository
import com.music.choice.app.view.ui.player.RoomDialogHost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.robolectric.util.ReflectionHelpers
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.garmetia.stub.server.BackendServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.music.choice.app.AppHost
import com.music.choice.app.AppTestRunner
import com.music.choice.app.R
import com.music.choice.app.view.ui.MainActivity
import com.music.choice.app.view.ui.container.ArtistDialogHost
import com.music.choice.app.view.ui.container.ContainerDialogHost
import com.music.choice.app.view.ui.generic.WebViewFragment
import com.music.choice.app.view.ui.mymusic.NoConnectionFragment
import com.music.choice.app.view.ui.profile.ProfileDialogHost
import com.samsung.android.sdk.iap.lib.helper.StandInStore
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.net.HttpURLConnection
import java.net.URL

/**
 * Browsing, from MainActivity after a sign-in with email and password: the bottom tabs
 * built from the backend's top-level doorways, a doorway's rows and a row's list, an album, the
 * artist page, the offline tabs and a web page. The stand-in's catalogue supplies the doorways.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = AppHost.PHONE)
class BrowseJobsTest {
    companion object {
        /**
         * Shared by every test in the class. startBackend sets it before any test runs, so the
         * helpers and Purchase can read its baseUrl.
         */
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
     * Gathers the text of every entry AppHost.screen reports for the activity. The tests only
     * check membership in this list, so its order and any duplicates don't affect them.
     */
    private fun texts(activity: MainActivity) = AppHost.screen(activity).texts.map { it.text }

    /**
     * Drives the activity through AppHost.run until done answers true or timeoutMs passes. The
     * default done answers true at once, so a bare call waits on no condition. The result of done
     * is not checked here, which is why the tests assert the same condition again afterwards.
     */
    private fun run(activity: MainActivity, timeoutMs: Long = 20_000, done: () -> Boolean = { true }) =
        AppHost.run(activity, timeoutMs, done) {}

    /** Welcome, "Sign In", email and password typed in, "Sign In": the main screen with its tabs. */
    private fun signedIn(): MainActivity {
        // Starts with no link, so the app opens on its welcome screen rather than on content.
        val activity = AppHost.startMain(null)
        // System.nanoTime makes the address differ on every call, so each test signs in with a new
        // account on the one shared server.
        val email = "browser${System.nanoTime()}@example.com"
        // The account and its subscription already exist on the backend when the app signs in. The
        // paid-purchase test shows that an account without a subscription lands on Account Details
        // instead.
        Purchase.subscribedAccount(server.baseUrl(), email, "secret1")
        AppHost.click(activity, activity.getString(R.string.sign_in))
        // Lets the first Sign In click take effect so the email and password fields exist before
        // they are typed into.
        run(activity)
        AppHost.type(activity, activity.getString(R.string.email), email)
        AppHost.type(activity, activity.getString(R.string.password), "secret1")
        AppHost.click(activity, activity.getString(R.string.sign_in))
        // Waits for both the tabs and the "Audio Channels" text. An empty tabs list means the
        // bottom navigation isn't there yet, and 30 seconds covers the sign-in round trips.
        run(activity, 30_000) { tabs(activity).isNotEmpty() && texts(activity).contains("Audio Channels") }
        // The first main screen may open the profile dialog on its own; a person closes it with back.
        shown(activity.supportFragmentManager).filterIsInstance<ProfileDialogHost>().forEach {
            // A back press on the dialog closes it the way a person would. The wait then needs the
            // main screen's text again before the next dialog or the caller goes on.
            it.dialog?.onBackPressed()
            run(activity, 20_000) { texts(activity).contains("Audio Channels") }
        }
        return activity
    }

    /**
     * Reads the bottom navigation's item titles in menu order. When that view doesn't exist, the
     * result is an empty list.
     */
    private fun tabs(activity: MainActivity): List<String> =
        activity.findViewById<BottomNavigationView?>(R.id.bottom_nav)?.menu?.let { menu ->
            (0 until menu.size()).map { menu.getItem(it).title.toString() }
        }.orEmpty()

    /** The destination of the selected tab's graph. */
    private fun tabDestination(activity: MainActivity): Int? =
        Navigation.findNavController(activity, R.id.main_nav_fragment).let {
            // The main nav host's first child is the tab container. The selected tab's
            // NavHostFragment is its primary navigation fragment or, failing that, the first
            // visible NavHostFragment among its children. The result is null when neither exists
            // or the host has no current destination.
            val main = activity.supportFragmentManager.findFragmentById(R.id.main_nav_fragment)!!.childFragmentManager.fragments[0]
            (main.childFragmentManager.primaryNavigationFragment ?: main.childFragmentManager.fragments
                .firstOrNull { f -> f.isVisible && f is androidx.navigation.fragment.NavHostFragment })
                ?.let { host -> (host as androidx.navigation.fragment.NavHostFragment).navController.currentDestination?.id }
        }

    /**
     * Walks the fragment tree depth-first, each fragment before its children. A DialogFragment
     * counts as shown while its dialog is showing, even when isVisible is false for it.
     */
    private fun shown(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap {
        listOf(it) + shown(it.childFragmentManager)
    }.filter { it.isVisible || (it as? DialogFragment)?.dialog?.isShowing == true }

    /** Scrolls the shown doorway's rows (a person swipes) until row [position] is in view. */
    private fun scrollRowsTo(activity: MainActivity, position: Int, toEnd: Boolean = false) {
        // Looks for the first shown view with id row_list, depth-first from the window's decor
        // view. The walk stops at hidden subtrees, so a list under another tab or behind the shown
        // doorway is never picked.
        var rows: RecyclerView? = null
        fun visit(view: View) {
            if (rows != null || !view.isShown) return
            if (view.id == R.id.row_list) rows = view as RecyclerView
            if (view is ViewGroup) for (i in 0 until view.childCount) visit(view.getChildAt(i))
        }
        visit(activity.window.decorView)
        // Fails with a dump of the screen when no shown row list exists. Otherwise it jumps the
        // list to the given adapter position.
        checkNotNull(rows) { "no doorway rows on ${AppHost.screen(activity)}" }.scrollToPosition(position)
        // With toEnd, the list is also scrolled by a very large offset. RecyclerView stops at the
        // end of its content, so the list ends up at its last item, which is where the next page
        // is requested.
        if (toEnd) rows!!.scrollBy(0, 100_000)
        // A short run lets the scrolled rows lay out before the caller looks for their texts or
        // clicks them.
        run(activity, 5_000)
    }

    @Test
    fun theMainScreenHasOneTabPerTopLevelDoorwayAndTheRestUnderMore() {
        val activity = signedIn()

        // Four doorway tabs come first, in the backend's order, and extra_title is always the
        // fifth tab, holding the remaining doorways.
        assertEquals(listOf("Music", "Videos", "Search", "My Music", activity.getString(R.string.extra_title)), tabs(activity))
        AppHost.click(activity, activity.getString(R.string.extra_title))
        run(activity) { texts(activity).contains("Rooms") }
        // The overflow tab shows its own fragment, which lists the doorways that got no tab of
        // their own.
        assertTrue(shown(activity.supportFragmentManager).any { it is OverflowDoorwayFragment })
        assertTrue(texts(activity).containsAll(listOf("Karaoke", "Rooms")))

        // A doorway under More opens on its rows: Karaoke has its one list row.
        AppHost.click(activity, "Karaoke")
        run(activity) { "Snowfield (Karaoke)" in texts(activity) }
        assertTrue("${texts(activity)}", "Snowfield (Karaoke)" in texts(activity))
    }

    @Test
    fun aDoorwayShowsItsRowsAndABrowseButtonOpensTheRowsListThatPagesOn() {
        val activity = signedIn()

        // The first tab opens on its doorway rows, and row titles and item names both show up as
        // texts.
        assertTrue(texts(activity).containsAll(listOf("Browse", "Audio Channels", "Chill Radio")))
        AppHost.click(activity, "Moods")
        run(activity) { "Morning Coffee" in texts(activity) }
        // The row's browse opens inside the tab's own graph, on doorwayListFragment, not in a
        // dialog.
        assertEquals(R.id.doorwayListFragment, tabDestination(activity))
        // The backend sends the list's first 12 playlists; at the list's end the next page comes.
        assertTrue("${texts(activity)}", texts(activity).containsAll(listOf("Moods", "Sunday Morning", "Morning Coffee")))
        // "Last Call" is on the second page, so it must be absent before the list reaches its end.
        assertTrue("Last Call" !in texts(activity))
        // Scrolls the shown list to its end, which makes it load the next page. The wait then
        // needs an item that only that page has.
        scrollRowsTo(activity, 1, toEnd = true)
        run(activity) { "Last Call" in texts(activity) }
        assertTrue(texts(activity).containsAll(listOf("Quiet Corners", "Last Call")))
    }

    @Test
    fun anAlbumTileOpensTheAlbumWithItsArtist() {
        val activity = signedIn()

        // The album row is further down than the first screen, so it is scrolled into view first.
        // Position 4 follows the catalogue's row order.
        scrollRowsTo(activity, 4)
        AppHost.click(activity, "Northern Lights")
        run(activity) { shown(activity.supportFragmentManager).any { it is ContainerDialogHost } }
        assertTrue(shown(activity.supportFragmentManager).any { it is ContainerDialogHost })
        assertTrue(texts(activity).containsAll(listOf("Northern Lights", "Nora Vale")))
        // A plain album: plain words on the header's buttons, no edit-only controls.
        assertTrue("${texts(activity)}", texts(activity).none { "%1\$s" in it })
        assertTrue(dialogView<View>(activity, R.id.play_playlist)!!.isShown)
        // All three edit-only controls must exist in the dialog (the !! throws otherwise) yet be
        // hidden for a plain album.
        assertTrue(listOf(R.id.done_but, R.id.cancel_but, R.id.playlist_name_edit).none { dialogView<View>(activity, it)!!.isShown })
    }

    @Test
    fun anArtistTileOpensTheArtistPage() {
        val activity = signedIn()

        // Position 6 is the artist row in the catalogue's row order.
        scrollRowsTo(activity, 6)
        AppHost.click(activity, "Nora Vale")
        run(activity) { shown(activity.supportFragmentManager).any { it is ArtistDialogHost } }
        assertTrue(shown(activity.supportFragmentManager).any { it is ArtistDialogHost })
        assertTrue(texts(activity).contains("Aurora (Official Video)"))
    }

    @Test
    fun aRoomTileOpensTheThemedRoomAndARoomLinkOpensItInTheRoomDialog() {
        val activity = signedIn()
        AppHost.click(activity, activity.getString(R.string.extra_title))
        run(activity) { texts(activity).contains("Rooms") }
        AppHost.click(activity, "Rooms")
        // A lambda rather than a value, because every call searches the current view tree again.
        // Before the grid loads it returns null, which the wait relies on.
        val tile = { AppHost.findView(activity.window.decorView) { it.id == R.id.hero_image && it.isShown } }
        run(activity) { tile() != null }

        // Room tiles show only their art; the grid's first opens the Study Room as a doorway in the tab.
        generateSequence(tile()!!) { it.parent as? View }.first { it.parent is RecyclerView }.performClick()
        run(activity) { "Study Picks" in texts(activity) }
        assertTrue("${texts(activity)}", texts(activity).containsAll(listOf("Study Picks", "Chill Radio")))

        // Delivers the deep link to the running activity by calling its onNewIntent through
        // reflection, as when the system hands an already started activity a new intent.
        // contentType=container with contentId room2 names the second room.
        ReflectionHelpers.callInstanceMethod<Unit>(activity, "onNewIntent", ReflectionHelpers.ClassParameter.from(Intent::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("garmetia:///content?contentId=room2&contentType=container"))))
        // Waits for the dialog and its content together, because the dialog can show before its
        // rows arrive.
        run(activity) { shown(activity.supportFragmentManager).any { it is RoomDialogHost } && "Party Picks" in texts(activity) }
        assertTrue(shown(activity.supportFragmentManager).any { it is RoomDialogHost })
        assertTrue("${texts(activity)}", texts(activity).containsAll(listOf("Party Picks", "Pop Hits")))
    }

    @Test
    fun editModeOnAUserPlaylistRenamesReordersAndRemovesTracksAndTheBackendStoresIt() {
        val activity = signedIn()
        // Creates the three-track playlist on the backend and waits for it in Room, so the edit
        // below works on stored data.
        val playlist = userPlaylist("Road mix", listOf("t1", "t2", "t3"))

        // The item actions' "Edit" on a user playlist, handed on by the doorway shown.
        shown(activity.supportFragmentManager).filterIsInstance<DoorwayFragment>().first().editPlaylist(playlist)
        // Three items means the dialog has loaded all of the playlist's tracks.
        run(activity) { dialogView<RecyclerView>(activity, R.id.playlist_content_list)?.adapter?.itemCount == 3 }
        assertTrue(dialogView<View>(activity, R.id.playlist_name_edit)!!.isShown && dialogView<View>(activity, R.id.done_but)!!.isShown)
        dialogView<EditText>(activity, R.id.playlist_name_edit)!!.setText("Night drive")
        run(activity)
        // What ItemTouchHelper does for a drag of the first track onto the second, then a swipe of the third.
        val list = dialogView<RecyclerView>(activity, R.id.playlist_content_list)!!
        // ItemTouchHelper adds itself to the RecyclerView as an item decoration when attached, so
        // it is found among the decorations. single requires exactly one.
        val touch = (0 until list.itemDecorationCount).map { list.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().single()
        // The callback is held in ItemTouchHelper's private mCallback field, so it is read by
        // reflection and then called directly.
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(touch) as ItemTouchHelper.Callback
        // Moving position 0 onto 1 turns t1, t2, t3 into t2, t1, t3.
        callback.onMove(list, list.findViewHolderForAdapterPosition(0)!!, list.findViewHolderForAdapterPosition(1)!!)
        // Swiping position 2 then removes t3, leaving t2, t1. The list therefore shows Snowfield
        // then Aurora, and the backend check below expects ids t2 then t1.
        callback.onSwiped(list.findViewHolderForAdapterPosition(2)!!, ItemTouchHelper.LEFT)
        run(activity)
        assertEquals(listOf("Snowfield", "Aurora"), (0 until list.childCount).map {
            list.getChildAt(it).findViewById<TextView>(R.id.primary_text).text.toString() })

        // Nothing is sent before done_but is clicked. The rename and reorder only reach the
        // backend from this click.
        dialogView<View>(activity, R.id.done_but)!!.performClick()
        run(activity)
        val services = AppGraph.get<ProfileServices>()
        // Reads the playlist straight from the backend through the app's ProfileServices, blocking
        // the test thread for each read.
        fun stored() = runBlocking { services.getPlaylistByPlaylistId(playlist.playlistId!!).await().body() }
        // The save is asynchronous, so the test polls the backend for up to 30 seconds until the
        // new name appears.
        run(activity, 30_000) { stored()?.contentName == "Night drive" }
        assertEquals("Night drive", stored()?.contentName)
        assertEquals(listOf("t2", "t1"), stored()?.items?.map { it.contentId })
    }

    /** A view of the open container dialog. */
    private fun <V : View> dialogView(activity: MainActivity, id: Int): V? =
        shown(activity.supportFragmentManager).filterIsInstance<ContainerDialogHost>().firstOrNull()?.dialog?.findViewById<V>(id)

    /** A user playlist made as the "new playlist" action makes it: on the backend, then stored in Room. */
    private fun userPlaylist(name: String, trackIds: List<String>): CatalogContent = runBlocking {
        // Creates the playlist through the app's PlaylistRepository, with each track id paired
        // with "track" and "uclaudio" as the repository expects.
        AppGraph.get<PlaylistRepository>().create(CreatePlaylistData(name, "uclaudio",
            trackIds.map { PlaylistContentItem(it, "track", "uclaudio") }.toMutableList()))
        // Polls Room every 50 ms on the IO dispatcher until exactly one playlist has the name. If
        // two playlists share it, singleOrNull keeps returning null, and withTimeout ends the wait
        // by throwing after 30 seconds.
        withTimeout(30_000) {
            var stored: UserPlaylist? = null
            while (stored == null) {
                delay(50)
                stored = withContext(Dispatchers.IO) { AppGraph.get<PlaylistDao>().getAllPlaylistByLoggedInAsync() }
                    .singleOrNull { it.contentName == name }
            }
            // The created playlist's CatalogContent, which editPlaylist takes.
            stored.content
        }
    }

    /** An account with no subscription signs in and lands on Account Details; Subscribe, paid (store set by the test): the main screen. */
    @Test
    fun aPaidPurchaseFromAccountDetailsAfterSignInOpensTheMainScreenWithItsTabs() {
        // The store answers paid only inside this test. The finally block resets it even when an
        // assertion fails, so other tests see the default.
        StandInStore.setPaid(true)
        try {
            val activity = AppHost.startMain(null)
            val email = "paid-start${System.nanoTime()}@example.org"
            // An account with no subscription, so after sign-in the app shows the Subscribe option
            // instead of the main screen.
            Purchase.account(server.baseUrl(), email, "secret1")
            AppHost.click(activity, activity.getString(R.string.sign_in))
            run(activity)
            AppHost.type(activity, activity.getString(R.string.email), email)
            AppHost.type(activity, activity.getString(R.string.password), "secret1")
            AppHost.click(activity, activity.getString(R.string.sign_in))
            run(activity, 30_000) { activity.getString(R.string.subscribe_text) in texts(activity) }
            AppHost.click(activity, activity.getString(R.string.subscribe_text))
            // The purchase screen has loaded once any text starts with "$", meaning a price is
            // shown.
            run(activity) { texts(activity).any { it.startsWith("$") } }
            AppHost.click(activity, activity.getString(R.string.subscribe))
            run(activity, 30_000) { "Audio Channels" in texts(activity) }
            // After the purchase, the same five tabs as for a subscribed sign-in are expected.
            assertEquals(listOf("Music", "Videos", "Search", "My Music", activity.getString(R.string.extra_title)), tabs(activity))
        } finally {
            StandInStore.setPaid(false)
        }
    }

    @Test
    fun withNoConnectionTheTabsShowTheNoConnectionScreenAndComeBackWithTheNetwork() {
        val activity = signedIn()

        AppHost.networkDown(activity)
        // Waits for the static MainActivity.connectedToInternet flag to turn false, so the next
        // start happens while the app knows it is offline.
        run(activity, 30_000) { !MainActivity.connectedToInternet }
        // Started again while offline: the stored doorways give the tabs, each on the no-connection graph.
        activity.finish()
        val offline = AppHost.startMain(null)
        run(offline, 20_000) { shown(offline.supportFragmentManager).any { it is NoConnectionFragment } }
        assertEquals(listOf("Music", "Videos", "Search", "My Music", offline.getString(R.string.extra_title)), tabs(offline))
        assertTrue(shown(offline.supportFragmentManager).any { it is NoConnectionFragment })

        AppHost.networkUp(offline)
        // Once the network is back, the real doorway content replaces the no-connection screen in
        // the same activity.
        run(offline, 30_000) { texts(offline).contains("Audio Channels") }
        assertTrue(shown(offline.supportFragmentManager).none { it is NoConnectionFragment })
        assertTrue(texts(offline).contains("Audio Channels"))
    }

    @Test
    fun helpAndSupportOpensTheSupportPageInTheWebView() {
        // No sign-in is needed, because the help link is on the sign-in screen itself.
        val activity = AppHost.startMain(null)
        AppHost.click(activity, activity.getString(R.string.sign_in))
        run(activity)

        AppHost.clickLink(activity, activity.getString(R.string.help_support))
        run(activity) { shown(activity.supportFragmentManager).any { it is WebViewFragment } }
        // The web page opens in the main graph's genericWebViewFragment, not inside a tab.
        assertEquals(R.id.genericWebViewFragment,
            Navigation.findNavController(activity, R.id.main_nav_fragment).currentDestination?.id)
        // The page comes from the server the backend setting names.
        val url = shadowOf(activity.findViewById<WebView>(R.id.web_view)).lastLoadedUrl
        assertEquals(server.baseUrl() + "pages/support", url)
        // Fetches the same URL directly to check that the server really serves that page.
        assertTrue(URL(url).readText().contains("Help and Support"))
    }
}

/**
 * What a store purchase leaves at the backend, done by the test alone (the store stand-in answers
 * unpaid): an email account whose validated purchase became a household subscription.
 */
internal object Purchase {
    /**
     * Creates the account, then sends the validation and subscription calls with its
     * authorization. nanoTime keeps each order number different.
     */
    fun subscribedAccount(base: String, email: String, password: String) {
        val auth = account(base, email, password)
        call(base, "POST", "api/internalbilling/validatesubscription",
            """{"SubscriptionSkuId":1001,"BillingPartnerId":7,"TPAPSKU":"allaccess.monthly"}""", auth = auth)
        call(base, "POST", "api/internalbilling/subscription",
            """{"SubscriptionSkuId":1001,"BillingPartnerId":7,"MVPDOrderNumber":"order-${System.nanoTime()}"}""", auth = auth)
    }

    /** An email account with no subscription; returns the authorization its calls send. */
    fun account(base: String, email: String, password: String): String {
        // The client token request is form-encoded and sent without authorization. Every later
        // call carries this token.
        val client = call(base, "POST", "api/token", "grant_type=client_credentials&client_id=test&client_secret=test",
            "application/x-www-form-urlencoded", null)["access_token"].asString
        // A device id made unique with nanoTime is registered, and the account is tied to its
        // registry id.
        val device = call(base, "POST", "api/device/deviceregistry", """{"DeviceId":"purchase-${System.nanoTime()}"}""",
            auth = "Bearer $client")["DeviceRegistryId"].asString
        val account = call(base, "POST", "api/account",
            """{"email":"$email","password":"$password","deviceRegistryId":"$device"}""", auth = "Bearer $client")
        // Returns one Authorization header value combining both tokens, e.g. "Bearer c, account
        // a".
        return "Bearer $client, account ${account["AccountToken"].asString}"
    }

    /**
     * Every call sends a body, since doOutput is always set and the body is always written. Any
     * status of 400 or above fails the test with the method, path, code and response text. The
     * response must be a JSON object.
     */
    private fun call(base: String, method: String, path: String, body: String, type: String = "application/json",
                     auth: String?): JsonObject {
        val connection = URL(base + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", type)
        auth?.let { connection.setRequestProperty("Authorization", it) }
        connection.outputStream.use { it.write(body.toByteArray()) }
        val code = connection.responseCode
        // On an error status the body comes from errorStream, because reading inputStream would
        // throw instead of giving the server's message.
        val text = (if (code < 400) connection.inputStream else connection.errorStream).bufferedReader().readText()
        check(code < 400) { "$method $path: $code $text" }
        return JsonParser.parseString(text).asJsonObject
    }
}

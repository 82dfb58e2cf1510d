/*
 * Drives the app on Robolectric from a sign-in through search, search history, item actions, the
 * playback queue, My Music tabs and playlists, against a BackendServer started once for the class.
 * The companion starts the server and seeds one subscribed household over plain HTTP before any
 * test runs, so every test signs in as that same account and sees backend state left by earlier
 * tests. Each test taps and types through AppHost, waits with AppHost.run until a condition holds,
 * then checks the screen, the app's Room database "garmetia.db", or the backend through the app's
 * own ProfileServices client. After each test the player is stopped and the graph's ExoPlayer
 * released.
 */
package com.music.choice.app.view.ui.search

import androidx.appcompat.widget.SearchView
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import androidx.core.widget.NestedScrollView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog
import com.garmetia.core.api.ProfileServices
import com.garmetia.core.models.profiles.CreatePlaylistData
import com.garmetia.core.room.daos.PlaylistDao
import com.music.choice.app.repository.PlaylistRepository
import androidx.fragment.app.Fragment
import com.music.choice.app.view.ui.playlist.ContentActionsFragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.garmetia.core.room.MCDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import com.garmetia.stub.server.BackendServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.android.exoplayer2.ExoPlayer
import com.music.choice.app.AppGraph
import com.music.choice.app.AppHost
import com.music.choice.app.repository.MediaPlayerRepository
import com.music.choice.app.repository.NowPlayingRepository
import com.music.choice.app.AppTestRunner
import com.music.choice.app.R
import com.music.choice.app.view.ui.MainActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.net.HttpURLConnection
import java.net.URL

/**
 * Search, My Music, item actions and add-to-playlist, from MainActivity after a sign-in
 * with email and password through the app's own screens. The household was set up on the backend
 * stand-in beforehand, as a person who subscribed in the store would have it: the store purchase is
 * validated and turned into a subscription by the test (test code alone stands for the paid store).
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = AppHost.PHONE)
class SearchAndMyMusicJobsTest {
    companion object {
        private lateinit var server: BackendServer
        private const val EMAIL = "listener@example.com"
        private const val PASSWORD = "secret123"

        /**
         * The server has to be up before subscribedHousehold runs, because call builds every URL
         * from server.baseUrl().
         */
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Start first; the seeding on the next line depends on it.
            server = AppHost.startBackend()
            subscribedHousehold()
        }

        /**
         * Runs once after the last test, so backend state such as favourites, playlists and
         * history carries from one test to the next within the class.
         */
        @AfterClass
        @JvmStatic
        fun stopBackend() = server.stop()

        /** An account with a store subscription (validated purchase), made through the stand-in's API. */
        private fun subscribedHousehold() {
            // Seeds in a fixed order, each step feeding the next: a client token, then a device
            // registration that needs it, then an account that needs the device id, then per
            // product a validate call followed by a subscription call. A non-200 answer at any
            // step throws from call's check and aborts the class setup.
            val client = call("POST", "api/token", null,
                "grant_type=client_credentials&client_id=test&client_secret=test", form = true)["access_token"].asString
            // The registered device's id is what the account request on the next call links to.
            val device = call("POST", "api/device/deviceregistry", "Bearer $client",
                """{"DeviceId":"another-device","DeviceFriendlyName":"Store device"}""")["DeviceRegistryId"].asString
            // The AccountToken from this response is joined with the client token into the header
            // used for the billing calls.
            val account = call("POST", "api/account", "Bearer $client",
                """{"email":"$EMAIL","password":"$PASSWORD","deviceRegistryId":"$device"}""")["AccountToken"].asString
            // Both tokens travel in the one Authorization value, client first, then the account.
            val auth = "Bearer $client, account $account"
            // For SKU 1001 the purchase is validated first; the subscription call after it carries
            // the store order number for the same SKU and billing partner.
            call("POST", "api/internalbilling/validatesubscription", auth,
                """{"SubscriptionSkuId":1001,"BillingPartnerId":7,"TPAPSKU":"allaccess.monthly"}""")
            call("POST", "api/internalbilling/subscription", auth,
                """{"SubscriptionSkuId":1001,"BillingPartnerId":7,"MVPDOrderNumber":"store-order-1"}""")
            // The karaoke add-on too, for the Karaoke tab.
            call("POST", "api/internalbilling/validatesubscription", auth,
                """{"SubscriptionSkuId":2001,"BillingPartnerId":7,"TPAPSKU":"karaoke.monthly"}""")
            // Same validate-then-subscribe pair for SKU 2001, with its own order number.
            call("POST", "api/internalbilling/subscription", auth,
                """{"SubscriptionSkuId":2001,"BillingPartnerId":7,"MVPDOrderNumber":"store-order-2"}""")
        }

        /**
         * Sends [body] with [method] to the server path and parses the answer as a JSON object;
         * [auth] null sends no Authorization header, and [form] switches the content type from
         * JSON to form encoding. A 200 whose body is not a JSON object throws from asJsonObject.
         */
        private fun call(method: String, path: String, auth: String?, body: String, form: Boolean = false): JsonObject {
            val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
            connection.requestMethod = method
            // Needed because every call here writes a request body.
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", if (form) "application/x-www-form-urlencoded" else "application/json")
            auth?.let { connection.setRequestProperty("Authorization", it) }
            // The body is written as UTF-8, Kotlin's default for toByteArray, before the response
            // is read.
            connection.outputStream.use { it.write(body.toByteArray()) }
            // Reading responseCode completes the request; on failure the message holds the path,
            // the code and the error body, with the safe call covering a connection that has no
            // error stream.
            check(connection.responseCode == 200) { "$path: ${connection.responseCode} ${connection.errorStream?.reader()?.readText()}" }
            return connection.inputStream.reader().use { JsonParser.parseReader(it).asJsonObject }
        }
    }

    /**
     * Prints the screen's name, then each of its shown texts indented, as the progress block
     * passed to AppHost.run and the sign-in helpers.
     */
    private fun log(activity: MainActivity, screen: AppHost.Screen) {
        println("\n== ${screen.name}")
        screen.texts.forEach { println("   $it") }
    }

    /** Welcome, Sign in, email and password, as a person does; ends on the main screen. */
    private fun signIn(): MainActivity =
        AppHost.startMain(link = null) { a, s -> log(a, s) }.also { AppHost.signIn(it, EMAIL, PASSWORD) { s -> log(it, s) } }

    /** The search tab's query field, as a person types into it. */
    private fun type(activity: MainActivity, term: String) {
        // Takes the first SearchView under the window's decor; the cast throws if the search tab
        // has none.
        val field = AppHost.findView(activity.window.decorView) { it is SearchView } as SearchView
        // Sets the text without submitting, so the app reacts to the changed query as it would to
        // typing; an empty term brings back the history view.
        field.setQuery(term, false)
    }

    /**
     * Only the texts of AppHost.screen, without their other fields, for membership checks.
     */
    private fun shown(activity: MainActivity) = AppHost.screen(activity).texts.map { it.text }

    /**
     * Signs in, taps the Search tab and returns once a visible SearchFragment exists, failing
     * through AppHost.run if none appears within ten seconds.
     */
    private fun openSearch(): MainActivity {
        val activity = signIn()
        AppHost.click(activity, "Search")
        AppHost.run(activity, 10_000, { searchFragment(activity) != null }) { log(activity, it) }
        return activity
    }

    /**
     * Finds the SearchFragment at any depth of nested fragment managers and returns it only while
     * visible.
     */
    private fun searchFragment(activity: MainActivity): SearchFragment? {
        fun find(fragments: List<Fragment>): SearchFragment? = fragments.firstNotNullOfOrNull {
            // Depth-first: a fragment that is not a SearchFragment has its children searched
            // before the next sibling.
            it as? SearchFragment ?: find(it.childFragmentManager.fragments)
        }
        return find(activity.supportFragmentManager.fragments)?.takeIf { it.isVisible }
    }

    /**
     * Reads search history straight from the app's database file through a fresh Room instance,
     * closed after the read, so each call sees what the app wrote up to then.
     */
    private fun searchHits(activity: MainActivity) = runBlocking {
        Room.databaseBuilder(activity.applicationContext, MCDatabase::class.java, "garmetia.db").build()
            .let { db -> db.searchHitsDao().getByProfileAsync().also { db.close() } }
    }

    /**
     * One query with hits, then one with none: the first must show the video hit, its Videos
     * section and no empty state; the second must show the empty state and nothing left from the
     * first.
     */
    @Test
    fun aTermShowsTheBackendsResultsInTheirSectionsAndATermWithNoHitShowsTheEmptyState() {
        val activity = openSearch()
        type(activity, "Paper Boats")
        AppHost.run(activity, 15_000, { "Paper Boats (Live)" in shown(activity) }) { log(activity, it) }
        val results = shown(activity)
        assertTrue("video hit in $results", "Paper Boats (Live)" in results)
        assertTrue("its section heading in $results", activity.getString(R.string.videos) in results)
        assertTrue("the section's filter button in $results",
            AppHost.Shown(activity.getString(R.string.videos), true) in AppHost.screen(activity).texts)
        assertTrue("no empty state with hits", activity.getString(R.string.no_search_results) !in results)

        // The new query replaces the old one in the same field, so the test also shows that stale
        // hits are cleared.
        type(activity, "zzqx")
        AppHost.run(activity, 15_000, { activity.getString(R.string.no_search_results) in shown(activity) }) { log(activity, it) }
        val none = shown(activity)
        assertTrue("empty state in $none", activity.getString(R.string.no_search_results) in none)
        assertTrue("no hit left in $none", "Paper Boats (Live)" !in none)
    }

    /**
     * Tapping a hit stores it in the search history, and swiping its history row away deletes it
     * both in Room and on screen.
     */
    @Test
    fun aPickedResultIsKeptInTheSearchHistoryAndASwipeRemovesIt() {
        val activity = openSearch()
        type(activity, "Paper Boats")
        AppHost.run(activity, 15_000, { "Paper Boats (Live)" in shown(activity) }) { log(activity, it) }
        AppHost.click(activity, "Paper Boats (Live)")
        AppHost.run(activity, 10_000, { searchHits(activity).isNotEmpty() }) { log(activity, it) }
        // Exactly one stored hit, for the picked video's content id.
        assertEquals(listOf("v2"), searchHits(activity).map { it.contentId })

        // Clearing the query switches the tab from results to the history list, which must hold
        // the pick.
        type(activity, "")
        AppHost.run(activity, 10_000, { "Paper Boats (Live)" in shown(activity) }) { log(activity, it) }
        val history = AppHost.findView(activity.window.decorView) { it.id == R.id.search_history_results_list } as RecyclerView
        assertTrue("history shows the pick: ${shown(activity)}", "Paper Boats (Live)" in shown(activity))

        // What ItemTouchHelper does when a row is swiped away: the attached callback's onSwiped.
        val helper = (0 until history.itemDecorationCount).map { history.getItemDecorationAt(it) }
            .filterIsInstance<ItemTouchHelper>().first()
        // ItemTouchHelper keeps its callback in the private field mCallback, so reflection reads
        // it from the helper attached as one of the list's item decorations; first() throws if no
        // helper is attached.
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }
            .get(helper) as ItemTouchHelper.Callback
        // Calls onSwiped directly for the first row, as a left swipe would; the !! needs that row
        // to be laid out.
        callback.onSwiped(history.findViewHolderForAdapterPosition(0)!!, ItemTouchHelper.LEFT)
        // Waits until both the database and the screen have dropped the hit, since either could
        // lag the other.
        AppHost.run(activity, 10_000, { searchHits(activity).isEmpty() && "Paper Boats (Live)" !in shown(activity) }) { log(activity, it) }
        assertTrue(searchHits(activity).isEmpty())
        assertTrue("row gone: ${shown(activity)}", "Paper Boats (Live)" !in shown(activity))
    }

    /**
     * Same read pattern as searchHits: the stored favourite for [contentId], or null when there is
     * none.
     */
    private fun favourite(activity: MainActivity, contentId: String) = runBlocking {
        Room.databaseBuilder(activity.applicationContext, MCDatabase::class.java, "garmetia.db").build()
            .let { db -> db.favoritesDao().getFavoriteByContentIdAsync(contentId).also { db.close() } }
    }

    /** The "more" button of the list row titled [title] on the activity's window (it opens the item actions), if shown. */
    private fun ellipsisOf(activity: MainActivity, title: String): View? {
        // Looks for a TextView whose text equals [title] exactly; null when no such row is on
        // screen.
        val text = AppHost.findView(activity.window.decorView) { it is TextView && it.text.toString() == title } ?: return null
        // Climbs from the title's parent through its ancestors and takes the first one holding an
        // ellipsis_layout view, which is the nearest enclosing row; the climb ends at the first
        // parent that is not a View.
        return generateSequence(text.parent as View) { it.parent as? View }.firstNotNullOfOrNull { it.findViewById<View>(R.id.ellipsis_layout) }
    }

    /** Opens the item actions of the row titled [title], as a tap on its "more" button does. */
    private fun actionsOf(activity: MainActivity, title: String): ContentActionsFragment {
        // Waits for the row's button to appear, clicks it, then waits for the actions dialog to
        // show before returning it.
        AppHost.run(activity, 15_000, { ellipsisOf(activity, title) != null }) { log(activity, it) }
        ellipsisOf(activity, title)!!.performClick()
        AppHost.run(activity, 10_000, { actions(activity) != null }) { log(activity, it) }
        return actions(activity)!!
    }

    /** The item actions of the search hit that shows [title] (found with [term]). */
    private fun openActions(activity: MainActivity, title: String, term: String = title.substringBefore(" (")): ContentActionsFragment {
        // The default term drops everything from the first " (": for "Paper Boats (Live)" it
        // searches "Paper Boats", and for "Video Favourites", which has no " (", it searches the
        // whole title.
        type(activity, term)
        return actionsOf(activity, title)
    }

    /**
     * The item actions fragment at any depth, but only while its dialog is showing; null
     * otherwise, which tests use to check that the actions have closed.
     */
    private fun actions(activity: MainActivity): ContentActionsFragment? {
        fun find(fragments: List<Fragment>): ContentActionsFragment? = fragments.firstNotNullOfOrNull {
            it as? ContentActionsFragment ?: find(it.childFragmentManager.fragments)
        }
        return find(activity.supportFragmentManager.fragments)?.takeIf { it.dialog?.isShowing == true }
    }

    /**
     * A favourite set from a search hit's actions reaches Room, the My Music All tab and the
     * backend; removing it from My Music clears Room and the backend and drops it from the Videos
     * tab.
     */
    @Test
    fun aFavouriteMadeInTheItemActionsShowsInMyMusicAndUnfavouritingThereRemovesIt() {
        val activity = openSearch()
        val actions = openActions(activity, "Paper Boats (Live)")
        // The favourite button sits in the dialog's own window, so it is looked up there rather
        // than under the activity's decor.
        actions.dialog!!.window!!.decorView.findViewById<View>(R.id.favorite).performClick()
        AppHost.run(activity, 10_000, { favourite(activity, "v2") != null }) { log(activity, it) }
        assertEquals("Paper Boats (Live)", favourite(activity, "v2")?.contentName)
        // Closes the actions so the tab bar beneath can be tapped.
        actions.dismiss()
        AppHost.click(activity, "My Music")
        AppHost.run(activity, 10_000, { "All" in shown(activity) }) { log(activity, it) }
        AppHost.click(activity, "All")
        // The progress block also saves a screenshot named j16-mymusic alongside the log.
        AppHost.run(activity, 20_000, { "Paper Boats (Live)" in shown(activity) }) { log(activity, it); AppHost.screenshot(activity, "j16-mymusic") }
        assertTrue("My Music shows the favourite: ${shown(activity)}", "Paper Boats (Live)" in shown(activity))
        assertTrue("v2" in favouritesOnServer())

        // Unfavourite from the same item's actions in My Music.
        actionsOf(activity, "Paper Boats (Live)")
        // The row's label names the removal, so it is tapped by that text.
        AppHost.click(activity, "Remove Video from Favorites")
        // Both sides must drop v2: the local favourite row and the backend's list.
        AppHost.run(activity, 15_000, { favourite(activity, "v2") == null && "v2" !in favouritesOnServer() }) { log(activity, it) }
        // Safe call, since the actions may already be closed by the removal.
        actions(activity)?.dismiss()
        // The All tab keeps the sections it built; its Videos tab lists the video favourites anew.
        AppHost.click(activity, activity.getString(R.string.videos))
        // Reads the Videos tab, which lists video favourites afresh, rather than the All tab's
        // kept sections.
        AppHost.run(activity, 10_000, { "Paper Boats (Live)" !in shown(activity) }) { log(activity, it) }
        assertTrue("My Music drops it: ${shown(activity)}", "Paper Boats (Live)" !in shown(activity))
    }

    /** The profile's favourites on the backend, read through the app's own client. */
    private fun favouritesOnServer() = runBlocking {
        // Awaits the app client's call; a missing body counts as no favourites.
        AppGraph.get<ProfileServices>().getFavoritesAsync().await().body()?.favoriteList.orEmpty().map { it.contentId }
    }

    /**
     * The media player repository from the app graph, used to stop playback and to read what is
     * playing.
     */
    private fun player() = AppGraph.get<MediaPlayerRepository>()

    /**
     * The content ids of the current queue, taken from the first element of the flow's value; an
     * empty list when there is no queue.
     */
    private fun queue() = AppGraph.get<NowPlayingRepository>().currentQueueFlow.value.first.orEmpty().map { it.contentId }

    /**
     * Runs after every test so that playback and the player from one test do not reach into the
     * next.
     */
    @After
    fun stopPlayer() {
        player().stop()
        AppGraph.get<ExoPlayer>().release()
    }

    /** Plays the playlist Video Favourites (v1, v3, v2, v6) from its item actions, as a person does. */
    private fun playPlaylist(activity: MainActivity) {
        // Opens the playlist's actions by searching its full title, then taps the first action
        // whose label starts with "Watch "; first() throws if there is none.
        openActions(activity, "Video Favourites")
        AppHost.click(activity, shown(activity).first { it.startsWith("Watch ") })
        // The queue must then hold the playlist's four videos in order: v1, v3, v2, v6.
        AppHost.run(activity, 20_000, { queue() == listOf("v1", "v3", "v2", "v6") }) { log(activity, it) }
        assertEquals(listOf("v1", "v3", "v2", "v6"), queue())
    }

    /**
     * A video's actions offer the song-level rows and none of a playlist's; Play Next puts v5
     * straight after the playing v1, so v1, v3, v2, v6 becomes v1, v5, v3, v2, v6.
     */
    @Test
    fun aVideosActionsShowItsOwnRowsAndPlayNextPutsItAfterTheVideoPlaying() {
        val activity = openSearch()
        playPlaylist(activity)
        openActions(activity, "Drift (Visualizer)")
        val rows = shown(activity)
        for (row in listOf("Add Video to Favorites", "Watch Video", "More From Artist", "Add to Playlist", "Add to Queue", "Play Next", "Video Info"))
            assertTrue("$row in $rows", row in rows)
        // A percentage, Delete Playlist, a Shuffle row or Edit would belong to a container's
        // actions, not a single video's.
        assertTrue("only a song's rows: $rows", rows.none { it.contains("%") || it == "Delete Playlist" || it.startsWith("Shuffle") || it == "Edit" })
        AppHost.click(activity, "Play Next")
        AppHost.run(activity, 10_000, { queue() == listOf("v1", "v5", "v3", "v2", "v6") }) { log(activity, it) }
        assertEquals(listOf("v1", "v5", "v3", "v2", "v6"), queue())
        assertTrue("toast: ${shown(activity)}", "Video will play next" in shown(activity))
    }

    /**
     * Add to Queue appends at the end: v1, v3, v2, v6 becomes v1, v3, v2, v6, v5, with a toast.
     */
    @Test
    fun addToQueueAppendsTheVideoToTheQueuePlaying() {
        val activity = openSearch()
        playPlaylist(activity)
        openActions(activity, "Drift (Visualizer)")
        AppHost.click(activity, "Add to Queue")
        AppHost.run(activity, 10_000, { queue() == listOf("v1", "v3", "v2", "v6", "v5") }) { log(activity, it) }
        assertEquals(listOf("v1", "v3", "v2", "v6", "v5"), queue())
        assertTrue("toast: ${shown(activity)}", "Video added to queue" in shown(activity))
    }

    /**
     * Video Info opens a screen with the title and artist and closes the actions dialog.
     */
    @Test
    fun infoShowsTheVideosDetails() {
        val activity = openSearch()
        openActions(activity, "Paper Boats (Live)")
        AppHost.click(activity, "Video Info")
        AppHost.run(activity, 10_000, { "Video Info" in shown(activity) && "Milo Ashgrove" in shown(activity) }) { log(activity, it) }
        val info = shown(activity)
        assertTrue("info in $info", "Video Info" in info && "Paper Boats (Live)" in info && "Milo Ashgrove" in info)
        assertTrue("actions closed", actions(activity) == null)
    }

    /**
     * The stored play history's content ids for the logged-in profile; the !! throws if no profile
     * is logged in.
     */
    private fun history(activity: MainActivity) = runBlocking {
        Room.databaseBuilder(activity.applicationContext, MCDatabase::class.java, "garmetia.db").build()
            .let { db -> db.userHistoryDao().getByProfile(db.profileDao().getLoggedInProfile()!!.consumerProfileId).map { it.contentId }.also { db.close() } }
    }

    /** Whether My Music's History tab lists a row titled [title] (the mini player may show it too). */
    private fun historyTabShows(activity: MainActivity, title: String) =
        AppHost.findView(activity.window.decorView) { it.id == R.id.user_history_list }
            ?.let { list -> AppHost.findView(list) { it is TextView && it.text.toString() == title } } != null

    /**
     * Playing a channel from search records it in history, the History tab lists it without the
     * empty state, and removing it there deletes its history entry.
     */
    @Test
    fun aPlayedChannelShowsInMyMusicsHistoryTabAndRemovingItThereRemovesItsHistoryEntry() {
        val activity = openSearch()
        type(activity, "Chill Radio")
        AppHost.run(activity, 15_000, { "Chill Radio" in shown(activity) }) { log(activity, it) }
        AppHost.click(activity, "Chill Radio")
        // An earlier test's sign-in may still hold the stand-in's stream lease: listen here, as a person does.
        AppHost.run(activity, 15_000, { "c101" in history(activity) || "Listen Here" in shown(activity) }) { log(activity, it) }
        // The Listen Here prompt is tapped only when it showed; otherwise the history already
        // holds c101.
        if ("Listen Here" in shown(activity)) AppHost.click(activity, "Listen Here")
        AppHost.run(activity, 15_000, { "c101" in history(activity) }) { log(activity, it) }
        // The player opens over the tabs when it gets there first; back brings it down to the mini player.
        if ("My Music" !in shown(activity)) activity.onBackPressedDispatcher.onBackPressed()
        // Back was pressed only if the tabs were hidden; either way the tab bar must be showing
        // before the next tap.
        AppHost.run(activity, 10_000, { "My Music" in shown(activity) }) { log(activity, it) }
        AppHost.click(activity, "My Music")
        AppHost.run(activity, 10_000, { "All" in shown(activity) }) { log(activity, it) }
        AppHost.click(activity, "History")
        // historyTabShows searches only inside the history list, so the mini player showing the
        // same title does not count.
        AppHost.run(activity, 15_000, { historyTabShows(activity, "Chill Radio") }) { log(activity, it) }
        assertTrue("the History tab lists it: ${shown(activity)}", historyTabShows(activity, "Chill Radio"))
        val historyList = AppHost.findView(activity.window.decorView) { it.id == R.id.user_history_list }!!
        // The empty state view is found in the list's parent and must be GONE while the list has
        // rows.
        assertEquals("no empty state over the listed history", View.GONE, (historyList.parent as View).findViewById<View>(R.id.empty_ll).visibility)
        actionsOf(activity, "Chill Radio")
        // The removal must clear the history entry and close the actions, both checked in the wait
        // below.
        AppHost.click(activity, "Remove Channel From Recently Played")
        AppHost.run(activity, 15_000, { "c101" !in history(activity) && actions(activity) == null }) { log(activity, it) }
        assertTrue("c101" !in history(activity))
    }

    /** The profile's playlists on the backend, read through the app's own client: name to track ids. */
    private fun playlistsOnServer(): Map<String, List<String>> = runBlocking {
        // One request for the playlist list, then one per playlist for its items; a null
        // playlistId throws, a null name becomes the empty key, and two playlists with the same
        // name leave only the last in the map.
        val services = AppGraph.get<ProfileServices>()
        services.getAllPlaylists().await().body()?.contents.orEmpty().associate { playlist ->
            playlist.contentName.orEmpty() to services.getPlaylistByPlaylistId(playlist.playlistId!!).await().body()?.items.orEmpty().map { it.contentId }
        }
    }

    /**
     * Playlist names that Room holds for the logged-in profile, read on the IO dispatcher.
     */
    private fun storedPlaylists() = runBlocking(Dispatchers.IO) { AppGraph.get<PlaylistDao>().getAllPlaylistByLoggedInAsync().map { it.contentName } }

    /** A playlist the profile already has: made through the app's own repository (on the backend, then in Room). */
    private fun ownPlaylist(activity: MainActivity, name: String) {
        // Created with no items through the repository, which writes to the backend and then to
        // Room; the wait below ends once Room lists the name.
        AppGraph.get<PlaylistRepository>().create(CreatePlaylistData(name, "uclvideo", mutableListOf()))
        AppHost.run(activity, 15_000, { name in storedPlaylists() }) { log(activity, it) }
    }

    /** My Music's Playlists tab, as a person opens it. */
    private fun myPlaylists(activity: MainActivity, expect: String) {
        // Opens My Music's Playlists tab and returns only once [expect] is on screen, such as a
        // playlist's name or the New Playlist entry.
        AppHost.click(activity, "My Music")
        AppHost.run(activity, 10_000, { "Playlists" in shown(activity) }) { log(activity, it) }
        AppHost.click(activity, "Playlists")
        AppHost.run(activity, 15_000, { expect in shown(activity) }) { log(activity, it) }
    }

    /** Names the new playlist in the container's editor and taps Done. */
    private fun nameAndSave(activity: MainActivity, name: String) {
        // The name editor may sit in a window other than the activity's, so every root view is
        // searched; firstNotNullOf below throws if none holds the field.
        AppHost.run(activity, 10_000, { AppHost.rootViews().any { AppHost.findView(it) { v -> v.id == R.id.playlist_name_edit } != null } }) { log(activity, it) }
        val field = AppHost.rootViews().firstNotNullOf { AppHost.findView(it) { v -> v.id == R.id.playlist_name_edit } } as EditText
        field.setText(name)
        AppHost.run(activity, 2_000, { true }) {}
        AppHost.click(activity, "Done")
    }

    /**
     * Adding v5 to a playlist that already exists makes it that playlist's only item on the
     * backend and keeps it listed in My Music.
     */
    @Test
    fun aVideoAddedToAnExistingPlaylistIsOnTheBackendAndInMyMusicPlaylists() {
        val activity = openSearch()
        ownPlaylist(activity, "Road Trip")
        openActions(activity, "Drift (Visualizer)")
        AppHost.click(activity, "Add to Playlist")
        AppHost.run(activity, 10_000, { "Road Trip" in shown(activity) }) { log(activity, it) }
        AppHost.click(activity, "Road Trip")
        // Exact list equality, so an item added twice or a missing playlist, for which the map
        // gives null, keeps the wait going.
        AppHost.run(activity, 15_000, { playlistsOnServer()["Road Trip"] == listOf("v5") }) { log(activity, it) }
        assertEquals(listOf("v5"), playlistsOnServer()["Road Trip"])
        myPlaylists(activity, "Road Trip")
        assertTrue("Road Trip" in shown(activity))
    }

    /**
     * Naming a new playlist from Add to Playlist creates it on the backend holding just v5, and My
     * Music lists it.
     */
    @Test
    fun aVideoAddedToANewPlaylistNamedOnTheSpotIsOnTheBackendAndInMyMusicPlaylists() {
        val activity = openSearch()
        openActions(activity, "Drift (Visualizer)")
        AppHost.click(activity, "Add to Playlist")
        AppHost.run(activity, 10_000, { "New Playlist" in shown(activity) }) { log(activity, it) }
        AppHost.click(activity, "New Playlist")
        nameAndSave(activity, "Late Night")
        AppHost.run(activity, 15_000, { "Late Night" in playlistsOnServer() }) { log(activity, it) }
        assertEquals(listOf("v5"), playlistsOnServer()["Late Night"])
        myPlaylists(activity, "Late Night")
        assertTrue("Late Night" in shown(activity))
    }

    /**
     * A playlist made from My Music with no items exists on the backend with an empty list and
     * shows in the tab.
     */
    @Test
    fun anEmptyPlaylistMadeInMyMusicIsOnTheBackendAndInItsPlaylistsTab() {
        val activity = signIn()
        myPlaylists(activity, "New Playlist")
        AppHost.click(activity, "New Playlist")
        nameAndSave(activity, "Empty Shelf")
        AppHost.run(activity, 15_000, { "Empty Shelf" in playlistsOnServer() && "Empty Shelf" in shown(activity) }) { log(activity, it) }
        assertEquals(emptyList<String>(), playlistsOnServer()["Empty Shelf"])
        assertTrue("tab shows it: ${shown(activity)}", "Empty Shelf" in shown(activity))
    }

    /**
     * Delete Playlist asks for confirmation; confirming removes the playlist from the backend and
     * closes the actions.
     */
    @Test
    fun deletingAUserPlaylistFromItsActionsDeletesItOnTheBackend() {
        val activity = signIn()
        ownPlaylist(activity, "Old Mix")
        myPlaylists(activity, "Old Mix")
        actionsOf(activity, "Old Mix")
        AppHost.click(activity, "Delete Playlist")
        // The confirmation is the latest shown dialog, and its positive button confirms.
        AppHost.run(activity, 5_000, { ShadowDialog.getLatestDialog()?.isShowing == true }) { log(activity, it) }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The delete goes through WorkManager (PlaylistDeleteWorker, once connected); the actions close.
        AppHost.run(activity, 20_000, { "Old Mix" !in playlistsOnServer() && actions(activity) == null }) { log(activity, it) }
        // Checked again after the wait, since the wait also depended on the actions having closed.
        assertTrue("deleted on the backend: ${playlistsOnServer().keys}", "Old Mix" !in playlistsOnServer())
        assertTrue("actions closed", actions(activity) == null)
    }

    /**
     * A playlist result opens its container screen, and back leaves it; a channel result starts
     * playing that channel instead.
     */
    @Test
    fun openingAResultOpensItsContainerOrStartsIt() {
        val activity = openSearch()
        type(activity, "Video Favourites")
        AppHost.run(activity, 15_000, { "Video Favourites" in shown(activity) }) { log(activity, it) }
        AppHost.click(activity, "Video Favourites")
        AppHost.run(activity, 15_000, { "Night Bus (Video)" in shown(activity) }) { log(activity, it) }
        assertTrue("the playlist's container: ${AppHost.screen(activity).name}", "ContainerFragment" in AppHost.screen(activity).name)
        // Back pops the container, which the next wait checks by the screen name.
        activity.onBackPressedDispatcher.onBackPressed()
        AppHost.run(activity, 10_000, { "ContainerFragment" !in AppHost.screen(activity).name }) { log(activity, it) }

        type(activity, "Chill Radio")
        AppHost.run(activity, 15_000, { "Chill Radio" in shown(activity) }) { log(activity, it) }
        AppHost.click(activity, "Chill Radio")
        AppHost.run(activity, 20_000, { player().nowPlayingManager?.currentlyPlayingItem?.contentId == "c101" }) { log(activity, it) }
        assertEquals("c101", player().nowPlayingManager?.currentlyPlayingItem?.contentId)
    }

    /**
     * A search group shows four items inline; its Videos filter shows a page of fifteen, and
     * scrolling to the end fetches the next page while keeping the first.
     */
    @Test
    fun seeAllForAGroupPagesThroughItFromTheBackend() {
        val activity = openSearch()
        type(activity, "Copper Kite")
        AppHost.run(activity, 15_000, { "Rooftop Session 1" in shown(activity) }) { log(activity, it) }
        assertTrue("the section holds four: ${shown(activity)}", "Rooftop Session 4" in shown(activity) && "Rooftop Session 5" !in shown(activity))
        AppHost.findView(activity.window.decorView) { it is RadioButton && it.text.toString() == activity.getString(R.string.videos) }!!.performClick()
        AppHost.run(activity, 15_000, { "Rooftop Session 15" in shown(activity) }) { log(activity, it) }
        assertTrue("a page of fifteen: ${shown(activity)}", "Rooftop Session 16" !in shown(activity))

        val scroller = AppHost.findView(activity.window.decorView) { it.id == R.id.search_nsv } as NestedScrollView
        // Scrolls to the largest offset: content height minus viewport height, so content of 3000
        // px in a 1800 px view scrolls to 1200.
        scroller.scrollTo(0, scroller.getChildAt(0).measuredHeight - scroller.measuredHeight)
        AppHost.run(activity, 15_000, { "Rooftop Session 16" in shown(activity) }) { log(activity, it) }
        assertTrue("the next page: ${shown(activity)}", "Rooftop Session 16" in shown(activity) && "Rooftop Session 1" in shown(activity))
    }

    /**
     * A karaoke item's favourite reaches Room and My Music's Karaoke tab, a tab the karaoke
     * subscription seeded in the companion provides.
     */
    @Test
    fun aKaraokeFavouriteShowsInMyMusicsKaraokeTab() {
        val activity = openSearch()
        openActions(activity, "Snowfield (Karaoke)")
        AppHost.click(activity, "Add Video to Favorites")
        AppHost.run(activity, 10_000, { favourite(activity, "k1") != null }) { log(activity, it) }
        assertTrue(favourite(activity, "k1") != null)
        // Here the actions stay open after the tap, so they are dismissed before the tab bar is
        // used; the !! fails if they had closed.
        actions(activity)!!.dismiss()
        AppHost.click(activity, "My Music")
        AppHost.run(activity, 10_000, { "Karaoke" in shown(activity) }) { log(activity, it) }
        AppHost.click(activity, "Karaoke")
        AppHost.run(activity, 15_000, { "Snowfield (Karaoke)" in shown(activity) }) { log(activity, it) }
        assertTrue("the Karaoke tab shows it: ${shown(activity)}", "Snowfield (Karaoke)" in shown(activity))
    }
}

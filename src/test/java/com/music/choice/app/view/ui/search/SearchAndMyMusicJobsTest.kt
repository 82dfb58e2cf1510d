package com.music.choice.app.view.ui.search

import androidx.appcompat.widget.SearchView
import android.view.View
import androidx.fragment.app.Fragment
import com.music.choice.app.view.ui.playlist.ContentActionsFragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.garmetia.core.room.MCDatabase
import kotlinx.coroutines.runBlocking
import com.garmetia.stub.server.BackendServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.music.choice.app.AppHost
import com.music.choice.app.AppTestRunner
import com.music.choice.app.R
import com.music.choice.app.view.ui.MainActivity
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
 * Search, My Music, item actions and add-to-playlist (issue 16), from MainActivity after a sign-in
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

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            server = AppHost.startBackend()
            subscribedHousehold()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = server.stop()

        /** An account with a store subscription (validated purchase), made through the stand-in's API. */
        private fun subscribedHousehold() {
            val client = call("POST", "api/token", null,
                "grant_type=client_credentials&client_id=test&client_secret=test", form = true)["access_token"].asString
            val device = call("POST", "api/device/deviceregistry", "Bearer $client",
                """{"DeviceId":"another-device","DeviceFriendlyName":"Store device"}""")["DeviceRegistryId"].asString
            val account = call("POST", "api/account", "Bearer $client",
                """{"email":"$EMAIL","password":"$PASSWORD","deviceRegistryId":"$device"}""")["AccountToken"].asString
            val auth = "Bearer $client, account $account"
            call("POST", "api/internalbilling/validatesubscription", auth,
                """{"SubscriptionSkuId":1001,"BillingPartnerId":7,"TPAPSKU":"allaccess.monthly"}""")
            call("POST", "api/internalbilling/subscription", auth,
                """{"SubscriptionSkuId":1001,"BillingPartnerId":7,"MVPDOrderNumber":"store-order-1"}""")
        }

        private fun call(method: String, path: String, auth: String?, body: String, form: Boolean = false): JsonObject {
            val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
            connection.requestMethod = method
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", if (form) "application/x-www-form-urlencoded" else "application/json")
            auth?.let { connection.setRequestProperty("Authorization", it) }
            connection.outputStream.use { it.write(body.toByteArray()) }
            check(connection.responseCode == 200) { "$path: ${connection.responseCode} ${connection.errorStream?.reader()?.readText()}" }
            return connection.inputStream.reader().use { JsonParser.parseReader(it).asJsonObject }
        }
    }

    private fun destination(activity: MainActivity) =
        Navigation.findNavController(activity, R.id.main_nav_fragment).currentDestination?.id

    private fun log(activity: MainActivity, screen: AppHost.Screen) {
        println("\n== ${screen.name}")
        screen.texts.forEach { println("   $it") }
    }

    /** Welcome, Sign in, email and password, as a person does; ends on the main screen. */
    private fun signIn(): MainActivity {
        val activity = AppHost.startMain(link = null) { a, s -> log(a, s) }
        assertEquals(R.id.WelcomeFragment, destination(activity))
        AppHost.click(activity, activity.getString(R.string.sign_in))
        AppHost.run(activity, 10_000, { destination(activity) == R.id.AccountSignInFragment }) { log(activity, it) }
        AppHost.type(activity, activity.getString(R.string.email), EMAIL)
        AppHost.type(activity, activity.getString(R.string.password), PASSWORD)
        AppHost.run(activity, 2_000, { true }) {}
        AppHost.click(activity, activity.getString(R.string.sign_in))
        AppHost.run(activity, 30_000, { destination(activity) == R.id.mainFragment }) { log(activity, it) }
        assertEquals(R.id.mainFragment, destination(activity))
        return activity
    }

    /** The search tab's query field, as a person types into it. */
    private fun type(activity: MainActivity, term: String) {
        val field = AppHost.findView(activity.window.decorView) { it is SearchView } as SearchView
        field.setQuery(term, false)
    }

    private fun shown(activity: MainActivity) = AppHost.screen(activity).texts.map { it.text }

    private fun openSearch(): MainActivity {
        val activity = signIn()
        AppHost.click(activity, "Search")
        AppHost.run(activity, 10_000, { searchFragment(activity) != null }) { log(activity, it) }
        return activity
    }

    private fun searchFragment(activity: MainActivity): SearchFragment? {
        fun find(fragments: List<Fragment>): SearchFragment? = fragments.firstNotNullOfOrNull {
            it as? SearchFragment ?: find(it.childFragmentManager.fragments)
        }
        return find(activity.supportFragmentManager.fragments)?.takeIf { it.isVisible }
    }

    private fun searchHits(activity: MainActivity) = runBlocking {
        Room.databaseBuilder(activity.applicationContext, MCDatabase::class.java, "garmetia.db").build()
            .let { db -> db.searchHitsDao().getByProfileAsync().also { db.close() } }
    }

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

        type(activity, "zzqx")
        AppHost.run(activity, 15_000, { activity.getString(R.string.no_search_results) in shown(activity) }) { log(activity, it) }
        val none = shown(activity)
        assertTrue("empty state in $none", activity.getString(R.string.no_search_results) in none)
        assertTrue("no hit left in $none", "Paper Boats (Live)" !in none)
    }

    @Test
    fun aPickedResultIsKeptInTheSearchHistoryAndASwipeRemovesIt() {
        val activity = openSearch()
        type(activity, "Paper Boats")
        AppHost.run(activity, 15_000, { "Paper Boats (Live)" in shown(activity) }) { log(activity, it) }
        AppHost.click(activity, "Paper Boats (Live)")
        AppHost.run(activity, 10_000, { searchHits(activity).isNotEmpty() }) { log(activity, it) }
        assertEquals(listOf("v2"), searchHits(activity).map { it.contentId })

        type(activity, "")
        AppHost.run(activity, 10_000, { "Paper Boats (Live)" in shown(activity) }) { log(activity, it) }
        val history = AppHost.findView(activity.window.decorView) { it.id == R.id.search_history_results_list } as RecyclerView
        assertTrue("history shows the pick: ${shown(activity)}", "Paper Boats (Live)" in shown(activity))

        // What ItemTouchHelper does when a row is swiped away: the attached callback's onSwiped.
        val helper = (0 until history.itemDecorationCount).map { history.getItemDecorationAt(it) }
            .filterIsInstance<ItemTouchHelper>().first()
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }
            .get(helper) as ItemTouchHelper.Callback
        callback.onSwiped(history.findViewHolderForAdapterPosition(0)!!, ItemTouchHelper.LEFT)
        AppHost.run(activity, 10_000, { searchHits(activity).isEmpty() && "Paper Boats (Live)" !in shown(activity) }) { log(activity, it) }
        assertTrue(searchHits(activity).isEmpty())
        assertTrue("row gone: ${shown(activity)}", "Paper Boats (Live)" !in shown(activity))
    }

    private fun favourite(activity: MainActivity, contentId: String) = runBlocking {
        Room.databaseBuilder(activity.applicationContext, MCDatabase::class.java, "garmetia.db").build()
            .let { db -> db.favoritesDao().getFavoriteByContentIdAsync(contentId).also { db.close() } }
    }

    /** The search hit's "more" button, which opens the item actions. */
    private fun openActions(activity: MainActivity, title: String): ContentActionsFragment {
        type(activity, title.substringBefore(" ("))
        AppHost.run(activity, 15_000, { title in shown(activity) }) { log(activity, it) }
        AppHost.findView(activity.window.decorView) { it.id == R.id.ellipsis_layout }!!.performClick()
        AppHost.run(activity, 10_000, { actions(activity) != null }) { log(activity, it) }
        return actions(activity)!!
    }

    private fun actions(activity: MainActivity): ContentActionsFragment? {
        fun find(fragments: List<Fragment>): ContentActionsFragment? = fragments.firstNotNullOfOrNull {
            it as? ContentActionsFragment ?: find(it.childFragmentManager.fragments)
        }
        return find(activity.supportFragmentManager.fragments)?.takeIf { it.dialog?.isShowing == true }
    }

    @Test
    fun aFavouriteMadeInTheItemActionsShowsInMyMusic() {
        val activity = openSearch()
        val actions = openActions(activity, "Paper Boats (Live)")
        actions.dialog!!.window!!.decorView.findViewById<View>(R.id.favorite).performClick()
        AppHost.run(activity, 10_000, { favourite(activity, "v2") != null }) { log(activity, it) }
        assertEquals("Paper Boats (Live)", favourite(activity, "v2")?.contentName)
        actions.dismiss()
        AppHost.click(activity, "My Music")
        AppHost.run(activity, 20_000, { "Paper Boats (Live)" in shown(activity) }) { log(activity, it); AppHost.screenshot(activity, "j16-mymusic") }
        assertTrue("My Music shows the favourite: ${shown(activity)}", "Paper Boats (Live)" in shown(activity))
    }
}

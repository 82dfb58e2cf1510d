/*
 * Tests each background worker by building it the way WorkManager would, running it, and checking
 * the outcome in Room and on the test backend; one more test flips the notifications switch
 * through the profile dialog. The worker tests first sign up a profile, then put data on the
 * server or in Room, then build the worker with `worker`, which gets it from the application's own
 * worker factory and hand-built `WorkerParameters`. `run` blocks until the worker's result is
 * ready, so the assertions read the finished state through the DAOs and `ProfileServices`. All
 * tests share the backend the companion starts and the `AppGraph` singletons, so each test signs
 * up with its own email.
 */
package com.music.choice.app.worker

import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.garmetia.core.api.ProfileServices
import com.garmetia.core.models.PlaylistContentItem
import com.garmetia.core.models.profiles.CreatePlaylistData
import com.garmetia.core.models.profiles.FavoritePayload
import com.garmetia.core.models.profiles.YouWatchedRequestData
import com.garmetia.core.room.daos.FavoritesDao
import com.garmetia.core.room.daos.PlaylistDao
import com.garmetia.core.room.daos.ProfileDao
import com.garmetia.core.room.daos.UserHistoryDao
import com.garmetia.core.room.entities.ConsumerProfile
import com.garmetia.core.room.entities.UserPlaylist
import com.garmetia.stub.server.BackendServer
import com.music.choice.app.AppGraph
import com.music.choice.app.AppHost
import com.music.choice.app.AppTestRunner
import com.music.choice.app.MCApplication
import com.music.choice.app.repository.PlaylistRepository
import com.music.choice.app.repository.AccountRepository
import com.garmetia.core.room.daos.AccountDao
import com.music.choice.app.worker.service.AuthorizationWorker
import com.music.choice.app.worker.service.FavoritePeriodicWorker
import com.music.choice.app.worker.service.PlaylistDeleteWorker
import com.music.choice.app.worker.service.PlaylistUpdateWorker
import com.music.choice.app.worker.service.YouWatchedPeriodicWorker
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.annotation.Config
import android.view.View
import androidx.fragment.app.DialogFragment
import com.garmetia.core.Prefs
import com.music.choice.app.R
import com.music.choice.app.view.ui.MCRow
import com.music.choice.app.view.ui.MainActivity
import com.music.choice.app.view.ui.profile.ProfileDialogHost
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/**
 * The background jobs: each worker is made by the WorkerFactoryImpl that MCApplication
 * hands WorkManager (its Configuration.Provider), with its real dependencies from the app's graph,
 * and runs against the backend stand-in for a signed-up account's profile. Push: the profile
 * settings' notifications switch, reached from MainActivity as the main screen's avatar reaches it.
 */
@RunWith(AppTestRunner::class)
class BackgroundJobsTest {
    /**
     * One backend serves every test in the class. It is started before the first test and stopped
     * after the last, so `server` is always set while a test runs.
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
     * `worker` reads the factory from this object's `workManagerConfiguration`, so the runner must
     * supply `MCApplication`; any other application class fails this cast.
     */
    private val app = RuntimeEnvironment.getApplication() as MCApplication

    @Test
    fun favouriteSyncBringsTheProfilesFavouritesFromTheServerIntoRoom() = runBlocking {
        val profile = signedUpProfile("fan@example.org")
        // The payload never gives the name "Chill Radio" asserted below. So the name can only
        // reach Room through the worker fetching the server's favourites.
        AppGraph.get<ProfileServices>().createFavorite(FavoritePayload("c101", "channel", "uclaudio", false))

        // The input key must match the one the worker reads the profile id from. A missing key
        // leaves the worker without a profile to sync.
        val result = worker<FavoritePeriodicWorker>(Data.Builder().putString("consumerProfileId", profile.consumerProfileId))
            .run()

        assertEquals(ListenableWorker.Result.success(), result)
        assertEquals("Chill Radio", AppGraph.get<FavoritesDao>().getFavoriteByContentIdAsync("c101")?.contentName)
        // A non-null `favoritesLastSyncDate` shows the run also stamped the profile row, not only
        // the favourites table.
        assertNotNull(AppGraph.get<ProfileDao>().getProfileById(profile.consumerProfileId)?.favoritesLastSyncDate)
    }

    @Test
    fun historySyncBringsTheProfilesHistoryFromTheServerIntoRoom() = runBlocking {
        val profile = signedUpProfile("watcher@example.org")
        // `await` makes sure the server holds the entry before the worker asks for history.
        // Without it, the fetch could come back empty.
        AppGraph.get<ProfileServices>().insertUserHistory(YouWatchedRequestData("t5", "track", "uclaudio", false)).await()

        val result = worker<YouWatchedPeriodicWorker>(Data.Builder().putString("consumerProfileId", profile.consumerProfileId))
            .run()

        assertEquals(ListenableWorker.Result.success(), result)
        val history = AppGraph.get<UserHistoryDao>().getByProfile(profile.consumerProfileId)
        // The whole list is compared, so a duplicated or extra history row fails as surely as a
        // missing one.
        assertEquals(listOf("Paper Boats"), history.map { it.contentName })
    }

    @Test
    fun playlistUpdateSendsTheLocallyChangedPlaylistToTheServer() = runBlocking {
        signedUpProfile("editor@example.org")
        val stored = createdPlaylist("Road mix", listOf("t1", "t2", "t3"))
        // Starting from t1, t2, t3, `reversed().take(2)` gives t3, t2. Both the order and the
        // length therefore differ from the server's copy. `items` must be non-null here.
        val changed = stored.content.copy(contentName = "Night drive", items = stored.content.items!!.reversed().take(2).toMutableList())
        // Only the local row is changed. The server can end up with the new name and items only if
        // the worker sends them.
        withContext(Dispatchers.IO) { AppGraph.get<PlaylistDao>().update(stored.copy(contentName = "Night drive", content = changed)) }

        // The worker is keyed by the local `contentId`; the server's `playlistId` is used only to
        // read the result back.
        val result = worker<PlaylistUpdateWorker>(Data.Builder().putString(PlaylistRepository.CONTENT_ID, stored.contentId))
            .run()

        assertEquals(ListenableWorker.Result.success(), result)
        val onServer = AppGraph.get<ProfileServices>().getPlaylistByPlaylistId(stored.content.playlistId!!).await().body()
        assertEquals("Night drive", onServer?.contentName)
        assertEquals(listOf("t3", "t2"), onServer?.items?.map { it.contentId })
    }

    @Test
    fun playlistDeleteRemovesThePlaylistOnTheServerAndInRoom() = runBlocking {
        signedUpProfile("tidy@example.org")
        val stored = createdPlaylist("Old mix", listOf("t4"))

        val result = worker<PlaylistDeleteWorker>(Data.Builder().putString(PlaylistRepository.CONTENT_ID, stored.contentId))
            .run()

        assertEquals(ListenableWorker.Result.success(), result)
        // A 404 from the lookup by `playlistId` is what shows the server no longer has the
        // playlist.
        assertEquals(404, AppGraph.get<ProfileServices>().getPlaylistByPlaylistId(stored.content.playlistId!!).await().code())
        assertNull(AppGraph.get<PlaylistDao>().getPlaylistByContentId(stored.contentId))
    }

    @Test
    fun dailyAuthorizationFetchesTheAccountButStampsNoDateWhileDownloadsAreOff() = runBlocking {
        signedUpProfile("daily@example.org")
        // The account row is stamped when stored; two days later the daily refresh is due.
        val stamped = java.util.Calendar.getInstance().apply { add(java.util.Calendar.DAY_OF_MONTH, -2) }
        // Puts the stored date two days back, so the daily refresh counts as due before the worker
        // runs.
        AppGraph.get<AccountDao>().updateAuthDate(stamped)
        val accounts = AppGraph.get<AccountRepository>()
        // This precondition keeps the later check meaningful: the refresh is due both before and
        // after the run.
        assertTrue(accounts.needToRefreshAuthorization())

        val result = worker<AuthorizationWorker>(Data.Builder().putBoolean(AccountRepository.CONNECTED_TO_INTERNET_NAME, true))
            .run()

        // The refresh stamps the date only for an account that can play downloads (MCAccount.canPlayDownloads,
        // false while the Downloads feature is off), so the next run still finds it due.
        assertEquals(ListenableWorker.Result.success(), result)
        // Equal milliseconds mean the run left the stored date exactly as it was.
        assertEquals(stamped.timeInMillis, AppGraph.get<AccountDao>().checkAuthDate().timeInMillis)
        assertTrue(accounts.needToRefreshAuthorization())
    }

    @Test
    @Config(qualifiers = AppHost.PHONE)
    fun pushSettingSwitchTurnsNotificationsOffAndOnAgainForTheProfile() {
        // Unlike the other tests, this one is not a `runBlocking` body, because its UI steps have
        // to let the main looper run between calls.
        runBlocking { AppGraph.signUp("push@example.org") }
        val activity = AppHost.startMain(link = null)
        val prefs = AppGraph.get<Prefs>()
        // Notifications start on, so the first click is expected to turn them off.
        assertTrue(prefs.allowNotifications)

        // The avatar's action on the main screen: the profile hub, then its settings row.
        activity.onNavigateProfile(ProfileDialogHost.ProfileFlowType.NORMAL, null)
        // Waits for the settings row to be shown in the dialog, then opens the settings page by
        // clicking it.
        dialogView<View>(activity, R.id.settings).performClick()
        val notifications = dialogView<MCRow>(activity, R.id.allow_notif)
        assertTrue(notifications.getSwitch().isChecked)
        // The assertion below runs straight after the click with no wait, so the switch must
        // update `Prefs` synchronously.
        notifications.getSwitch().performClick()

        assertFalse(prefs.allowNotifications)
        // Back on, the trackers ask Firebase Messaging for the push token.
        notifications.getSwitch().performClick()
        assertTrue(prefs.allowNotifications)
    }

    /** The view [id] of the profile dialog, once it shows (the looper runs until then, at most 20 s). */
    private fun <V : View> dialogView(activity: MainActivity, id: Int): V {
        var view: V? = null
        // Runs the activity's looper until the lambda returns true or 20 000 ms pass. The view is
        // looked up again on every check, because the dialog and its page appear only after some
        // looper turns.
        AppHost.run(activity, 20_000, {
            // `as?` yields null while the dialog is absent. `isShown` rejects views that exist but
            // are not visible yet, so polling goes on.
            view = (activity.supportFragmentManager.findFragmentByTag("ProfileDialogHost") as? DialogFragment)
                ?.dialog?.findViewById<V>(id)?.takeIf { it.isShown }
            view != null
        }) {}
        // On timeout, throws with the resource name and a dump of the current screen.
        return checkNotNull(view) { "no view ${activity.resources.getResourceName(id)} in ${AppHost.screen(activity)}" }
    }

    /** Starts the work as WorkManager does (on the worker's own dispatcher) and waits for its result. */
    private fun ListenableWorker.run(): ListenableWorker.Result = startWork().get(60, TimeUnit.SECONDS)

    private suspend fun signedUpProfile(email: String): ConsumerProfile {
        AppGraph.signUp(email)
        // Throws if sign-up left no logged-in profile.
        return AppGraph.get<ProfileDao>().getLoggedInProfile()!!
    }

    /** A playlist made as the "new playlist" action makes it: on the server, then stored in Room. */
    private suspend fun createdPlaylist(name: String, trackIds: List<String>): UserPlaylist {
        // Every item is a track of the same kind the other tests use.
        val items = trackIds.map { PlaylistContentItem(it, "track", "uclaudio") }.toMutableList()
        AppGraph.get<PlaylistRepository>().create(CreatePlaylistData(name, "uclaudio", items))
        // Creation finishes storing the playlist without this code waiting on it, so Room is
        // polled every 50 ms for up to 30 s.
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            // `singleOrNull` gives null for zero matches and also for two or more, so a duplicate
            // name keeps polling until the deadline and then throws.
            withContext(Dispatchers.IO) { AppGraph.get<PlaylistDao>().getAllPlaylistByLoggedInAsync() }
                .singleOrNull { it.contentName == name }?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("playlist $name was not stored")
    }

    /** The worker as WorkManager makes it: through the factory of MCApplication's WorkManager configuration. */
    private inline fun <reified W : ListenableWorker> worker(input: Data.Builder): W {
        val factory = app.workManagerConfiguration.workerFactory
        // The arguments are a random id, the built input, no tags, empty extras, and zero for both
        // run attempt and generation. Each executor gets its own thread.
        val parameters = WorkerParameters(
            UUID.randomUUID(), input.build(), emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            Executors.newSingleThreadExecutor(), WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()),
            factory,
            ProgressUpdater { _, _, _ -> throw UnsupportedOperationException("not reported in this test") },
            ForegroundUpdater { _, _, _ -> throw UnsupportedOperationException("not reported in this test") },
        )
        // The factory picks the worker by class name. If it returns null or another type, this
        // cast throws.
        return factory.createWorker(app, W::class.java.name, parameters) as W
    }
}

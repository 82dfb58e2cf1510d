package com.music.choice.app.worker

import android.app.Activity
import android.content.Intent
import android.net.Uri
import org.robolectric.util.ReflectionHelpers
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.garmetia.core.room.daos.PendingTransactionDao
import com.garmetia.stub.server.BackendServer
import com.music.choice.app.AppGraph
import com.music.choice.app.AppHost
import com.music.choice.app.AppTestRunner
import com.music.choice.app.iap.InAppPurchaseManager
import com.music.choice.app.iap.SubscriptionResult
import com.music.choice.app.repository.AccountRepository
import com.music.choice.app.repository.DeepLinkRepository
import com.music.choice.app.repository.GlobalSettingsRepository
import com.music.choice.app.util.accounts.AccountSubscriptionGatherer
import com.music.choice.app.util.accounts.SubscriptionDataManagerFactory
import com.music.choice.app.view.ui.MainActivity
import com.music.choice.app.view.ui.MainFragment
import com.music.choice.app.view.ui.profile.ProfileDialogHost
import com.music.choice.app.R
import com.samsung.android.sdk.iap.lib.helper.StandInStore
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Deep links: MainActivity started by a link of the garmetia scheme (the manifest's VIEW
 * filter) hands it to the Branch stand-in, which gives it back as a non-Branch link; the
 * repository parses it with DeeplinkUtils and stores its UTM tags in Room, and the main screen
 * opens what it names; an app-review link has the main screen ask Play's ReviewManager for the
 * review flow (the real library: with no Play Store on the host its task fails at once with
 * PLAY_STORE_NOT_FOUND, and MainFragment marks the request handled on that path); a create-profile
 * link opens the profile dialog on the new-profile form.
 * The account is subscribed (the store stand-in set to paid by this test
 * code), so the start goes on to the main screen.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = AppHost.PHONE)
class DeepLinkJobsTest {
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

    @After
    fun unpaidStore() = StandInStore.setPaid(false)

    @Test
    fun contentLinkStoresItsUtmTagsAndOpensTheChannelInThePlayer() {
        subscribedAccount("linked@example.org")

        val activity = AppHost.startMain("garmetia:///content?contentId=c101&contentType=channel&utm_source=newsletter&utm_campaign=spring")
        AppHost.run(activity, 20_000, { "Chill Radio" in playerTexts(activity) }) {}

        assertTrue(AppGraph.get<DeepLinkRepository>().wasLaunchedViaDeepLink)
        val settings = runBlocking { AppGraph.get<GlobalSettingsRepository>().getGlobalSettings() }!!
        for (touch in listOf(settings.utmFirstTouch, settings.utmLastTouch)) {
            assertEquals(listOf("newsletter", "spring"), listOf(touch?.source, touch?.campaign))
        }
        assertTrue("the player shows ${playerTexts(activity)}", "Chill Radio" in playerTexts(activity))
    }

    @Test
    fun productLinkWithAnIdThatIsNoNumberStillStoresItsUtmTags() {
        subscribedAccount("offer@example.org")

        val activity = AppHost.startMain("garmetia:///product?productId=spring&utm_source=mail&utm_campaign=offer")
        val settings = AppGraph.get<GlobalSettingsRepository>()
        AppHost.run(activity, 20_000, { runBlocking { settings.getGlobalSettings() }?.utmLastTouch != null }) {}

        val touch = runBlocking { settings.getGlobalSettings() }?.utmLastTouch
        assertEquals(listOf("mail", "offer"), listOf(touch?.source, touch?.campaign))
    }

    @Test
    fun reviewLinkOnTheMainScreenRequestsThePlayReviewFlow() {
        subscribedAccount("reviewer@example.org")
        val activity = AppHost.startMain(link = null)
        val main = activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<MainFragment>().single()
        val requests = mutableListOf<Boolean?>()
        main.viewModel.requestReviewFlowLiveData.observeForever { requests += it }

        // A link that arrives while the app runs (the activity is singleTop on a device).
        ReflectionHelpers.callInstanceMethod<Unit>(activity, "onNewIntent",
            ReflectionHelpers.ClassParameter.from(Intent::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("garmetia:///appreview"))))
        AppHost.run(activity, 10_000, { false in requests }) {}

        assertEquals(listOf(true, false), requests.filterNotNull())
    }

    @Test
    fun createProfileLinkOpensTheProfileDialogOnTheNewProfileForm() {
        subscribedAccount("maker@example.org")

        val activity = AppHost.startMain("garmetia:///ui/createprofile")
        fun host() = activity.supportFragmentManager.findFragmentByTag("ProfileDialogHost") as? ProfileDialogHost
        AppHost.run(activity, 20_000, { host()?.dialog?.isShowing == true }) {}

        // The dialog's CREATE_PROFILE flow starts its graph on the form, in its create state.
        assertEquals(R.id.profileFormFragment, host()?.navController?.currentDestination?.id)
        assertTrue(AppHost.screen(activity).texts.toString(), AppHost.screen(activity).texts.any { it.text == "New Profile" })
    }

    /** The texts of the player's fragments (mini player, now playing, queue) on the main screen. */
    private fun playerTexts(activity: MainActivity): List<String> {
        fun texts(view: View?): List<String> = when {
            view == null || !view.isShown -> emptyList()
            view is TextView -> listOf(view.text.toString())
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
        fun fragments(all: List<Fragment>): List<Fragment> = all.flatMap { listOf(it) + fragments(it.childFragmentManager.fragments) }
        return fragments(activity.supportFragmentManager.fragments)
            .filter { it.javaClass.name.contains(".player.") || it.javaClass.name.contains(".ttla.") }
            .flatMap { texts(it.view) }
    }

    /** Signs up and subscribes through the store stand-in, set to paid by this test, as the subscription screen does. */
    private fun subscribedAccount(email: String) = AppGraph.onMain {
        StandInStore.setPaid(true)
        AppGraph.signUp(email)
        val gathered = AppGraph.get<AccountSubscriptionGatherer>().getNewSubscriptionInfo()
        val base = AppGraph.get<SubscriptionDataManagerFactory>().create(gathered).apply { collectSubscriptionData() }.base!!
        val pkg = base.availablePackages.first()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertEquals(SubscriptionResult.SUCCESS, AppGraph.get<InAppPurchaseManager>().subscribe(activity, base.product, pkg, null, null))
        val pending = AppGraph.get<PendingTransactionDao>()
        withTimeout(20_000) { while (pending.getPendingTransaction(pkg.storeProduct.idForPendingTransaction) != null) delay(50) }
        AppGraph.get<AccountRepository>().refreshRemoteAccount()
    }
}

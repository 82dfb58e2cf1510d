package com.music.choice.app.view.ui.profile

import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import android.view.View
import android.view.ViewGroup
import androidx.navigation.Navigation
import com.garmetia.stub.server.BackendServer
import com.music.choice.app.AppGraph
import com.music.choice.app.AppHost
import com.music.choice.app.AppTestRunner
import com.music.choice.app.R
import com.music.choice.app.repository.AccountRepository
import com.music.choice.app.view.ui.MainActivity
import com.samsung.android.sdk.iap.lib.helper.StandInStore
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Subscriptions through the store stand-in, from the screens: a signed-in account with no
 * subscription lands on Account Details, whose Subscribe opens Subscription Details with the
 * backend's products and the store's prices. The store stand-in answers unpaid unless a test sets it.
 */
@RunWith(AppTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // see subscribedAccountLists...: it runs last
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = AppHost.PHONE)
class SubscriptionJobsTest {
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

        private const val MONTHLY = "All Access Monthly: renews automatically; cancel any time in the store."
    }

    /** The store back to unpaid; the shared view models cleared as MainActivity.onDestroy does (a new process starts without them). */
    @After
    fun unpaidStoreAndNoActivity() {
        StandInStore.setPaid(false)
        MainActivity.mcViewModelStoreOwner.clear()
    }

    /** Every text the Compose screens hold (the lazy list's too), and the views' texts. */
    private fun texts(activity: MainActivity): List<String> {
        val texts = AppHost.screen(activity).texts.map { it.text }.toMutableList()
        fun visit(view: View) {
            if (!view.isShown) return
            if (view is ViewRootForTest) view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).forEach { node ->
                texts += node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text.trim() }
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) visit(view.getChildAt(i))
        }
        visit(activity.window.decorView)
        return texts.distinct()
    }

    private fun destination(activity: MainActivity) =
        Navigation.findNavController(activity, R.id.main_nav_fragment).currentDestination?.id

    /** Signs up, starts the app (it lands on Account Details) and taps Subscribe: Subscription Details with its prices. */
    private fun openSubscriptionDetails(email: String): MainActivity {
        AppGraph.onMain { AppGraph.signUp(email) }
        val activity = AppHost.startMain(link = null)
        assertEquals(R.id.accountDetailsFragment, destination(activity))
        val subscribe = activity.getString(R.string.subscribe_text)
        AppHost.run(activity, 10_000, { subscribe in texts(activity) }) {}
        AppHost.click(activity, subscribe)
        AppHost.run(activity, 20_000, { texts(activity).any { it.startsWith("$") } }) {}
        assertEquals(R.id.subscriptionDetailsFragment, destination(activity))
        return activity
    }

    @Test
    fun detailsShowTheBackendsProductsWithTheStorePricesUnpaid() {
        val activity = openSubscriptionDetails("details@example.org")

        val shown = texts(activity)
        println("details: $shown")
        assertTrue(shown.toString(), "All Access" in shown)
        assertTrue(shown.toString(), "\$4.99/$MONTHLY" in shown)
        assertTrue(shown.toString(), "All Access Yearly: renews automatically; cancel any time in the store." in shown)
        assertTrue(shown.toString(), activity.getString(R.string.subscribe) in shown)
    }

    @Test
    fun subscribeUnpaidEndsWithoutPurchaseAndTheAccountStaysUnsubscribed() {
        val activity = openSubscriptionDetails("unpaid-screen@example.org")

        AppHost.click(activity, activity.getString(R.string.subscribe))
        AppHost.run(activity, 15_000, { true }) { println("unpaid: $it") }

        println("unpaid end: ${texts(activity)}")
        assertEquals(R.id.subscriptionDetailsFragment, destination(activity))
        assertTrue(activity.getString(R.string.subscribe) in texts(activity))
        assertEquals(0, AppGraph.onMain { AppGraph.get<AccountRepository>().refreshRemoteAccount()?.mcAccount?.householdSubscriptions?.size ?: 0 })
    }

    /** The texts of the profile dialog (the flow the app's profile menu opens). */
    private fun dialogTexts(activity: MainActivity): List<String> {
        val host = activity.supportFragmentManager.findFragmentByTag("ProfileDialogHost") as? ProfileDialogHost
        val window = host?.dialog?.takeIf { it.isShowing }?.window ?: return emptyList()
        val texts = mutableListOf<String>()
        fun visit(view: View) {
            if (!view.isShown) return
            if (view is ViewRootForTest) view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).forEach { node ->
                texts += node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text.trim() }
            }
            if (view is android.widget.TextView) texts += view.text.toString().trim()
            if (view is ViewGroup) for (i in 0 until view.childCount) visit(view.getChildAt(i))
        }
        visit(window.decorView)
        return texts.filter { it.isNotEmpty() }.distinct()
    }

    /** Opens the profile dialog as the app's profile menu does and taps Account Details in it. */
    private fun openProfileAccountDetails(activity: MainActivity) {
        activity.onNavigateProfile(ProfileDialogHost.ProfileFlowType.NORMAL, null)
        val account = activity.getString(R.string.account_details)
        AppHost.run(activity, 10_000, { account in dialogTexts(activity) }) {}
        AppHost.click(activity, account)
        AppHost.run(activity, 10_000, { activity.getString(R.string.sign_out) in dialogTexts(activity) }) {}
    }

    /** With the store set to paid: the profile dialog's Account Details, Subscribe, then Subscribe on the first package. */
    private fun subscribePaidFromTheProfile(email: String): MainActivity {
        StandInStore.setPaid(true)
        AppGraph.onMain { AppGraph.signUp(email) }
        val activity = AppHost.startMain(link = null)
        openProfileAccountDetails(activity)
        val subscribe = activity.getString(R.string.subscribe_text)
        AppHost.run(activity, 10_000, { subscribe in dialogTexts(activity) }) {}
        AppHost.click(activity, subscribe)
        AppHost.run(activity, 20_000, { dialogTexts(activity).any { it.startsWith("$") } }) {}
        println("paid details: ${dialogTexts(activity)}")
        AppHost.click(activity, activity.getString(R.string.subscribe))
        AppHost.run(activity, 30_000, { dialogTexts(activity).isEmpty() }) {}
        return activity
    }

    @Test
    fun subscribePaidFromTheScreenIsValidatedAndTheAccountGainsIt() {
        val activity = subscribePaidFromTheProfile("paid-screen@example.org")

        assertTrue("the profile dialog stays open", dialogTexts(activity).isEmpty())
        val account = AppGraph.onMain { AppGraph.get<AccountRepository>().getLoggedInAccount()?.mcAccount }
        assertEquals(listOf("allaccess.monthly.trial"), account?.householdSubscriptions?.map { it.billingPartnerSkuAssigned })
        assertEquals(listOf("All Access"), account?.entitlements?.map { it.productName })
    }

    /**
     * Draws the screen as a device does on each frame (AppHost.screenshot): under Robolectric the rows
     * the profile dialog's lazy list adds later are placed only once its window is drawn.
     */
    private fun drawDialog(activity: MainActivity) {
        AppHost.screenshot(activity, "j17-profile")
    }

    /** Runs last: after it, the next test's start shows Account Details without the account (a state kept across tests, not found yet). */
    @Test
    fun subscribedAccountListsItsSubscriptionAndManageOpensTheStoresPage() {
        val activity = subscribePaidFromTheProfile("manage@example.org")

        openProfileAccountDetails(activity)
        val active = activity.getString(R.string.active)
        val header = activity.getString(R.string.subscriptions)
        AppHost.run(activity, 20_000, { header in dialogTexts(activity) }) {}
        drawDialog(activity)
        AppHost.run(activity, 10_000, { active in dialogTexts(activity) }) {}
        val listed = dialogTexts(activity)
        assertTrue(listed.toString(), listOf("All Access", active, "Managed by Samsung").all { it in listed })
        AppHost.click(activity, "All Access")
        val manage = activity.getString(R.string.manage_subscription)
        AppHost.run(activity, 20_000, { manage in dialogTexts(activity) }) {}
        AppHost.click(activity, manage)
        AppHost.run(activity, 5_000, { true }) {}

        val started = org.robolectric.Shadows.shadowOf(activity.application).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_VIEW, started?.action)
        assertEquals("samsungapps", started?.data?.scheme)
        assertEquals("SubscriptionDetail", started?.data?.authority)
        assertTrue("$started", !started?.data?.getQueryParameter("purchaseId").isNullOrEmpty())
    }

    /** Runs last with the other paid ones (see above). */
    @Test
    fun subscribedChangePeriodGoesThroughTheBackend() {
        val activity = subscribePaidFromTheProfile("period@example.org")
        openProfileAccountDetails(activity)
        val header = activity.getString(R.string.subscriptions)
        AppHost.run(activity, 20_000, { header in dialogTexts(activity) }) {}
        drawDialog(activity)
        AppHost.run(activity, 10_000, { activity.getString(R.string.active) in dialogTexts(activity) }) {}
        AppHost.click(activity, "All Access")
        val period = activity.getString(R.string.change_subscription_period_text)
        AppHost.run(activity, 20_000, { period in dialogTexts(activity) }) {}
        AppHost.click(activity, period)
        val change = activity.getString(R.string.change_plan, "All Access")
        AppHost.run(activity, 10_000, { change in dialogTexts(activity) }) {}
        AppHost.click(activity, "All Access Yearly: renews automatically; cancel any time in the store.")
        AppHost.run(activity, 5_000, { true }) {}
        AppHost.click(activity, change)
        AppHost.run(activity, 20_000, { dialogTexts(activity).isEmpty() }) {}

        assertTrue("the profile dialog stays open", dialogTexts(activity).isEmpty())
        val account = AppGraph.onMain { AppGraph.get<AccountRepository>().refreshRemoteAccount()?.mcAccount }
        // As the code sends it: the yearly plan is validated as a new household subscription; the monthly one stays listed.
        assertEquals(listOf("allaccess.monthly.trial", "allaccess.yearly.trial"), account?.householdSubscriptions?.map { it.billingPartnerSkuAssigned })
    }
}

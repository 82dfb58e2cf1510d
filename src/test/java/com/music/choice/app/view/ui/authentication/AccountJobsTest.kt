/*
 * Drives MainActivity through its account screens end to end under Robolectric, over real HTTP to
 * a backend server that the class starts once before all tests and stops after them. Each test
 * starts the activity on the welcome screen and acts through AppHost's click and type helpers. It
 * waits with runUntil for a navigation destination or for on-screen text, then checks what the app
 * wrote to its Room database. Accounts that must already exist are created directly over HTTP by
 * accountInBackend. Every such account gets a fresh random email, so tests sharing the one server
 * never collide.
 */
package com.music.choice.app.view.ui.authentication

import androidx.navigation.Navigation
import androidx.room.Room
import com.garmetia.core.room.MCDatabase
import com.garmetia.core.room.entities.MCAccountWithProfiles
import com.garmetia.stub.server.BackendServer
import com.google.gson.JsonParser
import com.music.choice.app.AppHost
import com.music.choice.app.AppTestRunner
import com.music.choice.app.R
import com.music.choice.app.view.ui.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID

/**
 * The account jobs, each from MainActivity's start on the welcome screen against the
 * backend stand-in: sign in, forgot password, create account with the notice of collection,
 * account details and sign out, and the welcome screen's ways in.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = AppHost.PHONE)
class AccountJobsTest {
    companion object {
        /**
         * Set by startBackend before any test runs; the server and everything it keeps (accounts,
         * sent mails) is shared by all tests in the class.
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

        /**
         * Long enough and mixed enough for the create-account form: the test that types a short
         * password sees it refused, while this one creates the account.
         */
        private const val PASSWORD = "Garmetia-pass12"
    }

    /**
     * Replaced by startOnWelcome at the start of each test; every helper below reads it, so none
     * may run before that call.
     */
    private lateinit var activity: MainActivity

    /**
     * Resolves through the current activity; args fill format placeholders, as with
     * email_sent_text and account_action_successfully below.
     */
    private fun string(id: Int, vararg args: Any) = activity.getString(id, *args)

    /**
     * Null while the nav host has no current destination; comparing null with an id is just false,
     * so a wait keeps going instead of throwing.
     */
    private fun destination() =
        Navigation.findNavController(activity, R.id.main_nav_fragment).currentDestination?.id

    /**
     * Keeps only each item's text and drops Shown's flag, so the one check that needs the flag
     * reads AppHost.screen directly.
     */
    private fun texts() = AppHost.screen(activity).texts.map { it.text }

    /** Lets the app work until [done] holds on a settled screen. */
    private fun runUntil(what: String, done: () -> Boolean) {
        // The result of AppHost.run is not used; re-checking done afterwards makes a timed-out
        // wait fail the test with the screen dump in the message.
        AppHost.run(activity, 30_000, done) {}
        assertTrue("$what; screen: ${AppHost.screen(activity)}", done())
    }

    private fun startOnWelcome() {
        // Starting with link = null means no deep link, which is why the welcome screen must be
        // the first destination.
        activity = AppHost.startMain(link = null)
        assertEquals(R.id.WelcomeFragment, destination())
    }

    private fun signIn(email: String, password: String) {
        // The welcome button and the sign-in screen's submit share the sign_in label: the first
        // click opens the screen, and the second submits once both fields are typed.
        AppHost.click(activity, string(R.string.sign_in))
        runUntil("sign-in screen") { destination() == R.id.AccountSignInFragment }
        AppHost.type(activity, string(R.string.email), email)
        AppHost.type(activity, string(R.string.password), password)
        AppHost.click(activity, string(R.string.sign_in))
    }

    /**
     * Eight characters of a random UUID make each address unique per call, so accounts left in the
     * shared server by earlier tests never clash.
     */
    private fun newEmail() = "listener-${UUID.randomUUID().toString().take(8)}@example.com"

    /** What the app's Room database holds for the signed-in account. */
    private fun loggedInAccount(): MCAccountWithProfiles? {
        // Builds a second Room instance over the garmetia.db file; closing it in finally keeps the
        // connection from lingering even when the query throws.
        val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), MCDatabase::class.java, "garmetia.db").build()
        return try {
            // runBlocking bridges the suspending DAO call; null means no account is marked logged
            // in.
            runBlocking { db.accountDao().getLoggedInAccountWithProfiles() }
        } finally {
            db.close()
        }
    }

    /** An account made in the stand-in before the test, as another device of the household would. */
    private fun accountInBackend(email: String, password: String) {
        // POSTs body with the given content type and optional bearer token, fails the test unless
        // the status is 200, and returns the response body as text.
        fun call(method: String, path: String, body: String, type: String, token: String?): String {
            val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
            connection.requestMethod = method
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", type)
            token?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
            // doOutput is set earlier because HttpURLConnection refuses an output stream without
            // it; writing the body before reading responseCode sends the request.
            connection.outputStream.use { it.write(body.toByteArray()) }
            assertEquals("$method $path", 200, connection.responseCode)
            return connection.inputStream.use { it.readBytes().decodeToString() }
        }
        // Three calls in order, each feeding the next: a client-credentials token, then a device
        // registration sent with that token, then the account under the returned registry id.
        val token = JsonParser.parseString(call("POST", "api/token",
            "grant_type=client_credentials&client_id=test&client_secret=test", "application/x-www-form-urlencoded", null))
            .asJsonObject["access_token"].asString
        val registryId = JsonParser.parseString(call("POST", "api/device/deviceregistry",
            """{"DeviceId":"other-device","DeviceFriendlyName":"Other","DeviceType":"Android"}""", "application/json", token))
            .asJsonObject["DeviceRegistryId"].asString
        // Email and password are interpolated into the JSON unescaped, so they must hold no quotes
        // or backslashes, as newEmail and PASSWORD don't.
        call("POST", "api/account", """{"deviceRegistryId":"$registryId","email":"$email","password":"$password","authType":"MCAccount"}""",
            "application/json", token)
    }

    @Test
    fun aGoodPairSignsInAndStoresTheAccountAndItsProfiles() {
        val email = newEmail()
        accountInBackend(email, PASSWORD)
        startOnWelcome()

        signIn(email, PASSWORD)

        // Unpaid (no entitlements) with in-app purchase allowed: the account details screen follows,
        // showing the email that the backend gives only for the new account token.
        runUntil("account details after sign-in") { destination() == R.id.accountDetailsFragment && email in texts() }
        // The later stored!! only runs after the email assertion, which already fails with a
        // clearer message when no account was stored.
        val stored = loggedInAccount()
        assertEquals(email, stored?.mcAccount?.email)
        assertNotNull(stored?.mcAccount?.accountToken)
        assertTrue("profiles ${stored?.profiles}", stored!!.profiles.isNotEmpty())
        assertTrue("a profile signed in: ${stored.profiles}", stored.profiles.any { it.isLoggedIn && it.token != null })
    }

    @Test
    fun aWrongPasswordShowsTheSignInError() {
        val email = newEmail()
        accountInBackend(email, PASSWORD)
        startOnWelcome()

        signIn(email, "Not-the-pass12")

        runUntil("sign-in error") { string(R.string.sign_in_error) in texts() }
        assertEquals(R.id.AccountSignInFragment, destination())
        assertNull(loggedInAccount())
    }

    @Test
    fun anEmptyFieldIsRefusedByTheScreen() {
        startOnWelcome()

        // No backend account is needed: the errors come from the screen's own field checks, and
        // nothing may be stored.
        signIn("", "")

        runUntil("field errors") { string(R.string.email_error) in texts() && string(R.string.password_required) in texts() }
        assertEquals(R.id.AccountSignInFragment, destination())
        assertNull(loggedInAccount())
    }

    @Test
    fun accountDetailsShowTheAccountUnpaidAndSignOutClearsIt() {
        val email = newEmail()
        accountInBackend(email, PASSWORD)
        startOnWelcome()
        signIn(email, PASSWORD)
        runUntil("account details") { destination() == R.id.accountDetailsFragment && email in texts() }

        // No subscription (the stand-in answers unpaid): no list, the offer to subscribe instead.
        val shown = AppHost.screen(activity).texts
        // Shown pairs a text with a flag; the subscribe text must appear with that flag true, not
        // just be present.
        assertTrue("$shown", AppHost.Shown(string(R.string.subscribe_text), true) in shown)
        assertTrue("$shown", string(R.string.subscriptions) !in texts())

        AppHost.click(activity, string(R.string.sign_out))

        runUntil("welcome after sign-out") { destination() == R.id.WelcomeFragment }
        assertNull(loggedInAccount())
        // A fresh Room instance again, closed in finally, to check that no profile stays logged in
        // after sign-out either.
        val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), MCDatabase::class.java, "garmetia.db").build()
        try {
            assertNull(runBlocking { db.profileDao().getLoggedInProfile() })
        } finally {
            db.close()
        }
    }

    @Test
    fun aNewAddressCreatesTheAccountUnderTheNoticeOfCollectionAndSignsIn() {
        startOnWelcome()
        AppHost.click(activity, string(R.string.subscribe_now_button))
        runUntil("account form") { destination() == R.id.accountFormFragment }

        // The notice is opened and closed first; the form must be the destination again
        // afterwards, or the typing below would target the wrong screen.
        AppHost.clickLink(activity, string(R.string.notice_of_collection))
        runUntil("notice of collection") { destination() == R.id.CCPADialogFragment && string(R.string.notice_of_collection) in texts() }
        AppHost.click(activity, string(R.string.close))
        runUntil("form after the notice") { destination() == R.id.accountFormFragment }

        val email = newEmail()
        AppHost.type(activity, string(R.string.email), email)
        // A short password first: the form must refuse it and store no account, then the same form
        // is retyped with PASSWORD.
        AppHost.type(activity, string(R.string.password), "short1!")
        AppHost.click(activity, string(R.string.create_account))
        runUntil("password rules") { string(R.string.password_requirements_error) in texts() }
        assertEquals(R.id.accountFormFragment, destination())
        assertNull(loggedInAccount())

        AppHost.type(activity, string(R.string.password), PASSWORD)
        AppHost.click(activity, string(R.string.create_account))
        // account_action_successfully is formatted with "created" to match the confirmation text;
        // OK must dismiss it before the subscription offer follows.
        runUntil("account created") { string(R.string.account_action_successfully, "created") in texts() }
        AppHost.click(activity, activity.getString(android.R.string.ok))

        runUntil("subscription offer") { destination() == R.id.subscriptionDetailsFragment }
        val stored = loggedInAccount()
        assertEquals(email, stored?.mcAccount?.email)
        assertTrue("a profile signed in: ${stored?.profiles}", stored!!.profiles.any { it.isLoggedIn })
    }

    @Test
    fun anAddressThatIsTakenShowsTheBackendsError() {
        val email = newEmail()
        // Registering the address first makes the create-account call hit an existing account.
        accountInBackend(email, PASSWORD)
        startOnWelcome()
        AppHost.click(activity, string(R.string.subscribe_now_button))
        runUntil("account form") { destination() == R.id.accountFormFragment }

        AppHost.type(activity, string(R.string.email), email)
        AppHost.type(activity, string(R.string.password), PASSWORD)
        AppHost.click(activity, string(R.string.create_account))

        runUntil("email in use") { string(R.string.email_in_use) in texts() }
        assertEquals(R.id.accountFormFragment, destination())
        assertNull(loggedInAccount())
    }

    @Test
    fun forgotPasswordSendsTheResetMailAndShowsTheFollowUp() {
        val email = newEmail()
        accountInBackend(email, PASSWORD)
        startOnWelcome()
        AppHost.click(activity, string(R.string.sign_in))
        runUntil("sign-in screen") { destination() == R.id.AccountSignInFragment }

        AppHost.clickLink(activity, string(R.string.forgot_password))
        runUntil("forgot password") { destination() == R.id.ForgotPasswordFragment }
        AppHost.type(activity, string(R.string.email), email)
        AppHost.click(activity, string(R.string.send_email))

        runUntil("follow-up") { destination() == R.id.forgotPasswordFollowUpFragment && string(R.string.email_sent_text, email) in texts() }
        // Each sent mail is a JSON object; one must be addressed to this test's email, which the
        // random address keeps apart from mails sent in other tests.
        assertTrue("${server.sentMails()}", server.sentMails().any { it["To"].asString == email })
    }

    @Test
    fun welcomeButtonsLeadToCreateAccountSignInAndTheProviderPicker() {
        startOnWelcome()
        // Each pair is a welcome button's label and the destination it must open.
        val ways = listOf(
            R.string.subscribe_now_button to R.id.accountFormFragment,
            R.string.sign_in to R.id.AccountSignInFragment,
            R.string.connect_provider_button to R.id.topMVPDPickerFragment,
        )
        for ((button, screen) in ways) {
            AppHost.click(activity, string(button))
            runUntil("${string(button)} leads on") { destination() == screen }
            // Back must reach the welcome screen before the next button is clicked, since all
            // three buttons are on that screen.
            activity.onBackPressedDispatcher.onBackPressed()
            runUntil("back on welcome") { destination() == R.id.WelcomeFragment }
        }
    }
}

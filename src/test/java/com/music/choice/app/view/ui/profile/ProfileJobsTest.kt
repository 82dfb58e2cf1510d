/*
 * Drives the profile dialog from MainActivity under Robolectric, against a backend server started
 * once for the class. Each test makes an account over HTTP with createAccount, signs in through
 * the UI, opens the profile hub and moves between ProfileDialogHost's nav destinations. It then
 * asserts on those destinations, on screen texts, on the backend's profile list and on the app's
 * Room database and preferences. createAccount must run first, because it sets the tokens that
 * send attaches to every later request. Tests that open Compose popups run inside
 * withoutEndlessFrames, and settle both waits for a condition and fails when the condition isn't
 * met.
 */
package com.music.choice.app.view.ui.profile

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.navigation.Navigation
import com.garmetia.core.Prefs
import com.garmetia.core.room.MCDatabase
import com.garmetia.stub.server.BackendServer
import com.google.gson.Gson
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.WindowRecomposerFactory
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import kotlinx.coroutines.awaitCancellation
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.music.choice.app.AppHost
import com.music.choice.app.AppTestRunner
import com.music.choice.app.R
import com.music.choice.app.di.DatabaseModule
import com.music.choice.app.view.ui.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
 * The profile jobs, each from MainActivity after a person signs in on the sign-in
 * screen with an account made beforehand in the backend stand-in over HTTP (with a validated store
 * purchase, set up here among the tests, so that the start leads to the main screen).
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = AppHost.PHONE)
class ProfileJobsTest {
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
     * Parses backend responses for call, as either a JSON object or a JSON array.
     */
    private val gson = Gson()
    // The account's first profile takes the address's name, which sorts before "Kid", so the sign-in signs it in.
    private val email = "Ann${UUID.randomUUID().toString().take(8)}@example.com"
    private val password = "secret123"
    /**
     * Set by createAccount. send checks isInitialized, so calls made before it carry no
     * Authorization header, and until accountToken is set only the client token is sent.
     */
    private lateinit var clientToken: String
    private lateinit var accountToken: String

    // ---------------------------------------------------------------- the jobs

    @Test
    fun pickerListsTheProfilesAndPickingOneSignsItIn() {
        // The account gets a second profile named Kid. Its first profile is named after the part
        // of the email before the at sign.
        createAccount("Kid")
        val activity = signIn()
        openProfileHub(activity)
        // The first profile's display name, which is the email up to the at sign.
        val main = email.substringBefore('@')
        assertShown(activity, main, "Kid")

        // The picker (the hub's "Profiles") lists the account's profiles.
        activity.dialogView(R.id.manage_profiles).performClick()
        settle(activity) { profileDestination(activity) == R.id.profilePickerFragment }
        assertShown(activity, main, "Kid")

        // Back on the hub, picking the other profile signs it in and returns to the main screen.
        profileHost(activity)!!.navController.navigateUp()
        settle(activity) { profileDestination(activity) == R.id.profile_home_fragment }
        rowNamed(activity, "Kid").performClick()
        // Picking a profile closes the dialog, so profileHost turning null marks the switch as
        // done.
        settle(activity, 20_000) { profileHost(activity) == null }
        assertEquals(R.id.mainFragment, destination(activity))
        // Room marks exactly the picked profile as logged in, and the !! fails the test when none
        // is marked.
        val signedIn = runBlocking { database().profileDao().getLoggedInProfile() }!!
        assertEquals("Kid", signedIn.displayName)
        // The profile token it holds is the backend's for this device's Kid profile, and is taken on a profile request.
        val onDevice = call("GET", "api/deviceprofile/retrievedeviceprofiles?DeviceRegistryId=${prefs().deviceRegistryId}", null, array = true)
        assertTrue(onDevice.toString(), onDevice.toString().contains(signedIn.consumerProfileId))
        // call throws on any status of 400 or above, so this returning at all shows the backend
        // accepts the stored profile token.
        call("GET", "api/favorite", null, profileToken = signedIn.token)
    }

    @Test
    fun createAKidProfileWithAnAvatarAndARatingAndAnEmptyNameIsRefused() = withoutEndlessFrames {
        createAccount()
        val activity = signIn()
        openProfileHub(activity)
        activity.dialogView(R.id.manage_profiles).performClick()
        settle(activity) { profileDestination(activity) == R.id.profilePickerFragment }
        activity.dialogView(R.id.add_profile).performClick()
        settle(activity) { profileDestination(activity) == R.id.profileFormFragment }

        // Done with no name: the form's own check shows its error and nothing is created.
        activity.dialogView(R.id.done_layout).performClick()
        settle(activity)
        val nameField = AppHost.nodes(activity, merged = false).first {
            it.config.getOrNull(SemanticsProperties.TestTag) == activity.getString(R.string.profile_name_label)
        }
        // SemanticsProperties.Error is set on the field node only while the field shows its error.
        assertTrue("the name field shows no error", nameField.config.contains(SemanticsProperties.Error))
        assertShown(activity, activity.getString(R.string.profile_name_error))
        // Still one profile means the refused form sent nothing to the backend.
        assertEquals(1, backendProfiles().size)

        AppHost.type(activity, activity.getString(R.string.profile_name_label), "Junior")
        AppHost.clickDescription(activity, "Avatar Image")
        settle(activity) { profileDestination(activity) == R.id.avatarPickerFragment }
        // The avatar clicked at index 2 is the one the backend must later hold as avatar_03.png.
        AppHost.clickDescription(activity, "Avatar Image", index = 2)
        settle(activity) { profileDestination(activity) == R.id.profileFormFragment }
        // TV-Y is stored as MaxTVRatingId 1, as asserted below. In the edit test, TV-PG comes back
        // as 3.
        pickRating(activity, "TV-Y")
        activity.dialogView(R.id.done_layout).performClick()
        // A successful save shows an alert, and the form only returns to the picker after that
        // alert is confirmed.
        settle(activity, 20_000) { latestAlert() != null }
        okAlert()
        settle(activity) { profileDestination(activity) == R.id.profilePickerFragment }

        val junior = backendProfiles().single { it.get("DisplayName").asString == "Junior" }
        assertEquals(1, junior.get("MaxTVRatingId").asInt)
        assertEquals(server.baseUrl() + "avatars/avatar_03.png", junior.get("Avatar").asString)
        // The new profile must also be in Room under the id the backend gave it.
        val stored = runBlocking { database().profileDao().getProfileById(junior.get("ConsumerProfileId").asString) }!!
        assertEquals("Junior", stored.displayName)
        assertEquals(1, stored.maxTVRatingId)
        assertShown(activity, "Junior")
    }

    @Test
    fun settingsSwitchesChangePrefsAndKeepTheirState() {
        createAccount()
        val activity = signIn()
        openProfileHub(activity)
        // The current values are read first, so the test expects the opposite of whatever the
        // defaults are.
        val notifications = prefs().allowNotifications
        val wifi = prefs().downloadWifi
        activity.dialogView(R.id.settings).performClick()
        settle(activity) { profileDestination(activity) == R.id.profile_settings_fragment }
        // Each switch click flips its preference at once, without a save step.
        switchOf(activity, R.id.allow_notif).performClick()
        switchOf(activity, R.id.allow_downloads_wifi).performClick()
        settle(activity)
        assertEquals(!notifications, prefs().allowNotifications)
        assertEquals(!wifi, prefs().downloadWifi)

        // Leaving settings and coming back makes the switches read their state again from the
        // stored preferences.
        profileHost(activity)!!.navController.navigateUp()
        settle(activity) { profileDestination(activity) == R.id.profile_home_fragment }
        activity.dialogView(R.id.settings).performClick()
        settle(activity) { profileDestination(activity) == R.id.profile_settings_fragment }
        assertEquals(!notifications, switchOf(activity, R.id.allow_notif).isChecked)
        assertEquals(!wifi, switchOf(activity, R.id.allow_downloads_wifi).isChecked)
    }

    @Test
    fun editAProfileThenDeleteItButNotTheSignedInOne() = withoutEndlessFrames {
        createAccount("Kid")
        val activity = signIn()
        openProfileHub(activity)
        activity.dialogView(R.id.manage_profiles).performClick()
        settle(activity) { profileDestination(activity) == R.id.profilePickerFragment }

        // Edit: the picker's tap opens the form on the profile.
        rowNamed(activity, "Kid").performClick()
        settle(activity) { profileDestination(activity) == R.id.profileFormFragment }
        AppHost.type(activity, activity.getString(R.string.profile_name_label), "Kiddo")
        pickRating(activity, "TV-PG")
        activity.dialogView(R.id.done_layout).performClick()
        settle(activity, 20_000) { latestAlert() != null }
        okAlert()
        settle(activity) { profileDestination(activity) == R.id.profilePickerFragment }
        val edited = backendProfiles().single { it.get("DisplayName").asString == "Kiddo" }
        val kiddo = edited.get("ConsumerProfileId").asString
        assertEquals(3, edited.get("MaxTVRatingId").asInt)
        val stored = runBlocking { database().profileDao().getProfileById(kiddo) }!!
        assertEquals("Kiddo" to 3, stored.displayName to stored.maxTVRatingId)

        // The signed-in profile can't be deleted.
        val main = email.substringBefore('@')
        // The signed-in profile is the main one, whose name comes from the email.
        rowNamed(activity, main).performClick()
        settle(activity) { profileDestination(activity) == R.id.profileFormFragment }
        AppHost.click(activity, "delete_profile_button")
        settle(activity) { latestAlert() != null }
        // Deleting the signed-in profile is refused with this alert, and both profiles stay on the
        // backend.
        assertEquals(activity.getString(R.string.profile_delete_error), alertMessage())
        okAlert()
        assertEquals(2, backendProfiles().size)
        profileHost(activity)!!.navController.navigateUp()
        settle(activity) { profileDestination(activity) == R.id.profilePickerFragment }

        // Another one can.
        rowNamed(activity, "Kiddo").performClick()
        settle(activity) { profileDestination(activity) == R.id.profileFormFragment }
        AppHost.click(activity, "delete_profile_button")
        settle(activity, 20_000) { latestAlert() != null }
        okAlert()
        settle(activity) { profileDestination(activity) == R.id.profilePickerFragment }
        // Only the main profile remains on the backend, and Room no longer has the deleted one.
        assertEquals(listOf(main), backendProfiles().map { it.get("DisplayName").asString })
        assertEquals(null, runBlocking { database().profileDao().getProfileById(kiddo) })
    }

    @Test
    fun hubAndAboutShowTheirRows() {
        createAccount()
        val activity = signIn()
        openProfileHub(activity)
        assertShown(activity, activity.getString(R.string.my_profile), activity.getString(R.string.settings),
            activity.getString(R.string.account_details), activity.getString(R.string.about), activity.getString(R.string.help_support),
            email.substringBefore('@'))
        activity.dialogView(R.id.about).performClick()
        settle(activity) { profileDestination(activity) == R.id.aboutFragment }
        // The formatted version line is matched with startsWith, so any text after it doesn't fail
        // the check.
        val version = activity.getString(R.string.settings_about_version, "9.7.6036")
        assertTrue(AppHost.screen(activity).texts.toString(), AppHost.screen(activity).texts.any { it.text.startsWith(version) })
        assertShown(activity, activity.getString(R.string.about))
    }

    // ---------------------------------------------------------------- screens

    private fun settle(activity: MainActivity, timeoutMs: Long = 10_000, done: () -> Boolean = { true }) {
        // Unlike a bare AppHost.run, settle fails the test, with a dump of the screen, when done
        // still doesn't hold after the wait.
        AppHost.run(activity, timeoutMs, done) {}
        assertTrue("not reached: " + AppHost.screen(activity), done())
    }

    /** Opens the form's rating drop-down and picks [rating] in its popup. */
    private fun pickRating(activity: MainActivity, rating: String) {
        // Waits until some node in the popup has the rating as one of its texts, then clicks it.
        // The last wait needs a screen entry whose string form is the rating in brackets.
        AppHost.clickDescription(activity, "Dropdown")
        settle(activity) { AppHost.nodes(activity).any { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == rating } } }
        AppHost.click(activity, rating)
        settle(activity) { "[$rating]" in AppHost.screen(activity).texts.map { it.toString() } }
    }

    /**
     * Runs [test] with Compose's infinite work held, as Compose's own test rule holds it: an open Popup
     * (the rating drop-down) checks its place on screen on every frame (withInfiniteAnimationFrameNanos),
     * and Robolectric's choreographer serves each frame at once inside the looper's idle, which then
     * never ends. A device draws such frames one per vsync.
     */
    @OptIn(InternalComposeUiApi::class, ExperimentalComposeUiApi::class)
    private fun withoutEndlessFrames(test: () -> Unit) {
        // Every infinite operation suspends until it is cancelled. The per-frame position check of
        // an open Popup therefore never asks for another frame, and the looper's idle can end.
        val held = object : InfiniteAnimationPolicy {
            override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
        }
        // withFactory installs this recomposer factory for windows created while test runs, and
        // restores the previous one afterwards.
        WindowRecomposerPolicy.withFactory(object : WindowRecomposerFactory {
            override fun createRecomposer(windowRootView: View) = windowRootView.createLifecycleAwareWindowRecomposer(held)
        }, test)
    }

    private fun assertShown(activity: MainActivity, vararg texts: String) {
        // The failure message names the missing text and everything shown at that time.
        val shown = AppHost.screen(activity).texts.map { it.text }
        for (text in texts) assertTrue("$text in $shown", text in shown)
    }

    /**
     * Looks the id up in the profile dialog's view. The !! fails the test when the dialog isn't
     * showing.
     */
    private fun MainActivity.dialogView(id: Int): View = profileHost(this)!!.requireView().findViewById(id)

    /** The profile cell (profile_item) that shows [name], in the hub's or picker's list. */
    private fun rowNamed(activity: MainActivity, name: String): View {
        // Collects every view with id container whose parent cell has a display_name_tv with
        // exactly that name. Cells scrolled out or hidden are skipped by the isShown filter, and
        // first throws when no shown cell matches.
        val root = profileHost(activity)!!.requireView()
        val cells = mutableListOf<View>()
        fun visit(view: View) {
            if (view.id == R.id.container && view.parent is android.view.ViewGroup) {
                val cell = view.parent as android.view.ViewGroup
                if (cell.findViewById<android.widget.TextView>(R.id.display_name_tv)?.text?.toString() == name) cells += view
            }
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) visit(view.getChildAt(i))
        }
        visit(root)
        return cells.first { it.isShown }
    }

    /**
     * The settings rows are MCRow views, so the switch comes from getSwitch rather than from an id
     * lookup.
     */
    private fun switchOf(activity: MainActivity, row: Int): android.widget.Switch =
        (activity.dialogView(row) as com.music.choice.app.view.ui.MCRow).getSwitch()

    /**
     * The most recent dialog Robolectric has seen, but only when it is an AppCompat AlertDialog
     * that is still showing. Otherwise it is null, which the waits for an alert depend on.
     */
    private fun latestAlert() = (org.robolectric.shadows.ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)
        ?.takeIf { it.isShowing }

    private fun alertMessage() = latestAlert()!!.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString()

    /**
     * Presses the alert's positive button, and the !! fails the test when no alert is showing.
     */
    private fun okAlert() = latestAlert()!!.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()

    // ---------------------------------------------------------------- the way in

    /** Makes the account over HTTP as another device would have: device, account, store purchase, extra profiles. */
    private fun createAccount(vararg moreProfiles: String) {
        // No token exists yet at this point, so send adds no Authorization header. The request is
        // form-encoded, as the token endpoint takes it.
        clientToken = call("POST", "api/token", "grant_type=client_credentials&client_id=tests&client_secret=tests", form = true)
            .get("access_token").asString
        val device = call("POST", "api/device/deviceregistry", """{"DeviceId":"setup-device","DeviceFriendlyName":"setup","DeviceType":"android"}""")
        val account = call("POST", "api/account",
            """{"deviceRegistryId":"${device.get("DeviceRegistryId").asString}","email":"$email","password":"$password"}""")
        // From here on, every request carries "Bearer client, account token".
        accountToken = account.get("AccountToken").asString
        // The validated purchase and the subscription make the sign-in lead to the main screen.
        call("POST", "api/internalbilling/validatesubscription", """{"SubscriptionSkuId":1001,"BillingPartnerId":7,"TPAPSKU":"allaccess.monthly"}""")
        call("POST", "api/internalbilling/subscription", """{"SubscriptionSkuId":1001,"BillingPartnerId":7,"MVPDOrderNumber":"order-${UUID.randomUUID()}"}""")
        // Each extra profile is created with MaxTVRatingId 1.
        for (name in moreProfiles) call("POST", "api/profile", """{"DisplayName":"$name","MaxTVRatingId":1}""")
    }

    /** The account's profiles as the backend holds them. */
    private fun backendProfiles(): List<JsonObject> =
        call("GET", "api/account", null).getAsJsonArray("Profiles").map { it.asJsonObject }

    /**
     * Both call overloads share send. The array overload has no default for array, so naming that
     * argument picks it.
     */
    private fun call(method: String, path: String, body: String?, form: Boolean = false, profileToken: String? = null): JsonObject =
        gson.fromJson(send(method, path, body, form, profileToken), JsonObject::class.java)

    private fun call(method: String, path: String, body: String?, profileToken: String? = null, array: Boolean): JsonArray =
        gson.fromJson(send(method, path, body, false, profileToken), JsonArray::class.java)

    private fun send(method: String, path: String, body: String?, form: Boolean, profileToken: String?): String {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        // The header lists what is present, in a fixed order. With all three tokens it reads
        // "Bearer c, account a, profile p", and before createAccount the header is left out.
        if (::clientToken.isInitialized) connection.setRequestProperty("Authorization",
            listOfNotNull("Bearer $clientToken", if (::accountToken.isInitialized) "account $accountToken" else null,
                profileToken?.let { "profile $it" }).joinToString(", "))
        // A null body means no output stream is opened and no Content-Type is set, as for the GET
        // calls.
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", if (form) "application/x-www-form-urlencoded" else "application/json")
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        val code = connection.responseCode
        val text = (if (code < 400) connection.inputStream else connection.errorStream).bufferedReader().readText()
        // Any status of 400 or above fails the test with the method, path, code and the server's
        // message.
        check(code < 400) { "$method $path: $code $text" }
        return text
    }

    /** Starts the app, takes the welcome screen's sign-in and signs in with the account, to the main screen. */
    private fun signIn(): MainActivity = AppHost.startMain(link = null).also { AppHost.signIn(it, email, password) }

    /**
     * The main graph's current destination, which is mainFragment once the profile dialog has
     * closed.
     */
    private fun destination(activity: MainActivity) =
        Navigation.findNavController(activity, R.id.main_nav_fragment).currentDestination?.id

    /** Opens the profile hub from the main screen's profile entry (the toolbar avatar), unless the app opened it itself. */
    private fun openProfileHub(activity: MainActivity) {
        // The click is skipped when the dialog is already showing, since the first main screen may
        // open it by itself.
        if (profileHost(activity) == null) activity.findViewById<View>(R.id.avatar_image).performClick()
        AppHost.run(activity, 20_000, { profileDestination(activity) == R.id.profile_home_fragment }) {}
        assertEquals(R.id.profile_home_fragment, profileDestination(activity))
    }

    /**
     * Found by its tag and returned only while its dialog is showing. A dismissed host still held
     * by the manager gives null.
     */
    private fun profileHost(activity: MainActivity) =
        (activity.supportFragmentManager.findFragmentByTag("ProfileDialogHost") as? ProfileDialogHost)
            ?.takeIf { (it as DialogFragment).dialog?.isShowing == true }

    /**
     * Null whenever the profile dialog isn't showing, so waits on a destination simply keep
     * waiting.
     */
    private fun profileDestination(activity: MainActivity) =
        profileHost(activity)?.navController?.currentDestination?.id

    /**
     * Built through the app's DatabaseModule for the test application, so the test reads the data
     * the app wrote.
     */
    private fun database(): MCDatabase = DatabaseModule().provideMCDatabase(RuntimeEnvironment.getApplication())

    /**
     * The same preferences name the app uses, so the test reads the values the settings switches
     * change.
     */
    private fun prefs() = Prefs(RuntimeEnvironment.getApplication(), "com.music.choice")
}

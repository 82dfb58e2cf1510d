/*
 * Exercises TV-provider sign-in from the welcome screen under Robolectric, against a backend
 * server shared by all tests of the class. Robolectric's WebView loads nothing, so the
 * PostingWebView shadow records the app's post, and the test replays it with HttpURLConnection. It
 * reads the provider form's hidden fields, submits them, and hands the resulting redirect to the
 * app's WebViewClient the way a browser asks before following. Results are checked through the
 * app's content provider (storedSession), its dependency graph, and the shown screen or dialog.
 * openTopPicker comes first in most tests, and openProviderPage needs it, since that clicks the
 * first row of the top grid.
 */
package com.music.choice.app.view.ui.authentication

import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.garmetia.core.Prefs
import com.garmetia.core.api.AuthServices
import com.garmetia.core.models.authentication.LoginPayload
import com.garmetia.core.room.Converters
import com.garmetia.core.room.entities.SharedTVEAuthentication
import com.garmetia.stub.server.BackendServer
import com.music.choice.app.AppGraph
import com.music.choice.app.AppHost
import com.music.choice.app.AppTestRunner
import com.music.choice.app.R
import com.music.choice.app.repository.AccountRepository
import com.music.choice.app.repository.TVEAuthenticationRepository
import com.music.choice.app.util.MCContentProvider
import com.music.choice.app.view.adapter.TopMVPDListAdapter
import com.music.choice.app.view.ui.MainActivity
import com.music.choice.app.view.ui.profile.ProfileDialogHost
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowWebView
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * TV-provider (MVPD) sign-in from the welcome screen's "Connect Provider", against the
 * backend stand-in (its provider list, mvpd/Login and the provider's HTML sign-in page).
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = AppHost.PHONE, shadows = [ProviderJobsTest.PostingWebView::class])
class ProviderJobsTest {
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

    /** The web view's post, as a browser would send it: Robolectric's WebView loads nothing. */
    @Implements(WebView::class)
    class PostingWebView : ShadowWebView() {
        /**
         * Holds only the latest post: each call overwrites both fields, and null means the app has
         * not posted yet, which is what openProviderPage waits on.
         */
        var postedUrl: String? = null
        var postedData: ByteArray? = null

        @Implementation
        protected fun postUrl(url: String, postData: ByteArray) {
            postedUrl = url
            postedData = postData
        }
    }

    /**
     * Null while nothing is shown yet; comparing that with an id is just false.
     */
    private fun destination(activity: MainActivity) =
        Navigation.findNavController(activity, R.id.main_nav_fragment).currentDestination?.id

    /** Clicks the Compose node that shows [text] (its OnClick action), as a tap does. */
    private fun clickText(activity: MainActivity, text: String) {
        // Breadth-first walk of the view tree: each level is the children of the previous level's
        // ViewGroups, the sequence ends at the first empty level, and only Compose roots are kept.
        val root = generateSequence(listOf<View>(activity.window.decorView)) { level ->
            level.flatMap { v -> (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }
                .takeIf { it.isNotEmpty() }
        }.flatten().filterIsInstance<ViewRootForTest>()
        // Uses the merged tree so a button's text counts for the clickable node; first throws if
        // no node shows exactly this text with a click action.
        val node = root.flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
            .first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } &&
                n.config.contains(SemanticsActions.OnClick) }
        // Invoking the semantics action runs the click handler directly, with no touch event.
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun list(activity: MainActivity, id: Int): RecyclerView = activity.findViewById(id)

    /** Welcome -> Connect Provider: the top providers' grid, once the backend's list is in. */
    private fun openTopPicker(): MainActivity {
        val activity = AppHost.startMain(link = null)
        assertEquals(R.id.WelcomeFragment, destination(activity))
        clickText(activity, activity.getString(R.string.connect_provider_button))
        // Both conditions are needed: the destination changes before the grid fills, and the grid
        // only gets rows once the backend's list arrives.
        AppHost.run(activity, 30_000, {
            destination(activity) == R.id.topMVPDPickerFragment &&
                (list(activity, R.id.top_mvpd_list).adapter?.itemCount ?: 0) > 0
        }) {}
        return activity
    }

    private fun topNames(activity: MainActivity): List<String?> {
        val grid = list(activity, R.id.top_mvpd_list)
        // Assumes every item is laid out: a row off screen gives a null holder and the cast
        // throws.
        return (0 until grid.adapter!!.itemCount).map {
            (grid.findViewHolderForAdapterPosition(it) as TopMVPDListAdapter.ViewHolder).mso?.msoName
        }
    }

    /**
     * Reads the first row of the app's own content provider, where column 1 holds the serialized
     * session that Converters turns back into an object; an empty cursor gives null.
     */
    private fun storedSession(activity: MainActivity): SharedTVEAuthentication? =
        activity.contentResolver.query(MCContentProvider.selfContentProviderSchemePath, null, null, null, null)!!
            .use { if (it.moveToFirst()) Converters().toSharedTVEAuthentication(it.getString(1)) else null }

    @Test
    fun connectProviderShowsTheTopProvidersThatSignInOnTheWeb() {
        val activity = openTopPicker()
        // The stand-in lists four: the in-app one (no web sign-in, rank 0) and three TV providers.
        assertEquals(listOf("Riverside Cable", "Summit Fiber", "Valley Satellite"), topNames(activity))
    }

    @Test
    fun viewAllListsEveryWebSignInProviderAndRestoreSubscription() {
        val activity = openTopPicker()
        activity.findViewById<View>(R.id.view_all_providers).performClick()
        AppHost.run(activity, 30_000, {
            destination(activity) == R.id.allMVPDPickerFragment &&
                (list(activity, R.id.all_mvpd_recycle_view).adapter?.itemCount ?: 0) > 0
        }) {}
        val shown = AppHost.screen(activity).texts.map { it.text }
        for (name in listOf("Riverside Cable", "Summit Fiber", "Valley Satellite")) assertTrue("$name in $shown", name in shown)
        assertTrue("the in-app provider is not a TV provider: $shown", "Subscribe in the app" !in shown)
        assertTrue("Restore Subscription in $shown", "Restore Subscription" in shown)
        // The row count is checked apart from the names, so an extra or missing row fails even
        // when all three names are shown.
        assertEquals(4, list(activity, R.id.all_mvpd_recycle_view).adapter!!.itemCount)
    }

    /** Picks the first top provider: the app loads mvpd/Login and posts its SAML request in the web view. */
    private fun openProviderPage(activity: MainActivity): WebView {
        // Row 0 is the first top provider; the wait below needs both the login destination and a
        // recorded post.
        list(activity, R.id.top_mvpd_list).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        var webView: WebView? = null
        AppHost.run(activity, 30_000, {
            // Looked up again on each check, because the web view may not exist until the login
            // screen is shown.
            webView = activity.findViewById(R.id.mvpd_web_view)
            destination(activity) == R.id.mvpdLoginFragment &&
                webView?.let { Shadow.extract<PostingWebView>(it).postedUrl } != null
        }) {}
        return webView!!
    }

    /**
     * What the browser does with the app's post (the provider's form, then its submit with [user]'s
     * password), and the redirect to the app's callback handed to the app's WebViewClient, as the
     * browser asks it before following. Returns the callback.
     */
    private fun signInOnProviderPage(activity: MainActivity, user: String, password: String): Uri {
        // The user name and password are URL-encoded and appended to the form fields of the
        // submit.
        val callback = onProviderPage(activity, "signin", "&user=${enc(user)}&password=${enc(password)}")
        // The flow is taken as finished once a dialog shows; callers then dismiss it or read its
        // message.
        AppHost.run(activity, 30_000, { ShadowDialog.getLatestDialog()?.isShowing == true }) {}
        return callback
    }

    /** Opens the provider's form, submits it to its [action] ("signin" or "cancel") and hands the redirect to the app. */
    private fun onProviderPage(activity: MainActivity, action: String, extra: String): Uri {
        val view = openProviderPage(activity)
        val shadow = Shadow.extract<PostingWebView>(view)
        // Replays the app's recorded post to the provider URL to get the form HTML a browser would
        // render.
        val form = http(shadow.postedUrl!!, String(shadow.postedData!!))
        assertEquals(form.second, 200, form.first)
        // The pattern expects name before value, both double-quoted; a form written otherwise
        // yields no match, and the !! below throws.
        val fields = Regex("name=\"(RequestId|RelayState)\" value=\"([^\"]*)\"").findAll(form.second)
            .associate { it.groupValues[1] to it.groupValues[2] }
        // action is placed into the regex as is, so it must hold no regex metacharacters; "signin"
        // and "cancel" hold none.
        val submit = Regex("action=\"([^\"]+/$action)\"").find(form.second)!!.groupValues[1]
        val sent = http(submit, "RequestId=${enc(fields["RequestId"]!!)}&RelayState=${enc(fields["RelayState"]!!)}$extra")
        // The submit must answer 302; http does not follow redirects, so the Location header still
        // holds the app's callback.
        assertEquals(sent.second, 302, sent.first)
        val callback = Uri.parse(sent.third!!)
        // request() marks the callback as a main-frame GET redirect with no gesture, as a WebView
        // would when asking its client before following.
        shadow.webViewClient.shouldOverrideUrlLoading(view, request(callback))
        return callback
    }

    @Test
    fun cancellingOnTheProvidersPageShowsTheAppsSignInFailedMessage() {
        val activity = openTopPicker()
        onProviderPage(activity, "cancel", "")
        // AppHost.run returns the screen it ended on, which is asserted after the wait.
        val shown = AppHost.run(activity, 10_000, { "Sign In Failed" in AppHost.screen(activity).texts.map { it.text } }) {}
        assertTrue("the app's message in ${shown.texts}", "Sign In Failed" in shown.texts.map { it.text })
        // A missing session and one without isMVPDTVE both count as not signed in.
        assertEquals(false, storedSession(activity)?.isMVPDTVE ?: false)
    }

    /** No screen of the app navigates to the provider screen: the test opens it in the profile dialog's graph. */
    @Test
    fun providerInfoShowsTheProviderAndSignsOutAtTheProvider() {
        val activity = openTopPicker()
        signInOnProviderPage(activity, "family", "riverside2")
        // The sign-in dialog must be gone before the profile dialog is opened.
        ShadowDialog.getLatestDialog().dismiss()
        activity.onNavigateProfile(ProfileDialogHost.ProfileFlowType.NORMAL)
        AppHost.run(activity, 30_000, { profileHost(activity)?.view != null }) {}
        profileHost(activity)!!.navController.navigate(R.id.profileProviderFragment)
        val info = AppHost.run(activity, 30_000, { "Riverside Cable" in AppHost.screen(activity).texts.map { it.text } }) {}
        assertTrue("provider name in ${info.texts}", "Riverside Cable" in info.texts.map { it.text })

        profileHost(activity)!!.requireView().findViewById<View>(R.id.signOut).performClick()
        // Sign-out keeps the session row but empties mvpdName and sets mvpdId to INVALID_MVPD; the
        // wait also needs the dialog host gone, so storedSession must still be non-null.
        AppHost.run(activity, 30_000, { storedSession(activity)?.mvpdName == "" && profileHost(activity) == null }) {}
        assertEquals("", storedSession(activity)!!.mvpdName)
        assertEquals(TVEAuthenticationRepository.INVALID_MVPD, storedSession(activity)!!.mvpdId)
        // The provider ended the session: the backend no longer signs in with it.
        val relogin = AppGraph.onMain {
            // Logs in with this device's registry id and the provider user id the test expects for
            // the user signed in above; deviceRegistryId must have been set by that flow.
            AppGraph.get<AuthServices>().loginToMCAccount(LoginPayload.TVELogin(AppGraph.get<Prefs>().deviceRegistryId!!, "rc-10002")).await()
        }
        assertEquals(401, relogin.code())
    }

    /**
     * Null once the dialog host is removed, which the sign-out wait relies on.
     */
    private fun profileHost(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentByTag("ProfileDialogHost") as? ProfileDialogHost

    @Test
    fun signingInOnTheProvidersPageStoresTheSessionAndSignsIntoTheLinkedAccount() {
        val activity = openTopPicker()
        val callback = signInOnProviderPage(activity, "viewer", "riverside1")

        val session = storedSession(activity)!!
        assertEquals("Riverside Cable", session.mvpdName)
        assertEquals(301, session.mvpdId)
        assertEquals("rc-10001", session.mvpdUserId)
        // The session id must equal the one in the callback's query, so it came from the redirect.
        assertEquals(callback.getQueryParameter("MVPDSessionID"), session.mvpdSessionId)
        assertTrue(session.isMVPDTVE)
        val account = AppGraph.onMain { AppGraph.get<AccountRepository>().getLoggedInAccount() }
        assertNotNull("no account signed in", account)
        // The stand-in grants no product: the app says so and sends the person to the account details.
        val alert = ShadowDialog.getLatestDialog()
        assertEquals(activity.getString(R.string.no_entitlements_message),
            alert.findViewById<android.widget.TextView>(android.R.id.message).text.toString())
        (alert as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.run(activity, 30_000, { destination(activity) == R.id.accountDetailsFragment }) {}
        assertEquals(R.id.accountDetailsFragment, destination(activity))
    }

    @Test
    fun backOnTheProvidersPageReturnsToThePicker() {
        val activity = openTopPicker()
        openProviderPage(activity)
        // Back before any submit must return to the picker and leave no provider session stored.
        activity.onBackPressedDispatcher.onBackPressed()
        AppHost.run(activity, 30_000, { destination(activity) == R.id.topMVPDPickerFragment }) {}
        assertEquals(R.id.topMVPDPickerFragment, destination(activity))
        assertEquals(false, storedSession(activity)?.isMVPDTVE ?: false)
    }

    /**
     * A tablet's picker lists every provider beside the top ones: the IP-only one signs in on the
     * app's own screen with the provider's user name and password (api/ip, then api/user/login).
     */
    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land-xhdpi")
    fun anIpOnlyProviderSignsInOnTheIpScreenAndStoresTheSession() {
        // The tablet layout shows the full list beside the top grid, so only its rows are awaited,
        // not a destination.
        val activity = AppHost.startMain(link = null)
        clickText(activity, activity.getString(R.string.connect_provider_button))
        AppHost.run(activity, 30_000, { (list(activity, R.id.all_mvpd_recycle_view).adapter?.itemCount ?: 0) > 0 }) {}
        // Only attached child views are searched, so the provider must be among the rows laid out;
        // first throws otherwise.
        val side = list(activity, R.id.all_mvpd_recycle_view)
        (0 until side.childCount).map { side.getChildAt(it).findViewById<android.widget.TextView>(R.id.mvpd_text_view) }
            .first { it.text == "Harbor Broadband" }.performClick()
        AppHost.run(activity, 30_000, { destination(activity) == R.id.ipAuthenticationFragment }) {}
        activity.findViewById<android.widget.EditText>(R.id.username_et).setText("harborhome")
        activity.findViewById<android.widget.EditText>(R.id.password_et).setText("harbor123")
        activity.findViewById<View>(R.id.sign_in).performClick()
        // Both conditions are needed: the main screen can show before the session holds the user
        // id from the backend.
        AppHost.run(activity, 30_000, { destination(activity) == R.id.mainFragment && storedSession(activity)?.mvpdUserId != null }) {}
        assertEquals(R.id.mainFragment, destination(activity))

        // The session is the provider's, signed in here (not on the web), under the user id that the backend returned.
        val session = storedSession(activity)!!
        assertEquals("Harbor Broadband", session.mvpdName)
        assertEquals(304, session.mvpdId)
        assertTrue(session.isMVPDTVE)
        assertEquals(false, session.mvpdIsWebLogin)
        assertEquals(session.mvpdUserId, session.tveHouseholdId)
        assertNotNull(session.mvpdUserId)
    }

    private fun enc(value: String) = URLEncoder.encode(value, "UTF-8")

    /** A form POST without following redirects: status, body, Location. */
    private fun http(url: String, form: String): Triple<Int, String, String?> {
        // Turning off redirects keeps the 302 and its Location header for the caller.
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        connection.outputStream.use { it.write(form.toByteArray()) }
        val code = connection.responseCode
        // Error statuses put their body on errorStream; either stream can be null, which gives an
        // empty body.
        val body = (if (code >= 400) connection.errorStream else connection.inputStream)?.bufferedReader()?.readText().orEmpty()
        return Triple(code, body, connection.getHeaderField("Location"))
    }

    /**
     * A minimal request for shouldOverrideUrlLoading: a main-frame GET redirect with no gesture
     * and no headers.
     */
    private fun request(url: Uri) = object : WebResourceRequest {
        override fun getUrl() = url
        override fun isForMainFrame() = true
        override fun isRedirect() = true
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }
}

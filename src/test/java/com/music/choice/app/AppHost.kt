package com.music.choice.app

import android.app.Activity
import android.content.Intent
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.Navigation
import androidx.work.impl.WorkManagerImpl
import com.garmetia.stub.server.BackendServer
import com.music.choice.app.view.ui.MainActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.time.Duration

/**
 * The host's part of the start, shared by [AppLauncher] and the tests: the backend stand-in on
 * this machine and the setting that points the app at it, the launching intent, the main looper,
 * and what a person would see (the visible texts and a screenshot). All that is shown comes from
 * the main code.
 */
object AppHost {
    /** A phone screen (411 x 891 dp at xhdpi), for @Config(qualifiers). */
    const val PHONE = "w411dp-h891dp-xhdpi"
    private const val STEP = 50L

    /** A screen as shown: its fragments and open dialogs, the texts on it and how many views show. */
    data class Screen(val name: String, val texts: List<Shown>, val views: Int)

    /** A visible text; a button's (a clickable view or Compose node) prints in brackets. */
    data class Shown(val text: String, val button: Boolean) {
        override fun toString() = if (button) "[$text]" else text
    }

    /** Starts the backend stand-in on a free port and points the app at it (before MCApplication is created). */
    fun startBackend(): BackendServer =
        BackendServer.start(0).also { System.setProperty("backend.url", it.baseUrl()) }

    /**
     * Starts MainActivity as the launcher does, or with [link] as a VIEW intent, and runs it until
     * the splash has done its work and the next screen has settled (see [run]). Each screen it
     * shows for a second goes to [onScreen]; [pastSplash] tells whether it got past the splash.
     */
    fun startMain(link: String?, timeoutMs: Long = 60_000, onScreen: (MainActivity, Screen) -> Unit = { _, _ -> }): MainActivity {
        // A new process starts with an empty activity-wide view model store; Robolectric keeps
        // statics from the previous test's app, whose activity was never destroyed.
        MainActivity.mcViewModelStoreOwner.clear()
        val activity = launch(MainActivity::class.java, link)
        run(activity, timeoutMs, { pastSplash(activity) }) { onScreen(activity, it) }
        return activity
    }

    /** Welcome's "Sign In", the email and password typed in, "Sign In": runs until the main screen shows. */
    fun signIn(activity: MainActivity, email: String, password: String, onScreen: (Screen) -> Unit = {}) {
        val destination = { Navigation.findNavController(activity, R.id.main_nav_fragment).currentDestination?.id }
        assertEquals(R.id.WelcomeFragment, destination())
        click(activity, activity.getString(R.string.sign_in))
        run(activity, 10_000, { destination() == R.id.AccountSignInFragment }, onScreen)
        type(activity, activity.getString(R.string.email), email)
        type(activity, activity.getString(R.string.password), password)
        run(activity, 2_000, { true }) {}
        click(activity, "sign_in_button")
        run(activity, 30_000, { destination() == R.id.mainFragment }, onScreen)
        assertEquals(R.id.mainFragment, destination())
    }

    fun pastSplash(activity: MainActivity): Boolean =
        Navigation.findNavController(activity, R.id.main_nav_fragment).currentDestination
            .let { it != null && it.id != R.id.splashFragment } &&
            activity.findViewById<View>(R.id.splash_layout)?.isShown != true

    fun <A : Activity> launch(activity: Class<A>, link: String?): A {
        val intent = if (link.isNullOrBlank()) Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        else Intent(Intent.ACTION_VIEW, Uri.parse(link))
        deviceId()
        newProcess()
        return Robolectric.buildActivity(activity, intent).setup().get().also { if (offline == null) networkUp(it) else networkDown(it) }
    }

    /** A device has an Android id from its first start; Robolectric's settings start empty. */
    fun deviceId() {
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        if (Settings.Secure.getString(resolver, Settings.Secure.ANDROID_ID) == null)
            Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "5e7f00a1c0ffee01")
    }

    /**
     * What a new process on a device has and Robolectric's leaves off: a process name (WorkManager
     * runs work only in the app's main process), a validated network (what work that needs a
     * connection waits for), and no WorkManager kept from the previous test's app.
     */
    private fun newProcess() {
        val app = RuntimeEnvironment.getApplication()
        if (app.applicationInfo.processName != null) return
        app.applicationInfo.processName = app.packageName
        listOf("sDefaultInstance", "sDelegatedInstance").forEach { ReflectionHelpers.setStaticField(WorkManagerImpl::class.java, it, null) }
        val manager = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
    }

    /** What a device with a network does for each registered callback: tells it the network is there. */
    fun networkUp(context: Context) {
        offline?.let { System.setProperty("backend.url", it) }
        offline = null
        val manager = context.getSystemService(ConnectivityManager::class.java)
        val network = manager.activeNetwork ?: return
        shadowOf(manager).networkCallbacks.forEach { it.onAvailable(network) }
    }

    /** The backend setting while the network is down (see [networkDown]). */
    private var offline: String? = null

    /**
     * A device losing its network: the host it checks against can no longer be reached (the setting
     * points at a closed port on this machine) and each registered callback hears the network is lost.
     */
    fun networkDown(context: Context) {
        if (offline == null) offline = System.getProperty("backend.url")
        System.setProperty("backend.url", "http://127.0.0.1:9/")
        val manager = context.getSystemService(ConnectivityManager::class.java)
        val network = manager.activeNetwork ?: return
        shadowOf(manager).networkCallbacks.forEach { it.onLost(network) }
    }

    /**
     * Lets the main looper run, its clock keeping pace with the real one while the app's network
     * calls run on background threads, until [done] holds and the screen has stayed unchanged for
     * a second, or [timeoutMs] has passed. Each screen that stays a second goes to [onScreen] once
     * (at the time-out, the last one too).
     */
    fun run(activity: FragmentActivity, timeoutMs: Long, done: () -> Boolean, onScreen: (Screen) -> Unit): Screen {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + timeoutMs
        var last: Screen? = null
        var handed: Screen? = null
        var since = 0L
        while (true) {
            looper.idleFor(Duration.ofMillis(STEP))
            layOutCompose(activity)
            val screen = screen(activity)
            val now = System.currentTimeMillis()
            if (screen != last) {
                last = screen
                since = now
            }
            val settled = now - since >= 1000
            if ((settled || now > end) && screen != handed) {
                handed = screen
                onScreen(screen)
            }
            if ((settled && done()) || now > end) return screen
            Thread.sleep(STEP)
        }
    }

    /** The activity's screen with the dialogs of its fragments. */
    fun screen(activity: FragmentActivity): Screen {
        val texts = mutableListOf<Shown>()
        var views = 0
        fun visit(view: View) {
            if (!view.isShown) return
            views++
            if (view is ViewRootForTest) texts += composeTexts(view)
            if (view is TextView) (view.text?.takeIf { it.isNotBlank() } ?: view.hint)?.toString()?.trim()
                ?.takeIf { it.isNotEmpty() }?.let { texts += Shown(it, view.isClickable) }
            if (view is ViewGroup) for (i in 0 until view.childCount) visit(view.getChildAt(i))
        }
        windows(activity).forEach { visit(it.decorView) }
        val shown = fragments(activity.supportFragmentManager.fragments).map { it.javaClass.simpleName }.distinct()
        return Screen(shown.joinToString("+").ifEmpty { activity.javaClass.simpleName }, texts, views)
    }

    /** The visible fragments that hold no visible fragment, and the dialog fragments. */
    private fun fragments(all: List<Fragment>): List<Fragment> =
        all.filter { it.isVisible || (it as? DialogFragment)?.dialog?.isShowing == true }.flatMap { fragment ->
            val children = fragments(fragment.childFragmentManager.fragments)
            if (children.isEmpty() || fragment is DialogFragment) listOf(fragment) + children else children
        }

    /** The first shown view under [root] that [match] accepts. */
    fun findView(root: View, match: (View) -> Boolean): View? {
        if (!root.isShown) return null
        if (match(root)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) findView(root.getChildAt(i), match)?.let { return it }
        return null
    }

    /** The activity's window, then the windows of its fragments' open dialogs and of an open alert. */
    private fun windows(activity: FragmentActivity): List<Window> = (listOf(activity.window) +
        fragments(activity.supportFragmentManager.fragments)
            .mapNotNull { (it as? DialogFragment)?.dialog?.takeIf { d -> d.isShowing }?.window } +
        listOfNotNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window)).distinct()

    private fun composeTexts(root: ViewRootForTest): List<Shown> =
        root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .filter { it.boundsInWindow.width > 0 && it.boundsInWindow.height > 0 }
            .flatMap { node ->
                val button = node.config.contains(SemanticsActions.OnClick)
                (node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                    listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text))
                    .filter { it.isNotBlank() }.map { Shown(it.trim(), button) }
            }

    /** The Compose views of the activity's windows, then of the other windows on screen (a drop-down's popup). */
    private fun composeRoots(activity: FragmentActivity): List<ViewRootForTest> {
        val roots = mutableListOf<ViewRootForTest>()
        fun visit(view: View) {
            if (!view.isShown) return
            if (view is ViewRootForTest) roots += view
            if (view is ViewGroup) for (i in 0 until view.childCount) visit(view.getChildAt(i))
        }
        (windows(activity).map { it.decorView } + rootViews()).distinct().forEach(::visit)
        return roots
    }

    /** Every window's root view, as the window manager holds them. */
    fun rootViews(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return views.get(global.getMethod("getInstance").invoke(null)) as List<View>
    }

    /**
     * What a device's draw pass does for each Compose view: measures and places what changed since
     * (Robolectric draws no frames, so new content, such as a lazy list's items, would stay unmeasured).
     */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun layOutCompose(activity: FragmentActivity) = composeRoots(activity).forEach { it.measureAndLayoutForTest() }

    /** The Compose semantics nodes on screen: merged as a tap sees them, or each one alone (for tags and fields). */
    fun nodes(activity: FragmentActivity, merged: Boolean = true): List<SemanticsNode> =
        composeRoots(activity).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = merged) }

    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text.trim() }

    /** Taps [node], or the nearest node around it that takes a tap; false when none does. */
    private fun tap(node: SemanticsNode): Boolean {
        val target = generateSequence(node) { it.parent }.firstOrNull { it.config.contains(SemanticsActions.OnClick) } ?: return false
        target.config[SemanticsActions.OnClick].action!!.invoke()
        return true
    }

    /**
     * Taps what a person sees as [text]: a Compose button or a clickable view that shows it, a
     * Compose node tagged [text], or the tile around a title.
     */
    fun click(activity: FragmentActivity, text: String) {
        nodes(activity, merged = true).firstOrNull { text in it.texts() && it.config.contains(SemanticsActions.OnClick) }
            ?.let { it.config[SemanticsActions.OnClick].action!!.invoke(); return }
        val views = mutableListOf<View>()
        fun visit(view: View) {
            if (!view.isShown) return
            if (view is TextView && view.text?.toString()?.trim() == text && view.isClickable) views += view
            if (view is ViewGroup) for (i in 0 until view.childCount) visit(view.getChildAt(i))
        }
        windows(activity).forEach { visit(it.decorView) }
        views.firstOrNull()?.performClick()?.let { return }
        if (nodes(activity, merged = false).any { (text in it.texts() || it.config.getOrNull(SemanticsProperties.TestTag) == text) && tap(it) }) return
        // A tile's title: the tap lands on the tile around it.
        fun tile(view: View) {
            if (!view.isShown) return
            if (view is TextView && view.text?.toString()?.trim() == text) {
                generateSequence(view.parent as? View) { it.parent as? View }.firstOrNull { it.isClickable }?.let { views += it }
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) tile(view.getChildAt(i))
        }
        windows(activity).forEach { tile(it.decorView) }
        views.firstOrNull()?.performClick() ?: error("no button \"$text\" in ${screen(activity)}")
    }

    /** Taps the [index]th Compose node described as [description] (an image). */
    fun clickDescription(activity: FragmentActivity, description: String, index: Int = 0) {
        val described = nodes(activity, merged = false)
            .filter { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(description) }
        check(described.size > index && tap(described[index])) { "no image \"$description\" #$index to tap in ${screen(activity)}" }
    }

    /** Taps the link within a Compose text that holds [text]. */
    fun clickLink(activity: FragmentActivity, text: String) {
        val holder = nodes(activity, merged = false).firstOrNull { node -> node.texts().any { text in it } }
            ?: error("no text \"$text\" in ${screen(activity)}")
        val link = holder.children.firstOrNull { it.config.contains(SemanticsActions.OnClick) }
            ?: error("\"$text\" holds no link")
        link.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Types [text] into the Compose text field labelled or tagged [field], replacing what it holds. */
    fun type(activity: FragmentActivity, field: String, text: String) {
        fun withSetText(node: SemanticsNode): SemanticsNode? =
            if (node.config.contains(SemanticsActions.SetText)) node else node.children.firstNotNullOfOrNull(::withSetText)
        val target = nodes(activity, merged = true).firstOrNull {
            it.config.contains(SemanticsActions.SetText) &&
                (it.config.getOrNull(SemanticsProperties.TestTag) == field || field in it.texts())
        } ?: nodes(activity, merged = false).filter { it.config.getOrNull(SemanticsProperties.TestTag) == field }
            .firstNotNullOfOrNull(::withSetText) ?: error("no field \"$field\" in ${screen(activity)}")
        target.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }

    /** Saves what the screen shows (the activity, then its dialogs, dimmed behind) as target/screens/[name].png. */
    fun screenshot(activity: FragmentActivity, name: String): File {
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val frame = Rect()
        for (window in windows(activity)) {
            val attributes = window.attributes
            if (window != activity.window && attributes.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0)
                canvas.drawColor(Color.argb((attributes.dimAmount * 255).toInt(), 0, 0, 0))
            Gravity.apply(attributes.gravity, window.decorView.width, window.decorView.height,
                Rect(0, 0, bitmap.width, bitmap.height), attributes.x, attributes.y, frame)
            canvas.save()
            canvas.translate(frame.left.toFloat(), frame.top.toFloat())
            window.decorView.draw(canvas)
            canvas.restore()
        }
        val file = File("target/screens/$name.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}

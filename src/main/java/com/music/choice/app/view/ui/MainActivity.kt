/*
 * Hosts the app's single navigation graph and steers the shared chrome around it: the toolbar
 * mode, the screen orientation, full-screen flags and a stack of toast views. Lifecycle callbacks
 * connect the activity to the view model for connectivity checks and session timing, and to the
 * Branch SDK for deep links. Observers registered in onCreate turn view model events into toasts,
 * toolbar changes and navigation. Profile, artist, room and container flows open as dialog
 * fragments found again by their tags. Two nav controllers can exist, and activeNavController,
 * appBarConfiguration and the orientation listener are switched together whenever the flow moves
 * between them.
 */
package com.music.choice.app.view.ui

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.OrientationEventListener
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout

import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.children
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.moengage.inapp.MoEInAppHelper
import com.moengage.pushbase.MoEPushHelper
import com.music.choice.app.R
import com.music.choice.app.databinding.ActivityMainBinding
import com.music.choice.app.model.ContainerData
import com.music.choice.app.model.DoorwayAccessData
import com.music.choice.app.model.PlayerSizeType
import com.music.choice.app.util.MCViewModelStoreOwner
import com.music.choice.app.util.canGoBackNoRedirect
import com.music.choice.app.view.helper.AlertGenerator
import com.music.choice.app.view.helper.ViewUtils
import com.music.choice.app.view.ui.container.ArtistDialogHost
import com.music.choice.app.view.ui.container.ContainerDialogHost
import com.music.choice.app.view.ui.mymusic.AddTrackToPlaylistFragment
import com.music.choice.app.view.ui.productpage.ProductPromoVideoFragment
import com.music.choice.app.view.ui.player.RoomDialogHost
import com.music.choice.app.view.ui.onboarding.Under13Fragment
import com.music.choice.app.view.ui.profile.ProfileDialogHost
import com.garmetia.core.constants.ProductType
import com.garmetia.core.models.content.CatalogContent

import dagger.android.AndroidInjection
import dagger.android.support.DaggerAppCompatActivity

import io.branch.referral.Branch
import io.branch.referral.BranchError

import javax.inject.Inject

import org.json.JSONObject

import timber.log.Timber

/**
 * Implements MainActivityInterface so fragments and dialogs can ask the activity for navigation,
 * toasts, orientation and profile changes.
 */
class MainActivity : DaggerAppCompatActivity(), MainActivityInterface {

    companion object {

        const val TOAST_DISMISS_TIMER = 2_000L // toast will display for 2 sec
        const val TOAST_MAX_COUNT = 3 // only 3 toast should be shown at a time
        /**
         * Process-wide flag, rewritten by the internetConnectionsLD observer on every connectivity
         * report.
         */
        var connectedToInternet = true

        /**
         * Each emission shows the offline toast unless the splash screen is current; the Boolean
         * value itself is never read.
         */
        val hostErrorLD = MutableLiveData<Boolean>()

        /**
         * Shared store owner created on first use and cleared in onDestroy.
         */
        val mcViewModelStoreOwner by lazy { MCViewModelStoreOwner() }
    }

    /**
     * In onChangeProfile, SWITCH and NO_PROFILE start a session, while LOGIN and UPDATE change
     * nothing beyond the common setup.
     */
    enum class ChangeType { LOGIN, SWITCH, NO_PROFILE, UPDATE }

    // dialogs
    // the add to playlist dialog
    private val addTrackToPlaylistFragment: AddTrackToPlaylistFragment by lazy { AddTrackToPlaylistFragment() }

    /**
     * Assigned in onCreate before setContentView; every toolbar, toast and splash access goes
     * through it, so none may run earlier.
     */
    private lateinit var binding: com.music.choice.app.databinding.ActivityMainBinding
    /**
     * Obtained from viewModelFactory in onCreate, so it is only usable once the Dagger injection
     * at the start of onCreate has run.
     */
    lateinit var viewModel: MainActivityViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Replaced whenever the active controller changes, so that onSupportNavigateUp pairs the
     * controller with its matching top-level destinations.
     */
    private lateinit var appBarConfiguration: AppBarConfiguration

    /**
     * The controller used for up navigation, set to either mainActivityNavController or
     * mainFragmentNavController.
     */
    private lateinit var activeNavController: NavController

    /* 2 instances to keeps track of nav controllers. MainFragment could be null until the user
     * chooses a profile to login or goes through profile selection flow.
     */
    override var mainFragmentNavController: NavController? = null
    /**
     * Controller of the main_nav_fragment host, looked up in onCreate once the content view is
     * set.
     */
    private var mainActivityNavController: NavController? = null

    /**
     * Set to ForcePortrait, ForceLandscape or Sensor together with requestedOrientation by the
     * setOrientationMode helpers.
     */
    override var orientationMode = OrientationMode.Sensor
    /**
     * Registered by the fragment itself through setMainFragmentInstance, so it stays null until
     * that call.
     */
    private var mainFragmentInstance: MainFragment? = null
    /**
     * Created on the first toast and reused for every later dismiss timer.
     */
    private var toastHandler: Handler? = null

    /**
     * True between onPause and the next onResume.
     */
    private var inBackground = true
    private var orientationEventListener: OrientationEventListener? = null
    /**
     * Goes true on the first connected report and false on the first drop; handleConnectionOverlay
     * uses it to tell a fresh drop from a retry.
     */
    private var connectionLive = false
    private var mConnectivityManager: ConnectivityManager? = null
    /**
     * Remaining re-checks after a drop, counted down from 5 and reset to 5 when the connection
     * returns.
     */
    private var connectionRetries = 5
    /**
     * Most recently shown artist dialog, kept so a repeated tap on the same artist can be ignored.
     */
    private var artistDialog: ArtistDialogHost? = null
    /**
     * True only when the Espresso class can be loaded, which is the case when instrumentation
     * tests run.
     */
    private val isRunningTest by lazy {
        try {
            Class.forName("androidx.test.espresso.action.ViewActions")
            true
        } catch (e: ClassNotFoundException) {
            false
        }
    }


    /**
     * Receives Branch session results for both the init in onStart and the reInit in onNewIntent.
     */
    private var branchListener: BranchListener = BranchListener(this)


    /**
     * Hide the toolbar view
     */
    private fun onHideToolBar() {
        // Hides both the toolbar and its overlay, so neither the logo nor the title shows.
        binding.toolbar.toolbar.visibility = View.GONE
        binding.viewMainToolbarOverlay.mainToolbarOverlay.visibility = View.GONE
    }

    /**
     * Display the toolbar overlay with the logo
     */
    private fun toMainToolBar() {
        // Logo mode: the overlay shows the logo and hides the title, and up taps go through the
        // back dispatcher so the custom back callback still applies.
        binding.toolbar.toolbar.visibility = View.VISIBLE
        binding.viewMainToolbarOverlay.mainToolbarOverlay.visibility = View.VISIBLE
        binding.viewMainToolbarOverlay.logo.visibility = View.VISIBLE
        binding.viewMainToolbarOverlay.title.visibility = View.GONE
        binding.toolbar.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Joins the non-null parts with " - ": ("Rock", "Live") gives "Rock - Live" and ("Rock", null)
     * gives "Rock".
     */
    override fun changeTitle(title: String, subtitle: String?) = toTitleToolBar(listOfNotNull(title, subtitle).joinToString(" - "))

    override fun navigateToPromoVideo(bundle: Bundle) {
        // Opens the promo video as a dialog fragment that receives the given bundle as its
        // arguments.
        ProductPromoVideoFragment().apply { arguments = bundle }.show(supportFragmentManager, "promo_video")
    }

    /**
     * Display the toolbar overlay with a custom title
     */
    private fun toTitleToolBar(title: String) {
        // Title mode: like toMainToolBar, but the logo is hidden and the given text is shown
        // instead.
        binding.toolbar.toolbar.visibility = View.VISIBLE
        binding.viewMainToolbarOverlay.mainToolbarOverlay.visibility = View.VISIBLE
        binding.viewMainToolbarOverlay.logo.visibility = View.GONE
        binding.viewMainToolbarOverlay.title.visibility = View.VISIBLE
        binding.viewMainToolbarOverlay.title.text = title
        binding.toolbar.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun checkWebViewOnBack() {
        // Looks for a web view in the current layout; when there is none, the code falls through
        // to a plain navigateUp.
        findViewById<WebView>(R.id.web_view)?.let { webView ->
            // If there is a back navigation item inside the webview that is not a redirect,
            // go to it instead of closing the web fragment.
            if (webView.canGoBackNoRedirect())
                webView.goBack()
            else mainActivityNavController?.navigateUp()
            return
        }

        // if we reach here, something is wrong, call it but no harm done
        mainActivityNavController?.navigateUp()
    }

    override fun onInternalLink(link: JSONObject) {
        // Deep links are handled only once a provider is set; otherwise the provider flow of the
        // profile dialog opens and the link is not processed here.
        if (viewModel.isMVPDTVESet) {
            viewModel.processDeepLink(link, intent)
        } else {
            onNavigateProfile(ProfileDialogHost.ProfileFlowType.MVPD)
        }
    }

    override fun switchToMainFragmentNav() {
        // Sets the action bar to the main fragment's top-level destinations; if
        // mainFragmentNavController is still null, only the configuration changes and
        // activeNavController stays as it was.
        appBarConfiguration = AppBarConfiguration.Builder(MainFragment.topLevelDestinations).build()
        mainFragmentNavController?.let {
            setupActionBarWithNavController(it, appBarConfiguration)
            activeNavController = it
        }
    }

    /**
     * Only acts when the profile dialog is showing; setupAfterProfileSwitch dismisses it again,
     * which is harmless because dismissProfileDialog looks the dialog up by tag each time.
     */
    override fun onNewProfile() {
        // if for some reason we are not on the profile dialog host fragment, ignore
        if (!isProfileDialogAdded) return
        // otherwise dismiss the dialog and set up the nav stack
        dismissProfileDialog()
        setupAfterProfileSwitch()
    }

    override fun onShowToast(data: MCToastData) {
        // Stacks a new toast view in toastLl; each toast is removed when its own callback fires or
        // when its 2-second timer ends, whichever comes first.
        val toast = MCToast(this)

        // Looper.myLooper() must be non-null, so this has to be called on a thread with a looper,
        // such as the main thread.
        if (toastHandler == null) toastHandler = Handler(Looper.myLooper()!!)
        toast.setData(data) {
            binding.toastLl.removeView(toast)
        }

        // With three toasts showing, a fourth call removes the oldest at index 0 first, so there
        // are never more than TOAST_MAX_COUNT children.
        if (binding.toastLl.childCount == TOAST_MAX_COUNT) {
            binding.toastLl.removeViewAt(0)
        }

        // Every child is cast to MCToast, so toastLl must hold nothing else; a new toast whose
        // message is already part of a shown title is not added.
        if (binding.toastLl.children.none { (it as MCToast).getTitle().contains(data.message) }) {
            adjust(binding.toastLl).run { addView(toast) }
        }

        // The timer is posted even when the toast was skipped as a duplicate: removeView then
        // finds no child and does nothing, but completion still runs after 2 seconds.
        toastHandler?.postDelayed({
            binding.toastLl.removeView(toast)
            data.completion?.invoke()
        }, TOAST_DISMISS_TIMER)

        val topMarginInPx = ViewUtils.dpToPx(applicationContext, 10)
        // Layout params exist only after addView, so a skipped duplicate gets no margin; an added
        // toast gets a 10 dp top margin.
        val lp = toast.layoutParams as LinearLayout.LayoutParams?
        if (lp != null) {
            lp.topMargin = topMarginInPx
            toast.layoutParams = lp
        }
    }

    /** Check if there are any positioning related problems with the toast if the keyboard is up **/
    private fun adjust(layout: LinearLayout): LinearLayout {
        //ime: input method editor (IME) state
        val windowInsets = ViewCompat.getRootWindowInsets(layout)
        // positioning condition check
        val isKeyboardVisible = windowInsets?.isVisible(WindowInsetsCompat.Type.ime()) ?: false
        // calculate the recommended height for the keyboard, default to the proper margin if we are unable to calculate
        val keyboardRecommendedHeight = windowInsets?.getInsets(WindowInsetsCompat.Type.ime())?.bottom

        // default margin when the keyboard is not up
        val topMargin =
            layout.resources.getDimensionPixelOffset(R.dimen.fast_scroll_overlay_text_size)
        (layout.layoutParams as ConstraintLayout.LayoutParams).apply {
            bottomMargin =
                when (isKeyboardVisible == true && keyboardRecommendedHeight != null) {
                    true -> keyboardRecommendedHeight
                    false -> topMargin
                }
        }.run { layout.layoutParams = this }
        return layout
    }

    /**
     * Ignored unless the profile dialog is showing; the nav and orientation setup runs first, and
     * only then may a session start.
     */
    override fun onChangeProfile(avatar: String, type: ChangeType) {
        if (!isProfileDialogAdded) return

        setupAfterProfileSwitch()

        when (type) {
            ChangeType.SWITCH -> viewModel.tryStartingSession()
            ChangeType.LOGIN -> {} // no op
            ChangeType.NO_PROFILE -> viewModel.tryStartingSession()
            else -> {} // do nothing
        }
    }

    /**
     * To make sure we will be in a good place to start fresh and create a new user
     */
    private fun setupAfterProfileSwitch() {
        // The order matters: the dialog goes first, then the main fragment's controller becomes
        // active before decideOrientation reads the provider state, and the nav graph is rebuilt
        // after the player has stopped.
        dismissProfileDialog()
        switchToMainFragmentNav()
        decideOrientation()
        viewModel.stopPlayer()
        getMainFragment()?.setupNavGraph()
    }

    /** Sharable Main Fragment Interface Methods **/

    private fun getMainFragment(): MainFragment? {
        // Returns null if the host fragment is not found; otherwise it assumes the host's first
        // child fragment is the MainFragment.
        return supportFragmentManager.findFragmentById(R.id.main_nav_fragment)?.run {
            (this as NavHostFragment).childFragmentManager.fragments[0] as MainFragment
        }
    }

    /**
     * Dismisses the profile dialog if one is showing, stops the player, then returns to the splash
     * screen in portrait.
     */
    override fun onMVPDSignOut() {
        // dismiss this dialog and go back, dialog dismiss action will make sure to go to the selected fragment.
        if (isProfileDialogAdded) {
            dismissProfileDialog()
        }

        viewModel.stopPlayer()
        handleSignOutRequest()
    }

    override fun onMVPDSignIn(loggedIn: Boolean) {
        // With the profile dialog showing, sign-in is handled by dismissing it and rebuilding the
        // main graph; otherwise the view model handles it. In both cases the orientation listener
        // is turned on.
        when (isProfileDialogAdded) {
            true -> {
                dismissProfileDialog()

                // set up the main nav graph again if the main fragment exists
                mainFragmentInstance?.setupNavGraph()
            }
            else -> viewModel.onMVPDSignIn(loggedIn)
        }
        addOrientationListener()
    }

    private fun handleSignOutRequest() {
        // Returns control to the activity-level controller before navigating to the splash screen,
        // so up navigation uses the activity graph again.
        mainActivityNavController?.let {
            activeNavController = it
        }
        removeOrientationListener()
        requestedOrientation = Configuration.ORIENTATION_PORTRAIT
        // The bottom nav is reset only while the main nav host fragment exists.
        if (supportFragmentManager.findFragmentById(R.id.main_nav_fragment) != null) {
            mainFragmentInstance?.resetBottomNav()
        }
        navigateToSplashFragment()
    }

    override fun navigateToSplashFragment() {
        mainActivityNavController?.navigate(R.id.splashFragment)
    }

    override fun setMainFragmentInstance(mainFragment: MainFragment) {
        this.mainFragmentInstance = mainFragment
    }

    /** End of Sharable Main Fragment Interface Methods **/

    override fun onDialogFragmentDismiss() {
        // Runs when a dialog fragment closes: it hides the keyboard and restores the orientation
        // listener without forcing portrait, then lets the main fragment check for a pending deep
        // link.
        ViewUtils.hideKeyboard(this, binding.mainActivityConstraintLayout)
        decideOrientation(alsoSetPortraitOrientation = false)
        mainFragmentInstance?.checkForDeepLink()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to happen before super.onCreate so that viewModelFactory is set before
        // anything uses it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)

        // Reads the system auto-rotate setting: 0 (rotation locked) pins portrait, and any other
        // value lets the sensor decide.
        when (Settings.System.getInt(contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0)) {
            0 -> setOrientationModePortrait()
            else -> setOrientationModeSensor()
        }

        viewModel = ViewModelProvider(this, viewModelFactory)[MainActivityViewModel::class.java]

        setContentView(binding.root)

        setSupportActionBar(binding.toolbar.toolbar)

        supportActionBar?.setDisplayShowTitleEnabled(false)
        // Needs the content view, so it must follow setContentView.
        val navController = Navigation.findNavController(this, R.id.main_nav_fragment)
        mainActivityNavController = navController

        navController?.let {
            val navGraph = it.navInflater.inflate(R.navigation.main_graph)
            it.graph = navGraph
            // Builds a configuration from the inflated graph, and the next statement replaces it
            // with a fixed set of three top-level destinations before the action bar is wired up.
            appBarConfiguration =
                AppBarConfiguration.Builder(navGraph).setOpenableLayout(null)
                    .setFallbackOnNavigateUpListener {
                        false
                    }.build()
            appBarConfiguration =
                AppBarConfiguration.Builder(setOf(R.id.mainFragment, R.id.profilePickerFragment, R.id.WelcomeFragment))
                    .build()
            setupActionBarWithNavController(it, appBarConfiguration)
        }

        /**
         * Update the splash layout, toolbar and orientation for each destination
         */
        mainActivityNavController?.addOnDestinationChangedListener { _, destination, _ ->

            // Hide the splash layout 1 sec after leaving the splash screen
            if (destination.id != R.id.splashFragment) {
                // Every change to a destination other than the splash posts its own 1-second hide;
                // repeated changes only hide the view again.
                Handler(Looper.myLooper()!!).postDelayed({
                    binding.splashLayout.root.visibility = View.INVISIBLE
                }, 1000)
            }

            when (destination.id) {
                // If you want to display the overlay with the logo for a fragment, add to case below
                R.id.AccountSignInFragment,
                R.id.aboutFragment,
                R.id.accountFormFragment,
                R.id.avatarPickerFragment,
                R.id.genericWebViewFragment,
                R.id.subscriptionDetailsFragment,
                R.id.topMVPDPickerFragment -> {
                    // Tablets may rotate on these screens, while phones are locked to portrait
                    // with the listener off.
                    shouldListenForOrientationChanges(isTablet)
                    toMainToolBar()
                }
                /* If you want to display the overlay with the title you type at toTitleToolBar method,
                for a fragment, add to case below */
                R.id.allMVPDPickerFragment -> {
                    // The destination check inside can only match allMVPDPickerFragment here, so
                    // the title is the all-providers string.
                    shouldListenForOrientationChanges(isTablet)
                    // dialog toolbar title for all mvpd and sub partner dialogues.
                    val title =
                        if (destination.id == R.id.allMVPDPickerFragment)
                            getString(R.string.all_providers)
                        else getString(R.string.subscription_partners)
                    toTitleToolBar(title)
                }
                // The profile picker is always portrait and keeps the logo toolbar.
                R.id.profilePickerFragment -> {
                    requestedOrientation = Configuration.ORIENTATION_PORTRAIT
                    removeOrientationListener()
                    toMainToolBar()
                }
                // No toolbar on the splash screen
                R.id.splashFragment -> {
                    onHideToolBar()
                    requestedOrientation = Configuration.ORIENTATION_PORTRAIT
                    removeOrientationListener()
                }
                // These screens hide the toolbar and leave orientation to whether a provider is
                // set.
                R.id.mainFragment,
                R.id.WelcomeFragment,
                R.id.accountDetailsFragment -> {
                    // listen for potential screen rotation with MVPD login
                    onHideToolBar()
                    decideOrientation()
                }
            }
        }

        // Suppressed only when a controller and destination exist and the destination is the
        // splash screen; with either one missing the toast still shows.
        hostErrorLD.observe(this) {
            val currentNavController = mainActivityNavController
            val currentDestination = currentNavController?.currentDestination

            // We don't want to have offline error toast on the splash screen
            if (currentNavController == null || currentDestination == null || currentDestination.id != R.id.splashFragment)
                onShowToast(
                    MCToastData(
                        message = getString(R.string.error_app_offline),
                        type = MCToast.ToastType.ERROR
                    )
                )
        }

        // The activity controller is the one used for up navigation until a profile is chosen.
        mainActivityNavController?.let { activeNavController = it }

        // Created here but stays off until addOrientationListener enables it.
        orientationEventListener = OrientationHandler(this, this)

        // Updates the shared flag and drives the retry logic on every report.
        viewModel.internetConnectionsLD.observe(this) { isConnected ->
            connectedToInternet = isConnected
            handleConnectionOverlay(isConnected)
        }

        // true selects the message about some tracks and false the general download failure
        // message.
        viewModel.downloadFailureLD().observe(this) { fewTracks ->
            val message = getString(
                when (fewTracks) {
                    true -> R.string.unable_download_tracks
                    false -> R.string.unable_download
                }
            )
            onShowToast(
                MCToastData(
                    message = message,
                    type = MCToast.ToastType.ERROR
                )
            )
        }

        // On show, the all-providers picker keeps its title mode and every other destination gets
        // the logo mode; on hide, both toolbar views are hidden.
        viewModel.showHideToolbarOverlay.observe(this) { show ->
            if (show) {
                val currentNavController = mainActivityNavController
                val id = currentNavController?.currentDestination?.id

                if (id == R.id.allMVPDPickerFragment) {
                    val title = getString(R.string.all_providers)
                    toTitleToolBar(title)
                } else toMainToolBar()
            } else onHideToolBar()
        }

        // Null values are ignored; the app leaves only the MVPD login or IP authentication screen
        // for the main fragment, and afterwards the view model is asked to reset the value.
        viewModel.mvpdSignInCompleteLiveData.observe(this) {
            it ?: return@observe

            val currentNavController = mainActivityNavController
            currentNavController
                ?.currentDestination
                ?.let { current ->
                    if (current.id == R.id.mvpdLoginFragment) {
                        mainActivityNavController?.navigate(R.id.action_mvpdLoginFragment_to_mainFragment)
                    } else if (current.id == R.id.ipAuthenticationFragment) {
                        mainActivityNavController?.navigate(R.id.action_ipAuthenticationFragment_to_mainFragment)
                    }
                }
            viewModel.resetMVPDSignInCompleteLiveData()
        }

        // Acts only on true, showing the re-authentication alert once and then asking the view
        // model to reset the flag.
        viewModel.showReAuthAlertLiveData.observe(this) {
            if (!it) return@observe
            AlertGenerator.showReAuthAlert(this) // show re-authentication alert when re-auth error occurs
            viewModel.resetReAuthAlert()
        }

        // Any emission opens the profile dialog in the account details flow.
        viewModel.navigateToAccountDetailsLiveData.observe(this) {
            onNavigateProfile(ProfileDialogHost.ProfileFlowType.ACCOUNT_DETAILS)
        }

        // Registered last, so the callback is tied to this activity's lifecycle once setup is
        // done.
        setupOnBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared store owner together with any view models it holds for this activity.
        mcViewModelStoreOwner.clear()
    }


    private fun setupOnBackPressed() {
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {

                    // Picker and login screens report abandonment before the back press; the web
                    // view screen walks its own history first.
                    when (mainActivityNavController?.currentDestination?.id) {
                        R.id.topMVPDPickerFragment -> {
                            viewModel.pickerListAbandoned()
                            superOnBackPressed()
                        }
                        R.id.allMVPDPickerFragment -> {
                            val title = getString(R.string.all_providers)
                            toTitleToolBar(title)
                            superOnBackPressed()
                        }
                        R.id.mvpdLoginFragment -> {
                            viewModel.loginAbandoned()
                            superOnBackPressed()
                        }
                        R.id.genericWebViewFragment -> {
                            checkWebViewOnBack()
                        }
                        else -> superOnBackPressed()
                    }
                }

                // Turns this callback off so the dispatcher falls through to the next handler or
                // finishes the activity, then turns it on again so later presses come back here.
                fun superOnBackPressed() {
                    // Disable this callback so the dispatcher falls back to the default back handling
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            }
        )
    }


    /**
     * Lock the screen to portrait
     */
    private fun setOrientationModePortrait() {
        // Used when auto-rotate is off at startup.
        requestedOrientation = Configuration.ORIENTATION_PORTRAIT
        orientationMode = OrientationMode.ForcePortrait
    }

    /**
     * With a provider set, the orientation listener is turned on (and user-portrait requested
     * unless the flag is false); without one, the listener is turned off and portrait requested
     * unless the flag is false.
     */
    private fun decideOrientation(alsoSetPortraitOrientation: Boolean = true) {
        when (viewModel.isMVPDTVESet) {
            true -> {
                if (alsoSetPortraitOrientation) {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
                }
                addOrientationListener()
            }
            false -> {
                // stop listening for the screen position because at this point
                // we are not listening for screen rotation
                removeOrientationListener()
                if (alsoSetPortraitOrientation) requestedOrientation = Configuration.ORIENTATION_PORTRAIT
            }
        }
    }


    // Branch init
    override fun onStart() {
        // Starts a Branch session with the launch URI; the result arrives in branchListener.
        super.onStart()

        Branch
            .sessionBuilder(this)
            .withCallback(branchListener)
            .withData(intent?.data)
            .init()
    }

    override fun onResume() {
        super.onResume()
        // The connectivity manager is fetched once and reused; a fresh check runs on every resume
        // before the network callback is registered again.
        inBackground = false
        mConnectivityManager = mConnectivityManager ?: getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        viewModel.checkInternetConnection()

        viewModel.setupNetworkCallback(mConnectivityManager)
    }

    /**
     * The under-13 notice of the old onboarding screens.
     */
    override fun showUnderAge() {
        // Shows the under-13 notice as a dialog fragment.
        Under13Fragment().show(supportFragmentManager, "under_13")
    }

    override fun askForPushPermissionIfNecessary() {
        // Asks only on Android 13 (API 33) or later, with Play services available and enough time
        // passed; the attempt is recorded before the request is made.
        val googleAPI = GoogleApiAvailability.getInstance()
        // - to check google-services availability,
        // if we don't have config for moengage, we will not get any callback anyway.
        // if not available then it will return any error other than SUCCESS.
        val playServicesAvailable = googleAPI.isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS
        val invalidOS = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU

        if (!playServicesAvailable || invalidOS || !viewModel.enoughTimeHasElapsedToAskForPushPermission()) {
            return
        }
        viewModel.setDidAskForPushPermission()

        MoEPushHelper.getInstance().requestPushPermission(this)
    }

    fun addOrientationListener() {
        // Safe to call before onCreate creates the listener, because the null check skips it.
        orientationEventListener?.enable()
    }

    fun removeOrientationListener() {
        orientationEventListener?.disable()
    }

    override fun onPause() {
        super.onPause()
        // Events are flushed, the network callback is unregistered and the session end is extended
        // every time the activity leaves the foreground.
        inBackground = true
        viewModel.flushMixpanelEvents()

        viewModel.unRegisterNetworkCallback(mConnectivityManager)
        viewModel.extendSessionEndTime()
    }

    override fun onStop() {
        super.onStop()
        // Extends the session end again when the activity is no longer visible.
        viewModel.extendSessionEndTime()
    }

    // Observer Network connection each event call
    // Retry checking the connection up to 5 times after it drops
    private fun handleConnectionOverlay(connected: Boolean) {

        // Example: once connected, live=true and retries=5. A drop sets live=false and retries=4
        // with a check in 1 s; each further offline report lowers it to 3, 2, 1, 0, and at 0 no
        // more checks are posted. An offline report at startup, before any connection, matches
        // neither branch.
        when {
            !connected && (connectionLive || connectionRetries < 5) -> {

                connectionLive = false
                if (connectionRetries != 0) {
                    connectionRetries--
                    Timber.d("app offline, trying again $connectionRetries times")
                    Handler(Looper.myLooper()!!).postDelayed(
                        {
                            // check the connection again after 1 sec
                            viewModel.checkInternetConnection()
                        },
                        1000
                    )
                }
            }
            !connectionLive && connected -> {
                connectionLive = true
                connectionRetries = 5
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Replaces the stored intent so later reads, including processDeepLink, see this one.
        setIntent(intent)

        // Restarts the Branch session for the new intent, and the result again goes to
        // branchListener.
        Branch
            .sessionBuilder(this)
            .withCallback(branchListener)
            .reInit()
    }

    private fun toMainActivityNav() {
        // Switches up navigation back to the activity graph, with the top MVPD picker counted as a
        // top-level destination.
        appBarConfiguration = AppBarConfiguration.Builder(
            setOf(R.id.mainFragment, R.id.profilePickerFragment, R.id.topMVPDPickerFragment)
        ).build()
        mainActivityNavController?.let { navController ->
            setupActionBarWithNavController(navController, appBarConfiguration)
            activeNavController = navController
        }
    }

    /**
     * True only when the fragment tagged "ProfileDialogHost" is a ProfileDialogHost and is
     * attached.
     */
    private val isProfileDialogAdded get() = supportFragmentManager.findFragmentByTag("ProfileDialogHost").run { this is ProfileDialogHost && this.isAdded }

    /**
     * Shows the profile dialog only once, but still switches to the activity controller and locks
     * portrait each time it is called.
     */
    override fun onNavigateProfile(flow: ProfileDialogHost.ProfileFlowType, productType: ProductType?) {
        // no need to navigate if we are already there
        if (!isProfileDialogAdded) {
            ProfileDialogHost.newInstance(flow, productType).show(supportFragmentManager, "ProfileDialogHost")
        }

        toMainActivityNav()
        requestedOrientation = Configuration.ORIENTATION_PORTRAIT

        removeOrientationListener()
    }

    private val isTablet: Boolean
        get() = resources.configuration.smallestScreenWidthDp >= 600

    /**
     * The artist is handed to the dialog through a static field that must be set before show; an
     * analytics event with the tile's origin data is sent on each opening.
     */
    override fun onNavigateArtistDialog(content: CatalogContent, accessPoint: String) {
        // A repeated tap on the artist whose dialog is already up opens no second one.
        if (artistDialog?.isAdded == true && ArtistDialogHost.artist?.contentId == content.contentId) return
        // The field is set before the new dialog exists, so the duplicate check above compares
        // against the artist from the previous call.
        ArtistDialogHost.artist = content

        ArtistDialogHost().let {
            artistDialog = it

            viewModel.sendDoorwayAccessed(
                content,
                DoorwayAccessData(
                    doorway = content,
                    doorwayName = "Artist Page - ${content.contentName}",
                    doorwayId = content.contentId,
                    doorwayPublishVersion = null,
                    doorwayOriginId = content.origin?.doorwayOriginID,
                    doorwayOriginName = content.origin?.doorwayOriginName,
                    doorwayOriginPublishVersion = content.origin?.doorwayOriginPublishVersion,
                    rowOriginId = content.origin?.rowOriginID,
                    rowOriginName = content.origin?.rowOriginName,
                    rowOriginIndex = content.origin?.rowOriginIndex,
                    tileOriginIndex = content.origin?.tileOriginIndex,
                    rowOriginContainerType = content.origin?.rowOriginContainerType,
                    tileOriginXIndex = content.origin?.tileOriginXIndex,
                    tileOriginYIndex = content.origin?.tileOriginYIndex,
                    rowOriginColumnCount = content.origin?.rowOriginColumnCount
                ),
                accessPoint
            )

            it.show(supportFragmentManager, "artist_dialog")
        }
    }

    override fun onNavigateContainerDialog(containerData: ContainerData, edit: Boolean) {
        // Data and flow type go through static fields set before show, and the dialog uses the
        // same "artist_dialog" tag as the artist dialog.
        val dialog = ContainerDialogHost()
        ContainerDialogHost.containerData = containerData
        // edit selects the EDIT flow; otherwise the CONTAINER flow.
        ContainerDialogHost.flowType = if (edit) ContainerDialogHost.ContentFlowType.EDIT else ContainerDialogHost.ContentFlowType.CONTAINER
        if (!dialog.isAdded) dialog.show(supportFragmentManager, "artist_dialog")
    }

    override fun onNavigateRoomDialog(room: CatalogContent, accessPoint: String) {
        // Sets the room's content id on the static field and sends the analytics event with empty
        // origin fields before showing the dialog.
        RoomDialogHost().let {
            ////////////// ANALYTICS

            RoomDialogHost.doorwayContentId = room.contentId

            viewModel.sendDoorwayAccessed(
                doorway = null,
                accessData = DoorwayAccessData(
                    doorway = room,
                    doorwayName = room.contentName,
                    doorwayId = room.contentId,
                    doorwayPublishVersion = room.publishVersion,
                    doorwayOriginId = "",
                    doorwayOriginName = "",
                    doorwayOriginPublishVersion = "",
                    rowOriginId = "",
                    rowOriginName = "",
                    rowOriginIndex = null, tileOriginIndex = null
                ),
                accessPoint
            )

            if (!it.isAdded) {
                it.show(supportFragmentManager, "room_dialog")
            }
        }
    }

    override fun onAddToPlaylist() {
        // A single lazily created instance is reused, and the isAdded check keeps it from being
        // shown twice.
        if (!addTrackToPlaylistFragment.isAdded) {
            addTrackToPlaylistFragment.show(supportFragmentManager, "add to")
        }
    }

    private fun showFullScreen() {
        setImmersiveFullScreenFlags()
    }

    @Suppress("DEPRECATION")
    private fun setImmersiveFullScreenFlags() {
        // Hides the status and navigation bars; sticky immersive mode lets a swipe reveal them
        // briefly.
        window.decorView.systemUiVisibility = (
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            )
    }

    @Suppress("DEPRECATION")
    private fun escapeFullScreen() {
        // Restores the normal system bars.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Landscape always goes full screen and any other orientation leaves it.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            showFullScreen()
        } else {
            escapeFullScreen()
        }

        // With auto-rotate on, the request is locked to the user-landscape or user-portrait
        // variant of the new orientation; with it off, nothing changes here.
        when (Settings.System.getInt(contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0)) {
            1 -> setOrientationModeSensor(newConfig.orientation)
        }

        // Let MoEngage know about screen rotations
        MoEInAppHelper.getInstance().onConfigurationChanged()
    }

    private fun setOrientationModeSensor(orientation: Int? = null) {

        // null or an undefined orientation falls through to free sensor rotation; onCreate calls
        // it that way.
        when (orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE
                orientationMode = OrientationMode.ForceLandscape
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
                orientationMode = OrientationMode.ForcePortrait
            }
            else -> {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
                orientationMode = OrientationMode.Sensor
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Uses whichever controller is active, together with the configuration that was set along
        // with it.
        val navController = activeNavController
        return navController.navigateUp(appBarConfiguration)
    }

    override fun onRestart() {
        super.onRestart()

        // Full-screen state is reapplied on return from the background: the FULL player size hides
        // the system bars and every other size shows them.
        if (viewModel.playerSizeType.value != null) {
            when (viewModel.playerSizeType.value as PlayerSizeType) {
                PlayerSizeType.FULL -> {
                    showFullScreen()
                }
                else -> {
                    escapeFullScreen()
                }
            }
        }
    }

    override fun openURLInExternalTab(url: String) {
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // Passes the app's package name as the browser application id so the browser can reuse one
        // tab for links from this app.
        intent.putExtra("com.android.browser.application_id", packageName)
        startActivity(intent)
    }


    /**
     * Called through branchListener; it logs the result or the error, then still passes the
     * parameters (which may be null) to deep link processing.
     */
    fun onBranchInitFinished(referringParams: JSONObject?, error: BranchError?) {
        when (error) {
            null -> Timber.tag("BRANCH SDK").i(referringParams.toString())
            else -> Timber.tag("BRANCH SDK").e(error.message)
        }

        // get intent again to make sure we are getting the latest one.
        viewModel.processDeepLink(referringParams, intent)
    }

    private fun shouldListenForOrientationChanges(shouldListenToOrientations: Boolean) {
        // true turns the listener on; false locks portrait and turns it off.
        if (shouldListenToOrientations) addOrientationListener()
        else {
            requestedOrientation = Configuration.ORIENTATION_PORTRAIT
            // turn off the listener
            removeOrientationListener()
        }
    }

    /**
     * Does nothing when no dialog with that tag exists or the fragment is of another type.
     */
    private fun dismissProfileDialog() = supportFragmentManager.findFragmentByTag("ProfileDialogHost").run { (this as? ProfileDialogHost)?.dismiss() }
}

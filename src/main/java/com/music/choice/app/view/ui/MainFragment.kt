/*
 * Hosts the main screen: a bottom navigation whose tabs are built at run time from doorway catalog
 * content, a toolbar, and a player container whose size and theme follow the view model. Most work
 * happens in LiveData observers set up in onViewCreated, which turn view-model events into alerts,
 * navigation calls through mainActivityInterface, and MainLayoutHandler transitions. Doorway
 * content flows through buildBottomNav into three parallel lists, one entry per tab, which feed
 * setupWithNavController; its NavController LiveData then drives the toolbar and the destination
 * listener. Flags such as showingStreamAlert, isShowingTVEExpiredAlert and deepLinkChecked stop
 * dialogs or observers from being stacked twice. Deep-link observers are registered only after the
 * bottom navigation exists, and most one-shot LiveData values are reset by the view model right
 * after they are handled so a re-delivered value does nothing.
 */
package com.music.choice.app.view.ui

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.music.choice.app.R
import com.music.choice.app.databinding.FragmentMainBinding
import com.music.choice.app.databinding.ViewToolbarBinding
import com.music.choice.app.databinding.ViewToolbarOverlayBinding
import com.music.choice.app.model.ContainerData
import com.music.choice.app.model.DoorwayAccessData
import com.music.choice.app.model.PlayerSizeType
import com.music.choice.app.util.FeatureManager
import com.music.choice.app.util.StringUtils
import com.music.choice.app.util.player.StreamState
import com.music.choice.app.util.player.StreamState.IDLE
import com.music.choice.app.util.player.StreamState.STOPPED
import com.music.choice.app.util.player.StreamState.UNLOADED
import com.music.choice.app.util.streamMap.StreamInUseState
import com.music.choice.app.view.base.BaseFragment
import com.music.choice.app.view.helper.AlertGenerator
import com.music.choice.app.view.helper.CircleCropPicassoTransform
import com.music.choice.app.view.ui.player.RoomDialogHost
import com.music.choice.app.view.ui.profile.ProfileDialogHost.ProfileFlowType
import com.garmetia.core.constants.ContainerTypes
import com.garmetia.core.constants.ContentSubType
import com.garmetia.core.constants.ContentType
import com.garmetia.core.constants.ProductType
import com.garmetia.core.models.PlaylistType
import com.garmetia.core.models.authentication.TveResponse
import com.garmetia.core.models.content.CatalogContent
import com.garmetia.core.models.content.MobileThemeData
import com.garmetia.core.utils.observeOnce
import com.squareup.picasso.Picasso
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import java.net.HttpURLConnection
import java.util.Locale

/**
 * Every profile, dialog, sign-out and external-URL navigation goes through mainActivityInterface
 * from BaseFragment, and each such call is skipped when it is null.
 */
class MainFragment : BaseFragment() {

    /**
     * Assigned in onViewCreated; callbacks that can run before that, such as
     * internetConnectionChange and onDestroy, check isInitialized first.
     */
    lateinit var viewModel: MainViewModel

    /**
     * Each timeout alert is kept so the other one can dismiss it, and so a second copy is not
     * shown while one is still visible.
     */
    private var alertTimedOut: AlertDialog? = null
    private var alertBeforeTimedOut: AlertDialog? = null
    private var stopListeningDisposable: Disposable? = null
    private val streamSessionLimitReachedDisposable = CompositeDisposable()
    private var parentView: View? = null
    /**
     * Set to true when setupProfileAvatar opens the profile flow; while it is true, buildBottomNav
     * does not call checkForDeepLink.
     */
    private var isShowingProfileDialog: Boolean = false
    /**
     * Reset for each new view so checkForDeepLink registers its observers once against the current
     * viewLifecycleOwner.
     */
    private var deepLinkChecked = false
    /**
     * Shared by the stream-in-use alert and the process-info alert, so at most one of them is open
     * at a time; each button handler sets it back to false.
     */
    private var showingStreamAlert = false

    private lateinit var binding: FragmentMainBinding
    private lateinit var layoutHandler: MainLayoutHandler
    private lateinit var toolBarHandler: MainToolbarHandler
    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var viewToolbarOverlayBinding: ViewToolbarOverlayBinding
    private lateinit var toolbarBinding: ViewToolbarBinding
    /**
     * Last state from the playerState LiveData. It starts at IDLE so layoutHandler gets a state
     * before the first emission, and it survives view recreation because it lives on the fragment.
     */
    private var playerStreamState = StreamState.IDLE

    /** tracks whether we have network connectivity, update in internetConnectionChange  */
    private var connectedToInternet = true

    /**
     * navGraphs, navGraphStrings and navDoorwayAccessed are appended together, one entry each per
     * tab in tab order, so the same index refers to the same tab in all three; onTabChanged relies
     * on this.
     */
    private val navGraphs = mutableListOf<Int>()
    private val navGraphStrings = mutableListOf<String>()
    private val navDoorwayAccessed = mutableListOf<DoorwayAccessData>()
    /**
     * Bottom-nav item id to select for My Music, or -1 until a doorway named "my music" is seen.
     * It is capped at 4, because with more than five doorways every index above 3 lives under the
     * "More" tab, which has id 4.
     */
    private var mymusicIndex = -1
    /**
     * Written by onTabChanged and reset to 0 on every rebuild; also used as a menu position when
     * checking the first item.
     */
    private var selectedTab = 0
    private var isShowingTVEExpiredAlert = false
    private var isProcessingMVPDSignout = false
    /**
     * Player size saved in onStop and consumed in onStart, so fullscreen is restored only when the
     * screen comes back in landscape.
     */
    private var playerSizeInternalState: PlayerSizeType? = null

    /**
     * Controller of the tab currently shown, kept so the destination listener can be removed from
     * it when another tab's controller takes over.
     */
    private var currentNavController: NavController? = null

    // Top level nav graph destinations
    companion object {
        /**
         * Passed to AppBarConfiguration, so the toolbar shows no Up arrow on any of these
         * destinations.
         */
        val topLevelDestinations = setOf(
            R.id.overflowDoorwayFragment,
            R.id.my_music_fragment,
            R.id.searchFragment,
            R.id.not_authenticated_channels_fragment,
            R.id.not_authenticated_play_now_fragment,
            R.id.not_authenticated_my_music_fragment,
        )

        /**
         * Set by the artist deep-link handler when it opens the artist dialog; it lives in the
         * companion object, so every instance of this fragment shares it.
         */
        var artistFromDeepLink: CatalogContent? = null

        /** Set to open the older Plus screen's plan info once its content is shown. */
        var plusInfoNav = false
    }

    //region Lifecycle methods

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The toolbar and its overlay are included layouts, so each is bound by finding its root
        // view by id inside the inflated main layout.
        binding = FragmentMainBinding.inflate(inflater, container, false)
        viewToolbarOverlayBinding = ViewToolbarOverlayBinding.bind(binding.root.findViewById(R.id.toolbar_overlay))
        toolbarBinding = ViewToolbarBinding.bind(binding.root.findViewById(R.id.toolbar))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = resolveViewModel(MainViewModel::class.java)
        super.onViewCreated(view, savedInstanceState)
        parentView = view
        // A new view has a new viewLifecycleOwner, so the deep-link observers must be registered
        // again for it.
        deepLinkChecked = false

        // The handler reports size changes back through viewModel::setPlayerSizeType, and the view
        // model is given lambdas that call this handler's enterFullscreen and exitFullscreen, so
        // fullscreen requests from either side end in the same handler.
        layoutHandler = MainLayoutHandler(
            this,
            binding.mainFragmentCl,
            viewModel::setPlayerSizeType,
            this.isTablet()
        ).also {
            viewModel.setOnEnterFullscreen { it.enterFullscreen() }
            viewModel.setOnExitFullScreen { it.exitFullscreen() }
        }

        toolBarHandler = MainToolbarHandler(viewToolbarOverlayBinding)
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed and a
        // recreated view registers a fresh one.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                //Let the default back handling run when the player is collapsed or hidden
                val isNothingOrCollapsed = viewModel.playerSizeType.value == PlayerSizeType.COLLAPSED || viewModel.playerSizeType.value == PlayerSizeType.NONE

                // Example: with the player EXTENDED or FULL, back shrinks it to the mini player
                // instead of leaving the screen; with COLLAPSED or NONE the press is passed on.
                if (isNothingOrCollapsed) {
                    // Disable this callback first so the dispatcher
                    // doesn't invoke it again for the manual back press
                    this.isEnabled = false
                    // With this callback disabled, the dispatcher passes the press on to the next
                    // enabled callback or the activity's default handling; re-enabling it right
                    // after lets the next back press be intercepted again.
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                    this.isEnabled = true
                } else {
                    layoutHandler.transitionToMini()
                }
            }
        })

        setStreamTimeoutCallbacks()
        setUpProfileTokenCheck()

        // Starting new content shows loading, closes any open room, artist or container dialog
        // through their dismiss LiveData, and expands the player.
        viewModel.onStartNewContent.observe(viewLifecycleOwner) {
            viewModel.isLoading().postValue(true)
            dismissPossibleDialogs()
            layoutHandler.transitionToExtended()
        }

        viewModel.queueToggleLD.observe(viewLifecycleOwner) {
            layoutHandler.toggleQueue()
        }

        viewModel.onShowQueueLD().observe(viewLifecycleOwner) {
            layoutHandler.transitionToExtendedQueue()
        }

        viewModel.getCurrentRoomLD.observe(viewLifecycleOwner) { content ->
            setLogoFromContent(content)
        }

        viewModel.doorwayTitleLD.observe(viewLifecycleOwner) {
            // An empty title is ignored, so the previous back title stays on screen.
            if (it != "") {
                viewToolbarOverlayBinding.backTitle.text = it
            }
        }

        // The product alert appears only when IAP is allowed; otherwise checkForIAPAllowed shows
        // its own alert. Its positive button opens subscription details for the same product type.
        viewModel.contentEntitlementAlert().observe(viewLifecycleOwner) {
            checkForIAPAllowed {
                viewModel.sendSubscriptionStepCompletedEvent(ProductType.fromInt(it.productType))
                AlertGenerator.showProductContentAlert(
                    requireActivity(),
                    it.productType,
                    { dialog, _ -> dialog.dismiss() },
                    { dialog, _ ->
                        goToSubscriptionDetails(ProductType.fromInt(it.productType))
                        dialog.dismiss()
                    },
                )
            }
        }

        // Each flag is cleared after it is handled, because LiveData re-delivers its latest value
        // to an observer that attaches later, for example after view recreation.
        viewModel.mvpdSignedOutFromTheOtherAppLD().observe(viewLifecycleOwner) {
            if(it){
                processMVPDSignOutFromTheOtherApp()
                viewModel.clearMVPDSignedOutFromTheOtherAppLD()
            }
        }

        viewModel.showTVEExpiredAlert.observe(viewLifecycleOwner) {
            if (it) {
                showTVEExpiredAlert()
                viewModel.clearShowTVEExpiredAlert()
            }
        }

        viewModel.getDeepLinkToProductLiveData().observe(viewLifecycleOwner) {
            goToSubscriptionDetails(ProductType.fromInt(it))
        }

        // A null response is ignored inside the handler, which also covers the value written when
        // the dialog flag is cleared.
        viewModel.showSingleSignOutWebViewDialog.observe(viewLifecycleOwner) {
                handleShowSingleSignOutWebViewDialog(it)
        }

        setupProfileAvatar()
        setMVPDLogo()

        viewModel.playerThemeData.observe(viewLifecycleOwner) {
            applyTheming(it)
        }

        viewModel.doorwayThemeData.observe(viewLifecycleOwner) {
            applyDoorwayTheming(it)
        }

        viewModel.streamInUseLiveData.observe(viewLifecycleOwner){ state ->
            handleStreamInUseOnAnotherDevice(state)
        }

        viewModel.processInfoLiveData.observe(viewLifecycleOwner){ processInfo ->
            handleProcessInfoFlow(processInfo)
        }

        viewModel.checkResumeDownloads()

        mainActivityInterface?.setMainFragmentInstance(this@MainFragment)

        // UNLOADED or STOPPED calls goToNoPlayer, which hides the player only when the view model
        // reports that nothing is playing.
        viewModel.playerState.observe(viewLifecycleOwner) { state ->
            layoutHandler.setPlayerState(state)

            this.playerStreamState = state

            if(state == UNLOADED || state == STOPPED){
                goToNoPlayer()
            }
        }

        // Applies the state kept from before this view existed, so the layout matches the player
        // before playerState emits again.
        layoutHandler.setPlayerState(this.playerStreamState)

        // Acts only when the menu has been built and the MyMusic feature is available.
        viewModel.goToDownloads.observe(viewLifecycleOwner) {
            if (it) {
                if (binding.bottomNav.menu.size() > 0 && viewModel.featureManager.isFeatureAvailable(FeatureManager.Feature.MyMusic)) {
                    // When mymusicIndex is 4 and the current tab's graph does not start at
                    // overflowDoorwayFragment, the "my music" doorway id is stored on
                    // RoomDialogHost before item 4 is selected.
                    if(mymusicIndex == 4 && currentNavController?.graph?.startDestinationId != R.id.overflowDoorwayFragment)
                        RoomDialogHost.doorwayContentId = "my music"
                    binding.bottomNav.selectedItemId = mymusicIndex
                }
            }
        }

        // Each non-null doorway emission rebuilds the whole bottom navigation; null is ignored.
        viewModel.doorways.observe(viewLifecycleOwner) {
            if (it != null) {
                buildBottomNav(it)
            }
        }

        // Runs the Play In-App Review flow. Every path calls handleRequestReviewFlowHandled: no
        // context, a failed request, no activity, or the review flow finishing.
        viewModel.requestReviewFlowLiveData.observe(viewLifecycleOwner) { requested ->
            run {
                // Only true starts a review; null or false is ignored.
                if (requested != true) return@observe
                context?.let { context ->
                    val manager = ReviewManagerFactory.create(context)
                    val request = manager.requestReviewFlow()
                    request.addOnCompleteListener { t: Task<ReviewInfo> ->
                        if (t.isSuccessful) {
                            val reviewInfo = t.result
                            activity?.let {
                                val flow = manager.launchReviewFlow(it, reviewInfo)
                                flow.addOnCompleteListener {
                                    viewModel.handleRequestReviewFlowHandled()
                                }
                            }
                            ?: run {
                                viewModel.handleRequestReviewFlowHandled()
                            }

                        } else {
                            viewModel.handleRequestReviewFlowHandled()
                            Timber.e("Error getting review flow")
                        }
                    }
                } ?: run {
                    viewModel.handleRequestReviewFlowHandled()
                }
            }
        }

        // The request is marked handled before navigating, so a re-delivered value cannot open
        // account details twice.
        viewModel.showAccountDetailsLiveData.observe(viewLifecycleOwner) {
            if(it != true) return@observe

            viewModel.showAccountDetailsHandled()
            goToAccountDetails()
        }

        // A null product string becomes a null ProductType, which opens subscription details
        // without a specific product.
        viewModel.navigateToSubscriptionDetailsLiveData.observe(viewLifecycleOwner) {
            goToSubscriptionDetails(it?.let { ProductType.fromString(it) })
        }

        viewModel.requestProfileCreationLiveData.observe(viewLifecycleOwner) {
            run {
                if(it != true) return@observe

                viewModel.handleRequestProfileCreationHandled()
                mainActivityInterface?.onNavigateProfile(
                    ProfileFlowType.CREATE_PROFILE
                )
            }
        }

        viewModel.requestPhotoSubmissionLiveData.observeOnce {
            if(it) {
                viewModel.handleRequestPhotoSubmissionHandled()
                mainActivityInterface?.openURLInExternalTab(
                    StringUtils.generatePhotoSubmissionURL()
                )
            }
        }

        // Every touch on the swipe-down area is also passed to playerContainer's onTouchEvent, so
        // the player's own touch handling sees gestures that start here.
        binding.swipeDownContainer.setOnTouchListener { v: View, event: MotionEvent ->
            binding.playerContainer.onTouchEvent(event)

            //call performClick so the click is also reported for accessibility
            if (event.action == MotionEvent.ACTION_UP) {
                v.performClick()
            }
            //return false so that logic below (OnClickListener) will also run
            false
        }

        // A tap on the swipe-down area shrinks the player to the mini size.
        binding.swipeDownContainer.setOnClickListener {
            layoutHandler.transitionToMini()
        }

        // Starts loading the doorways; the doorways observer registered above then builds the
        // bottom navigation.
        setupNavGraph()

        // The navigateTo argument picks a screen to open right away; any id other than these two
        // does nothing.
        arguments?.let{
            val args = MainFragmentArgs.fromBundle(it)
            when (args.navigateTo) {
                R.id.accountDetailsFragment -> {
                    goToAccountDetails()
                }
                R.id.subscriptionDetailsFragment -> {
                    //go to all subscription options screen
                    goToSubscriptionDetails()
                }
            }
        }
    }

    /**
     * The seat alert hands the choice to the state's own takeOverCallback or cancelCallback. The
     * LiveData is reset as soon as the alert is shown, not when it closes. A state that arrives
     * while an alert is up is neither shown nor reset.
     */
    private fun handleStreamInUseOnAnotherDevice(streamInUseState: StreamInUseState?) {
        if (streamInUseState != null && !showingStreamAlert) {
            showingStreamAlert = true
            AlertGenerator.streamSeatAlert(
                requireActivity(),
                { dialog, _ ->
                    streamInUseState.takeOverCallback()
                    showingStreamAlert = false
                    dialog.dismiss()
                },
                { dialog, _ ->
                    streamInUseState.cancelCallback()
                    showingStreamAlert = false
                    dialog.dismiss()
                },
            )
            viewModel.resetStreamInUseLiveData()
        }
    }

    /**
     * Same guard and reset pattern as the stream-in-use alert, with a single dismiss button that
     * clears showingStreamAlert.
     */
    private fun handleProcessInfoFlow(processInfo: String?) {
        if (processInfo != null && !showingStreamAlert) {
            showingStreamAlert = true
            AlertGenerator.showGenericStreamAlert(
                requireActivity(),
                processInfo
            ) { dialog, _ ->
                showingStreamAlert = false
                dialog.dismiss()
            }
            viewModel.resetProcessInfoLiveData()
        }
    }

    /**
     * The alert's button dismisses it, clears the guard and asks the activity to sign out of the
     * MVPD.
     */
    private fun showTVEExpiredAlert() {
        if(isShowingTVEExpiredAlert) return

        isShowingTVEExpiredAlert = true
        AlertGenerator.showTVEExpireAlert(
            requireActivity(),
        ) { dialog, _ ->
            dialog.dismiss()
            isShowingTVEExpiredAlert = false
            mainActivityInterface?.onMVPDSignOut()
        }
    }

    /**
     * Returns early while a sign-out is already in progress, so repeated notifications trigger the
     * activity's sign-out only once.
     */
    private fun processMVPDSignOutFromTheOtherApp() {
        if(isProcessingMVPDSignout) return

        isProcessingMVPDSignout = true
        mainActivityInterface?.onMVPDSignOut()
    }

    private fun handleShowSingleSignOutWebViewDialog(tveResponse: TveResponse?) {
        if(tveResponse == null) return

        AlertGenerator.showSingleSignOutWebViewDialog(
            requireActivity(),
            tveResponse
        )
        viewModel.clearShowSingleSignOutWebViewDialog()
    }

    /**
     * Posted so the logo view has been laid out and its height is known. Picasso's resize with
     * width 0 scales to that height and keeps the aspect ratio; null content or an empty logo URL
     * shows the bundled logo.
     */
    private fun setLogoFromContent(content: CatalogContent? = null) {
        viewToolbarOverlayBinding.logo.post {
            val height = viewToolbarOverlayBinding.logo.height
            val imageView = viewToolbarOverlayBinding.logo
            val logoUrl = content?.logoUrl
            if(!logoUrl.isNullOrEmpty()) {
                Picasso.get().load(logoUrl).resize(0, height).into(imageView)
            } else {
                imageView.setImageResource(R.drawable.ic_mc_logo_text)
            }
        }
    }

    /**
     * A null theme resets the tab bar, toolbar and spacer to defaults. A non-empty color string is
     * parsed with Color.parseColor, for example "#202020"; null or "" falls back to the opaque
     * background or screen_background.
     */
    private fun applyDoorwayTheming(mobileThemeData: MobileThemeData?) {
        mobileThemeData?.let {
            val tabBarColor = it.doorwayTabBarColor
            if (!tabBarColor.isNullOrEmpty()) {
                binding.bottomNav.setBackgroundColor(Color.parseColor(tabBarColor))
            } else {
                binding.bottomNav.setBackground(ContextCompat.getDrawable(
                        this.requireActivity(),
                        R.drawable.opaque_background,
                ))
            }

            binding.bottomNav.let {
                (toolbarBinding.toolbar).setBackgroundColor(
                    when (val color = mobileThemeData?.doorwayBackgroundColor) {
                        null -> resources.getColor(R.color.screen_background, null)
                        "" -> resources.getColor(R.color.screen_background, null)
                        else -> Color.parseColor(color)
                    },
                )
            }

            (viewToolbarOverlayBinding.toolbarSpacer).setBackgroundColor(
                    when (val color = mobileThemeData?.doorwayBackgroundColor) {
                    null -> resources.getColor(R.color.screen_background, null)
                    "" -> resources.getColor(R.color.screen_background, null)
                    else -> Color.parseColor(color)
                },
            )


        } ?: run {
            binding.bottomNav.background = ContextCompat.getDrawable(
                this.requireActivity(),
                R.drawable.opaque_background,
            )
            toolbarBinding.toolbar.setBackgroundColor(resources.getColor(R.color.screen_background, null))
            viewToolbarOverlayBinding.toolbarSpacer.setBackgroundColor(resources.getColor(R.color.screen_background, null))
        }
    }

    /**
     * The same player background color goes to both the player container and the main layout; null
     * or "" falls back to player_background.
     */
    private fun applyTheming(mobileThemeData: MobileThemeData?) {
        mobileThemeData?.let {
            binding.let {
                (binding.playerContainer).setBackgroundColor(
                    when (val color = mobileThemeData.playerBackgroundColor) {
                        null -> resources.getColor(R.color.player_background, null)
                        "" -> resources.getColor(R.color.player_background, null)
                        else -> Color.parseColor(color)
                    },
                )

                (binding.mainFragmentCl).setBackgroundColor(
                    when (val color = mobileThemeData.playerBackgroundColor) {
                        null -> resources.getColor(R.color.player_background, null)
                        "" -> resources.getColor(R.color.player_background, null)
                        else -> Color.parseColor(color)
                    },
                )
            }
        } ?: run {
            binding.playerContainer.setBackgroundColor(resources.getColor(R.color.player_background, null))
            binding.mainFragmentCl.setBackgroundColor(resources.getColor(R.color.player_background, null))
        }
    }

    /**
     * Runs on every resume. The push-permission request waits 5000 ms and is launched in
     * viewModelScope, so pausing the fragment does not cancel it, and each resume starts another
     * one.
     */
    override fun onResume() {
        super.onResume()

        viewModel.tryStartingSession()

        viewModel.viewModelScope.launch {
            delay(5000)
            mainActivityInterface?.askForPushPermissionIfNecessary()
        }
    }

    /**
     * Only HTTP 401 from the profile-token monitor stops the player; any other code is ignored.
     */
    private val profileTokenObserver = Observer<Int> {
        if(it == HttpURLConnection.HTTP_UNAUTHORIZED){
            viewModel.stopPlayer()
        }
    }

    private fun setUpProfileTokenCheck() {
        viewModel.monitorProfileToken().observe(viewLifecycleOwner, profileTokenObserver)
    }

    /**
     * Rebuilds the tabs from the doorway list; null or empty items leave the current menu
     * untouched. With more than five doorways, indices 0 to 3 become tabs and the rest go to the
     * "More" list; with five or fewer, each matching doorway becomes its own tab. Example: seven
     * doorways give tabs 0 to 3 plus More (id 4) holding doorways 4, 5 and 6.
     */
    private fun buildBottomNav(content: CatalogContent) {
        content.items?.let { listCatalogContent ->
            if(listCatalogContent.isNotEmpty()) {
                val drawable = ContextCompat.getDrawable(requireActivity(), R.drawable.ic_mc_logo_text)
                //dynamically append the items in the bottom nav
                if (binding.bottomNav.menu.size() != 0) {
                    // The old graphs are passed to removeAll through resetBottomNav before the
                    // menu and the three parallel lists are cleared, so they start empty for the
                    // new content.
                    resetBottomNav()
                    binding.bottomNav.menu.clear()
                    navGraphs.clear()
                    navGraphStrings.clear()
                    navDoorwayAccessed.clear()
                }
                //add the first elements directly to the Bottom Navigation View and the rest as a list to be used by the "More" Doorway.
                val moreItemsDoorwayContent = CatalogContent.EMPTY_CONTENT.copy()
                var appendSearchDoorwayContent = CatalogContent.EMPTY_CONTENT.copy()
                if (!moreItemsDoorwayContent.items.isNullOrEmpty()) moreItemsDoorwayContent.items?.clear()
                content.items?.forEachIndexed { i, doorwayContent ->
                    val isFifthOrLaterMainItem = (i > 3) && ((content.items?.size?.let { it > 5 }) ?: false)
                    when {
                        isFifthOrLaterMainItem-> {
                            //add the 5 or more doorways to the extra option.
                            if (moreItemsDoorwayContent.items == null) {
                                moreItemsDoorwayContent.items = arrayListOf()
                            }
                            // Overflow doorways named "Last" are left out of the "More" list.
                            if (doorwayContent.contentName != "Last") {
                                val index: Int
                                if (doorwayContent.contentName?.lowercase(Locale.getDefault())?.contains("my music") == true) {
                                    // Here i is always above 3, so index is always 4, the id of
                                    // the "More" tab that holds My Music.
                                    index = if (i > 4) {
                                        4
                                    } else {
                                        i
                                    }
                                    mymusicIndex = index
                                }
                                //collected doorways are shown in the "More" tab.
                                moreItemsDoorwayContent.items?.add(doorwayContent)
                            }
                        }
                        (doorwayContent.containerType == ContainerTypes.STANDARD.value) -> {
                            //Setup Doorway Graph navHost
                            navDoorwayAccessed.add(
                                DoorwayAccessData(
                                    doorwayContent,
                                    doorwayContent.contentName ?: "",
                                    doorwayContent.items?.get(0)?.contentId ?: "",
                                    doorwayContent.items?.get(0)?.publishVersion,
                                    "",
                                    "",
                                    null,
                                    "",
                                    "",
                                    null,
                                    null
                                )
                            )
                            // Standard doorway tabs record their first child's content id and
                            // publish version for analytics.
                            Timber.d("add doorway tab: " + doorwayContent.contentName + " " + connectedToInternet)
                            // Offline, the tab gets no_connection_graph; when the connection
                            // returns, internetConnectionChange calls setupNavGraph, which
                            // requests the doorways again.
                            if (connectedToInternet) {
                                navGraphs.add(R.navigation.auth_doorway_graph)
                                navGraphStrings.add("doorway_graph")
                            } else {
                                navGraphs.add(R.navigation.no_connection_graph)
                                navGraphStrings.add("no_connection_graph")
                            }

                            // The menu item id is the doorway's index in the content list; the
                            // icon comes from navIcons at that index, or the app logo when there
                            // is none.
                            binding.bottomNav.menu
                                .add(Menu.NONE, i, Menu.NONE, doorwayContent.contentName)
                                .icon = viewModel.navIcons.getOrNull(i) ?: drawable

                        }
                        (doorwayContent.containerType == ContainerTypes.SEARCH.value) -> {
                            //Setup Search Graph navHost

                            //Set navDoorwayAccessed data
                            navDoorwayAccessed.add(
                                DoorwayAccessData(
                                    doorwayContent,
                                    "Search",
                                    "Search",
                                    null,
                                    "",
                                    "",
                                    null,
                                    "",
                                    "",
                                    null,
                                    null
                                )
                            )

                            //Set navGraphs and navGraphStrings
                            Timber.d("add search tab: $connectedToInternet")
                            // Search uses the same offline fallback as standard doorways.
                            if (connectedToInternet) {
                                navGraphs.add(R.navigation.auth_search_graph)
                                navGraphStrings.add("search_graph")
                            } else {
                                navGraphs.add(R.navigation.no_connection_graph)
                                navGraphStrings.add("no_connection_graph")
                            }

                            //Add bottom nav menu item
                            binding.bottomNav.menu
                                .add(Menu.NONE, i, Menu.NONE, doorwayContent.contentName)
                                .icon = viewModel.navIcons.getOrNull(i) ?: drawable

                            //Keep the Doorway Content of the "Search" graph for setting up the navigation
                            appendSearchDoorwayContent = doorwayContent

                        }
                        (doorwayContent.containerType == ContainerTypes.MYMUSIC.value) -> {
                            //Setup My Music Graph navHost

                            //Set navDoorwayAccessed data
                            navDoorwayAccessed.add(
                                DoorwayAccessData(
                                    doorwayContent,
                                    "My Music",
                                    "My Music",
                                    null,
                                    "",
                                    "",
                                    null,
                                    "",
                                    "",
                                    null,
                                    null
                                )
                            )

                            //Set navGraphs and navGraphStrings
                            navGraphs.add(R.navigation.auth_my_music_graph)
                            // Example: My Music at index 2 gives mymusicIndex 2; the clamp only
                            // applies to indices above 4.
                            if (doorwayContent.contentName?.lowercase(Locale.getDefault())?.contains("my music") == true) {
                                mymusicIndex = if (i > 4) { 4 } else { i }
                            }
                            navGraphStrings.add("mymusic_graph")

                            //Add bottom nav menu item
                            binding.bottomNav.menu
                                .add(Menu.NONE, i, Menu.NONE, doorwayContent.contentName)
                                .icon = viewModel.navIcons.getOrNull(i) ?: drawable
                        }
                    }
                }

                //is there more than five doorways, add in with a special id of 4 ("more")
                if (moreItemsDoorwayContent.items != null && moreItemsDoorwayContent.items!!.isNotEmpty()) {
                    // The overflow tab gets its own navDoorwayAccessed entry so indices stay
                    // aligned, and onTabChanged skips analytics for it by its "overFlow" name.
                    navDoorwayAccessed.add(DoorwayAccessData(null, "overFlow", "overFlow", null, "", "", null, "", "", null, null))
                    navGraphs.add(R.navigation.auth_overflow_graph)
                    navGraphStrings.add("overflow_graph")
                    binding.bottomNav.menu.add(Menu.NONE, 4, Menu.NONE, getString(R.string.extra_title))
                        .icon = ContextCompat.getDrawable(requireActivity(), R.drawable.ic_bars)
                }

                selectedTab = 0;

                // Returns LiveData of the active tab's NavController, observed below; the callback
                // passes each newly chosen tab position to onTabChanged.
                val controllerLiveData = binding.bottomNav.setupWithNavController(
                    navGraphs, navGraphStrings, childFragmentManager,
                    viewModel.doorwayContentIds, moreItemsDoorwayContent, appendSearchDoorwayContent, R.id.main_frag_nav, selectedTab
                ) { onTabChanged(it) }
                goToNoPlayer()

                //navigate to the doorway tab requested through navigateDoorwayLD
                viewModel.navigateDoorwayLD.removeObservers(viewLifecycleOwner)
                viewModel.navigateDoorwayLD.observe(viewLifecycleOwner) { itContentId ->
                    layoutHandler.transitionToMini()

                    content.items?.forEachIndexed { i, doorwayContent ->
                        if (itContentId == doorwayContent.contentId) {
                            // Doorways at index 4 or later live under "More": the "More" tab is
                            // selected, and 50 ms later currentNavController is popped back to
                            // overflowDoorwayFragment and the doorway id is stored on
                            // RoomDialogHost. Lower indices select their own tab id.
                            if (i > 3) {
                                binding.bottomNav.selectedItemId = 4
                                Handler(Looper.getMainLooper()).postDelayed({
                                    this.currentNavController?.popBackStack(R.id.overflowDoorwayFragment, false)
                                    RoomDialogHost.doorwayContentId = itContentId
                                }, 50)
                            } else
                                binding.bottomNav.selectedItemId = i
                        }
                    }
                }

                // For each new controller, the destination listener moves from the previous
                // controller to the new one, so only one controller updates the toolbar; offline,
                // the default logo is shown.
                controllerLiveData.observe(viewLifecycleOwner ) { navController ->
                    if (!connectedToInternet) {
                        setLogoFromContent(null)
                    }

                    this.currentNavController?.removeOnDestinationChangedListener(this.mainDestChangeListener)
                    this.currentNavController = navController

                    //Setup BottomNavigation to change the visibility of the toolbar
                    navController.addOnDestinationChangedListener(mainDestChangeListener)
                    updateNavController(navController)
                }

                // getItem takes a menu position, not an item id, so this checks the first item
                // after a rebuild.
                binding.bottomNav.menu.getItem(selectedTab).isChecked = true

                //deep links are checked here unless the profile dialog is showing.
                if (!isShowingProfileDialog) checkForDeepLink()
            }
        }
    }

    /**
     * Tells the toolbar handler the new destination and whether it is the root of its tab, that
     * is, whether the back stack has no previous entry.
     */
    private val mainDestChangeListener = NavController.OnDestinationChangedListener { controller: NavController, destination: NavDestination, _: Bundle? ->
        toolBarHandler.onDestChanged(destination.id, controller.previousBackStackEntry == null)
    }


    /**
     * A null account is ignored; each account emission requests doorways for its mcAccount, and
     * their arrival rebuilds the bottom navigation.
     */
    fun setupNavGraph() {
        setupProfileAvatar()
        viewModel.loggedInAccountWithProfiles.observe(viewLifecycleOwner) { accountWithProfiles ->
            accountWithProfiles?.let { viewModel.getDoorways(it.mcAccount) }
        }
    }

    /**
     * Clears the profile-dialog flag, then loads the avatar on each emission, cropped to a circle
     * when a URL exists. The profile picker opens at most once per hasBeenAskedToLogin state: with
     * an avatar, only when there is more than one profile; without one, whenever the user has not
     * been asked yet.
     */
    private fun setupProfileAvatar() {
        isShowingProfileDialog = false

        viewModel.avatarUrl.observe(viewLifecycleOwner) { avatarUri ->
            if (!avatarUri.isNullOrEmpty()) {
                Picasso.get()
                    .load(avatarUri)
                    .transform(CircleCropPicassoTransform())
                    .into(viewToolbarOverlayBinding.avatarImage)

                if (viewModel.isThereMoreThanOneProfile() && !viewModel.hasBeenAskedToLogin()) {
                    isShowingProfileDialog = true
                    mainActivityInterface?.onNavigateProfile(
                        ProfileFlowType.NORMAL
                    )
                    viewModel.setHasBeenAskedToLoginTrue()
                }
            } else {
                Picasso.get()
                    .load(R.drawable.ic_no_profile)
                    .into(viewToolbarOverlayBinding.avatarImage)

                if (!viewModel.hasBeenAskedToLogin()) {
                    isShowingProfileDialog = true
                    mainActivityInterface?.onNavigateProfile(
                        ProfileFlowType.NORMAL
                    )
                    viewModel.setHasBeenAskedToLoginTrue()
                }
            }
            // The avatar always opens the normal profile flow, whatever the automatic prompt did.
            viewToolbarOverlayBinding.avatarImage.setOnClickListener {
                mainActivityInterface?.onNavigateProfile(
                    ProfileFlowType.NORMAL
                )
            }
        }
    }

    private fun setMVPDLogo() {
        // An empty icon URL only clears the image. Otherwise the logo is made visible and, when a
        // homepage exists, tapping it opens that page with ACTION_VIEW.
        if (viewModel.getMVPDIcon() == "") {
            viewToolbarOverlayBinding.mvpdLogo.setImageDrawable(null)
        } else {
            viewToolbarOverlayBinding.mvpdLogo.visibility = View.VISIBLE
            Picasso.get().load(viewModel.getMVPDIcon()).into(viewToolbarOverlayBinding.mvpdLogo)
            if (!viewModel.getMVPDHomePage().isNullOrEmpty()) {
                viewToolbarOverlayBinding.mvpdLogo.setOnClickListener {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(viewModel.getMVPDHomePage()),
                        ),
                    )
                }
            }
        }
    }

    private fun updateNavController(navController: NavController) {
        // A new AppBarConfiguration is built for each controller, so the toolbar's title and Up
        // arrow follow the tab currently shown.
        appBarConfiguration = AppBarConfiguration.Builder(topLevelDestinations).build()

        val toolbar: Toolbar = toolbarBinding.toolbar
        toolbar.setupWithNavController(navController, appBarConfiguration)
    }

    internal fun onTabChanged(position: Int) {
        selectedTab = position
        // The position indexes navDoorwayAccessed, so it must lie within the tabs built by
        // buildBottomNav; the overflow tab sends no doorway-accessed event.
        if(navDoorwayAccessed[position].doorwayName != "overFlow"){
            viewModel.sendDoorwayAccessed(navDoorwayAccessed[position].doorway, navDoorwayAccessed[position], "Menu")
        }
    }

    private fun setStreamTimeoutCallbacks() {
        // Each collector runs while the view is at least STARTED and is cancelled below that, then
        // restarted on the next start; both receive this fragment.
        lifecycleScope.launch {
            this@MainFragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                StopPlaybackCollector(this@MainFragment).collect()
            }
        }

        lifecycleScope.launch {
            this@MainFragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                ShowStillListeningCollector(this@MainFragment).collect()
            }
        }
    }

    /**
     * Shows the stream timed-out alert to the user.
     */
    internal fun alertUserTimeOut() {
        // Dismiss the pre-timeout alert if it is still showing
        alertBeforeTimedOut?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }

        alertTimedOut?.let {
            if (it.isShowing) {
                return
            }
        }

        viewModel.updateEndReasonStreamTimeOut()

        val timedOutMsg = getString(R.string.dialog_timedout)
        val builder =
            context?.let { AlertDialog.Builder(it) }
                ?.setMessage(timedOutMsg)
                ?.setCancelable(false)
                ?.setPositiveButton(getString(R.string.timedout_positive_text)) { dialogInterface, which ->
                    if (which == -1) {
                        dialogInterface?.dismiss()
                        viewModel.updateChannelPlayTypeTimeout()
                        // The user wants to use the player again. Retry.
                        viewModel.retry()
                        stopListeningDisposable?.dispose()
                    }
                }

        alertTimedOut = builder?.create()
        alertTimedOut?.show()
    }

    /**
     * Mirrors alertUserTimeOut: it closes the timed-out alert and shows at most one warning. Its
     * OK button resets the stream-timeout timers.
     */
    internal fun alertUserBeforeTimeOut() {

        alertTimedOut?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        alertBeforeTimedOut?.let {
            if (it.isShowing) {
                return
            }
        }

        val timedOutMsg = getString(R.string.dialog_timeout_alert)
        val builder = context?.let { AlertDialog.Builder(it) }
            ?.setMessage(timedOutMsg)
            ?.setCancelable(false)
            ?.setPositiveButton(getString(R.string.ok)) { dialogInterface, which ->
                if (which == -1) {
                    dialogInterface?.dismiss()
                    stopListeningDisposable?.dispose()
                    viewModel.resetTimersForStreamTimeout()
                }
            }

        alertBeforeTimedOut = builder?.create()
        alertBeforeTimedOut?.show()
    }

    /**
     * Each deep-link observer ignores null, handles the content, then asks the view model to reset
     * that LiveData so the same link is not handled again.
     */
    fun checkForDeepLink() {
        // Deep link observers are registered only once per fragment view.
        if (deepLinkChecked) return
        deepLinkChecked = true

        viewModel.channelDeepLink.observe(viewLifecycleOwner) { channelContent ->
            if (channelContent == null) return@observe

            // The rating check comes first. Content that passes it is still blocked when its Type
            // is "Video" and VOD is not allowed; only then is it prepared for playback.
            fun prepareAndPlayContent(content: CatalogContent) {
                content.let { it ->
                    if (!viewModel.userShouldHaveAccessToContentWithRatingID(it.tvRatingId)) {
                        AlertGenerator.showContentRestrictedAlert(requireActivity()) { dialog, _ ->
                            dialog.dismiss()
                        }
                    } else {
                        if (it.Type == "Video" && !viewModel.VODAllowed) {
                            AlertGenerator.showContentRestrictedAlert(requireActivity()) { dialog, _ ->
                                dialog.dismiss()
                            }
                        } else {
                            viewModel.prepareContent(it)
                        }
                    }
                }
            }

            prepareAndPlayContent(channelContent)
            viewModel.resetChannelDeepLink()
        }


        viewModel.artistDeepLink.observe(viewLifecycleOwner) {
            if (it == null) return@observe

            fun navigateToArtist(content: CatalogContent) {
                // Without the Artists feature, an artist link shows the restricted-content alert
                // instead of the dialog.
                if (viewModel.featureManager.isFeatureAvailable(FeatureManager.Feature.Artists)) {
                    mainActivityInterface?.onNavigateArtistDialog(content, "Deep Link")
                    artistFromDeepLink = content
                } else {
                    AlertGenerator.showContentRestrictedAlert(requireActivity()) { dialog, _ ->
                        dialog.dismiss()
                    }
                }
            }

            navigateToArtist(it)
            viewModel.resetArtistDeepLink()
        }

        viewModel.trackDeepLink.observe(viewLifecycleOwner) {
            if (it == null) return@observe

            fun prepareTrackDeepLink(content: CatalogContent) {
                content.let {
                    // A track with no items shows the not-available alert instead of starting
                    // playback.
                    if(content.items.isNullOrEmpty()){
                        AlertGenerator.showContentNotAvailable(
                                requireActivity()
                        ) { dialog, _ -> dialog.dismiss() }
                    } else {
                        viewModel.prepareContent(it)
                    } 
                }
            }

            prepareTrackDeepLink(it)
            viewModel.resetTrackRelatedTracksDeepLink()
        }

        viewModel.playlistDeepLink.observe(viewLifecycleOwner) {
            if (it == null) return@observe

            fun preparePlaylistDeepLink(content: CatalogContent) {
                content.let {
                    // A playlist with no items is dropped without feedback but still reset. When
                    // trackListVisible is true it opens as a curated container dialog; false or
                    // null plays it directly.
                    if (!content.items.isNullOrEmpty()) {
                        if(content.trackListVisible == true) {
                            mainActivityInterface?.onNavigateContainerDialog(
                                ContainerData(
                                    type = PlaylistType.Curated,
                                    "Deep Link",
                                    content.contentId,
                                    false,
                                    DoorwayAccessData(null, "DeepLink", "DeepLink", null, "", "", "", null, "", null, null)
                                )
                            )
                        } else {
                            viewModel.playPlaylist(content, "Deep Link")
                        }
                    }
                }
            }

            preparePlaylistDeepLink(it)
            viewModel.resetPlaylistDeepLink()
        }

        viewModel.albumDeepLink.observe(viewLifecycleOwner) {
            if (it == null) return@observe

            fun prepareAlbumDeepLink(content: CatalogContent) {
                content.let {
                    // An album with no items is dropped, otherwise it opens as an album container
                    // dialog.
                    if (!content.items.isNullOrEmpty()) {
                        mainActivityInterface?.onNavigateContainerDialog(
                            ContainerData(
                                type = PlaylistType.Album,
                                "Deep Link",
                                content.contentId,
                                false,
                                DoorwayAccessData(null, "DeepLink", "DeepLink", null, "", "", "", null, "", null, null)
                            )
                        )
                    }
                }
            }

            prepareAlbumDeepLink(it)
            viewModel.resetAlbumDeepLink()
        }

        viewModel.containerDeepLink.observe(viewLifecycleOwner) {
            if (it == null) return@observe

            fun prepareContainerDeepLink(content: CatalogContent) {
                content.let {
                    // ROOM opens the room dialog. DOORWAY posts the id to navigateDoorwayLD, whose
                    // observer in buildBottomNav picks the tab; any other subtype is ignored.
                    if (content.contentSubType == ContentSubType.ROOM.value) {
                        mainActivityInterface?.onNavigateRoomDialog(content, "Deep Link")
                    } else if (content.contentSubType == ContentSubType.DOORWAY.value) {
                        RoomDialogHost.accessPoint = "Deep Link"
                        viewModel.navigateDoorwayLD.postValue(content.contentId)
                    }
                }
            }

            prepareContainerDeepLink(it)
            viewModel.resetContainerDeepLink()
        }

        viewModel.showGuardedMessageForContent.observe(viewLifecycleOwner) {
            fun showGuardedMessageForContent(content: CatalogContent) {
                // Label for the alert: a track whose media type is "audio" is a song and any other
                // track a video, a channel is a channel, and anything else is content.
                val type = when(content.contentType) {
                    ContentType.TRACK.value -> 
                        if(content.contentMediaType == "audio") getString(R.string.song) 
                        else getString(R.string.video)
                    
                    ContentType.CHANNEL.value -> getString(R.string.channel)
                    else -> getString(R.string.content)
                }

                context?.let {
                    AlertGenerator.showGuardedItemAlert(
                        it,
                        { dialog, _ -> dialog.dismiss() },
                        type
                    )
                }
            }

            if(it == null) return@observe
            showGuardedMessageForContent(it)
            viewModel.clearShowGuardedMessageForContent()
        }

        // Every URL value, null included, is logged and passed to processDeepLink.
        viewModel.deepLinkURLLiveData.observe(viewLifecycleOwner) {
            Timber.i("DEEPLINK: MainFragment deepLinkURLLiveData triggered: $it")
            viewModel.processDeepLink(it)
        }
    }

    /**
     * Acts only on the change from offline to online: it resumes the stream when the player is
     * STOPPED or IDLE and the MVPD is TVE, then rebuilds the navigation. The field is updated last
     * so the test above sees the previous value; true followed by true does nothing.
     */
    override fun internetConnectionChange(connected: Boolean) {
        if (connected && !connectedToInternet) {
            if(::viewModel.isInitialized && (playerStreamState == STOPPED || playerStreamState == IDLE)) {
                if(viewModel.isMVPDTVE()){
                    viewModel.resumeFromOffline()
                }
            }

            if (::viewModel.isInitialized) {
                setupNavGraph()
            }
        }

        connectedToInternet = connected
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        val newOrientation = newConfig.orientation

        // Any orientation other than landscape, including undefined, is handled as leaving
        // landscape.
        if (newOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            layoutHandler.rotateLandscape()
        } else {
            layoutHandler.exitLandscape()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The composite is cleared and then disposed; the content-provider observer is
        // unregistered only when the view model was set.
        stopListeningDisposable?.dispose()
        streamSessionLimitReachedDisposable.clear()
        streamSessionLimitReachedDisposable.dispose()
        if (::viewModel.isInitialized) viewModel.unregisterContentProviderObserver()
    }

    override fun onStop() {
        super.onStop()
        playerSizeInternalState = viewModel.playerSizeType.value
    }

    override fun onStart() {
        super.onStart()
        // Runs only when onStop saved a size. Fullscreen is restored when that size was FULL and
        // the parent fragment is in landscape; without a parent fragment the orientation is null
        // and fullscreen is exited. The saved value is then cleared.
        playerSizeInternalState?.let {
            if(it == PlayerSizeType.FULL && this.parentFragment?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE){
                layoutHandler.enterFullscreen()
            }
            else{
                layoutHandler.exitFullscreen()
            }

            playerSizeInternalState = null
        }
    }

    private fun goToNoPlayer() {
        // Hides the player only when the view model reports that nothing is playing.
        if (viewModel.isNothingPlaying) {
            layoutHandler.transitionToNoPlayer()
        }
    }

    private fun goToAccountDetails() {
        mainActivityInterface?.onNavigateProfile(
            ProfileFlowType.ACCOUNT_DETAILS
        )
    }

    /**
     * A null product opens subscription details without a specific product; nothing opens when IAP
     * is not allowed.
     */
    private fun goToSubscriptionDetails(productType: ProductType? = null) {
        checkForIAPAllowed {
            mainActivityInterface?.onNavigateProfile(
                ProfileFlowType.SUBSCRIPTION_DETAILS,
                productType
            )
        }
    }

    fun resetBottomNav() {
        // childFragmentManager throws IllegalStateException on a fragment that is not attached, so
        // the graphs are removed only while the fragment is added.
        if (!isAdded) return

        removeAll(
            this.navGraphs, this.navGraphStrings, childFragmentManager
        )
    }

    private fun dismissPossibleDialogs() {
        // Posts true to the room, artist and container dismiss LiveData, so each open dialog can
        // close itself.
        viewModel.roomDialogHostDismissLD.postValue(true)
        viewModel.artistPageDismissLD.postValue(true)
        viewModel.containerDismissLD.postValue(true)
    }

    private fun checkForIAPAllowed(functionToExecute: () -> Unit){
        // Runs the action only when IAP is allowed; otherwise the no-IAP alert is shown instead
        // and the action is dropped.
        if (viewModel.allowIAP) {
            functionToExecute.invoke()
            return
        }
        AlertGenerator.noIAPAllowedAlert(requireContext())
    }
}

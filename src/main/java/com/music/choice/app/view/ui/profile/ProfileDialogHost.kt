package com.music.choice.app.view.ui.profile

import android.app.Dialog
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.InflateException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI

import com.music.choice.app.R
import com.music.choice.app.databinding.FragmentProfileDialogNavBinding
import com.music.choice.app.util.StringUtils
import com.music.choice.app.view.ui.MCDialogFragment
import com.garmetia.core.constants.ProductType

import timber.log.Timber

/**
 * Full-screen dialog that hosts the profile navigation graph. The toolbar title, logo and close
 * icon follow the current destination, and the system back button, toolbar navigation and close
 * icon all go through onBack or callDismiss. The flow chosen in newInstance picks the start
 * destination.
 */
class ProfileDialogHost : MCDialogFragment(), ProfileDialogHostInterface {
    enum class ProfileFlowType {
        MVPD,
        SIGNUP,
        PROFILE_PICKER,
        NORMAL,
        FB_LOGIN,
        ACCOUNT_DETAILS,
        CREATE_PROFILE,
        SUBSCRIPTION_DETAILS
    }

    lateinit var navController: NavController
    lateinit var appBarConfiguration: AppBarConfiguration
    private var profileView: View? = null
    private lateinit var binding: FragmentProfileDialogNavBinding
    lateinit var viewModel: ProfileDialogViewModel
    private var showEnterAnim: Boolean = false
    private var parentFirstName: String = ""
    private var backCallback: (() -> Unit)? = null

    companion object {
        /**
         * Held in the companion object, so one value is shared by every instance and outlives a
         * dialog. onStart reads it, so setFlowType must run before the dialog starts.
         */
        @set:JvmName("assignFlowType")
        var flowType: ProfileFlowType = ProfileFlowType.NORMAL

        /**
         * Product to open in the SUBSCRIPTION_DETAILS flow; null opens all subscription options.
         */
        var productType: ProductType? = null

        fun setFlowType(type: ProfileFlowType) {
            flowType = type
        }

        fun newInstance(flow: ProfileFlowType, productType: ProductType? = null): ProfileDialogHost {
            flowType = flow
            this.productType = productType
            return ProfileDialogHost()
        }
    }

    override fun getToastLL(): LinearLayout? {
        return if (::binding.isInitialized) binding.toastLl else null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Detach a previously created view before inflating a new one.
        profileView?.let {
            (it.parent as? ViewGroup)?.removeView(it)
        }

        // R.layout.fragment_profile_dialog_nav which contains the fragment section +
        // top toolbar + what not (close button, header, etc)
        try {
            // attachToRoot is false because DialogFragment adds the returned view itself.
            binding = FragmentProfileDialogNavBinding.inflate(inflater, container, false)
            profileView = binding.root
            // Resizes the window when the soft keyboard opens, rather than letting the keyboard
            // cover it.
            dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }catch (ie: InflateException) {
            Timber.d(ie.toString())
            throw ie
        }
        return profileView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = resolveViewModel(ProfileDialogViewModel::class.java)
        // onStart sets up the graph only while this flag is true. It is set here and cleared once
        // onStart has set up the graph, so the setup runs once for each new view.
        showEnterAnim = true
        // We need to go a fragment deeper than the root view hierarchy: the NavController belongs
        // to the nested nav host fragment, not to this dialog's root view.
        val navHostFragment =
            childFragmentManager.findFragmentById(R.id.profile_overlay_fragment) as NavHostFragment
        navController = navHostFragment.navController
        navController.addOnDestinationChangedListener { controller, destination, arguments ->
            // Each destination starts with the done button; a screen without one hides it.
            binding.viewProfileToolbarOverlay.doneLayout.visibility = View.VISIBLE
            when (destination.id) {
                R.id.aboutFragment -> {
                    showHideTitleLogo(logoShow = false, titleText = getString(R.string.about))
                }
                R.id.profile_home_fragment -> {
                    showHideClose(true)
                    showHideTitleLogo(logoShow = false, titleText = getString(R.string.my_profile))
                }

                R.id.profileKidsFragment -> {
                    //Populate String with parents name
                    showHideClose(true)
                    // parentFirstName is filled by getLoggedInFirstName, which is called here
                    // before the title is built.
                    getLoggedInFirstName()
                    val kidsTitle = getString(R.string.kids_title, parentFirstName)
                    showHideTitleLogo(logoShow = false, titleText = kidsTitle)
                }

                R.id.profileUpdateFragment, R.id.profileUpdateKidFragment -> {
                    showHideTitleLogo(logoShow = false, titleText = getString(R.string.update_profile))
                }

                R.id.profile_settings_fragment -> {
                    showHideTitleLogo(logoShow = false, titleText = getString(R.string.settings))
                }

                R.id.accountDetailsFragment -> {
                    showHideTitleLogo(logoShow = false, titleText = getString(R.string.account_details))
                }

                R.id.subscriptionDetailsFragment -> {
                    showHideTitleLogo(logoShow = false, titleText = getString(R.string.subscriptions_details_title))
                }

                R.id.onBoardingPinCreationFragment -> {
                    showHideTitleLogo(logoShow = true)
                }
                R.id.profileFormFragment -> {
                    showHideTitleLogo(logoShow = true)
                }

                R.id.createSyncFragment,
                R.id.profilePickerFragment,
                R.id.profileTypeFragment,
                R.id.profileProviderFragment,
                R.id.profileSTBCodeFragment,
                R.id.topMVPDFragment,
                R.id.profileSigninFragment2 -> {
                    showHideTitleLogo(logoShow = true)
                }
                R.id.genericWebViewFragment -> {
                    arguments?.let{
                        // A null bundle, or a url matching none of these, leaves the title and
                        // logo from the previous destination unchanged.
                        val url = it.getString("url")
                        when(url){
                            getString(R.string.eula_url) -> {
                                showHideTitleLogo(logoShow = false, titleText = getString(R.string.eula_title))
                            }
                            getString(R.string.terms_url) -> {
                                showHideTitleLogo(logoShow = false, titleText = getString(R.string.terms_header))
                            }
                            getString(R.string.privacy_url) -> {
                                showHideTitleLogo(logoShow = false, titleText = getString(R.string.privacy_title))
                            }
                            getString(R.string.third_party_local_file) -> {
                                showHideTitleLogo(logoShow = false, titleText = getString(R.string.third_party_title))
                            }
                            getString(R.string.patents_url) -> {
                                showHideTitleLogo(logoShow = false, titleText = getString(R.string.patents_title))
                            }
                            getString(R.string.support_url) -> {
                                showHideTitleLogo(logoShow = false, titleText = getString(R.string.help_support))
                            }
                        }
                    }
                }
                else -> {
                    // Only the close icon is touched here. Title and logo keep whatever the
                    // previous destination set.
                    showHideClose(true)
                }
            }
            getLoggedInFirstName()
        }

        binding.viewProfileToolbarOverlay.cancelLayout.setOnClickListener {
            when (navController.currentDestination?.id) {
                // The MVPD picker and login screens report abandonment before closing.
                R.id.topMVPDFragment, R.id.allMVPDFragment ->  {
                    viewModel.pickerListAbandoned()
                    callDismiss()
                }
                R.id.mvpdLoginFragment, R.id.ipAuthenticationFragment -> {
                    viewModel.loginAbandoned()
                    callDismiss()
                }
                else -> {
                    // A screen with unsaved work (the profile form) is told before closing.
                    backCallback?.invoke()
                    callDismiss()
                }
            }
        }

        // The screens shown in this dialog observe the repository's done event.
        binding.viewProfileToolbarOverlay.doneLayout.setOnClickListener {
            viewModel.nextButtonClick().postValue(true)
        }

        viewModel.profileErrorLD().observe(viewLifecycleOwner) {
            onShowToast(it)
        }
    }

    override fun registerBackCallback(callback: (() -> Unit)?) {
        backCallback = callback
    }

    override fun callDialogDismiss() {
        callDismiss()
    }

    override fun changeFragmentTitle(logoShow: Boolean, fragmentTitle: String) {
        showHideTitleLogo(logoShow, fragmentTitle)
    }

    override fun hideDoneButton() {
        binding.viewProfileToolbarOverlay.doneLayout.visibility = View.GONE
    }

    fun setFlowType(type: ProfileFlowType) {
        flowType = type
    }

    private fun showHideClose(show: Boolean) {
        binding.viewProfileToolbarOverlay.cancelLayout.visibility =
            if (show) View.VISIBLE else View.INVISIBLE
    }

    private fun getLoggedInFirstName() {
        viewModel.loggedInProfile.value?.let { profile ->
            parentFirstName = profile.displayName ?: ""
        }
    }

    private fun showHideTitleLogo(logoShow: Boolean, titleText: String = "") {
        if (logoShow) {
            binding.viewProfileToolbarOverlay.logo.visibility = View.VISIBLE
            binding.viewProfileToolbarOverlay.title.visibility = View.GONE
        } else {
            binding.viewProfileToolbarOverlay.logo.visibility = View.GONE
            binding.viewProfileToolbarOverlay.title.visibility = View.VISIBLE
            binding.viewProfileToolbarOverlay.title.text = titleText

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No frame plus the full-screen theme lets the dialog fill the window.
        setStyle(STYLE_NO_FRAME, R.style.MaterialDialogFullScreen)
    }

    /**
     * Restarts the graph at the flow's start screen, with its arguments, and lets the toolbar
     * treat that screen as top level.
     */
    private fun startGraphAt(startDestination: Int?, startArgs: Bundle? = null) {
        // A new copy of the graph when the start changes: setGraph with the graph the controller
        // already holds only refreshes it in place and keeps the old start.
        val graph = if (startDestination != null) navController.navInflater.inflate(R.navigation.profile_graph)
            else navController.graph
        val topLevel = mutableSetOf(R.id.profile_home_fragment, R.id.profileKidsCreatedFragment)
        if (startDestination != null) {
            // Changing the start destination takes effect only once the graph is set
            // again, which restarts the controller at the new start.
            graph.setStartDestination(startDestination)
            navController.setGraph(graph, startArgs)
            topLevel.add(startDestination)
        }
        appBarConfiguration = AppBarConfiguration.Builder(graph).setOpenableLayout(null).
            setFallbackOnNavigateUpListener {
                false
        }.build()

        // Destinations in this set show no up arrow. Here the flow's own start screen
        // counts as top level.
        appBarConfiguration = AppBarConfiguration(topLevel)
        NavigationUI.setupWithNavController(binding.viewProfileToolbar.profileToolbar, navController, appBarConfiguration)
    }

    override fun onStart() {
        super.onStart()

        if (showEnterAnim) {
            dialog?.window?.setWindowAnimations(R.style.DialogAnimation)

            // Each flow picks its own start destination and top-level destinations.
            when (flowType) {
                ProfileFlowType.MVPD -> startGraphAt(R.id.topMVPDFragment)
                ProfileFlowType.SIGNUP -> startGraphAt(R.id.createSyncFragment)
                ProfileFlowType.PROFILE_PICKER -> startGraphAt(R.id.profilePickerFragment)
                ProfileFlowType.ACCOUNT_DETAILS -> startGraphAt(R.id.accountDetailsFragment)
                ProfileFlowType.SUBSCRIPTION_DETAILS -> startGraphAt(
                    R.id.accountDetailsFragment,
                    bundleOf("subscribe_to_product" to productType)
                )
                ProfileFlowType.CREATE_PROFILE -> startGraphAt(
                    R.id.profileFormFragment,
                    ProfileFormFragmentArgs.Builder()
                        .setProfileFormState(ProfileFormViewModel.ProfileFormState.CREATE)
                        .build().toBundle()
                )
                ProfileFlowType.FB_LOGIN -> {
                    // The graph keeps its start destination, so back from createSyncFragment
                    // returns to it.
                    startGraphAt(null)
                    // Skip directly to Create Sync
                    navController.navigate(R.id.createSyncFragment)
                }
                else -> startGraphAt(null)
            }
            showEnterAnim = false
        } else {
            // No enter animation
            dialog?.window?.setWindowAnimations(R.style.DialogNoAnimation)
        }

        // setupWithNavController installs its own navigation click listener. Setting this one
        // afterwards replaces it, so the toolbar arrow follows onBack. Moving this line before
        // that call would undo it.
        binding.viewProfileToolbar.profileToolbar.setNavigationOnClickListener {
            onBack()
        }
    }

    private fun onBack() {
        // Shared by the toolbar arrow and the system back button.
        when (navController.currentDestination?.id) {
            R.id.mvpdLoginFragment, R.id.ipAuthenticationFragment -> {
                viewModel.loginAbandoned()
                navigateUpOrDismiss()
            }
            R.id.topMVPDFragment -> {
                viewModel.pickerListAbandoned()
                navigateUpOrDismiss()
            }
            R.id.profile_home_fragment, R.id.profileKidsCreatedFragment -> {
                // Top-level screens close the dialog instead of navigating up.
                callDismiss()
            }
            R.id.profileFormFragment -> {
                // The form registers what leaving it must report (a cancelled creation).
                backCallback?.invoke()
                navigateUpOrDismiss()
            }
            R.id.genericWebViewFragment -> {
                val webView = requireView().findViewById<WebView>(R.id.web_view)
                // Pages inside the WebView are walked back before the destination is left.
                if (webView != null && webView.canGoBack()) {
                    webView.goBack()
                } else {
                    navigateUpOrDismiss()
                }
            }
            else -> {
                navigateUpOrDismiss()
            }
        }
    }

    private fun navigateUpOrDismiss() {
        // Dismiss the dialog when there is nothing left to navigate up to
        if (!navController.navigateUp()) {
            callDismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // System back is routed through onBack, so it follows the same per-destination rules as
        // the toolbar arrow.
        return object : Dialog(requireActivity(), theme) {
            @Deprecated("Deprecated in Java")
            override fun onBackPressed() {
                onBack()
            }
        }
    }
}

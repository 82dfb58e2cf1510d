package com.music.choice.app.view.ui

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
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI

import com.music.choice.app.R
import com.music.choice.app.util.StringUtils
import com.music.choice.app.view.helper.AlertGenerator
import com.music.choice.app.view.ui.onboarding.ProfileFormFragment

import timber.log.Timber

/**
 * Full-screen dialog that hosts the profile navigation graph. The toolbar title, logo and close
 * icon follow the current destination, and the system back button, toolbar navigation and close
 * icon all go through onBack or callDismiss.
 */
class ProfileDialogHost : MCDialogFragment() {
    enum class ProfileFlowType {
        MVPD,
        SIGNUP,
        PROFILE_PICKER,
        NORMAL,
        FBLOGIN
    }

    lateinit var navController: NavController
    lateinit var appBarConfiguration: AppBarConfiguration
    private var profileView: View? = null
    lateinit var viewModel: ProfileDialogViewModel
    private var showEnterAnim: Boolean = false
    private var parentFirstName: String = ""

    companion object {
        /**
         * Held in the companion object, so one value is shared by every instance and outlives a
         * dialog. onStart reads it, so setFlowType must run before the dialog starts.
         */
        var flowType: ProfileFlowType = ProfileFlowType.NORMAL
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Detach a previously created view before inflating a new one.
        profileView?.let {
            (it.parent as ViewGroup).removeView(it)
        }

        // R.layout.fragment_profile_dialog_nav which contains the fragment section +
        // top toolbar + what not (close button, header, etc)
        try {
            // attachToRoot is false because DialogFragment adds the returned view itself.
            profileView = inflater.inflate(R.layout.fragment_profile_dialog_nav, container, false)
            // Resizes the window when the soft keyboard opens, rather than letting the keyboard
            // cover it.
            dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }catch (ie: InflateException) {
            // On failure the previous profileView, or null on the first call, is returned.
            Timber.d(ie.toString())
        }
        return profileView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = resolveViewModel(ProfileDialogViewModel::class.java)
        // onStart sets up the graph only while this flag is true. It is set only here and never
        // cleared, so the setup runs on every start after a view exists.
        showEnterAnim = true
        // We need to go a fragment deeper than the root view hierarchy
        profileView?.let {
            // The NavController belongs to the nested nav host fragment, not to this dialog's root
            // view. If profileView is null, navController stays unset and reading it below throws.
            val profileOverlayFragment =
                it.findViewById<View>(R.id.profile_overlay_fragment)
            navController = Navigation.findNavController(profileOverlayFragment)
        }
        navController.addOnDestinationChangedListener { controller, destination, arguments ->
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
                    // parentFirstName is filled by getLoggedInFirstName, which runs after this
                    // when block. The title therefore uses the name stored on an earlier
                    // destination change.
                    val kidsTitle = getString(R.string.kids_title, parentFirstName)
                    showHideTitleLogo(logoShow = false, titleText = String.format(kidsTitle))
                }

                R.id.profileUpdateFragment, R.id.profileUpdateKidFragment -> {
                    showHideTitleLogo(logoShow = false, titleText = getString(R.string.update_profile))
                }

                R.id.profile_settings_fragment -> {
                    showHideTitleLogo(logoShow = false, titleText = getString(R.string.settings))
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
                        val url = it.get("url")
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
                            StringUtils.generateSupportURL(requireActivity()) -> {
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

        requireView().findViewById<ImageView>(R.id.close_icon).setOnClickListener {
            // Unsaved profile form edits need confirmation before closing
            if (childFragmentManager.fragments[0].childFragmentManager.fragments[0] is ProfileFormFragment) {
                val profileFormFragment = childFragmentManager.fragments[0].childFragmentManager.fragments[0] as ProfileFormFragment
                if (profileFormFragment.checkOnBack()) {
                    callDismiss()
                } else {
                    // Confirming discards the form edits and closes the dialog. Cancelling leaves
                    // the dialog open.
                    AlertGenerator.showChangesLostAlert(requireActivity(), { dialog, _ ->
                        profileFormFragment.goBackAnyway()
                        callDismiss()
                        dialog.dismiss()
                    }, { dialog, _ ->
                        dialog.dismiss()
                    })
                }
            } else {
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
                        callDismiss()
                    }
                }
            }
        }
        viewModel.familyThemeLD().observe(viewLifecycleOwner, Observer {
            val background: Drawable?
            if (it){
                // The tag records which drawable is shown, so the image is swapped only when the
                // other theme's logo is showing. A plus logo is left as it is.
                if (requireView().findViewById<ImageView>(R.id.logo).tag == R.drawable.ic_mc_logo_text) {
                    requireView().findViewById<ImageView>(R.id.logo).tag = R.drawable.ic_mcfamily_white
                    requireView().findViewById<ImageView>(R.id.logo).scaleType =
                        ImageView.ScaleType.CENTER_CROP
                    requireView().findViewById<ImageView>(R.id.logo).setImageDrawable(
                        ContextCompat.getDrawable(requireActivity(), R.drawable.ic_mcfamily_white)
                    )
                }
                // Passing a color resource gives a ColorDrawable.
                background = ContextCompat.getDrawable(requireActivity(), R.color.family_color)
                requireView().findViewById<Toolbar>(R.id.profile_toolbar).background = background
            }else{
                if (requireView().findViewById<ImageView>(R.id.logo).tag == R.drawable.ic_mcfamily_white) {
                    requireView().findViewById<ImageView>(R.id.logo).tag = R.drawable.ic_mc_logo_text
                    requireView().findViewById<ImageView>(R.id.logo).scaleType =
                        ImageView.ScaleType.CENTER_INSIDE
                    requireView().findViewById<ImageView>(R.id.logo).setImageDrawable(
                        ContextCompat.getDrawable(requireActivity(), R.drawable.ic_mc_logo_text)
                    )
                }
                background = ContextCompat.getDrawable(requireActivity(), R.color.toolbar_background)
                requireView().findViewById<Toolbar>(R.id.profile_toolbar).background = background
            }
        })
    }

    fun setFlowType(type: ProfileFlowType) {
        flowType = type
    }

    private fun showHideClose(show: Boolean) {
        requireView().findViewById<ImageView>(R.id.close_icon).visibility =
            if (show) View.VISIBLE else View.INVISIBLE
    }

    private fun getLoggedInFirstName() {
        viewModel.getProfileLocal().observe(this) {
            it?.let { profile ->
                parentFirstName = profile.firstName ?: ""
            }
        }
    }

    private fun showHideTitleLogo(logoShow: Boolean, titleText: String = "") {
        if (logoShow) {
            requireView().findViewById<ImageView>(R.id.logo).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.title).visibility = View.GONE
            showPlusLogo()
        } else {
            requireView().findViewById<ImageView>(R.id.logo).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.title).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.title).text = titleText

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No frame plus the full-screen theme lets the dialog fill the window.
        setStyle(STYLE_NO_FRAME, R.style.MaterialDialogFullScreen)
    }

    override fun onStart() {
        super.onStart()

        if (showEnterAnim) {
            dialog?.window?.setWindowAnimations(R.style.DialogAnimation)

            // Each flow picks its own start destination and top-level destinations.
            when (flowType) {
                ProfileFlowType.MVPD -> {
                    val graph = navController.graph
                    // Changing the start destination takes effect only once the graph is set
                    // again, which restarts the controller at the new start.
                    graph.setStartDestination(R.id.topMVPDFragment)
                    navController.setGraph(graph)
                    appBarConfiguration = AppBarConfiguration.Builder(graph).setOpenableLayout(null).
                        setFallbackOnNavigateUpListener {
                            false
                    }.build()

                    // Destinations in this set show no up arrow. Here the flow's own start screen
                    // counts as top level.
                    appBarConfiguration = AppBarConfiguration(
                        setOf(R.id.profile_home_fragment, R.id.profileKidsCreatedFragment, R.id.topMVPDFragment)
                    )
                    profileView?.let {
                        val toolbar = it.findViewById<Toolbar>(com.music.choice.R.id.profile_toolbar)
                        NavigationUI.setupWithNavController(toolbar, navController, appBarConfiguration)
                    }
                }
                ProfileFlowType.SIGNUP -> {
                    val graph = navController.graph
                    graph.setStartDestination(R.id.createSyncFragment)
                    navController.setGraph(graph)
                    appBarConfiguration = AppBarConfiguration.Builder(graph).setOpenableLayout(null).
                        setFallbackOnNavigateUpListener {
                            false
                    }.build()

                    appBarConfiguration = AppBarConfiguration(
                        setOf(R.id.profile_home_fragment, R.id.profileKidsCreatedFragment, R.id.createSyncFragment)
                    )
                    profileView?.let {
                        val toolbar = it.findViewById<Toolbar>(com.music.choice.R.id.profile_toolbar)
                        NavigationUI.setupWithNavController(toolbar, navController, appBarConfiguration)
                    }
                }
                ProfileFlowType.PROFILE_PICKER -> {
                    val graph = navController.graph
                    graph.setStartDestination(R.id.profilePickerFragment)
                    navController.setGraph(graph)
                    appBarConfiguration = AppBarConfiguration.Builder(graph).setOpenableLayout(null).
                        setFallbackOnNavigateUpListener {
                            false
                    }.build()

                    appBarConfiguration = AppBarConfiguration(
                        setOf(R.id.profile_home_fragment, R.id.profileKidsCreatedFragment, R.id.profilePickerFragment)
                    )
                    profileView?.let {
                        val toolbar = it.findViewById<Toolbar>(com.music.choice.R.id.profile_toolbar)
                        NavigationUI.setupWithNavController(toolbar, navController, appBarConfiguration)
                    }
                }
                ProfileFlowType.FBLOGIN -> {
                    // The graph keeps its start destination, so back from createSyncFragment
                    // returns to it.
                    val graph = navController.graph

                    appBarConfiguration = AppBarConfiguration.Builder(graph).setOpenableLayout(null).
                    setFallbackOnNavigateUpListener {
                        false
                    }.build()

                    appBarConfiguration = AppBarConfiguration(
                        setOf(R.id.profile_home_fragment, R.id.profileKidsCreatedFragment)
                    )
                    profileView?.let {
                        val toolbar = it.findViewById<Toolbar>(com.music.choice.R.id.profile_toolbar)
                        NavigationUI.setupWithNavController(toolbar, navController, appBarConfiguration)
                    }
                    // Skip directly to Create Sync
                    navController.navigate(R.id.createSyncFragment)
                }
                else -> {
                    val graph = navController.graph
                    appBarConfiguration = AppBarConfiguration.Builder(graph).setOpenableLayout(null).
                        setFallbackOnNavigateUpListener {
                            false
                    }.build()

                    appBarConfiguration = AppBarConfiguration(
                        setOf(R.id.profile_home_fragment, R.id.profileKidsCreatedFragment)
                    )
                    profileView?.let {
                        val toolbar = it.findViewById<Toolbar>(com.music.choice.R.id.profile_toolbar)
                        NavigationUI.setupWithNavController(toolbar, navController, appBarConfiguration)
                    }
                }
            }
        } else {
            // No enter animation
            dialog?.window?.setWindowAnimations(R.style.DialogNoAnimation)
        }

        // setupWithNavController installs its own navigation click listener. Setting this one
        // afterwards replaces it, so the toolbar arrow follows onBack. Moving this line before
        // that call would undo it.
        requireView().findViewById<Toolbar>(R.id.profile_toolbar).setNavigationOnClickListener {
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
                // If the form is not the first child, back does nothing here.
                if(childFragmentManager.fragments[0].childFragmentManager.fragments[0] is ProfileFormFragment) {
                    val profileFormFragment = childFragmentManager.fragments[0].childFragmentManager.fragments[0] as ProfileFormFragment
                    if (profileFormFragment.checkOnBack()) {
                        navController.popBackStack()
                    } else {
                        AlertGenerator.showChangesLostAlert(requireActivity(), { dialog, _ ->
                            (childFragmentManager.fragments[0].childFragmentManager.fragments[0] as ProfileFormFragment).goBackAnyway()
                            // Runs onBack again after the form drops its edits, so this branch is
                            // evaluated anew.
                            onBack()
                            dialog.dismiss()
                        }, { dialog, _ ->
                            dialog.dismiss()
                        })
                    }
                }
            }
            R.id.genericWebViewFragment -> {
                val webView = requireView().findViewById<WebView>(com.music.choice.R.id.web_view)
                // Pages inside the WebView are walked back before the destination is left.
                if (webView.canGoBack()) {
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
            dismiss()
            val activityInterface =
                getMainActivityInterface()
            activityInterface?.onDialogFragmentDismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // System back is routed through onBack, so it follows the same per-destination rules as
        // the toolbar arrow.
        return object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() {
                onBack()
            }
        }
    }

    private fun showPlusLogo() {
        // Observes with the fragment as owner, and a new observer is added on each call.
        this.viewModel.showPlusLogo.observe(this, Observer {
            if (it) {
                requireView().findViewById<ImageView>(R.id.logo).tag = R.drawable.ic_mcplus_solid
                requireView().findViewById<ImageView>(R.id.logo).scaleType =
                    ImageView.ScaleType.CENTER_INSIDE
                requireView().findViewById<ImageView>(R.id.logo).setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_mcplus_solid
                    )
                )
            } else {
                requireView().findViewById<ImageView>(R.id.logo).tag = R.drawable.ic_mc_logo_text
                requireView().findViewById<ImageView>(R.id.logo).scaleType =
                    ImageView.ScaleType.CENTER_INSIDE
                requireView().findViewById<ImageView>(R.id.logo).setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_mc_logo_text
                    )
                )
            }
        })
    }
}

/*
 * Shows the search flow as a full-screen dialog that holds a nested navigation graph, and restyles
 * one shared toolbar for each destination. onCreateView inflates the layout. onViewCreated then
 * resolves the host view model, locks portrait, wires navigation and observes the family theme.
 * setupNav maps destination changes to toolbar visibility, logo and title, moves to search home,
 * and observes a graph-scoped view model for titles and dismiss requests. Back presses go up the
 * stack and dismiss at home. Dismissal resets SearchFragment.holdPosition and clears search
 * results. The logo's tag records its current drawable, and both the theme and plus-logo observers
 * read or write it.
 */
package com.music.choice.app.view.ui.search

import android.app.Dialog
import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.InflateException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.music.choice.app.R
import com.music.choice.app.view.ui.MCDialogFragment
import timber.log.Timber

class SearchDialogHost : MCDialogFragment() {

    /**
     * True selects the enter animation on the next onStart. onStart clears it, so a later restart
     * shows the dialog without animation, and onViewCreated sets it again for each new view.
     */
    private var showEnterAnim = true
    private lateinit var viewModel: SearchDialogHostViewModel
    /**
     * Kept across view recreation, so a previous instance may still be attached to an old parent.
     */
    private var searchView: View? = null
    /**
     * Assigned in setupNav and read by the dialog's back handling, so a back press before setupNav
     * runs would throw on the uninitialized property.
     */
    lateinit var navController: NavController
    lateinit var appBarConfiguration: AppBarConfiguration

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Detach the previous view before replacing it, so it is not left inside a stale
        // container.
        searchView?.let {
            (it.parent as? ViewGroup)?.removeView(it)
        }
        try {
            searchView = inflater.inflate( R.layout.fragment_search_dialog_nav, container, false )
        } catch (e: InflateException) {
            // The exception is logged and rethrown, so an inflation failure still propagates.
            Timber.d("$e")
            throw e
        }
        return searchView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = resolveViewModel(SearchDialogHostViewModel::class.java)
        showEnterAnim = true
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setupNav()

        // The logo is swapped only when its tag holds the opposite drawable. For example, with the
        // tag at ic_mcplus_solid and familymode true, neither branch runs and only the toolbar
        // background changes. The plus logo therefore survives theme changes.
        viewModel.familyThemeLD().observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(familymode: Boolean) {
                val mcLogoTag = R.drawable.ic_mc_logo_text
                val mcFamilyTag = R.drawable.ic_mcfamily_white
                // The logo's tag records which drawable is currently shown
                if (familymode && requireView().findViewById<ImageView>(R.id.logo).tag == mcLogoTag) {
                    requireView().findViewById<ImageView>(R.id.logo).tag = mcFamilyTag
                    requireView().findViewById<ImageView>(R.id.logo).scaleType = ImageView.ScaleType.CENTER_CROP
                    requireView().findViewById<ImageView>(R.id.logo).setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_mcfamily_white))
                } else if (!familymode && requireView().findViewById<ImageView>(R.id.logo).tag == mcFamilyTag) {
                    requireView().findViewById<ImageView>(R.id.logo).tag = mcLogoTag
                    requireView().findViewById<ImageView>(R.id.logo).scaleType = ImageView.ScaleType.CENTER_INSIDE
                    requireView().findViewById<ImageView>(R.id.logo).setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_mc_logo_text))
                }

                requireView().findViewById<Toolbar>(R.id.search_toolbar).background = ContextCompat.getDrawable(requireActivity(), if (familymode) R.color.family_color else R.color.toolbar_background)
            }
        })
    }

    private fun setupNav() {
        searchView?.let {
            navController = Navigation.findNavController(it.findViewById<View>(R.id.search_fragment))
        }

        // Each destination chooses logo, title or no toolbar. Every branch except search home
        // either shows the toolbar with a logo or title, or hides it.
        navController.addOnDestinationChangedListener { controller: NavController?, destination: NavDestination, arguments: Bundle? ->
            when (destination.id) {
                // The title is shown with blank text here. The graph view model's title observer
                // supplies the text when it emits.
                R.id.infoFragment, R.id.show_list_fragment -> showHideTitleLogo(false, "")
                R.id.allSearchFragment, R.id.artist_detail_fragment, R.id.contentTabFragment, R.id.selectedPlaylistFragment -> showHideTitleLogo(true)
                R.id.search_home_fragment -> {
                    showHideToolbar(false)
                    // The NavHost sits at search_fragment, and its primary navigation fragment is
                    // the current destination, so the keyboard is requested only if that
                    // destination is a SearchFragment.
                    childFragmentManager.findFragmentById(R.id.search_fragment)?.let {
                        it.childFragmentManager.primaryNavigationFragment?.let { cur_fragment ->
                            if (cur_fragment is SearchFragment) {
                                cur_fragment.showKeyboard()
                            }
                        }
                    }
                }
                else -> showHideToolbar(false)
            }
        }
        // This guard avoids pushing a second copy of home when the controller already starts
        // there.
        if (navController.currentDestination?.id != R.id.search_home_fragment) {
            navController.navigate(R.id.search_home_fragment)
        }
        // Scoping to the search_graph back stack entry lets every destination in the graph share
        // this view model with the host.
        val viewModelStoreOwner = navController.getViewModelStoreOwner(R.id.search_graph)
        val factory = SearchGraphViewModelFactory()
        val graphViewModel = ViewModelProvider(viewModelStoreOwner, factory).get(SearchGraphViewModel::class.java)
        graphViewModel.title.observe(this, object : Observer<String> {
            override fun onChanged(title: String) {
                requireView().findViewById<TextView>(R.id.title).text = title
            }
        })

        graphViewModel.dismiss.observe(this, object : Observer<Boolean> {
            override fun onChanged(shouldDismiss: Boolean) {
                if (shouldDismiss) {
                    // The flag is reset to false before dismissing, so a later redelivery of the
                    // value does not dismiss again.
                    graphViewModel.dismiss.postValue(false)
                    callDismiss()
                }
            }
        })

        // Set up ActionBar
        // This allows NavigationUI to decide what label to show in the action bar
        // By using appBarConfiguration, it will also determine whether to
        // show the back arrow vs drawer menu icon
        appBarConfiguration = AppBarConfiguration.Builder(navController.graph).setOpenableLayout(null).setFallbackOnNavigateUpListener {
            false
        }.build()

        // Search home is the only top-level destination, so the toolbar shows an up arrow
        // everywhere else.
        appBarConfiguration =
                AppBarConfiguration.Builder(setOf(R.id.search_home_fragment)).build()
        searchView?.let {
            NavigationUI.setupWithNavController(it.findViewById<Toolbar>(R.id.search_toolbar), navController, appBarConfiguration)
        }
    }

    private fun showHideToolbar(show: Boolean) {
        // The toolbar and its overlay are always toggled together.
        requireView().findViewById<Toolbar>(R.id.search_toolbar).visibility = if (show) View.VISIBLE else View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.search_toolbar_overlay).visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun showHideTitleLogo(logoShow: Boolean, titleText: String = "") {
        // Showing a title or logo always makes the toolbar visible and refreshes the plus-logo
        // subscription.
        showHideToolbar(true)

        showPlusLogo()

        if (logoShow) {
            requireView().findViewById<ImageView>(R.id.logo).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.title).visibility = View.GONE
        } else {
            requireView().findViewById<ImageView>(R.id.logo).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.title).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.title).text = titleText
        }
    }

    override fun getToastLL() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A frameless full-screen style makes the dialog cover the whole window.
        setStyle(STYLE_NO_FRAME, R.style.MaterialDialogFullScreen)
    }

    override fun onStart() {
        super.onStart()
        // The window animation is picked per start and consumed here, so only the first start
        // after view creation animates.
        if (showEnterAnim) {
            dialog?.window?.setWindowAnimations(R.style.DialogAnimation)
        } else {
            dialog?.window?.setWindowAnimations(R.style.DialogNoAnimation)
        }
        showEnterAnim = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireContext(), theme) {
            override fun onBackPressed() {
                // At search home, back closes the dialog. Elsewhere it pops one destination and
                // closes the dialog if nothing could be popped.
                if (navController.currentDestination?.id == R.id.search_home_fragment) {
                    callDismiss()
                } else {
                    if (!navController.navigateUp()) {
                        callDismiss()
                    }
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Clears SearchFragment's holdPosition flag and drops the last search results whenever the
        // dialog is dismissed.
        SearchFragment.holdPosition = false
        viewModel.clearLastSearchResults()
    }

    private fun showPlusLogo() {
        // This runs on every destination change through showHideTitleLogo, so old observers are
        // removed first. Without that, observers would accumulate and each one would rewrite the
        // logo.
        viewModel.showPlusLogo.removeObservers(viewLifecycleOwner)
        viewModel.showPlusLogo.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(showPlusLogo: Boolean) {
                if (showPlusLogo) {
                    requireView().findViewById<ImageView>(R.id.logo).tag = R.drawable.ic_mcplus_solid
                    requireView().findViewById<ImageView>(R.id.logo).scaleType = ImageView.ScaleType.CENTER_INSIDE
                    requireView().findViewById<ImageView>(R.id.logo).setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_mcplus_solid))
                } else {
                    // The standard logo tag is set here so the family-theme observer can later
                    // recognise the logo and swap it.
                    requireView().findViewById<ImageView>(R.id.logo).tag = R.drawable.ic_mc_logo_text
                    requireView().findViewById<ImageView>(R.id.logo).scaleType = ImageView.ScaleType.CENTER_INSIDE
                    requireView().findViewById<ImageView>(R.id.logo).setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_mc_logo_text))
                }
            }
        })
    }
}

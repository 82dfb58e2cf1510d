/*
 * Hosts a full-screen, frameless dialog that holds a nested navigation graph for two playlist
 * flows: adding a track to a playlist, or creating a playlist. The companion flag `isAddTrack`
 * picks the flow, and `onViewCreated` reads it. `onViewCreated` gets an activity-scoped
 * `PlaylistViewModel`, sets the graph's start destination, wires the toolbar, and registers a
 * destination listener that sets up the action button, close icon, toolbar and logo for each
 * screen. Clicks and back presses become `ActionButtonOptions` values posted to the view model;
 * some paths close the dialog only when the view model's `navigateUp` LiveData emits. Sensor
 * rotation is turned off while the dialog is shown, and `dismissDialog` restores it.
 */
package com.music.choice.app.view.ui.playlist

import android.app.Dialog
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.InflateException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.google.android.material.textfield.TextInputEditText
import com.music.choice.app.R
import com.music.choice.app.view.ui.MCDialogFragment
import com.music.choice.app.view.ui.MainActivity
import timber.log.Timber

class PlaylistDialogHost : MCDialogFragment() {
    /**
     * Root of the inflated layout, kept across `onCreateView` calls so that a view from an earlier
     * call can be detached from its old parent before inflating again.
     */
    private var playlistView: ConstraintLayout? = null
    private var goBackTo: Int? = null

    private lateinit var navController: NavController
    private lateinit var viewModel: PlaylistViewModel

    companion object {
        /**
         * Shared by every instance and never reset here, so it keeps its last value after
         * dismissal. It must be set before `onViewCreated` runs, because the start destination is
         * chosen there.
         */
        var isAddTrack:Boolean = false
    }

    /**
     * Kept as a field so that this exact observer can be detached with `removeObserver` once the
     * user leaves the create-playlist screen.
     */
    private val actionButtonEnableObserver = Observer<Boolean> {
        val actionButton = requireView().findViewById<TextView>(R.id.action_button)
        actionButton.isEnabled = it
    }

    /**
     * Returns null until the fragment's view exists.
     */
    override fun getToastLL(): LinearLayout? = view?.findViewById(R.id.toast_ll)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Detach a previously inflated view before inflating again
        if (playlistView != null) {
            (playlistView?.parent as? ViewGroup)?.removeView(playlistView)
        }

        try {
            // The cast requires the layout root to be a `ConstraintLayout`; any other root throws
            // `ClassCastException`, which the catch below does not handle. ADJUST_RESIZE makes the
            // keyboard shrink the dialog instead of covering input fields.
            playlistView = inflater.inflate(
                R.layout.fragment_playlist_dialog_host,
                container,
                false
            ) as ConstraintLayout
            dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        } catch (e: InflateException) {
            // The error is only logged and then rethrown, so view creation still fails.
            e.printStackTrace()
            Timber.d(e.toString())
            throw e
        }

        return playlistView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs in `onCreate` so the style and `theme` are in place before `onCreateDialog` builds
        // the dialog.
        setStyle(STYLE_NO_FRAME, R.style.MaterialDialogFullScreen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.let {
            // Scoped to the activity, so every caller asking the same activity gets this instance.
            // If `activity` is null, the lateinit stays unset and later uses throw
            // `UninitializedPropertyAccessException`.
            viewModel = ViewModelProvider(it, viewModelFactory).get(PlaylistViewModel::class.java)
        }
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_NOSENSOR

        (activity as MainActivity?)?.removeOrientationListener()

        // A missing "goBackTo" key falls back to `R.id.mainFragment`.
        arguments?.let { bundle ->
            goBackTo = bundle.getInt("goBackTo", R.id.mainFragment)
        }

        // `navController` is assigned only inside this block, and the listener below depends on
        // it.
        playlistView?.let { view ->
            navController = Navigation.findNavController(
                view.findViewById(R.id.playlist_overlay_fragment)
            )
            if (PlaylistDialogHost.isAddTrack) {
                // Reassigning the graph after changing its start destination makes the controller
                // open that new start screen.
                navController.graph.apply {
                    this.setStartDestination(R.id.addTrackToPlaylistFragment)
                    navController.graph = this
                }
            } else {
                navController.graph.apply {
                    this.setStartDestination(R.id.create_play_list)
                    navController.graph = this
                }
            }

            // These two destinations are top-level, so the toolbar shows no up arrow on them.
            val appBarConfiguration = AppBarConfiguration.Builder(
                setOf(
                   R.id.addTrackToPlaylistFragment, R.id.create_play_list
                )
            )
                .build()

            var toolbar = view.findViewById<Toolbar>(R.id.playlist_toolbar)
            // Keeps the toolbar title and up button in step with the current destination.
            NavigationUI.setupWithNavController(
                toolbar,
                navController,
                appBarConfiguration
            )

        }

        // Every change first hides the action button and re-registers the plus-logo observer; then
        // each branch shows what it needs. For example, going from `create_play_list` to
        // `allSearchFragment` detaches the save observer and shows an enabled "Done" button with
        // the close icon hidden.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            setActionButtonOptions(false, null)
            showPlusLogo()
            when (destination.id) {

                R.id.addTrackToPlaylistFragment -> {
                    val actionButton = requireView().findViewById<TextView>(R.id.action_button)
                    actionButton.isEnabled = true
                    setActionButtonOptions(true, R.string.search_cancel)

                    showHideClose(false)

                    val logo = requireView().findViewById<ImageView>(R.id.logo)
                    logo.visibility = View.GONE
                    // Old `navigateUp` observers are removed first, so repeat visits do not stack
                    // several `dismissDialog` calls. The fragment itself, not the view lifecycle,
                    // is the owner here.
                    viewModel.navigateUp().removeObservers(this)

                    viewModel.navigateUp().observe(this, {
                        dismissDialog()
                    })
                }

                R.id.create_play_list -> {
                    showHideClose(true)
                    setActionButtonOptions(true, R.string.save_btn)

                    // While this screen is shown, the save button's enabled state follows
                    // `saveEnabledLD`.
                    val data=viewModel.saveEnabledLD()
                    data.observe(this, actionButtonEnableObserver)

                    val toolbar = requireView().findViewById<Toolbar>(R.id.playlist_toolbar)
                    toolbar.visibility = View.VISIBLE

                    val logo = requireView().findViewById<ImageView>(R.id.logo)
                    logo.visibility = View.VISIBLE

                }
                R.id.allSearchFragment,
                R.id.playlist_artist_fragment,
                R.id.contentTabFragment,
                R.id.selectedPlaylistFragment -> {
                    // Detaching stops `saveEnabledLD` from disabling the "Done" button set just
                    // below.
                    viewModel.saveEnabledLD()
                        .removeObserver(actionButtonEnableObserver)

                    val actionButton = requireView().findViewById<TextView>(R.id.action_button)
                    actionButton.isEnabled = true
                    showHideClose(false)
                    setActionButtonOptions(true, R.string.Done)
                    val toolbar = requireView().findViewById<Toolbar>(R.id.playlist_toolbar)
                    toolbar.visibility = View.VISIBLE
                    viewModel.navigateUp().removeObservers(this)


                    viewModel.navigateUp().observe(this, {
                        dismissDialog()
                    })
                }


                // The action button stays hidden, since the listener's first step hid it, and the
                // toolbar is removed from view.
                R.id.search_home_fragment -> {

                    viewModel.saveEnabledLD()
                        .removeObserver(actionButtonEnableObserver)
                    val toolbar = requireView().findViewById<Toolbar>(R.id.playlist_toolbar)
                    toolbar.visibility = View.GONE
                    viewModel.navigateUp().removeObservers(this)


                    viewModel.navigateUp().observe(this, {
                        dismissDialog()
                    })
                }
            }
        }

        // Both controls route through `onClickListeners`, which branches on the view id.
        requireView().findViewById<ImageView>(R.id.close_icon).setOnClickListener {
            onClickListeners(it)
        }

        requireView().findViewById<TextView>(R.id.action_button).setOnClickListener {
            onClickListeners(it)
        }
        // The logo's tag records which drawable it currently shows, and only the text-logo and
        // family-logo pair is swapped. If the tag is the plus logo, neither branch matches and the
        // logo stays as it is, but the toolbar colour below still follows the theme.
        viewModel.familyThemeLD().observe(viewLifecycleOwner, Observer {
            val MCtag = R.drawable.ic_mc_logo_text
            val Familytag  = R.drawable.ic_mcfamily_white

            val logo = requireView().findViewById<ImageView>(R.id.logo)
            if((it)&&(logo.tag == MCtag ))
            {
                logo.tag = Familytag
                logo.scaleType = ImageView.ScaleType.CENTER_CROP
                logo.setImageDrawable(
                    ContextCompat.getDrawable(activity!!, R.drawable.ic_mcfamily_white)
                )
            }
            else{
                if (!it && logo.tag == Familytag)
                {
                    logo.tag = MCtag
                    logo.scaleType = ImageView.ScaleType.CENTER_INSIDE
                    logo.setImageDrawable(
                        ContextCompat.getDrawable(activity!!, R.drawable.ic_mc_logo_text)
                    )
                }
            }
            val toolbar = requireView().findViewById<Toolbar>(R.id.playlist_toolbar)
            // A colour resource is loaded as the background drawable: family colour when the theme
            // is on, otherwise the normal toolbar colour.
            toolbar.background = ContextCompat.getDrawable(this@PlaylistDialogHost
                .activity as Context,
                if (it) {
                    R.color.family_color
                } else {
                    R.color.toolbar_background
                }
            )
        })
    }

    private fun onClickListeners(button: View) {

        // Logs the resource entry name of the clicked view's id.
        Timber.i("${resources.getResourceEntryName(button.id)} Clicked ")
        when (button.id){
            // Arms a `navigateUp` observer that clears the new-playlist flag and dismisses, then
            // posts `CLOSE_FRAGMENT`. The dialog closes only when the view model answers through
            // `navigateUp`.
            R.id.close_icon->{
                viewModel.navigateUp().removeObservers(this)
                viewModel.navigateUp().observe(this, {
                    viewModel.isNewPlaylist().postValue(false)
                    dismissDialog()
                })
                viewModel.actionClickLD().postValue(ActionButtonOptions.CLOSE_FRAGMENT)

            }
            R.id.action_button->{
                // What the action button does depends on the screen currently shown.
                when(navController.currentDestination?.id){
                    R.id.search_home_fragment,
                    R.id.allSearchFragment,
                    R.id.playlist_artist_fragment,
                    R.id.contentTabFragment,
                    R.id.selectedPlaylistFragment-> {
                        // Only posts the event; dismissal comes from the `navigateUp` observer the
                        // destination listener registered for these screens.
                        viewModel.actionClickLD().postValue(ActionButtonOptions.PLAYLIST_ARTIST_DONE)
                    }

                    // The dialog stays open after Save until `navigateUp` emits.
                    R.id.create_play_list-> {
                        viewModel.navigateUp().removeObservers(this)
                        viewModel.navigateUp().observe(this, {
                            dismissDialog()
                        })
                        viewModel.actionClickLD().postValue(ActionButtonOptions.CREATE_PLAYLIST_SAVE)
                    }

                    else->{
                        // Reached, for example, from `addTrackToPlaylistFragment`, where the
                        // button reads as cancel; the dialog closes at once, before the event is
                        // posted.
                        dismissDialog()
                        viewModel.actionClickLD().postValue(ActionButtonOptions.CLOSE_FRAGMENT)
                    }

                }
            }
            else->{
                viewModel.actionClickLD().postValue(ActionButtonOptions.CLOSE_FRAGMENT)
            }

        }

    }

    /**
     * Undoes what `onViewCreated` set up: the user-portrait orientation and the activity's
     * orientation listener are restored after dismissal.
     */
    fun dismissDialog(){
        callDismiss()
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
        (activity as MainActivity?)?.addOrientationListener()
    }

    /**
     * `enable == false` removes the button from layout; a null `stringResource` leaves the current
     * text unchanged.
     */
    fun setActionButtonOptions(enable: Boolean, stringResource: Int?) {
        val actionButton = requireView().findViewById<TextView>(R.id.action_button)
        actionButton.visibility = if (enable) View.VISIBLE else View.GONE
        if (stringResource != null) {
            actionButton.text = getText(stringResource)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A custom `Dialog` so that back presses go through `onBack` instead of dismissing the
        // dialog directly; `theme` comes from `setStyle` in `onCreate`.
        return object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() {
                Timber.i(" Event back press")
                this@PlaylistDialogHost.onBack()
            }
        }
    }

    private fun onBack() {
        Timber.i(" Event back press")
        // Unlike the close icon, no new `navigateUp` observer is armed here, so closing relies on
        // whichever one is already registered.
        viewModel.actionClickLD().postValue(ActionButtonOptions.CLOSE_FRAGMENT)
    }

    fun showHideClose(show: Boolean) {
        val closeIcon = requireView().findViewById<ImageView>(R.id.close_icon)
        // INVISIBLE keeps the icon's layout space, so neighbouring toolbar views do not shift.
        closeIcon.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity?)?.supportActionBar?.hide()
        // The name field exists only on the create screen; the `?.` lets other screens pass.
        requireView().findViewById<TextInputEditText>(R.id.playlist_name)?.requestFocus()
    }

    override fun onStop() {
        super.onStop()
        (activity as AppCompatActivity?)?.supportActionBar?.show()
    }

    fun showPlusLogo(){
        // Called on every destination change, so the old observer is removed first to avoid
        // duplicates. The tags set below let the family-theme observer recognise which logo is
        // shown: a plus tag blocks its swap.
        viewModel.showPlusLogo.removeObservers(viewLifecycleOwner)
        viewModel.showPlusLogo.observe(viewLifecycleOwner) {
            if (it) {
                val logo = requireView().findViewById<ImageView>(R.id.logo)
                logo.tag = R.drawable.ic_mcplus_solid
                logo.scaleType = ImageView.ScaleType.CENTER_INSIDE
                logo.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_mcplus_solid)
                )
            } else {
                val logo = requireView().findViewById<ImageView>(R.id.logo)
                logo.tag = R.drawable.ic_mc_logo_text
                logo.scaleType = ImageView.ScaleType.CENTER_INSIDE
                logo.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_mc_logo_text)
                )
            }
        }
    }
}

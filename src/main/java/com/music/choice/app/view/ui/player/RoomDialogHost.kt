/*
 * Shows a frameless full-screen dialog with its own navigation graph under a toolbar, closing on a
 * close tap, a back press or a view model signal. onCreate picks the style, onCreateDialog adds
 * the back handler, onCreateView inflates the binding, and onViewCreated wires navigation, the
 * close button and two LiveData observers. onViewCreated, the logo setup and getToastLL all need
 * that binding to exist first.
 */
package com.music.choice.app.view.ui.player

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.InflateException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import com.music.choice.app.R
import com.music.choice.app.databinding.FragmentRoomDialogNavBinding
import com.music.choice.app.view.ui.MCDialogFragment
import com.music.choice.app.view.ui.playlist.ContentActionsFragment
import timber.log.Timber

class RoomDialogHost : MCDialogFragment() {
    private lateinit var binding: FragmentRoomDialogNavBinding
    lateinit var viewModel: RoomDialogViewModel
    /**
     * Root of the latest inflation, kept so a later onCreateView call can detach it from any old
     * parent.
     */
    private var dialogView: View? = null
    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var navController: NavController
    var contentActionsFragment : ContentActionsFragment? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Detach the previously created view from its old parent before returning it again
        dialogView?.let {
            val parentViewGroup = it.parent as? ViewGroup
            parentViewGroup?.removeView(it)
        }
        try {
            // attachToParent is false because the fragment adds the returned view to the container
            // itself.
            binding = FragmentRoomDialogNavBinding.inflate(inflater, container, false)
            dialogView = binding.root
            // ADJUST_RESIZE shrinks the dialog window when the keyboard opens, keeping inputs
            // visible.
            dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }catch (ie: InflateException) {
            Timber.d(ie.toString())
            throw ie
        }
        return dialogView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = resolveViewModel(RoomDialogViewModel::class.java)
        dialogView?.let {
            // The controller is looked up from the nav host view inside this layout and must be
            // set before the toolbar setup below.
            navController = Navigation.findNavController(it.findViewById(R.id.room_navhost_fragment))
        }
        // With doorwayFragment as the only top-level destination, the toolbar shows no Up arrow
        // there and an Up arrow on the graph's other screens.
        appBarConfiguration = AppBarConfiguration.Builder(setOf(R.id.doorwayFragment)).build()
        binding.viewContainerToolbar.containerToolbar.setupWithNavController(navController, appBarConfiguration)
        if (dialogView != null) {
            (binding.viewContainerToolbar.containerToolbar as? Toolbar)?.let { toolbar ->
                NavigationUI.setupWithNavController(
                    toolbar, navController, appBarConfiguration)
            }
        }
        binding.viewRoomToolbarOverlay.closeLayout.setOnClickListener {
            callDismiss()
        }

        // The flag lives in the repository and can still be true from an earlier dismiss;
        // resetting it before observing keeps the new dialog from closing at once.
        viewModel.getRoomDialogHostDismissLD().value = false
        viewModel.getRoomDialogHostDismissLD().observe(viewLifecycleOwner) {
            if (it)
                callDismiss()
        }

        // A null theme or a blank color falls back to screen_background; otherwise the string goes
        // to Color.parseColor, e.g. "#1A1A1A".
        viewModel.getDoorwayThemeLD().observe(viewLifecycleOwner, {
            it?.let {
                val bgColor = it.doorwayBackgroundColor
                if (bgColor.isNullOrEmpty()) {
                    binding.viewContainerToolbar.containerToolbar.setBackgroundColor(resources.getColor(R.color.screen_background, null))
                }else{
                    binding.viewContainerToolbar.containerToolbar.setBackgroundColor(Color.parseColor(bgColor))
                }
            }?:kotlin.run{
                binding.viewContainerToolbar.containerToolbar.setBackgroundColor(resources.getColor(R.color.screen_background, null))
            }
        })
        checkIfLogoNeedsToBeWider()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setWindowAnimations(R.style.DialogAnimation)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // setStyle has to run before onCreateDialog builds the dialog, or the frameless
        // full-screen theme would not apply.
        setStyle(STYLE_NO_FRAME, R.style.MaterialDialogFullScreen)
        super.onCreate(savedInstanceState)
    }
   override fun getToastLL(): LinearLayout {
        return binding.toastLl
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), theme)
        // Bound to this fragment's lifecycle, so the handler is removed when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true)
        {
            override fun handleOnBackPressed() {
                callDismiss()
            }
        })
        return dialog
    }

    private fun checkIfLogoNeedsToBeWider() {
        val params = binding.viewRoomToolbarOverlay.logo.layoutParams as ConstraintLayout.LayoutParams
        // The tag holds the drawable's resource id next to the image itself.
        binding.viewRoomToolbarOverlay.logo.tag = R.drawable.ic_mc_logo_text
        binding.viewRoomToolbarOverlay.logo.scaleType = ImageView.ScaleType.CENTER_INSIDE
        binding.viewRoomToolbarOverlay.logo.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_mc_logo_text))
        binding.viewRoomToolbarOverlay.logo.layoutParams = params
    }

    companion object {
        /**
         * Companion fields are shared by every instance for the life of the process.
         */
        var doorwayContentId = ""
        var accessPoint : String? = null
    }
}

/*
 * Shows a full-screen dialog that wraps a nested navigation host and runs a toolbar overlay for
 * viewing or editing a catalog container. The view model drives the toolbar through LiveData
 * observed on the view lifecycle: the title text, whether the title shows, toasts, a dismiss flag
 * and whether Done is enabled. The toolbar buttons reach the fragment shown inside the nav host
 * and call its done, cancel or more-actions handlers. Before doing so, they subscribe to that
 * fragment's doneLD, so its result switches the toolbar between the edit buttons and the close and
 * ellipses buttons.
 */
package com.music.choice.app.view.ui.container

import android.app.Dialog
import android.os.Bundle
import android.view.InflateException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.music.choice.app.R
import com.music.choice.app.databinding.FragmentContentDialogNavBinding
import com.music.choice.app.model.ContainerData
import com.music.choice.app.view.ui.MCDialogFragment
import com.music.choice.app.view.ui.playlist.ContentActionsFragment
import com.garmetia.core.models.content.CatalogContent
import timber.log.Timber

class ContainerDialogHost : MCDialogFragment() {

    private lateinit var binding: FragmentContentDialogNavBinding
    private var dialogView: View? = null
    private lateinit var viewModel: ContainerViewModel
    private lateinit var navController: NavController
    var contentActionsFragment: ContentActionsFragment? = null
    companion object {
        /**
         * Shared by every instance, not held per dialog; it is read when the ellipses button is
         * tapped, and a null value makes that tap do nothing.
         */
        var container : CatalogContent? = null
        var containerData: ContainerData? = null

        /**
         * Read only in onViewCreated, so it must be set before the view is created; EDIT starts
         * the toolbar with Done and Cancel in place of close and ellipses.
         */
        var flowType: ContentFlowType = ContentFlowType.CONTAINER
    }

    enum class ContentFlowType {
        CONTAINER,
        EDIT
    }


    override
    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A view can have only one parent, so an earlier dialogView still attached to its old
        // parent is first detached from it.
        dialogView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        try {
            binding = FragmentContentDialogNavBinding.inflate(inflater, container, false)
            dialogView = binding.root
        } catch (ex: InflateException) {
            Timber.d(ex.toString())
            throw ex
        }
        return dialogView
    }

    override fun getToastLL(): LinearLayout {
        return binding.toastLl
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = resolveViewModel(ContainerViewModel::class.java)

        binding.viewContainerToolbarOverlay.closeLayout.setOnClickListener {
            // Posts null to the toast LiveData before dismissing, so the toast observer receives
            // null in place of any pending message.
            viewModel.toastLD().postValue(null)
            callDismiss()
        }

        viewModel.playlistTitleLiveData.observe(viewLifecycleOwner) { title ->
            binding.viewContainerToolbarOverlay.scrolledPlaylistTitle.text = title
        }

        viewModel.playlistShowTitleLiveData.observe(viewLifecycleOwner) { showTitle ->
            binding.viewContainerToolbarOverlay.scrolledPlaylistTitleLayout.visibility = if (showTitle) View.VISIBLE else View.INVISIBLE
        }

        viewModel.toastLD().observe(viewLifecycleOwner) {
            onShowToast(it)
        }

        // Resetting the flag to false before observing stops a true value left in the view model
        // from dismissing this dialog as soon as the observer attaches.
        viewModel.containerDialogDismissLD().value = false
        viewModel.containerDialogDismissLD().observe(viewLifecycleOwner) {
            if (it) callDismiss()
        }

        if (flowType == ContentFlowType.EDIT) {
            binding.viewContainerToolbarOverlay.ellipsesLayout.visibility = View.INVISIBLE
            binding.viewContainerToolbarOverlay.closeLayout.visibility = View.INVISIBLE
            binding.viewContainerToolbarOverlay.doneBut.visibility = View.VISIBLE
            binding.viewContainerToolbarOverlay.cancelBut.visibility = View.VISIBLE
        }

        // Done starts disabled in both flows; it is enabled only by activateDoneButton or when the
        // fragment's doneLD reports false.
        binding.viewContainerToolbarOverlay.doneBut.isEnabled = false

        binding.viewContainerToolbarOverlay.doneBut.setOnClickListener {
            // Indexes directly, so the nav host and its displayed child are expected to exist when
            // the button is tapped.
            val currentFragment = childFragmentManager.fragments[0].childFragmentManager.fragments[0]
            // Subscribing before onDone lets the fragment's doneLD result restore the close and
            // ellipses buttons.
            setupDoneListener(currentFragment)
            if (currentFragment is ContainerFragment) {
                currentFragment.onDone()
            }
            // Disabled again right after the tap, until activateDoneButton or doneLD enables it.
            binding.viewContainerToolbarOverlay.doneBut.isEnabled = false
        }


        binding.viewContainerToolbarOverlay.cancelBut.setOnClickListener {
            val currentFragment = childFragmentManager.fragments[0].childFragmentManager.fragments[0]
            setupDoneListener(currentFragment)

            if (currentFragment is ContainerFragment) {
                // The dialog is dismissed only if the fragment invokes this callback.
                currentFragment.onCancel {
                    callDismiss()
                }
            }
        }

        binding.viewContainerToolbarOverlay.ellipsesLayout.setOnClickListener {
            getCurrentContainerFragmentInstance()?.also { currentFragment ->
                container?.also { container ->
                    setupDoneListener(currentFragment)
                    currentFragment.onMoreActionsClick(container, null)
                }
            }
        }

        viewModel.activateDoneButton.observe(viewLifecycleOwner) {
            binding.viewContainerToolbarOverlay.doneBut.isEnabled = it
        }
    }

    // The first child is the nav host; its first child is the fragment currently shown.
    private fun getCurrentContainerFragmentInstance(): ContainerFragment? {
        val currentFragment = childFragmentManager.fragments
            .firstOrNull()?.childFragmentManager?.fragments
            ?.firstOrNull()
        return currentFragment as? ContainerFragment
    }

    /**
     * When doneLD is true, the toolbar returns to view mode with close and ellipses showing; when
     * it is false, it enters edit mode with Done enabled. Fragments that are not a
     * ContainerFragment are ignored.
     */
    private fun setupDoneListener(currentFragmentInstance: Fragment) {
        if (currentFragmentInstance is ContainerFragment) {
            currentFragmentInstance.doneLD.observe(viewLifecycleOwner, {
                if (it) {
                    binding.viewContainerToolbarOverlay.doneBut.visibility = View.INVISIBLE
                    binding.viewContainerToolbarOverlay.cancelBut.visibility = View.INVISIBLE
                    binding.viewContainerToolbarOverlay.closeLayout.visibility = View.VISIBLE
                    binding.viewContainerToolbarOverlay.ellipsesLayout.visibility = View.VISIBLE
                } else {
                    binding.viewContainerToolbarOverlay.doneBut.visibility = View.VISIBLE
                    binding.viewContainerToolbarOverlay.doneBut.isEnabled = true
                    binding.viewContainerToolbarOverlay.cancelBut.visibility = View.VISIBLE
                    binding.viewContainerToolbarOverlay.closeLayout.visibility = View.INVISIBLE
                    binding.viewContainerToolbarOverlay.ellipsesLayout.visibility = View.INVISIBLE
                }
            })
        }
    }

    private fun navigateUpOrDismiss() {
        // The NavController is found from the nav host's view. navigateUp returns false when there
        // is nothing to pop, so only then is the dialog dismissed and the activity notified.
        navController = Navigation.findNavController(childFragmentManager.fragments[0].requireView())
        if (!navController.navigateUp()) {
            callDismiss()
            mainActivityInterface?.onDialogFragmentDismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so that the theme used in onCreateDialog carries this
        // full-screen style.
        setStyle(
            DialogFragment.STYLE_NO_FRAME,
            R.style.MaterialDialogFullScreen
        )
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setWindowAnimations(R.style.DialogAnimation)


        // The toolbar's navigation icon steps back within the nested graph and closes the dialog
        // only once it is at the start destination.
        binding.viewContainerToolbar.containerToolbar.setNavigationOnClickListener {
            navigateUpOrDismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(
            requireActivity(),
            theme,
        )
        // Registered with this fragment as lifecycle owner, so the callback stays active only
        // while the fragment is. A back press dismisses the whole dialog rather than navigating
        // up.
        requireActivity().onBackPressedDispatcher.addCallback(this, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                callDismiss()
            }
        })
        return dialog
    }
}

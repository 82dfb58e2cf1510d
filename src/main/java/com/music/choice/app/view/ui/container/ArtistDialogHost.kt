/*
 * A full-screen, frameless dialog hosts artist details in a nested child fragment and draws a
 * toolbar overlay above it. Once the view exists, the overlay is bound to ArtistDetailsViewModel
 * LiveData for title visibility, title text, toasts and a dismiss flag. Close taps, back presses
 * and a true dismiss flag all end in callDismiss.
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
import com.music.choice.app.R
import com.music.choice.app.databinding.FragmentArtistDialogNavBinding
import com.music.choice.app.view.ui.MCDialogFragment
import com.music.choice.app.view.ui.playlist.ContentActionsFragment
import com.garmetia.core.models.content.CatalogContent
import timber.log.Timber

class ArtistDialogHost : MCDialogFragment() {

    private var dialogView : View? = null

    override fun getToastLL(): LinearLayout {
        return binding.toastLl
    }

    private lateinit var binding : FragmentArtistDialogNavBinding
    private lateinit var viewModel : ArtistDetailsViewModel
    var contentActionsFragment: ContentActionsFragment? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // A view kept from an earlier creation is detached from its old parent before a fresh
        // binding replaces it.
        if (dialogView != null) {
            val parent = dialogView!!.parent as? ViewGroup
            parent?.removeView(dialogView)
        }
        try {
            binding = FragmentArtistDialogNavBinding.inflate(inflater, container, false)
            dialogView = binding.root
        } catch (ie: InflateException) {
            // The failure is logged and rethrown, so the caller still gets the exception.
            Timber.d(ie.toString())
            throw ie
        }
        return dialogView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = resolveViewModel(ArtistDetailsViewModel::class.java)

        viewModel.showTitleLD().observe(viewLifecycleOwner) {
            binding.viewArtistToolbarOverlay.titleLayout.visibility = if (it) View.VISIBLE else View.INVISIBLE
        }

        viewModel.titleLD().observe(viewLifecycleOwner) {
            binding.viewArtistToolbarOverlay.collapsedTitle.text = it
        }
        viewModel.toastLD().observe(viewLifecycleOwner) {
            onShowToast(it)
        }

        // LiveData hands its current value to each new observer, so a true left over from an
        // earlier showing would dismiss this one at once without this reset.
        viewModel.artistDialogDismissLD().value = false
        viewModel.artistDialogDismissLD().observe(viewLifecycleOwner) {
            if (it) {
                callDismiss()
            }
        }

        binding.viewArtistToolbarOverlay.closeLayout.setOnClickListener {
            // Null is posted before dismissing, so a later observer of the shared view model does
            // not receive the last toast again.
            viewModel.toastLD().postValue(null)
            callDismiss()
        }

        binding.viewArtistToolbarOverlay.ellipsesLayout.setOnClickListener {
            // The artist comes from the companion field; when it is null, the tap does nothing.
            artist?.let {
                getCurrentArtistDetailsFragmentInstance()?.onMoreActionsClick(it, null)
            }
        }
    }

    /**
     * Looks two levels deep, at the first child of the first child fragment, and returns null if
     * either is missing or is not an ArtistDetailsFragment.
     */
    private fun getCurrentArtistDetailsFragmentInstance(): ArtistDetailsFragment? =
        childFragmentManager.fragments.firstOrNull()
            ?.childFragmentManager?.fragments
            ?.firstOrNull()
            ?.let {
                it as? ArtistDetailsFragment
            }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        // This must run before super.onCreate, since onCreateDialog builds the dialog from the
        // theme it sets.
        setStyle(STYLE_NO_FRAME, R.style.MaterialDialogFullScreen)
        super.onCreate(savedInstanceState)
    }

    @Suppress("DEPRECATION")
    override fun onStart() {
        super.onStart()
        // The window exists by onStart, so its animations can be set here.
        dialog?.window?.setWindowAnimations(R.style.DialogAnimation)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), theme)
        // With this fragment as lifecycle owner, the callback is removed when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    callDismiss()
                }
            })
        return dialog
    }

    companion object {
        /**
         * It is shared by every instance and keeps its value after dismissal until something
         * replaces it.
         */
        var artist: CatalogContent? = null         // CRITICAL: To show `...` menu on top of Artist name
    }
}

/*
 * Shows the account's consumer profiles in a grid and lets the user add a profile, edit one or
 * skip. onViewCreated reads the navigation arguments, builds the adapter around the view model's
 * tap handler, wires the observers and starts the first refresh. refreshProfiles first registers
 * and binds the device when it is online and the view model has no registry id; otherwise it asks
 * for the profiles directly. Results come back through profileList, which switches between the
 * progress bar, the empty message and the list, while edit requests arrive as one-shot events.
 */
package com.music.choice.app.view.ui.profile

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.music.choice.app.R
import com.music.choice.app.databinding.FragmentProfilePickerBinding
import com.music.choice.app.view.adapter.ProfilePickerRecyclerViewAdapter
import com.music.choice.app.view.base.BaseFragment
import com.music.choice.app.view.ui.MainActivity
import com.garmetia.core.getDimension
import com.garmetia.core.room.entities.ConsumerProfile
import com.garmetia.core.spanCount
import kotlinx.coroutines.launch

class ProfilePickerFragment : BaseFragment() {
    lateinit var binding: FragmentProfilePickerBinding
    lateinit var viewModel: ProfilePickerViewModel
    /**
     * These defaults remain when the fragment is opened without arguments.
     */
    private var loggedInId = "0"
    private var showContext = false
    var connectedToInternet = false

    var listAdapter: ProfilePickerRecyclerViewAdapter? = null

    /**
     * Only a change from offline to online triggers a refresh. For example, false then true
     * refreshes once, but true then true refreshes nothing; any false only records the state.
     */
    override fun internetConnectionChange(connected: Boolean) {
        if (connectedToInternet || !connected) {
            connectedToInternet = connected
        } else {
            connectedToInternet = connected
            refreshProfiles()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProfilePickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = resolveViewModel(ProfilePickerViewModel::class.java)

        arguments?.let {
            val args = ProfilePickerFragmentArgs.fromBundle(it)
            loggedInId = args.id
            showContext = args.showContext
        }

        // Taps on a profile cell go straight to viewModel.onProfileTapped.
        listAdapter = ProfilePickerRecyclerViewAdapter(
            viewModel::onProfileTapped,
            true
        )

        binding.profileRv.apply {
            adapter = listAdapter
            layoutManager = GridLayoutManager(activity, 2)

            // Fit as many profile cells per row as the measured width allows
            doOnPreDraw {
                (layoutManager as GridLayoutManager).spanCount = spanCount(
                    it.measuredWidth,
                    getDimension(R.dimen.profile_cell_width).toInt(),
                    2
                )
            }
        }

        // Locks the activity to portrait; nothing in this fragment restores the previous
        // orientation.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // When the screen is hosted in profile_graph, the skip option is removed.
        if (findNavController().graph.id == R.id.profile_graph) {
            binding.skipBut.visibility = View.GONE
        }

        setupObservers()
        refreshProfiles()
        binding.nestedSv.parent.requestChildFocus(binding.nestedSv, binding.nestedSv)
    }

    private fun setupObservers() {
        binding.addProfile.setOnClickListener {
            findNavController().navigate(
                R.id.action_profile_picker_fragment_to_profileFormFragment,
                bundleOf(
                    "profileFormState" to ProfileFormViewModel.ProfileFormState.CREATE,
                )
            )
        }

        // The progress bar stays up until profileList emits again.
        binding.skipBut.setOnClickListener {
            binding.progressBar.visibility = View.VISIBLE
            viewModel.setHasSkipped()
        }

        // Collection stops when the view drops below STARTED and restarts when it returns. Null
        // values are ignored, so the progress bar keeps its current state.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.profileList.collect {
                    it ?: return@collect

                    binding.progressBar.visibility = View.GONE
                    // With an empty list inside profile_graph, the activity is told there is no
                    // profile, using an empty id. Elsewhere the empty message is shown. Either way
                    // the skip button becomes INVISIBLE, which keeps its layout space.
                    if (it.isEmpty()) {
                        if (findNavController().graph.id == R.id.profile_graph) {
                            mainActivityInterface?.onChangeProfile("", MainActivity.ChangeType.NO_PROFILE)
                        } else {
                            binding.noProfilesFound.visibility = View.VISIBLE
                        }
                        binding.skipBut.visibility = View.INVISIBLE
                    } else {
                        binding.noProfilesFound.visibility = View.INVISIBLE
                        binding.profileRv.visibility = View.VISIBLE
                        listAdapter?.loadItems(it)
                    }
                }
            }
        }

        viewModel.goToEditProfile.observe(viewLifecycleOwner, ::handleEditProfile)
    }

    /**
     * Hides the list and the empty message and shows progress until the next profileList emission.
     */
    private fun refreshProfiles() {
        binding.progressBar.visibility = View.VISIBLE
        binding.profileRv.visibility = View.INVISIBLE
        binding.noProfilesFound.visibility = View.GONE
        // The observer is attached before registerDevice, so the response is caught. Each call
        // through this branch adds another observer for the view's lifecycle. The device is bound
        // and profiles are fetched only when the response carries a registry id. The response is
        // reset in every case, so the same value is not handled twice.
        if (connectedToInternet && viewModel.deviceRegistryId == "") {
            binding.noProfilesFound.visibility = View.GONE
            viewModel.deviceResponseLD.observe(viewLifecycleOwner) {
                it?.let {
                    it.deviceRegistryId?.let { deviceRegistryId ->
                        viewModel.bindDevice(deviceRegistryId)
                        viewModel.refreshProfilesAssociatedWithAccount()
                    }
                }
                viewModel.resetDeviceResponseLD()
            }
            viewModel.registerDevice()
        } else {
            viewModel.refreshProfilesAssociatedWithAccount()
        }
    }

    /**
     * Null events, such as the value left after a reset, are ignored. The event is reset after
     * navigating so that a later re-delivery of the same value does not open the form again.
     */
    internal fun handleEditProfile(event: ConsumerProfile?) {
        event ?: return

        findNavController().navigate(
            R.id.action_profile_picker_fragment_to_profileFormFragment,
            bundleOf(
                "profile" to event,
                "profileFormState" to ProfileFormViewModel.ProfileFormState.EDIT,
            )
        )
        viewModel.resetGoToEditProfile()
    }
}

/*
 * Shows the logged-in account's child profiles in a list and handles what the list and its context
 * sheet report back. Lists and PIN requests arrive through ProfileKidsViewModel's LiveData.
 * Tapping a profile opens a shared ProfileContextFragment, and the adapter's add callback starts
 * profile creation. A PIN request becomes a re-auth dialog that navigates to the PIN screen.
 * onViewCreated must assign viewModel and listAdapter before observing, because both are lateinit
 * and the observers use them.
 */
package com.music.choice.app.view.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.music.choice.app.R
import com.music.choice.app.databinding.FragmentProfileKidsBinding
import com.music.choice.app.view.adapter.KidsListRecyclerViewAdapter
import com.music.choice.app.view.base.BaseFragment
import com.music.choice.app.view.helper.AlertGenerator
import com.music.choice.app.view.ui.MainActivity
import com.garmetia.core.room.entities.ConsumerProfile

class ProfileKidsFragment : BaseFragment(), ProfileContextFragment.ContextInterface {

    private lateinit var binding: FragmentProfileKidsBinding
    lateinit var viewModel: ProfileKidsViewModel
    /**
     * One sheet instance is reused for every tap, so showContext must check isAdded before showing
     * it again.
     */
    private val profileContextFragment = ProfileContextFragment()
    /**
     * Stays false until the first internetConnectionChange call, and is copied into the sheet only
     * when the sheet is opened.
     */
    var connectedToInternet = false

    override fun internetConnectionChange(connected: Boolean) {
        connectedToInternet = connected
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentProfileKidsBinding.inflate(inflater, container, false).run {
        // Kept so later callbacks can toggle kidsRv and progressBar; it is only valid after
        // onCreateView.
        binding = this
        root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = resolveViewModel(ProfileKidsViewModel::class.java)
        // Built before the observers are registered, because updateChildrenProfiles calls
        // listAdapter and would throw on an uninitialised lateinit.
        listAdapter = KidsListRecyclerViewAdapter(
            { consumerProfile, isSignedIn -> showContext(consumerProfile, isSignedIn) },
            { onAddProfile() })
        binding.kidsRv.adapter = listAdapter
        binding.kidsRv.layoutManager = LinearLayoutManager(requireActivity())

        viewModel.run {
            childrenProfiles.observe(
                viewLifecycleOwner
            ) { updateChildrenProfiles(it) }

            requestProfilePIN.observe(
                viewLifecycleOwner
            ) { requestProfilePIN(it) }

            // Triggers two possible emissions, first the stored list and then the refreshed one,
            // plus a PIN request on a 401.
            refreshKidsForLoggedInProfile()
        }
    }

    private lateinit var listAdapter: KidsListRecyclerViewAdapter

    private fun onAddProfile() {
        // Only MVPD-authenticated users reach the profile form; everyone else gets an alert whose
        // button just dismisses it.
        if (viewModel.isMVPDAuthenticated()) {
            // The id "0" matches the placeholder entry that updateChildrenProfiles appends to the
            // list.
            findNavController().navigate(
                ProfileKidsFragmentDirections.actionProfileKidsFragmentToProfileFormFragment(
                    false,
                    true,
                    "0",
                    null
                )
            )
        } else AlertGenerator.createKidsProfileAlert(requireActivity()) { dialog, _ ->
            dialog.dismiss()
        }
    }

    private fun onUpdateProfile(consumerProfile: ConsumerProfile) {
        findNavController().navigate(
            ProfileKidsFragmentDirections.actionProfileKidsFragmentToProfileFormFragment(
                true,
                true,
                consumerProfile.consumerProfileId,
                null
            )
        )
    }

    private fun updateChildrenProfiles(items: List<ConsumerProfile>?) {
        // A null list becomes empty and the placeholder with id "0" is always appended, so two
        // kids give the adapter three items. toMutableList copies the list, so the LiveData's own
        // list is not changed.
        listAdapter.loadItems((items?.toMutableList() ?: mutableListOf()).also {
            it.add(ConsumerProfile(consumerProfileId = "0"))
        })
        // Runs on every emission, so the list stays visible and the spinner stays hidden after the
        // first load.
        binding.kidsRv.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
    }

    private fun requestProfilePIN(consumerProfile: ConsumerProfile?) {
        // Null is what resetRequestProfilePIN posts, so ignoring it keeps the reset from opening
        // another dialog.
        if (consumerProfile == null) return
        AlertGenerator.showReAuthProfileAlert(requireActivity()) { dlg, _ ->
            findNavController().navigate(
                resId = R.id.action_global_profilePinFragment,
                args = bundleOf(
                    "email" to consumerProfile.email,
                    "name" to consumerProfile.displayName,
                    "isProfile" to true,
                    "isSwitch" to false,
                    "displayCode" to "",
                    "kidProfileId" to "",
                    "avatar" to consumerProfile.avatar
                )
            )
            dlg.dismiss()
        }
        // Cleared right away rather than on confirmation, so a recreated view does not show the
        // dialog again even if the user never taps it.
        viewModel.resetRequestProfilePIN()
    }

    private fun showContext(profile: ConsumerProfile, isSignedIn: Boolean) {
        val localProfileData = viewModel.getLocalProfile()
        localProfileData.observe(viewLifecycleOwner) { localProfile ->
            localProfileData.removeObservers(viewLifecycleOwner)
            // An empty id is passed when there is no local profile.
            profileContextFragment.setData(
                profile,
                isSignedIn,
                this,
                connectedToInternet,
                localProfile?.consumerProfileId ?: ""
            )
            // Calling show() on an already added fragment throws. Each tap uses only the first
            // emission.
            if (!profileContextFragment.isAdded)
                profileContextFragment.show(childFragmentManager, "context_fragment")
        }
    }


    override fun onSignOut() {
        viewModel.setSignedOut()
        // If mainActivityInterface is null, only the view model sign-out happens.
        mainActivityInterface?.onChangeProfile("", MainActivity.ChangeType.NO_PROFILE)
    }

    override fun onRemoveProfile(isSignedIn: Boolean) {
        // Removing the profile that is signed in forces a sign-out; otherwise the kids list is
        // reloaded to drop the removed entry.
        if (isSignedIn) onSignOut() else viewModel.refreshKidsForLoggedInProfile()
    }
}

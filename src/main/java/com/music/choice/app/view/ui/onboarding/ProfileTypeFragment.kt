/*
 * Shows a choice between an adult and a child profile type and routes each tap. Tapping adult
 * always goes to the create-sync screen. Tapping child depends on a flag read from the navigation
 * arguments and on the view model's authentication check, and leads either to the profile form or
 * to one of two alerts. The view model and the flag are set in onViewCreated before the click
 * listeners are attached, so the listeners rely on both being ready.
 */
package com.music.choice.app.view.ui.onboarding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.navigation.fragment.findNavController

import com.music.choice.app.R
import com.music.choice.app.view.base.BaseFragment
import com.music.choice.app.view.helper.AlertGenerator

class ProfileTypeFragment :
    BaseFragment() {

    lateinit var viewModel: ProfileTypeViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_profile_type, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Stays false when no arguments bundle is present, so a child tap then shows the
        // need-adult alert.
        var isAdultLoggedIn = false
        viewModel = resolveViewModel(ProfileTypeViewModel::class.java)
        arguments?.let {
            val args = ProfileTypeFragmentArgs.fromBundle(it)
            isAdultLoggedIn = args.isAdultLoggedIn
        }

        view.findViewById<ImageView>(R.id.adult_type).setOnClickListener {
            findNavController().navigate(R.id.action_profileTypeFragment_to_createSyncFragment)
        }

        view.findViewById<ImageView>(R.id.child_type).setOnClickListener {
            // A child profile needs both the adult flag and a positive isMVPDAuthenticated result.
            // Otherwise an alert is shown and only dismissed on OK, with no navigation.
            if (isAdultLoggedIn) {
                if (viewModel.isMVPDAuthenticated()) {
                    findNavController().navigate(ProfileTypeFragmentDirections.actionProfileTypeFragmentToProfileFormFragment(false, true, "0", null))
                } else {
                    AlertGenerator.createKidsProfileAlert(activity as Context, okClickListener = { dialog, id ->
                        dialog.dismiss()
                    })
                }
            } else {
                AlertGenerator.showNeedAdultAlert(activity as Context, okClickListener = { dialog, id -> dialog.dismiss() })
            }
        }
    }

    override fun internetConnectionChange(connected: Boolean) {

    }
}

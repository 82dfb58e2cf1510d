/*
 * Shows a sign-in prompt to a user who is not authenticated, and its button asks the hosting
 * activity to open the profile flow in MVPD mode. The binding is set in onCreateView and read in
 * onViewCreated, so onCreateView must run first.
 */
package com.music.choice.app.view.ui.authentication

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.music.choice.app.databinding.FragmentNotAuthenticatedBinding
import com.music.choice.app.view.base.BaseFragment
import com.music.choice.app.view.ui.MainActivityInterface
import com.music.choice.app.view.ui.profile.ProfileDialogHost

class NotAuthenticatedFragment : BaseFragment() {

    companion object {
        fun newInstance() = NotAuthenticatedFragment()
    }
    private lateinit var binding: FragmentNotAuthenticatedBinding


    /**
     * Connectivity changes are ignored, so the prompt looks the same online and offline.
     */
    override fun internetConnectionChange(connected: Boolean) {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentNotAuthenticatedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.signInButton.setOnClickListener {
            // If mainActivityInterface is null, the safe call skips navigation and the tap does
            // nothing.
            mainActivityInterface?.onNavigateProfile(ProfileDialogHost.ProfileFlowType.MVPD)
        }
    }
}

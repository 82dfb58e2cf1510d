/*
 * Confirmation screen shown after a kid profile is created. It inflates its layout, then in
 * onViewCreated shows the email passed in its arguments and clears the title through
 * ProfileFormViewModel.
 */
package com.music.choice.app.view.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.music.choice.app.databinding.FragmentKidsConfirmBinding
import com.music.choice.app.view.base.BaseFragment

class ProfileKidsCreatedFragment : BaseFragment() {

    private lateinit var binding: FragmentKidsConfirmBinding
    lateinit var viewModel: ProfileFormViewModel

    override fun internetConnectionChange(connected: Boolean) {

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentKidsConfirmBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = resolveViewModel(ProfileFormViewModel::class.java)

        // With no arguments bundle the email shown is empty; otherwise it comes from the "email"
        // argument set by ChildProfileResponseHandler.
        val email = arguments?.let {
            ProfileKidsCreatedFragmentArgs.fromBundle(it).email
        } ?: ""
        binding.emailTv.text = email
        viewModel.setTitleText("")

    }
}

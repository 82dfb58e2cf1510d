/*
 * Shows a fixed profile-required layout: onCreateView inflates the binding and returns its root,
 * and no other code here reads it. internetConnectionChange has an empty body, so changes in
 * connectivity leave this screen as it is.
 */
package com.music.choice.app.view.ui.mymusic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.music.choice.app.databinding.FragmentProfileRequiredBinding
import com.music.choice.app.view.base.BaseFragment

class ProfileRequiredFragment:BaseFragment() {

    private lateinit var binding: FragmentProfileRequiredBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProfileRequiredBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun internetConnectionChange(connected:Boolean) {

    }

    companion object {
        fun newInstance() = ProfileRequiredFragment()
    }
}

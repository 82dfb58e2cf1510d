/*
 * Shows the karaoke layout and gets its KaraokeViewModel through the base class's resolveViewModel
 * once the host activity has been created. The view model is not used yet, and connectivity
 * changes are ignored.
 */
package com.music.choice.app.view.ui.karaoke

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.music.choice.app.databinding.FragmentKaraokeBinding
import com.music.choice.app.view.base.BaseFragment
import com.music.choice.app.view.ui.authentication.NotAuthenticatedFragment

class KaraokeFragment : BaseFragment() {

    private lateinit var binding:FragmentKaraokeBinding
    private lateinit var viewModel:KaraokeViewModel

    companion object {
        fun newInstance() = KaraokeFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The root is not attached here (attachToRoot is false) because the fragment manager adds
        // the returned view to the container itself.
        binding = FragmentKaraokeBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // viewModel is only assigned at this point, so reading it any earlier throws
        // UninitializedPropertyAccessException.
        viewModel = resolveViewModel(KaraokeViewModel::class.java)
    }
    override fun internetConnectionChange(connected: Boolean) {
    }
}

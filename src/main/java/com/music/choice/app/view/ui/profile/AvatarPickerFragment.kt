/*
 * Shows a Compose avatar picker backed by ProfileFormViewModel, resolved with
 * MainActivity.mcViewModelStoreOwner as its store owner, and pops back when the view model signals
 * a return to the profile form. onCreateView must run first because it sets the lateinit viewModel
 * that onViewCreated uses to load avatars and observe navigation.
 */
package com.music.choice.app.view.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import com.music.choice.app.ui.feature.AvatarPickerScreen
import com.music.choice.app.view.base.BaseFragment
import com.music.choice.app.view.ui.MainActivity

class AvatarPickerFragment : BaseFragment() {

    /**
     * Updated by internetConnectionChange but not read anywhere in this class.
     */
    var connectedToInternet = false
    lateinit var viewModel: ProfileFormViewModel

    override fun internetConnectionChange(connected: Boolean) {
        connectedToInternet = connected
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModel = resolveViewModel(ProfileFormViewModel::class.java, MainActivity.mcViewModelStoreOwner)
        return ComposeView(requireContext()).apply {
            setContent {
                // Recomposes the screen whenever the avatars StateFlow emits a new list.
                val avatars by viewModel.avatars.collectAsState()
                AvatarPickerScreen(
                    avatars,
                    { viewModel.onAvatarClicked(it) }
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.getAvatars()
        viewModel.navigation.observe(viewLifecycleOwner) { navigation ->
            navigation ?: return@observe
            when (navigation) {
                ProfileFormViewModel.ProfileFormNavigation.BACK_TO_PROFILE_FORM -> findNavController().popBackStack()
                else -> {}
            }
            // Clearing the event after handling it keeps a re-attached observer from popping the
            // back stack again for the same value.
            viewModel.resetNavigation()
        }
    }
}

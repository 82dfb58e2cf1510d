/*
 * A fragment that shows the Compose follow-up screen after a password reset request. It displays
 * the email held in AccountSignInViewModel, resolved with MainActivity.mcViewModelStoreOwner as
 * the store owner. The screen's callback pops the back stack to WelcomeFragment.
 */
package com.music.choice.app.view.ui.authentication

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import com.music.choice.app.R
import com.music.choice.app.ui.feature.ForgotPasswordFollowUpScreen
import com.music.choice.app.view.base.BaseFragment
import com.music.choice.app.view.ui.MainActivity

class ForgotPasswordFollowUpFragment : BaseFragment() {

    lateinit var viewModel: AccountSignInViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        viewModel =
            resolveViewModel(AccountSignInViewModel::class.java, MainActivity.mcViewModelStoreOwner)
        return ComposeView(requireContext()).apply {
            setContent {
                // Read inside setContent, so the email is taken when the composition runs, not
                // when the view is created.
                val email: String = viewModel.email
                ForgotPasswordFollowUpScreen(email = email) {
                    // Passing false keeps WelcomeFragment on the stack and removes only the
                    // screens above it.
                    findNavController().popBackStack(R.id.WelcomeFragment, false)
                }
            }
        }
    }

    /**
     * Connectivity changes are ignored on this screen.
     */
    override fun internetConnectionChange(isConnectedToInternet: Boolean) {
    }

    companion object {
        fun newInstance(): ForgotPasswordFragment = ForgotPasswordFragment()
    }

}

/*
 * Shows the name of the provider the user is signed in with and signs them out of it from the
 * sign-out button. A tap takes one of two paths. For a web-login provider, it asks the view model
 * for a logout, waits for the reply on mvpdLogoutLiveData, shows a sign-out web view dialog and
 * then tells the main activity. Otherwise it signs out by IP and tells the activity at once. The
 * awaitingMvpdLogout flag ties each tap to a single reply.
 */
package com.music.choice.app.view.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.music.choice.app.databinding.FragmentProfileProviderBinding
import com.music.choice.app.view.base.BaseFragment
import com.music.choice.app.view.helper.AlertGenerator
import com.music.choice.app.view.ui.MainActivityInterface

class ProfileProviderFragment : BaseFragment() {

  private lateinit var binding: FragmentProfileProviderBinding

  lateinit var viewModel: ProfileProviderViewModel

  /**
   * True only between asking for a web logout and handling its reply, so a value the LiveData
   * already holds is ignored.
   */
  private var awaitingMvpdLogout = false

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Inflate the layout for this fragment
    binding = FragmentProfileProviderBinding.inflate(inflater, container, false)
    return binding.root
  }


  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    viewModel = resolveViewModel(ProfileProviderViewModel::class.java)

    binding!!.signOut.setOnClickListener(View.OnClickListener {
      if (viewModel!!.isMVPDWebLogin()) {
        // Drops observers left by earlier taps so one reply cannot open several dialogs.
        viewModel!!.mvpdLogoutLiveData.removeObservers(viewLifecycleOwner)
        // Kept false while observing starts, because LiveData replays its last value to a new
        // observer and the guard below must drop that stale value.
        awaitingMvpdLogout = false
        viewModel!!.mvpdLogoutLiveData.observe(
          viewLifecycleOwner
        ) { response ->
          if (!awaitingMvpdLogout) return@observe
          awaitingMvpdLogout = false
          AlertGenerator.showSingleSignOutWebViewDialog(activity!!, response)
          val mainActivityInterface: MainActivityInterface? = mainActivityInterface
          mainActivityInterface?.onMVPDSignOut()
        }
        // Armed only after the observer is attached, so only the reply to this request gets
        // through.
        awaitingMvpdLogout = true
        viewModel!!.getMVPDLogout()
      } else {
        // No server reply to wait for here, so the activity is notified right away.
        viewModel!!.signOutMvpdIP()

        val mainActivityInterface: MainActivityInterface? = mainActivityInterface
        mainActivityInterface?.onMVPDSignOut()

      }
    })

      val mvpdName: String? = viewModel.getMVPDName()
      binding!!.providerName.setText(mvpdName)
  }

  override fun internetConnectionChange(connected: Boolean) {

  }
}

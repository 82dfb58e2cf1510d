/*
 * Lets the user type a display code and checks it with the server before moving on to PIN setup. A
 * finish-button event from the view model starts local checks. A short code, or no connection,
 * puts an error on the field; otherwise the view model sends the code. The reply comes back
 * through checkDisplayCodeResponseLD. After it is handled, it is reset to null so it is not
 * handled twice.
 */
package com.music.choice.app.view.ui.profile

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.music.choice.app.R
import com.music.choice.app.databinding.FragmentStbCodeBinding
import com.music.choice.app.util.ProfileConstants
import com.music.choice.app.view.base.BaseFragment
import com.music.choice.app.view.helper.ViewUtils
import com.garmetia.core.models.profiles.CheckDisplayCodeResponse
import retrofit2.Response

class ProfileSTBCodeFragment : BaseFragment() {

  private lateinit var binding: FragmentStbCodeBinding

  /**
   * Written by internetConnectionChange and assumed true until that reports otherwise.
   */
  var connectedToInternet = true
  lateinit var viewModel: ProfileSTBCodeViewModel

  override fun internetConnectionChange(connected: Boolean) {
    this.connectedToInternet = connected
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // Inflate the layout for this fragment
    binding = FragmentStbCodeBinding.inflate(inflater, container, false)
    return binding?.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    viewModel = resolveViewModel(ProfileSTBCodeViewModel::class.java)
    // The keyboard opens after 500 ms on the current looper. activity?.let skips it if the
    // fragment has no activity by then.
    Handler(Looper.myLooper()!!).postDelayed({ activity?.let { ViewUtils.showKeyboard(it, binding.codeEt) } }, 500)

    viewModel.finishButtonClick().observe(viewLifecycleOwner, Observer { done: Boolean ->
        binding.code.setError(null)
        // Only a minimum length is checked, so a longer entry still goes to the server.
        if (binding.code.editText?.text.toString().length<ProfileConstants.CODE_LENGTH)
          binding.code.setError(getString(R.string.please_enter_6))
        else {
          // When offline, the invalid-code message is shown without calling the server.
          if (!connectedToInternet) binding.code.setError(getString(R.string.display_code_invalid))
          else viewModel.checkDisplayCode(binding.code.editText?.text.toString())
        }


    })

    viewModel.checkDisplayCodeResponseLD.observe(viewLifecycleOwner, Observer {
      // Skips the null posted by the reset.
      it?.let {
        handleDisplayCodeChecked(it)
        // Marks the reply as consumed so a later re-observe does not navigate or show the error
        // again.
        viewModel.resetCheckDisplayCodeResponseLD()
      }
    })
  }

  private fun handleDisplayCodeChecked(response: Response<CheckDisplayCodeResponse>){
    // A 200 with no createdProfileId is accepted. Any other status, or a 200 that has one, shows
    // the invalid-code error. A 200 with a null body does neither.
    if(response.code() == 200 && response.body()?.createdProfileId == null) {
      response.body()?.let {
        // Passes the consumer's email, name and typed code, with both flags false and an empty kid
        // id and avatar.
        findNavController().navigate(R.id.action_global_profilePinFragment, bundleOf(
          "email" to it.consumerEmail,
          "name" to it.consumerDisplayName,
          "isProfile" to false,
          "isSwitch" to false,
          "displayCode" to binding.code.editText?.text.toString(),
          "kidProfileId" to "",
          "avatar" to ""
        ))
      }
    }
    else
      binding.code.setError(getString(R.string.display_code_invalid))

  }
}

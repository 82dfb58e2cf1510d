/*
 * Runs the email-and-PIN sign-in screen for a profile. Navigation arguments are copied into
 * ProfileSignInViewModel first, then the four PIN fields are wired up, then view-model LiveData is
 * observed. Most observers act on a flag or value and then call the matching view-model reset, so
 * a replayed value is not handled twice. Every error goes through showError, which picks a dialog
 * or a toast and clears the PIN fields. The connectivity flag pushed in through
 * internetConnectionChange gates both sign-in and the forgot-PIN request.
 */
package com.music.choice.app.view.ui.onboarding

import android.content.Context
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.music.choice.app.R
import com.music.choice.app.databinding.FragmentProfileSigninBinding
import com.music.choice.app.repository.PinFieldTextWatcher
import com.music.choice.app.view.base.BaseFragment
import com.music.choice.app.view.helper.AlertGenerator
import com.music.choice.app.view.helper.ViewUtils
import com.music.choice.app.view.ui.MCToast
import com.music.choice.app.view.ui.MCToastData
import com.music.choice.app.view.ui.MainActivity
import com.garmetia.core.models.products.MSO
import com.garmetia.core.room.entities.ConsumerProfile

class ProfileSigninFragment : BaseFragment() {
  private lateinit var binding: FragmentProfileSigninBinding
  lateinit var viewModel: ProfileSignInViewModel
  /**
   * Starts false, so until internetConnectionChange reports a connection, sign-in and forgot-PIN
   * show the offline error instead of calling the view model.
   */
  var connectedToInternet: Boolean = false
  private var pinFieldList: List<EditText> = listOf()

  override fun internetConnectionChange(connected: Boolean) { this.connectedToInternet = connected }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = FragmentProfileSigninBinding.inflate(layoutInflater, container, false)

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    viewModel = resolveViewModel(ProfileSignInViewModel::class.java)
    // Without arguments the view model keeps whatever MSO and ottLogin values it already holds.
    arguments?.let {
      val args = ProfileSigninFragmentArgs.fromBundle(it)
      viewModel.msoForNonMVPDOperations = args.mso
      // The safe call means the restore flag is only stored when an MSO was passed; with a null
      // MSO it is dropped.
      viewModel.msoForNonMVPDOperations?.restoreSubscription = args.restoringSubscription
      viewModel.ottLogin = args.ottLogin
    }

    // Runs after the arguments are copied, so the restore-subscription label sees the passed MSO.
    // Runs before the observers, so pinFieldList is already filled if clearPINFields replays a
    // value at once.
    setupUIElements()
    addForgotPinClickListener(binding)

    viewModel.finishButtonClick().observe(viewLifecycleOwner) { signIn() }
    viewModel.showProgressIndicator.observe(viewLifecycleOwner, ::updateProgressIndicator)
    viewModel.navigateToMVPDLogin.observe(viewLifecycleOwner, ::handleNavigateToMVPDLogin)
    viewModel.clearPINFields.observe(viewLifecycleOwner, ::resetPinField)
    viewModel.showErrorDialog.observe(viewLifecycleOwner, ::showError)
    viewModel.showServerError.observe(viewLifecycleOwner, ::showServerError)
    viewModel.showRestoreSubscriptionError.observe(viewLifecycleOwner, ::showRestoreSubscriptionError)
    viewModel.showOTTSubscriptionError.observe(viewLifecycleOwner, ::showOTTSubscriptionError)
    viewModel.navigateToMainFragment.observe(viewLifecycleOwner, ::navigateToMainFragment)
    viewModel.notifyMainActivityOfProfileChange.observe(viewLifecycleOwner, ::handleNotifyMainActivityOfProfileChange)

    viewModel.forgotPINButtonEnabled.observe(viewLifecycleOwner) { binding.forgotPin.isEnabled = it }
    viewModel.pinEmailSendSuccess.observe(viewLifecycleOwner) {
      // Resetting after the alert keeps it from showing again when the flag is observed anew, for
      // example after the view is recreated.
      if (it == false) return@observe

      AlertGenerator.showPinResetAlert(activity as Context) { dialog, _ -> dialog.dismiss() }
      viewModel.resetPinEmailSendSuccess()
    }
    viewModel.pinEmailSendFailed.observe(viewLifecycleOwner) {
      if (it == false) return@observe

      AlertGenerator.pinEmailSendFailedAlert(activity as Context) { dialog, _ -> dialog.dismiss() }
      viewModel.resetPinEmailSendFailed()
    }

    ViewUtils.showKeyboard(activity as Context, binding.emailEt)
  }

  private fun updateProgressIndicator(show: Boolean) { binding.pbLoading.visibility = if (show) View.VISIBLE else View.GONE }

  private fun handleNavigateToMVPDLogin(mvpd: MSO?) {
    mvpd ?: return
    val arguments = bundleOf("mso" to mvpd)

    // TVE auth is checked before IP auth, so an MSO supporting both goes to the MVPD login. An MSO
    // supporting neither shows the server error.
    if (mvpd.supportsTVEAuth == true) findNavController().navigate(R.id.action_profileSigninFragment_to_mvpdLoginFragment, arguments)
    else if (mvpd.supportsIPAuth == true) findNavController().navigate(R.id.action_profileSigninFragment_to_ipAuthenticationFragment, arguments)
    else showError(getString(R.string.server_error_message))
    // Reached on all three branches, so the navigation request is consumed even when only an error
    // was shown.
    viewModel.resetNavigateToMVPDLogin()
  }

  private fun showServerError(show: Boolean) {
    if (!show) return

    showError(getString(R.string.server_error_message))
    viewModel.resetShowServerError()
  }

  private fun showRestoreSubscriptionError(show: Boolean) {
    if (!show) return

    showError(getString(R.string.restore_subscription_error))
    viewModel.resetShowRestoreSubscriptionError()
  }

  private fun showOTTSubscriptionError(show: Boolean) {
    if (!show) return

    showError(getString(R.string.ott_subscription_error))
    viewModel.resetShowOTTSubscriptionError()
  }

  private fun navigateToMainFragment(navigate: Boolean) {
    if (!navigate) return

    findNavController().navigate(R.id.action_profileSigninFragment_to_mainFragment)
    viewModel.resetNavigateToMainFragment()
  }

  private fun handleNotifyMainActivityOfProfileChange(profile: ConsumerProfile?) {
    profile ?: return

    mainActivityInterface?.onChangeProfile(profile.avatar ?: "", MainActivity.ChangeType.LOGIN)
    viewModel.resetNotifyMainActivityOfProfileChange()
  }

  private fun signIn() {
    ViewUtils.hideKeyboard(activity as Context, binding.pin1)
    if (!connectedToInternet) {
      showOfflineError(false)
      return
    }

    // The fields are joined in order, e.g. 1, 2, 3, 4 gives "1234". An empty field shortens the
    // string rather than padding it.
    val pin = "${binding.pin1.text}${binding.pin2.text}${binding.pin3.text}${binding.pin4.text}"
    if (validateEmail()) viewModel.signIn(pin, binding.emailEt.text.toString())
  }

  private fun showError(message: String?) {
    // A null or empty message returns before anything is reset, so the progress bar and PIN fields
    // stay as they are.
    if (message.isNullOrEmpty()) return

    // OTT logins get a dialog; otherwise a toast, shown by the view model inside the profile graph
    if (viewModel.ottLogin) AlertGenerator.showGenericAlert(activity as Context, message, getString(R.string.ok)) { dialog, _ -> dialog.dismiss() }
    else if (findNavController().graph.id == R.id.profile_graph) viewModel.setErrorToast(MCToastData(message, MCToast.ToastType.ERROR))
    else mainActivityInterface?.onShowToast(MCToastData(message, MCToast.ToastType.ERROR))

    binding.pbLoading.visibility = View.GONE
    resetPinField()
    viewModel.resetShowErrorDialog()
  }

  private fun validateEmail(): Boolean {
    binding.emailEt.setText(binding.emailEt.text?.trim())
    if (binding.emailEt.text.isNullOrEmpty() || binding.emailEt.text!!.isEmpty() ||
            !Patterns.EMAIL_ADDRESS.matcher(binding.emailEt.text.toString()).matches()) {
      showError(getString(R.string.email_error))
      return false
    }

    return true
  }

  private fun showOfflineError(pin: Boolean) {
    // true is passed from the forgot-PIN path and false from sign-in. The sign-in message fills
    // the error_action format with "Signing In".
    val errorMessage = if (pin) getString(R.string.error_resetting_pin)
    else String.format(getString(R.string.error_action),"Signing In")
    showError(errorMessage)
    resetPinField()
  }

  private fun resetPinField(clear: Boolean = true) {
    // The clearPINFields observer passes its value here, so false leaves the fields untouched and
    // the flag unreset.
    if (!clear) return

    pinFieldList.forEach { it.text.clear() }
    binding.pin1.requestFocus()
    viewModel.resetClearPINFields()
  }

  private fun setupUIElements() {
    pinFieldList = listOf(binding.pin1, binding.pin2, binding.pin3, binding.pin4)
    pinFieldList.forEach {
      // Each field gets its own watcher, built with the whole list and that field, whose callback
      // starts signIn. The same object also serves as the field's key listener.
      val textWatcher = PinFieldTextWatcher(pinFieldList, it) { signIn() }
      it.addTextChangedListener(textWatcher)
      it.setOnKeyListener(textWatcher)
    }

    // Only set when an MSO is present; otherwise the label keeps its layout visibility.
    viewModel.msoForNonMVPDOperations?.let { binding.restoreSubscriptionTv.visibility = if (it.restoreSubscription == true) View.VISIBLE else View.GONE }
  }

  private fun addForgotPinClickListener(viewBinding: FragmentProfileSigninBinding) {
    // Checks run in order: connectivity first, then the email (which shows its own error), and
    // only then is the PIN reset requested.
    viewBinding.forgotPin.setOnClickListener {
      if (!connectedToInternet) {
        showOfflineError(true)
        return@setOnClickListener
      }

      if (!validateEmail()) return@setOnClickListener

      viewModel.resetProfilePIN(binding.emailEt.text.toString())
    }
  }
}

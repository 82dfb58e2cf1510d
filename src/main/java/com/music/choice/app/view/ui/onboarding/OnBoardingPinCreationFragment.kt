/*
 * Collects a PIN typed twice into two rows of four single-character fields, checks it, and passes
 * it to a view model that either creates a profile or changes an existing profile's PIN.
 * onViewCreated copies the navigation arguments into the view model, wires every field to a shared
 * PinFieldTextWatcher whose callback is submit, and subscribes to the view model's LiveData
 * outputs. submit checks length, match and connectivity in that order, then clears the fields and
 * calls viewModel.submitPIN. The results come back through the observers, and each completion
 * observer hides the progress bar that submit showed.
 */
package com.music.choice.app.view.ui.onboarding

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.music.choice.app.R
import com.music.choice.app.databinding.FragmentProfilePinCreationBinding
import com.music.choice.app.repository.PinFieldTextWatcher
import com.music.choice.app.util.ProfileConstants
import com.music.choice.app.view.base.BaseFragment
import com.music.choice.app.view.helper.AlertGenerator
import com.music.choice.app.view.helper.ViewUtils
import com.music.choice.app.view.ui.MCToast
import com.music.choice.app.view.ui.MCToastData

class OnBoardingPinCreationFragment : BaseFragment() {

    private lateinit var binding : FragmentProfilePinCreationBinding

    lateinit var viewModel : OnBoardingPinConfirmationViewModel

    private var pinFieldList : List<EditText> = listOf()

    private var pinConfirmationFieldList : List<EditText> = listOf()

    /**
     * Starts as true, so submit treats the device as online until BaseFragment reports a change
     * through internetConnectionChange.
     */
    private var connectedToInternet = true

    override fun internetConnectionChange(connected: Boolean) {
        connectedToInternet = connected
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProfilePinCreationBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is resolved here, so viewModel is uninitialised until the view exists and
        // must not be read earlier.
        viewModel = resolveViewModel(OnBoardingPinConfirmationViewModel::class.java)

        // Without arguments the view model keeps whatever profile, update flag, id and avatar it
        // already held.
        arguments?.let {
            val args = OnBoardingPinCreationFragmentArgs.fromBundle(it)
            val profile = args.profile
            viewModel.profile = profile
            viewModel.update = args.update
            viewModel.id = args.id
            viewModel.avatar = args.avatar
        }

        // Only update mode shows the existing profile's avatar and name, and a null displayName is
        // shown as an empty string.
        if (viewModel.update) {
            binding.profileItem.setAvatar(viewModel.avatar)
            binding.profileItem.setDisplayName(viewModel.profile.displayName ?: "")
        }

        pinFieldList = listOf(binding.pin1,binding.pin2,binding.pin3,binding.pin4)
        pinConfirmationFieldList = listOf(binding.pin1Con, binding.pin2Con, binding.pin3Con, binding.pin4Con)

        // Each watcher receives the whole eight-field list, with the first row before the
        // confirmation row, plus its own field. Any field's watcher can start submit.
        val fieldList = pinFieldList + pinConfirmationFieldList

        fieldList.forEach { textField ->
            val watcher = PinFieldTextWatcher(fieldList,textField){ submit() }
            textField.addTextChangedListener(watcher)
            textField.setOnKeyListener(watcher)
        }

        binding.profileItem.showBackground(
            show = true, black = true
        )

        // The keyboard opens on pin1 after 500 ms. The non-null assertion holds because
        // onViewCreated runs on the main thread, which has a looper.
        Handler(Looper.myLooper()!!).postDelayed({
            activity?.let { ViewUtils.showKeyboard(it, binding.pin1) }
        },500)

        viewModel.onboardingPinCreationError.observe(viewLifecycleOwner) {
            updatePINCreationError(it)
        }

        viewModel.createProfileComplete.observe(viewLifecycleOwner) {
            createProfileComplete(it)
        }

        viewModel.updatePINComplete.observe(viewLifecycleOwner) {
            updatePINComplete(it)
        }

        viewModel.updatePINReauthRequired.observe(viewLifecycleOwner) {
            updatePinReauthRequired(it)
        }

        viewModel.showServerError.observe(viewLifecycleOwner) {
            showServerError(it)
        }
    }

    /**
     * A null value hides the message. An enum value not listed in the when keeps the message
     * visible with its previous text.
     */
    private fun updatePINCreationError(errorType : OnBoardingPinConfirmationViewModel.PINCreationError?) {
        if (errorType == null) {
            binding.pinError.visibility = View.INVISIBLE
            return
        }

        binding.pinError.visibility = View.VISIBLE

        when (errorType) {
            OnBoardingPinConfirmationViewModel.PINCreationError.PIN_LENGTH_INCORRECT -> {
                binding.pinError.text = getString(R.string.please_pin)
            }
            OnBoardingPinConfirmationViewModel.PINCreationError.PIN_MISMATCH -> {
                binding.pinError.text = getString(R.string.pins_match)
            }
            OnBoardingPinConfirmationViewModel.PINCreationError.ERROR_CHANGING_PIN -> {
                binding.pinError.text = getString(R.string.error_changing_pin)
            }
            else -> {}
        }
    }

    /**
     * False emissions are ignored, so only a true value ends the flow.
     */
    private fun createProfileComplete(complete: Boolean) {
        if (!complete)
            return

        binding.progressBar.visibility = View.INVISIBLE
        mainActivityInterface?.onNewProfile()
    }

    private fun updatePINComplete(complete: Boolean) {
        if (!complete)
            return

        binding.progressBar.visibility = View.INVISIBLE

        AlertGenerator.showPINUpdatedAlert(activity!!) { dialog, _ ->
            dialog.dismiss()
        }

        // Popping inclusively removes this screen itself and returns to whatever lay beneath it.
        findNavController().popBackStack(R.id.onBoardingPinCreationFragment, true)
    }

    private fun updatePinReauthRequired(reauthRequired: Boolean) {
        if(!reauthRequired)
            return

        binding.progressBar.visibility = View.INVISIBLE

        // On the dialog button, the local profile is observed and its email, name and avatar are
        // sent to the PIN screen. Both the navigation and the dismiss wait until that LiveData
        // emits.
        AlertGenerator.showReAuthProfileAlert(activity!!) { dialog, _ ->
            viewModel.getLocalProfile().observe(viewLifecycleOwner) {
                findNavController().navigate(R.id.action_global_profilePinFragment,
                    bundleOf("email" to it?.email,
                        "name" to it?.displayName,
                        "isProfile" to true,
                        "isSwitch" to false,
                        "displayCode" to "",
                        "kidProfileId" to "",
                        "avatar" to it?.avatar))
                dialog.dismiss()
            }
        }
    }

    private fun showServerError(showServerError: Boolean) {
        if (!showServerError)
            return

        binding.progressBar.visibility = View.INVISIBLE

        val message = getString(R.string.server_error_message)
        showErrorToast(MCToastData(message, MCToast.ToastType.ERROR))
    }

    private fun showErrorToast(data : MCToastData) {
        // Inside the profile graph the toast goes through the view model, and in any other graph
        // it goes through the activity.
        if (findNavController().graph.id == R.id.profile_graph)
            viewModel.setToast(data)
        else {
            mainActivityInterface?.onShowToast(data)
        }
    }

    private fun setPinErrorBackground(pinList : List<EditText>, resetBackground : Boolean = false) {
        pinList.forEach {
            it.also {
                // Either drawable is set, and the field's text is cleared in both cases. An error
                // therefore always empties the highlighted fields.
                it.background = ContextCompat.getDrawable(activity!!,if (resetBackground) R.drawable.input_rec else R.drawable.input_rec_error)
                it.text.clear()
            }
        }
    }

    private fun resetPinBackground() {
        val pinList = pinFieldList + pinConfirmationFieldList

        setPinErrorBackground(pinList,true)

        binding.pinError.visibility = View.INVISIBLE
    }

    private fun submit() {

        // The keyboard is hidden before any check, so it also closes when validation fails.
        ViewUtils.hideKeyboard(activity!!,binding.pin4Con)

        // Empty fields add nothing to the string. For example "1", "2", "" and "4" give "124",
        // whose length of 3 fails the check when it differs from PIN_LENGTH.
        val pin = "${binding.pin1.text}${binding.pin2.text}${binding.pin3.text}${binding.pin4.text}"
        val pinConfirmation = "${binding.pin1Con.text}${binding.pin2Con.text}${binding.pin3Con.text}${binding.pin4Con.text}"

        // Only the first failing check applies. The first row is judged before the confirmation
        // row, and length is checked before equality.
        if (pin.length != ProfileConstants.PIN_LENGTH) {
            setPinErrorBackground(pinFieldList)
            viewModel.setPINCreationError(OnBoardingPinConfirmationViewModel.PINCreationError.PIN_LENGTH_INCORRECT)
        }

        else if (pinConfirmation.length != ProfileConstants.PIN_LENGTH) {
            setPinErrorBackground(pinConfirmationFieldList)
            viewModel.setPINCreationError(OnBoardingPinConfirmationViewModel.PINCreationError.PIN_LENGTH_INCORRECT)
        }

        else if (pin != pinConfirmation) {
            // On a mismatch both rows are cleared and marked, and focus returns to the first
            // field.
            setPinErrorBackground(pinFieldList + pinConfirmationFieldList)
            binding.pin1.requestFocus()
            viewModel.setPINCreationError(OnBoardingPinConfirmationViewModel.PINCreationError.PIN_MISMATCH)
        }

        else if (!connectedToInternet && viewModel.update)
            // When offline, update mode shows the inline error and create mode shows a toast. The
            // fields keep their digits in both cases.
            viewModel.setPINCreationError(OnBoardingPinConfirmationViewModel.PINCreationError.ERROR_CHANGING_PIN)
        else if (!connectedToInternet && !viewModel.update)
            showErrorToast(
                MCToastData(
                    String.format(getString(R.string.error_action_profile),"Creating"),
                    MCToast.ToastType.ERROR
                )
            )
        else {
            // This clears every field, which is why both PIN strings are read into locals first.
            // pinConfirmation equals pin at this point.
            resetPinBackground()

            // Only one of the createProfileComplete, updatePINComplete, updatePinReauthRequired or
            // showServerError observers hides this bar again, and only when it receives true.
            binding.progressBar.visibility = View.VISIBLE

            viewModel.submitPIN(pinConfirmation)
        }
    }
}

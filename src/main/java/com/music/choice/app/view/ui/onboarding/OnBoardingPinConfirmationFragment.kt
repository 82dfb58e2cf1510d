/*
 * Checks a re-entered PIN against the one carried in the navigation arguments, then either changes
 * an existing profile's PIN or creates a new profile. onViewCreated reads the profile, the update
 * flag and the id from safe args. The finish button then runs the flow: a connectivity check, a
 * length check, a match check, and a view-model call whose LiveData result is observed.
 * internetConnectionChange keeps the connectivity flag that the click handler reads. After
 * success, the update path pops the PIN screens and the create path reports the new avatar to the
 * activity.
 */
package com.music.choice.app.view.ui.onboarding

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.material.textfield.TextInputLayout
import com.music.choice.app.R
import com.music.choice.app.model.ProfileCreate
import com.music.choice.app.util.ProfileConstants
import com.music.choice.app.view.base.BaseFragment
import com.music.choice.app.view.helper.AlertGenerator
import com.music.choice.app.view.helper.ViewUtils

class OnBoardingPinConfirmationFragment : BaseFragment() {

    lateinit var viewModel: OnBoardingPinConfirmationViewModel
    /**
     * Starts true, so the button works before any connectivity callback arrives. While false, a
     * click only shows an error and sends no request.
     */
    private var connectedToInternet: Boolean = true

    override fun internetConnectionChange(connected: Boolean) {
        connectedToInternet = connected
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_profile_pin_confirmation, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = resolveViewModel(OnBoardingPinConfirmationViewModel::class.java)

        // Use NavArgs to pull the immutable data in
        var passedProfile = ProfileCreate()
        // These defaults hold only when arguments is null. When a bundle exists, fromBundle
        // replaces all three values.
        var profileUpdate = false
        var kidId = "0"
        arguments?.let {
            val safeArgs = OnBoardingPinConfirmationFragmentArgs.fromBundle(it)
            passedProfile = safeArgs.profile
            profileUpdate = safeArgs.update
            kidId = safeArgs.id
        }

        // Finish button and flow
        view.findViewById<Button>(R.id.finish).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The offline check comes before validation, so nothing is sent. On update it
                // shows the change-PIN error; otherwise it fills the profile-action message with
                // "Creating".
                if (!connectedToInternet) {
                    view.findViewById<TextInputLayout>(R.id.pin).error =
                        if (profileUpdate) getString(R.string.error_changing_pin)
                        else String.format(getString(R.string.error_action_profile), "Creating")
                    return
                }
                // Reset the error just in case we had one before
                view.findViewById<TextInputLayout>(R.id.pin).error = null

                // First we validate the fields
                if (view.findViewById<TextInputLayout>(R.id.pin).editText?.text?.length ?: 0 < ProfileConstants.PIN_LENGTH) {
                    view.findViewById<TextInputLayout>(R.id.pin).error =
                        getString(R.string.please_pin)
                    return
                } else if (view.findViewById<TextInputLayout>(R.id.pin).editText?.text.toString() == passedProfile.PIN) {

                    ViewUtils.hideKeyboard(activity as Context, view.findViewById<TextInputLayout>(R.id.pin))

                    // Send the profile off to be either created or updated
                    view.findViewById<Button>(R.id.finish).setEnabled(false)
                    if (profileUpdate) {
                        view.findViewById<ProgressBar>(R.id.pb_loading).visibility = View.VISIBLE
                        // Sends the PIN from the passed profile, which equals the typed text
                        // because of the match check above.
                        viewModel.updatePin(passedProfile.PIN, kidId).observe(this@OnBoardingPinConfirmationFragment, Observer {
                            view.findViewById<ProgressBar>(R.id.pb_loading).visibility = View.INVISIBLE
                            // A null response fails this check. A 401 asks the user to
                            // re-authenticate; any other code shows error_changing_pin.
                            if(it?.isSuccessful == true) {
                                viewModel.profileUpdated(kidId)
                                AlertGenerator.showPINUpdatedAlert(activity as Context, DialogInterface.OnClickListener { dialog, _ ->
                                    dialog.dismiss()
                                })
                                // The inclusive pop removes the PIN creation screen along with
                                // everything above it, this screen included. It runs right after
                                // the alert is shown, without waiting for the dialog.
                                findNavController().popBackStack(R.id.onBoardingPinCreationFragment, true)
                            } else if (it?.code() == 401) AlertGenerator.showReAuthProfileAlert(activity as Context, DialogInterface.OnClickListener { dialog, _ ->
                                viewModel.localProfile.observe(this@OnBoardingPinConfirmationFragment, Observer { consumer ->
                                    findNavController().navigate(R.id.action_global_profilePinFragment, bundleOf("email" to consumer?.email, "name" to consumer?.displayName, "isProfile" to true, "isSwitch" to false, "displayCode" to "", "kidProfileId" to ""))
                                    // The dialog is dismissed only once localProfile emits, after
                                    // navigation to the profile PIN screen with the consumer's
                                    // email and name.
                                    dialog.dismiss()
                                })
                            }) else {
                                view.findViewById<TextInputLayout>(R.id.pin).error =
                                    getString(R.string.error_changing_pin)
                                view.findViewById<Button>(R.id.finish).setEnabled(true)
                            }
                        })
                    } else {
                        view.findViewById<ProgressBar>(R.id.pb_loading).visibility = View.VISIBLE
                        viewModel.createProfile(passedProfile)
                            .observe(this@OnBoardingPinConfirmationFragment, Observer { response ->
                                if (response.code == 200) {
                                    // This result is observed with viewLifecycleOwner, while the
                                    // other results are observed with the fragment itself.
                                    viewModel.setHasProfile(response.payload).observe(viewLifecycleOwner, Observer {
                                        // Profile created, link the social account first if there is one
                                        if (passedProfile.socialType != 0) {
                                            // A socialType of 0 skips linking. Otherwise the
                                            // payload is asserted non-null and its
                                            // consumerProfileId is used for the social link.
                                            viewModel.createConsumerAuthSocial(passedProfile.socialToken, passedProfile.socialType, response.payload!!.consumerProfileId).observe(this@OnBoardingPinConfirmationFragment, Observer {
                                                // The new profile is reported whatever the social link result
                                                view.findViewById<ProgressBar>(R.id.pb_loading).visibility = View.INVISIBLE
                                                // A null payload or avatar is reported as an empty
                                                // string.
                                                mainActivityInterface?.onNewProfile(response.payload?.avatar ?: "")
                                            })
                                        } else {
                                            view.findViewById<ProgressBar>(R.id.pb_loading).visibility = View.INVISIBLE
                                            mainActivityInterface?.onNewProfile(response.payload?.avatar ?: "")
                                        }

                                    })
                                } else {
                                    view.findViewById<ProgressBar>(R.id.pb_loading).visibility = View.INVISIBLE
                                    view.findViewById<Button>(R.id.finish).setEnabled(true)
                                    Toast.makeText(activity, getString(R.string.server_error_message), Toast.LENGTH_LONG)
                                        .show()
                                }
                            })
                    }
                } else view.findViewById<TextInputLayout>(R.id.pin).error =
                    getString(R.string.pins_match)
            }
        })


    }
}

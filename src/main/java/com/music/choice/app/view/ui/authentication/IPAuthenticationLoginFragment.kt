/*
 * Runs an MVPD sign-in screen that checks a username and password, looks up the device's external
 * IP and submits both with the chosen MSO's id as a LoginSubmittal. Control passes through the
 * view model in three steps: the sign-in button calls getIP, the externalIPLiveData observer calls
 * postLogin, and the loginResponseLiveData observer branches on the HTTP status code. The MSO from
 * the navigation arguments is kept in a local variable that both observers capture. Its id goes
 * into the request, and its session length is updated on success. Remember-me state is read from
 * the view model on start and written back after a successful login.
 */
package com.music.choice.app.view.ui.authentication

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.music.choice.app.R
import com.music.choice.app.databinding.FragmentIpAuthenticationSignInBinding
import com.music.choice.app.view.base.BaseFragment
import com.music.choice.app.view.helper.AlertGenerator
import com.music.choice.app.view.helper.ViewUtils
import com.music.choice.app.view.ui.MCToast
import com.music.choice.app.view.ui.MCToastData
import com.garmetia.core.models.authentication.LoginSubmittal
import com.garmetia.core.models.products.MSO
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class IPAuthenticationLoginFragment : BaseFragment() {

    private lateinit var binding: FragmentIpAuthenticationSignInBinding
    /**
     * Assigned in onViewCreated before any listener or observer is registered; reading it earlier
     * throws because it is lateinit.
     */
    lateinit var viewModel: MvpdLoginViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentIpAuthenticationSignInBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = resolveViewModel(MvpdLoginViewModel::class.java)
        // Stays null when there are no arguments or no mso argument; then the login sends MSO id 0
        // and the success branch skips the session update.
        var mso: MSO? = null
        arguments?.let {
            val args = IPAuthenticationLoginFragmentArgs.fromBundle(it)
            mso = args.mso
            if (mso != null) {
                viewModel.userMSOLiveData.postValue(mso)
            }
        }
        binding.rememberMe.isChecked = viewModel.isRememberMe
        // Prefills the username only when remember-me is on; otherwise the field is cleared to
        // null.
        binding.usernameEt.text =
            if (viewModel.isRememberMe) SpannableStringBuilder(viewModel.rememberMeUserName) else null

        binding.signIn.setOnClickListener {
            ViewUtils.hideKeyboard(requireActivity(), view)
            // When validation fails nothing is sent and the spinner stays hidden, because validate
            // has already shown the error.
            if (validate()) {
                binding.progressSpinner.pb.visibility = View.VISIBLE
                // Only starts the IP lookup; the login request itself is sent by the
                // externalIPLiveData observer once the IP arrives.
                viewModel.getIP()
            }
        }

        viewModel.externalIPLiveData.observe(viewLifecycleOwner) {
            // The fields are read when the IP arrives, not when the button was tapped, so edits
            // made in between are submitted.
            val username = binding.usernameEt.text.toString()
            val password = binding.passwordEt.text.toString()
            // A null result still triggers a login, with an empty IP string.
            val externalIP = it?.ipAddress ?: ""
            val msoId = mso?.MSOID ?: 0
            viewModel.postLogin(LoginSubmittal(username, password, externalIP, msoId))
        }

        viewModel.loginResponseLiveData.observe(viewLifecycleOwner) {
            // 200, 400, 401 and 402 are handled; any other code shows a generic server error.
            when (it.code()) {
                200 -> {
                    //success
                    val loginResponse = it.body()
                    loginResponse?.let { response ->
                        val expTimeString = response.expires.split("\\.")[0]
                        val sdf =
                            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                        sdf.timeZone = TimeZone.getTimeZone("UTC")
                        try {
                            val expDate = sdf.parse(expTimeString)
                            // Converts the time left until expiry to whole minutes by truncating.
                            // For example, an expiry 90 minutes 30 seconds ahead gives 90, a past
                            // expiry gives a negative number, and a null parse result gives 0.
                            val elapsed = TimeUnit.MILLISECONDS.toMinutes(
                                expDate?.time?.minus(System.currentTimeMillis()) ?: 0
                            )
                            mso?.tveMaximumSessionInMinutes = elapsed.toInt()
                        } catch (ex: ParseException) {
                            // An expiry that cannot be parsed falls back to 43200 minutes.
                            mso?.tveMaximumSessionInMinutes = 43200
                        }
                    }
                    // Runs after the session length is set, so the MSO handed over carries it.
                    viewModel.setMVPD(mso)
                    viewModel.setMVPDWebLogin(false)
                    viewModel.clearEntitlements()
                    viewModel.successfulLogin()
                    viewModel.setMvpdHouseHoldId(
                        it.body()?.userID.toString(),
                        it.body()?.userID.toString()
                    )
                    val rememberMe = binding.rememberMe.isChecked
                    // Saves the checkbox state together with the username as it reads at this
                    // moment.
                    viewModel.rememberMe(rememberMe, binding.usernameEt.text.toString())
                    binding.progressSpinner.pb.visibility = View.INVISIBLE
                    mainActivityInterface?.onMVPDSignIn(true) // tells the ui that mvpd did sign in
                }
                400, 401 -> {
                    binding.progressSpinner.pb.visibility = View.INVISIBLE
                    AlertGenerator.showIPMVPDLoginErrorAlert(requireActivity()) { dialog, _ ->
                        dialog.dismiss()
                    }
                }
                402 -> {
                    val errorBody: ResponseBody? = it.errorBody()
                    // A 402 without an error body shows the generic server error.
                    if (errorBody != null) {
                        binding.progressSpinner.pb.visibility = View.GONE
                        var title = getString(R.string.error_title)
                        var errorMessage = getString(R.string.server_error_message)
                        // Reads the body content as text; an empty body keeps the default title
                        // and message.
                        val errorObject = errorBody.string()
                        if (errorObject!!.isNotEmpty()) {
                            val errorJSON = try {
                                JSONObject(errorObject)
                            } catch (e: JSONException) {
                                null
                            }
                            // The server's text replaces both defaults only when the body is valid
                            // JSON with both Title and Description keys.
                            if (errorJSON != null &&
                                errorJSON.has("Title") &&
                                errorJSON.has("Description")
                            ) {
                                title = errorJSON.getString("Title")
                                errorMessage = errorJSON.getString("Description")
                            }
                        }

                        AlertGenerator.showMVPDAlert(
                            requireActivity(),
                            title,
                            errorMessage
                        ) { dialog, _ ->
                            dialog.dismiss()
                        }
                    } else {
                        showServerErrorAlert()
                    }
                }
                else -> showServerErrorAlert()
            }
        }
    }

    /**
     * Hides the spinner and shows the generic error alert; it is used for a 402 with no body and
     * for every unhandled status code.
     */
    private fun showServerErrorAlert() {
        binding.progressSpinner.pb.visibility = View.GONE
        AlertGenerator.showMVPDAlert(
            requireActivity(),
            getString(R.string.error_title),
            getString(R.string.server_error_message)
        ) { dialog, _ ->
            dialog.dismiss()
        }
    }

    /**
     * On the profile navigation graph the toast is stored in the view model's errorToast; on any
     * other graph it is shown through the main activity interface. Either way the spinner is
     * hidden.
     */
    private fun showError(error: String) {
        val navController = findNavController()
        if (navController.graph.id == R.id.profile_graph) {
            viewModel.errorToast = MCToastData(error, MCToast.ToastType.ERROR)
        } else {
            mainActivityInterface?.onShowToast(MCToastData(error, MCToast.ToastType.ERROR))
        }
        binding.progressSpinner.pb.visibility = View.GONE
    }

    /**
     * Checks the username first, so when both fields are empty only the username error is shown.
     */
    private fun validate(): Boolean {
        return if (binding.usernameEt.text.isNullOrEmpty()) {
            val errorMessage: String = getString(R.string.username_required)
            showError(error = errorMessage)
            false
        } else if (binding.passwordEt.text.isNullOrEmpty()) {
            val errorMessage: String = getString(R.string.password_required)
            showError(error = errorMessage)
            false
        } else {
            true
        }
    }

    override fun internetConnectionChange(hasInternet: Boolean) {

    }

    companion object {
        fun newInstance(): IPAuthenticationLoginFragment {
            return IPAuthenticationLoginFragment()
        }
    }
}

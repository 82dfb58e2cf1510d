/*
 * Lets the user pick how to get into the app (skip, create a profile, continue with Google or sign
 * in) and routes the view model's answers to navigation or error dialogs. The Google result comes
 * back through a launcher registered in onAttach. It is packed into a SocialPrePopulate and passed
 * to the view model. The view model's LiveData outputs are observed in onViewCreated. Each handler
 * acts only on a non-null or true value and then calls the matching reset, so the same event is
 * not handled twice. The ottLogin argument switches the screen into a sign-in-only mode, and
 * isNavigating tells onStop whether a navigation was started from here.
 */
package com.music.choice.app.view.ui.onboarding

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.VisibleForTesting
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.music.choice.app.R
import com.music.choice.app.databinding.FragmentSelectlogintypeBinding
import com.music.choice.app.view.base.BaseFragment
import com.music.choice.app.view.helper.AlertGenerator
import com.music.choice.app.view.helper.ViewUtils
import com.music.choice.app.view.ui.MainActivity
import com.music.choice.app.view.ui.profile.ProfileDialogHost
import com.garmetia.core.models.content.SocialProfileDetails
import com.garmetia.core.models.products.MSO
import com.garmetia.core.models.profiles.SocialPrePopulate
import java.util.Calendar
import timber.log.Timber

class SelectLoginTypeFragment : BaseFragment() {

  lateinit var viewModel: SelectLoginTypeViewModel
  private lateinit var binding: FragmentSelectlogintypeBinding

  /**
   * Sent as the social type inside SocialPrePopulate and compared again in
   * showOTTNoSocialProfileError to pick the Google-specific message.
   */
  private val GOOGLE_TYPE = 2
  private  lateinit var googleLoginLauncher: ActivityResultLauncher<Intent>


  /*
    Lifecycle
  */

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Registration must happen before the fragment is started, so it is done here rather than on
    // click; results other than RESULT_OK are ignored without any message.
    googleLoginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
      if (result.resultCode == Activity.RESULT_OK) {
        val data = result.data
        try {
          val account = GoogleSignIn.getSignedInAccountFromIntent(data)
          // getResult throws ApiException when the sign-in task failed; the catch only logs, so
          // the user stays on this screen.
          checkGoogleToken(account.getResult(ApiException::class.java))
        } catch (e: Exception) {
          Timber.e("Google signin failed: $e")
        }
      }
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentSelectlogintypeBinding.inflate(layoutInflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

    viewModel = resolveViewModel(SelectLoginTypeViewModel::class.java)
    // ottLogin must be set before the visibility checks and setViewsForOttLogin below read it;
    // without arguments it keeps the view model's value.
    arguments?.let {
      val args = SelectLoginTypeFragmentArgs.fromBundle(it)
      viewModel.ottLogin = args.ottLogin
    }

    if(Build.MANUFACTURER == "Amazon"){
      binding.googleContinue.visibility = View.GONE
    }

    // Requesting an ID token with the web client id makes idToken available for the
    // SocialPrePopulate built in checkGoogleToken.
    val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
      .requestEmail()
      .requestIdToken(getString(R.string.default_web_client_id))
      .build()
    val googleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)

    // Skip makes no sense inside the profile graph or in OTT mode, so it is hidden there.
    if (findNavController().graph.id == R.id.profile_graph || viewModel.ottLogin) {
      binding.skip.visibility = View.GONE
    }


    /*
      Click events
     */

    binding.skip.setOnClickListener {
      viewModel.setHasSkipped()
        mainActivityInterface?.onChangeProfile("", MainActivity.ChangeType.NO_PROFILE)
    }

    binding.createProfile.setOnClickListener {
      if (!viewModel.ottLogin) {
        //Is under age timer over 30 mins? or is zero
        if (checkUnderAgeTimer()) {
          // Set before navigating so onStop, which runs as this screen is left, does not switch
          // the profile flow type.
          viewModel.isNavigating = true
          val bundle = bundleOf(
            "profileExists" to false,
            "edit" to false,
            "isKid" to false,
            "id" to "0",
            "social" to null
          )
          findNavController().navigate(R.id.action_selectLoginTypeFragment_to_profileFormFragment, bundle)
          // Clearing the timer makes the next checkUnderAgeTimer call return true at once.
          viewModel.underAgeTimer = 0
        } else {
          mainActivityInterface?.showUnderAge()
        }
      } else {
        // In OTT mode this button acts as sign-in and passes the ott_login flag on.
        viewModel.isNavigating = true
        val bundle = bundleOf("ott_login" to true)
        findNavController().navigate(R.id.action_selectLoginTypeFragment_to_profileSigninFragment, bundle)
      }
    }

    binding.googleContinue.setOnClickListener {
      googleSignIn(googleSignInClient)
    }

    binding.signIn.setOnClickListener {
      viewModel.isNavigating = true
      findNavController().navigate(R.id.action_selectLoginTypeFragment_to_profileSigninFragment)
    }


    /*
      Observe
     */
    viewModel.socialProfileResponseLiveData.observe(viewLifecycleOwner) {
      navigateToProfileLogIn(it)
    }

    viewModel.navigateToMVPDLogin.observe(viewLifecycleOwner) {
      handleNavigateToMVPDLogin(it)
    }

    viewModel.navigateToOTTLogin.observe(viewLifecycleOwner) {
      navigateToProfileLogIn(it)
    }

    viewModel.showErrorDialog.observe(viewLifecycleOwner) {
      showError(it)
    }

    viewModel.showOTTSubscriptionError.observe(viewLifecycleOwner) {
      showOTTSubscriptionError(it)
    }

    viewModel.showOTTNoSocialProfileError.observe(viewLifecycleOwner) {
      showOTTNoSocialProfileError(it)
    }

    viewModel.showUnderage.observe(viewLifecycleOwner) {
      showUnderage(it)
    }

    setViewsForOttLogin()
  }



  /*
    Functions
   */

  private fun setViewsForOttLogin() {
    if (viewModel.ottLogin) {
      binding.dividerView.visibility = View.GONE
      binding.already.visibility = View.GONE
      binding.signIn.visibility = View.INVISIBLE
      binding.mcTitle.text = getString(R.string.welcome_back)
      binding.createProfile.setText(getString(R.string.sign_in))
    }
  }

  /**
   * Zero means no under-age block is running. Otherwise this returns true only after more than 30
   * whole minutes: 31 minutes is 1,860,000 ms, giving 31 and true, while 30 min 59 s truncates to
   * 30 and gives false.
   */
  private fun checkUnderAgeTimer(): Boolean {
    return if (viewModel.underAgeTimer == 0L) {
      true
    } else {
      val currentTime = Calendar.getInstance().timeInMillis
      val difference = (currentTime - viewModel.underAgeTimer)
      (difference / 1000 / 60) > 30
    }
  }

  override fun onStop() {
    // Leaving the profile graph without a navigation started here sets the flow type to FB_LOGIN.
    if (findNavController().graph.id == R.id.profile_graph && !viewModel.isNavigating) {
      ProfileDialogHost.setFlowType(ProfileDialogHost.ProfileFlowType.FB_LOGIN)
    }
    super.onStop()
  }

  override fun internetConnectionChange(connected: Boolean) {
    //NA
  }

  override fun onResume() {
    super.onResume()
    ViewUtils.hideKeyboard(requireActivity(), binding.createProfile)
  }

  /*
    Google signin
 */

  private fun googleSignIn(googleSignInClient: GoogleSignInClient) {
    // The sign-out task is not awaited before the sign-in intent is launched.
    googleSignInClient.signOut()
    val signInIntent = googleSignInClient.signInIntent

    googleLoginLauncher.launch(signInIntent)
  }

  private fun checkGoogleToken(token: GoogleSignInAccount?) {
    // A null account does nothing. Each missing field becomes an empty string, so
    // SocialPrePopulate always gets non-null values.
    token?.let { token ->
      val idToken = if(token.idToken != null) token.idToken!! else ""
      val email = if(token.email != null) token.email!! else ""
      val firstName = if(token.givenName != null) token.givenName!! else ""
      val lastName = if(token.familyName != null) token.familyName!! else ""
      val displayName = if(token.displayName != null) token.displayName!! else ""

      checkIfProfileIsAssociatedWithSocialAccount(
        SocialPrePopulate(
          idToken,
          email,
          firstName,
          lastName,
          displayName,
          "Google",
          GOOGLE_TYPE
        )
      )
    }
  }

  private fun checkIfProfileIsAssociatedWithSocialAccount(social: SocialPrePopulate) {
    viewModel.getSocialAuthProfile(social)
  }



  /*
    Observers
   */
  @VisibleForTesting
  internal fun showOTTSubscriptionError(show: Boolean) {
    // False is treated as "nothing to show"; true shows the error once and then resets the
    // LiveData.
    if (!show) {
      return
    } else {
      showError(getString(R.string.ott_subscription_error))
      viewModel.resetShowOTTSubscriptionError()
    }
  }

  @VisibleForTesting
  internal fun showOTTNoSocialProfileError(socialType: Int?) {
    if (socialType == null) {
      return
    } else {
      // Only GOOGLE_TYPE gets the provider-specific text with "Google" filled in; any other type
      // falls back to the subscription error.
      if (socialType == GOOGLE_TYPE) {
        val error = String.format(getString(R.string.ott_no_social_profile_error), "Google")
        showError(error)
      } else {
        showError(getString(R.string.ott_subscription_error))
      }
      viewModel.resetShowOTTNoSocialProfileError()
    }
  }

  @VisibleForTesting
  internal fun showError(message: String?) {
    if (message.isNullOrEmpty()) {
      return
    } else {
      // The alert appears only in OTT mode; in other modes the message is dropped, but the reset
      // below still runs.
      if (viewModel.ottLogin) {
        AlertGenerator.showGenericAlert(
          requireActivity(),
          message,
          getString(R.string.ok)
        ) { di, _ ->
          di.dismiss()
        }
      }
      viewModel.resetShowErrorDialog()
    }
  }

  @VisibleForTesting
  internal fun showUnderage(show: Boolean) {
    if (!show) {
      return
    } else {
      mainActivityInterface?.showUnderAge()
      viewModel.resetShowUnderageDialog()
    }
  }

  @VisibleForTesting
  internal fun handleNavigateToMVPDLogin(mvpd: MSO?) {
    if (mvpd == null) {
      return
    } else {
      val bundle = bundleOf("mso" to mvpd)

      // TVE is checked first, so an MSO supporting both goes to MVPD login. One with neither gets
      // the server error, which is visible only in OTT mode.
      when {
        (mvpd.supportsTVEAuth == true) -> {
          findNavController().navigate(R.id.action_selectLoginTypeFragment_to_mvpdLoginFragment, bundle)
        }
        (mvpd.supportsIPAuth == true) -> {
          findNavController().navigate(R.id.action_selectLoginTypeFragment_to_ipAuthenticationFragment, bundle)
        }
        else -> {
          this.showError(getString(R.string.server_error_message))
        }
      }

      // Runs after every branch, including the error one, so the same MSO is not handled again.
      viewModel.resetNavigateToMVPDLogin()
    }
  }

  @VisibleForTesting
  internal fun navigateToProfileLogIn(profileDetails: SocialProfileDetails?) {
    if (profileDetails == null) {
      return
    } else {
      // With no existing profile, normal mode opens the profile form filled from the social
      // details, while OTT mode reports a subscription error. An existing profile goes to the PIN
      // screen, with the ottLogin flag added.
      if (!profileDetails.profileExists) {
        if (!viewModel.ottLogin) {
          findNavController().navigate(R.id.action_selectLoginTypeFragment_to_profileFormFragment, profileDetails.toBundle())
        } else {
          this.showOTTSubscriptionError(true)
        }
      } else {
        val bundle = profileDetails.toBundle()
        bundle.putBoolean("ottLogin", viewModel.ottLogin)
        findNavController().navigate(R.id.action_selectLoginTypeFragment_to_profilePinFragment, bundle)
      }
      // Both LiveData feed this handler, so both are reset whichever one fired.
      viewModel.resetSocialProfileResponseLiveData()
      viewModel.resetNavigateToOTTLogin()
    }
  }

}

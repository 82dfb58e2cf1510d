/*
 * Shows the first onboarding screen, where the user can skip, create a profile, sign in, or
 * continue with Facebook or Google. A Facebook login goes through CreateSyncFacebookCallback into
 * checkFBId. A Google login goes through googleSignIn, onActivityResult and then checkGoogleToken.
 * Both paths build a SocialPrePopulate and call checkIfProfileExistsSocial. That method asks
 * CreateSyncViewModel for an existing profile and then opens either the PIN screen or the profile
 * form. The isNavigating flag and ProfileDialogHost.flowType are shared between onStop and that
 * lookup. The under-age block time is kept in prefs through the view model.
 */
package com.music.choice.app.view.ui.onboarding

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.facebook.login.widget.LoginButton
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.music.choice.app.R
import com.garmetia.core.models.profiles.SocialPrePopulate
import com.garmetia.core.room.entities.ConsumerProfile
import com.music.choice.app.view.base.BaseFragment
import com.music.choice.app.view.helper.ViewUtils
import com.music.choice.app.view.ui.MainActivity
import com.music.choice.app.view.ui.profile.ProfileDialogHost
import java.util.Calendar
import org.json.JSONObject
import retrofit2.Response
import timber.log.Timber

class CreateSyncFragment : BaseFragment() {

    lateinit var viewModel: CreateSyncViewModel
    /**
     * Created in onViewCreated; onActivityResult forwards every non-Google result to it, so it
     * must exist before any login result arrives.
     */
    lateinit var callbackManager: CallbackManager
    private val fbPermissions = listOf("email", "public_profile")
    /**
     * onActivityResult uses this request code to tell Google sign-in results apart; any other
     * request code is treated as a Facebook result.
     */
    val GOOGLE_SIGN_IN_REQUEST_CODE = 11
    /**
     * Set to true before every navigation away from this screen and when a social lookup answers;
     * onStop reads it to tell leaving by navigation from leaving any other way.
     */
    var isNavigating = false
    /**
     * Any other response code, including other 2xx codes, is treated as meaning no profile exists
     * yet.
     */
    val OK_HTTP_RESULT = 200
    val GOOGLE_TYPE = 2
    /**
     * Given as the last SocialPrePopulate argument, and its type is later passed to
     * getSocialAuthProfile.
     */
    val FACEBOOK_TYPE = 1


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_createsync, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This must run first, because every listener and callback below reads viewModel.
        viewModel = resolveViewModel(CreateSyncViewModel::class.java)
        //Google sign-in is hidden on Amazon devices
        if (Build.MANUFACTURER == "Amazon") {
            requireView().findViewById<RelativeLayout>(R.id.google_continue).visibility = View.GONE
        }
        // The ID token requested here for the web client id is what checkGoogleToken later sends
        // as the social token.
        val gso =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail()
                .requestIdToken(getString(R.string.default_web_client_id)).build()
        val gsc = GoogleSignIn.getClient(requireActivity(), gso)
        callbackManager = CallbackManager.Factory.create()
        requireView().findViewById<LoginButton>(R.id.fb_continue).setPermissions(fbPermissions)
        requireView().findViewById<LoginButton>(R.id.fb_continue).apply {
            // Giving the LoginButton this fragment makes the login result come back to this
            // fragment's onActivityResult instead of the activity's.
            fragment = this@CreateSyncFragment
        }

        //Inside the profile graph the skip button is hidden
        findNavController().graph?.apply {
            if (id == R.id.profile_graph)
                requireView().findViewById<Button>(R.id.skip).visibility = View.GONE
        }

        // Skip stores the skip flag in prefs and tells the activity to continue with no profile.
        requireView().findViewById<Button>(R.id.skip)?.setOnClickListener {
            viewModel.setHasSkipped()
            mainActivityInterface?.onChangeProfile("", MainActivity.ChangeType.NO_PROFILE)
        }
        requireView().findViewById<Button>(R.id.create_profile)?.setOnClickListener {
            //Creating a profile is blocked for 30 minutes after an under-age attempt
            if(checkUnderAgeTimer()) {
                // This is set before navigating so that the onStop this navigation triggers does
                // not switch to the Facebook login flow.
                isNavigating = true
                findNavController().navigate(
                    CreateSyncFragmentDirections.actionCreateSyncFragmentToProfileFormFragment(
                        false,
                        false,
                        "0",
                        null
                    )
                )
                // Resetting to 0 clears the block, because checkUnderAgeTimer treats 0 as "no
                // under-age attempt recorded".
                viewModel.underAgeTimer = 0
            }
            else{
                mainActivityInterface?.showUnderAge()
            }
        }

        //Clear the profile so we can use it for Facebook SignIn
        LoginManager.getInstance().logOut()
        // LoginManager results reach this callback only through callbackManager.onActivityResult
        // in onActivityResult below.
        LoginManager.getInstance().registerCallback(callbackManager, CreateSyncFacebookCallback(this))

        requireView().findViewById<RelativeLayout>(R.id.google_continue)?.setOnClickListener {
            googleSignIn(gsc)
        }

        requireView().findViewById<Button>(R.id.sign_in)?.setOnClickListener {
            isNavigating = true
            findNavController().navigate(R.id.action_createSyncFragment_to_profileSigninFragment)
        }

    }

    /**
     * Returns true when no time is stored or more than 30 whole minutes have passed since the
     * stored time. For example, a time stored 30 min 59 s ago gives diff = 30 and returns false,
     * while 31 min gives 31 and returns true.
     */
    private fun checkUnderAgeTimer():Boolean{
        // Check when user is at least 31 min between applications
        val timer = viewModel.underAgeTimer
        var validationSucceeded = true
        if (timer != 0L) {
            val calendar = Calendar.getInstance()
            val dateTime = calendar.timeInMillis
            // Integer division drops the leftover seconds, so only whole minutes count.
            val diff = (dateTime - viewModel.underAgeTimer) / 1000 / 60
            if (diff <= 30)
                validationSucceeded =false
        }
        return validationSucceeded
    }


    override fun onStop() {
        //If we leave the profile graph without navigating, mark the Facebook login flow
        findNavController().graph?.apply {
            if (id == R.id.profile_graph && !isNavigating)
                // checkIfProfileExistsSocial reads this flag: it resets the flag to NORMAL and
                // pops the back stack before its lookup.
                ProfileDialogHost.flowType = ProfileDialogHost.ProfileFlowType.FB_LOGIN
        }
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        //Hide the keyboard after showing this screen
        view?.findViewById<Button>(R.id.create_profile)?.apply {
            ViewUtils.hideKeyboard(requireActivity(), this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == GOOGLE_SIGN_IN_REQUEST_CODE) {
            try {
                val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                // getResult throws ApiException when sign-in fails; the catch below only logs it,
                // so the screen stays as it is.
                val account: GoogleSignInAccount? = task.getResult(ApiException::class.java)
                // A null account makes checkGoogleToken do nothing.
                checkGoogleToken(account)
            } catch (e: Exception) {
                Timber.d("Google signin exception: $e")
            }
        } else {
            //FacebookSignIn callback
            callbackManager.onActivityResult(requestCode, resultCode, data)
        }

    }

    private fun googleSignIn(signInClient: GoogleSignInClient) {
        // Signing out first clears the previously signed-in account before the sign-in intent is
        // launched.
        signInClient.signOut()
        val signInIntent: Intent = signInClient.signInIntent
        startActivityForResult(signInIntent, GOOGLE_SIGN_IN_REQUEST_CODE);
    }


    /**
     * Internal so that CreateSyncFacebookCallback can call it. Any field missing from the Graph
     * JSON becomes an empty string instead of throwing.
     */
    internal fun checkFBId(fbObject: JSONObject, token: String) {
        val email = if (fbObject.has("email")) fbObject.getString("email") else ""
        val firstName = if (fbObject.has("first_name")) fbObject.getString("first_name") else ""
        val lastName = if (fbObject.has("last_name")) fbObject.getString("last_name") else ""
        val name = if (fbObject.has("name")) fbObject.getString("name") else ""
        val user = SocialPrePopulate(
            token,
            email,
            firstName,
            lastName,
            name,
            "Facebook",
            FACEBOOK_TYPE
        )
        checkIfProfileExistsSocial(user)

    }


    /**
     * Nothing happens for a null account; each missing account field becomes an empty string.
     */
    private fun checkGoogleToken(account: GoogleSignInAccount?) {
        account?.apply {
            val token = this.idToken ?: ""
            val email = this.email ?: ""
            val firstName = this.givenName ?: ""
            val lastName = this.familyName ?: ""
            val fullName = this.displayName ?: ""
            val user = SocialPrePopulate(
                token,
                email,
                firstName,
                lastName,
                fullName,
                "Google",
                GOOGLE_TYPE
            )
            checkIfProfileExistsSocial(user)
        }

    }

    /**
     * Each call observes a new LiveData from the view model, tied to this fragment's lifecycle.
     * The observer fires only when the repository returns a non-null response, so a failed lookup
     * leaves the screen unchanged.
     */
    private fun checkIfProfileExistsSocial(social: SocialPrePopulate) {
        //Inside the profile graph, leave the Facebook login flow before continuing
        findNavController().graph?.apply {
            if (id == R.id.profile_graph && ProfileDialogHost.flowType == ProfileDialogHost.ProfileFlowType.FB_LOGIN) {
                ProfileDialogHost.flowType = ProfileDialogHost.ProfileFlowType.NORMAL
                findNavController().popBackStack()
            }
        }

        // The view model passes these to the repository in the order token, type.
        viewModel.getSocialAuthProfile(social.type, social.id)
            .observe(this, Observer<Response<ConsumerProfile>> { response ->
                isNavigating = true
                ProfileDialogHost.flowType = ProfileDialogHost.ProfileFlowType.NORMAL
                // A non-200 code opens the profile form prefilled from the social data, unless the
                // under-age block is still active. A 200 code opens the PIN screen for the profile
                // that was found.
                if (response.code() != OK_HTTP_RESULT) {
                    //We need to create a social profile
                    if (checkUnderAgeTimer()) {
                        findNavController().navigate(
                            CreateSyncFragmentDirections.actionCreateSyncFragmentToProfileFormFragment(
                                false,
                                false,
                                "0",
                                social
                            )
                        )
                    }
                    else{
                        mainActivityInterface?.showUnderAge()
                    }
                } else {
                    // A 200 response with a null body does not navigate.
                    response.body()?.apply {
                        //We have an account so pin verify that account
                        val bundle = bundleOf(
                            "email" to this.email,
                            "name" to this.displayName,
                            "isProfile" to false,
                            "displayCode" to "",
                            "kidProfileId" to ""
                        )
                        // Passes the found profile's email and display name, with isProfile set to
                        // false and an empty display code and kid profile id.
                        findNavController().navigate(R.id.action_global_profilePinFragment, bundle)
                    }
                }
            })
    }


    /**
     * Connectivity changes are ignored on this screen.
     */
    override fun internetConnectionChange(connected: Boolean) {

    }

}

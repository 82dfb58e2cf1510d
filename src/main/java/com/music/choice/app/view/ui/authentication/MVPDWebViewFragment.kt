/*
 * Runs a pay-TV provider sign-in inside a WebView. When the view model emits a TveResponse, the
 * fragment POSTs a hand-built form with the SAML request, relay state and any extra parameters to
 * the response's URL. It then watches navigation for a return to the app's /account/sso callback,
 * reads the ids from that URL's query, and passes them to the view model. The view model's success
 * LiveData then tells the activity that sign-in is done. Page-load progress and the view model's
 * spinner flag together decide whether the spinner shows, and a no-entitlements signal leads to
 * the account details screen.
 */
package com.music.choice.app.view.ui.authentication

import android.content.DialogInterface
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.findNavController

import com.music.choice.app.R
import com.music.choice.app.databinding.FragmentMvpdWebviewSignInBinding
import com.music.choice.app.repository.openMailToIntent
import com.music.choice.app.view.base.BaseFragment
import com.music.choice.app.view.helper.AlertGenerator
import com.music.choice.app.view.ui.MainActivityInterface
import com.garmetia.core.models.authentication.TveResponse
import com.garmetia.core.models.products.MSO

import java.io.UnsupportedEncodingException
import java.net.URLEncoder

import timber.log.Timber

class MVPDWebViewFragment : BaseFragment() {

    private lateinit var binding: FragmentMvpdWebviewSignInBinding
    /**
     * Assigned in onViewCreated; the progress setter reads it, so setting progress before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: MvpdLoginViewModel

    var mso: MSO? = null

    /**
     * Every assignment re-evaluates spinner visibility against the current spinner flag, with null
     * treated as false.
     */
    var progress: Int = 0
        set(value) {
            field = value
            updateProgressIndicator(viewModel.showProgressSpinner.value ?: false, value)
        }


    companion object {
        fun newInstance() = MVPDWebViewFragment()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMvpdWebviewSignInBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = this.resolveViewModel(MvpdLoginViewModel::class.java)
        // The view model is set up here only when arguments exist and carry a non-null mso.
        arguments?.let {
            val mso = MVPDWebViewFragmentArgs.fromBundle(it).mso
            this.mso = mso
            this.mso?.let { mstStorageMso ->
                viewModel.userMSOLiveData.postValue(mstStorageMso)
                viewModel.setup(mstStorageMso)
            }
        }
        // Null responses are ignored, and each non-null emission calls showMVPDLoginScreen again,
        // which POSTs the form again.
        viewModel.mvpdLoginLiveData.observe(viewLifecycleOwner) { tveResponse ->
            tveResponse?.let {
                showMVPDLoginScreen(it)
            }
        }


        viewModel.loggedInSuccessfullyLiveData.observe(viewLifecycleOwner) {
            it?.let {
                finishUpMVPDLogin()
                // Resetting after handling stops a later observer, such as one on a recreated
                // view, from getting the same success value and signing in a second time.
                viewModel.resetLoggedInSuccessfullyLiveData()
            }
        }


        viewModel.showProgressSpinner.observe(viewLifecycleOwner, ::showProgressSpinner)

        viewModel.noEntitlementsLiveData.observe(viewLifecycleOwner, ::handleNoEntitlements)

        // On the activity's graph no dialog host shows the sign-in error toast, so the activity does.
        if (findNavController().graph.id != R.id.profile_graph) {
            viewModel.toastLD().observe(viewLifecycleOwner) { data ->
                data?.let { mainActivityInterface?.onShowToast(it) }
            }
        }
    }

    private fun finishUpMVPDLogin() {
        mainActivityInterface?.onMVPDSignIn(true)
    }

    internal fun showProgressSpinner(show: Boolean) {
        updateProgressIndicator(show, progress)
    }

    internal fun handleNoEntitlements(handle: Boolean) {
        // Only true values act, so the false value posted by the reset is ignored.
        if (!handle) return
        requireContext().run {
            // The listener navigates to account details whichever button was pressed.
            AlertGenerator.noEntitlementsAlert(this) { dialog, which ->
                navigateToAccountDetailsFragment()
            }

            // This reset runs as soon as the alert is shown, not when it is dismissed.
            viewModel.resetNoEntitlementsLiveData()
        }
    }

    private fun updateProgressIndicator(show: Boolean, progress: Int) {
        // The spinner hides only when the flag is off and the page has fully loaded. For example,
        // show=false with progress=80 still shows it, and so does show=true with progress=100.
        if (!show && progress >= 100) {
            binding.progressSpinner.pb.visibility =
                View.GONE
        } else {
            binding.progressSpinner.pb.visibility =
                View.VISIBLE
        }
    }

    override fun internetConnectionChange(connected: Boolean) {
    }

    private fun showMVPDLoginScreen(tveResponse: TveResponse) {
        val webSetting = binding.mvpdWebView.settings
        // Remote debugging of web contents is turned on only when the app is built as debuggable.
        WebView.setWebContentsDebuggingEnabled(
            (requireContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        )
        webSetting.javaScriptEnabled = true
        webSetting.domStorageEnabled = true


        // Builds an application/x-www-form-urlencoded body: SAMLRequest=<enc>&RelayState=<enc>,
        // then &key=<enc value> for each extra pair. Keys are added as they are, and only values
        // are encoded. For example, an extra pair a to "b c" adds &a=b+c, because URLEncoder turns
        // a space into +.
        val postData: String = try {
            val builder = StringBuilder()
            builder.append("SAMLRequest=${
                URLEncoder.encode(
                    tveResponse.samlRequest,
                    "UTF-8"
                )
            }&")
            builder.append("RelayState=")
            // The default is written back into the response object, so the substituted relay state
            // stays on it after this call.
            if (tveResponse.relayState.isEmpty()) {
                tveResponse.relayState = "garmetia.com;account/sso;garmetia.com/"
            }
            builder.append(URLEncoder.encode(tveResponse.relayState, "UTF-8"))

            builder.append(StringBuilder().also { param ->
                tveResponse.additionalBodyParameters?.entries?.forEach { (key, value) ->
                    param.append("&")
                    param.append(key)
                    param.append("=")
                    param.append(URLEncoder.encode(value, "UTF-8"))
                }
            })


            builder.toString()
        } catch (e: UnsupportedEncodingException) {
            Timber.e("Error Parsing PostData")
            ""
        }


        // If encoding failed, postData is empty and the URL is still POSTed, with an empty body.
        val postDataBytes = postData.toByteArray()
        binding.mvpdWebView.postUrl(tveResponse.postURL, postDataBytes)


        binding.mvpdWebView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView,
                req: WebResourceRequest
            ): Boolean {
                // the WebViewClient may be invoked later after the fragment has been detached
                if (!isAdded) return false

                // mailto links are handed to an outside intent and consumed, so the WebView never
                // loads them.
                if (openMailToIntent(requireContext(), req.url)) {
                    return true
                }

                // Stopping the load keeps the WebView from fetching the callback page, and
                // returning true consumes the navigation.
                if (isMvpdCallbackUrl(req.url)) {
                    binding.mvpdWebView.stopLoading()

                    req.url.toString().let {
                        val mvpdData = Uri.parse(it)
                        val userId = mvpdData.getQueryParameter("mvpduserid")
                        val sessionId = mvpdData.getQueryParameter("MVPDSessionID")
                        val householdId = mvpdData.getQueryParameter("MVPDHouseholdID")

                        // The web-login flag is set before loginToAccount, so it is already in
                        // place when the login runs.
                        viewModel.setMVPDWebLogin(true)
                        viewModel.loginToAccount(
                            mvpdUserId = userId,
                            sessionId = sessionId,
                        )
                    }
                    return true
                }

                return false
            }

            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                // The default WebViewClient handling cancels the load, so the page does not
                // continue over the bad connection.
                super.onReceivedSslError(view, handler, error)
                // clear cache,cookies, and history
                view.clearCache(true)
                view.clearHistory()
                CookieManager.getInstance().removeAllCookies(null)
                CookieManager.getInstance().flush()

                requireContext()
                    .also {
                        // show alert describing the SSL error for the failing url
                        AlertGenerator.showGenericAlert(
                            context = it,
                            message = String.format(
                                getString(R.string.ssl_error_loading_message),
                                error.url
                            ),
                            positiveButton = getString(R.string.ok),
                            listener = { _, which ->
                                if (which == DialogInterface.BUTTON_POSITIVE && isAdded){
                                    findNavController().navigateUp()
                                }
                            }
                        )
                    }
            }



            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError
            ) {
                super.onReceivedError(view, request, error)
            }
        }

        binding.mvpdWebView.webChromeClient = object : WebChromeClient() {
            // Progress is stored only while attached, because the setter changes the binding's
            // spinner view.
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                if (isAdded) {
                    progress = newProgress
                }
            }
        }
    }

    /**
     * Matches when the host, lowercased, is exactly the callback domain or any subdomain of it,
     * and the path starts with /account/sso. A host that only ends with the same letters, without
     * the dot, fails. A missing host returns false, and a missing path counts as "".
     */
    private fun isMvpdCallbackUrl(url: Uri): Boolean {
        val host = url.host?.lowercase() ?: return false
        val hostMatches = host == "garmetia.com" || host.endsWith(".garmetia.com")
        return hostMatches && (url.path ?: "").startsWith("/account/sso")
    }

    /**
     * Each popBackStack with inclusive true also removes the named destination. If a destination
     * is not on the stack, the call returns false and the next steps still run. The navigate to
     * account details always runs last, on whatever stack remains.
     */
    fun navigateToAccountDetailsFragment() {
        // pop and replace with AccountDetailsFragment
        findNavController().also { navController ->
            navController.popBackStack(
                R.id.WelcomeFragment,
                true
            )
            // remove supporting fragment
            navController.popBackStack(R.id.topMVPDPickerFragment, true)
            navController.popBackStack(R.id.mvpdLoginFragment, true)

            // navigate to account details screen
            navController.navigate(R.id.accountDetailsFragment)
        }
    }
}

/*
 * Shows a backend page, named by the navigation argument url, in a WebView. onViewCreated hides
 * the keyboard, allows WebView debugging only in debuggable builds, installs a client that keeps
 * every link inside this WebView, enables JavaScript, and then loads BackendUrl.page(url).
 */
package com.music.choice.app.view.ui.generic

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.music.choice.app.R
import com.music.choice.app.databinding.FragmentGenericWebViewBinding
import com.music.choice.app.di.BackendUrl
import com.music.choice.app.repository.openMailToIntent
import com.music.choice.app.view.helper.ViewUtils

class WebViewFragment : Fragment() {

    /**
     * Set in onCreateView; reading it any earlier throws.
     */
    private lateinit var binding: FragmentGenericWebViewBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGenericWebViewBinding.inflate(layoutInflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val args = WebViewFragmentArgs.fromBundle(requireArguments())
        val url = args.url


        ViewUtils.hideKeyboard(activity as Context, binding.webView)
        // This is a process-wide switch for all WebViews; the bitmask test is true only when the
        // app's FLAG_DEBUGGABLE bit is set.
        WebView.setWebContentsDebuggingEnabled(
            (requireContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        )

        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                // Once detached, requireContext and getString would throw, so the WebView is left
                // to load the URL itself.
                if (!isAdded) return false
                // True means the link went out as a mail intent, so nothing loads here.
                if (openMailToIntent(requireContext(), request.url)) return true

                // The third-party notice URL is served from a bundled local file instead
                var urlString = request.url.toString()
                // The comparison ignores case, so any capitalization of the override URL maps to
                // the local file.
                if (urlString.equals(getString(R.string.third_party_override_url), true)) {
                    urlString = getString(R.string.third_party_local_file)
                }

                view.loadUrl(urlString)
                // The URL was already loaded by hand, so returning true stops the WebView from
                // loading the original one as well.
                return true
            }
        }

        binding.webView.settings.javaScriptEnabled = true

        binding.webView.loadUrl(BackendUrl.page(url))

    }

}

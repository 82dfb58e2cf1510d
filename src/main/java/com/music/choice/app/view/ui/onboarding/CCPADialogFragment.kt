package com.music.choice.app.view.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.DialogFragment
import com.music.choice.app.R
import com.music.choice.app.databinding.FragmentCcpaBinding
import com.music.choice.app.di.BackendUrl
import com.music.choice.app.repository.openMailToIntent

/**
 * Full-screen notice of collection (CCPA), opened from the account form. It shows the privacy
 * page in a web view under the profile toolbar; the toolbar's close text dismisses it.
 */
class CCPADialogFragment : DialogFragment() {

    private lateinit var binding: FragmentCcpaBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.MaterialDialogFullScreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCcpaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewProfileToolbarOverlay.apply {
            logo.visibility = View.GONE
            cancelLayout.visibility = View.GONE
            doneLayout.visibility = View.GONE
            title.visibility = View.VISIBLE
            title.text = getString(R.string.notice_of_collection)
            ccpaClose.visibility = View.VISIBLE
            ccpaClose.setOnClickListener { dismiss() }
        }

        binding.ccpaWebview.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                if (!isAdded) return false
                // mailto: links go to the mail app; every other link stays in this web view.
                if (openMailToIntent(requireContext(), request.url)) return true
                view.loadUrl(request.url.toString())
                return true
            }
        }
        binding.ccpaWebview.settings.javaScriptEnabled = true
        binding.ccpaWebview.loadUrl(BackendUrl.page(getString(R.string.privacy_url)))
    }
}

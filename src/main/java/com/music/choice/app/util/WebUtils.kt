/*
 * Reports whether a WebView can go back, except when the current page is under the support URL.
 */
package com.music.choice.app.util

import android.webkit.WebView
import com.music.choice.app.R
import com.music.choice.app.di.BackendUrl

fun WebView.canGoBackNoRedirect(): Boolean {
    return canGoBack().and(!(url?.startsWith(BackendUrl.page(resources.getString(R.string.support_url))) ?: false))
}

package com.music.choice.app.util

import android.webkit.WebView
import com.music.choice.app.R

/**
 * Going back is refused while the page URL starts with the support URL. A null URL counts as not
 * matching.
 */
fun WebView.canGoBackNoRedirect(): Boolean {
    return canGoBack().and(!(url?.startsWith(resources.getString(R.string.support_url)) ?: false))
}

/*
 * Declares callbacks for privacy-policy and terms clicks, for a caller to implement.
 */
package com.music.choice.app.ui.feature

interface AccountFooterActions {
    fun onPrivacyPolicyClicked()
    fun onTermsClicked()
}

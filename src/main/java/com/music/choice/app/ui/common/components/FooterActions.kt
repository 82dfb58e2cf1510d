/*
 * Callbacks that a footer's owner implements for its privacy and help links.
 */
package com.music.choice.app.ui.common.components

interface FooterActions {
    fun onPrivacyAndTermsClicked()
    fun onHelpAndSupportClicked()
}

package com.music.choice.app.view.ui.profile

/**
 * Callbacks the dialog hosting the profile fragments offers to them.
 */
interface ProfileDialogHostInterface {
    // register a back press callback
    fun registerBackCallback(callback: (() -> Unit)?)

    // call fragment dismiss
    fun callDialogDismiss()
    // change title based on fragment
    fun changeFragmentTitle(logoShow: Boolean = false, fragmentTitle: String)

    // hide done button
    fun hideDoneButton()

}

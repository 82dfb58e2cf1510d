/*
 * Wraps ContainerFragment.handleDismissPossibleDialog as a (Boolean) -> Unit function, passing
 * each value straight through.
 */
package com.music.choice.app.view.ui.container

class DismissPossibleDialogFunction(private val fragment: ContainerFragment) :
    Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        fragment.handleDismissPossibleDialog(p1)
    }

}

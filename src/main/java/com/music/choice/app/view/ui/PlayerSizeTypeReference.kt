/*
 * Lets a MainViewModel method be passed where a (PlayerSizeType) -> Unit is expected. The
 * superclass receives arity 1, the bound receiver, the owner class, and the method name and JVM
 * signature.
 */
package com.music.choice.app.view.ui

import com.music.choice.app.model.PlayerSizeType

/** Bound reference to [MainViewModel.setPlayerSizeType]. */
internal class PlayerSizeTypeReference(receiver: Any) : kotlin.jvm.internal.FunctionReferenceImpl(
    1,
    receiver,
    MainViewModel::class.java,
    "setPlayerSizeType",
    "setPlayerSizeType(Lcom/music/choice/app/model/PlayerSizeType;)V",
    0
), (PlayerSizeType) -> Unit {
    /**
     * The cast throws ClassCastException if this reference was built around anything other than a
     * MainViewModel.
     */
    override fun invoke(p1: PlayerSizeType) {
        (receiver as MainViewModel).setPlayerSizeType(p1)
    }
}

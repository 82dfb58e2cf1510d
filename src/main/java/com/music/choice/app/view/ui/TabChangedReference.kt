package com.music.choice.app.view.ui

/** Bound reference to [MainFragment.onTabChanged], used as the bottom navigation tab listener. */
internal class TabChangedReference(receiver: Any) : kotlin.jvm.internal.FunctionReferenceImpl(
    1,
    receiver,
    MainFragment::class.java,
    "onTabChanged",
    "onTabChanged(I)V",
    0
), (Int) -> Unit {
    /**
     * Throws ClassCastException if the receiver given to the constructor is not a MainFragment.
     */
    override fun invoke(p1: Int) {
        (receiver as MainFragment).onTabChanged(p1)
    }
}

/*
 * Adapts a one-argument function into a LiveData Observer and exposes that function through
 * FunctionAdapter, so two wrappers around the same function count as the same observer.
 */
package com.music.choice.app.view.ui

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

/** Observer that forwards each value to [function]; equality is based on the wrapped function. */
internal class MainFragmentObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>,
    FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        // Any observer that also implements FunctionAdapter is compared by its delegate, so an
        // equivalent wrapper built elsewhere can match this one.
        if (other is Observer<*> && other is FunctionAdapter) {
            return this.functionDelegate == other.functionDelegate
        } else {
            return false
        }
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * The hash comes from the same delegate that equals compares, so equal wrappers always produce
     * equal hashes.
     */
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value);
    }
}

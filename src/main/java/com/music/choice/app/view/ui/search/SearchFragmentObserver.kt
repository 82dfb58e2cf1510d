/*
 * Adapts a Kotlin function to a lifecycle Observer, handing each changed value straight to that
 * function.
 */
package com.music.choice.app.view.ui.search

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class SearchFragmentObserver(private val function: (t: Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Two adapters are equal when they wrap an equal function, and hashCode uses that same
     * function.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter)
            return this.getFunctionDelegate() == other.getFunctionDelegate()

        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

}

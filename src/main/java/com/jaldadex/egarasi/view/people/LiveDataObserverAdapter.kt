/*
 * Adapts a plain Kotlin function into a LiveData Observer by passing each changed value straight
 * to that function.
 */
package com.jaldadex.egarasi.view.people

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LiveDataObserverAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter)
            /**
             * Any Observer that is also a FunctionAdapter can compare as equal, not only instances
             * of this class.
             */
            getFunctionDelegate() == other.getFunctionDelegate()
        else false

    /**
     * Hashing the same delegate that equals compares keeps the hash codes of equal adapters
     * consistent.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}

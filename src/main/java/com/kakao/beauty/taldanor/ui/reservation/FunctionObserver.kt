/*
 * Wraps a function as a LiveData Observer that forwards each value to it. Equality and hashing use
 * the wrapped function, so two wrappers around one function count as the same observer.
 */
package com.kakao.beauty.taldanor.ui.reservation

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) = function(t)

    override fun getFunctionDelegate(): Function<*> = function

    // Two observers are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * Hashes the same delegate that equals compares, so equal observers always get equal hash
     * codes.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}

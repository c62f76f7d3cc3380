/*
 * Wraps a lambda as a LiveData Observer, with equality and hashing based on the wrapped function
 * rather than the wrapper, so two wrappers around one lambda count as the same observer.
 */
package com.kakao.beauty.taldanor.ui.shop.reservation.menu

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class MenuFunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    /**
     * Matches any Observer that is also a FunctionAdapter by comparing the delegates, so removing
     * an observer by its lambda finds the wrapper that was registered.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter)
            return getFunctionDelegate() == other.getFunctionDelegate()
        return false
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Kept consistent with equals: equal delegates give equal hashes.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: T) {
        function(value)
    }
}

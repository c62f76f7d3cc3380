/*
 * Wraps a lambda as a LiveData Observer whose equals and hashCode come from the wrapped function,
 * so wrappers built from the same lambda compare equal when LiveData adds or removes observers.
 */
package com.kakao.beauty.taldanor.ui.shop.reservation.schedule

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ScheduleFunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter matches when both delegates are equal.
        if (other is Observer<*> && other is FunctionAdapter)
            return getFunctionDelegate() == other.getFunctionDelegate()
        return false
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Uses the delegate's hash so it agrees with equals.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: T) {
        function(value)
    }
}

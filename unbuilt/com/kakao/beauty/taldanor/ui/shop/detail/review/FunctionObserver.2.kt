package com.kakao.beauty.taldanor.ui.shop.detail.review

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer that forwards each value to a function; equal to any observer wrapping the same function.
private class FunctionObserver<T> (private val function: (T?) -> Unit) : Observer<T?>, FunctionAdapter {
    override fun onChanged(value: T?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        // Compares only the wrapped functions, so two wrappers of one function are equal.
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override val functionDelegate = function
    /**
     * Kept consistent with equals: hashed from the function alone.
     */
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}

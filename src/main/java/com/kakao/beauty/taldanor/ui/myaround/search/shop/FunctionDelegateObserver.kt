/*
 * Adapts a plain function into a LiveData Observer that forwards each value to it. Equality and
 * hashing follow the wrapped function, so two wrappers of one function count as the same observer.
 */
package com.kakao.beauty.taldanor.ui.myaround.search.shop

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionDelegateObserver<T> constructor(private val function: (T) -> Unit) :
    Observer<T>,
    FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) {

        function.invoke(value)
    }

    override operator fun equals(other: Any?): Boolean {

        // Matches any Observer that is also a FunctionAdapter with an equal delegate, whatever its
        // concrete class.
        return if (other is Observer<*> && other is FunctionAdapter)
            functionDelegate == other.functionDelegate else false
    }

    override fun hashCode(): Int {

        return functionDelegate.hashCode()
    }
}

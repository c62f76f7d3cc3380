/*
 * Wraps a Kotlin function as a LiveData Observer, so a lambda can be used wherever an Observer is
 * expected.
 */
package com.kakao.beauty.taldanor.ui.designer.detail.review

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** Observer forwarding to [function]; two such observers are equal when their functions are. */
private class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onChanged(t: T) {
        function.invoke(t)
    }

    /**
     * The other object must be both an Observer and a FunctionAdapter, so a plain Observer never
     * equals this wrapper.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    /**
     * Hashes the same function that equals compares, keeping equal observers on equal hash codes.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}

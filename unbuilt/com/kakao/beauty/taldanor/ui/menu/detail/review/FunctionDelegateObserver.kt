/*
 * Adapts a plain function into an Observer that forwards each changed value to it. Equality and
 * hash follow the wrapped function, so two wrappers around one function count as the same
 * observer.
 */
package com.kakao.beauty.taldanor.ui.menu.detail.review

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionDelegateObserver(
    private val function: (Any?) -> Unit,
) : Observer<Any?>,
    FunctionAdapter {
    override val functionDelegate: Function<*> = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    // Two observers are equal when they wrap the same function.
    override fun equals(other: Any?): Boolean = other is Observer<*> && (other as? FunctionAdapter)?.functionDelegate == functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()
}

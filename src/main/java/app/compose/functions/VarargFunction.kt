/*
 * Callable taking any number of nullable arguments, also typed as Kotlin's FunctionBase.
 */
package app.compose.functions

import app.function.FunctionDelegate
import kotlin.jvm.internal.FunctionBase

interface VarargFunction<out R> : FunctionDelegate<R>, FunctionBase<R> {
    operator fun invoke(vararg args: Any?): R
}

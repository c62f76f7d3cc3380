/*
 * Declares a five-argument callable; out R lets a subtype-returning implementation stand in.
 */
package app.compose.functions

import app.function.FunctionDelegate

interface Function5<P1, P2, P3, P4, P5, out R> : FunctionDelegate<R> {
    operator fun invoke(arg1: P1, arg2: P2, arg3: P3, arg4: P4, arg5: P5): R
}

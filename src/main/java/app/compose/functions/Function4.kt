/*
 * Four-argument callable extending FunctionDelegate, returning covariant R through operator
 * invoke.
 */
package app.compose.functions

import app.function.FunctionDelegate

interface Function4<P1, P2, P3, P4, out R> : FunctionDelegate<R> {
    operator fun invoke(arg1: P1, arg2: P2, arg3: P3, arg4: P4): R
}

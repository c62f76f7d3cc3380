/*
 * Declares an eight-argument callable whose operator invoke gives function-call syntax and returns
 * covariant R.
 */
package app.compose.functions

import app.function.FunctionDelegate

interface Function8<P1, P2, P3, P4, P5, P6, P7, P8, out R> : FunctionDelegate<R> {
    operator fun invoke(arg1: P1, arg2: P2, arg3: P3, arg4: P4, arg5: P5, arg6: P6, arg7: P7, arg8: P8): R
}

/*
 * Declares a three-argument callable; operator invoke enables plain call syntax on instances.
 */
package app.compose.functions

import app.function.FunctionDelegate

interface Function3<P1, P2, P3, out R> : FunctionDelegate<R> {
    operator fun invoke(arg1: P1, arg2: P2, arg3: P3): R
}

/*
 * Suspends the caller for delayTimeMs milliseconds by forwarding to the coroutines library's
 * delay.
 */
package app.messagelist

suspend fun delay(delayTimeMs: Long) {
    kotlinx.coroutines.delay(delayTimeMs)
}

/*
 * Declares a single no-argument callback for review events.
 */
package app.review.ui2

interface ReviewEventListener {
    fun onEvent()
}

/*
 * Declares a single no-argument callback that fires when an action occurs.
 */
package app.divider.ui

interface ActionListener {
    fun onAction()
}

/*
 * Sealed set of placeholder row kinds, currently only Default.
 */
package app.divider.ui

sealed class PlaceholderItem {
    object Default : PlaceholderItem()
}

/*
 * Single shared item that fills every row of a loading list.
 */
package ui.menu

object LoadingPlaceholder

/*
 * Single shared item instance that PlaceholderAdapter lists to show empty rows.
 */
package pellenia

object PlaceholderItem

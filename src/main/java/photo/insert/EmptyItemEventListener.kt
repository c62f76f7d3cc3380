/*
 * Callback for a click on an EmptyItem row; it takes no arguments.
 */
package photo.insert

interface EmptyItemEventListener {
  fun onEmptyItemClicked()
}

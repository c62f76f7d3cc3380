/*
 * Callback for a click on an inserted photo row, given its InsertedItem.
 */
package photo.insert

interface InsertedItemEventListener {
  fun onInsertedItemClicked(item: PhotoInsertItem.InsertedItem)
}

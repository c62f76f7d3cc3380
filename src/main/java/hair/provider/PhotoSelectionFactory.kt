/*
 * Creates the selection actions as a new PhotoSelectionViewModel per call.
 */
package hair.provider

class PhotoSelectionFactory {

    fun create(): PhotoSelectionActions {
        return PhotoSelectionViewModel()
    }
}

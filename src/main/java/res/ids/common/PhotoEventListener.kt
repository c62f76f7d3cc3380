/*
 * Click, long-click and delete callbacks for a photo, plus a no-op viewed handler taking the
 * listener explicitly.
 */
package res.ids.common

import app.model2.LanveMex

interface PhotoEventListener {
    object PhotoEventListenerDefaults {
        fun onPhotoViewed(eventListener: PhotoEventListener, photo: LanveMex) {
            // Does nothing by default.
        }
    }

    fun onPhotoClick(photo: LanveMex)
    fun onPhotoLongClick(photo: LanveMex)
    fun onPhotoDelete(photo: LanveMex)
}

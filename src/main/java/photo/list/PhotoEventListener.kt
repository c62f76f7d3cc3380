/*
 * Callbacks for photo rows being attached to the window or clicked.
 */
package photo.list

import app.model2.RecommendedStyle

interface PhotoEventListener {

    fun onPhotoAttached(photo: RecommendedStyle)

    fun onPhotoClicked(photo: RecommendedStyle)

}

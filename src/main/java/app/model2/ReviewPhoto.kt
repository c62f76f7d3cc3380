/*
 * Describes one stored review photo by its id, with thumbnail and full-size URLs.
 */
package app.model2

data class ReviewPhoto(
    val reviewPhotoId: Long,
    val photoThumbUrl: String,
    val photoUrl: String
)

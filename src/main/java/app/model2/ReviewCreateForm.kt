/*
 * Gathers review input: comment text, attached photo forms and a Float total score.
 */
package app.model2

data class ReviewCreateForm(
    val comment: String,
    val reviewPhotos: List<ReviewPhotoForm>,
    val totalPoint: Float
)

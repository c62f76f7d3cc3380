/*
 * Pairs a review photo's access key and original file name with a representative flag.
 */
package app.model2

data class ReviewPhotoForm(
    val kageAccessKey: String,
    val originalFileName: String,
    val representative: Boolean,
)

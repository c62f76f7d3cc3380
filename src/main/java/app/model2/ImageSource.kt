/*
 * Carries Base64-encoded image text plus a color name, and the sealed subtypes tell original
 * images from converted ones.
 */
package app.model2

sealed class ImageSource {

    abstract val base64EncodedData: String
    abstract val colorName: String

    data class Original(
        override val colorName: String,
        override val base64EncodedData: String
    ) : ImageSource()

    data class Converted(
        override val colorName: String,
        override val base64EncodedData: String
    ) : ImageSource()
}

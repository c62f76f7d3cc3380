package appinfo

/**
 * A badge image with its size in dp, as the app-info response gives it. imageUrl may be null.
 */
data class AppInfosBadge(
    val width: Int,
    val height: Int,
    val imageUrl: String?
)

/*
 * Summarizes a designer together with their shop.
 */
package app.model2

data class SimpleDesigner(
    val id: Long,
    val levelName: String,
    val name: String,
    val photoUrl: String,
    val shopId: Long,
    val shopName: String,
    val shopPhotoUrl: String,
    val ad: Boolean,
    val tags: List<String>,
    val customProps: Map<String, String> = emptyMap()
) {
    /**
     * Set once at construction; trim drops the extra space when either part is empty.
     */
    val displayName: String = "$name $levelName".trim()
}

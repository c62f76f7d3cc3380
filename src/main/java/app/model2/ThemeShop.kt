/*
 * Holds shop listing data, joins hours with off day for display, and reports whether any menus
 * exist.
 */
package app.model2

data class ThemeShop(
    val shopId: Long,
    val name: String,
    val imageUrl: String,
    val reviewPoint: Float,
    val reviewCount: Int,
    val favoriteCount: Int,
    val location: String,
    val businessHours: String,
    val offDay: String,
    val menus: List<MenuEntry2>
) {
    /**
     * Rebuilt on every read; an empty offDay leaves a trailing space.
     */
    val businessHoursText: String
        get() = "$businessHours $offDay"

    fun hasMenus(): Boolean {
        return menus.isNotEmpty()
    }
}

/*
 * Immutable named coordinate: an id, a name, and latitude and longitude stored as doubles.
 */
package app.model2

data class FavoriteLocation(
    val id:Long,
    val name:String,
    val latitude:Double,
    val longitude:Double
)

/*
 * Models a map point as an address or a place with contents, both carrying coordinates, a name and
 * a favorite flag.
 */
package app.model2

sealed class MapItem {
    abstract val longitude: Double
    abstract val latitude: Double
    abstract val name: String
    /**
     * A var, so changing it changes equality and hash codes.
     */
    abstract var favorite: Boolean

    data class Address(
        override val longitude: Double,
        override val latitude: Double,
        override val name: String,
        override var favorite: Boolean,
    ) : MapItem()

    data class Place(
        override val longitude: Double,
        override val latitude: Double,
        override val name: String,
        val contents: String,
        override var favorite: Boolean,
    ) : MapItem()
}

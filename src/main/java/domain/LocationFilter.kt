package domain

/**
 * The area a search is limited to: around the user, everywhere, or one named region.
 */
sealed class LocationFilter {
    object NearMe : LocationFilter()

    object All : LocationFilter()

    data class Region(val name: String) : LocationFilter()
}

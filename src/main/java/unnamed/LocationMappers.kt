/*
 * Maps favorite-location and local-search responses into app.model2 location types. A search
 * result's type string is matched by exact name against SearchLocalType. Unmatched entries become
 * null and toSearchResults drops them, so the output can be shorter than the input.
 */
package unnamed

import com.kakao.beauty.data.api.response.taldanor.FavoriteLocationResponse
import com.kakao.beauty.data.api.response.taldanor.PostFavoriteLocationResponse
import com.kakao.beauty.data.api.response.taldanor.SearchLocalResponse
import com.kakao.beauty.data.api.response.taldanor.SearchLocalType
import com.kakao.beauty.model.taldanor.FavoriteLocationType
import app.model2.FavoriteLocation
import app.model2.MapItem

fun FavoriteLocationResponse.toLocation(): FavoriteLocation =
    FavoriteLocation(id, name, latitude, longitude)

/**
 * status must equal an enum name exactly, with case counted. Any other value falls back to
 * REGISTERED.
 */
fun PostFavoriteLocationResponse.toLocationType(): FavoriteLocationType =
        FavoriteLocationType.values().firstOrNull { it.name == status } ?: FavoriteLocationType.REGISTERED

fun List<FavoriteLocationResponse>.toLocations(): List<FavoriteLocation> =
    this.map { it.toLocation() }

/**
 * An unknown type returns null before the when runs, so the when only sees ADDRESS or PLACE.
 */
fun SearchLocalResponse.toSearchResult(): MapItem? =
        SearchLocalType.values().firstOrNull { it.name == this.type }?.let {
            when (it) {
                SearchLocalType.ADDRESS -> MapItem.Address(
                    longitude = longitude,
                    latitude = latitude,
                    name = text,
                    favorite = favorite ?: false
                )
                // Unlike Address, a Place also carries addressName as contents, or empty text if
                // that is null. In both kinds a null favorite means false.
                SearchLocalType.PLACE -> MapItem.Place(
                    longitude = longitude,
                    latitude = latitude,
                    name = text,
                    contents = this.addressName ?: "",
                    favorite = favorite ?: false
                )
            }
        }

fun List<SearchLocalResponse>.toSearchResults(): List<MapItem> =
    this.mapNotNull { it.toSearchResult() }

/*
 * Backs location features by pairing remote calls on BeautyApi and ConfigApi with two pieces of
 * in-memory state: the currently selected location and a map of user-supplied names per location.
 * getLocationAddress consults the names stored by saveLocationWithName first and falls back to a
 * region lookup. clearLocationCache empties both, and neither is persisted beyond the instance.
 */
package com.kakao.beauty.data.repository.internal.taldanor

import com.kakao.beauty.model.exception.BadRequestException
import com.kakao.beauty.model.taldanor.FavoriteLocationType
import com.kakao.beauty.model.taldanor.SimpleLocation
import app.model2.FavoriteLocation
import app.model2.MapItem
import app.model2.Region
import app.api.BeautyApi
import app.api.ConfigApi
import app.api.LocationManager2
import result.Result2

internal class DefaultTaldanorLocationRepository(
    private val repository: BeautyApi,
    private val remoteConfigRepository: ConfigApi,
) : LocationManager2 {

    /**
     * Null until setCurrentLocation is called, and null again after clearLocationCache.
     */
    private var selectedLocation: SimpleLocation? = null
    /**
     * Saving a name for a location that is already a key replaces the earlier name.
     */
    private val locationNames = mutableMapOf<SimpleLocation, String>()

    /**
     * Only performs the region lookup; neither selectedLocation nor locationNames is changed here.
     */
    override suspend fun saveLocation(location: SimpleLocation): Result2<Region> =
        repository.getCurrentLocationInfo(location)

    override fun clearLocationCache() {
        selectedLocation = null
        locationNames.clear()
    }

    override suspend fun saveLocationWithName(
        location: SimpleLocation, name: String
    ): Result2<Unit> {
        // When both checks fail, the blank-name message is the one reported in the
        // BadRequestException.
        return if (!location.isPositive() || name.isBlank()) {
            Result2.Failure(
                BadRequestException(
                    Throwable(
                        if (name.isBlank()) "name is blank"
                        else "location is invalid"
                    ),
                )
            )
        } else {
            locationNames[location] = name
            Result2.Success(Unit)
        }
    }

    override suspend fun getLocationAddress(location: SimpleLocation): Result2<String> {
        // A cached non-blank name wins over a lookup
        locationNames[location]?.takeIf { it.isNotBlank() }?.let {
            return Result2.Success(it)
        }
        // Failure is rebuilt around the same exception and Loading is passed through, because a
        // Result2 of Region cannot be returned as a Result2 of String directly.
        return when (val result = repository.getCurrentLocationInfo(location)) {
            is Result2.Success -> Result2.Success(result.value.shortRegionName)
            is Result2.Failure -> Result2.Failure(result.exception)
            Result2.Loading -> Result2.Loading
        }
    }

    override suspend fun createFavoriteLocation(
        name: String, latitude: Double, longitude: Double
    ): Result2<FavoriteLocationType> {
        return repository.saveFavoriteLocation(
            name = name,
            latitude = latitude,
            longitude = longitude,
        )
    }

    override fun getCurrentLocation(): SimpleLocation? {
        return selectedLocation
    }

    override fun setCurrentLocation(location: SimpleLocation) {
        selectedLocation = location
    }

    override suspend fun getDefaultLocation(): Result2<SimpleLocation?> {
        return remoteConfigRepository.getDefaultLocation()
    }

    override suspend fun getLocationHistory(): Result2<List<FavoriteLocation>> {
        return repository.getFavoriteLocations()
    }

    override suspend fun searchLocations(query: String): Result2<List<MapItem>> {
        return repository.searchLocation(query = query)
    }

    override suspend fun clearLocationHistory(): Result2<Unit> {
        return repository.deleteAllFavoriteLocations()
    }

    override suspend fun deleteFavoriteLocation(id: Long): Result2<Unit> {
        // Deleting one favorite goes through the recent-item delete call with the given id.
        return repository.deleteRecentItem(id)
    }
}

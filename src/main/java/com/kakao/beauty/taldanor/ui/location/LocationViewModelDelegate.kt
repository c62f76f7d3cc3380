/*
 * Declares the location operations a view model hands off to a delegate. These cover reading and
 * observing the last used location, permission status, device and default locations, region and
 * name lookups, and saving or clearing locations.
 */
package com.kakao.beauty.taldanor.ui.location

import androidx.lifecycle.LiveData
import com.kakao.beauty.model.taldanor.SimpleLocation
import app.model2.LoadState2
import app.model2.Region

interface LocationViewModelDelegate {
    /**
     * Holds null while no location has been used; getLastUsedLocation() answers null then too.
     */
    fun observeLastUsedLocation(): LiveData<SimpleLocation?>
    suspend fun getLastUsedLocation(): SimpleLocation?
    suspend fun getDefaultLocation(): SimpleLocation?
    suspend fun getLocationName(location: SimpleLocation): String
    /**
     * The status check leaves location settings out unless the caller passes true.
     */
    suspend fun getLocationPermissionStatus(
        locationSettingStatusIncluded: Boolean = false
    ): LoadState2
    suspend fun getLocation(): SimpleLocation?
    suspend fun getCurrentLocation(): SimpleLocation?
    suspend fun getRegion(location: SimpleLocation): Region?
    fun clearLocation()
    suspend fun addFavorite(location: SimpleLocation, name: String)
    suspend fun setLastUsedLocation(location: SimpleLocation)
}

/*
 * Converts between the stored LocalSearchAddressPreference form and LocalSearchAddress; running
 * toPreferences and then toAddresses gives back the same addresses, but marked FAVORITE whatever
 * type they had.
 */
package com.kakao.beauty.data.local.internal

import com.kakao.beauty.data.local.internal.model.LocalSearchAddressPreference
import com.kakao.beauty.model.taldanor.LocalSearchAddress
import com.kakao.beauty.model.taldanor.SimpleLocation

/**
 * Stored entries are favorites. An entry missing its address or a coordinate is skipped.
 */
internal fun toAddresses(preferences: List<LocalSearchAddressPreference>): List<LocalSearchAddress> =
    preferences.mapNotNull { preference ->
        val address = preference.address ?: return@mapNotNull null
        // Example: three entries, one with longitude 127.0 but a null latitude, yield two
        // addresses.
        val longitude = preference.longitude ?: return@mapNotNull null
        val latitude = preference.latitude ?: return@mapNotNull null
        // SimpleLocation takes longitude before latitude, the same order the preference
        // constructor uses.
        LocalSearchAddress(address, SimpleLocation(longitude, latitude), LocalSearchAddress.Type.FAVORITE)
    }

internal fun toPreferences(addresses: List<LocalSearchAddress>): List<LocalSearchAddressPreference> =
    addresses.map {
        // Only the address and coordinates are written; the type is dropped, which is why reading
        // back marks every entry FAVORITE.
        LocalSearchAddressPreference(it.address, it.simpleLocation.longitude, it.simpleLocation.latitude)
    }
